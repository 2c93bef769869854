/*
 * Lets a user fill in or edit an inspection score sheet for one scheduled lesson: it downloads the
 * scoring items, shows them as group cards with tappable rows, keeps a running total, and posts
 * the chosen items back. In create mode the lesson comes from the intent's schedule extra or from
 * a sticky CheckScheduleCourse event. In edit mode (type 1) the chkMstID record supplies the
 * lesson, and getData4Modify loads which items were already checked. Both downloads end in
 * refreshView, which uses isHttp to draw only once everything it needs has arrived. The selected
 * flags on the items in infos are the shared state that toSum and the submit button read.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.popup_window.CheckCoursePop;
import com.norvolix.studyapp.ui.classroom.utils.TipDialogUtil;
import com.norvolix.studyapp.ui.mine.bean.CheckBehaviorRecordInfo;
import com.norvolix.studyapp.ui.mine.bean.CheckCheckScheduleCourseUpdate;
import com.norvolix.studyapp.ui.mine.bean.CheckModifyFormInfo;
import com.norvolix.studyapp.ui.mine.bean.CheckScheduleCourse;
import com.norvolix.studyapp.ui.mine.bean.CheckStanderInfo;
import com.norvolix.studyapp.utils.CustomClickListener;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class ChangeCheckFormActivity extends BaseActivity {


    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.form_course)
    TextView formCourse;
    @BindView(R.id.form_score)
    TextView formScore;
    @BindView(R.id.form_other)
    EditText formOther;
    @BindView(R.id.form_btn)
    TextView formBtn;
    @BindView(R.id.add_form_ll)
    LinearLayout addFormLl;
    @BindView(R.id.course_ll)
    LinearLayout courseLl;



    /**
     * Raw course data string from the "data" extra. It is handed unparsed to CheckCoursePop when
     * no record is being edited, and a null value makes the course row do nothing.
     */
    String bean;
    /**
     * The lesson being scored in create mode, set from the "schedule" extra and replaced by
     * getSchedule. saveChkScore takes its teacher, class, schedule and node fields from here, so
     * submitting a new sheet sends nothing while this is null.
     */
    CheckScheduleCourse scheduleCourse;
    /**
     * The list the user is editing. refreshView points it at normalList, so both share the same
     * objects and selected flags, which toSum and the submit loop read.
     */
    List<CheckStanderInfo> infos = new ArrayList<>();
    /**
     * 1 selects edit mode, which also requires chkMstID; any other value, including the default 0,
     * is create mode.
     */
    int type;
    CheckBehaviorRecordInfo chkMstID;//修改用，如果这个有东西就是修改，没有就是填写
    /**
     * Scoring items returned by GETCHECKSCOREITEM, each with its group, description and score
     * value.
     */
    List<CheckStanderInfo> normalList = new ArrayList<>();
    /**
     * Items stored on the record being edited. An entry with chkIsCheck true marks the normalList
     * item with the same objectid as selected when the cards are drawn. It stays empty in create
     * mode.
     */
    List<CheckStanderInfo> setList = new ArrayList<>();
    /**
     * Gate for refreshView: false means one more reply is still awaited. Create mode sets it true
     * at once because only the item list is fetched. Edit mode starts false, so the first of its
     * two replies only flips it and the second one draws.
     */
    boolean isHttp = false;
    String isOwner = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {

        // The bar's confirm button is hidden but keeps its space; submitting goes through form_btn
        // instead.
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("填写巡检表");

        // Registering hands any pending sticky CheckScheduleCourse to getSchedule straight away on
        // the main thread, before the extras are read. That delivery also starts its own
        // getCheckScoreItem request, and the schedule assignment below then overwrites the
        // scheduleCourse it set, even with null.
        EventBus.getDefault().register(this);
        bean = getIntent().getStringExtra("data");
        scheduleCourse = (CheckScheduleCourse) getIntent().getSerializableExtra("schedule");
        type = getIntent().getIntExtra("type", 0);
        chkMstID = (CheckBehaviorRecordInfo) getIntent().getSerializableExtra("chkMstID");
        isOwner = getIntent().getStringExtra("isOwner");

        if (scheduleCourse != null) {
            String classNum = scheduleCourse.getClassNum();
            // An empty classNum leaves formCourse unchanged.
            if (!TextUtils.isEmpty(classNum)) {
            // The order of the prefix tests matters: "10" to "14" are checked before "1", so
            // "10,11" is shown as evening (晚上) while "1,2" becomes morning, as "<date> 上午第1 2节".
            // "15" also lands in the morning branch because it starts with "1". Any other first
            // character leaves the text unchanged.
            if (classNum.startsWith("9") || classNum.startsWith("10") || classNum.startsWith("11") || classNum.startsWith("12")
                    || classNum.startsWith("13") || classNum.startsWith("14")) {
                formCourse.setText(scheduleCourse.getCourseDate() + " 晚上第" + classNum.replaceAll(",", " ") + "节");
            } else if (classNum.startsWith("1") || classNum.startsWith("2") || classNum.startsWith("3")
                    || classNum.startsWith("4")) {
                formCourse.setText(scheduleCourse.getCourseDate() + " 上午第" + classNum.replaceAll(",", " ") + "节");
            } else if (classNum.startsWith("5") || classNum.startsWith("6") || classNum.startsWith("7")
                    || classNum.startsWith("8")) {
                formCourse.setText(scheduleCourse.getCourseDate() + " 下午第" + classNum.replaceAll(",", " ") + "节");
            }
            }
        }

        // Edit mode reads chkMstID's fields without a null check, so the caller must pass that
        // extra whenever type is 1.
        if (type == 1) {
            barTitle.setText("修改巡检表");
            // Its reply and the one from getCheckScoreItem both end in refreshView, which draws
            // after whichever arrives second.
            getData4Modify();
            String nodenum = chkMstID.getNodenum();//课程节点
            // An empty nodenum leaves formCourse unchanged.
            if (!TextUtils.isEmpty(nodenum)) {
            // The record's check date, reformatted by TimeParsingUtils, replaces the schedule's
            // course date. nodenum goes through the same 晚上/上午/下午 prefix rules as classNum above.
            String xfTimeSSTodayYMDJT = TimeParsingUtils.getXFTimeSSTodayYMDJT(chkMstID.getChedate());
            if (nodenum.startsWith("9") || nodenum.startsWith("10") || nodenum.startsWith("11") || nodenum.startsWith("12")
                    || nodenum.startsWith("13") || nodenum.startsWith("14")) {
                formCourse.setText(xfTimeSSTodayYMDJT + " 晚上第" + nodenum.replaceAll(",", " ") + "节");
            } else if (nodenum.startsWith("1") || nodenum.startsWith("2") || nodenum.startsWith("3")
                    || nodenum.startsWith("4")) {
                formCourse.setText(xfTimeSSTodayYMDJT + " 上午第" + nodenum.replaceAll(",", " ") + "节");
            } else if (nodenum.startsWith("5") || nodenum.startsWith("6") || nodenum.startsWith("7")
                    || nodenum.startsWith("8")) {
                formCourse.setText(xfTimeSSTodayYMDJT + " 下午第" + nodenum.replaceAll(",", " ") + "节");
            }
            }
            formOther.setText(chkMstID.getRemark());//课程备注

        } else {
            // Create mode has only the item list to wait for, so the gate opens now.
            isHttp = true;
        }

        courseLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // In edit mode the picker gets nodes fetched from the server for this record
                // instead of the data extra.
                if (chkMstID != null) {
                    getNodeInfo(chkMstID.getObjectid() + "", chkMstID.getChedate());
                    return;
                }
                if (bean == null) {
                    return;
                }
                // Mode 1 with the raw data string and the schedule's course date; scheduleCourse
                // must be non-null here because its date is read directly. The popup object is not
                // stored, so whatever it does happens inside CheckCoursePop.
                CheckCoursePop pop = new CheckCoursePop(ChangeCheckFormActivity.this, bean, R.layout.activity_teaching_check_list, 1,
                        scheduleCourse.getCourseDate(),"");

            }
        });


        // Fetched in both modes; in create mode its reply draws the cards directly.
        getCheckScoreItem();


    }

    /**
     * 获取课程节点信息并弹出课程选择框
     * @param chklistenID
     * @param date
     */
    private void getNodeInfo(final String chklistenID,final String date){
        showProgressLoading(this,false);

        // Request body: the record id as a string and the node type 巡检, posted to GETNODEINFO.
        JSONObject object = new JSONObject();
        object.put("chklistenID",chklistenID);
        object.put("nodeType","巡检");

        MyOkHttpUtils.post(object.toJSONString(),new API().GETNODEINFO)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // Replies that arrive after the activity has started finishing are
                        // dropped; every callback in this class starts with this check.
                        if(ChangeCheckFormActivity.this==null || ChangeCheckFormActivity.this.isFinishing()){
                            return;
                        }
                        if(data==null){
                            return;
                        }
                        List<CheckScheduleCourse> scheduleCourses = JSONArray.parseArray(data,CheckScheduleCourse.class);
                        String xfTimeSSTodayYMDJT = TimeParsingUtils.getXFTimeSSTodayYMDJT(date);
                        // CheckCoursePop receives the raw reply string rather than the parsed
                        // list, together with mode 5, the reformatted check date and the record
                        // id.
                        CheckCoursePop pop = new CheckCoursePop(ChangeCheckFormActivity.this, data, R.layout.activity_teaching_check_list, 5,
                                xfTimeSSTodayYMDJT,chklistenID);
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if(ChangeCheckFormActivity.this==null || ChangeCheckFormActivity.this.isFinishing()){
                            return;
                        }
                        // Every request in this class dismisses its loading indicator only in
                        // onResetView, never in onSuccess.
                        dismissProgressLoading();
                    }
                });
    }

    /**
     * Rebuilds addFormLl from normalList, with one card per scoregroup and one row per item, and
     * takes each row's starting state from setList. It then fills in the card totals and the
     * overall score. In edit mode the first call only flips isHttp and shows loading, so drawing
     * waits for the second reply. An empty or null normalList draws nothing and leaves infos as it
     * was.
     */
    public void refreshView() {
        if (!isHttp) {
            isHttp = true;
            showProgressLoading(this);
            return;
        }
        dismissProgressLoading();

        if (normalList == null || normalList.size() == 0) {
            return;
        }
        // From here infos and normalList are the same list, so row clicks and the submit loop see
        // one set of selected flags.
        infos = normalList;

        // Old cards are removed because this runs again each time getSchedule refetches the items.
        if (addFormLl.getChildCount() > 0) {
            addFormLl.removeAllViews();
        }

        // A card starts at the first entry of each run of equal scoregroup values. scoregroup
        // holds the group of the last card built, so the rest of that run is skipped here and
        // handled by the inner loop.
        String scoregroup = "";
        for (int i = 0; i < normalList.size(); i++) {
            //创建自定义布局

            if (scoregroup.equals(normalList.get(i).getScoregroup())) {
                continue;
            }
            scoregroup = normalList.get(i).getScoregroup();

            LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_check_form_item, null);
            TextView form_name = view.findViewById(R.id.form_name);
            TextView form_score = view.findViewById(R.id.form_score);
            form_name.setText(normalList.get(i).getScoregroup());
            LinearLayout form_ll = view.findViewById(R.id.form_ll);

            int sumScore = 0;
            //循环组内内容
            for (int j = i; j < normalList.size(); j++) {
                if (scoregroup.equals(normalList.get(j).getScoregroup())) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.view_check_form_item_select, null);
                    TextView stander_content = view1.findViewById(R.id.stander_content);
                    TextView stander_score = view1.findViewById(R.id.stander_score);
                    ImageView stander_img = (ImageView) view1.findViewById(R.id.stander_img);
                    stander_content.setText(normalList.get(j).getObjectid() + "." + normalList.get(j).getScoredescription());
                    stander_img.setImageResource(R.drawable.ic_select_gray_square);
                    stander_score.setText("0");

                    //先判断项目是否被选中
                    for (int k = 0; k < setList.size(); k++) {
                        if (normalList.get(j).getObjectid() == setList.get(k).getObjectid() && setList.get(k).isChkIsCheck()) {
                            normalList.get(j).setSelected(true);
                            stander_img.setImageResource(R.drawable.ic_select_blue_square);
                            stander_score.setTextColor(Color.parseColor("#FFFF6A00"));
                            stander_score.setText(normalList.get(j).getScorevalue() + "");
                            sumScore = sumScore + setList.get(k).getScorevalue();
                        }
                    }

                    LinearLayout ll = view1.findViewById(R.id.stander_img_ll);
                    // The tag packs group, list index and score value, as "A&&3&&2" for entry 3 of
                    // group A worth 2. The click handler splits on "&&" to get them back.
                    ll.setTag(scoregroup+"&&"+j+"&&"+normalList.get(j).getScorevalue());
                    // Captures the list this card was built from; it stays the same list as infos
                    // until a new reply replaces normalList.
                    List<CheckStanderInfo> info = normalList;
                    view1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles the selected flag of entry split[1] and shows its score
                            // split[2], or 0 when it is cleared.
                            String[] split = ll.getTag().toString().split("&&");

                            if (info.get(Integer.valueOf(split[1])).isSelected()) {
                                //已被选中，执行取消选中的逻辑
                                info.get(Integer.valueOf(split[1])).setSelected(false);
                                stander_img.setImageResource(R.drawable.ic_select_gray_square);
                                stander_score.setTextColor(Color.parseColor("#FFBFC3CE"));
                                stander_score.setText("0");
                            } else {
                                //执行选中的逻辑
                                info.get(Integer.valueOf(split[1])).setSelected(true);
                                stander_img.setImageResource(R.drawable.ic_select_blue_square);
                                stander_score.setTextColor(Color.parseColor("#FFFF6A00"));
                                stander_score.setText(split[2]);
                            }


                            //选项选择分数计算
                            int sum = 0;
                            // Recomputes the card total from every selected entry in this group.
                            // It writes the total into the second child of the card's first child,
                            // so the card layout must keep its score text there.
                            for (int k = 0; k < info.size(); k++) {
                                if (split[0].equals(info.get(k).getScoregroup()) && info.get(k).isSelected()) {
                                    sum = sum + info.get(k).getScorevalue();
                                }
                            }
                            LinearLayout linearLayout = (LinearLayout) view.getChildAt(0);
                            TextView textView = (TextView) linearLayout.getChildAt(1);
                            textView.setText(sum + "分");



                            // Refreshes the overall total after every toggle.
                            toSum(0);
                        }
                    });

                    // The margins are set on form_ll again for each row, with the same value each
                    // time.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) form_ll.getLayoutParams();
                    int dp = (int) DisplayUtils.px2dp(this, 15.0F);
                    lp.setMargins(dp, dp, dp, dp);
                    form_ll.setLayoutParams(lp);
                    form_ll.addView(view1);
                }
            }

            // With no stored record items, the card total stays blank until the first click. In
            // edit mode it shows the sum from setList, and 0分 is included.
            if (setList.size() > 0) {
                form_score.setText(sumScore + "分");
            } else {
                form_score.setText("");
            }
            addFormLl.addView(view);
        }

        // Writes the overall total. This also replaces a "--" left by getSchedule, which
        // re-enables submitting.
        toSum(1);
    }

    /**
     * Adds up the score value of every selected item in infos and shows it in formScore: values 2
     * and 3 give "5", and no selection gives "0". The colour is set back from the grey that
     * getSchedule uses.
     */
    private void toSum(int a) {
        int sum = 0;
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).isSelected()) {
                sum = sum + infos.get(i).getScorevalue();
            }
        }
        if (sum == 0) {
            formScore.setText("0");
        } else {
            formScore.setText(sum + "");
        }
        formScore.setTextColor(Color.parseColor("#FF6A00"));
    }

    /**
     * Posts an empty JSON object to GETCHECKSCOREITEM, stores the parsed items in normalList, and
     * calls refreshView. A null reply body keeps the old list and skips refreshView.
     */
    private void getCheckScoreItem() {
        showProgressLoading(this);
        JSONObject object = new JSONObject();
        MyOkHttpUtils.post(object.toJSONString(), new API().GETCHECKSCOREITEM).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message) {
                if (ChangeCheckFormActivity.this == null || ChangeCheckFormActivity.this.isFinishing()) {
                    return;
                }
                if (data == null) {
                    return;
                }
                List<CheckStanderInfo> checkStanderInfos = JSONArray.parseArray(data, CheckStanderInfo.class);
                normalList = checkStanderInfos;

                refreshView();
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (ChangeCheckFormActivity.this == null || ChangeCheckFormActivity.this.isFinishing()) {
                    return;
                }
                dismissProgressLoading();
            }
        });


    }

    /**
     * Only called in edit mode. It loads the record by chkMstID's objectid into setList, then
     * calls refreshView, which draws only once the item list has also arrived.
     */
    private void getData4Modify() {
        showProgressLoading(this);
        JSONObject object = new JSONObject();
        object.put("chkMstID", chkMstID.getObjectid());
        MyOkHttpUtils.post(object.toJSONString(), new API().GETDATA4MODIFY).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message) {
                if (ChangeCheckFormActivity.this == null || ChangeCheckFormActivity.this.isFinishing()) {
                    return;
                }
                if (data == null) {
                    return;
                }
                CheckModifyFormInfo checkModifyFormInfo = JSONObject.parseObject(data, CheckModifyFormInfo.class);
                List<CheckStanderInfo> item = checkModifyFormInfo.getItem();
                // An "Item": null in the reply leaves the record with no checked items.
                setList = item == null ? new ArrayList<>() : item;
                refreshView();
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (ChangeCheckFormActivity.this == null || ChangeCheckFormActivity.this.isFinishing()) {
                    return;
                }
                dismissProgressLoading();
            }
        });
    }

    /**
     * Posts a new sheet to SAVECHKSCORE with the lesson's teacher, class, schedule and node
     * fields, the total as shown on screen, the remark and the selected items. Item is null when
     * nothing is selected, and the activity finishes once the request succeeds.
     */
    private void saveChkScore(String TeacherID,String TeacherName,String ClassID,String ClassName,
                              String ScheduleID,String NodeNum,String ChkScore,String Remark,List<CheckCheckScheduleCourseUpdate> Item){
        showProgressLoading(this);

        JSONObject object = new JSONObject();
        object.put("TeacherID",TeacherID);
        object.put("TeacherName",TeacherName);
        object.put("ClassID",ClassID);
        object.put("ClassName",ClassName);
        object.put("ScheduleID",ScheduleID);
        object.put("NodeNum",NodeNum);
        object.put("ChkScore",ChkScore);
        object.put("Remark",Remark);
        object.put("Item",Item);

        MyOkHttpUtils.post(object.toJSONString(),new API().SAVECHKSCORE)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        if(ChangeCheckFormActivity.this==null || ChangeCheckFormActivity.this.isFinishing()){
                            return;
                        }
                        finish();
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if(ChangeCheckFormActivity.this==null || ChangeCheckFormActivity.this.isFinishing()){
                            return;
                        }
                        dismissProgressLoading();
                    }
                });

    }

    /**
     * Sends the same body as saveChkScore plus chkMstID, which names the record to overwrite, to
     * SAVEMODIFYCHK, and finishes on success.
     */
    private void saveModifyChk(String chkMstID,String TeacherID,String TeacherName,String ClassID,String ClassName,
                               String ScheduleID,String NodeNum,String ChkScore,String Remark,List<CheckCheckScheduleCourseUpdate> Item){
        showProgressLoading(this);

        JSONObject object = new JSONObject();
        object.put("chkMstID",chkMstID);
        object.put("TeacherID",TeacherID);
        object.put("TeacherName",TeacherName);
        object.put("ClassID",ClassID);
        object.put("ClassName",ClassName);
        object.put("ScheduleID",ScheduleID);
        object.put("NodeNum",NodeNum);
        object.put("ChkScore",ChkScore);
        object.put("Remark",Remark);
        object.put("Item",Item);

        MyOkHttpUtils.post(object.toJSONString(),new API().SAVEMODIFYCHK)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        if(ChangeCheckFormActivity.this==null || ChangeCheckFormActivity.this.isFinishing()){
                            return;
                        }
                        finish();
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if(ChangeCheckFormActivity.this==null || ChangeCheckFormActivity.this.isFinishing()){
                            return;
                        }
                        dismissProgressLoading();
                    }
                });
    }

    @OnClick({R.id.bar_back, R.id.form_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back://返回弹出对话框
                showPop();

                break;
            case R.id.form_btn://提交表单
                // The score sent is the on-screen text. "--" means getSchedule reset the sheet and
                // the items have not been redrawn yet, so submitting stops here without a message.
                String score = formScore.getText().toString();
                if (score.equals("--")) {
                    return;
                }
                String remark = formOther.getText().toString();

                List<CheckCheckScheduleCourseUpdate> updates = new ArrayList<>();
                // Each selected item becomes an update row. objectid and chkmstid are sent as 0,
                // and chkscoreid carries the scoring item's own id.
                for (int i = 0; i < infos.size(); i++) {
                    if (infos.get(i).isSelected()) {
                        CheckCheckScheduleCourseUpdate update = new CheckCheckScheduleCourseUpdate();
                        update.setObjectid(0L);
                        update.setChkmstid(0L);
                        update.setChkscoreid(infos.get(i).getObjectid());
                        update.setChkdescription(infos.get(i).getScoredescription());
                        update.setChkscorevalue(infos.get(i).getScorevalue() + "");
                        update.setIsdelete(false);
                        update.setChkscoregroupname(infos.get(i).getScoregroup());
                        updates.add(update);
                    }
                }
                // With nothing selected, a confirmation dialog comes first. The submit runs in its
                // CallbackCancelListener, the same callback showPop uses to exit, while the
                // CallbackListener body is empty.
                if (updates.size() == 0) {
                    TipDialogUtil util = new TipDialogUtil(this);
                    util.showFinishTip(R.layout.dialog_task_test_question, "确定提交当前表格？", "该次巡检没有扣分项", "确定提交", "取消", 0, 0, new TipDialogUtil.CallbackListener() {
                        @Override
                        public void sure() {

                        }
                    }, new TipDialogUtil.CallbackCancelListener() {
                        @Override
                        public void cancel() {
                            if (chkMstID != null) {
                                // updates is always empty in this branch, so Item is sent as null.
                                saveModifyChk(chkMstID.getObjectid() + "", chkMstID.getTeacherid(), chkMstID.getTeachername(),
                                        chkMstID.getClassid(), chkMstID.getClassname(), chkMstID.getScheduleid(), chkMstID.getNodenum(),
                                        score, remark, updates.size() == 0 ? null : updates);
                            } else {
                                // A new sheet with no lesson has nothing to save, so no request is
                                // sent.
                                if (scheduleCourse == null) {
                                    return;
                                }
                                saveChkScore(scheduleCourse.getTeacherID(), scheduleCourse.getTeacherName(),
                                        scheduleCourse.getClassIDs(), scheduleCourse.getClassNames(), scheduleCourse.getObjectID(),
                                        scheduleCourse.getClassNum(), score, remark, updates.size() == 0 ? null : updates);
                            }

                        }
                    });


                } else {
                    // Edit mode overwrites the record named by chkMstID; create mode needs
                    // scheduleCourse.
                    if(chkMstID != null) {
                        saveModifyChk(chkMstID.getObjectid() + "", chkMstID.getTeacherid(), chkMstID.getTeachername(),
                                chkMstID.getClassid(), chkMstID.getClassname(), chkMstID.getScheduleid(), chkMstID.getNodenum(),
                                score, remark, updates.size() == 0 ? null : updates);
                    }else {
                        if (scheduleCourse == null) {
                            return;
                        }
                        saveChkScore(scheduleCourse.getTeacherID(), scheduleCourse.getTeacherName(),
                                scheduleCourse.getClassIDs(), scheduleCourse.getClassNames(), scheduleCourse.getObjectID(),
                                scheduleCourse.getClassNum(), score, remark, updates.size() == 0 ? null : updates);
                    }
                }

                break;
        }
    }

    /**
     * Receives a lesson on the main thread. Because it is sticky, it also gets the last posted
     * lesson as soon as iniViews registers. It shows the lesson label, resets the total to a grey
     * "--", clears the remark, and refetches the items. The redrawn cards are built from fresh,
     * unselected objects, apart from matches in setList.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSchedule(CheckScheduleCourse courses) {
        if (courses == null) {
            return;
        }
        this.scheduleCourse = courses;

        String classNum = scheduleCourse.getClassNum();
        if (TextUtils.isEmpty(classNum)) {
            return;
        }
        if (classNum.startsWith("9") || classNum.startsWith("10") || classNum.startsWith("11") || classNum.startsWith("12")
                || classNum.startsWith("13") || classNum.startsWith("14")) {
            formCourse.setText(scheduleCourse.getCourseDate() + " 晚上第" + classNum.replaceAll(",", " ") + "节");
        } else if (classNum.startsWith("1") || classNum.startsWith("2") || classNum.startsWith("3")
                || classNum.startsWith("4")) {
            formCourse.setText(scheduleCourse.getCourseDate() + " 上午第" + classNum.replaceAll(",", " ") + "节");
        } else if (classNum.startsWith("5") || classNum.startsWith("6") || classNum.startsWith("7")
                || classNum.startsWith("8")) {
            formCourse.setText(scheduleCourse.getCourseDate() + " 下午第" + classNum.replaceAll(",", " ") + "节");
        } else {
            // Unlike iniViews, a classNum whose start fits none of the ranges above, such as "0",
            // is still shown, and it is labelled as evening.
            formCourse.setText(scheduleCourse.getCourseDate() + " 晚上第" + classNum.replaceAll(",", " ") + "节");
        }

        //总分重置为未评分
        formScore.setTextColor(Color.parseColor("#ff959aab"));
        formScore.setText("--");
        //其他备注
        formOther.setText("");

        getCheckScoreItem();



    }

    @Override
    public void onBackPressed() {
        // Back goes through the exit dialog instead of finishing directly.
        showPop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in iniViews so the sticky subscriber stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks before leaving. finish runs from the CallbackCancelListener and the CallbackListener
     * body is empty, so unsent entries are dropped only after that choice.
     */
    public void showPop(){
        TipDialogUtil util = new TipDialogUtil(this);
        util.showFinishTip(R.layout.dialog_task_test_question, "确定退出当前表格填写？", "退出后，您填写的内容不会保存", "确定退出", "取消", 0, 0,
                new TipDialogUtil.CallbackListener() {
                    @Override
                    public void sure() {

                    }
                }, new TipDialogUtil.CallbackCancelListener() {
                    @Override
                    public void cancel() {
                        finish();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_check_form;
    }
}

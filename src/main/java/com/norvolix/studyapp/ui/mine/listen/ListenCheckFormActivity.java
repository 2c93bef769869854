/*
 * Shows a lesson-observation scoring form and posts the chosen answers, either as a new form for a
 * scheduled class or as an edit of a saved record. iniViews reads the intent, wires the two lists
 * and starts the loads: getListenScoreItem fetches the scoring items and, in edit mode,
 * getListenDet fetches the saved answers. makeList waits for both through isHttp, then splits the
 * items into scoring groups (list) and the '行为问题' items (standerList), preselecting saved options.
 * A 'listenFormScore' EventBus event recomputes the total, stores teacherScore and enables submit.
 * On submit, any unanswered group item blocks the save, and the first one is highlighted and
 * scrolled to; otherwise the answers are posted and the screen closes.
 */
package com.norvolix.studyapp.ui.mine.listen;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.tool.utility.ui.MyToast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.EventBusBean;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.popup_window.CheckCoursePop;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.classroom.utils.TipDialogUtil;
import com.norvolix.studyapp.ui.mine.adapter.ListenFormAdapter;
import com.norvolix.studyapp.ui.mine.adapter.ListenFormStanderAdapter;
import com.norvolix.studyapp.ui.mine.bean.CheckScheduleCourse;
import com.norvolix.studyapp.ui.mine.bean.CheckScheduleCourseUpdate;
import com.norvolix.studyapp.ui.mine.bean.ListenModifyInfo;
import com.norvolix.studyapp.ui.mine.bean.ListenStanderInfo;
import com.norvolix.studyapp.ui.mine.bean.ListenTeacherDetailListInfo;
import com.norvolix.studyapp.ui.mine.bean.MakeListenStanderListInfo;
import com.norvolix.studyapp.utils.CustomClickListener;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListenCheckFormActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    /**
     * Adapter over list; its public viewIndex records which group's inner list is expanded, and
     * the submit handler reads and updates it.
     */
    ListenFormAdapter adapter;
    /**
     * One entry per scoring group, rebuilt by makeList; the submit handler assumes rv child j is
     * the view of list entry j.
     */
    List<MakeListenStanderListInfo> list = new ArrayList<>();
    @BindView(R.id.form_course)
    TextView formCourse;
    @BindView(R.id.all_count)
    TextView allCount;
    @BindView(R.id.stander_rv)
    RecyclerView standerRv;
    /**
     * Items of the '行为问题' group only; they count as answered when marked 'aa', add their A value
     * to the total, and never block submission when left empty.
     */
    List<ListenStanderInfo> standerList = new ArrayList<>();
    ListenFormStanderAdapter standerAdapter;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.stander_ll)
    LinearLayout standerLl;
    @BindView(R.id.spanning_img)
    ImageView spanningImg;
    @BindView(R.id.course_ll)
    LinearLayout courseLl;

    /**
     * Schedule of the observed class for a new form; getSchedule events replace it, and
     * saveListenScore takes its fields from it.
     */
    CheckScheduleCourse scheduleCourse;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.empty_view)
    TextView emptyView;
    int type;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;
    String chkMstID;
    /**
     * Formatted total, set only in getEventBusBean and sent as ChkScore; it stays null until a
     * 'listenFormScore' event arrives.
     */
    String teacherScore;
    /**
     * Passed to ListenFormAdapter and never changed in this class.
     */
    boolean isMouth = false;
    @BindView(R.id.refresh)
    Button refresh;

    /**
     * Label TextView last coloured orange by the submit check, kept so the next check can restore
     * its two-colour style.
     */
    public TextView unFinishView;
    /**
     * In-group position of the first unanswered item when its group's inner list had no child
     * views to colour; -1 until that happens.
     */
    public int unFinishIndex = -1;
    /**
     * Gate for makeList: it is false only in edit mode, until the first of the two responses
     * arrives.
     */
    boolean isHttp = false;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;

    /**
     * Saved answers of the record being edited, filled by getListenDet. The same instance goes to
     * both adapters, makeList copies its options onto the items, and changeScore does nothing
     * while it is empty.
     */
    List<CheckScheduleCourseUpdate> courseUpdatesList = new ArrayList<>();

    /**
     * Non-null means an existing record is being edited: it drives the title, the label,
     * getListenDet, the course-row tap and the choice of saveListenScoreChange.
     */
    ListenTeacherDetailListInfo listenMstID;
    /**
     * Raw JSON string from the 'data' extra, handed unparsed to CheckCoursePop when no record is
     * being edited.
     */
    String bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_listen_check_form;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        // INVISIBLE rather than GONE, so the hidden button still takes its space in the bar.
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("填写听课表");
        // With a sticky MAIN subscriber, registering on the main thread can call getSchedule at
        // once; the extras read below then replace scheduleCourse with the intent's 'schedule'
        // value.
        EventBus.getDefault().register(this);
        // Both adapters are built before any load starts, because makeList, changeScore and the
        // event handlers all notify them.
        adapter = new ListenFormAdapter(this, list, isMouth, rv, courseUpdatesList);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Nested scrolling is off on both lists so nestedScroll does the scrolling; the submit
        // handler scrolls nestedScroll, not rv.
        rv.setNestedScrollingEnabled(false);
        standerAdapter = new ListenFormStanderAdapter(this, standerList, true, courseUpdatesList);
        standerRv.setLayoutManager(new MyLinearLayoutManager(this));
        standerRv.setAdapter(standerAdapter);
        standerRv.setNestedScrollingEnabled(false);

        // Both pull gestures are off, so this layout never starts a reload.
        sl.setEnableRefresh(false);
        sl.setEnableLoadMore(false);

        scheduleCourse = (CheckScheduleCourse) getIntent().getSerializableExtra("schedule");
        type = getIntent().getIntExtra("type", 0);
        chkMstID = getIntent().getStringExtra("chkMstID");
        listenMstID = (ListenTeacherDetailListInfo) getIntent().getSerializableExtra("listenMstID");
        bean = getIntent().getStringExtra("data");
        if (scheduleCourse != null) {
            String classNum = scheduleCourse.getClassNum();
            // A null or empty node number leaves the label as laid out.
            if (!TextUtils.isEmpty(classNum)) {
            String courseDate = scheduleCourse.getCourseDate();
            // The period word comes from the start of the node number: 9–14 give evening, then 1–4
            // morning and 5–8 afternoon. Evening is tested first because '10'…'14' also start with
            // '1'. For example, '10,11' gives 'date 晚上第10 11节' and '3,4' gives 'date 上午第3 4节'. In
            // this branch a number matching none of them leaves formCourse unchanged.
            if (classNum.startsWith("9") || classNum.startsWith("10") || classNum.startsWith("11") || classNum.startsWith("12") || classNum.startsWith("13") || classNum.startsWith("14")) {
                formCourse.setText(courseDate + " 晚上第" + classNum.replaceAll(",", " ") + "节");
            } else if (classNum.startsWith("1") || classNum.startsWith("2") || classNum.startsWith("3") || classNum.startsWith("4")) {
                formCourse.setText(courseDate + " 上午第" + classNum.replaceAll(",", " ") + "节");
            } else if (classNum.startsWith("5") || classNum.startsWith("6") || classNum.startsWith("7") || classNum.startsWith("8")) {
                formCourse.setText(courseDate + " 下午第" + classNum.replaceAll(",", " ") + "节");
            }
            }
        }

        // Tapping the course row opens the course picker. For an edited record it first fetches
        // node info by record id and date; for a new form it passes the raw 'data' JSON with mode
        // 1 and the schedule date.
        courseLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (listenMstID != null) {
                    getNodeInfo(listenMstID.getObjectid() + "", listenMstID.getChkdate());
                } else if (bean != null) {
                    CheckCoursePop pop = new CheckCoursePop(ListenCheckFormActivity.this, bean, R.layout.activity_teaching_check_list, 1, scheduleCourse.getCourseDate(), "");
                }
            }
        });

        // Submit starts dim and disabled; only getEventBusBean enables it, and getSchedule
        // disables it again.
        submitBtn.setAlpha((float) 0.3);
        submitBtn.setEnabled(false);


        // Score items load in both modes. In new-form mode isHttp is set to true below, before any
        // reply can arrive, so the first makeList call already builds the lists.
        getListenScoreItem();

        if (listenMstID != null) {
            barTitle.setText("修改听课表");
            String nodenum = listenMstID.getNodenum();
            if (!TextUtils.isEmpty(nodenum)) {
            // The record date goes through TimeParsingUtils first. Unlike the new-form branch
            // above, a number with no matching prefix falls back to evening here.
            String xfTimeSSTodayYMDJT = TimeParsingUtils.getXFTimeSSTodayYMDJT(listenMstID.getChkdate());
            if (nodenum.startsWith("9") || nodenum.startsWith("10") || nodenum.startsWith("11") || nodenum.startsWith("12") || nodenum.startsWith("13") || nodenum.startsWith("14")) {
                formCourse.setText(xfTimeSSTodayYMDJT + " 晚上第" + nodenum.replaceAll(",", " ") + "节");
            } else if (nodenum.startsWith("1") || nodenum.startsWith("2") || nodenum.startsWith("3") || nodenum.startsWith("4")) {
                formCourse.setText(xfTimeSSTodayYMDJT + " 上午第" + nodenum.replaceAll(",", " ") + "节");
            } else if (nodenum.startsWith("5") || nodenum.startsWith("6") || nodenum.startsWith("7") || nodenum.startsWith("8")) {
                formCourse.setText(xfTimeSSTodayYMDJT + " 下午第" + nodenum.replaceAll(",", " ") + "节");
            } else {
                formCourse.setText(xfTimeSSTodayYMDJT + " 晚上第" + nodenum.replaceAll(",", " ") + "节");
            }
            }
            // Second request of edit mode; makeList builds only after whichever of this request
            // and the score-item request finishes last.
            getListenDet(listenMstID.getObjectid() + "");
        } else {
            isHttp = true;
        }
    }

    /*
    * 听课可查看入口
    * */
    private void getNodeInfo(String chklistenID, String date) {
        // Posts the record id with nodeType '听课'. On a non-null reply, it passes the raw JSON, the
        // date reformatted by getXFMMDD2Jt and the record id to a CheckCoursePop in mode 3. The
        // loading indicator is cleared in onResetView, not in onSuccess.
        showProgressLoading(this, false);
        JSONObject object = new JSONObject();
        object.put("chklistenID", chklistenID);
        object.put("nodeType", "听课");
        MyOkHttpUtils.post(object.toJSONString(), new API().GETNODEINFO)
                .execute(new MyHttpCallback<String>() {

                    @Override
                    protected void onSuccess(String data, String message) {
                        // Replies that arrive after the activity starts finishing are dropped, so
                        // no view work follows finish(); the same check guards every callback
                        // below.
                        if (ListenCheckFormActivity.this != null && !ListenCheckFormActivity.this.isFinishing()) {
                            if (data != null) {
                                List<CheckScheduleCourse> classScheduleBeans = JSONArray.parseArray(data, CheckScheduleCourse.class);
                                String xfmmdd2Jt = TimeParsingUtils.getXFMMDD2Jt(date);
                                CheckCoursePop pop = new CheckCoursePop(ListenCheckFormActivity.this, data, R.layout.activity_teaching_check_list, 3, xfmmdd2Jt, chklistenID);

                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ListenCheckFormActivity.this != null && !ListenCheckFormActivity.this.isFinishing()) {
                            dismissProgressLoading();
                        }

                    }
                });
    }

    List<ListenStanderInfo> standerItems = new ArrayList<>();

    /**
     * Loads the scoring items. The result replaces standerItems as a whole, and makeList rebuilds
     * everything from it.
     */
    private void getListenScoreItem() {
        // Sends an empty JSON object. A null reply leaves standerItems and both lists as they
        // were.
        showProgressLoading(this);
        JSONObject object = new JSONObject();
        MyOkHttpUtils.post(object.toJSONString(), new API().GETLISTENSCOREITEM)
                .execute(new MyHttpCallback<String>() {

                    @Override
                    protected void onSuccess(String data, String message) {
                        if (ListenCheckFormActivity.this != null && !ListenCheckFormActivity.this.isFinishing()) {
                            if (data != null) {
                                List<ListenStanderInfo> listInfos = JSONArray.parseArray(data, ListenStanderInfo.class);
                                // The reply is assigned, not merged. A reload from getSchedule
                                // therefore drops selections set on the old item objects; the new
                                // items get options only from courseUpdatesList.
                                standerItems = listInfos;
                                makeList();
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ListenCheckFormActivity.this != null && !ListenCheckFormActivity.this.isFinishing()) {
                            dismissProgressLoading();
                        }
                    }
                });
    }


    private void getListenDet(String chkMstID) {
        showProgressLoading(this);
        JSONObject object = new JSONObject();
        // The key is chkMstID, but the value passed in is the listen record's objectid.
        object.put("chkMstID", chkMstID);
        MyOkHttpUtils.post(object.toJSONString(), new API().GETLISTENDET)
                .execute(new MyHttpCallback<String>() {

                    @Override
                    protected void onSuccess(String data, String message) {
                        if (ListenCheckFormActivity.this != null && !ListenCheckFormActivity.this.isFinishing()) {
                            if (data != null) {
                                ListenModifyInfo listenModifyInfo = JSONObject.parseObject(data, ListenModifyInfo.class);
                                List<CheckScheduleCourseUpdate> checkScheduleCourseUpdates = listenModifyInfo.getItem();
                                // An "Item": null in the reply leaves the record with no saved answers.
                                if (checkScheduleCourseUpdates != null)
                                    courseUpdatesList.addAll(checkScheduleCourseUpdates);
                                // makeList runs even when Item is null, so a reply arriving second
                                // still completes the build.
                                makeList();
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ListenCheckFormActivity.this != null && !ListenCheckFormActivity.this.isFinishing()) {
                            dismissProgressLoading();
                        }
                    }
                });
    }


    /**
     * Rebuilds both item lists from standerItems and the saved answers. In edit mode the first call
     * only flips isHttp and keeps the loading indicator up, so the build runs once both responses
     * are in.
     */
    public void makeList() {
        // Trace in edit mode: iniViews leaves isHttp false, the first reply from either request
        // flips it and returns, and the second reply passes and builds. In new-form mode it is
        // already true, so every call builds.
        if (!isHttp) {
            isHttp = true;
            showProgressLoading(this);
            return;
        }


        // Both lists are emptied, notified and stripped of child views before the rebuild, so no
        // view of an old item survives a reload.
        dismissProgressLoading();
        list.clear();
        adapter.notifyDataSetChanged();
        rv.removeAllViews();
        standerList.clear();
        standerAdapter.notifyDataSetChanged();
        standerRv.removeAllViews();

        // The behaviour list is collapsed on every rebuild, and the arrow is reset to match.
        if (standerRv.getVisibility() != View.GONE) {
            spanningImg.setImageResource(R.drawable.ic_arrow_gray_down);
            standerRv.setVisibility(View.GONE);
        }

        List<ListenStanderInfo> listInfos = standerItems;

        // With no items, both lists stay empty and the total label keeps its last text.
        if (listInfos.size() == 0) {

            return;
        } else {
            // keyName holds the group most recently opened. An item whose scoregroup differs from
            // it opens a new entry, which then collects every later item with that scoregroup. For
            // example, a run A,A,B gives [A: items 0,1] and [B: item 2]; the second A lands in the
            // else branch and is skipped there because it equals keyName.
            List<MakeListenStanderListInfo> groupList = new ArrayList<>();
            String keyName = "";
            for (int i = 0; i < (listInfos.size()); i++) {
                if (!listInfos.get(i).getScoregroup().equals(keyName) && !listInfos.get(i).getScoregroup().equals("行为问题")) {
                    MakeListenStanderListInfo infos = new MakeListenStanderListInfo();
                    List<ListenStanderInfo> groupItems = new ArrayList<>();
                    // The group's grouprate is taken from its first item.
                    infos.setAllScore(listInfos.get(i).getGrouprate());
                    infos.setKeyName(listInfos.get(i).getScoregroup());
                    keyName = listInfos.get(i).getScoregroup();
                    for (int j = i; j < listInfos.size(); j++) {
                        if (listInfos.get(j).getScoregroup().equals(keyName)) {
                            // A saved answer is matched by item objectid against chksoreid. Only
                            // the letters a–d are copied; any other chkscoreradio leaves selected
                            // as it was.
                            if (courseUpdatesList.size() > 0) {
                                for (int k = 0; k < courseUpdatesList.size(); k++) {
                                    if (listInfos.get(j).getObjectid() == courseUpdatesList.get(k).getChksoreid()) {
                                        if (!TextUtils.isEmpty(courseUpdatesList.get(k).getChkscoreradio())) {
                                            if (courseUpdatesList.get(k).getChkscoreradio().equals("a")) {
                                                listInfos.get(j).setSelected("a");
                                            } else if (courseUpdatesList.get(k).getChkscoreradio().equals("b")) {
                                                listInfos.get(j).setSelected("b");
                                            } else if (courseUpdatesList.get(k).getChkscoreradio().equals("c")) {
                                                listInfos.get(j).setSelected("c");
                                            } else if (courseUpdatesList.get(k).getChkscoreradio().equals("d")) {
                                                listInfos.get(j).setSelected("d");
                                            }
                                        }
                                    }
                                }
                            }
                            groupItems.add(listInfos.get(j));
                        }
                    }
                    infos.setStanderInfos(groupItems);
                    groupList.add(infos);
                } else {
                    // Behaviour items never form a group. Any saved answer with their id marks
                    // them 'aa', whatever its chkscoreradio.
                    if (listInfos.get(i).getScoregroup().equals("行为问题")) {
                        if (courseUpdatesList.size() > 0) {
                            for (int k = 0; k < courseUpdatesList.size(); k++) {
                                if (listInfos.get(i).getObjectid() == courseUpdatesList.get(k).getChksoreid()) {
                                    listInfos.get(i).setSelected("aa");
                                }
                            }
                        }

                        standerList.add(listInfos.get(i));
                    }
                }
            }
            list.addAll(groupList);
            adapter.notifyDataSetChanged();
            standerAdapter.notifyDataSetChanged();

            // Recomputes the total from the restored selections; changeScore shows it only when
            // saved answers exist.
            changeScore();

        }
    }

    /**
     * Sums the value of each group item's selected option (A for 'a', B for 'b', and so on), plus
     * A for every behaviour item marked 'aa'. For example, one item at 'a' with A=10, one at 'c'
     * with C=4 and one behaviour item with A=-2 give 12. It runs only when courseUpdatesList is
     * non-empty, and unlike getEventBusBean it neither stores teacherScore nor enables submit.
     */
    public void changeScore() {
        double aAllCount = 0;
        if (courseUpdatesList.size() > 0) {
            for (int k = 0; k < list.size(); k++) {
                List<ListenStanderInfo> standerInfos = list.get(k).getStanderInfos();
                for (int i = 0; i < standerInfos.size(); i++) {
                    ListenStanderInfo listInfo = standerInfos.get(i);
                    if (TextUtils.isEmpty(listInfo.getSelected())) {
                        continue;
                    }
                    if (listInfo.getSelected().equals("a")) {
                        aAllCount += listInfo.getA();
                    } else if (listInfo.getSelected().equals("b")) {
                        aAllCount += listInfo.getB();
                    } else if (listInfo.getSelected().equals("c")) {
                        aAllCount += listInfo.getC();
                    } else if (listInfo.getSelected().equals("d")) {
                        aAllCount += listInfo.getD();
                    }
                }
            }
            for (int i = 0; i < standerList.size(); i++) {
                ListenStanderInfo listInfo = standerList.get(i);
                if (TextUtils.isEmpty(listInfo.getSelected())) {
                    continue;
                }
                if (listInfo.getSelected().equals("aa")) {
                    aAllCount += listInfo.getA();
                }
            }
            // Index 3 skips the three characters '合计：', so only the number is enlarged 1.3 times
            // and coloured orange.
            SpannableString spannableString = new SpannableString("合计：" + StringUtil.doubleTrans(aAllCount));
            spannableString.setSpan(new RelativeSizeSpan(1.3f), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A00")), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            allCount.setText(spannableString);
        }
    }
    /**
     * Back opens the exit dialog, stander_ll toggles the behaviour list, and submit validates the
     * answers and saves them.
     */
    @OnClick({R.id.bar_back, R.id.submit_btn, R.id.stander_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                showPop();
                break;
            case R.id.submit_btn:

                // listSubmit gathers every answered item; each row is sent with 0 for objectid and
                // chkmstid.
                List<CheckScheduleCourseUpdate> listSubmit = new ArrayList<>();
                // j and j1 end up as the group index and in-group index of the first unanswered
                // item, since each is set only once; unFinishNum counts all unanswered group
                // items.
                int j = -1;
                int j1 = -1;
                int unFinishNum = 0;
                for (int i = 0; i < list.size(); i++) {
                    List<ListenStanderInfo> standerInfos = list.get(i).getStanderInfos();

                    for (int k = 0; k < standerInfos.size(); k++) {
                        ListenStanderInfo listInfo = standerInfos.get(k);
                        if (!TextUtils.isEmpty(listInfo.getSelected())) {
                            CheckScheduleCourseUpdate bean = new CheckScheduleCourseUpdate();
                            bean.setObjectid(0L);
                            bean.setChkmstid(0L);
                            bean.setChksoreid(listInfo.getObjectid());
                            bean.setChkdescription(listInfo.getScoredescription());
                            // The chosen option's value as text. For example, selected 'b' with
                            // B=3.0 gives '3.0'; any letter other than a–d gives '0.0'.
                            bean.setChkscorevalue((listInfo.getSelected().equals("a") ? listInfo.getA() : listInfo.getSelected().equals("b") ? listInfo.getB() : listInfo.getSelected().equals("c") ? listInfo.getC() : listInfo.getSelected().equals("d") ? listInfo.getD() : 0.0) + "");
                            bean.setIsdelete(false);
                            bean.setChkscoregroupname(listInfo.getScoregroup());
                            bean.setChkscoreradio(listInfo.getSelected());
                            listSubmit.add(bean);
                        } else {

                            if (j == -1) {
                                j = i;
                            }
                            if (j1 == -1) {
                                j1 = k;
                            }
                            unFinishNum++;
                        }
                    }
                }
                // A behaviour item with any non-empty selection is sent with radio 'a' and its A
                // value; empty ones are left out and do not count as unanswered.
                for (int g = 0; g < standerList.size(); g++) {
                    if (!TextUtils.isEmpty(standerList.get(g).getSelected())) {
                        CheckScheduleCourseUpdate bean = new CheckScheduleCourseUpdate();
                        bean.setObjectid(0L);
                        bean.setChkmstid(0L);
                        bean.setChksoreid(standerList.get(g).getObjectid());
                        bean.setChkdescription(standerList.get(g).getScoredescription());
                        bean.setChkscorevalue(standerList.get(g).getA() + "");
                        bean.setIsdelete(false);
                        bean.setChkscoregroupname(standerList.get(g).getScoregroup());
                        bean.setChkscoreradio("a");
                        listSubmit.add(bean);
                    }
                }
                // Highlights the first unanswered item. This assumes rv child j is group j, with
                // the group's inner RecyclerView at child 1 and each item's label TextView at
                // child 0 of the item's child 0.
                if (j != -1) {
                    LinearLayout groupLl = (LinearLayout) rv.getChildAt(j);
                    RecyclerView recyclerView = (RecyclerView) groupLl.getChildAt(1);
                    // The inner list has child views, so the label can be coloured now.
                    if (recyclerView.getChildCount() > 0) {
                        LinearLayout itemLl = (LinearLayout) recyclerView.getChildAt(j1);
                        LinearLayout labelLl = (LinearLayout) itemLl.getChildAt(0);
                        TextView labelTv = (TextView) labelLl.getChildAt(0);
                        // Restores the previously flagged label to its normal style before
                        // flagging the new one.
                        if (unFinishView != null) {
                            unFinishView.setTag("");
                            SpannableString styledText =
                                    new SpannableString(unFinishView.getText());
                            // Restores the previous label: the ratio suffix "（占比...）" gets the
                            // second colour and the rest the first, whatever the rate's length.
                            int suffixStart = styledText.toString().lastIndexOf("（占比");
                            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff24354e")), 0, suffixStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#616D80")), suffixStart, styledText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            unFinishView.setText(styledText);
                        }
                        // The tag 'first' and full orange text mark the new label; the inner
                        // list's tag is cleared because the item was coloured directly.
                        labelTv.setTag("first");
                        SpannableString styledText =
                                new SpannableString(labelTv.getText());
                        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A00")), 0, styledText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        labelTv.setText(styledText);
                        unFinishView = labelTv;
                        recyclerView.setTag("");
                    } else {
                        if (unFinishView != null) {
                            unFinishView.setTag("");
                            SpannableString styledText =
                                    new SpannableString(unFinishView.getText());
                            int suffixStart = styledText.toString().lastIndexOf("（占比");
                            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff24354e")), 0, suffixStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#616D80")), suffixStart, styledText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            unFinishView.setText(styledText);
                        }
                        recyclerView.setTag("unFinish&&" + j1);
                        unFinishIndex = j1;
                    }

                    if (j != -1) {
                        // The scroll target is the group's top plus the height of the group's
                        // child 0 times (j1 - 1). For example, with top 800 and child height 120,
                        // j1 = 3 gives 800 + 240 = 1040 and j1 = 1 gives 800; j1 = 0 skips the
                        // multiplication and gives 920.
                        int scrollY = 0;
                        if (((LinearLayout) rv.getChildAt(j)).getChildCount() > 0) {
                            int height = ((LinearLayout) rv.getChildAt(j)).getChildAt(0).getHeight();
                            if (j1 > 0) {
                                height = height * (j1 - 1);
                            }
                            scrollY = rv.getChildAt(j).getTop() + height;
                        } else {
                            scrollY = rv.getChildAt(j).getTop();
                        }

                        nestedScroll.scrollTo(0, scrollY);
                        // Only one group stays expanded: the group recorded in adapter.viewIndex
                        // is collapsed, then group j is opened and recorded.
                        if (adapter.viewIndex != -1) {
                            LinearLayout ll = (LinearLayout) rv.getChildAt(adapter.viewIndex);
                            ll.getChildAt(1).setVisibility(View.GONE);
                        }
                        LinearLayout ll1 = (LinearLayout) rv.getChildAt(j);
                        ll1.getChildAt(1).setVisibility(View.VISIBLE);
                        adapter.viewIndex = j;
                    }

                    // Any unanswered group item stops here with a toast giving the count, so
                    // nothing is sent.
                    if (j1 != -1) {
                        MyToast.getInstance()._short(this, "您还有" + unFinishNum + "项未填写");
                        return;
                    }

                }


                // Edit mode updates the record by its id; otherwise the schedule supplies the
                // teacher, class, schedule, node and course fields. teacherScore is the total set
                // by the last 'listenFormScore' event.
                if (listenMstID != null) {
                    saveListenScoreChange(listenMstID.getObjectid() + "", listenMstID.getTeacherid(), listenMstID.getTeachername(), listenMstID.getClassid(), listenMstID.getClassname(), listenMstID.getScheduleid(), listenMstID.getNodenum(), teacherScore, listenMstID.getCourseid(), listenMstID.getCoursename(), listSubmit);

                } else {
                    saveListenScore(scheduleCourse.getTeacherID(), scheduleCourse.getTeacherName(), scheduleCourse.getClassIDs(), scheduleCourse.getClassNames(), scheduleCourse.getObjectID(), scheduleCourse.getClassNum(), teacherScore, scheduleCourse.getCourseID(), scheduleCourse.getCourseName(), listSubmit);
                }

                break;
            case R.id.stander_ll:
                // Toggles the behaviour list and flips the arrow to match.
                if (standerRv.getVisibility() == View.GONE) {
                    spanningImg.setImageResource(R.drawable.ic_arrow_gray_up);
                    standerRv.setVisibility(View.VISIBLE);
                } else {
                    spanningImg.setImageResource(R.drawable.ic_arrow_gray_down);
                    standerRv.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Builds the JSON body with capitalised keys and the answer beans under 'Item', which fastjson
     * serialises in toJSONString. It posts the body, and on success shows the server message and
     * closes the form; onResetView clears the loading indicator while the activity is alive.
     */
    private void saveListenScore(String teacherID, String teacherName, String classIDs, String classNames, String objectID, String classNum, String chkScore, String courseID, String courseName, List<CheckScheduleCourseUpdate> item) {
        showProgressLoading(this, false);
        JSONObject object = new JSONObject();
        object.put("TeacherID", teacherID);
        object.put("TeacherName", teacherName);
        object.put("ClassID", classIDs);
        object.put("ClassName", classNames);
        object.put("ScheduleID", objectID);
        object.put("CourseID", courseID);
        object.put("CourseName", courseName);
        object.put("NodeNum", classNum);
        object.put("ChkScore", chkScore);
        object.put("Item", item);

        MyOkHttpUtils.post(object.toJSONString(), new API().SAVELISTENSCORE)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        if (ListenCheckFormActivity.this != null && !ListenCheckFormActivity.this.isFinishing()) {
                            MyToast.getInstance()._short(ListenCheckFormActivity.this, message);
                            ListenCheckFormActivity.this.finish();

                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ListenCheckFormActivity.this != null && !ListenCheckFormActivity.this.isFinishing()) {
                            dismissProgressLoading();
                        }
                    }
                });
    }

    /**
     * Same body and endpoint as saveListenScore, plus 'listenMstID' carrying the record id; on
     * success it closes without a toast.
     */
    private void saveListenScoreChange(String listenMstID, String teacherID, String teacherName, String classIDs, String classNames, String objectID, String classNum, String chkScore, String courseID, String courseName, List<CheckScheduleCourseUpdate> item) {
        showProgressLoading(this, false);
        JSONObject object = new JSONObject();
        object.put("listenMstID", listenMstID);
        object.put("TeacherID", teacherID);
        object.put("TeacherName", teacherName);
        object.put("ClassID", classIDs);
        object.put("ClassName", classNames);
        object.put("ScheduleID", objectID);
        object.put("CourseID", courseID);
        object.put("CourseName", courseName);
        object.put("NodeNum", classNum);
        object.put("ChkScore", chkScore);
        object.put("Item", item);

        MyOkHttpUtils.post(object.toJSONString(), new API().SAVELISTENSCORE)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        if (ListenCheckFormActivity.this != null && !ListenCheckFormActivity.this.isFinishing()) {

                            ListenCheckFormActivity.this.finish();

                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ListenCheckFormActivity.this != null && !ListenCheckFormActivity.this.isFinishing()) {
                            dismissProgressLoading();
                        }
                    }
                });
    }


    /**
     * Sticky main-thread subscriber, so a CheckScheduleCourse posted before registration is also
     * delivered. The schedule is stored first; an empty classNum stops there. Otherwise the label
     * is redrawn (an unmatched prefix gives evening), submit is disabled, the total is reset to a
     * grey '合计：--', and the score items are reloaded, which rebuilds both lists through makeList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getSchedule(final CheckScheduleCourse scheduleCourse) {
        if (scheduleCourse == null)
            return;
        this.scheduleCourse = scheduleCourse;
        String classNum = scheduleCourse.getClassNum();
        if (TextUtils.isEmpty(classNum))
            return;
        String courseDate = scheduleCourse.getCourseDate();
        if (classNum.startsWith("9") || classNum.startsWith("10") || classNum.startsWith("11") || classNum.startsWith("12") || classNum.startsWith("13") || classNum.startsWith("14")) {
            formCourse.setText(courseDate + " 晚上第" + classNum.replaceAll(",", " ") + "节");
        } else if (classNum.startsWith("1") || classNum.startsWith("2") || classNum.startsWith("3") || classNum.startsWith("4")) {
            formCourse.setText(courseDate + " 上午第" + classNum.replaceAll(",", " ") + "节");
        } else if (classNum.startsWith("5") || classNum.startsWith("6") || classNum.startsWith("7") || classNum.startsWith("8")) {
            formCourse.setText(courseDate + " 下午第" + classNum.replaceAll(",", " ") + "节");
        } else {
            formCourse.setText(courseDate + " 晚上第" + classNum.replaceAll(",", " ") + "节");
        }

        submitBtn.setAlpha((float) 0.3);
        submitBtn.setEnabled(false);
        allCount.setTextColor(Color.parseColor("#ff959aab"));
        allCount.setText("合计：--");
        getListenScoreItem();

    }

    /**
     * Sticky main-thread subscriber that handles only the type 'listenFormScore'. It sums like
     * changeScore but whether or not saved answers exist, keeps the formatted total in
     * teacherScore for the save request, and enables submit.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBusBean(EventBusBean eventBusBean) {
        if (eventBusBean == null)
            return;
        if (eventBusBean.getType().equals("listenFormScore")) {
            double aAllCount = 0;
            for (int k = 0; k < list.size(); k++) {
                List<ListenStanderInfo> standerInfos = list.get(k).getStanderInfos();
                for (int i = 0; i < standerInfos.size(); i++) {
                    ListenStanderInfo listInfo = standerInfos.get(i);
                    if (TextUtils.isEmpty(listInfo.getSelected())) {
                        continue;
                    }
                    if (listInfo.getSelected().equals("a")) {
                        aAllCount += listInfo.getA();
                    } else if (listInfo.getSelected().equals("b")) {
                        aAllCount += listInfo.getB();
                    } else if (listInfo.getSelected().equals("c")) {
                        aAllCount += listInfo.getC();
                    } else if (listInfo.getSelected().equals("d")) {
                        aAllCount += listInfo.getD();
                    }
                }
            }
            for (int i = 0; i < standerList.size(); i++) {
                ListenStanderInfo listInfo = standerList.get(i);
                if (TextUtils.isEmpty(listInfo.getSelected())) {
                    continue;
                }
                if (listInfo.getSelected().equals("aa")) {
                    aAllCount += listInfo.getA();
                }
            }
            String s = "合计：" + StringUtil.doubleTrans(aAllCount);
            teacherScore = StringUtil.doubleTrans(aAllCount);
            submitBtn.setAlpha(1);
            submitBtn.setEnabled(true);
            SpannableString spannableString = new SpannableString(s);
            spannableString.setSpan(new RelativeSizeSpan(1.3f), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A00")), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            allCount.setText(spannableString);
        }
    }

    /**
     * The system back key goes through the same exit dialog as the bar's back button instead of
     * closing at once.
     */
    @Override
    public void onBackPressed() {
        showPop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in iniViews, so the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the exit prompt warning that entries are not saved. Closing happens only in the
     * CallbackCancelListener; the sure callback is empty.
     */
    public void showPop() {
        new TipDialogUtil(this).showFinishTip(R.layout.dialog_task_test_question, "确定退出当前表格填写？", "退出后，您填写的内容不会保存", "确定退出", "取消"
                , 0, 0, new TipDialogUtil.CallbackListener() {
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
}

/*
 * Shows the students picked in a classroom pick session and lets the teacher score each one, pick
 * again, appoint a student, or end the session. iniViews reads the intent extras and attaches an
 * adapter that shares pickList with the activity. It then calls GetPickDetalis, which fills info
 * and pickList, sets the grid and buttons, and requests the topic list. To score a student, the
 * adapter stores the tapped row in pickIndex and opens ScorePopupWindow; resetData, the
 * StringIntCallback entry, writes the score to that row and refreshes the list. When SignA reports
 * a live screen connection, each step also sends a PickOperate or ReturnScreen message, and type
 * 11 changes the exit, float button and row display.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.StringIntCallback;
import com.norvolix.studyapp.ui.classroom.bean.ScreenPickInfo;
import com.norvolix.studyapp.ui.classroom.bean.TeachingTopic;
import com.norvolix.studyapp.ui.classroom.callback.ViewRefreshBooleanCallback;
import com.norvolix.studyapp.ui.classroom.popup_window.ScorePopupWindow;
import com.norvolix.studyapp.ui.classroom.popup_window.TeachingTopicDialog;
import com.norvolix.studyapp.ui.classroom.service.FloatButton;
import com.norvolix.studyapp.ui.classroom.utils.TipDialog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TeachingTopicUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.utils.Toasts;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选人结果页面
 */

public class RandomCandidateEndActivity extends BaseActivity implements StringIntCallback, ViewRefreshBooleanCallback {
    @BindView(R.id.toolbarLeft)
    LinearLayout toolbarLeftLay;
    @BindView(R.id.toolbarLeftText)
    TextView toolbarLeftText;
    @BindView(R.id.toolbarTitleText)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRight)
    LinearLayout toolbarRightLay;
    @BindView(R.id.candidateList)
    RecyclerView myRecyclerView;
    @BindView(R.id.candidatesNumView)
    TextView choosedNumView;
    @BindView(R.id.startRandomCandidateBtn)
    TextView beginBtn;
    @BindView(R.id.teaAppointBtn)
    TextView teaAppointBtn;
    @BindView(R.id.randomCandidateOverBtn)
    TextView overBtn;
    @BindView(R.id.original_layout)
    View bgView;

    @BindView(R.id.select_explain)
    TextView select_explain;

    /**
     * 发起时间
     */
    @BindView(R.id.publishTimeTeaText)
    TextView publishTimeView;

    /**
     * 悬浮按钮
     */
    FloatButton floatButton;

    View parent;
    CandidateListAdapter adapter;
    /**
     * Number of picked students from the last details response, shown in the selected count label.
     */
    int candidateNum = 0;
    String TeachingActivityID;
    String PickDetailID;
    String ClassID;
    ScorePopupWindow scorePopupWindow;
    /**
     * Screen mode from the "type" extra, or -1 when the extra is absent. The value 11 skips the
     * exit confirmation, shows the publish time, enables the float button and changes how rows
     * show scores.
     */
    int type;
    /**
     * pickIndex is the adapter position of the row whose score button was last tapped. resetData
     * writes the score to this row, so it must be set before the score popup reports back.
     */
    int pickIndex, j;

    /*授课主题*/
    @BindView(R.id.teaching_topic_layout)
    LinearLayout teaching_topic_layout;
    @BindView(R.id.topic_class)
    TextView topic_class;
    @BindView(R.id.topic_title)
    TextView topic_title;

    /**
     * Pick details from the server. The field starts as an empty object and is replaced on a
     * successful details response; the button handlers and row binding read it.
     */
    ScreenPickInfo info = new ScreenPickInfo();
    /**
     * This is the same list instance the adapter holds, so GetPickDetalis only needs addAll plus
     * notifyDataSetChanged to show rows. Assigning a new list to this field would leave the
     * adapter on the old one.
     */
    List<ScreenPickInfo.PickListBean> pickList = new ArrayList<>();

    /**
     * True when the details response already carries a teaching theme. This stops getTopicList
     * from replacing the shown theme with the first listed topic.
     */
    boolean isHasTopic = false;
    List<TeachingTopic> teachingTopics = new ArrayList<>();
    TeachingTopicDialog teachingTopicDialog;
    /**
     * ObjectID of the chosen teaching topic, or empty for none. It is passed on as "ThemeID", or
     * as the topic argument, when the next pick screen starts.
     */
    String selectTopicId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 修改状态栏颜色
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_random_candidate_end;
    }

    @Override
    public void iniViews() {
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("选人");
        toolbarRightLay.setVisibility(View.GONE);
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        PickDetailID = getIntent().getStringExtra("PickDetailID");
        ClassID = getIntent().getStringExtra("ClassID");
        type = getIntent().getIntExtra("type", -1);
        //设置相关内容
        choosedNumView.setText("已选( " + candidateNum + "人 )");
        scorePopupWindow = new ScorePopupWindow(this);
        // The adapter gets pickList itself, not a copy, so it shows whatever GetPickDetalis later
        // adds.
        adapter = new CandidateListAdapter(this, pickList);
        myRecyclerView.setAdapter(adapter);

        toolbarLeftLay.setOnClickListener(view -> finishTip());

        initEvent();
        overBtn.setOnClickListener(view -> {
            finishTip();
        });
        publishTimeView.setVisibility(View.VISIBLE);
        bgView.setVisibility(View.VISIBLE);
        // The loading indicator stays up until the details request's onResetView dismisses it.
        showProgressLoading(this, false);
        GetPickDetalis(TeachingActivityID);
        // The float button is created only when there is a live screen connection, a non-empty
        // screen ID and type 11. isRefresh receives its toggles, and onDestroy releases it.
        if (SignA.conState && !TextUtils.isEmpty(SignA.screenID) && type == 11) {
            floatButton = new FloatButton(this, TeachingActivityID, this::isRefresh);
            floatButton.createFloatView();
        }
    }

    /**
     * 获取授课主题列表
     */
    private void getTopicList() {
        // Requests the topics for ClassID. GetPickDetalis calls this after setting isHasTopic, so
        // the callback already knows whether a theme is shown.
        JSONObject object = new JSONObject();
        object.put("ClassID", ClassID);
        MyOkHttpUtils.post(object.toJSONString(), new API().GET_TEACHING_TOPIC)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String returnData, String msg, String code) {
                        // An empty body or "[]" hides the topic row, and a failed request does the
                        // same.
                        if (!TextUtils.isEmpty(returnData) && !"[]".equals(returnData)) {
                            teachingTopics = JSONArray.parseArray(returnData, TeachingTopic.class);
                            teaching_topic_layout.setVisibility(View.VISIBLE);
                            // The first real topic is read before the blank entry is inserted.
                            // When no theme came with the details, it becomes the default
                            // selection.
                            TeachingTopic topic = teachingTopics.get(0);
                            if (!isHasTopic) {
                                selectTopicId = topic.getObjectID();
                                topic_title.setText(topic.getName());
                                topic_class.setText(TeachingTopicUtil.getTopicClass(topic));
                            }
                            // The blank entry at index 0 gives the picker a first choice. The
                            // picker's listener treats an entry with an empty ObjectID as "not
                            // set" and clears selectTopicId.
                            teachingTopics.add(0, new TeachingTopic());
                        } else {
                            teaching_topic_layout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        teaching_topic_layout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 显示授课主题选择列表
     */
    private void showTeachingTopicPicker() {
        // The dialog is rebuilt from teachingTopics each time it opens. Its click listener only
        // updates the two topic labels and selectTopicId.
        teachingTopicDialog = new TeachingTopicDialog(RandomCandidateEndActivity.this, teachingTopics);
        teachingTopicDialog.setOnItemClickListener(topic -> {
            if (TextUtils.isEmpty(topic.getObjectID())) {
                topic_class.setText("");
                topic_title.setText("暂不设置");
                selectTopicId = "";
            } else {
                topic_title.setText(topic.getName());
                topic_class.setText(TeachingTopicUtil.getTopicClass(topic));
                selectTopicId = topic.getObjectID();
            }
        });
        teachingTopicDialog.show();
    }

    private void finishAct() {
        // With a live screen connection, sends ReturnScreen with the screen ID, PPT ID, page
        // number and animation step as strings before closing.
        if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
            List<String> data = new ArrayList<>();
            data.add(SignA.screenID);
            data.add(SignA.pptID);
            data.add(SignA.numPptPage + "");
            data.add(SignA.numPptPageAnimation + "");
            SignA.getSignAInstance().sendMsg(data, "ReturnScreen");
        }
        finish();
    }

    private void finishTip() {
        // Type 11 closes at once. Other types first ask for confirmation and call finishAct only
        // from the sure callback.
        if (type != 11) {
            new TipDialog(this).showFinishTip("提示", "是否要结束选人?", "取消", "确定", 0, new TipDialog.CallbackListener() {
                @Override
                public void sure() {
                    finishAct();
                }
            });
        } else {
            finishAct();
        }
    }

    private void initEvent() {
        beginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons follow the same order: require a network, send PickOperate code 32
                // to a connected screen, start the next screen, then finish this one so it is not
                // left on the back stack.
                if (!HttpUtils.isNetworkConnected(RandomCandidateEndActivity.this)) {
                    Toasts.showToast("当前网络已断开，请检查网络连接");
                    return;
                }
                if (info == null) return;
                if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                    List<String> data = new ArrayList<>();
                    data.add("32");
                    data.add(SignA.screenID);
                    data.add("0");
                    data.add("0");
                    data.add("");
                    data.add("");
                    SignA.getSignAInstance().sendMsg(data, "PickOperate");
                }
                Intent intent = new Intent(RandomCandidateEndActivity.this, RandomCandidatingActivity.class);
                intent.putExtra("ObjectID", TeachingActivityID);
                // "Classmate" carries the number of students already picked, read from the shared
                // list.
                intent.putExtra("Classmate", pickList.size());
                intent.putExtra("ThemeID", selectTopicId);
                startActivity(intent);
                finish();
            }
        });
        teaAppointBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HttpUtils.isNetworkConnected(RandomCandidateEndActivity.this)) {
                    Toasts.showToast("当前网络已断开，请检查网络连接");
                    return;
                }
                if (info == null) return;
                if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                    List<String> data = new ArrayList<>();
                    data.add("32");
                    data.add(SignA.screenID);
                    data.add("0");
                    data.add("0");
                    data.add("");
                    data.add("");
                    SignA.getSignAInstance().sendMsg(data, "PickOperate");
                }
                // Class ID, name and size come from info, so they reflect the last successful
                // details response.
                RandomTeaAppointActivity.start(RandomCandidateEndActivity.this, info.getClassID(),
                        TeachingActivityID, info.getClassName(), info.getClassNum(), selectTopicId);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume with a live screen connection, broadcasts the stop action so screen
        // casting halts while this page is shown.
        if (SignA.conState && !TextUtils.isEmpty(SignA.screenID)) {
            /*发送停止投屏广播*/
            Intent intent = new Intent();
            intent.setAction("com.norvolix.screen.stop");
            sendBroadcast(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same exit path as the toolbar and end buttons.
        finishTip();
    }

    /**
     * 已选学生列表适配器
     */
    class CandidateListAdapter extends RecyclerView.Adapter<CandidateListAdapter.ViewHolder> {

        Activity context;
        List<ScreenPickInfo.PickListBean> pickList = new ArrayList<>();

        /**
         * Keeps the caller's list reference. getItemCount treats a null list as empty.
         */
        public CandidateListAdapter(Activity context, List<ScreenPickInfo.PickListBean> pickList) {
            this.context = context;
            this.pickList = pickList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.layout_candidate_list_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            GlideApp.with(context).load(pickList.get(position).getPhoto())
                    .placeholder(R.drawable.app_photo)
                    .error(R.drawable.app_photo)
                    .into(holder.headPicView);
            holder.NameView.setText(pickList.get(position).getStuName());
            // Type 11 rows show the signed exp value. A row with exp 0 and loaded info shows the
            // score button instead: tappable when the pick started today, dimmed to half opacity
            // otherwise.
            if (type == 11) {
                holder.expLl.setVisibility(View.VISIBLE);
                holder.scoreBtn.setVisibility(View.GONE);

                // Operation 1 renders a plus sign and any other value a minus. For example,
                // operation 2 with exp 3 shows " -3".
                if (pickList.get(position).getOperation() == 1) {
                    holder.exp.setText(" +" + pickList.get(position).getExp());
                } else {
                    holder.exp.setText(" -" + pickList.get(position).getExp());
                }
                if (pickList.get(position).getExp()==0&&info != null) {
                    if (TimeParsingUtils.checkToday(info.getStartTimeStr())) {
                        holder.scoreBtn.setVisibility(View.VISIBLE);
                        holder.expLl.setVisibility(View.GONE);
                        // Tapping stores this position in pickIndex before opening the popup, so
                        // the score lands on this row.
                        holder.scoreBtn.setOnClickListener(v -> {
                            pickIndex = position;
                            scorePopupWindow.showPopupWindow(parent,
                                    pickList.get(position).getObjectID(),
                                    (RandomCandidateEndActivity) context, pickList.get(position).getPhoto(), pickList.get(position).getStuName());
                        });
                    } else {
                        holder.scoreBtn.setVisibility(View.VISIBLE);
                        holder.expLl.setVisibility(View.GONE);
                        holder.scoreBtn.setAlpha(0.5f);
                    }
                }
            }else {

                // In other types, the tap handler ignores rows whose getExp marker contains
                // "qwea"; resetData puts that marker on each row it scores.
                holder.scoreBtn.setOnClickListener(v -> {
                    if (pickList.get(position).getGetExp().contains("qwea")) {
                        return;
                    }
                    pickIndex = position;

                    scorePopupWindow.showPopupWindow(parent,
                            pickList.get(position).getObjectID(),
                            (RandomCandidateEndActivity) context, pickList.get(position).getPhoto(), pickList.get(position).getStuName());
                });
                // Rows are split on the marker. "qwea" rows show only the signed value. Other
                // "qwe" rows and unmarked rows also show the value, unless exp is 0 and info is
                // loaded; then they show the score button, which is enabled only if the pick
                // started today.
                if (pickList.get(position).getGetExp().contains("qwe")) {
                    if (pickList.get(position).getGetExp().contains("qwea")) {
                        holder.expLl.setVisibility(View.VISIBLE);
                        holder.scoreBtn.setVisibility(View.GONE);
                        if (pickList.get(position).getOperation() == 1) {
                            holder.exp.setText(" +" + pickList.get(position).getExp());
                        } else {
                            holder.exp.setText(" -" + pickList.get(position).getExp());
                        }
                    } else {

                        holder.expLl.setVisibility(View.VISIBLE);
                        holder.scoreBtn.setVisibility(View.GONE);

                        if (pickList.get(position).getOperation() == 1) {
                            holder.exp.setText(" +" + pickList.get(position).getExp());
                        } else {
                            holder.exp.setText(" -" + pickList.get(position).getExp());
                        }

                        if (pickList.get(position).getExp()==0&&info != null) {
                            if (TimeParsingUtils.checkToday(info.getStartTimeStr())) {
                                holder.scoreBtn.setVisibility(View.VISIBLE);
                                holder.expLl.setVisibility(View.GONE);
                                holder.scoreBtn.setOnClickListener(v -> {
                                    pickIndex = position;
                                    scorePopupWindow.showPopupWindow(parent,
                                            pickList.get(position).getObjectID(),
                                            (RandomCandidateEndActivity) context, pickList.get(position).getPhoto(), pickList.get(position).getStuName());
                                });
                            } else {
                                holder.scoreBtn.setVisibility(View.VISIBLE);
                                holder.expLl.setVisibility(View.GONE);
                                holder.scoreBtn.setAlpha(0.5f);
                                // Clearing the listener stops a recycled holder from keeping a tap
                                // handler set by an earlier bind.
                                holder.scoreBtn.setOnClickListener(null);
                            }
                        }
                    }

                } else {
                    holder.expLl.setVisibility(View.VISIBLE);
                    holder.scoreBtn.setVisibility(View.GONE);

                    if (pickList.get(position).getOperation() == 1) {
                        holder.exp.setText(" +" + pickList.get(position).getExp());
                    } else {
                        holder.exp.setText(" -" + pickList.get(position).getExp());
                    }

                    if (pickList.get(position).getExp()==0&&info != null) {
                        if (TimeParsingUtils.checkToday(info.getStartTimeStr())) {
                            holder.scoreBtn.setVisibility(View.VISIBLE);
                            holder.expLl.setVisibility(View.GONE);
                            holder.scoreBtn.setOnClickListener(v -> {
                                pickIndex = position;
                                scorePopupWindow.showPopupWindow(parent,
                                        pickList.get(position).getObjectID(),
                                        (RandomCandidateEndActivity) context, pickList.get(position).getPhoto(), pickList.get(position).getStuName());
                            });
                        } else {
                            holder.scoreBtn.setVisibility(View.VISIBLE);
                            holder.expLl.setVisibility(View.GONE);
                            holder.scoreBtn.setAlpha(0.5f);
                            holder.scoreBtn.setOnClickListener(null);
                        }
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null list, so the RecyclerView shows no rows instead of failing.
            return pickList == null ? 0 : pickList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.candidateHeadPic)
            CircleImageView headPicView;

            @BindView(R.id.candidateName)
            android.widget.TextView NameView;

            @BindView(R.id.candidateScoreBtn)
            TextView scoreBtn;

            @BindView(R.id.candidateScoreLay)
            LinearLayout scoreLay;

            @BindView(R.id.candidateScore)
            TextView scoreView;
            @BindView(R.id.exp)
            TextView exp;
            @BindView(R.id.exp_ll)

            LinearLayout expLl;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills the annotated fields from itemView through the generated
                // ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void resetData(int score, String PickDetailID) {
        // Each row without "qwea" is marked "qwe", and rows already marked "qwea" keep that
        // marker. The row at pickIndex is then marked "qwea" as the last step.
        for (int a = 0; a < pickList.size(); a++) {
            if (!pickList.get(a).getGetExp().contains("qwea")) {
                pickList.get(a).setGetExp("qwe");
            }
        }
        // Negative scores are stored as their magnitude with operation 2, and other scores with
        // operation 1. For example, score -2 gives operation 2 and exp 2, and score 0 gives
        // operation 1 and exp 0.
        if (score >= 0) {
            pickList.get(pickIndex).setOperation(1);
        } else {
            pickList.get(pickIndex).setOperation(2);
            score = 0 - score;
        }
        pickList.get(pickIndex).setExp(score);
        pickList.get(pickIndex).setGetExp("qwea");
        // A full refresh is needed because the markers of every row may have changed.
        adapter.notifyDataSetChanged();
    }

    public void GetPickDetalis(String TeachingActivityID) {
        JSONObject data = new JSONObject();
        data.put("TeachingActivityID", TeachingActivityID);
        // Success applies the details to the screen, and onResetView dismisses the loading
        // indicator shown in iniViews.
        MyOkHttpUtils.post(data.toJSONString(), new API().GETPICKDETAILS).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String returnData, String msg) {
                if (RandomCandidateEndActivity.this == null || RandomCandidateEndActivity.this.isFinishing())
                    return;
                if (returnData != null) {
                    info = JSONObject.parseObject(returnData, ScreenPickInfo.class);
                    // The class size is stored in SignA as a string and parsed back below to
                    // compare it with the pick count.
                    SignA.classNum = info.getClassNum() + "";
                    if (type == 11) {
                        publishTimeView.setVisibility(View.VISIBLE);
                        select_explain.setVisibility(View.VISIBLE);
                        publishTimeView.setText("发起时间：" + info.getStartTimeStr());
                    } else {
                        publishTimeView.setVisibility(View.GONE);
                        select_explain.setVisibility(View.GONE);
                    }
                    // isHasTopic is set before getTopicList sends its request, so the topic
                    // callback does not replace this theme.
                    if (info.getTeachingTheme() != null) {
                        isHasTopic = true;
                        selectTopicId = info.getTeachingTheme().getObjectID();
                        topic_title.setText(info.getTeachingTheme().getName());
                        topic_class.setText(TeachingTopicUtil.getTopicClass(info.getTeachingTheme()));
                    } else {
                        isHasTopic = false;
                    }
                    getTopicList();
                    choosedNumView.setText("已选( " + info.getPickList().size() + "人 )");
                    candidateNum = info.getPickList().size();
                    // One picked student gets a single column, and any other count gets three.
                    if (candidateNum == 1) {
                        myRecyclerView.setLayoutManager(new GridLayoutManager(RandomCandidateEndActivity.this, 1));
                    } else {
                        myRecyclerView.setLayoutManager(new GridLayoutManager(RandomCandidateEndActivity.this, 3));
                    }
                    // When the pick count equals the class size, every student has been picked.
                    // Only the end button remains and the topic can no longer be changed.
                    // Otherwise the pick-again and appoint buttons and the topic picker are
                    // enabled.
                    if (info.getPickList().size() == Integer.valueOf(SignA.classNum)) {
                        overBtn.setVisibility(View.VISIBLE);
                        beginBtn.setVisibility(View.GONE);
                        teaAppointBtn.setVisibility(View.GONE);
                        teaching_topic_layout.setOnClickListener(null);
                    } else {
                        overBtn.setVisibility(View.GONE);
                        beginBtn.setVisibility(View.VISIBLE);
                        teaAppointBtn.setVisibility(View.VISIBLE);
                        teaching_topic_layout.setOnClickListener(view -> showTeachingTopicPicker());
                    }
                    // Rows are appended to the shared list after the layout and buttons are set,
                    // and then the adapter refreshes.
                    pickList.addAll(info.getPickList());
                    adapter.notifyDataSetChanged();
                    Log.d("选人点击事件", "onClick: " + pickList.size());
                    // For types other than 11 with a live screen, sends PickOperate code 34 with
                    // PickDetailID, or an empty string when that extra was absent.
                    if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState
                            && type != 11) {
                        List<String> data = new ArrayList<>();
                        data.add("34");
                        data.add(SignA.screenID);
                        data.add("0");
                        data.add("0");
                        data.add(TextUtils.isEmpty(PickDetailID) ? "" : PickDetailID);
                        data.add("");
                        SignA.getSignAInstance().sendMsg(data, "PickOperate");
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                // Skips UI work when the activity is already finishing.
                if (RandomCandidateEndActivity.this == null || RandomCandidateEndActivity.this.isFinishing())
                    return;
                dismissProgressLoading();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void isRefresh(boolean isrefresh, View v) {
        if (!isrefresh) {
            if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                List<String> data = new ArrayList<>();
                data.add("35");
                data.add(SignA.screenID);
                data.add("0");
                data.add("0");
                data.add("");
                data.add(TeachingActivityID);
                SignA.getSignAInstance().sendMsg(data, "PickOperate");
            }

            ((TextView) v).setText("取消");
        } else {
            if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                List<String> data = new ArrayList<>();
                data.add(SignA.screenID);
                data.add(SignA.pptID);
                data.add(SignA.numPptPage + "");
                data.add(SignA.numPptPageAnimation + "");
                SignA.getSignAInstance().sendMsg(data, "ReturnScreen");
            }
            ((TextView) v).setText("投屏");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the float button, which exists only when iniViews created it.
        super.onDestroy();
        if (floatButton != null)
            floatButton.destroy();
    }

}

/*
 * Shows a theme's teaching activities in a RecyclerView. Each row's layout and binder are chosen
 * from the item's type code, or from its subtype for objective homework. Tapping a row's card
 * opens a detail screen picked by type and state. Each bind sets status text and colours from
 * getStateDetail() and prefixes the title with the lesson stage. When isT is true, a more button
 * opens a TaskMenuDialog whose actions depend on type and state. A one-second Handler loop,
 * started in the constructor, counts down roll-call, answer-card and discussion items in the
 * shared list and rebinds them until the host activity finishes. Menu deletions remove items from
 * that same list.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.classroom.activity.AnswerFirstDetailActivity;
import com.norvolix.studyapp.ui.classroom.activity.BarrageDetailActivity;
import com.norvolix.studyapp.ui.classroom.activity.DiscussDetailActivity;
import com.norvolix.studyapp.ui.classroom.activity.NewWorkInfoActivity;
import com.norvolix.studyapp.ui.classroom.activity.RandomCandidateEndActivity;
import com.norvolix.studyapp.ui.classroom.activity.SelectorResultActivity;
import com.norvolix.studyapp.ui.classroom.bean.TaskInfo;
import com.norvolix.studyapp.ui.classroom.bean.TeacherTaskInfo;
import com.norvolix.studyapp.ui.classroom.callback.ViewRefreshCallback;
import com.norvolix.studyapp.ui.classroom.teacher.activity.NewTeacherCallRollDetailActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.NewTeacherWorkActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TaskAskSudentAnalysisActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TaskHomeworkDetailActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TaskTaskDetailActicity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeaTestInfoActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherExperimentActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherProjectActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskAskActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskHomeworkActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskTaskActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTestActivity;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TaskMenu;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TaskMenuConfig;
import com.norvolix.studyapp.ui.classroom.teacher.dialog.TaskMenuDialog;
import com.norvolix.studyapp.ui.teachingTheme.bean.ActivityByTheme;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaAndStuObjWorkInfoActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaObjWorkActivity;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive as RecyclerView.ViewHolder. Each bind
 * method casts them to the subclass that onCreateViewHolder built for the same view type.
 */
public class TeachingActByThemeAdapter extends RecyclerView.Adapter {
    /**
     * The same list object the caller passed in. The tick loop decrements countdowns inside it and
     * deleteSuccess removes items from it, so both changes are visible to the caller.
     */
    private List<ActivityByTheme.Act> list;
    /**
     * Context for every Intent and started screen, and source of the type-label drawables. Its
     * finishing state also ends the tick loop.
     */
    private FragmentActivity mActivity;

    /**
     * Item type codes compared with getType(). Codes without their own case in onCreateViewHolder,
     * such as 4 and 11, fall to the default branch and get the task layout.
     */
    private static final int TYPE_TASK = 1; // 任务
    private static final int TYPE_TEST = 2; // 测试
    private static final int TYPE_WORK = 3; // 作业
    private static final int TYPE_QUESTIONNAIRE = 4; // 问卷
    private static final int TYPE_SIGN = 5; // 点名
    private static final int TYPE_QUES_CHOOSE = 7;//答题卡
    private static final int TYPE_DISCUSS = 8;//讨论
    private static final int TYPE_RESPONDER = 9;//抢答
    private static final int TYPE_BARRAGE = 10;//弹幕
    private static final int TYPE_EXPERIMENT = 11;//实验
    private static final int TYPE_PROJECT = 12;//项目
    private static final int TYPE_CHOOSE_PERSON = 6; // 随机选人

    /**
     * Homework subtype codes, compared with getSubtype() on TYPE_WORK items. getItemViewType also
     * returns 33 as a view type, so it must not equal any item type code above.
     */
    private static final int TYPE_OLD_WORK = 31;//旧的作业
    private static final int TYPE_NEW_WORK = 32;//新的作业
    private static final int TYPE_OBJECTIVE_WORK = 33;//客观作业

    // 活动状态
    private static final int TYPE_TEMPORAY = 0; // 暂存
    /**
     * Together with TYPE_TEMPORAY (0) above, these are the getStateDetail() codes 0 to 4.
     */
    private static final int TYPE_REGULAR_RELEASE = 1; // 定时发布
    private static final int TYPE_RELEASE_NO_GOING = 2; // 已发布，未开始
    private static final int TYPE_ONGOING = 3; // 进行中
    private static final int TYPE_COMPLETE = 4; // 已结束

    /**
     * True makes every row's more button visible and tappable for the action menu. False sets it
     * INVISIBLE, so it still takes up its space in the row.
     */
    private boolean isT = false;
    public OnItemClickListener onItemClickListener = null;
    /**
     * The menu dialog most recently opened. showTip dismisses it if it is still showing before
     * creating the next one.
     */
    TaskMenuDialog taskMenuDialog;//弹窗
    /**
     * Receives refreshViewCallback(0, "") whenever the menu dialog reports refreshCallBack.
     */
    ViewRefreshCallback refreshCallback;
    /**
     * Forwarded unchanged as the allTeachers extra to detail screens and as the last argument when
     * opening the roll-call screen.
     */
    String TeachersID;
    /**
     * Created and first posted to in the constructor. The tick loop reposts through this field.
     */
    MyHandler myHandler = null;

    /**
     * Uses the no-argument Handler constructor, so it binds to the Looper of the thread that
     * builds the adapter, and that thread must have one. The activity is held only through a
     * WeakReference, so a queued tick does not keep a closed screen reachable.
     */
    private class MyHandler extends Handler {
        private WeakReference<FragmentActivity> activity;

        private MyHandler(FragmentActivity act) {
            activity = new WeakReference<>(act);
        }


        /**
         * Runs for every message. After normal dispatch it checks the activity and queues the next
         * tick one second later. It then lowers each positive countdown of roll-call, answer-card
         * and discussion items by one and rebinds that row. Example: a discussion at 61 seconds
         * shows 01′01″ and the next tick stores 60, shown as 01′00″. At 1 the tick stores 0, the
         * binder switches the row to the ended label, and later ticks skip the item.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            FragmentActivity act = activity.get();
            // The next tick is posted only while the activity is alive and not finishing, so the
            // one-second loop stops once the screen closes.
            if (act == null || act.isFinishing())
                return;
            myHandler.sendEmptyMessageDelayed(1, 1000);
            if (list.size() != 0 && act != null && !act.isFinishing()) {
                for (int i = 0; i < list.size(); i++) {
                    int TaskType = list.get(i).getType();
                    // Only these three types carry a live countdown. Every other item is left
                    // untouched by the tick.
                    if (TaskType == TYPE_SIGN || TaskType == TYPE_QUES_CHOOSE || TaskType == TYPE_DISCUSS) {//点名，答题卡，讨论
                        if (list.get(i).getCountdown() > 0) {
                            // The stored value never goes below zero. A value of 1 becomes 0 and
                            // then stops being decremented.
                            list.get(i).setCountdown(list.get(i).getCountdown() - 1 < 0 ? 0 : list.get(i).getCountdown() - 1);
                            // Re-runs onBindViewHolder for this row alone, which reformats the
                            // stored seconds.
                            notifyItemChanged(i);
                        }
                    }
                }
            }
        }

    }

    /**
     * Stores the arguments and posts the first tick at once. The first decrement therefore happens
     * as soon as that message is dispatched, and each later one follows a second after the
     * previous. This must run on a thread with a Looper, because MyHandler is created here.
     */
    public TeachingActByThemeAdapter(List<ActivityByTheme.Act> list, FragmentActivity mActivity, String TeachersID, boolean isT, ViewRefreshCallback refreshCallback) {
        this.list = list;
        this.mActivity = mActivity;
        this.refreshCallback = refreshCallback;
        this.isT = isT;
        this.TeachersID = TeachersID;
        this.myHandler = new MyHandler(mActivity);
        myHandler.sendEmptyMessage(1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every path through the switch below assigns a holder, because the default case shares
        // the task branch.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_TASK:
            // Questionnaire (4), experiment (11) and any unlisted view type inflate the task
            // layout and get a TaskViewHolder, which both bindTaskView and bindExperimentView cast
            // to.
            default:
                //任务、问卷、实验及其他类型
                holder = new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_tea_task, parent, false));
                break;
            case TYPE_TEST:
                holder = new TestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_tea_test, parent, false));
                break;
            case TYPE_WORK:
                holder = new WorkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_tea_work, parent, false));
                break;
            case TYPE_SIGN:
                //点名
                holder = new SignViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_tea_sign, parent, false));
                break;
            case TYPE_BARRAGE:
                holder = new BarrageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_tea_barrage, parent, false));
                break;
            case TYPE_DISCUSS:
                holder = new DiscussViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_tea_discuss, parent, false));
                break;
            case TYPE_RESPONDER:
                holder = new ResponderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_tea_responder, parent, false));
                break;
            case TYPE_QUES_CHOOSE:
                //答题卡
                holder = new QuesChooseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_tea_question_choose, parent, false));
                break;
            case TYPE_CHOOSE_PERSON:
                //选人
                holder = new PersonChooseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_tea_choose_person, parent, false));
                break;
            case TYPE_OBJECTIVE_WORK:
                holder = new ObjectiveWorkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_tea_objective_work, parent, false));
                break;
            case TYPE_PROJECT:
                holder = new ProjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_tea_project, parent, false));
                break;

        }
        return holder;
    }

    /**
     * Binds in three steps: reset the shared base views, fill the type-specific fields, then
     * attach fresh click listeners. Listeners are rebuilt on every bind because they capture this
     * position and bean. A recycled holder would otherwise act on the item it showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the view type, not getType(). Objective homework (type 3, subtype 33) therefore
        // takes the objective branches below, not the homework ones.
        int taskType = getItemViewType(position);
        ActivityByTheme.Act bean = list.get(position);

        // The cast holds because every holder made in onCreateViewHolder extends BaseViewHolder.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // The base time label is hidden on every row, whatever the type.
        baseViewHolder.taskTime.setVisibility(View.GONE);
        if (isT) {
            baseViewHolder.taskMore.setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.taskMore.setVisibility(View.INVISIBLE);
        }

        // Each case matches the holder built for the same view type, so each binder's cast
        // succeeds. Questionnaires reach bindTaskView through default.
        switch (taskType) {
            case TYPE_TASK:
            default:
                bindTaskView(holder, position, bean);
                break;
            case TYPE_TEST:
                bindTestView(holder, position, bean);
                break;
            case TYPE_WORK:
                bindWorkView(holder, position, bean);
                break;
            case TYPE_SIGN:
                bindSignView(holder, position, bean);
                break;
            case TYPE_BARRAGE:
                bindBarrageView(holder, position, bean);
                break;
            case TYPE_DISCUSS:
                bindDiscussView(holder, position, bean);
                break;
            case TYPE_RESPONDER:
                bindResponderView(holder, position, bean);
                break;
            case TYPE_QUES_CHOOSE://答题卡不能置顶
                bindQuesChooseView(holder, position, bean);
                break;
            case TYPE_CHOOSE_PERSON://选人不能置顶
                bindChoosePersonView(holder, position, bean);
                break;
            case TYPE_EXPERIMENT:
                bindExperimentView(holder, position, bean);
                break;
            case TYPE_OBJECTIVE_WORK:
                bindObjectiveWorkView(holder, position, bean);
                break;
            case TYPE_PROJECT:
                bindProjectView(holder, position, bean);
                break;

        }


        //弹窗
        baseViewHolder.taskMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showTip reads the bean's type and state at tap time and uses the position
                // captured at this bind.
                showTip(bean, position);
            }
        });

        //点击进入详情
        switch (taskType) {
            // Temporary (0) and scheduled (1) tasks open the detail screen with the allTeachers
            // extra; scheduled ones also get the timing extra. Every other state opens the task
            // screen. Both receive TeachingActivityID from getObjectID(), with null sent as an
            // empty string.
            case TYPE_TASK://任务
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    Intent intent = new Intent(mActivity, TeacherTaskTaskActivity.class);
                    if (bean.getStateDetail() == TYPE_TEMPORAY || bean.getStateDetail() == TYPE_REGULAR_RELEASE) {
                        intent = new Intent(mActivity, TaskTaskDetailActicity.class);
                        intent.putExtra("allTeachers", TeachersID);
                        if (bean.getStateDetail() == TYPE_REGULAR_RELEASE) {//定时发布
                            intent.putExtra("timing", "定时发布");
                        }
                    }
                    intent.putExtra("TeachingActivityID", bean.getObjectID() == null ? "" : bean.getObjectID());
                    intent.putExtra("ClassID", bean.getClassID() != null ? bean.getClassID() : "");
                    mActivity.startActivity(intent);
                });
                break;
            case TYPE_TEST://测试
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    // Every test-card tap is reported to BuriedPointService before the state
                    // decides which screen opens.
                    BuriedPointService.request(BuriedPointService.TYPE_TEA,BuriedPointCode.Teacher.classroom_course_detail_test_card);
                    if (bean.getStateDetail() == TYPE_TEMPORAY || bean.getStateDetail() == TYPE_REGULAR_RELEASE) {
                        //暂存和定时发布
                        TeaTestInfoActivity.start(mActivity, bean.getBusinessID());
                    } else {
                        Intent intent = new Intent(mActivity, TeacherTestActivity.class);
                        // Here getObjectID() goes under ObjectID and getBusinessID() under
                        // TeachingActivityID, unlike the task branch, which sends the object ID as
                        // TeachingActivityID.
                        intent.putExtra("ObjectID", bean.getObjectID());
                        intent.putExtra("TeachingActivityID", bean.getBusinessID());
                        intent.putExtra("workName", bean.getName());
                        mActivity.startActivity(intent);
                    }
                });
                break;
            case TYPE_WORK:
                baseViewHolder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //作业
                        Intent intent = null;
                        // Temporary, released-not-started and scheduled homework open an info or
                        // detail screen. Ongoing and ended homework take the else branch.
                        if (bean.getStateDetail() == TYPE_TEMPORAY || bean.getStateDetail() == TYPE_RELEASE_NO_GOING || bean.getStateDetail() == TYPE_REGULAR_RELEASE) {
                            if (bean.getSubtype() == TYPE_NEW_WORK) {
                                // New-style homework (subtype 32) opens its info screen through
                                // NewWorkInfoActivity.start. It returns at once because intent
                                // stays null on this path.
                                NewWorkInfoActivity.start(mActivity, bean.getBusinessID(), true);
                                return;
                            } else {
                                // Any other subtype opens the homework detail screen keyed by
                                // object ID and class ID. A scheduled item also gets the timing
                                // extra.
                                intent = new Intent(mActivity, TaskHomeworkDetailActivity.class);
                                intent.putExtra("TeachingActivityID", bean.getObjectID() != null ? bean.getObjectID() : "");
                                intent.putExtra("ClassID", bean.getClassID() != null ? bean.getClassID() : "");
                                intent.putExtra("allTeachers", TeachersID);
                                if (bean.getStateDetail() == TYPE_REGULAR_RELEASE) {//定时发布
                                    intent.putExtra("timing", "定时发布");
                                }
                            }
                        } else {
                            // Ongoing or ended subtype-32 homework opens the new teacher homework
                            // screen. It passes the business ID as TeachingActivityID together
                            // with the name and submit end time.
                            if (bean.getSubtype() == TYPE_NEW_WORK) {
                                intent = new Intent(mActivity, NewTeacherWorkActivity.class);
                                intent.putExtra("ObjectID", bean.getObjectID());
                                intent.putExtra("TeachingActivityID", bean.getBusinessID() != null ? bean.getBusinessID() : "");
                                intent.putExtra("workName", bean.getName());
                                intent.putExtra("subEndTime", bean.getSubmitEndTime());
                            } else {
                                // Older homework opens by object ID and class ID, with nulls sent
                                // as empty strings.
                                intent = new Intent(mActivity, TeacherTaskHomeworkActivity.class);
                                intent.putExtra("TeachingActivityID", bean.getObjectID() == null ? "" : bean.getObjectID());
                                intent.putExtra("ClassID", bean.getClassID() != null ? bean.getClassID() : "");
                            }
                        }

                        // Each path that reaches this line has assigned intent.
                        mActivity.startActivity(intent);
                    }
                });
                break;
            case TYPE_QUESTIONNAIRE://问卷
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    // Same state split as tasks. Temporary and scheduled questionnaires open the
                    // analysis screen with allTeachers and, when scheduled, the timing extra;
                    // others open the questionnaire screen.
                    Intent intent = new Intent(mActivity, TeacherTaskAskActivity.class);
                    if (bean.getStateDetail() == TYPE_TEMPORAY || bean.getStateDetail() == TYPE_REGULAR_RELEASE) {
                        intent = new Intent(mActivity, TaskAskSudentAnalysisActivity.class);
                        intent.putExtra("allTeachers", TeachersID);
                        if (bean.getStateDetail() == TYPE_REGULAR_RELEASE) {//定时发布
                            intent.putExtra("timing", "定时发布");
                        }
                    }
                    intent.putExtra("TeachingActivityID", bean.getObjectID() == null ? "" : bean.getObjectID());
                    intent.putExtra("ClassID", bean.getClassID() != null ? bean.getClassID() : "");
                    mActivity.startActivity(intent);
                });
                break;
            case TYPE_SIGN://点名
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    //点名
                    NewTeacherCallRollDetailActivity.start(mActivity, bean.getBusinessID(), bean.getClassName(), true, 11, TeachersID);


                });
                break;
            case TYPE_BARRAGE://弹幕
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    // Barrage, responder, discussion, answer-card and random-pick taps each open a
                    // single result screen regardless of state, all with the type extra set to 11.
                    Intent intent = new Intent(mActivity, BarrageDetailActivity.class);
                    // Barrage sends getObjectID() as ObjectID and getBusinessID() as BusinessID.
                    intent.putExtra("ObjectID", bean.getObjectID() == null ? "" : bean.getObjectID());
                    intent.putExtra("BusinessID", bean.getBusinessID() != null ? bean.getBusinessID() : "");
                    intent.putExtra("type", 11);
                    mActivity.startActivity(intent);
                });
                break;
            case TYPE_RESPONDER://抢答
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    Intent intent = new Intent(mActivity, AnswerFirstDetailActivity.class);
                    intent.putExtra("ObjectID", bean.getObjectID() == null ? "" : bean.getObjectID());
                    intent.putExtra("type", 11);
                    intent.putExtra("ClassID", bean.getClassID() != null ? bean.getClassID() : "");

                    mActivity.startActivity(intent);
                });
                break;
            case TYPE_DISCUSS://讨论
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    Intent intent = new Intent(mActivity, DiscussDetailActivity.class);
                    // Discussion puts the business ID under the ObjectID key. Barrage and
                    // responder send getObjectID() there instead.
                    intent.putExtra("ObjectID", bean.getBusinessID() == null ? "" : bean.getBusinessID());
                    intent.putExtra("type", 11);
                    intent.putExtra("ClassID", bean.getClassID() != null ? bean.getClassID() : "");
                    mActivity.startActivity(intent);
                });
                break;
            case TYPE_QUES_CHOOSE://答题卡
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    Intent intent = new Intent(mActivity, SelectorResultActivity.class);
                    // The answer card also puts the business ID under ObjectID and sends the
                    // object ID as TeachingActivityID.
                    intent.putExtra("ObjectID", bean.getBusinessID() == null ? "" : bean.getBusinessID());
                    intent.putExtra("TeachingActivityID", bean.getObjectID() != null ? bean.getObjectID() : "");
                    intent.putExtra("type", 11);
                    mActivity.startActivity(intent);
                });
                break;
            case TYPE_CHOOSE_PERSON://选人
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    Intent intent = new Intent(mActivity, RandomCandidateEndActivity.class);
                    intent.putExtra("TeachingActivityID", bean.getObjectID() == null ? "" : bean.getObjectID());
                    // The class ID is passed as returned, without the empty-string fallback other
                    // branches use.
                    intent.putExtra("ClassID", bean.getClassID());
                    intent.putExtra("type", 11);
                    mActivity.startActivity(intent);
                });
                break;
            case TYPE_EXPERIMENT://实验
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    // checkState is false only for temporary (0) and scheduled (1) experiments.
                    // States 2, 3 and 4 pass true.
                    boolean checkState = (bean.getStateDetail() == TYPE_TEMPORAY || bean.getStateDetail() == TYPE_REGULAR_RELEASE) ? false : true;
                    TeacherExperimentActivity.start(mActivity, bean.getObjectID(), bean.getName(), checkState);
                });
                break;
            case TYPE_OBJECTIVE_WORK:
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    // Codes 0, 2 and 1 open the shared objective-homework info screen by business
                    // ID.
                    if (bean.getStateDetail() == TYPE_TEMPORAY || bean.getStateDetail() == TYPE_RELEASE_NO_GOING || bean.getStateDetail() == TYPE_REGULAR_RELEASE) {
                        TeaAndStuObjWorkInfoActivity.start(mActivity, bean.getBusinessID(), true);
                    } else {
                        // Codes 3 and 4 open the teacher objective homework screen, with the
                        // business ID as TaskID plus object ID, name and submit end time.
                        if (bean.getStateDetail() == TYPE_ONGOING || bean.getStateDetail() == TYPE_COMPLETE) {
                            Intent intent = null;
                            intent = new Intent(mActivity, TeaObjWorkActivity.class);
                            intent.putExtra("TaskID", bean.getBusinessID() == null ? "" : bean.getBusinessID());
                            intent.putExtra("ObjectID", bean.getObjectID());
                            intent.putExtra("workName", bean.getName());
                            intent.putExtra("subEndTime", bean.getSubmitEndTime());
                            mActivity.startActivity(intent);
                        } else {
                            // Any other state code shows the unknown-state text through
                            // TSUtil.showLong and opens nothing.
                            TSUtil.showLong("未知状态");
                        }
                    }
                });
                break;
            case TYPE_PROJECT://项目
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    // Same rule as experiments: only temporary and scheduled projects pass false.
                    boolean checkState = (bean.getStateDetail() == TYPE_TEMPORAY || bean.getStateDetail() == TYPE_REGULAR_RELEASE) ? false : true;
                    TeacherProjectActivity.start(mActivity, bean.getObjectID(), bean.getName(), checkState);
                });
                break;

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the subtype only for homework whose subtype is 33, giving objective homework its
        // own layout. Every other item uses its type code. Example: type 3 subtype 32 gives 3, and
        // type 3 subtype 33 gives 33.
        if (TYPE_WORK == list.get(position).getType() && TYPE_OBJECTIVE_WORK == list.get(position).getSubtype()) {
            return list.get(position).getSubtype();
        } else {
            return list.get(position).getType();
        }
    }

    /**
     * Prefixes the name with its lesson stage from getLink(): 1 before class, 2 in class, 3 after
     * class. Any other value keeps the before-class prefix. Example: link 3 with name X gives
     * 课后：X.
     */
    private void setTitle(TextView title, ActivityByTheme.Act act) {
        String prefix = "课前：";
        if (act.getLink() == 1) {
            prefix = "课前：";
        } else if (act.getLink() == 2) {
            prefix = "课中：";
        } else if (act.getLink() == 3) {
            prefix = "课后：";
        }
        title.setText(prefix + act.getName());
    }

    @SuppressLint("SetTextI18n")
    private void bindSignView(RecyclerView.ViewHolder holder, int position, ActivityByTheme.Act bean) {
        // Roll-call row. Only ongoing (3) and ended (4) change the state label and colours; other
        // codes set just the tip, title and time lines.
        SignViewHolder viewHolder = (SignViewHolder) holder;
        // Compares creator and signed-in user IDs ignoring case, so AB12 matches ab12. A match
        // shows the "you started" text; otherwise the creator's name is shown.
        if (bean.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            viewHolder.taskContentTip.setText("您发起了课堂点名");
        } else {
            viewHolder.taskContentTip.setText(bean.getCreaterName() + "发起了点名");
        }
        setTitle(viewHolder.taskSignContent, bean);
        // The time line shows the start time, formatted by TimeParsingUtils.getWeekDate.
        viewHolder.taskSignTime.setText("发布时间：" + TimeParsingUtils.getWeekDate(bean.getStartTime()));
        switch (bean.getStateDetail()) {
            case TYPE_ONGOING://进行中
                viewHolder.taskSignContent.setTextColor(Color.parseColor("#24354E"));

                // A countdown of 125 seconds gives minute 2 and second 5. Each part below ten gets
                // a leading zero, so the label reads 02′05″. Minutes are not capped, so 6000
                // seconds reads 100′00″.
                long seconds = bean.getCountdown();
                if (seconds > 0) {
                    //进行中
                    long minute = seconds / 60;
                    long second = seconds % 60;
                    String minuteStr = minute > 9 ? String.valueOf(minute) : "0" + minute;
                    String secondStr = second > 9 ? String.valueOf(second) : "0" + second;
                    viewHolder.taskTypeState.setText(minuteStr + "′" + secondStr + "″");
                    viewHolder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                } else {
                    viewHolder.taskTypeState.setText("已结束");
                    viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                    viewHolder.taskSignContent.setTextColor(Color.parseColor("#82889C"));
                    viewHolder.taskContentTip.setTextColor(Color.parseColor("#82889C"));
                }
                break;
            case TYPE_COMPLETE://已结束
                viewHolder.taskTypeState.setText("已结束");
                viewHolder.taskSignContent.setTextColor(Color.parseColor("#82889C"));
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                viewHolder.taskContentTip.setTextColor(Color.parseColor("#82889C"));
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindWorkView(RecyclerView.ViewHolder holder, int position, ActivityByTheme.Act bean) {
        // Homework row: type label, title, deadlines, reviewer and evaluation note, then
        // state-specific text. The release time and bottom review tip are hidden first and shown
        // only by the states that need them, so a recycled holder does not carry them over.
        WorkViewHolder viewHolder = (WorkViewHolder) holder;
        // Falls back to the plain homework label when getHomeworkTaskType() is null or empty.
        if (TextUtils.isEmpty(bean.getHomeworkTaskType())) {
            viewHolder.task_type.setText("作业");
        } else {
            viewHolder.task_type.setText(bean.getHomeworkTaskType());
        }
        setTitle(viewHolder.taskContent, bean);
        viewHolder.taskReleaseTime.setText("定时发布时间：" + TimeParsingUtils.getWeekDate(bean.getStartTime()));
        viewHolder.taskSubEndTime.setText("提交截止时间：" + TimeParsingUtils.getWeekDate(bean.getSubmitEndTime()));
        viewHolder.taskReviewEndTime.setText("批阅截止时间：" + TimeParsingUtils.getWeekDate(bean.getReviewEndTime()));
        viewHolder.taskTeacherName.setText("批阅：" + bean.getReviewTeacherName());
        viewHolder.taskBottomTip.setVisibility(View.GONE);
        viewHolder.taskReleaseTime.setVisibility(View.GONE);//定时发布时间

        // The evaluation note appears when either the self or the peer rate is above zero. Both
        // above zero names peer and self evaluation, only self names self, and only peer names
        // peer.
        if (bean.getReviewSelfRate() <= 0 && bean.getReviewPeerRate() <= 0) {
            viewHolder.matualSelfEval.setVisibility(View.GONE);
        } else {
            viewHolder.matualSelfEval.setVisibility(View.VISIBLE);
            if (bean.getReviewSelfRate() > 0 && bean.getReviewPeerRate() > 0) {
                viewHolder.matualSelfEval.setText("（互评/自评截止时间同批阅截止时间）");

            } else {
                if (bean.getReviewSelfRate() > 0) {
                    viewHolder.matualSelfEval.setText("（自评截止时间同批阅截止时间）");
                } else {
                    viewHolder.matualSelfEval.setText("（互评截止时间同批阅截止时间）");
                }
            }

        }

        // The title colour is reset before the switch because only the ended state recolours it.
        viewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
        switch (bean.getStateDetail()) {

            case TYPE_TEMPORAY:
                viewHolder.taskTypeState.setText("暂存");
                viewHolder.taskContentTip.setText("您编辑了作业");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_REGULAR_RELEASE:
                viewHolder.taskContentTip.setText("您编辑了作业");
                viewHolder.taskReleaseTime.setVisibility(View.VISIBLE);//定时发布时间
                viewHolder.taskTypeState.setText("定时发布");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            // Released-not-started (2) changes nothing beyond the fields set above.
            case TYPE_RELEASE_NO_GOING:
                break;
            case TYPE_ONGOING:
                viewHolder.taskTypeState.setText("进行中");//TextView
                viewHolder.taskContentTip.setText("您发布了作业");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                if (bean.isReview()) {
                    viewHolder.taskBottomTip.setVisibility(View.VISIBLE);
                    // With review on, the tip asks for review on the web side and shows progress
                    // as getReviewNum()/getClassNum(), for example 12/40.
                    viewHolder.taskBottomTip.setText("请至Web端批阅，批阅进度" + bean.getReviewNum() + "/" + bean.getClassNum());//TextView
                }
                break;
            case TYPE_COMPLETE:
                viewHolder.taskTypeState.setText("已结束");//TextView
                viewHolder.taskContentTip.setText("您发布了作业");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                viewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));//TextView
                break;
        }
    }

    //    客观作业的显示状态
    @SuppressLint("SetTextI18n")
    private void bindObjectiveWorkView(RecyclerView.ViewHolder holder, int position, ActivityByTheme.Act bean) {
        // Objective homework row: like the homework row, but without reviewer, review deadline or
        // evaluation note. Code 2 has no case, so only the shared fields above are set for it.
        ObjectiveWorkViewHolder viewHolder = (ObjectiveWorkViewHolder) holder;
        setTitle(viewHolder.taskContent, bean);
        viewHolder.taskSubEndTime.setText("提交截止时间：" + TimeParsingUtils.getWeekDate(bean.getSubmitEndTime()));
        viewHolder.taskReleaseTime.setText("定时发布时间：" + TimeParsingUtils.getWeekDate(bean.getStartTime()));
        viewHolder.taskReleaseTime.setVisibility(View.GONE);//定时发布时间

        viewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
        // The card is set back to full opacity on every bind, whatever its state.
        viewHolder.task_cd.setAlpha(1.0f);
        switch (bean.getStateDetail()) {
            case TYPE_TEMPORAY:
                viewHolder.taskTypeState.setText("暂存");
                viewHolder.taskContentTip.setText("您编辑了作业");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_REGULAR_RELEASE:
                viewHolder.taskContentTip.setText("您编辑了作业");
                viewHolder.taskReleaseTime.setVisibility(View.VISIBLE);//定时发布时间
                viewHolder.taskTypeState.setText("定时发布");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;

            case TYPE_ONGOING:
                viewHolder.taskTypeState.setText("进行中");//TextView
                viewHolder.taskContentTip.setText("您发布了作业");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                break;
            case TYPE_COMPLETE:
                viewHolder.taskTypeState.setText("已结束");//TextView
                viewHolder.taskContentTip.setText("您发布了作业");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                viewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));//TextView
                break;
        }
    }

    private void bindResponderView(RecyclerView.ViewHolder holder, int position, ActivityByTheme.Act bean) {
        // Responder row. The content line is getFinishNum() followed by the answered-count text,
        // so 7 gives 7人已抢答. Only states 3 and 4 set the label and colours.
        ResponderViewHolder viewHolder = (ResponderViewHolder) holder;
        if (bean.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            viewHolder.taskContentTip.setText("您发起了抢答");
        } else {
            viewHolder.taskContentTip.setText(bean.getCreaterName() + "老师发起了抢答");
        }
        viewHolder.taskContent.setText(bean.getFinishNum() + "人已抢答");
        switch (bean.getStateDetail()) {
            case TYPE_ONGOING:
                viewHolder.taskTypeState.setText("进行中");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                viewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));

                break;
            case TYPE_COMPLETE:
                viewHolder.taskTypeState.setText("已结束");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                viewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindDiscussView(RecyclerView.ViewHolder holder, int position, ActivityByTheme.Act bean) {
        // Discussion row. Any CountDownTimer still held by this recycled holder is cancelled and
        // dropped first, so a timer from the previous item stops. The shown countdown comes from
        // getCountdown(), which the tick loop lowers.
        DiscussViewHolder viewHolder = (DiscussViewHolder) holder;
        // The end-time line shows getEndTime() through TimeParsingUtils.getWeekDate.
        viewHolder.taskEndTime.setText("截止时间：" + TimeParsingUtils.getWeekDate(bean.getEndTime()));
        if (viewHolder.countDownTimer != null) {
            viewHolder.countDownTimer.cancel();
            viewHolder.countDownTimer = null;
        }
        setTitle(viewHolder.taskContent, bean);
        if (bean.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            viewHolder.taskContentTip.setText("您发起了讨论");
        } else {
            viewHolder.taskContentTip.setText(bean.getCreaterName() + "老师发起了讨论");
        }

        // Only ongoing (3) shows the countdown. Every other code, 0 to 2 included, is shown as
        // ended.
        if (bean.getStateDetail() == TYPE_ONGOING) {
            viewHolder.taskTypeState.setText("进行中");
            viewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
            viewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));

            long seconds = bean.getCountdown();
            if (seconds > 0) {
                //倒计时
                long minute = seconds / 60;
                long second = seconds % 60;
                String minuteStr = minute > 9 ? String.valueOf(minute) : "0" + minute;
                String secondStr = second > 9 ? String.valueOf(second) : "0" + second;
                viewHolder.taskTypeState.setText(minuteStr + "′" + secondStr + "″");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
            } else {
                //已结束
                viewHolder.taskTypeState.setText("已结束");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                viewHolder.taskContentTip.setTextColor(Color.parseColor("#82889C"));
            }
        } else {
            viewHolder.taskTypeState.setText("已结束");
            viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
            viewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindQuesChooseView(RecyclerView.ViewHolder holder, int position, ActivityByTheme.Act bean) {
        // Answer-card row. Ongoing cards show the same minutes′seconds″ countdown as roll call and
        // grey out once it reaches 0; ended cards grey out at once. In both states the tip says
        // the current user started the card.
        QuesChooseViewHolder viewHolder = (QuesChooseViewHolder) holder;
        setTitle(viewHolder.taskContent, bean);
        // Shows getFinishNum()/getClassNum() followed by the completed text, for example 18/30.
        viewHolder.taskCompleteNum.setText(bean.getFinishNum() + "/" + bean.getClassNum() + "人完成");
        switch (bean.getStateDetail()) {
            case TYPE_ONGOING:
                viewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
                viewHolder.taskContentTip.setText("您发起了答题卡");
                //进行中
                long seconds = bean.getCountdown();
                if (seconds > 0) {
                    //进行中
                    long minute = seconds / 60;
                    long second = seconds % 60;
                    String minuteStr = minute > 9 ? String.valueOf(minute) : "0" + minute;
                    String secondStr = second > 9 ? String.valueOf(second) : "0" + second;
                    viewHolder.taskTypeState.setText(minuteStr + "′" + secondStr + "″");
                    viewHolder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                } else {
                    viewHolder.taskTypeState.setText("已结束");
                    viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                    viewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                }
                break;
            case TYPE_COMPLETE:
                viewHolder.taskTypeState.setText("已结束");
                viewHolder.taskContentTip.setText("您发起了答题卡");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                viewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindChoosePersonView(RecyclerView.ViewHolder holder, int position, ActivityByTheme.Act bean) {
        //点人
        PersonChooseViewHolder viewHolder = (PersonChooseViewHolder) holder;
        // The creator check ignores case, as in the other binders. A match shows the "you started"
        // text; otherwise the creator's name is shown.
        if (bean.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            viewHolder.taskContentTip.setText("您发起了随机选人");
        } else {
            viewHolder.taskContentTip.setText(bean.getCreaterName() + "老师发起了随机选人");
        }
        setTitle(viewHolder.taskContent, bean);
        // Every single quote is removed from the pick details before display, so 'x','y' shows as
        // x,y.
        viewHolder.taskTeacherQuestion.setText(bean.getPickDetails().replaceAll("'", ""));
        // Only ongoing and ended random picks set the state label and title colour.
        switch (bean.getStateDetail()) {
            case TYPE_ONGOING:
                viewHolder.taskTypeState.setText("进行中");
                viewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                break;
            case TYPE_COMPLETE:
                viewHolder.taskTypeState.setText("已结束");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                viewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }

    }

    @SuppressLint("SetTextI18n")
    private void bindBarrageView(RecyclerView.ViewHolder holder, int position, ActivityByTheme.Act bean) {
        //投屏弹幕
        BarrageViewHolder viewHolder = (BarrageViewHolder) holder;
        // The barrage tip likewise shows the "you started" text or the creator's name, depending
        // on the case-insensitive ID match.
        if (bean.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            viewHolder.taskContentTip.setText("您开启了投屏弹幕");
        } else {
            viewHolder.taskContentTip.setText(bean.getCreaterName() + "老师开启了投屏弹幕");//TextView
        }
        // Shows the barrage count followed by the records text, so 5 gives 5条弹幕记录.
        viewHolder.taskContent.setText(bean.getBarrageNum() + "条弹幕记录");
        switch (bean.getStateDetail()) {
            case TYPE_ONGOING:
                viewHolder.taskTypeState.setText("进行中");
                viewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                break;
            case TYPE_COMPLETE:
                viewHolder.taskTypeState.setText("已结束");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                viewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindTaskView(RecyclerView.ViewHolder holder, int position, ActivityByTheme.Act bean) {
        // Task-layout row for tasks, questionnaires and other types that fall to the default view
        // type. The release time and reviewer lines start hidden, and the reviewer line stays
        // hidden in every state.
        TaskViewHolder viewHolder = (TaskViewHolder) holder;
        setTitle(viewHolder.taskContent, bean);
        viewHolder.taskEndTime.setText("截止时间：" + TimeParsingUtils.getWeekDate(bean.getEndTime()));//TextView
        viewHolder.taskReleaseTime.setText("定时发布时间：" + TimeParsingUtils.getWeekDate(bean.getStartTime()));//TextView
        viewHolder.taskReleaseTime.setVisibility(View.GONE);//定时发布时间
        viewHolder.taskTeacher.setText("批阅人：" + bean.getReviewTeacherName());
        viewHolder.taskTeacher.setVisibility(View.GONE);
        //状态的显示和内容显示颜色
        switch (bean.getType()) {
            case TYPE_QUESTIONNAIRE:
                viewHolder.taskType.setText("问卷");
                viewHolder.taskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_question));
                //发布类型，发起了还是发布了
                if (bean.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                    viewHolder.taskContentTip.setText("您发布了课堂问卷");
                } else {
                    viewHolder.taskContentTip.setText(bean.getCreaterName() + "老师发布了课堂问卷");
                }

                break;
            case TYPE_TEST:
                viewHolder.taskType.setText("测试");
                viewHolder.taskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_test));
                //发布类型，发起了还是发布了
                if (bean.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                    viewHolder.taskContentTip.setText("您发布了课堂测试");
                } else {
                    viewHolder.taskContentTip.setText(bean.getCreaterName() + "老师发布了课堂测试");
                }
                break;
            case TYPE_TASK:
                viewHolder.taskType.setText("任务");
                viewHolder.taskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_task));
                //发布类型，发起了还是发布了
                if (bean.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                    viewHolder.taskContentTip.setText("您发布了任务");
                } else {
                    viewHolder.taskContentTip.setText(bean.getCreaterName() + "老师发布了任务");
                }
                break;
        }

        // The title colour is reset before the switch; only ended items grey it and the tip.
        viewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
        switch (bean.getStateDetail()) {
            case TYPE_TEMPORAY:
                viewHolder.taskTypeState.setText("暂存");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_REGULAR_RELEASE:
                // Scheduled (1) is the one state that reveals the release time. Code 2 sets no
                // label.
                viewHolder.taskTypeState.setText("定时发布");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                viewHolder.taskReleaseTime.setVisibility(View.VISIBLE);//定时发布时间
                break;
            case TYPE_RELEASE_NO_GOING:
                break;
            case TYPE_ONGOING:
                viewHolder.taskTypeState.setText("进行中");//TextView
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                break;
            case TYPE_COMPLETE:
                viewHolder.taskTypeState.setText("已结束");//TextView
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                viewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));//TextView
                viewHolder.taskContentTip.setTextColor(Color.parseColor("#82889C"));
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindExperimentView(RecyclerView.ViewHolder holder, int position, ActivityByTheme.Act bean) {
        // Experiment row on the task layout. The reviewer line shows only when
        // getReviewTeacherName() is non-empty. Unlike tasks, the released-not-started state (2)
        // gets its own label and shows the release time.
        TaskViewHolder viewHolder = (TaskViewHolder) holder;
        setTitle(viewHolder.taskContent, bean);
        viewHolder.taskEndTime.setText("截止时间：" + TimeParsingUtils.getWeekDate(bean.getEndTime()));//TextView
        viewHolder.taskReleaseTime.setText("定时发布时间：" + TimeParsingUtils.getWeekDate(bean.getStartTime()));//TextView
        viewHolder.taskReleaseTime.setVisibility(View.GONE);//定时发布时间
        viewHolder.taskTeacher.setText("批阅：" + bean.getReviewTeacherName());//TextView
        if (TextUtils.isEmpty(bean.getReviewTeacherName())) {
            viewHolder.taskTeacher.setVisibility(View.GONE);
        } else {
            viewHolder.taskTeacher.setVisibility(View.VISIBLE);
        }

        //状态的显示和内容显示颜色
        viewHolder.taskType.setText("实验");
        // The experiment label and background are fixed here, rather than chosen from the type as
        // in bindTaskView.
        viewHolder.taskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_experiment));
        //发布类型，发起了还是发布了
        if (bean.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            viewHolder.taskContentTip.setText("您发布了实验");
        } else {
            viewHolder.taskContentTip.setText(bean.getCreaterName() + "老师发布了实验");
        }


        viewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
        switch (bean.getStateDetail()) {
            case TYPE_TEMPORAY:
                viewHolder.taskTypeState.setText("暂存");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_REGULAR_RELEASE:
                viewHolder.taskTypeState.setText("定时发布");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                viewHolder.taskReleaseTime.setVisibility(View.VISIBLE);//定时发布时间
                break;
            case TYPE_RELEASE_NO_GOING:
                //已发布，未开始
                viewHolder.taskTypeState.setText("已发布，未开始");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                viewHolder.taskReleaseTime.setVisibility(View.VISIBLE);
                break;
            case TYPE_ONGOING:
                viewHolder.taskTypeState.setText("进行中");//TextView
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                break;
            case TYPE_COMPLETE:
                viewHolder.taskTypeState.setText("已结束");//TextView
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                viewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));//TextView
                viewHolder.taskContentTip.setTextColor(Color.parseColor("#82889C"));
                break;

        }
    }

    //测试展示
    @SuppressLint("SetTextI18n")
    private void bindTestView(RecyclerView.ViewHolder holder, int position, ActivityByTheme.Act bean) {
        // Test row. Temporary and scheduled tests say the user edited the test, while ongoing and
        // ended tests say it was published. Code 2 sets nothing beyond title, end time and title
        // colour.
        TestViewHolder viewHolder = (TestViewHolder) holder;
        setTitle(viewHolder.taskContent, bean);
        // testEndTtime shows getEndTime() through TimeParsingUtils.getWeekDate.
        viewHolder.testEndTtime.setText("截止时间：" + TimeParsingUtils.getWeekDate(bean.getEndTime()));
        viewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
        switch (bean.getStateDetail()) {
            case TYPE_TEMPORAY:
                viewHolder.taskTypeState.setText("暂存");
                viewHolder.taskContentTip.setText("您编辑了测试");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_REGULAR_RELEASE:
                viewHolder.taskContentTip.setText("您编辑了测试");
                viewHolder.taskTypeState.setText("定时发布");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_RELEASE_NO_GOING:
                break;
            case TYPE_ONGOING:
                viewHolder.taskTypeState.setText("进行中");//TextView
                viewHolder.taskContentTip.setText("您发布了测试");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                break;
            case TYPE_COMPLETE:
                viewHolder.taskTypeState.setText("已结束");
                viewHolder.taskContentTip.setText("您发布了测试");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                viewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }
    }

    //项目
    @SuppressLint("SetTextI18n")
    private void bindProjectView(RecyclerView.ViewHolder holder, int position, TeacherTaskInfo.TeachingactivitiesBean bean) {
        // Project-result row. Shows the name without a stage prefix, the submit and review
        // deadlines, the reviewer, and a bottom review-progress tip.
        ProjectViewHolder viewHolder = (ProjectViewHolder) holder;
        viewHolder.taskContent.setText(bean.getName());
        viewHolder.taskSubEndTime.setText("提交截止时间：" + TimeParsingUtils.getWeekDate(bean.getSubmitEndTime()));
        viewHolder.taskReviewEndTime.setText("批阅截止时间：" + TimeParsingUtils.getWeekDate(bean.getReviewEndTime()));
        viewHolder.taskTeacherName.setText("批阅：" + bean.getReviewTeacherName());
        // The tip is hidden first and shown only while ongoing with review on, for example 3/25.
        viewHolder.taskBottomTip.setVisibility(View.GONE);
        viewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
        switch (bean.getStateDetail()) {
            case TYPE_TEMPORAY:
                viewHolder.taskTypeState.setText("暂存");
                viewHolder.taskContentTip.setText("您编辑了项目成果");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_REGULAR_RELEASE:
                viewHolder.taskContentTip.setText("您编辑了项目成果");
                viewHolder.taskTypeState.setText("定时发布");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_ONGOING:
                viewHolder.taskTypeState.setText("进行中");//TextView
                viewHolder.taskContentTip.setText("您发布了项目成果");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                if (bean.isReview()) {
                    viewHolder.taskBottomTip.setVisibility(View.VISIBLE);
                    viewHolder.taskBottomTip.setText("请至Web端批阅，批阅进度" + bean.getReviewNum() + "/" + bean.getClassNum());//TextView
                }
                break;
            case TYPE_COMPLETE:
                viewHolder.taskTypeState.setText("已结束");//TextView
                viewHolder.taskContentTip.setText("您发布了项目成果");
                viewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                viewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));//TextView
                break;
        }
    }

    //弹窗
    private void showTip(ActivityByTheme.Act bean, int position) {
        // Builds the menu items from getType() and getStateDetail(), then opens a fresh
        // TaskMenuDialog for this bean and position. Every branch adds a delete item; roll call
        // adds its own delete variant. For tests, homework and the final catch-all branch, a pin
        // or see-pinned item goes just before that delete entry.
        List<TaskMenu> menuList = new ArrayList<>();
        // Tasks and questionnaires: unsent items (0, 1) can be released, ongoing ones can be
        // delayed, and any other state can only be deleted. None of them get a pin item.
        if (bean.getType() == TYPE_TASK || bean.getType() == TYPE_QUESTIONNAIRE) {
//            课堂任务和问卷
            if (bean.getStateDetail() == TYPE_TEMPORAY || bean.getStateDetail() == TYPE_REGULAR_RELEASE) {
                // Release comes before delete so delete stays the last entry.
                menuList.add(TaskMenuConfig.RELEASE_MENU);
                menuList.add(TaskMenuConfig.DElETE_MENU);
            } else if (bean.getStateDetail() == TYPE_ONGOING) {
                menuList.add(TaskMenuConfig.DELAY_MENU);
                menuList.add(TaskMenuConfig.DElETE_MENU);
            } else {
                menuList.add(TaskMenuConfig.DElETE_MENU);
            }
        } else if (bean.getType() == TYPE_TEST) {
//            测试
            if (bean.getStateDetail() == TYPE_TEMPORAY) {
//                暂存
                menuList.add(TaskMenuConfig.RELEASE_MENU);
                menuList.add(TaskMenuConfig.DElETE_MENU);
            } else if (bean.getStateDetail() == TYPE_REGULAR_RELEASE) {
//                定时发布
                menuList.add(TaskMenuConfig.RELEASE_MENU);
                // A scheduled test adds the release-time and end-time edits between release and
                // delete.
                menuList.add(TaskMenuConfig.UPDATE_RELEASE_TIME_MENU);
                menuList.add(TaskMenuConfig.UPDATE_END_TIME_MENU);
                menuList.add(TaskMenuConfig.DElETE_MENU);
            } else if (bean.getStateDetail() == TYPE_ONGOING) {
//                进行中
                menuList.add(TaskMenuConfig.END_MENU);
                menuList.add(TaskMenuConfig.UPDATE_END_TIME_MENU);
                menuList.add(TaskMenuConfig.DElETE_MENU);
            } else {
//                已结束
                menuList.add(TaskMenuConfig.DElETE_MENU);
            }
            // Pinning is offered only once a test is past temporary and scheduled. Inserting at
            // size - 1 keeps delete last: an ongoing [end, end time, delete] becomes [end, end
            // time, pin, delete]. When isOpenTopic() is true, see-pinned replaces pin.
            if (bean.getStateDetail() != TYPE_TEMPORAY && bean.getStateDetail() != TYPE_REGULAR_RELEASE) {
//                进行中，要么追加到最后一个，要么添加在0的位置
                if (!bean.isOpenTopic()) {
//                    没有置顶
                    if (menuList.size() >= 1) {
                        menuList.add(menuList.size() - 1, TaskMenuConfig.TOPIC_MENU);
                    } else {
                        menuList.add(0, TaskMenuConfig.TOPIC_MENU);
                    }

                } else {
//                    置顶
                    if (menuList.size() >= 1) {
                        menuList.add(menuList.size() - 1, TaskMenuConfig.TOPIC_MENU_SEE);
                    } else {
                        menuList.add(0, TaskMenuConfig.TOPIC_MENU_SEE);
                    }
                }
            }
        } else if (bean.getType() == TYPE_WORK) {
//            作业
            if (bean.getStateDetail() == TYPE_ONGOING) {
//                进行中
                menuList.add(TaskMenuConfig.UPDATE_STU_TIME_MENU);
                // isBJ() alone decides the extra class-deadline item.
                if (bean.isBJ()) {
//                    可以修改班级提交截止时间
                    menuList.add(TaskMenuConfig.UPDATE_STU_BJ_TIME_MENU);
                }
                // Teacher time is skipped for subtype 33. Ongoing objective homework without isBJ
                // gives [student time, delete], and later [student time, pin, delete].
                if (bean.getSubtype() != TYPE_OBJECTIVE_WORK) {
                    menuList.add(TaskMenuConfig.UPDATE_TEA_TIME_MENU);
                }
                menuList.add(TaskMenuConfig.DElETE_MENU);
            } else if (bean.getStateDetail() == TYPE_TEMPORAY) {
//                暂存
                menuList.add(TaskMenuConfig.RELEASE_MENU);
                menuList.add(TaskMenuConfig.DElETE_MENU);
            } else if (bean.getStateDetail() == TYPE_REGULAR_RELEASE) {
//                定时发布
                menuList.add(TaskMenuConfig.RELEASE_MENU);
                menuList.add(TaskMenuConfig.UPDATE_RELEASE_TIME_MENU);
                menuList.add(TaskMenuConfig.UPDATE_STU_TIME_MENU);
                // Scheduled homework gets release, release time and student time, plus teacher
                // time except for subtype 33, then delete.
                if (bean.getSubtype() != TYPE_OBJECTIVE_WORK) {
                    menuList.add(TaskMenuConfig.UPDATE_TEA_TIME_MENU);
                }
                menuList.add(TaskMenuConfig.DElETE_MENU);
            } else {
//                已结束
                menuList.add(TaskMenuConfig.DElETE_MENU);
            }
            // Same pin insertion as tests, applied to ongoing and ended homework. Ended homework
            // goes from [delete] to [pin, delete].
            if (bean.getStateDetail() != TYPE_TEMPORAY && bean.getStateDetail() != TYPE_REGULAR_RELEASE) {
//                进行中，要么追加到最后一个，要么添加在0的位置
                if (!bean.isOpenTopic()) {
//                    没有置顶
                    if (menuList.size() >= 1) {
                        menuList.add(menuList.size() - 1, TaskMenuConfig.TOPIC_MENU);
                    } else {
                        menuList.add(0, TaskMenuConfig.TOPIC_MENU);
                    }

                } else {
//                    置顶
                    if (menuList.size() >= 1) {
                        menuList.add(menuList.size() - 1, TaskMenuConfig.TOPIC_MENU_SEE);
                    } else {
                        menuList.add(0, TaskMenuConfig.TOPIC_MENU_SEE);
                    }
                }
            }
        } else if (bean.getType() == TYPE_SIGN) {
//            点名,只有删除
            menuList.add(TaskMenuConfig.SIGN_DElETE_MENU);
        } else if (bean.getType() == TYPE_QUES_CHOOSE || bean.getType() == TYPE_CHOOSE_PERSON || bean.getType() == TYPE_RESPONDER||bean.getType() == TYPE_BARRAGE) {
            //答题卡 随机人，抢答，弹幕
            menuList.add(TaskMenuConfig.DElETE_MENU);
        } else if (bean.getType() == TYPE_DISCUSS) {
//            讨论，延时和删除
            menuList.add(TaskMenuConfig.DELAY_MENU);
            // Discussions get delay and delete in every state, with no pin item.
            menuList.add(TaskMenuConfig.DElETE_MENU);
        } else {
//            其他类型：非暂存、非定时发布时先加置顶菜单，最后加删除
            if (bean.getStateDetail() != TYPE_TEMPORAY && bean.getStateDetail() != TYPE_REGULAR_RELEASE) {
                // For other types, such as experiment (11) and project (12), the list is still
                // empty here. Pin or see-pinned goes to index 0 and delete is appended after it.
                // Temporary and scheduled items get delete alone.
                if (!bean.isOpenTopic()) {
//                    没有置顶
                    if (menuList.size() >= 1) {
                        menuList.add(menuList.size() - 1, TaskMenuConfig.TOPIC_MENU);
                    } else {
                        menuList.add(0, TaskMenuConfig.TOPIC_MENU);
                    }

                } else {
//                    置顶
                    if (menuList.size() >= 1) {
                        menuList.add(menuList.size() - 1, TaskMenuConfig.TOPIC_MENU_SEE);
                    } else {
                        menuList.add(0, TaskMenuConfig.TOPIC_MENU_SEE);
                    }
                }
            }
            menuList.add(TaskMenuConfig.DElETE_MENU);
        }
        // An earlier menu that is still showing is dismissed first, so this adapter never stacks
        // two menus.
        if (menuList.size() > 0) {
            if (taskMenuDialog != null && taskMenuDialog.isShowing()) {
                taskMenuDialog.dismiss();
            }
            // The dialog receives the bean, the built items and the position captured at bind
            // time, and reports back through the listener below.
            taskMenuDialog = new TaskMenuDialog(mActivity, bean, menuList, position);
            taskMenuDialog.setRefreshListener(new TaskMenuDialog.OnRefreshCallBackListener() {
                @Override
                public void refreshCallBack(int whichOne) {
                    // whichOne is not forwarded; the host always gets (0, "") and is expected to
                    // reload.
                    refreshCallback.refreshViewCallback(0, "");
                }

                @Override
                public void deleteSuccess(int whichOne) {
                    // Removes by the position captured at bind time. notifyItemRangeChanged then
                    // rebinds every later row so their listeners capture their shifted positions.
                    // Example: deleting row 2 of 6 leaves 5 items and rebinds rows 2 to 4.
                    list.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, list.size() - position);
                    // 删除弹幕时修改弹幕为false
                    if (bean.getType() ==TYPE_BARRAGE){
                        // Deleting a barrage item sets the static SignA.barrageSwitch to false.
                        SignA.barrageSwitch = false;
                    }
                }
            });
            // Shown only after the refresh and delete listener is attached, so no result arrives
            // unhandled.
            taskMenuDialog.show();
        }
    }

    public void setonItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    public static class ProjectViewHolder extends BaseViewHolder {
        /**
         * taskMore here hides BaseViewHolder's field of the same name. onBindViewHolder reaches
         * the base one through its BaseViewHolder reference.
         */
        TextView taskTypeState, taskTeacherName, taskContent, taskBottomTip, taskMore;
        TextView taskContentTip, taskReviewEndTime, taskSubEndTime;

        public ProjectViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 考试
     */
    public static class TestViewHolder extends BaseViewHolder {
        TextView taskTypeState, taskContent, taskMore;
        TextView testEndTtime, taskContentTip;

        public TestViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 作业
     */
    public static class WorkViewHolder extends BaseViewHolder {
        /**
         * Also declares its own taskMore, hiding the base field in the same way.
         */
        TextView task_type, matualSelfEval, taskTypeState, taskBottomTip, taskContent, taskMore;
        TextView taskContentTip, taskReleaseTime, taskSubEndTime, taskReviewEndTime, taskTeacherName;

        public WorkViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 客观作业
     */
    public static class ObjectiveWorkViewHolder extends BaseViewHolder {
        TextView taskTypeState, taskContent, taskMore;
        TextView taskContentTip, taskReleaseTime, taskSubEndTime;
        /**
         * A separate LinearLayout field from the base taskCd. bindObjectiveWorkView resets its
         * alpha.
         */
        LinearLayout task_cd;

        public ObjectiveWorkViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 弹幕
     */
    public static class BarrageViewHolder extends BaseViewHolder {
        TextView taskTypeState, taskContent, taskContentTip;

        public BarrageViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 抢答
     */
    public static class ResponderViewHolder extends BaseViewHolder {
        TextView taskTypeState, taskContent, taskContentTip;

        public ResponderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 讨论
     */
    public static class DiscussViewHolder extends BaseViewHolder {
        TextView taskEndTime, taskTypeState, taskContent;
        TextView taskContentTip;
        /**
         * Cancelled and set to null at the start of each bindDiscussView.
         */
        CountDownTimer countDownTimer;

        public DiscussViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 答题卡
     */
    public static class QuesChooseViewHolder extends BaseViewHolder {
        TextView taskTypeState, taskCompleteNum, taskContent;
        TextView taskContentTip;

        public QuesChooseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 随机选人的
     */
    public static class PersonChooseViewHolder extends BaseViewHolder {
        TextView taskTypeState, taskTeacherQuestion, taskContent;
        TextView taskContentTip;

        public PersonChooseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 任务、测试、问卷、实验
     */
    public static class TaskViewHolder extends BaseViewHolder {
        /**
         * Serves tasks, questionnaires, experiments and any view type that falls to the default
         * layout.
         */
        TextView taskTypeState, taskTeacher, taskContent, taskType, taskEndTime;
        TextView taskContentTip, taskReleaseTime;

        public TaskViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 点名
     */
    public static class SignViewHolder extends BaseViewHolder {
        TextView taskTypeState, taskSignContent, taskSignTime;
        TextView taskContentTip;

        public SignViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.task_time)
        TextView taskTime;
        @BindView(R.id.task_cd)
        LinearLayout taskCd;
        @BindView(R.id.task_more)
        TextView taskMore;

        public BaseViewHolder(View itemView) {
            super(itemView);
            // Runs in every subclass constructor through super(itemView), before any bind method
            // reads the base views.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row-click callback carrying the clicked view and a TaskInfo.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, TaskInfo data);
    }
}

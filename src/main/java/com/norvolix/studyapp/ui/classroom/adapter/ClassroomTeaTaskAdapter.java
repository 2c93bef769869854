/*
 * Builds the teacher's classroom activity feed for a RecyclerView. Each TeachingactivitiesBean
 * gets a view type from its type, or from its subtype for objective work. The matching holder is
 * inflated and filled by a per-type bind method, and its card click opens a screen chosen by type
 * and state. The constructor decides once whether the signed-in account is a teacher of the class;
 * only then is each card's "more" button shown, which builds a menu by type and state and opens
 * TaskMenuDialog. A handler started in the constructor ticks every second, lowers countdowns on
 * roll-call, answer-card and discussion items, and rebinds those rows.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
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
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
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
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaAndStuObjWorkInfoActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaObjWorkActivity;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.DisplayUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 老师的任务列表
 */
public class ClassroomTeaTaskAdapter extends RecyclerView.Adapter {
    /**
     * The most recent menu dialog, kept so showTip can dismiss one that is still showing before it
     * opens another.
     */
    TaskMenuDialog taskMenuDialog;

    /**
     * Activity type codes, compared against getType(); apart from objective work, getItemViewType
     * returns them unchanged, so they double as view types.
     */
    private static final int TYPE_TEMPORAY = 0;
    private static final int TYPE_TASK = 1;
    private static final int TYPE_TEST = 2;
    private static final int TYPE_WORK = 3;
    /**
     * Work subtype codes, compared against getSubtype() rather than getType(); TYPE_OBJECTIVE_WORK
     * is also returned as a view type so objective work gets its own layout.
     */
    private static final int TYPE_OLD_WORK = 31;
    private static final int TYPE_NEW_WORK = 32;
    private static final int TYPE_OBJECTIVE_WORK = 33;
    private static final int TYPE_QUESTIONNAIRE = 4;

    private static final int TYPE_SIGN = 5;
    private static final int TYPE_CHOOSE_PERSON = 6;
    private static final int TYPE_QUES_CHOOSE = 7;
    private static final int TYPE_DISCUSS = 8;
    private static final int TYPE_RESPONDER = 9;
    private static final int TYPE_BARRAGE = 10;
    private static final int TYPE_EXPERIMENT = 11;
    private static final int TYPE_PROJECT = 12;

    /**
     * State codes, compared against getStateDetail(). The draft state is the bare literal 0
     * throughout. TYPE_REGULAR_RELEASE shares the value 1 with TYPE_TASK, but the two are always
     * tested against different getters.
     */
    private static final int TYPE_REGULAR_RELEASE = 1;
    private static final int TYPE_RELEASE_NO_GOING = 2;
    private static final int TYPE_ONGOING = 3;
    private static final int TYPE_COMPLETE = 4;

    /**
     * Used as the inflation and intent context, and cast to TeacherClassroomActivity to read
     * arrayTeachers and TeachersID, so the host must be that activity.
     */
    private FragmentActivity mActivity;
    private Timer timer;//计时器

    /**
     * The caller's list object itself is stored. This adapter changes it in place: rows are
     * removed after a delete, and countdowns are decremented on each handler tick.
     */
    private List<TeacherTaskInfo.TeachingactivitiesBean> list;

    //是不是老师
    private boolean isTeacher;

    public OnItemClickListener onItemClickListener;

    /**
     * Notified with (0, "") when the menu dialog reports a refresh, so the host can reload the
     * feed.
     */
    ViewRefreshCallback refreshCallback;

    /**
     * Drives the one-second countdown loop; it is created and first posted in the constructor.
     */
    MyHandler myHandler = null;

    /**
     * Stores the list, host and callback, then starts the countdown loop with its first message.
     * It then checks whether the current user is one of the class's teachers. A null or empty
     * teacher array leaves isTeacher false, which hides every "more" button.
     */
    public ClassroomTeaTaskAdapter(List<TeacherTaskInfo.TeachingactivitiesBean> list, FragmentActivity activity, ViewRefreshCallback viewRefreshCallback) {
        isTeacher = false;
        this.list = list;
        this.mActivity = activity;

        this.refreshCallback = viewRefreshCallback;
        // The handler uses the Looper of the thread that builds the adapter, so it must be built
        // on a thread that has one; sending the first message starts the self-rescheduling tick.
        myHandler = new MyHandler(mActivity);
        myHandler.sendEmptyMessage(1);

        //判断是不是老师
        String[] arrayTeachers = ((TeacherClassroomActivity) mActivity).arrayTeachers;
        if (arrayTeachers != null && arrayTeachers.length > 0) {
            for (String version : arrayTeachers) {
                // The IDs are compared after lower-casing both sides, so "ABC" and "abc" count as
                // the same user; the loop stops at the first match.
                if (version.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                    isTeacher = true;
                    break;
                }
            }
        }
    }

    /**
     * Chooses a layout and holder for each view type. TYPE_TASK, TYPE_QUESTIONNAIRE,
     * TYPE_EXPERIMENT and any unknown code fall to the default TaskViewHolder, which bindTaskView
     * and bindExperimentView depend on when they cast the holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_SIGN://点名
                holder = new SignViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_classroom_tea_sign, parent, false));
                break;
            case TYPE_CHOOSE_PERSON://随机选人
                holder = new PersonChooseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_classroom_tea_choose_person, parent, false));
                break;
            case TYPE_QUES_CHOOSE://选问卷
                holder = new QuesChooseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_classroom_tea_question_choose, parent, false));
                break;
            case TYPE_DISCUSS://课堂讨论
                holder = new DiscussViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_classroom_tea_discuss, parent, false));
                break;
            case TYPE_RESPONDER://抢答
                holder = new ResponderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_classroom_tea_responder, parent, false));
                break;
            case TYPE_BARRAGE://弹幕
                holder = new BarrageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_classroom_tea_barrage, parent, false));
                break;
            case TYPE_TEST:
                holder = new TestViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_classroom_tea_test, parent, false));
                break;
            case TYPE_WORK:
                holder = new WorkViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_classroom_tea_work, parent, false));
                break;
            case TYPE_OBJECTIVE_WORK:
                holder = new ObjectiveWorkViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_classroom_tea_objective_work, parent, false));
                break;
            case TYPE_PROJECT:
                holder = new ProjectViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_classroom_tea_project, parent, false));
                break;
            case TYPE_TASK:
            // The default branch makes TaskViewHolder the fallback, so no view type ever leaves
            // holder unassigned.
            default:
                holder = new TaskViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_classroom_tea_task, parent, false));
                break;


        }
        return holder;
    }

    /**
     * Fills a row in a fixed order: shared header time, "more" visibility, type-specific content,
     * the "more" click, then a card click chosen by type. The cast to BaseViewHolder works because
     * every holder class extends it.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int itemViewType = getItemViewType(position);

        final TeacherTaskInfo.TeachingactivitiesBean info = list.get(position);
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // The stored time separates date and time with a "T"; replacing it with a space gives the
        // form that the TimeParsingUtils helpers are given here.
        String fullTime = info.getUpdateTime().replace("T", " ");

        // For today, only the second space-separated piece of the formatted time is shown. Other
        // days keep the whole text, with the weekday from dateToWeek put in parentheses at each
        // space, since String.replace swaps every occurrence.
        if (TimeParsingUtils.checkToday(fullTime)) {
            String fullTimes[] = TimeParsingUtils.getXFTimeChiness(fullTime).split(" ");
            baseViewHolder.taskTime.setText(fullTimes[1]);
        } else {
            String fullTimeweeks = TimeParsingUtils.getXFTimeChiness(fullTime).replace(" ", " (" + TimeParsingUtils.dateToWeek(fullTime) + ")  ");
            baseViewHolder.taskTime.setText(fullTimeweeks);
        }

        if (baseViewHolder.taskTime != null) {
            // New layout params replace the layout's own on every bind: full width, wrapped height
            // and a 15 dp top margin converted to pixels for this screen.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            params.topMargin = (int) (DisplayUtils.dp2px(mActivity, 15));
            baseViewHolder.taskTime.setLayoutParams(params);
        }
        // INVISIBLE rather than GONE keeps the button's space, so card layout is the same for
        // teachers and others.
        if (isTeacher) {//老师
            baseViewHolder.taskMore.setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.taskMore.setVisibility(View.INVISIBLE);
        }

        switch (itemViewType) {
            case TYPE_TEST:
                bindTestView(holder, position, info);
                break;
            case TYPE_SIGN:
                bindSignView(holder, position, info);
                break;
            case TYPE_WORK:
                bindWorkView(holder, position, info);
                break;
            case TYPE_QUES_CHOOSE:
                bindQuesChooseView(holder, position, info);
                break;
            case TYPE_CHOOSE_PERSON:
                bindChoosePersonView(holder, position, info);
                break;
            case TYPE_BARRAGE:
                bindBarrageView(holder, position, info);
                break;
            case TYPE_RESPONDER:
                bindResponderView(holder, position, info);
                break;
            case TYPE_DISCUSS:
                bindDiscussView(holder, position, info);
                break;
            case TYPE_OBJECTIVE_WORK:
                bindObjectiveWorkView(holder, position, info);
                break;
            case TYPE_EXPERIMENT: //实验
                bindExperimentView(holder, position, info);
                break;
            case TYPE_PROJECT: //项目成果
                bindProjectView(holder, position, info);
                break;
            case TYPE_TASK:
            default:
                bindTaskView(holder, position, info);
                break;

        }

        // The listener captures this bind's info and position, so the menu acts on the row as it
        // was when last bound; rebinding after a removal refreshes these captured values.
        baseViewHolder.taskMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTip(info, position);
            }
        });

        // Each branch replaces the card listener left by a recycled row. A view type with no
        // branch here keeps whatever listener that holder last had.
        switch (itemViewType) {
            case TYPE_TASK:
                baseViewHolder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, TeacherTaskTaskActivity.class);
                        // Draft (0) and scheduled items open the detail screen instead, with all
                        // teacher IDs; scheduled items also get the "timing" extra. Any other
                        // state keeps the TeacherTaskTaskActivity intent built just above.
                        if (info.getStateDetail() == 0 || info.getStateDetail() == TYPE_REGULAR_RELEASE) {
                            intent = new Intent(mActivity, TaskTaskDetailActicity.class);
                            intent.putExtra("allTeachers", ((TeacherClassroomActivity) mActivity).TeachersID);
                            if (info.getStateDetail() == TYPE_REGULAR_RELEASE) {
                                intent.putExtra("timing", "定时发布");
                            }
                        }
                        // Null IDs are sent as "" so the target activity never gets a null extra
                        // for them.
                        intent.putExtra("TeachingActivityID", info.getObjectID() == null ? "" : info.getObjectID());
                        intent.putExtra("ClassID", info.getClassID() != null ? info.getClassID() : "");
                        mActivity.startActivity(intent);
                    }
                });
                break;
            case TYPE_TEST:
                baseViewHolder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logs a teacher event for a tap on a test card before navigating.
                        BuriedPointService.request(BuriedPointService.TYPE_TEA,BuriedPointCode.Teacher.classroom_course_detail_test_card);
                        // Draft and scheduled tests open the test info screen by BusinessID; other
                        // states open the test screen with BusinessID as TeachingActivityID, plus
                        // the name and ObjectID.
                        if (info.getStateDetail() == 0 || info.getStateDetail() == TYPE_REGULAR_RELEASE) {
                            TeaTestInfoActivity.start(mActivity, info.getBusinessID());
                        } else {
                            Intent intent = new Intent(mActivity, TeacherTestActivity.class);
                            intent.putExtra("TeachingActivityID", info.getBusinessID());
                            intent.putExtra("workName", info.getName());
                            intent.putExtra("ObjectID", info.getObjectID());
                            mActivity.startActivity(intent);
                        }
                    }
                });
                break;
            case TYPE_WORK:
                baseViewHolder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        // Draft, released-but-not-started and scheduled work opens a detail
                        // screen. For subtype TYPE_NEW_WORK the early return skips the shared
                        // startActivity below, because NewWorkInfoActivity.start launches it
                        // itself.
                        if (info.getStateDetail() == 0 || info.getStateDetail() == TYPE_RELEASE_NO_GOING || info.getStateDetail() == TYPE_REGULAR_RELEASE) {//暂存和未开始(定时发布)的时候，跳转到详情
                            if (info.getSubtype() == TYPE_NEW_WORK) {//新作业详情
                                NewWorkInfoActivity.start(mActivity, info.getBusinessID(), true);
                                return;
                            } else {
                                intent = new Intent(mActivity, TaskHomeworkDetailActivity.class);
                                intent.putExtra("TeachingActivityID", info.getObjectID() != null ? info.getObjectID() : "");
                                intent.putExtra("ClassID", info.getClassID() != null ? info.getClassID() : "");
                                intent.putExtra("allTeachers", ((TeacherClassroomActivity) mActivity).TeachersID);
                                if (info.getStateDetail() == TYPE_REGULAR_RELEASE) {
                                    intent.putExtra("timing", "定时发布");
                                }
                            }
                        } else {//其他状态的时候跳转
                            // Started or ended work opens the marking screen. New work passes
                            // BusinessID and the submit end time, while other subtypes pass
                            // ObjectID and ClassID.
                            if (info.getSubtype() == TYPE_NEW_WORK) {//新作业
                                intent = new Intent(mActivity, NewTeacherWorkActivity.class);
                                intent.putExtra("TeachingActivityID", info.getBusinessID() != null ? info.getBusinessID() : "");
                                intent.putExtra("ObjectID", info.getObjectID());
                                intent.putExtra("workName", info.getName());
                                intent.putExtra("subEndTime", info.getSubmitEndTime());
                            } else {
                                intent = new Intent(mActivity, TeacherTaskHomeworkActivity.class);
                                intent.putExtra("TeachingActivityID", info.getObjectID() == null ? "" : info.getObjectID());
                                intent.putExtra("ClassID", info.getClassID() != null ? info.getClassID() : "");
                            }
                        }
                        mActivity.startActivity(intent);
                    }
                });
                break;
            case TYPE_QUESTIONNAIRE:
                baseViewHolder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same pattern as tasks: draft and scheduled questionnaires open the
                        // analysis screen, and every other state keeps TeacherTaskAskActivity.
                        Intent intent = new Intent(mActivity, TeacherTaskAskActivity.class);
                        if (info.getStateDetail() == 0 || info.getStateDetail() == TYPE_REGULAR_RELEASE) {
                            intent = new Intent(mActivity, TaskAskSudentAnalysisActivity.class);
                            intent.putExtra("allTeachers", ((TeacherClassroomActivity) mActivity).TeachersID);
                            if (info.getStateDetail() == TYPE_REGULAR_RELEASE) {
                                intent.putExtra("timing", "定时发布");
                            }
                        }
                        intent.putExtra("TeachingActivityID", info.getObjectID() == null ? "" : info.getObjectID());
                        intent.putExtra("ClassID", info.getClassID() != null ? info.getClassID() : "");
                        mActivity.startActivity(intent);
                    }
                });
                break;
            case TYPE_SIGN:
                baseViewHolder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the roll-call detail by BusinessID with the class name, true, the
                        // literal 11 and the teacher IDs. The same 11 is sent as the "type" extra
                        // by several handlers below.
                        NewTeacherCallRollDetailActivity.start(mActivity, info.getBusinessID(), info.getClassName(), true, 11, ((TeacherClassroomActivity) mActivity).TeachersID);
                    }
                });
                break;
            case TYPE_CHOOSE_PERSON:
                baseViewHolder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, RandomCandidateEndActivity.class);
                        intent.putExtra("TeachingActivityID", info.getObjectID() == null ? "" : info.getObjectID());
                        // Unlike most handlers, ClassID is passed as is here, so it can be null.
                        intent.putExtra("ClassID", info.getClassID());
                        intent.putExtra("type", 11);
                        mActivity.startActivity(intent);
                    }
                });
                break;
            case TYPE_QUES_CHOOSE:
                baseViewHolder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, SelectorResultActivity.class);
                        // The IDs cross over here: BusinessID is sent as "ObjectID" and ObjectID
                        // as "TeachingActivityID".
                        intent.putExtra("ObjectID", info.getBusinessID() == null ? "" : info.getBusinessID());
                        intent.putExtra("TeachingActivityID", info.getObjectID() != null ? info.getObjectID() : "");
                        intent.putExtra("type", 11);
                        mActivity.startActivity(intent);
                    }
                });
                break;
            case TYPE_DISCUSS:
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    Intent intent = new Intent(mActivity, DiscussDetailActivity.class);
                    // Discussion details are found by BusinessID, sent under the "ObjectID" key.
                    intent.putExtra("ObjectID", info.getBusinessID() == null ? "" : info.getBusinessID());
                    intent.putExtra("type", 11);
                    intent.putExtra("ClassID", info.getClassID() != null ? info.getClassID() : "");
                    mActivity.startActivity(intent);
                });
                break;
            case TYPE_BARRAGE:
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    Intent intent = new Intent(mActivity, BarrageDetailActivity.class);
                    // Barrage details get both IDs under their own names, each defaulted to "".
                    intent.putExtra("ObjectID", info.getObjectID() == null ? "" : info.getObjectID());
                    intent.putExtra("BusinessID", info.getBusinessID() != null ? info.getBusinessID() : "");
                    intent.putExtra("type", 11);
                    mActivity.startActivity(intent);
                });
                break;
            case TYPE_RESPONDER:
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    Intent intent = new Intent(mActivity, AnswerFirstDetailActivity.class);
                    // Responder details are found by the item's ObjectID.
                    intent.putExtra("ObjectID", info.getObjectID() == null ? "" : info.getObjectID());
                    intent.putExtra("type", 11);
                    intent.putExtra("ClassID", info.getClassID() != null ? info.getClassID() : "");
                    mActivity.startActivity(intent);
                });
                break;
            case TYPE_OBJECTIVE_WORK:
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    // States 0, 2 and 1 open the read-only info screen, and states 3 and 4 open
                    // the marking screen. Any other state only shows an "unknown state" toast and
                    // navigates nowhere.
                    if (info.getStateDetail() == 0 || info.getStateDetail() == TYPE_RELEASE_NO_GOING || info.getStateDetail() == TYPE_REGULAR_RELEASE) {
                        TeaAndStuObjWorkInfoActivity.start(mActivity, info.getBusinessID(), true);
                    } else if (info.getStateDetail() == TYPE_ONGOING || info.getStateDetail() == TYPE_COMPLETE) {
                        Intent intent = new Intent(mActivity, TeaObjWorkActivity.class);
                        intent.putExtra("TaskID", info.getBusinessID() == null ? "" : info.getBusinessID());
                        intent.putExtra("ObjectID", info.getObjectID());
                        intent.putExtra("workName", info.getName());
                        intent.putExtra("subEndTime", info.getSubmitEndTime());
                        mActivity.startActivity(intent);
                    } else {
                        TSUtil.showLong("未知状态");
                    }
                });
                break;
            case TYPE_EXPERIMENT: //实验
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    // isSubmit is false only for draft and scheduled items. For example, state 1
                    // gives false and states 2, 3 and 4 give true.
                    boolean isSubmit = info.getStateDetail() != 0 && info.getStateDetail() != TYPE_REGULAR_RELEASE;
                    TeacherExperimentActivity.start(mActivity, info.getObjectID(), info.getName(), isSubmit);
                });
                break;
            case TYPE_PROJECT: //项目成果
                baseViewHolder.taskCd.setOnClickListener(v -> {
                    // Same isSubmit rule as experiments; the activity opens by ObjectID and name.
                    boolean isSubmit = info.getStateDetail() != 0 && info.getStateDetail() != TYPE_REGULAR_RELEASE;
                    TeacherProjectActivity.start(mActivity, info.getObjectID(), info.getName(), isSubmit);
                });
                break;

        }

    }

    /**
     * A null list counts as empty, so the RecyclerView shows no rows instead of failing.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Work with subtype 33 returns 33 and gets the objective-work layout. Work with subtype 32
        // or 31 stays view type 3. For example, type 3 with subtype 33 gives 33, and type 3 with
        // subtype 32 gives 3.
        if (TYPE_WORK == list.get(position).getType() && TYPE_OBJECTIVE_WORK == list.get(position).getSubtype()) {
            return list.get(position).getSubtype();
        } else {
            return list.get(position).getType();
        }
    }

    /**
     * Cancels and clears the timer if one is set, so calling it again does nothing.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Keeps the layout's text colour on the first bind and puts it back on later binds.
     */
    private static void restoreTextColor(TextView view) {
        // On the first bind the tag is not yet a ColorStateList, so the layout's colors are stored
        // in it. Later binds put them back, so a recycled row that an ended item had dimmed gets
        // its original tip color back. This relies on nothing else using the view's tag.
        if (view.getTag() instanceof ColorStateList) {
            view.setTextColor((ColorStateList) view.getTag());
        } else {
            view.setTag(view.getTextColors());
        }
    }

    /**
     * 点名
     **/
    public static class SignViewHolder extends BaseViewHolder {
        /**
         * Roll-call row fields; taskTypeState shows either a countdown or the ended label.
         */
        TextView taskContentTip;//发布了点名
        TextView taskTypeState;//点名状态
        TextView taskSignContent;//点名
        TextView taskSignTime;//点名时间

        public SignViewHolder(View itemView) {
            super(itemView);
        }
    }

    //点名
    private void bindSignView(RecyclerView.ViewHolder holder, int position, TeacherTaskInfo.TeachingactivitiesBean info) {
        // Fills a roll-call row. Only ongoing (3) and complete (4) states change the state label
        // and colors.
        SignViewHolder signViewHolder = (SignViewHolder) holder;

        // Creator and user IDs are compared case-insensitively; a match shows a "you started"
        // message, and otherwise the creator's name starts the sentence.
        if (info.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            signViewHolder.taskContentTip.setText("您发起了课堂点名");
        } else {
            signViewHolder.taskContentTip.setText(info.getCreaterName() + "发起了点名");
        }
        signViewHolder.taskSignContent.setText(info.getName());
        signViewHolder.taskSignTime.setText("发布时间：" + TimeParsingUtils.getWeekDate(info.getStartTime()));
        // Restored before the switch because both ended branches below recolor the tip.
        restoreTextColor(signViewHolder.taskContentTip);
        switch (info.getStateDetail()) {
            case TYPE_ONGOING://进行中
                signViewHolder.taskSignContent.setTextColor(Color.parseColor("#24354E"));
                /*倒计时start*/
                long countdown = info.getCountdown();
                // Countdown seconds become zero-padded minutes and seconds. For example, 125 gives
                // "02′05″" and 600 gives "10′00″". Minutes are not wrapped into hours, so 3700
                // gives "61′40″". The handler lowers the value by one each second and rebinds, so
                // the label counts down.
                if (countdown > 0) {//倒计时
                    String minute, seconds, fullDate;
                    minute = countdown / 60 + "";
                    seconds = countdown % 60 + "";
                    minute = Long.parseLong(minute) > 9 ? minute + "" : "0" + minute;
                    seconds = Long.parseLong(seconds) > 9 ? seconds + "" : "0" + seconds;
                    fullDate = minute + "′" + seconds + "″";
                    signViewHolder.taskTypeState.setText(fullDate);
                    signViewHolder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                    /*倒计时end*/
                } else {//结束
                    /*已结束*/
                    signViewHolder.taskTypeState.setText("已结束");
                    signViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));

                    signViewHolder.taskSignContent.setTextColor(Color.parseColor("#82889C"));
                    signViewHolder.taskContentTip.setTextColor(Color.parseColor("#82889C"));
                }
                break;
            case TYPE_COMPLETE://已结束
                signViewHolder.taskTypeState.setText("已结束");
                signViewHolder.taskSignContent.setTextColor(Color.parseColor("#82889C"));
                signViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                signViewHolder.taskContentTip.setTextColor(Color.parseColor("#82889C"));
                break;
        }
    }

    //作业
    public static class WorkViewHolder extends BaseViewHolder {
        /**
         * Homework row fields; matualSelfEval holds the note about self or peer evaluation
         * deadlines.
         */
        TextView task_type;//任务类型
        TextView taskTypeState;//任务的发布状态
        TextView taskContentTip;//发布了作业
        TextView taskContent;//作业名字
        TextView taskReleaseTime;//发布时间
        TextView taskSubEndTime;//提交结束时间
        TextView taskReviewEndTime;//批阅结束时间
        TextView taskTeacherName;//批阅老师
        TextView taskBottomTip;//请至Web端批阅，批阅进度8/42
        TextView matualSelfEval;//互评/自评截止时间提示
        TextView taskMore;//更多

        public WorkViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void bindWorkView(RecyclerView.ViewHolder holder, int position, TeacherTaskInfo.TeachingactivitiesBean info) {
        // Fills a homework row with its name, deadlines, reviewer and state. Visibility is reset
        // first so that each state shows only its own optional lines.
        WorkViewHolder workViewHolder = (WorkViewHolder) holder;
        // An empty or null homework task type falls back to the generic homework label.
        if (TextUtils.isEmpty(info.getHomeworkTaskType())) {
            workViewHolder.task_type.setText("作业");
        } else {
            workViewHolder.task_type.setText(info.getHomeworkTaskType());
        }
        workViewHolder.taskContent.setText(info.getName());
        workViewHolder.taskReleaseTime.setText("定时发布时间：" + TimeParsingUtils.getWeekDate(info.getStartTime()));
        workViewHolder.taskSubEndTime.setText("提交截止时间：" + TimeParsingUtils.getWeekDate(info.getSubmitEndTime()));
        workViewHolder.taskReviewEndTime.setText("批阅截止时间：" + TimeParsingUtils.getWeekDate(info.getReviewEndTime()));
        workViewHolder.taskTeacherName.setText("批阅：" + info.getReviewTeacherName());

        // Both optional lines are hidden on every bind; only the scheduled state shows the release
        // time, and only an ongoing item being marked shows the progress tip.
        workViewHolder.taskBottomTip.setVisibility(View.GONE);
        workViewHolder.taskReleaseTime.setVisibility(View.GONE);

        // 是否有互评/自评
        if (info.getReviewSelfRate() > 0 || info.getReviewPeerRate() > 0) {
            workViewHolder.matualSelfEval.setVisibility(View.VISIBLE);
            if (info.getReviewSelfRate() > 0 && info.getReviewPeerRate() > 0) {
                workViewHolder.matualSelfEval.setText("（互评/自评截止时间同批阅截止时间）");
            } else if (info.getReviewSelfRate() > 0) {
                workViewHolder.matualSelfEval.setText("（自评截止时间同批阅截止时间）");
            } else {
                workViewHolder.matualSelfEval.setText("（互评截止时间同批阅截止时间）");
            }

        } else {
            workViewHolder.matualSelfEval.setVisibility(View.GONE);
        }

        // The name color is reset before the switch because only the complete state dims it, and a
        // recycled row would otherwise keep that color.
        workViewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
        switch (info.getStateDetail()) {
            case 0://暂存
                workViewHolder.taskTypeState.setText("暂存");
                workViewHolder.taskContentTip.setText("您编辑了作业");
                workViewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_REGULAR_RELEASE://定时发布
                workViewHolder.taskContentTip.setText("您编辑了作业");
                workViewHolder.taskReleaseTime.setVisibility(View.VISIBLE);
                workViewHolder.taskTypeState.setText("定时发布");
                workViewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_ONGOING://进行中
                workViewHolder.taskTypeState.setText("进行中");
                workViewHolder.taskContentTip.setText("您发布了作业");
                workViewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                if (info.isReview()) {
                    workViewHolder.taskBottomTip.setVisibility(View.VISIBLE);
                    // Marking progress reads as reviewed count over class count, for example 8/42.
                    workViewHolder.taskBottomTip.setText("请至Web端批阅，批阅进度" + info.getReviewNum() + "/" + info.getClassNum());
                }
                break;
            case TYPE_COMPLETE://已结束
                workViewHolder.taskTypeState.setText("已结束");
                workViewHolder.taskContentTip.setText("您发布了作业");
                workViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                workViewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }

    }

    //客观作业
    public static class ObjectiveWorkViewHolder extends BaseViewHolder {
        TextView taskTypeState;//任务的发布状态
        TextView taskContentTip;//发布了作业
        TextView taskContent;//作业名字
        TextView taskReleaseTime;//发布时间
        TextView taskSubEndTime;//提交结束时间
        TextView taskMore;//更多
        LinearLayout task_cd;//点击

        public ObjectiveWorkViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Fills an objective-work row; it is like bindWorkView but has no reviewer, evaluation note or
     * progress tip.
     */
    private void bindObjectiveWorkView(RecyclerView.ViewHolder holder, int position, TeacherTaskInfo.TeachingactivitiesBean info) {
        ObjectiveWorkViewHolder workViewHolder = (ObjectiveWorkViewHolder) holder;
        workViewHolder.taskContent.setText(info.getName());
        workViewHolder.taskSubEndTime.setText("提交截止时间：" + TimeParsingUtils.getWeekDate(info.getSubmitEndTime()));
        workViewHolder.taskReleaseTime.setText("定时发布时间：" + TimeParsingUtils.getWeekDate(info.getStartTime()));
        workViewHolder.taskReleaseTime.setVisibility(View.GONE);

        workViewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
        // Alpha is reset to fully opaque so a row recycled with a different alpha is shown
        // normally.
        workViewHolder.task_cd.setAlpha(1.0f);
        switch (info.getStateDetail()) {
            case 0://暂存
                workViewHolder.taskTypeState.setText("暂存");
                workViewHolder.taskContentTip.setText("您编辑了作业");
                workViewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_REGULAR_RELEASE://定时发布
                workViewHolder.taskContentTip.setText("您编辑了作业");
                workViewHolder.taskReleaseTime.setVisibility(View.VISIBLE);
                workViewHolder.taskTypeState.setText("定时发布");
                workViewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_ONGOING://进行中
                workViewHolder.taskTypeState.setText("进行中");
                workViewHolder.taskContentTip.setText("您发布了作业");
                workViewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                break;
            case TYPE_COMPLETE://已结束
                workViewHolder.taskTypeState.setText("已结束");
                workViewHolder.taskContentTip.setText("您发布了作业");
                workViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                workViewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }

    }

    /**
     * 抢答
     **/
    public static class ResponderViewHolder extends BaseViewHolder {
        TextView taskContentTip;//发起了抢答
        TextView taskTypeState;//抢答状态
        TextView taskContent;//已抢答人数

        public ResponderViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void bindResponderView(RecyclerView.ViewHolder holder, int position, TeacherTaskInfo.TeachingactivitiesBean info) {
        // Fills a responder row with how many students answered; only states 3 and 4 restyle it.
        ResponderViewHolder responderViewHolder = (ResponderViewHolder) holder;
        if (info.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            responderViewHolder.taskContentTip.setText("您发起了抢答");
        } else {
            responderViewHolder.taskContentTip.setText(info.getCreaterName() + "老师发起了抢答");
        }

        // getFinishNum() followed by the count label, for example "5人已抢答".
        responderViewHolder.taskContent.setText(info.getFinishNum() + "人已抢答");
        switch (info.getStateDetail()) {
            case TYPE_ONGOING://进行中
                responderViewHolder.taskTypeState.setText("进行中");
                responderViewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                responderViewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
                break;
            case TYPE_COMPLETE://已结束
                responderViewHolder.taskTypeState.setText("已结束");
                responderViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                responderViewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }
    }

    /**
     * 课堂讨论
     **/
    public static class DiscussViewHolder extends BaseViewHolder {
        TextView taskContentTip;//发起了讨论
        TextView taskTypeState;//讨论状态
        TextView taskContent;//讨论名字
        TextView taskEndTime;//结束时间
        CountDownTimer countDownTimer;//倒计时

        public DiscussViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void bindDiscussView(RecyclerView.ViewHolder holder, int position, TeacherTaskInfo.TeachingactivitiesBean info) {
        // Fills a discussion row. An ongoing row with a positive countdown shows minutes and
        // seconds; every other case shows ended.
        DiscussViewHolder discussViewHolder = (DiscussViewHolder) holder;
        discussViewHolder.taskEndTime.setText("截止时间：" + TimeParsingUtils.getWeekDate(info.getEndTime()));
        // Any CountDownTimer left on a recycled holder is cancelled and cleared so it cannot keep
        // writing into this row.
        if (discussViewHolder.countDownTimer != null) {
            discussViewHolder.countDownTimer.cancel();
            discussViewHolder.countDownTimer = null;
        }
        discussViewHolder.taskContent.setText(info.getName());
        if (info.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            discussViewHolder.taskContentTip.setText("您发起了讨论");
        } else {
            discussViewHolder.taskContentTip.setText(info.getCreaterName() + "老师发起了讨论");
        }
        switch (info.getStateDetail()) {
            case TYPE_ONGOING://进行中
                discussViewHolder.taskTypeState.setText("进行中");
                discussViewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                discussViewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
                /*倒计时start*/
                long countdown = info.getCountdown();
                // Uses the same minute and second formatting as roll-call: 59 gives "00′59″" and
                // 61 gives "01′01″.
                if (countdown > 0) {//倒计时
                    String minute, seconds, fullDate;
                    minute = countdown / 60 + "";
                    seconds = countdown % 60 + "";
                    minute = Long.parseLong(minute) > 9 ? minute + "" : "0" + minute;
                    seconds = Long.parseLong(seconds) > 9 ? seconds + "" : "0" + seconds;
                    fullDate = minute + "′" + seconds + "″";
                    discussViewHolder.taskTypeState.setText(fullDate);
                    discussViewHolder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                    /*倒计时end*/
                } else {//结束
                    /*已结束*/
                    discussViewHolder.taskTypeState.setText("已结束");
                    discussViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                    discussViewHolder.taskContentTip.setTextColor(Color.parseColor("#82889C"));
                }
                break;
            // Every state except ongoing, including draft and scheduled codes, is shown as ended
            // here.
            default:
                discussViewHolder.taskTypeState.setText("已结束");
                discussViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                discussViewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
        }
    }

    /**
     * 选问卷
     */
    public static class QuesChooseViewHolder extends BaseViewHolder {
        TextView taskContentTip;//发布了答题卡
        TextView taskTypeState;//状态
        TextView taskContent;//问卷名字
        TextView taskCompleteNum;//完成人数

        public QuesChooseViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void bindQuesChooseView(RecyclerView.ViewHolder holder, int position, TeacherTaskInfo.TeachingactivitiesBean info) {
        // Fills an answer-card row; the tip text is set only for states 3 and 4.
        QuesChooseViewHolder quesChooseViewHolder = (QuesChooseViewHolder) holder;
        quesChooseViewHolder.taskContent.setText(info.getName());
        // Completion reads as finished over class size, for example "12/40人完成".
        quesChooseViewHolder.taskCompleteNum.setText(info.getFinishNum() + "/" + info.getClassNum() + "人完成");
        switch (info.getStateDetail()) {
            case TYPE_ONGOING://进行中
                quesChooseViewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
                quesChooseViewHolder.taskContentTip.setText("您发起了答题卡");
                /*倒计时start*/
                long countdown = info.getCountdown();
                // Same countdown formatting as roll-call; a countdown at 0 shows ended while the
                // state stays 3.
                if (countdown > 0) {//倒计时
                    String minute, seconds, fullDate;
                    minute = countdown / 60 + "";
                    seconds = countdown % 60 + "";
                    minute = Long.parseLong(minute) > 9 ? minute + "" : "0" + minute;
                    seconds = Long.parseLong(seconds) > 9 ? seconds + "" : "0" + seconds;
                    fullDate = minute + "′" + seconds + "″";
                    quesChooseViewHolder.taskTypeState.setText(fullDate);
                    quesChooseViewHolder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                    /*倒计时end*/
                } else {//结束
                    /*已结束*/
                    quesChooseViewHolder.taskTypeState.setText("已结束");
                    quesChooseViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                    quesChooseViewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                }
                break;
            case TYPE_COMPLETE://已结束
                quesChooseViewHolder.taskTypeState.setText("已结束");
                quesChooseViewHolder.taskContentTip.setText("您发起了答题卡");
                quesChooseViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                quesChooseViewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }

    }

    /**
     * 随机选人
     */
    public static class PersonChooseViewHolder extends BaseViewHolder {
        TextView taskContentTip;//发布了随机选人
        TextView taskTypeState;//选人状态
        TextView taskContent;//问题名
        TextView taskTeacherQuestion;//问题内容

        public PersonChooseViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void bindChoosePersonView(RecyclerView.ViewHolder holder, int position, TeacherTaskInfo.TeachingactivitiesBean info) {
        // Fills a random-pick row with the question name and details.
        PersonChooseViewHolder personChooseViewHolder = (PersonChooseViewHolder) holder;
        if (info.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            personChooseViewHolder.taskContentTip.setText("您发起了随机选人");
        } else {
            personChooseViewHolder.taskContentTip.setText(info.getCreaterName() + "老师发起了随机选人");
        }
        personChooseViewHolder.taskContent.setText(info.getName());
        /*问题内容*/
        personChooseViewHolder.taskTeacherQuestion.setText(info.getPickDetails().replaceAll("'", ""));
        switch (info.getStateDetail()) {
            case TYPE_ONGOING://进行中
                personChooseViewHolder.taskTypeState.setText("进行中");
                personChooseViewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
                personChooseViewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                break;
            case TYPE_COMPLETE://已结束
                personChooseViewHolder.taskTypeState.setText("已结束");
                personChooseViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                personChooseViewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }
    }

    /**
     * 弹幕
     */
    public static class BarrageViewHolder extends BaseViewHolder {
        TextView taskContentTip;//老师开启了投屏弹幕
        TextView taskTypeState;//弹幕状态
        TextView taskContent;//弹幕条数

        public BarrageViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void bindBarrageView(RecyclerView.ViewHolder holder, int position, TeacherTaskInfo.TeachingactivitiesBean info) {
        // Fills a barrage row with the number of barrage messages recorded.
        BarrageViewHolder barrageViewHolder = (BarrageViewHolder) holder;
        if (info.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            barrageViewHolder.taskContentTip.setText("您开启了投屏弹幕");
        } else {
            barrageViewHolder.taskContentTip.setText(info.getCreaterName() + "老师开启了投屏弹幕");
        }
        barrageViewHolder.taskContent.setText(info.getBarrageNum() + "条弹幕记录");
        switch (info.getStateDetail()) {
            case TYPE_ONGOING://进行中
                barrageViewHolder.taskTypeState.setText("进行中");
                barrageViewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
                barrageViewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                break;

            case TYPE_COMPLETE://已结束
                barrageViewHolder.taskTypeState.setText("已结束");
                barrageViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                barrageViewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }
    }

    /**
     * 任务
     */
    public static class TaskViewHolder extends BaseViewHolder {
        TextView taskContentTip;//老师发布课堂任务
        TextView taskTypeState;//任务状态
        TextView taskContent;//任务名称
        TextView taskEndTime;//结束时间
        TextView taskReleaseTime;//定时发布的时间
        TextView taskTeacher;//批阅老师
        TextView taskType;//任务的类型，任务，测试，问卷，实验

        public TaskViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void bindTaskView(RecyclerView.ViewHolder holder, int position, TeacherTaskInfo.TeachingactivitiesBean info) {
        // Fills the shared task-style row used for tasks, questionnaires and any unknown type. The
        // type label, its background and the creator sentence come from getType().
        TaskViewHolder taskViewHolder = (TaskViewHolder) holder;

        taskViewHolder.taskContent.setText(info.getName());
        taskViewHolder.taskEndTime.setText("截止时间：" + TimeParsingUtils.getWeekDate(info.getEndTime()));
        taskViewHolder.taskReleaseTime.setText("定时发布时间：" + TimeParsingUtils.getWeekDate(info.getStartTime()));
        taskViewHolder.taskReleaseTime.setVisibility(View.GONE);
        /*批阅老师*/
        taskViewHolder.taskTeacher.setText("批阅人：" + info.getReviewTeacherName());
        // The reviewer line is always hidden on this row type, even though its text is set just
        // above.
        taskViewHolder.taskTeacher.setVisibility(View.GONE);

        switch (info.getType()) {
            case TYPE_TASK://任务
                taskViewHolder.taskType.setText("任务");
                taskViewHolder.taskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_task));
                if (info.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                    taskViewHolder.taskContentTip.setText("您发布了任务");
                } else {
                    taskViewHolder.taskContentTip.setText(info.getCreaterName() + "老师发布了任务");
                }
                break;
            case TYPE_TEST://测试
                taskViewHolder.taskType.setText("测试");
                taskViewHolder.taskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_test));
                if (info.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                    taskViewHolder.taskContentTip.setText("您发布了课堂测试");
                } else {
                    taskViewHolder.taskContentTip.setText(info.getCreaterName() + "老师发布了课堂测试");
                }
                break;
            case TYPE_QUESTIONNAIRE://问卷
                taskViewHolder.taskType.setText("问卷");
                taskViewHolder.taskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_question));
                if (info.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                    taskViewHolder.taskContentTip.setText("您发布了课堂问卷");
                } else {
                    taskViewHolder.taskContentTip.setText(info.getCreaterName() + "老师发布了课堂问卷");
                }
                break;
        }

        taskViewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
        // Restored before the state switch because the complete branch dims the tip.
        restoreTextColor(taskViewHolder.taskContentTip);
        switch (info.getStateDetail()) {
            case 0://暂存
                taskViewHolder.taskTypeState.setText("暂存");
                taskViewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_REGULAR_RELEASE://定时发布
                taskViewHolder.taskTypeState.setText("定时发布");
                taskViewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                taskViewHolder.taskReleaseTime.setVisibility(View.VISIBLE);
                break;
            case TYPE_ONGOING://进行中
                taskViewHolder.taskTypeState.setText("进行中");
                taskViewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                break;
            case TYPE_COMPLETE://已结束
                taskViewHolder.taskTypeState.setText("已结束");
                taskViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                taskViewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                taskViewHolder.taskContentTip.setTextColor(Color.parseColor("#82889C"));
                break;
        }
    }

    /**
     * 测试
     */
    public static class TestViewHolder extends BaseViewHolder {
        TextView taskContentTip;//老师发布课堂测试
        TextView taskTypeState;//测试状态
        TextView taskContent;//测试名字
        TextView testEndTtime;//测试截止时间
        TextView taskMore;//点击更多

        public TestViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void bindTestView(RecyclerView.ViewHolder holder, int position, TeacherTaskInfo.TeachingactivitiesBean info) {
        // Fills a test row. Draft and scheduled show an "edited" tip, and started or ended tests
        // show a "published" tip.
        TestViewHolder testViewHolder = (TestViewHolder) holder;
        testViewHolder.taskContent.setText(info.getName());
        testViewHolder.testEndTtime.setText("截止时间：" + TimeParsingUtils.getWeekDate(info.getEndTime()));

        testViewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
        switch (info.getStateDetail()) {
            case 0://暂存
                testViewHolder.taskTypeState.setText("暂存");
                testViewHolder.taskContentTip.setText("您编辑了测试");
                testViewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_REGULAR_RELEASE://定时发布
                testViewHolder.taskContentTip.setText("您编辑了测试");
                testViewHolder.taskTypeState.setText("定时发布");
                testViewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_ONGOING://进行中
                testViewHolder.taskTypeState.setText("进行中");
                testViewHolder.taskContentTip.setText("您发布了测试");
                testViewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                break;
            case TYPE_COMPLETE://已结束
                testViewHolder.taskTypeState.setText("已结束");
                testViewHolder.taskContentTip.setText("您发布了测试");
                testViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                testViewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }
    }

    /**
     * 实验
     **/
    private void bindExperimentView(RecyclerView.ViewHolder holder, int position, TeacherTaskInfo.TeachingactivitiesBean info) {
        // TYPE_EXPERIMENT has no case in onCreateViewHolder, so its holder is the default
        // TaskViewHolder and this cast holds.
        TaskViewHolder taskViewHolder = (TaskViewHolder) holder;

        taskViewHolder.taskContent.setText(info.getName());
        taskViewHolder.taskEndTime.setText("截止时间：" + TimeParsingUtils.getWeekDate(info.getEndTime()));
        taskViewHolder.taskReleaseTime.setText("定时发布时间：" + TimeParsingUtils.getWeekDate(info.getStartTime()));
        taskViewHolder.taskReleaseTime.setVisibility(View.GONE);
        /*批阅老师*/
        taskViewHolder.taskTeacher.setText("批阅：" + info.getReviewTeacherName());
        // The reviewer line is shown only when a reviewer name is present; null and "" both hide
        // it.
        if (TextUtils.isEmpty(info.getReviewTeacherName())) {
            taskViewHolder.taskTeacher.setVisibility(View.GONE);
        } else {
            taskViewHolder.taskTeacher.setVisibility(View.VISIBLE);
        }

        taskViewHolder.taskType.setText("实验");
        taskViewHolder.taskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_experiment));
        if (info.getCreaterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            taskViewHolder.taskContentTip.setText("您发布了实验");
        } else {
            taskViewHolder.taskContentTip.setText(info.getCreaterName() + "老师发布了实验");
        }

        taskViewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
        switch (info.getStateDetail()) {
            case 0://暂存
                taskViewHolder.taskTypeState.setText("暂存");
                taskViewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_REGULAR_RELEASE://定时发布
                taskViewHolder.taskTypeState.setText("定时发布");
                taskViewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                taskViewHolder.taskReleaseTime.setVisibility(View.VISIBLE);
                break;
            // Only experiments label the released-but-not-started state (2); like scheduled items,
            // they also show the planned release time.
            case TYPE_RELEASE_NO_GOING://未开始
                taskViewHolder.taskTypeState.setText("已发布，未开始");
                taskViewHolder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                taskViewHolder.taskReleaseTime.setVisibility(View.VISIBLE);
                break;
            case TYPE_ONGOING://进行中
                taskViewHolder.taskTypeState.setText("进行中");
                taskViewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                break;
            case TYPE_COMPLETE://已结束
                taskViewHolder.taskTypeState.setText("已结束");
                taskViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                taskViewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                taskViewHolder.taskContentTip.setTextColor(Color.parseColor("#82889C"));
                break;
        }
    }

    /**
     * 项目成果
     **/
    public static class ProjectViewHolder extends BaseViewHolder {
        TextView taskTypeState;//任务的发布状态
        TextView taskContentTip;//发布了项目成果
        TextView taskContent;//项目成果名字
        TextView taskSubEndTime;//提交结束时间
        TextView taskReviewEndTime;//批阅结束时间
        TextView taskTeacherName;//批阅老师
        TextView taskBottomTip;//请至Web端批阅，批阅进度8/42
        TextView taskMore;//更多

        public ProjectViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void bindProjectView(RecyclerView.ViewHolder holder, int position, TeacherTaskInfo.TeachingactivitiesBean info) {
        // Fills a project-result row. It mirrors bindWorkView without the type label, release time
        // or evaluation note; the progress tip shows only for ongoing items being marked.
        ProjectViewHolder projectViewHolder = (ProjectViewHolder) holder;
        projectViewHolder.taskContent.setText(info.getName());
        projectViewHolder.taskSubEndTime.setText("提交截止时间：" + TimeParsingUtils.getWeekDate(info.getSubmitEndTime()));
        projectViewHolder.taskReviewEndTime.setText("批阅截止时间：" + TimeParsingUtils.getWeekDate(info.getReviewEndTime()));
        projectViewHolder.taskTeacherName.setText("批阅：" + info.getReviewTeacherName());

        projectViewHolder.taskBottomTip.setVisibility(View.GONE);

        projectViewHolder.taskContent.setTextColor(Color.parseColor("#24354E"));
        switch (info.getStateDetail()) {
            case 0://暂存
                projectViewHolder.taskTypeState.setText("暂存");
                projectViewHolder.taskContentTip.setText("您编辑了项目成果");
                projectViewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_REGULAR_RELEASE://定时发布
                projectViewHolder.taskContentTip.setText("您编辑了项目成果");
                projectViewHolder.taskTypeState.setText("定时发布");
                projectViewHolder.taskTypeState.setTextColor(Color.parseColor("#30CD6D"));
                break;
            case TYPE_ONGOING://进行中
                projectViewHolder.taskTypeState.setText("进行中");
                projectViewHolder.taskContentTip.setText("您发布了项目成果");
                projectViewHolder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                if (info.isReview()) {
                    projectViewHolder.taskBottomTip.setVisibility(View.VISIBLE);
                    projectViewHolder.taskBottomTip.setText("请至Web端批阅，批阅进度" + info.getReviewNum() + "/" + info.getClassNum());
                }
                break;
            case TYPE_COMPLETE://已结束
                projectViewHolder.taskTypeState.setText("已结束");
                projectViewHolder.taskContentTip.setText("您发布了项目成果");
                projectViewHolder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                projectViewHolder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }

    }

    //弹窗之类的操作
    private void showTip(TeacherTaskInfo.TeachingactivitiesBean info, final int position) {
        // Builds menu entries from the item's type and state, then opens TaskMenuDialog with them.
        // Order matters: the topic entry is inserted just before the last entry, which every
        // branch makes the delete entry.
        List<TaskMenu> menus = new ArrayList<>();
        // Tasks and questionnaires: draft or scheduled gives release and delete, ongoing gives
        // delay and delete, and any other state gives delete only.
        if (info.getType() == TYPE_TASK || info.getType() == TYPE_QUESTIONNAIRE) {//1任务 4问卷
            //0 暂存 1 定时发布 3 进行中 4已结束
            if (info.getStateDetail() == 0 || info.getStateDetail() == TYPE_REGULAR_RELEASE) {
                menus.add(TaskMenuConfig.RELEASE_MENU);
                menus.add(TaskMenuConfig.DElETE_MENU);
            } else if (info.getStateDetail() == TYPE_ONGOING) {
                menus.add(TaskMenuConfig.DELAY_MENU);
                menus.add(TaskMenuConfig.DElETE_MENU);
            } else {
                menus.add(TaskMenuConfig.DElETE_MENU);
            }
        } else if (info.getType() == TYPE_TEST) {//2测试
            // Tests: draft gives release and delete. Scheduled adds release-time and end-time
            // edits. Ongoing gives end, end-time edit and delete, and other states give delete
            // only.
            if (info.getStateDetail() == 0) {
                menus.add(TaskMenuConfig.RELEASE_MENU);
                menus.add(TaskMenuConfig.DElETE_MENU);
            } else if (info.getStateDetail() == TYPE_REGULAR_RELEASE) {
                menus.add(TaskMenuConfig.RELEASE_MENU);
                menus.add(TaskMenuConfig.UPDATE_RELEASE_TIME_MENU);
                menus.add(TaskMenuConfig.UPDATE_END_TIME_MENU);
                menus.add(TaskMenuConfig.DElETE_MENU);
            } else if (info.getStateDetail() == TYPE_ONGOING) {
                menus.add(TaskMenuConfig.END_MENU);
                menus.add(TaskMenuConfig.UPDATE_END_TIME_MENU);
                menus.add(TaskMenuConfig.DElETE_MENU);
            } else {
                menus.add(TaskMenuConfig.DElETE_MENU);
            }

            // Only started or ended tests get a topic entry: the "open topic" entry if the topic
            // is not open, otherwise the "see topic" entry. For example, ongoing gives END,
            // UPDATE_END_TIME, TOPIC_MENU, DElETE_MENU.
            if (info.getStateDetail() != 0 && info.getStateDetail() != TYPE_REGULAR_RELEASE) {
                if (!info.isOpenTopic()) {
                    if (menus.size() >= 1) {
                        menus.add(menus.size() - 1, TaskMenuConfig.TOPIC_MENU);
                    } else {
                        menus.add(0, TaskMenuConfig.TOPIC_MENU);
                    }
                } else {
                    if (menus.size() >= 1) {
                        menus.add(menus.size() - 1, TaskMenuConfig.TOPIC_MENU_SEE);
                    } else {
                        menus.add(0, TaskMenuConfig.TOPIC_MENU_SEE);
                    }
                }
            }
        } else if (info.getType() == TYPE_WORK) {//3作业
            // Ongoing work gets student-time edits, an extra one when isBJ() is true, and a
            // teacher-time edit unless it is objective work. For example, ongoing objective work
            // without isBJ ends as UPDATE_STU_TIME, topic, DElETE.
            if (info.getStateDetail() == TYPE_ONGOING) {
                menus.add(TaskMenuConfig.UPDATE_STU_TIME_MENU);
                if (info.isBJ()) {
                    menus.add(TaskMenuConfig.UPDATE_STU_BJ_TIME_MENU);
                }
                if (info.getSubtype() != TYPE_OBJECTIVE_WORK) {
                    menus.add(TaskMenuConfig.UPDATE_TEA_TIME_MENU);
                }
                menus.add(TaskMenuConfig.DElETE_MENU);
            } else if (info.getStateDetail() == 0) {
                menus.add(TaskMenuConfig.RELEASE_MENU);
                menus.add(TaskMenuConfig.DElETE_MENU);
            } else if (info.getStateDetail() == TYPE_REGULAR_RELEASE) {
                menus.add(TaskMenuConfig.RELEASE_MENU);
                menus.add(TaskMenuConfig.UPDATE_RELEASE_TIME_MENU); // 定时发布
                menus.add(TaskMenuConfig.UPDATE_STU_TIME_MENU);
                if (info.getSubtype() != TYPE_OBJECTIVE_WORK) {
                    menus.add(TaskMenuConfig.UPDATE_TEA_TIME_MENU);
                }
                menus.add(TaskMenuConfig.DElETE_MENU);
            } else {
                menus.add(TaskMenuConfig.DElETE_MENU);
            }

            // Started or ended work gets the same topic insertion as tests, placed before the
            // delete entry.
            if (info.getStateDetail() != 0 && info.getStateDetail() != TYPE_REGULAR_RELEASE) {
                if (!info.isOpenTopic()) {
                    if (menus.size() >= 1) {
                        menus.add(menus.size() - 1, TaskMenuConfig.TOPIC_MENU);
                    } else {
                        menus.add(0, TaskMenuConfig.TOPIC_MENU);
                    }
                } else {
                    if (menus.size() >= 1) {
                        menus.add(menus.size() - 1, TaskMenuConfig.TOPIC_MENU_SEE);
                    } else {
                        menus.add(0, TaskMenuConfig.TOPIC_MENU_SEE);
                    }
                }
            }
        } else if (info.getType() == TYPE_SIGN) {//5点名
            // Roll-call items use their own delete entry instead of DElETE_MENU.
            menus.add(TaskMenuConfig.SIGN_DElETE_MENU);
        } else if (info.getType() == TYPE_CHOOSE_PERSON
                ||
                info.getType() == TYPE_QUES_CHOOSE ||
                info.getType() == TYPE_RESPONDER ||
                info.getType() == TYPE_BARRAGE) {//6随机选人 7答题卡 9抢答 10弹幕
            menus.add(TaskMenuConfig.DElETE_MENU);
        } else if (info.getType() == TYPE_DISCUSS) {//8讨论
            // Discussions always offer delay and delete, whatever their state.
            menus.add(TaskMenuConfig.DELAY_MENU);
            menus.add(TaskMenuConfig.DElETE_MENU);
        } else {
            // For all other types, including experiments and project results, the topic entry goes
            // first, then delete is appended. Draft and scheduled items get delete only, and
            // others get topic then delete.
            if (info.getStateDetail() != 0 && info.getStateDetail() != TYPE_REGULAR_RELEASE) {
                if (!info.isOpenTopic()) {
                    if (menus.size() >= 1) {
                        menus.add(menus.size() - 1, TaskMenuConfig.TOPIC_MENU);
                    } else {
                        menus.add(0, TaskMenuConfig.TOPIC_MENU);
                    }
                } else {
                    if (menus.size() >= 1) {
                        menus.add(menus.size() - 1, TaskMenuConfig.TOPIC_MENU_SEE);
                    } else {
                        menus.add(0, TaskMenuConfig.TOPIC_MENU_SEE);
                    }
                }
            }

            menus.add(TaskMenuConfig.DElETE_MENU);

        }

        if (menus.size() > 0) {
            // A dialog that is still showing is dismissed first, so only one menu is on screen at
            // a time.
            if (taskMenuDialog != null && taskMenuDialog.isShowing()) {
                taskMenuDialog.dismiss();
            }
            taskMenuDialog = new TaskMenuDialog(mActivity, info, menus, position);
            taskMenuDialog.setRefreshListener(new TaskMenuDialog.OnRefreshCallBackListener() {
                @Override
                public void refreshCallBack(int oper) {//refresh
                    // Any operation the dialog reports as a refresh makes the host reload the feed
                    // instead of patching rows here.
                    refreshCallback.refreshViewCallback(0, "");
                }

                @Override
                public void deleteSuccess(int oper) {//delete
                    // The row is removed at the position captured when it was bound. The following
                    // rows are then rebound so their click handlers capture corrected positions;
                    // with 5 rows and a delete at 1, rows 1 to 3 of the new list of 4 are rebound.
                    list.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, list.size() - position);
                    //删除弹幕后关闭弹幕开关
                    if (info.getType() == TYPE_BARRAGE) {
                        SignA.barrageSwitch = false;
                    }
                }
            });
            taskMenuDialog.show();
        }
    }

    /**
     * Holds the header time, "more" button and card container that every row layout must provide;
     * ButterKnife binds them by ID when the holder is made.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.task_time)
        TextView taskTime;
        @BindView(R.id.task_more)
        TextView taskMore;
        @BindView(R.id.task_cd)
        LinearLayout taskCd;


        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, TaskInfo taskInfo);
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Runs the once-a-second countdown tick on the Looper that built the adapter. It reads the
     * activity through a weak reference and checks it on each tick.
     */
    private class MyHandler extends Handler {
        // Weak reference to the activity.
        private WeakReference<FragmentActivity> activity;

        private MyHandler(FragmentActivity testActivity) {
            activity = new WeakReference<>(testActivity);
        }

        /**
         * This overrides dispatchMessage rather than handleMessage, so every message posted to
         * this handler runs one tick, whatever its what value. The next tick is queued only while
         * the activity is alive and not finishing, so the loop stops once the screen closes. It
         * keeps running while the list is empty; those ticks simply do nothing.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            FragmentActivity activity = this.activity.get();
            if (activity == null || activity.isFinishing())
                return;
            // The next tick is queued before the list is read, so an empty list stops nothing.
            ClassroomTeaTaskAdapter.this.myHandler.sendEmptyMessageDelayed(1, 1000);

            if (list.size() == 0)
                return;

            // Only roll-call, answer-card and discussion items with a positive countdown are
            // changed. Each loses one second, is clamped at 0 and is rebound, so 2 becomes 1, then
            // 0, and the row then shows its ended label. Items at 0 are not rebound again.
            for (int i = 0; i < list.size(); i++) {
                int type = list.get(i).getType();
                if (type == TYPE_SIGN || type == TYPE_QUES_CHOOSE || type == TYPE_DISCUSS) {
                    if (list.get(i).getCountdown() > 0) {
                        int countdown = list.get(i).getCountdown() - 1;
                        list.get(i).setCountdown(countdown < 0 ? 0 : countdown);
                        notifyItemChanged(i);
                    }
                }
            }
        }
    }
}

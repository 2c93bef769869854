/*
 * Shows a student's classroom activities as cards, picking a layout from each TaskInfo's type and
 * styling it from its state code. onBindViewHolder fills the shared time header, calls the bind
 * method for the type, then sets the card's click target, which opens the matching screen with IDs
 * taken from the item. A Handler started in the constructor ticks once a second over the same
 * list, lowering countdowns and either rebinding rows or, for question polls, editing the visible
 * holder in place. Answer, quick-answer and auto-submit requests post JSON and ask the fragment to
 * refresh; only stopTimer ends the tick loop.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Lable;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.classroom.ClassroomActivity;
import com.norvolix.studyapp.ui.classroom.activity.ClassroomTaskTestActivity;
import com.norvolix.studyapp.ui.classroom.activity.DiscussDetailActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuExperimentActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuProjectActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuTestBeforeIntroActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuTestOverdueActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuTestReportNewActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuWorkActivity;
import com.norvolix.studyapp.ui.classroom.activity.TaskAndHomeworkActivity;
import com.norvolix.studyapp.ui.classroom.activity.TaskTestResult;
import com.norvolix.studyapp.ui.classroom.bean.StudentAnswerInfo;
import com.norvolix.studyapp.ui.classroom.bean.TaskInfo;
import com.norvolix.studyapp.ui.classroom.fragment.ClassRoomTaskFragment;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.act.StuObjWorkNewActivity;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.DisplayUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The adapter is declared on the raw RecyclerView.Adapter, so onCreateViewHolder and
 * onBindViewHolder deal in the base ViewHolder and each bind method casts to the concrete holder
 * class for its view type.
 */
public class ClassroomStuTaskAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes, compared with TaskInfo.getType() and returned from getItemViewType; the
     * tick handler switches on them too. Types 4 (questionnaire) and 11 (experiment) have no
     * layout of their own: they fall to the task layout in onCreateViewHolder and to bindTaskView
     * in onBindViewHolder.
     */
    private static final int TYPE_TASK = 1;
    private static final int TYPE_TEST = 2;
    private static final int TYPE_WORK = 3;
    private static final int TYPE_QUESTIONNAIRE = 4;
    private static final int TYPE_SIGN = 5;
    private static final int TYPE_CHOOSE_PERSON = 6;
    private static final int TYPE_QUES_CHOOSE = 7;
    private static final int TYPE_DISCUSS = 8;
    private static final int TYPE_RESPONDER = 9;
    private static final int TYPE_EXPERIMENT = 11;
    /**
     * State codes read from TaskInfo.getStateDetail(), not view types. They reuse the view-type
     * numbers (DEFALUT 4 = QUESTIONNAIRE, COMPLETE 2 = TEST, ONGOING 1 = TASK, OUT_OF_DATE 3 =
     * WORK), so each may only be compared with the state. The bind methods that switch on state
     * treat DEFALUT like COMPLETE, while the tick handler groups it with ONGOING.
     */
    private static final int TYPE_DEFALUT = 4;
    private static final int TYPE_COMPLETE = 2;
    private static final int TYPE_ONGOING = 1;
    private static final int TYPE_OUT_OF_DATE = 3;

    /**
     * Subtype values. Only TYPE_OBJ_WORK is ever turned into a view type; TYPE_NEW_WORK is tested
     * in the work click handler and stays on the work layout.
     */
    private static final int TYPE_PROJECT =12;
    private static final int TYPE_OLD_WORK = 31;
    private static final int TYPE_NEW_WORK = 32;
    /**
     * Work items (type 3) carrying this subtype get it back as their view type, which gives them
     * the objective-work layout, bindObjWorkView and a card that always opens
     * StuObjWorkNewActivity.
     */
    private static final int TYPE_OBJ_WORK = 33;

    /**
     * Cast to ClassroomActivity by SubmitAnswer, UpdateMyTeachingResponder and autoSubmitTest to
     * show and dismiss the progress indicator, so the activity passed in must be a
     * ClassroomActivity before any of those run.
     */
    private FragmentActivity mActivity;
    /**
     * Receives refreshViewCallback from the request callbacks: -1 from SubmitAnswer's onResetView,
     * and 1 from the quick-answer and auto-submit callbacks.
     */
    public ClassRoomTaskFragment mFragment;
    /**
     * The caller's own list, stored without copying. Positions handed around by the adapter index
     * into it, and both the tick handler and SubmitAnswer change its items in place, so a caller
     * that changes the list itself must also call the RecyclerView notify methods.
     */
    private List<TaskInfo> list;
    /**
     * The one-second tick; null after stopTimer. dispatchMessage re-queues the next tick through
     * this field rather than through itself.
     */
    MyHandler myHandler = null;

    /**
     * Drops every pending tick and nulls the handler, ending the loop for good: nothing in the
     * adapter creates another handler, so countdowns stop moving after this. Without this call
     * each tick keeps queuing the next one.
     */
    public void stopTimer() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    /**
     * Called only by an ongoing sign card's button while its countdown is still running and the
     * sign is not tied to a live session; the view passed is that button.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, TaskInfo taskInfo);
    }

    public OnItemClickListener onItemClickListener = null;

    /**
     * Must have been called before such a tap, because the sign button calls the field directly.
     */
    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Starts the tick at once: the first message runs on the next loop pass, then each pass
     * schedules the next one a second later. The Handler takes the calling thread's Looper, so the
     * adapter must be built on a Looper thread such as the main thread. recyclerView must be the
     * list this adapter is attached to, since the tick looks up question-choose holders in it by
     * position.
     */
    public ClassroomStuTaskAdapter(List<TaskInfo> list, FragmentActivity activity, ClassRoomTaskFragment mFragment, RecyclerView recyclerView) {
        this.list = list;
        this.mActivity = activity;
        this.mFragment = mFragment;
        this.recyclerView = recyclerView;

        myHandler = new MyHandler(mActivity);
        myHandler.sendEmptyMessage(1);
    }

    /**
     * Inflates one layout per view type. Any type without a case, including 4 (questionnaire), 11
     * (experiment) and unknown codes, gets the task layout; every holder class here extends
     * BaseViewHolder, which onBindViewHolder relies on.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TASK:
                return new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_stu_task, parent, false));
            case TYPE_TEST:
                return new TestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_stu_test, parent, false));

            case TYPE_OBJ_WORK:
                return new ObjWorkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_obj_stu_work, parent, false));
            case TYPE_WORK:
                return new WorkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_stu_work, parent, false));

            case TYPE_PROJECT:
                return new ProjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_stu_project, parent, false));

            case TYPE_DISCUSS:
                return new DiscussViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_stu_discuss, parent, false));

            case TYPE_QUES_CHOOSE:
                return new QuesChooseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_stu_question_choose, parent, false));
            case TYPE_CHOOSE_PERSON:
                return new PersonChooseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_stu_choose_person, parent, false));
            case TYPE_RESPONDER:
                return new ResponderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_stu_responder, parent, false));
            case TYPE_SIGN:
                return new SignViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_stu_sign, parent, false));
        }
        return new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_stu_task, parent, false));
    }

    /**
     * Runs three steps in a fixed order: the shared time header and top margin, the per-type bind
     * that sets text, colours and visibility from the item's state, then a second switch that sets
     * the card's click listener. The bind methods set most of their views again on each call
     * because holders are reused across items of the same view type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        // Uses the view type, not getType(), so a work item with subtype 33 takes the
        // objective-work path in both switches below.
        final int type = getItemViewType(i);

        final TaskInfo taskInfo = list.get(i);

        // Every holder made in onCreateViewHolder extends BaseViewHolder, so this cast holds for
        // all of them.
        BaseViewHolder holder = (BaseViewHolder) viewHolder;

        String createTime = taskInfo.getStartTime();
        // Items from today show only the second space-separated token of the formatted time; other
        // days show the full text with every space replaced by " (weekday)  ". For a formatted
        // value "X Y" on another day that gives "X (W)  Y", where W is what dateToWeek returns.
        boolean isToDay = TimeParsingUtils.checkToday(createTime);
        if (isToDay) {
            String toDay = TimeParsingUtils.getXFTimeChiness(createTime).split(" ")[1];
            holder.taskTime.setText(toDay);
        } else {
            String otherTime = TimeParsingUtils.getXFTimeChiness(createTime);
            String time = otherTime.replace(" ", " (" + TimeParsingUtils.dateToWeek(createTime) + ")  ");
            holder.taskTime.setText(time);
        }
        if (holder.taskTime != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the first row gets a 15 dp top margin; every other row gets 0. New LayoutParams
            // are set on each bind, so a recycled holder that was once row 0 loses its margin.
            int topMargin = i == 0 ? (int) DisplayUtils.dp2px(mActivity, 15) : 0;
            lp.topMargin = topMargin;
            holder.taskTime.setLayoutParams(lp);
        }

        // The default shares the TYPE_TASK branch, so questionnaires, experiments and unknown
        // types are drawn by bindTaskView, which picks their badge from getType().
        switch (type) {
            case TYPE_TASK:
            default:
                bindTaskView(viewHolder, i, taskInfo);
                break;
            case TYPE_TEST:
                bindTestView(viewHolder, i, taskInfo);
                break;

            case TYPE_WORK:
                bindWorkView(viewHolder, i, taskInfo);
                break;

            case TYPE_PROJECT:
                bindProjectView(viewHolder, i, taskInfo);
                break;

            case TYPE_OBJ_WORK:
                bindObjWorkView(viewHolder, i, taskInfo);
                break;

            case TYPE_DISCUSS:
                bindDiscussView(viewHolder, i, taskInfo);
                break;

            case TYPE_RESPONDER:
                bindResponderView(viewHolder, i, taskInfo);
                break;

            case TYPE_CHOOSE_PERSON:
                bindChoosePersonView(viewHolder, i, taskInfo);
                break;

            case TYPE_QUES_CHOOSE:
                bindQuesChooseView(viewHolder, i, taskInfo);
                break;

            case TYPE_SIGN:
                bindSignView(viewHolder, i, taskInfo);
                break;
        }

        // Sign, random-choose, question-choose and responder cards get no card listener here; any
        // action they have sits on the bottom button set during binding. Types 4 and 11 have their
        // own cases even though they share the task layout.
        switch (type) {
            case TYPE_DISCUSS:
                holder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mActivity, DiscussDetailActivity.class);
                        // A null business ID is sent as an empty string; the same null-to-empty
                        // rule is used for the teaching-activity and object IDs in the intents
                        // below, while ClassID is passed as returned.
                        intent.putExtra("ObjectID", taskInfo.getBusinessID() == null ? "" : taskInfo.getBusinessID());
                        mActivity.startActivity(intent);
                    }
                });
                break;
            case TYPE_PROJECT:
                holder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StuProjectActivity.start(mActivity, taskInfo.getTeachingActivityID(), taskInfo.getName());
                    }
                });
                break;

            case TYPE_WORK:
                holder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records a tracking event before navigating; it is the same event code
                        // the objective-work card sends.
                        BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.classroom_course_detail_item_work);
                        // Subtype 32 opens StuWorkActivity with the business ID; every other
                        // subtype, 31 included, opens TaskAndHomeworkActivity with the taskType
                        // extra 作业.
                        if(taskInfo.getSubType()==TYPE_NEW_WORK){
                            //跳转新的老师作业
                            StuWorkActivity.start(mActivity, taskInfo.getBusinessID(), taskInfo.getTeachingActivityID(), taskInfo.getName());
                        }else{
                            //跳转老版本老师作业
                            Intent intent = new Intent(mActivity, TaskAndHomeworkActivity.class);
                            intent.putExtra("TeachingActivityID", taskInfo.getTeachingActivityID() == null ? "" : taskInfo.getTeachingActivityID());
                            intent.putExtra("MyTeachingActivityID", taskInfo.getObjectID() != null ? taskInfo.getObjectID() : "");
                            intent.putExtra("taskType", "作业");
                            intent.putExtra("ClassID", taskInfo.getClassID());
                            mActivity.startActivity(intent);
                        }
                    }
                });
                break;

            case TYPE_OBJ_WORK:
                holder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.classroom_course_detail_item_work);
                            //跳转新的老师作业
                            StuObjWorkNewActivity.start(mActivity, taskInfo.getBusinessID(), taskInfo.getTeachingActivityID(), taskInfo.getName());
                    }
                });
                break;

            case TYPE_EXPERIMENT:
                holder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Experiments are drawn with the task layout but open
                        // StuExperimentActivity with the teaching-activity ID and name.
                        StuExperimentActivity.start(mActivity, taskInfo.getTeachingActivityID(), taskInfo.getName());
                    }
                });
                break;
            case TYPE_TASK:
                holder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tasks open TaskAndHomeworkActivity with the same extras as the non-32
                        // work path, differing only in the taskType value and the tracking code.
                        BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.classroom_course_detail_item_task);
                        Intent intent = new Intent(mActivity, TaskAndHomeworkActivity.class);
                        intent.putExtra("TeachingActivityID", taskInfo.getTeachingActivityID() == null ? "" : taskInfo.getTeachingActivityID());
                        intent.putExtra("MyTeachingActivityID", taskInfo.getObjectID() != null ? taskInfo.getObjectID() : "");
                        intent.putExtra("taskType", "任务");
                        intent.putExtra("ClassID", taskInfo.getClassID());
                        mActivity.startActivity(intent);
                    }
                });
                break;

            case TYPE_TEST:
                holder.taskCd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // TYPE_COMPLETE and TYPE_OUT_OF_DATE are state values, not view types. A
                        // complete test still being taken (isTesting) reopens the intro page;
                        // otherwise its report opens. Out-of-date tests open the overdue page with
                        // the activity's exp as a string, and every other state opens the intro
                        // page.
                        if(taskInfo.getStateDetail() == TYPE_COMPLETE) {
                            if(taskInfo.isTesting()) {
                                StuTestBeforeIntroActivity.start(mActivity, taskInfo.getObjectID(), taskInfo.getTeachingActivityID());
                            } else {
                                StuTestReportNewActivity.start(mActivity,taskInfo.getTeachingActivityID(),taskInfo.getBusinessID(),taskInfo.getObjectID(),"");
                            }
                        } else if(taskInfo.getStateDetail() == TYPE_OUT_OF_DATE) {
                            StuTestOverdueActivity.start(mActivity,taskInfo.getName(), taskInfo.getCreaterName(),
                                    taskInfo.getEndTime(), taskInfo.getTeachingactivityExp()+"");
                        } else {
                            StuTestBeforeIntroActivity.start(mActivity, taskInfo.getObjectID(), taskInfo.getTeachingActivityID());

                        }
                    }
                });
                break;
            case TYPE_QUESTIONNAIRE:
                // The target is fixed when the row is bound: a questionnaire in state 2 opens
                // TaskTestResult and any other state opens ClassroomTaskTestActivity, both with
                // taskType 问卷 and no ClassID. A later state change reaches the listener only after
                // the row is bound again.
                if (taskInfo.getStateDetail() == TYPE_COMPLETE) {
                    holder.taskCd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mActivity, TaskTestResult.class);
                            intent.putExtra("TeachingActivityID", taskInfo.getTeachingActivityID() == null ? "" : taskInfo.getTeachingActivityID());
                            intent.putExtra("MyTeachingActivityID", taskInfo.getObjectID() != null ? taskInfo.getObjectID() : "");
                            intent.putExtra("taskType", "问卷");
                            mActivity.startActivity(intent);

                        }
                    });

                } else {
                    holder.taskCd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent intent = new Intent(mActivity, ClassroomTaskTestActivity.class);

                                intent.putExtra("TeachingActivityID", taskInfo.getTeachingActivityID() == null ? "" : taskInfo.getTeachingActivityID());
                                intent.putExtra("MyTeachingActivityID", taskInfo.getObjectID() != null ? taskInfo.getObjectID() : "");
                                intent.putExtra("taskType", "问卷");
                                mActivity.startActivity(intent);

                        }
                    });
                }

                break;
        }
    }

    /**
     * 绑定签到模块图
     */
    private void bindSignView(RecyclerView.ViewHolder viewHolder, int i, final TaskInfo taskInfo) {
        // Starts by resetting the parts only some states set (timer row hidden, grey exp icon,
        // grey exp text, no button listener), because a recycled sign holder may still carry an
        // earlier item's look or listener.
        SignViewHolder holder = (SignViewHolder) viewHolder;
        holder.taskTipTimeLl.setVisibility(View.GONE);
        holder.taskStartTime.setText("发起时间：" + TimeParsingUtils.getWeekDate(taskInfo.getStartTime()));
        holder.taskSignImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
        holder.taskSignNum.setTextColor(Color.parseColor("#82889C"));
        holder.taskBottomBtn.setOnClickListener(null);
        switch (taskInfo.getStateDetail()) {
            case TYPE_ONGOING:
                holder.taskTypeState.setText("进行中");
                holder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                holder.taskContentTip.setTextColor(Color.parseColor("#616D80"));
                holder.taskSignBg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_sign));
                holder.taskSignNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                holder.taskBottomBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_blue_to_light_4));
                holder.taskBottomBtn.setText("立即签到");
                holder.taskBottomBtn.setTextColor(Color.parseColor("#FFFFFF"));
                holder.taskStartTime.setVisibility(View.GONE);

                // While ongoing, the countdown picks between the live look and the expired look.
                // The tick lowers it by one each second and rebinds, so the card turns expired on
                // the pass where it reaches 0. Example: 125 seconds gives m = 2, s = 5 and the
                // label 02′05″; 600 gives 10′00″.
                long countdown = taskInfo.getCountDown();
                if (countdown > 0) {
                    holder.taskTipTimeLl.setVisibility(View.VISIBLE);
                    long m = countdown / 60;
                    long s = countdown % 60;
                    String minutes = null;
                    String seconds = null;
                    if (m > 9)
                        minutes = String.valueOf(m);
                    else
                        minutes = "0" + m;
                    if (s > 9)
                        seconds = String.valueOf(s);
                    else
                        seconds = "0" + s;
                    holder.taskTipTime.setText(minutes + "′" + seconds + "″");
                    holder.taskTipTime.setTextColor(Color.parseColor("#FF6A00"));
                    holder.taskBottomBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A sign tied to a live session only shows a toast; otherwise the
                            // tracking event fires and the item listener gets the button and the
                            // item.
                            if (taskInfo.isRollCallInLive()) {
                                TSUtil.showShort("请至直播页面签到");
                            } else {
                                BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.classroom_course_detail_item_sign);
                                onItemClickListener.onItemClick(v, taskInfo);
                            }
                        }
                    });
                } else {
                    holder.taskTypeState.setText("已过期");
                    holder.taskContentTip.setTextColor(Color.parseColor("#82889C"));
                    holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                    holder.taskSignBg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_sign_no));
                    holder.taskSignNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                    holder.taskBottomBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_gray_bottom_5));
                    holder.taskBottomBtn.setText("未签到");
                    holder.taskBottomBtn.setTextColor(Color.parseColor("#A0A6B2"));
                    // Clearing the listener keeps an ongoing sign whose time has run out from
                    // reaching the item listener.
                    holder.taskBottomBtn.setOnClickListener(null);
                }
                break;
            case TYPE_COMPLETE:
            case TYPE_DEFALUT:
                // Completed signs show the earned exp from getExp() in orange, whereas the ongoing
                // and expired looks show the offered exp from getTeachingactivityExp().
                holder.taskTypeState.setText("已完成");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                holder.taskSignBg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_sign));
                holder.taskSignNum.setText(" +" + taskInfo.getExp() + "经验值");
                holder.taskSignNum.setTextColor(Color.parseColor("#FF6A00"));
                holder.taskSignImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
                holder.taskContentTip.setTextColor(Color.parseColor("#82889C"));
                holder.taskBottomBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_gray_bottom_5));
                holder.taskBottomBtn.setText("已签到");
                break;
            case TYPE_OUT_OF_DATE:
                holder.taskTypeState.setText("已过期");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                holder.taskSignBg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_sign_no));
                holder.taskSignNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                holder.taskBottomBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_gray_bottom_5));
                holder.taskBottomBtn.setText("未签到");
                holder.taskBottomBtn.setTextColor(Color.parseColor("#A0A6B2"));
                holder.taskContentTip.setTextColor(Color.parseColor("#82889C"));
                break;
        }
    }

    /**
     * 绑定题库选择（比赛）模块图
     */
    private void bindQuesChooseView(RecyclerView.ViewHolder viewHolder, final int position, final TaskInfo taskInfo) {
        // Hides the option grid and the right/wrong row first, so only the branch for the current
        // state turns them back on.
        final QuesChooseViewHolder holder = (QuesChooseViewHolder) viewHolder;
        holder.classroomRv.setVisibility(View.GONE);
        holder.classroomAnswerImg.setVisibility(View.GONE);
        holder.classroomAnswerState.setVisibility(View.GONE);
        switch (taskInfo.getStateDetail()) {
            case TYPE_ONGOING:
                holder.classroomRv.setVisibility(View.VISIBLE);
                holder.taskBottomBtn.setVisibility(View.VISIBLE);
                // A new grid adapter is built on every bind with getOptionNum() options;
                // questionType 1 is passed as mode 1 and labelled 单选, any other value as mode 2
                // and labelled 多选. The submit button is handed to the grid adapter as well.
                final InteractiveQuestionAdapter adapter;
                if (taskInfo.getQuestionType() == 1) {
                    holder.classroomAnswer.setText("单选");
                    adapter = new InteractiveQuestionAdapter(taskInfo.getOptionNum(), mActivity, 1, holder.taskBottomBtn);
                } else {
                    holder.classroomAnswer.setText("多选");
                    adapter = new InteractiveQuestionAdapter(taskInfo.getOptionNum(), mActivity, 2, holder.taskBottomBtn);
                }

                // Four options per row.
                GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
                holder.classroomRv.setLayoutManager(manager);
                holder.classroomRv.setAdapter(adapter);
                holder.taskBottomBtn.setText("立即提交");
                // The button starts with the grey text and background; this method never switches
                // it to other colours itself.
                holder.taskBottomBtn.setTextColor(Color.parseColor("#A0A6B2"));
                holder.taskBottomBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_gray_bottom_5));
                holder.taskBottomBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Joins the names of the selected options with commas, then drops the
                        // single trailing comma. Example: options A and C selected gives "A,C,"
                        // and then "A,C". With nothing selected the string stays empty and the tap
                        // returns before any request is sent.
                        StringBuffer stringBuffer = new StringBuffer();
                        List<Lable> lableList = adapter.getLable();
                        for (int i = 0; i < lableList.size(); i++) {
                            if (lableList.get(i).isSelect()) {
                                stringBuffer.append(lableList.get(i).getName() + ",");
                            }
                        }
                        String answer = stringBuffer.toString();
                        if (answer.contains(","))
                            answer = answer.substring(0, answer.length() - 1);
                        if (TextUtils.isEmpty(answer)) {
                            return;
                        }
                        // Passes the holder's views so the response can grey the card at once,
                        // before the rebind that follows from the updated list item.
                        SubmitAnswer(position, taskInfo.getBusinessID(), answer, holder.taskTypeState, holder.classroomRv, holder.taskBottomBtn, holder.classroomAnswer,
                                holder.classroomAnswerImg, holder.classroomAnswerState);
                    }
                });

                // Bind shows the countdown as mm′ss″ (125 becomes 02′05″); the tick then
                // overwrites this label with whole seconds such as 124s without rebinding.
                if (taskInfo.getCountDown() > 0) {
                    long countdown = taskInfo.getCountDown();

                    long m = countdown / 60;
                    long s = countdown % 60;
                    String minutes = null;
                    String seconds = null;
                    if (m > 9)
                        minutes = String.valueOf(m);
                    else
                        minutes = "0" + m;
                    if (s > 9)
                        seconds = String.valueOf(s);
                    else
                        seconds = "0" + s;
                    holder.taskTypeState.setText(minutes + "′" + seconds + "″");
                    holder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                } else {
                    // An ongoing poll whose countdown is already 0 is drawn as expired and
                    // unanswered, with grid and button hidden.
                    holder.taskTypeState.setText("已过期");
                    holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                    holder.classroomRv.setVisibility(View.GONE);
                    holder.taskBottomBtn.setVisibility(View.GONE);
                    holder.classroomAnswer.setText("您未提交您的答案");
                }
                break;
            case TYPE_OUT_OF_DATE:
                // For state 3 the grid is already hidden by the reset above, so only the button
                // and the labels change here.
                holder.taskTypeState.setText("已过期");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                holder.taskBottomBtn.setVisibility(View.GONE);
                holder.classroomAnswer.setTextColor(Color.parseColor("#82889C"));
                holder.classroomAnswer.setText("您未提交您的答案");
                break;
            case TYPE_COMPLETE:
            case TYPE_DEFALUT:
                holder.taskTypeState.setText("已完成");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                holder.taskBottomBtn.setVisibility(View.GONE);
                // showAnswer 0 reveals correctness at once. Any other value shows only the
                // student's own answer until the countdown reaches 0; after that, the tick handler
                // reveals the right/wrong row in the visible holder.
                if (taskInfo.getShowAnswer() == 0) {
                    holder.classroomAnswerImg.setVisibility(View.VISIBLE);
                    holder.classroomAnswerState.setVisibility(View.VISIBLE);
                    holder.classroomAnswer.setText("您的回答：" + taskInfo.getMyAnswer());
                    if (taskInfo.isTrue()) {
                        holder.classroomAnswerImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_tick_right));
                        holder.classroomAnswerState.setText("回答正确");
                        holder.classroomAnswerState.setTextColor(Color.parseColor("#30CD6D"));
                    } else {

                        holder.classroomAnswerImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_tick_error));
                        holder.classroomAnswerState.setText("回答错误，正确答案" + taskInfo.getAnswer());
                        holder.classroomAnswerState.setTextColor(Color.parseColor("#FF6A00"));
                    }
                } else {
                    holder.classroomAnswer.setText("您的回答：" + taskInfo.getMyAnswer());
                    if (taskInfo.getCountDown() <= 0) {
                        holder.classroomAnswerImg.setVisibility(View.VISIBLE);
                        holder.classroomAnswerState.setVisibility(View.VISIBLE);
                        if (taskInfo.isTrue()) {

                            holder.classroomAnswerImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_tick_right));
                            holder.classroomAnswerState.setText("回答正确");
                            holder.classroomAnswerState.setTextColor(Color.parseColor("#30CD6D"));
                        } else {
                            holder.classroomAnswerImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_tick_error));
                            holder.classroomAnswerState.setText("回答错误，正确答案" + taskInfo.getAnswer());
                            holder.classroomAnswerState.setTextColor(Color.parseColor("#FF6A00"));
                        }
                    }
                }
                break;
        }
    }

    /**
     * 设置随机选人模块图
     */
    private void bindChoosePersonView(RecyclerView.ViewHolder viewHolder, int i, final TaskInfo taskInfo) {
        // Sets the ended look first; only the ongoing branch changes the exp row, and the other
        // listed states just hide it.
        PersonChooseViewHolder holder = (PersonChooseViewHolder) viewHolder;
        holder.classroomAnswer.setText("您被系统随机选中！");
        holder.classroomAnswer.setTextColor(Color.parseColor("#82889C"));
        holder.taskTypeState.setText("已结束");
        holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
        holder.chooseImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
        switch (taskInfo.getStateDetail()) {
            case TYPE_ONGOING:
                holder.answerLl.setVisibility(View.VISIBLE);
                holder.chooseLl.setVisibility(View.VISIBLE);
                // The sign of getExp() picks the row: positive shows praise and " +N经验值" in
                // orange, negative shows the number as is in grey (exp -2 prints "-2"), and zero
                // hides the row.
                if (taskInfo.getExp() > 0) {
                    holder.chooseState.setText("表现很好");
                    holder.chooseState.setTextColor(Color.parseColor("#24354E"));
                    holder.chooseImg.setBackground(mActivity.getResources().getDrawable(
                            R.drawable.ic_classroom_exp_yellow));
                    holder.chooseExp.setText(" +" + taskInfo.getExp() + "经验值");
                    holder.chooseExp.setTextColor(Color.parseColor("#FF6A00"));
                } else if (taskInfo.getExp() < 0) {
                    holder.chooseState.setText("继续努力");
                    holder.chooseState.setTextColor(Color.parseColor("#24354E"));
                    holder.chooseImg.setBackground(mActivity.getResources().getDrawable(
                            R.drawable.ic_classroom_exp_gray));
                    holder.chooseExp.setText("" + taskInfo.getExp());
                    holder.chooseExp.setTextColor(Color.parseColor("#82889C"));
                } else {
                    holder.chooseLl.setVisibility(View.GONE);
                }
                break;
            case TYPE_OUT_OF_DATE:
            case TYPE_COMPLETE:
            case TYPE_DEFALUT:
                holder.chooseLl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置抢答模块图
     */
    private void bindResponderView(RecyclerView.ViewHolder viewHolder, final int position, final TaskInfo taskInfo) {
        // Driven by isFinish() and the countdown rather than by stateDetail. The button is hidden
        // and the exp row shown before branching, so each branch only changes what differs.
        final ResponderViewHolder holder = (ResponderViewHolder) viewHolder;
        holder.taskBottomBtn.setVisibility(View.GONE);
        holder.expNum.setVisibility(View.VISIBLE);
        holder.expImg.setVisibility(View.VISIBLE);
        // A finished quick-answer shows success and the taker count; exp 0 hides the exp row, any
        // other value shows it as earned.
        if (taskInfo.isFinish()) {
            holder.taskTypeState.setText("已完成");
            holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
            holder.answerFirstImgView.setImageResource(R.drawable.ic_answer_first_success);
            holder.answerFirstTime.setText("抢答成功");
            holder.answerFirstNum.setText(taskInfo.getFinishNum() + "人已抢");
            if (taskInfo.getExp() == 0) {
                holder.expNum.setVisibility(View.GONE);
                holder.expImg.setVisibility(View.GONE);
            } else {
                holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
                holder.expNum.setText(" +" + taskInfo.getExp() + "经验值");
            }
        } else {
            long countdown = taskInfo.getCountDown();
            // Unfinished with time left: the exp row is hidden and the countdown goes into
            // answerFirstTime as mm′ss″. The tick rebinds every second, and at 0 the card falls
            // into the expired branch below.
            if (countdown > 0) {
                holder.expNum.setVisibility(View.GONE);
                holder.expImg.setVisibility(View.GONE);
                holder.taskTypeState.setText("进行中");
                holder.taskTypeState.setTextColor(Color.parseColor("#FF930B"));
                holder.answerFirstNum.setText(taskInfo.getFinishNum() + "人已抢");
                holder.taskBottomBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_blue_to_light_4));
                holder.taskBottomBtn.setText("立即抢答");
                holder.taskBottomBtn.setTextColor(Color.parseColor("#FFFFFF"));
                holder.taskBottomBtn.setVisibility(View.VISIBLE);
                holder.taskBottomBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button is dimmed and disabled before the request, so further taps do
                        // nothing; UpdateMyTeachingResponder's onResetView restores it.
                        holder.taskBottomBtn.setAlpha(0.5f);
                        holder.taskBottomBtn.setEnabled(false);
                        UpdateMyTeachingResponder(position, taskInfo.getObjectID(), holder.taskBottomBtn, taskInfo.getTeachingActivityID());
                    }
                });
                long m = countdown / 60;
                long s = countdown % 60;
                String minutes = null;
                String seconds = null;
                if (m > 9)
                    minutes = String.valueOf(m);
                else
                    minutes = "0" + m;
                if (s > 9)
                    seconds = String.valueOf(s);
                else
                    seconds = "0" + s;
                holder.answerFirstTime.setText(minutes + "′" + seconds + "″");
            } else {
                // Unfinished with no time left: failure icon, "not taken part" text and the
                // offered exp in grey.
                holder.taskTypeState.setText("已过期");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                holder.answerFirstImgView.setImageResource(R.drawable.ic_answer_first_failure);
                holder.answerFirstTime.setText("您未参与");
                holder.answerFirstNum.setText(taskInfo.getFinishNum() + "人已抢");
                holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
                holder.expNum.setTextColor(Color.parseColor("#82889C"));
            }
        }
    }


    /**
     * 设置教师作业模块图
     */
    private void bindObjWorkView(RecyclerView.ViewHolder viewHolder, int i, final TaskInfo taskInfo) {
        // Resets the result row, the good-work badge and the tip before the switch, so only the
        // branch for this state shows them again.
        ObjWorkViewHolder holder = (ObjWorkViewHolder) viewHolder;
        holder.taskContent.setText(taskInfo.getName());
        holder.workResult.setVisibility(View.GONE);
        holder.goodWork.setVisibility(View.GONE);
        holder.work_result_layout.setVisibility(View.GONE);
        holder.taskEndTime.setText("提交截止时间：" + TimeParsingUtils.getWeekDate(taskInfo.getSubmitEndTime()));
        holder.task_type_content_tip.setVisibility(View.VISIBLE);
        holder.taskContent.setTextColor(Color.parseColor("#24354E"));
        switch (taskInfo.getStateDetail()) {

            case TYPE_ONGOING:
                // 进行中
                holder.taskTypeState.setText("待完成");
                holder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                holder.expNum.setTextColor(Color.parseColor("#82889C"));
                holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
                // workState 1, 11 and 12 replace the label set just above with their own text, and
                // other values show 进行中; the orange colour stays for all of them.
                if (taskInfo.getWorkState() == 1) {
                    holder.taskTypeState.setText("待提交");
                } else if (taskInfo.getWorkState() == 11) {
                    holder.taskTypeState.setText("补交开启中，待补交");
                } else if (taskInfo.getWorkState() == 12) {
                    holder.taskTypeState.setText("作业被打回，待重新提交");
                } else {
                    holder.taskTypeState.setText("进行中");
                }
                break;
            case TYPE_OUT_OF_DATE:
                // 已过期
                holder.task_type_content_tip.setVisibility(View.INVISIBLE);
                holder.taskTypeState.setText("已过期");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                // An expired item with workState 12 shows the resubmit label in orange instead of
                // the grey expired one.
                if (taskInfo.getWorkState() == 12) {
                    holder.taskTypeState.setText("作业被打回，待重新提交");
                    holder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                }
                holder.taskContent.setTextColor(Color.parseColor("#82889C"));
                if (TextUtils.isEmpty(taskInfo.getEvaluation())) {
                    holder.workResult.setVisibility(View.GONE);
                } else {
                    holder.work_result_layout.setVisibility(View.VISIBLE);
                    holder.workResult.setVisibility(View.VISIBLE);
                    holder.workResult.setText("作业成绩：" + taskInfo.getEvaluation());// 作业成绩
                }

                // Exp counts as earned only when isShowScore() is true and getExp() is above 0,
                // and the good-work badge can appear only then. Otherwise the offered exp is shown
                // in grey; showScore true with exp 0 still shows the offered value.
                if (taskInfo.isShowScore() && taskInfo.getExp() > 0) {
                    holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
                    holder.expNum.setText(" +" + taskInfo.getExp() + "经验值");
                    holder.expNum.setTextColor(Color.parseColor("#FF6A00"));
                    if (taskInfo.isGoodWork()) {
                        holder.work_result_layout.setVisibility(View.VISIBLE);
                        holder.goodWork.setVisibility(View.VISIBLE);// 优秀作业
                    }
                } else {
                    holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
                    holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                    holder.expNum.setTextColor(Color.parseColor("#82889C"));
                }
                break;
            // Same result, exp and badge rules as the expired branch, without the workState 12
            // override.
            case TYPE_COMPLETE:
            case TYPE_DEFALUT:
                // 已完成
                holder.task_type_content_tip.setVisibility(View.INVISIBLE);
                holder.taskTypeState.setText("已完成");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                holder.taskContent.setTextColor(Color.parseColor("#82889C"));
                if (TextUtils.isEmpty(taskInfo.getEvaluation())) {
                    holder.workResult.setVisibility(View.GONE);
                } else {
                    holder.work_result_layout.setVisibility(View.VISIBLE);
                    holder.workResult.setVisibility(View.VISIBLE);
                    holder.workResult.setText("作业成绩：" + taskInfo.getEvaluation());// 作业成绩
                }

                if (taskInfo.isShowScore() && taskInfo.getExp() > 0) {
                    holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
                    holder.expNum.setText(" +" + taskInfo.getExp() + "经验值");
                    holder.expNum.setTextColor(Color.parseColor("#FF6A00"));
                    if (taskInfo.isGoodWork()) {
                        holder.work_result_layout.setVisibility(View.VISIBLE);
                        holder.goodWork.setVisibility(View.VISIBLE);// 优秀作业
                    }
                } else {
                    holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
                    holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                    holder.expNum.setTextColor(Color.parseColor("#82889C"));
                }
                break;
        }
    }

    /**
     * 设置老师作业模块图
     */
    private void bindWorkView(RecyclerView.ViewHolder viewHolder, int i, final TaskInfo taskInfo) {
        WorkViewHolder holder = (WorkViewHolder) viewHolder;
        // An empty or null homework task type falls back to the 作业 label.
        if(TextUtils.isEmpty(taskInfo.getHomeworkTaskType())) {
            holder.task_type.setText("作业");
        } else {
            holder.task_type.setText(taskInfo.getHomeworkTaskType());
        }
        holder.taskContent.setText(taskInfo.getName());
        holder.workResult.setVisibility(View.GONE);
        holder.goodWork.setVisibility(View.GONE);
        holder.work_result_layout.setVisibility(View.GONE);
        holder.taskEndTime.setText("提交截止时间：" + TimeParsingUtils.getWeekDate(taskInfo.getSubmitEndTime()));
        holder.task_type_content_tip.setVisibility(View.VISIBLE);
        // The review-deadline line shows when either rate is positive, and its prefix names which:
        // both positive gives the combined label, only the self rate the self label, only the peer
        // rate the peer label. All three use getReviewEndTime().
        if(taskInfo.getReviewSelfRate() <= 0 && taskInfo.getReviewPeerRate() <= 0) {
            holder.matualSelfEvalTime.setVisibility(View.GONE);
        } else {
            holder.matualSelfEvalTime.setVisibility(View.VISIBLE);
            if(taskInfo.getReviewSelfRate() > 0 && taskInfo.getReviewPeerRate() > 0) {
                holder.matualSelfEvalTime.setText("互评/自评截止时间：" + TimeParsingUtils.getWeekDate(taskInfo.getReviewEndTime()));
            } else if(taskInfo.getReviewSelfRate() > 0) {
                holder.matualSelfEvalTime.setText("自评截止时间：" + TimeParsingUtils.getWeekDate(taskInfo.getReviewEndTime()));
            } else if(taskInfo.getReviewPeerRate() > 0) {
                holder.matualSelfEvalTime.setText("互评截止时间：" + TimeParsingUtils.getWeekDate(taskInfo.getReviewEndTime()));
            }
        }
        // Hidden by default; only workState 2 and 3 in the ongoing branch show it, each with a tip
        // that points to the web client.
        holder.work_bottom_tip.setVisibility(View.GONE);
        holder.taskContent.setTextColor(Color.parseColor("#24354E"));
        switch (taskInfo.getStateDetail()) {

            case TYPE_ONGOING:
                // 进行中
                holder.taskTypeState.setText("进行中");
                holder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                holder.expNum.setTextColor(Color.parseColor("#82889C"));
                holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));

                if (taskInfo.getWorkState() == 1) {
                    holder.taskTypeState.setText("待提交");
                } else if (taskInfo.getWorkState() == 11) {
                    holder.taskTypeState.setText("补交开启中，待补交");
                } else if (taskInfo.getWorkState() == 12) {
                    holder.taskTypeState.setText("作业被打回，待重新提交");
                } else if (taskInfo.getWorkState() == 2) {
                    holder.taskTypeState.setText("待互评");
                    holder.work_bottom_tip.setText("请至Web端评价");
                    holder.work_bottom_tip.setVisibility(View.VISIBLE);
                } else if (taskInfo.getWorkState() == 3) {
                    holder.taskTypeState.setText("待自评");
                    holder.work_bottom_tip.setText("请至Web端自评");
                    holder.work_bottom_tip.setVisibility(View.VISIBLE);
                } else {
                    holder.taskTypeState.setText("进行中");
                }
                break;
            case TYPE_OUT_OF_DATE:
                // 已过期
                holder.task_type_content_tip.setVisibility(View.INVISIBLE);
                holder.taskTypeState.setText("已过期");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                // As on the objective-work card, workState 12 overrides the expired label and
                // keeps it orange.
                if (taskInfo.getWorkState() == 12) {
                    holder.taskTypeState.setText("作业被打回，待重新提交");
                    holder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                }
                holder.taskContent.setTextColor(Color.parseColor("#82889C"));
                if (TextUtils.isEmpty(taskInfo.getEvaluation())) {
                    holder.workResult.setVisibility(View.GONE);
                } else {
                    holder.work_result_layout.setVisibility(View.VISIBLE);
                    holder.workResult.setVisibility(View.VISIBLE);
                    holder.workResult.setText("作业成绩：" + taskInfo.getEvaluation());// 作业成绩
                }

                // Earned exp and the good-work badge need both isShowScore() and a positive
                // getExp(); otherwise the offered exp shows in grey.
                if (taskInfo.isShowScore() && taskInfo.getExp() > 0) {
                    holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
                    holder.expNum.setText(" +" + taskInfo.getExp() + "经验值");
                    holder.expNum.setTextColor(Color.parseColor("#FF6A00"));
                    if (taskInfo.isGoodWork()) {
                        holder.work_result_layout.setVisibility(View.VISIBLE);
                        holder.goodWork.setVisibility(View.VISIBLE);// 优秀作业
                    }
                } else {
                    holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
                    holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                    holder.expNum.setTextColor(Color.parseColor("#82889C"));
                }
                break;
            case TYPE_COMPLETE:
            case TYPE_DEFALUT:
                // 已完成
                holder.task_type_content_tip.setVisibility(View.INVISIBLE);
                holder.taskTypeState.setText("已完成");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                holder.taskContent.setTextColor(Color.parseColor("#82889C"));
                if (TextUtils.isEmpty(taskInfo.getEvaluation())) {
                    holder.workResult.setVisibility(View.GONE);
                } else {
                    holder.work_result_layout.setVisibility(View.VISIBLE);
                    holder.workResult.setVisibility(View.VISIBLE);
                    holder.workResult.setText("作业成绩：" + taskInfo.getEvaluation());// 作业成绩
                }

                if (taskInfo.isShowScore() && taskInfo.getExp() > 0) {
                    holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
                    holder.expNum.setText(" +" + taskInfo.getExp() + "经验值");
                    holder.expNum.setTextColor(Color.parseColor("#FF6A00"));
                    if (taskInfo.isGoodWork()) {
                        holder.work_result_layout.setVisibility(View.VISIBLE);
                        holder.goodWork.setVisibility(View.VISIBLE);// 优秀作业
                    }
                } else {
                    holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
                    holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                    holder.expNum.setTextColor(Color.parseColor("#82889C"));
                }
                break;
        }
    }

    /**
     * 设置项目模块图
     */
    private void bindProjectView(RecyclerView.ViewHolder viewHolder, int i, final TaskInfo taskInfo) {
        // Mirrors bindWorkView with project wording, but sets no type label, has no workState 2 or
        // 3 tips and never shows the good-work badge, so goodWork stays hidden from the reset
        // above.
        ProjectViewHolder holder = (ProjectViewHolder) viewHolder;
        holder.taskContent.setText(taskInfo.getName());
        holder.workResult.setVisibility(View.GONE);
        holder.goodWork.setVisibility(View.GONE);
        holder.work_result_layout.setVisibility(View.GONE);
        holder.taskEndTime.setText("提交截止时间：" + TimeParsingUtils.getWeekDate(taskInfo.getSubmitEndTime()));
        holder.task_type_content_tip.setVisibility(View.VISIBLE);
        if(taskInfo.getReviewSelfRate() <= 0 && taskInfo.getReviewPeerRate() <= 0) {
            holder.matualSelfEvalTime.setVisibility(View.GONE);
        } else {
            holder.matualSelfEvalTime.setVisibility(View.VISIBLE);
            if(taskInfo.getReviewSelfRate() > 0 && taskInfo.getReviewPeerRate() > 0) {
                holder.matualSelfEvalTime.setText("互评/自评截止时间：" + TimeParsingUtils.getWeekDate(taskInfo.getReviewEndTime()));
            } else if(taskInfo.getReviewSelfRate() > 0) {
                holder.matualSelfEvalTime.setText("自评截止时间：" + TimeParsingUtils.getWeekDate(taskInfo.getReviewEndTime()));
            } else if(taskInfo.getReviewPeerRate() > 0) {
                holder.matualSelfEvalTime.setText("互评截止时间：" + TimeParsingUtils.getWeekDate(taskInfo.getReviewEndTime()));
            }
        }
        holder.work_bottom_tip.setVisibility(View.GONE);
        holder.taskContent.setTextColor(Color.parseColor("#24354E"));
        switch (taskInfo.getStateDetail()) {

            case TYPE_ONGOING:
                // 进行中
                holder.taskTypeState.setText("进行中");
                holder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                holder.expNum.setTextColor(Color.parseColor("#82889C"));
                holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));

                if (taskInfo.getWorkState() == 1) {
                    holder.taskTypeState.setText("待提交");
                } else if (taskInfo.getWorkState() == 11) {
                    holder.taskTypeState.setText("补交开启中，待补交");
                } else if (taskInfo.getWorkState() == 12) {
                    holder.taskTypeState.setText("项目被打回，待重新提交");
                } else {
                    holder.taskTypeState.setText("进行中");
                }
                break;
            case TYPE_OUT_OF_DATE:
                // 已过期
                holder.task_type_content_tip.setVisibility(View.INVISIBLE);
                holder.taskTypeState.setText("已过期");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                // workState 12 overrides the expired look with the orange project-resubmit label.
                if (taskInfo.getWorkState() == 12) {
                    holder.taskTypeState.setText("项目被打回，待重新提交");
                    holder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                }
                holder.taskContent.setTextColor(Color.parseColor("#82889C"));
                if (TextUtils.isEmpty(taskInfo.getEvaluation())) {
                    holder.workResult.setVisibility(View.GONE);
                } else {
                    holder.work_result_layout.setVisibility(View.VISIBLE);
                    holder.workResult.setVisibility(View.VISIBLE);
                    holder.workResult.setText("项目成绩：" + taskInfo.getEvaluation());// 项目成绩
                }

                // Project exp follows the work rule: earned only with isShowScore() and a positive
                // getExp().
                if (taskInfo.isShowScore() && taskInfo.getExp() > 0) {
                    holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
                    holder.expNum.setText(" +" + taskInfo.getExp() + "经验值");
                    holder.expNum.setTextColor(Color.parseColor("#FF6A00"));
                } else {
                    holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
                    holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                    holder.expNum.setTextColor(Color.parseColor("#82889C"));
                }
                break;
            case TYPE_COMPLETE:
            case TYPE_DEFALUT:
                // 已完成
                holder.task_type_content_tip.setVisibility(View.INVISIBLE);
                holder.taskTypeState.setText("已完成");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                holder.taskContent.setTextColor(Color.parseColor("#82889C"));
                if (TextUtils.isEmpty(taskInfo.getEvaluation())) {
                    holder.workResult.setVisibility(View.GONE);
                } else {
                    holder.work_result_layout.setVisibility(View.VISIBLE);
                    holder.workResult.setVisibility(View.VISIBLE);
                    holder.workResult.setText("项目成绩：" + taskInfo.getEvaluation());// 项目成绩
                }

                if (taskInfo.isShowScore() && taskInfo.getExp() > 0) {
                    holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
                    holder.expNum.setText(" +" + taskInfo.getExp() + "经验值");
                    holder.expNum.setTextColor(Color.parseColor("#FF6A00"));
                } else {
                    holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
                    holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                    holder.expNum.setTextColor(Color.parseColor("#82889C"));
                }
                break;
        }
    }

    /**
     * 设置讨论模块图
     */
    private void bindDiscussView(RecyclerView.ViewHolder viewHolder, int i, final TaskInfo taskInfo) {
        // The "+exp" text set before the switch survives only for states other than 1, 2, 3 and 4,
        // since each of those overwrites expNum. The exp icon is set only by the complete branch.
        DiscussViewHolder holder = (DiscussViewHolder) viewHolder;
        holder.taskEndTime.setText("截止时间：" + TimeParsingUtils.getWeekDate(taskInfo.getEndTime()));
        holder.taskContent.setText(taskInfo.getName());
        holder.expNum.setText("+" + taskInfo.getExp());
        holder.taskContent.setTextColor(Color.parseColor("#24354E"));
        switch (taskInfo.getStateDetail()) {

            case TYPE_ONGOING:
                // 进行中
                holder.taskTypeState.setText("进行中");
                holder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                holder.expNum.setTextColor(Color.parseColor("#82889C"));
                break;
            case TYPE_OUT_OF_DATE:
                // 已过期
                holder.taskTypeState.setText("已过期");
                holder.taskContent.setTextColor(Color.parseColor("#82889C"));
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                holder.expNum.setTextColor(Color.parseColor("#82889C"));
                break;
            case TYPE_COMPLETE:
            case TYPE_DEFALUT:
                // 已完成
                holder.taskTypeState.setText("已完成");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                holder.expNum.setText(" +" + taskInfo.getExp() + "经验值");
                holder.expNum.setTextColor(Color.parseColor("#FF6A00"));
                holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
                holder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }

    }

    /**
     * 绑定测验模块图
     */
    private void bindTestView(RecyclerView.ViewHolder viewHolder, int i, final TaskInfo taskInfo) {
        // Resets the exp icon to grey, hides the bottom tip and restores the title colour before
        // styling by state.
        final TestViewHolder holder = (TestViewHolder) viewHolder;
        holder.taskContent.setText(taskInfo.getName());
        holder.taskEndTime.setText("截止时间：" + TimeParsingUtils.getWeekDate(taskInfo.getEndTime()));
        holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
        holder.testBottonTip.setVisibility(View.GONE);
        holder.taskContent.setTextColor(Color.parseColor("#24354E"));
        switch (taskInfo.getStateDetail()) {

            case TYPE_ONGOING:
                // 进行中
                holder.taskContentTip.setVisibility(View.VISIBLE);
                holder.taskTypeState.setText("待完成");
                holder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                holder.expNum.setTextColor(Color.parseColor("#82889C"));
                // isTesting() shows the bottom tip and, when getMinute() is not 0, the countdown
                // row.
                if (taskInfo.isTesting())
                    holder.testBottonTip.setVisibility(View.VISIBLE);
                else
                    holder.testBottonTip.setVisibility(View.GONE);

                // getMinute() 0 hides the timer row whatever isTesting() says.
                if (taskInfo.getMinute() == 0) {
                    holder.testTimeLayout.setVisibility(View.GONE);
                } else {
                    if (taskInfo.isTesting()) {
                        // With time left the row shows mm′ss″ (90 becomes 01′30″). At 0 the test
                        // is submitted through autoSubmitTest with the testing ID; the tick's
                        // notifyItemChanged on the pass that reaches 0 is what brings binding
                        // here. The timer row is not changed in that branch.
                        if (taskInfo.getCountDown() > 0) {
                            holder.testTimeLayout.setVisibility(View.VISIBLE);
                            long countdown = taskInfo.getCountDown();
                            long m = countdown / 60;
                            long s = countdown % 60;
                            String minutes = null;
                            String seconds = null;
                            if (m > 9)
                                minutes = String.valueOf(m);
                            else
                                minutes = "0" + m;
                            if (s > 9)
                                seconds = String.valueOf(s);
                            else
                                seconds = "0" + s;
                            holder.testCountdown.setText(minutes + "′" + seconds + "″");
                            holder.testCountdown.setTextColor(Color.parseColor("#FF6A00"));
                        } else {
                            autoSubmitTest(taskInfo.getTestingID());
                        }
                    } else {
                        holder.testTimeLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_OUT_OF_DATE:
                // 已过期
                holder.taskTypeState.setText("已过期");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                holder.expNum.setTextColor(Color.parseColor("#82889C"));
                // INVISIBLE rather than GONE keeps the tip's space in the layout, so the card
                // height does not change.
                holder.taskContentTip.setVisibility(View.INVISIBLE);
                holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
                break;
            case TYPE_COMPLETE:
            case TYPE_DEFALUT:
                // 已完成
                holder.taskContentTip.setVisibility(View.INVISIBLE);
                holder.taskTypeState.setText("已完成");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                holder.expNum.setText(" +" + taskInfo.getExp() + "经验值");
                holder.expNum.setTextColor(Color.parseColor("#FF6A00"));
                holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
                holder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }

    }

    /**
     * 任务与问卷与实验模块图
     */
    private void bindTaskView(RecyclerView.ViewHolder viewHolder, final int i, final TaskInfo taskInfo) {
        // Shared by tasks, questionnaires, experiments and any type without a layout of its own.
        TaskViewHolder holder = (TaskViewHolder) viewHolder;
        holder.taskContent.setText(taskInfo.getName());
        holder.taskContentTip.setVisibility(View.VISIBLE);
        holder.taskEndTime.setText("提交截止时间：" + TimeParsingUtils.getWeekDate(taskInfo.getEndTime()));
        holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
        // Only types 1, 4 and 11 set the badge text, background and tip; any other type keeps what
        // the holder last showed there.
        switch (taskInfo.getType()) {
            case TYPE_TASK:// 任务
                holder.taskType.setText("任务");
                holder.taskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_task));
                holder.taskContentTip.setText("您有新的任务");
                break;
            case TYPE_QUESTIONNAIRE:// 问卷
                holder.taskType.setText("问卷");
                holder.taskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_question));
                holder.taskContentTip.setText("您有新的课堂问卷");
                break;
            case TYPE_EXPERIMENT:// 实验
                holder.taskType.setText("实验");
                holder.taskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_experiment));
                holder.taskContentTip.setText("您有新的实验");
                break;
        }
        holder.taskContent.setTextColor(Color.parseColor("#24354E"));
        // Same three looks as the discussion card: ongoing in orange with offered exp, expired in
        // grey with offered exp, complete in grey with earned exp in orange.
        switch (taskInfo.getStateDetail()) {

            case TYPE_ONGOING:
                // 进行中

                holder.taskTypeState.setText("进行中");
                holder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                holder.expNum.setTextColor(Color.parseColor("#82889C"));
                break;
            case TYPE_OUT_OF_DATE:
                // 已过期
                holder.taskTypeState.setText("已过期");
                holder.taskContent.setTextColor(Color.parseColor("#82889C"));
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                holder.expNum.setText("经验值 " + taskInfo.getTeachingactivityExp());
                holder.expNum.setTextColor(Color.parseColor("#82889C"));
                break;
            case TYPE_COMPLETE:
            case TYPE_DEFALUT:
                // 已完成
                holder.taskTypeState.setText("已完成");
                holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                holder.expNum.setText(" +" + taskInfo.getExp() + "经验值");
                holder.expNum.setTextColor(Color.parseColor("#FF6A00"));
                holder.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
                holder.taskContent.setTextColor(Color.parseColor("#82889C"));
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Work items with subtype 33 report 33 so they get the objective-work layout; all others
        // report getType(). Example: type 3 subtype 33 gives 33, type 3 subtype 32 gives 3, and
        // type 12 gives 12.
        if (TYPE_WORK == list.get(i).getType() && TYPE_OBJ_WORK == list.get(i).getSubType()) {
            return list.get(i).getSubType();
        }
        return list.get(i).getType();
    }

    /**
     * Set by the constructor and read only by the tick, to find the visible question-choose holder
     * at a position. SubmitAnswer has a parameter of the same name that hides this field inside
     * it.
     */
    RecyclerView recyclerView;

    /**
     * Posts the chosen answer with ObjectID set to objectId. The views passed in belong to the
     * holder bound at pos when the tap happened, and pos must still point to the same item when
     * the response arrives, since the reply is written into list.get(pos).
     */
    public void SubmitAnswer(final int pos, String objectId, final String answer, final TextView textView, final RecyclerView recyclerView, final Button button,
                             final TextView answerView, final ImageView answerImg, final TextView answerState) {
        ((ClassroomActivity) mActivity).showProgressLoading((ClassroomActivity) mActivity);
        // The progress indicator shown just before this is dismissed in onResetView, the only
        // dismiss in this method.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ObjectID", objectId);
        jsonObject.put("Answer", answer);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SUBMITANSWER).execute(new MyHttpCallback<String>("7") {
            @Override
            protected void onSuccess(String result, String message) {
                // On a non-null result the card is greyed at once, then the list item gets the
                // returned answer, time, showAnswer flag and correctness, and notifyItemChanged
                // redraws it from that data. The returned test time becomes the new countdown, so
                // with showAnswer not 0 the result stays hidden until the tick runs it down to 0.
                if (result != null) {
                    StudentAnswerInfo info = JSONObject.parseObject(result, StudentAnswerInfo.class);
                    textView.setText("已完成");
                    textView.setTextColor(Color.parseColor("#82889C"));
                    button.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    list.get(pos).setMyAnswer(info.getAnswer());
                    list.get(pos).setCountDown(info.getTestTime());
                    list.get(pos).setShowAnswer(info.getShowAnswer());
                    list.get(pos).setIsTrue(info.isIsTrue());
                    // The state becomes complete (2); the answered branch of the tick handler
                    // keys on getMyAnswer, not on the state.
                    list.get(pos).setStateDetail(TYPE_COMPLETE);
                    notifyItemChanged(pos);
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                ((ClassroomActivity) mActivity).dismissProgressLoading();
                // The callback was built with the tag 7; when onResetView reports that same order,
                // the fragment is asked to refresh with -1.
                if (order.equals("7")) {
                    mFragment.refreshViewCallback(-1, "重复");
                }
            }
        });

    }


    /**
     * Sends the quick-answer request with the object and teaching-activity IDs. btn is the button
     * the click handler disabled, and this method's callback is the only place it is enabled
     * again.
     */
    public void UpdateMyTeachingResponder(int pos, String objectId, final Button btn, String teachingActivityId) {
        ((ClassroomActivity) mActivity).showProgressLoading((ClassroomActivity) mActivity, false);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ObjectID", objectId);
        jsonObject.put("TeachingActivityID", teachingActivityId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().UPDATEMYTEACHINGRESPONDER).execute(new MyHttpCallback<String>("7") {
            @Override
            protected void onSuccess(String result, String message) {

                // onSuccess changes nothing on screen; the button, the indicator and the fragment
                // refresh are all handled in onResetView.
                if (mActivity != null && mActivity.isFinishing()) {
                    return;
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                // Everything here is skipped while the activity is finishing.
                if (mActivity != null && !mActivity.isFinishing()) {
                    ((ClassroomActivity) mActivity).dismissProgressLoading();
                    btn.setAlpha(1);
                    btn.setEnabled(true);
                    mFragment.refreshViewCallback(1, "重复");
                }
            }
        });
    }


    /**
     * Posts MyTestID with the given value to submit a test whose time has run out. The parameter
     * holds TaskInfo.getTestingID(), not a list position.
     */
    public void autoSubmitTest(String pos) {
        ((ClassroomActivity) mActivity).showProgressLoading((ClassroomActivity) mActivity, false);
        JSONObject jsonObject;
        jsonObject = new JSONObject();
        jsonObject.put("MyTestID", pos);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SUB_TEST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String returnMessage, String flag) {
                // Both callbacks return early once the activity is gone or finishing, since the
                // progress indicator belongs to it.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ((ClassroomActivity) mActivity).dismissProgressLoading();
                // Only the literal result "true" asks the fragment to refresh; an empty result or
                // any other text just closes the indicator.
                if (TextUtils.isEmpty(result)) {
                    return;
                } else if ("true".equals(result)) {
                    mFragment.refreshViewCallback(1, "重复");
                }
            }

            @Override
            protected void onFailure(String data, String message) {
                // A failure only closes the indicator and asks for no refresh.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ((ClassroomActivity) mActivity).dismissProgressLoading();
            }
        });
    }

    /**
     * Views filled by bindTaskView: badge, title, tip, end time, state label and exp row.
     */
    public static class TaskViewHolder extends BaseViewHolder {

        TextView taskType;
        TextView taskContent;
        TextView taskContentTip;
        TextView taskEndTime;
        TextView taskTypeState;
        TextView expNum;
        ImageView expImg;

        public TaskViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Views for bindTestView; testBottonTip and testTimeLayout are shown only for tests where
     * isTesting() is true.
     */
    public static class TestViewHolder extends BaseViewHolder {
        TextView taskType;
        TextView taskContent;
        TextView taskContentTip;
        TextView taskEndTime;
        TextView taskTypeState;
        TextView expNum;
        RelativeLayout testBottonTip;
        ImageView expImg;
        TextView testCountdown;
        LinearLayout testTimeLayout;

        public TestViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Views for bindWorkView, including the review-deadline line and the web-client tip row.
     */
    public static class WorkViewHolder extends BaseViewHolder {
        TextView task_type;
        TextView taskTypeState;
        TextView task_type_content_tip;
        TextView taskContent;
        TextView taskEndTime;
        TextView matualSelfEvalTime;
        TextView expNum;
        TextView workResult;// 作业成绩
        TextView goodWork;// 优秀作业
        TextView work_bottom_tip;
        ImageView expImg;
        LinearLayout work_result_layout;

        public WorkViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Like WorkViewHolder without the type label; bindProjectView only ever hides goodWork.
     */
    public static class ProjectViewHolder extends BaseViewHolder {
        TextView taskTypeState;
        TextView task_type_content_tip;
        TextView taskContent;
        TextView taskEndTime;
        TextView matualSelfEvalTime;
        TextView expNum;
        TextView workResult;// 项目成绩
        TextView goodWork;// 优秀作业
        TextView work_bottom_tip;
        ImageView expImg;
        LinearLayout work_result_layout;

        public ProjectViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Views for bindObjWorkView, which has no review-deadline or bottom-tip rows.
     */
    public static class ObjWorkViewHolder extends BaseViewHolder {
        TextView taskTypeState;
        TextView task_type_content_tip;
        TextView taskContent;
        TextView taskEndTime;
        TextView expNum;
        TextView workResult;// 作业成绩
        TextView goodWork;// 优秀作业
        ImageView expImg;
        LinearLayout work_result_layout;

        public ObjWorkViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Views for bindDiscussView: state label, title, end time and exp row.
     */
    public static class DiscussViewHolder extends BaseViewHolder {
        TextView taskTypeState;
        TextView taskContent;
        TextView taskContentTip;
        TextView taskEndTime;
        TextView expNum;
        ImageView expImg;

        public DiscussViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * taskBottomBtn is the card's only control; the click handler disables it and the request
     * callback enables it again.
     */
    public static class ResponderViewHolder extends BaseViewHolder {
        TextView taskTypeState;
        TextView answerFirstNum;
        TextView answerFirstTime;
        ImageView answerFirstImgView;
        TextView expNum;
        Button taskBottomBtn;
        ImageView expImg;
        LinearLayout expLayout;

        public ResponderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * chooseLl is the exp feedback row, which only the ongoing state can show.
     */
    public static class PersonChooseViewHolder extends BaseViewHolder {
        TextView taskTypeState;
        TextView classroomAnswer;
        LinearLayout answerLl;
        LinearLayout chooseLl;
        ImageView chooseImg;
        TextView chooseState;
        TextView chooseExp;

        public PersonChooseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The tick handler also writes taskTypeState, classroomAnswer, the right/wrong views and the
     * grid visibility directly, so these fields are shared between bindQuesChooseView and
     * MyHandler.
     */
    public static class QuesChooseViewHolder extends BaseViewHolder {

        TextView taskTypeState;
        RecyclerView classroomRv;
        Button taskBottomBtn;
        TextView classroomAnswer;
        TextView taskContentTip;
        TextView classroomAnswerState;
        ImageView classroomAnswerImg;

        public QuesChooseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * taskTipTimeLl wraps the countdown and is shown only for an ongoing sign with time left.
     */
    public static class SignViewHolder extends BaseViewHolder {
        TextView taskTypeState;
        TextView taskStartTime;
        Button taskBottomBtn;
        TextView taskContentTip;
        TextView taskTipTime;
        TextView taskSignNum;
        ImageView taskSignImg;
        ImageView taskSignBg;
        LinearLayout taskTipTimeLl;

        public SignViewHolder(View itemView) {
            super(itemView);
        }
    }


    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.taskTime)
        TextView taskTime;
        @BindView(R.id.task_cd)
        LinearLayout taskCd;

        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Drives every countdown: one message a second walks the whole list. It reaches the activity
     * through a WeakReference and does no work once that is cleared or finishing, but keeps
     * re-queuing until stopTimer.
     */
    private class MyHandler extends Handler {
        private WeakReference<FragmentActivity> activityWeakReference;

        private MyHandler(FragmentActivity activity) {
            activityWeakReference = new WeakReference<FragmentActivity>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            FragmentActivity activity = activityWeakReference.get();
            // Queued before the checks below, so one next tick stays pending even for an empty
            // list or a finishing activity; stopTimer is the only way out. It goes through the
            // myHandler field, which stopTimer nulls only after removing all messages.
            myHandler.sendEmptyMessageDelayed(1, 1000);
            if (list.size() == 0 || activity == null || activity.isFinishing()) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                // Switches on getType(), not the view type, so only tests, signs, responders and
                // question polls tick; objective work and every other type is passed over.
                int type = list.get(i).getType();
                switch (type) {
                    case TYPE_TEST:
                    case TYPE_SIGN:
                    case TYPE_RESPONDER:
                        // Counts down by one with a floor of 0 and rebinds the row through
                        // notifyItemChanged; the bind methods turn the value into mm′ss″ or, at 0,
                        // into the expired look or, for tests, the auto-submit. Example: 1 becomes
                        // 0 on this pass, and the rebind sees 0.
                        if (list.get(i).getCountDown() > 0) {
                            int joy = list.get(i).getCountDown() - 1;
                            list.get(i).setCountDown(joy < 0 ? 0 : joy);
                            notifyItemChanged(i);
                        }
                        break;
                    case TYPE_QUES_CHOOSE:
                        // Question polls are updated in the visible holder instead of being
                        // rebound, since a rebind would replace the option grid's adapter.
                        if (list.get(i).getCountDown() > 0) {
                            int s = list.get(i).getCountDown() - 1;
                            list.get(i).setCountDown(s < 0 ? 0 : s);
                            QuesChooseViewHolder holder = (QuesChooseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                            // A missing holder skips only the redraw of item i; later items are
                            // still counted down on this tick. The countdown of item i has already
                            // been decremented by then.
                            if (holder == null)
                                break;
                            // A non-empty getMyAnswer() means the poll was answered (SubmitAnswer
                            // stores it there), whatever the state.
                            if (!TextUtils.isEmpty(list.get(i).getMyAnswer())) {
                                holder.taskTypeState.setText("已完成");
                                // showAnswer 0 shows the answer and correctness on every tick, the
                                // same as bind does.
                                if (list.get(i).getShowAnswer() == 0) {
                                    holder.classroomAnswerImg.setVisibility(View.VISIBLE);
                                    holder.classroomAnswerState.setVisibility(View.VISIBLE);
                                    holder.classroomAnswer.setText("您的回答：" + list.get(i).getMyAnswer());
                                    if (list.get(i).isTrue()) {
                                        holder.classroomAnswerImg.setBackground(activity.getResources().getDrawable(R.drawable.ic_classroom_tick_right));
                                        holder.classroomAnswerState.setText("回答正确");
                                        holder.classroomAnswerState.setTextColor(Color.parseColor("#30CD6D"));
                                    } else {
                                        holder.classroomAnswerImg.setBackground(activity.getResources().getDrawable(R.drawable.ic_classroom_tick_error));
                                        holder.classroomAnswerState.setText("回答错误，正确答案" + list.get(i).getAnswer());
                                        holder.classroomAnswerState.setTextColor(Color.parseColor("#FF6A00"));
                                    }
                                    holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                                } else {
                                    holder.classroomAnswer.setText("您的回答：" + list.get(i).getMyAnswer());
                                    // While time remains, states 1 and 4 keep the label as it is;
                                    // any other state, such as 2 set by SubmitAnswer, shows the
                                    // remaining whole seconds, e.g. 12s. At 0 the right/wrong row
                                    // appears and the label turns grey.
                                    if (list.get(i).getCountDown() > 0) {
                                        if (list.get(i).getStateDetail() == TYPE_ONGOING
                                                || list.get(i).getStateDetail() == TYPE_DEFALUT) {
                                        } else {
                                            holder.taskTypeState.setText(list.get(i).getCountDown() + "s");
                                            holder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                                            holder.classroomAnswer.setText("您的回答：" + list.get(i).getMyAnswer());
                                        }
                                    } else {
                                        holder.classroomAnswerImg.setVisibility(View.VISIBLE);
                                        holder.classroomAnswerState.setVisibility(View.VISIBLE);
                                        if (list.get(i).isTrue()) {
                                            holder.classroomAnswerImg.setBackground(activity.getResources().getDrawable(R.drawable.ic_classroom_tick_right));
                                            holder.classroomAnswerState.setText("回答正确");
                                            holder.classroomAnswerState.setTextColor(Color.parseColor("#30CD6D"));
                                        } else {
                                            holder.classroomAnswerImg.setBackground(activity.getResources().getDrawable(R.drawable.ic_classroom_tick_error));
                                            holder.classroomAnswerState.setText("回答错误，正确答案" + list.get(i).getAnswer());
                                            holder.classroomAnswerState.setTextColor(Color.parseColor("#FF6A00"));
                                        }
                                        holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                                    }
                                }
                                // Leaving the switch here moves on to the next item of this tick.
                                break;
                            } else {
                                if (holder == null)
                                    return;
                                // Unanswered: the label counts whole seconds (30 shows 30s) and at
                                // 0 switches to the expired, unanswered look with grid and button
                                // hidden, matching bindQuesChooseView's expired branch.
                                if (list.get(i).getCountDown() > 0) {
                                    holder.taskTypeState.setText(list.get(i).getCountDown() + "s");
                                    holder.taskTypeState.setTextColor(Color.parseColor("#FF6A00"));
                                } else {
                                    holder.taskTypeState.setText("已过期");
                                    holder.taskTypeState.setTextColor(Color.parseColor("#82889C"));
                                    holder.classroomRv.setVisibility(View.GONE);
                                    holder.taskBottomBtn.setVisibility(View.GONE);
                                    holder.classroomAnswer.setText("您未提交您的答案");
                                }
                            }

                        }
                        break;
                }
            }
        }
    }
}

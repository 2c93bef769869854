/*
 * Shows a teacher's class activity feed as a vertical timeline of cards, one per
 * ScreenTaskInfo.RespBean, and opens the matching screen when a card is tapped. onBindViewHolder
 * reads the entry's numeric type to pick the badge drawable, badge text and tip line. It then
 * matches the state text against fixed phrases to set the state label, colors and card opacity.
 * The click listener branches on the same type codes, and for some types on the subtype and the
 * state text, to choose the target activity and its extras. The class id and class name given to
 * the constructor are passed on to some of those screens.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.content.Intent;
import android.graphics.Color;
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
import com.norvolix.studyapp.ui.classroom.activity.AnswerFirstDetailActivity;
import com.norvolix.studyapp.ui.classroom.activity.BarrageDetailActivity;
import com.norvolix.studyapp.ui.classroom.activity.DiscussDetailActivity;
import com.norvolix.studyapp.ui.classroom.activity.NewWorkInfoActivity;
import com.norvolix.studyapp.ui.classroom.activity.RandomCandidateEndActivity;
import com.norvolix.studyapp.ui.classroom.activity.SelectorResultActivity;
import com.norvolix.studyapp.ui.classroom.bean.ScreenTaskInfo;
import com.norvolix.studyapp.ui.classroom.teacher.activity.NewTeacherCallRollDetailActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.NewTeacherWorkActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TaskAskSudentAnalysisActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TaskHomeworkDetailActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TaskTaskDetailActicity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherExperimentActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherProjectActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskAskActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskHomeworkActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskTaskActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTestActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaAndStuObjWorkInfoActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaObjWorkActivity;

import java.util.ArrayList;
import java.util.List;

public class ScreenTaskAdapter extends RecyclerView.Adapter<ScreenTaskAdapter.Vh> {
    private final static String TAG = ScreenTaskAdapter.class.getSimpleName();
    private FragmentActivity mActivity;
    /**
     * The constructor replaces this with the caller's own list, not a copy, so the caller must
     * notify the adapter after changing that list.
     */
    private List<ScreenTaskInfo.RespBean> list = new ArrayList<>();
    /**
     * Sent as the "ClassID" extra to several of the screens opened on click.
     */
    private String ClassID;
    /**
     * Only the roll-call screen for type 5 receives the class name.
     */
    private String ClassName;


    public ScreenTaskAdapter(FragmentActivity activity, List<ScreenTaskInfo.RespBean> list, String classID,String className) {
        this.mActivity = activity;
        this.list = list;
        this.ClassID = classID;
        this.ClassName = className;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored. Passing the parent with
        // attachToRoot false applies the layout params while leaving RecyclerView to attach the
        // view itself.
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_screen_class_task, parent, false);
        return new Vh(itemView);
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        // Holders are reused for other positions, so visibility, texts, colors and alpha are set
        // again on every bind rather than left from an earlier entry.
        final ScreenTaskInfo.RespBean info = list.get(position);
        // The first card has no line above it, so only the lower connector shows. Every other card
        // shows both, which joins the cards into one timeline; the lower line shows on the last
        // card too.
        if (position == 0) {
            holder.lineUp.setVisibility(View.GONE);
            holder.lineDown.setVisibility(View.VISIBLE);
        } else {
            holder.lineUp.setVisibility(View.VISIBLE);
            holder.lineDown.setVisibility(View.VISIBLE);
        }
        holder.screenTime.setText(info.getUpdateTime());
        // Each type from 1 to 12 sets the badge drawable, badge text and tip. Any other type value
        // sets none of them on this bind.
        if (info.getType() == 1) {
            holder.screenTaskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_task));
            holder.screenTaskType.setText("任务");
            holder.screenTaskTip.setText("您发布了任务");
        } else if (info.getType() == 2) {
            holder.screenTaskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_test));
            holder.screenTaskType.setText("测试");
            holder.screenTaskTip.setText("您发布了测试");
        } else if (info.getType() == 3) {
            // 作业
            if (info.getSubtype() == 33) {
                holder.screenTaskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_homework));
                holder.screenTaskType.setText("作业");
            } else if (info.getSubtype() == 32) {
                // Subtype 33 and unknown subtypes get the plain "作业" badge. Subtype 32 shows the
                // entry's homework task type instead, and falls back to "作业" when that is null or
                // empty, since TextUtils.isEmpty covers both.
                if (TextUtils.isEmpty(info.getHomeworkTaskType())) {
                    holder.screenTaskType.setText("作业");
                } else {
                    holder.screenTaskType.setText(info.getHomeworkTaskType());
                }
                holder.screenTaskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_homework));
            } else {
                holder.screenTaskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_homework));
                holder.screenTaskType.setText("作业");
            }
            // Every homework subtype shares the same tip text.
            holder.screenTaskTip.setText("您发布了作业");
        } else if (info.getType() == 4) {
            holder.screenTaskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_question));
            holder.screenTaskType.setText("问卷");
            holder.screenTaskTip.setText("您发布了问卷");
        } else if (info.getType() == 5) {
            holder.screenTaskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_sign_teacher));
            holder.screenTaskType.setText("点名");
            holder.screenTaskTip.setText("您发起了点名");
        } else if (info.getType() == 6) {
            // Types 6 to 10 all share the class_interactive badge background and differ only in
            // their texts.
            holder.screenTaskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_class_interactive));
            holder.screenTaskType.setText("选人");
            holder.screenTaskTip.setText("您发起了选人");
        } else if (info.getType() == 7) {
            holder.screenTaskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_class_interactive));
            holder.screenTaskType.setText("选择器");
            holder.screenTaskTip.setText("您发布了选择器");
        } else if (info.getType() == 8) {
            holder.screenTaskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_class_interactive));
            holder.screenTaskType.setText("讨论");
            holder.screenTaskTip.setText("您发布了讨论");
        } else if (info.getType() == 9) {
            holder.screenTaskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_class_interactive));
            holder.screenTaskType.setText("抢答");
            holder.screenTaskTip.setText("您发布了抢答");
        } else if (info.getType() == 10) {
            holder.screenTaskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_class_interactive));
            holder.screenTaskType.setText("弹幕");
            holder.screenTaskTip.setText("您开启了弹幕");
        } else if (info.getType() == 11) {
            holder.screenTaskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_experiment));
            holder.screenTaskType.setText("实验");
            holder.screenTaskTip.setText("您发布了实验");
        } else if (info.getType() == 12) {
            holder.screenTaskType.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_task_project));
            holder.screenTaskType.setText("项目成果");
            holder.screenTaskTip.setText("您发布了项目成果");
        }
        // The state text is matched by substring, in this order. A text holding several phrases
        // takes the first branch that matches: a state containing both "进行中" and "已结束" shows as
        // "进行中".
        if (info.getStateDs().contains("进行中")) {
            holder.screenTaskState.setText("进行中");
            holder.screenTaskState.setTextColor(Color.parseColor("#4389FA"));
            holder.screenTaskLl.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_gray_dark_light_shape_12));
            holder.screenTaskTip.setTextColor(Color.parseColor("#C0CADA"));
            holder.screenTaskLl.setAlpha((float) 1);
        } else if (info.getStateDs().contains("已结束")) {
            holder.screenTaskState.setText("已结束");
            holder.screenTaskState.setTextColor(Color.parseColor("#6C788C"));
            holder.screenTaskLl.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_gray_dark_shape_12));
            holder.screenTaskTip.setTextColor(Color.parseColor("#C0CADA"));
            // Ended and not-started cards are dimmed to half opacity. Running cards and unmatched
            // states stay fully opaque.
            holder.screenTaskLl.setAlpha((float) 0.5);
        } else if (info.getStateDs().contains("未开始")) {
            holder.screenTaskState.setText("未开始");
            holder.screenTaskState.setTextColor(Color.parseColor("#6C788C"));
            holder.screenTaskLl.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_gray_dark_shape_12));
            holder.screenTaskTip.setTextColor(Color.parseColor("#C0CADA"));
            holder.screenTaskLl.setAlpha((float) 0.5);
            // A type 10 entry in the "未开始" state is shown as "进行中", with the light background and
            // full opacity. Its tip keeps the lighter color set just above.
            if (info.getType() == 10){
                holder.screenTaskState.setText("进行中");
                holder.screenTaskState.setTextColor(Color.parseColor("#4389FA"));
                holder.screenTaskLl.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_gray_dark_light_shape_12));
                holder.screenTaskLl.setAlpha((float) 1);
            }
        } else {
            // Any other state text is shown as it stands. This branch alone uses the darker tip
            // color #616D80.
            holder.screenTaskState.setText(info.getStateDs());
            holder.screenTaskState.setTextColor(Color.parseColor("#4389FA"));
            holder.screenTaskLl.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_gray_dark_light_shape_12));
            holder.screenTaskTip.setTextColor(Color.parseColor("#616D80"));
            holder.screenTaskLl.setAlpha((float) 1);
        }

        // A new listener replaces the one from this holder's previous bind. It captures this
        // bind's info, so a tap acts on the entry currently shown in the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.getType() == 1) {
                    // 任务
                    Intent intent = new Intent(mActivity, TeacherTaskTaskActivity.class);
                    // Entries whose state contains "暂存" open TaskTaskDetailActicity instead of
                    // TeacherTaskTaskActivity. Either way the object id goes in as
                    // "TeachingActivityID", with null sent as an empty string.
                    if (info.getStateDs().contains("暂存")) {
                        intent = new Intent(mActivity, TaskTaskDetailActicity.class);
                    }
                    intent.putExtra("TeachingActivityID", info.getObjectID() != null ? info.getObjectID() : "");
                    intent.putExtra("ClassID", ClassID);
                    mActivity.startActivity(intent);
                } else if (info.getType() == 2) {
                    // 测试
                    Intent intent = new Intent(mActivity, TeacherTestActivity.class);
                    // A test whose state contains "暂存" opens nothing. Otherwise the business id is
                    // sent as "TeachingActivityID" and the object id as "ObjectID", the latter
                    // without a null check.
                    if (info.getStateDs().contains("暂存")) {
                        return;
                    }
                    intent.putExtra("TeachingActivityID", info.getBusinessID() != null ? info.getBusinessID() : "");
                    intent.putExtra("ObjectID", info.getObjectID());
                    intent.putExtra("ClassID", ClassID);
                    intent.putExtra("workName", info.getName());
                    mActivity.startActivity(intent);
                } else if (info.getType() == 3) {
                    // 作业
                    if (info.getSubtype() == 33) {
                        // For subtype 33, entries that are "暂存" or "未开始" open the info screen by
                        // business id with the flag true. All others open TeaObjWorkActivity with
                        // the business id as "TaskID" and an empty "subEndTime".
                        if (info.getStateDs().contains("暂存") || info.getStateDs().contains("未开始")) {
                            TeaAndStuObjWorkInfoActivity.start(mActivity,info.getBusinessID(),true);
                        } else {
                            Intent intent = new Intent(mActivity, TeaObjWorkActivity.class);
                            intent.putExtra("TaskID", info.getBusinessID() == null ? "" : info.getBusinessID());
                            intent.putExtra("ObjectID", info.getObjectID());
                            intent.putExtra("workName", info.getName());
                            intent.putExtra("subEndTime", "");
                            mActivity.startActivity(intent);
                        }
                    } else if (info.getSubtype() == 32) {
                        // Subtype 32 follows the same split. The difference is that its running
                        // screen takes the business id as "TeachingActivityID" instead of
                        // "TaskID".
                        if (info.getStateDs().contains("暂存") || info.getStateDs().contains("未开始")) {
                            NewWorkInfoActivity.start(mActivity,info.getBusinessID(),true);
                        } else {
                            Intent intent = new Intent(mActivity, NewTeacherWorkActivity.class);
                            intent.putExtra("ObjectID", info.getObjectID());
                            intent.putExtra("TeachingActivityID", info.getBusinessID() == null ? "" : info.getBusinessID());
                            intent.putExtra("workName", info.getName());
                            intent.putExtra("subEndTime", "");
                            mActivity.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(mActivity, TeacherTaskHomeworkActivity.class);
                        // Other subtypes key on the object id instead. Entries that are "暂存" or
                        // "未开始" open TaskHomeworkDetailActivity rather than
                        // TeacherTaskHomeworkActivity.
                        if (info.getStateDs().contains("暂存") || info.getStateDs().contains("未开始")) {
                            intent = new Intent(mActivity, TaskHomeworkDetailActivity.class);
                        }
                        intent.putExtra("TeachingActivityID", info.getObjectID() != null ? info.getObjectID() : "");
                        intent.putExtra("ClassID", ClassID);
                        mActivity.startActivity(intent);

                    }

                } else if (info.getType() == 4) {
                    // 问卷
                    Intent intent = new Intent(mActivity, TeacherTaskAskActivity.class);
                    // A questionnaire in the "暂存" state opens TaskAskSudentAnalysisActivity. Any
                    // other state opens TeacherTaskAskActivity.
                    if (info.getStateDs().contains("暂存")) {
                        intent = new Intent(mActivity, TaskAskSudentAnalysisActivity.class);
                    }
                    intent.putExtra("TeachingActivityID", info.getObjectID() != null ? info.getObjectID() : "");
                    intent.putExtra("ClassID", ClassID);
                    mActivity.startActivity(intent);
                } else if (info.getType() == 5) {
                    // 点名
                    if (info.getType() == 5) {
                        // Roll call passes the business id and the class name instead of the class
                        // id. The values true, 11 and an empty string are fixed arguments.
                        NewTeacherCallRollDetailActivity.start(mActivity, info.getBusinessID(), ClassName, true, 11, "");
                    }
                } else if (info.getType() == 6) {
                    // 选人
                    Intent intent = new Intent(mActivity, RandomCandidateEndActivity.class);
                    intent.putExtra("TeachingActivityID", info.getObjectID() != null ? info.getObjectID() : "");
                    intent.putExtra("ClassID", ClassID);
                    // The random-pick result screen always gets a fixed "type" extra of 11.
                    intent.putExtra("type", 11);
                    mActivity.startActivity(intent);
                } else if (info.getType() == 7) {
                    // 选择器
                    Intent intent = new Intent(mActivity, SelectorResultActivity.class);
                    // The selector screen takes the business id as "ObjectID" and the object id as
                    // "TeachingActivityID", unlike the object-id mapping used for the other types.
                    intent.putExtra("ObjectID", info.getBusinessID() == null ? "" : info.getBusinessID());
                    intent.putExtra("TeachingActivityID", info.getObjectID() != null ? info.getObjectID() : "");
                    mActivity.startActivity(intent);
                } else if (info.getType() == 8) {
                    // 讨论
                    Intent intent = new Intent(mActivity, DiscussDetailActivity.class);
                    // Discussion sends the business id as "ObjectID", while answer-first and
                    // barrage below send the object id under that key.
                    intent.putExtra("ObjectID", info.getBusinessID() != null ? info.getBusinessID() : "");
                    intent.putExtra("ClassID", ClassID);
                    mActivity.startActivity(intent);
                } else if (info.getType() == 9) {
                    // 抢答
                    Intent intent = new Intent(mActivity, AnswerFirstDetailActivity.class);
                    intent.putExtra("ObjectID", info.getObjectID() != null ? info.getObjectID() : "");
                    intent.putExtra("ClassID", ClassID);
                    mActivity.startActivity(intent);
                } else if (info.getType() == 10) {
                    // 弹幕
                    Intent intent = new Intent(mActivity, BarrageDetailActivity.class);
                    intent.putExtra("ObjectID", info.getObjectID() != null ? info.getObjectID() : "");
                    mActivity.startActivity(intent);
                } else if (info.getType() == 11) {
                    //实验
                    boolean isAnewEdit = true;
                    // An experiment whose state is "暂存" or "定时发布" opens with isAnewEdit false, and
                    // every other state passes true. The object id is passed without a null check.
                    if (info.getStateDs().contains("暂存") || info.getStateDs().contains("定时发布")) {
                        isAnewEdit = false;
                    }
                    TeacherExperimentActivity.start(mActivity, info.getObjectID(), info.getName(), isAnewEdit);
                } else if (info.getType() == 12) {
                    //项目
                    boolean isAnewEdit = true;
                    // Projects use the same rule as experiments to set isAnewEdit.
                    if (info.getStateDs().contains("暂存") || info.getStateDs().contains("定时发布")) {
                        isAnewEdit = false;
                    }
                    TeacherProjectActivity.start(mActivity, info.getObjectID(), info.getName(), isAnewEdit);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the constructor's list directly, so that list must not be null.
        return list.size();
    }

    /**
     * Row holder. ButterKnife.bind fills its fields through ScreenTaskAdapter$Vh_ViewBinding, so
     * every field needs a matching id in item_screen_class_task.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.line_up)
        View lineUp;
        @BindView(R.id.line_down)
        View lineDown;
        @BindView(R.id.screen_time)
        TextView screenTime;
        @BindView(R.id.screen_task_type)
        TextView screenTaskType;
        @BindView(R.id.screen_task_tip)
        TextView screenTaskTip;
        @BindView(R.id.screen_task_state)
        TextView screenTaskState;
        @BindView(R.id.screen_task_ll)
        LinearLayout screenTaskLl;

        public Vh(View itemView) {
            super(itemView);
            // Binding must follow super so that itemView is already set when the views are looked
            // up.
            ButterKnife.bind(this, itemView);
        }
    }
}

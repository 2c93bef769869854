/*
 * Shows a student's pending items in a RecyclerView, one item_todo row per AgentStudentInfo, with
 * a coloured type label, the item name and either a complete button or a go-to-web label.
 * onBindViewHolder picks the label text, its background and which of the two actions is visible
 * from getType, refined by getTerminal for tests and getSubType for homework. The click listener
 * on complete_btn then reads the same type codes to open the matching activity, passing ids taken
 * from the item. The list given to the constructor is used directly, so changes to it show only
 * after the adapter is notified.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.activity.ClassroomTaskTestActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuTestBeforeIntroActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuWorkActivity;
import com.norvolix.studyapp.ui.classroom.activity.TaskAndHomeworkActivity;
import com.norvolix.studyapp.ui.home.agent.AgentStudentInfo;
import com.norvolix.studyapp.ui.survey.stu.act.StuDoSurveyActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.act.StuObjWorkNewActivity;

import java.util.ArrayList;
import java.util.List;

public class StudentNoDoAdapter extends RecyclerView.Adapter<StudentNoDoAdapter.Vh> {
    private FragmentActivity mActivity;
    /**
     * The constructor replaces this empty list with the caller's list. That list must not be null,
     * because getItemCount calls size() on it without a check.
     */
    private List<AgentStudentInfo> list = new ArrayList<>();


    /**
     * Sub-type codes for type 3 items. On click, 31 opens TaskAndHomeworkActivity, 33 opens
     * StuObjWorkNewActivity, and any other value, 32 included, opens StuWorkActivity.
     */
    private static final int TYPE_OLD_WORK = 31;
    private static final int TYPE_NEW_WORK = 32;
    private static final int TYPE_OBJ_WORK = 33;




    public StudentNoDoAdapter(FragmentActivity mActivity, List<AgentStudentInfo> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_todo, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(final Vh vh, int position) {
        final AgentStudentInfo info = list.get(position);
        vh.stu_to_do_title.setText(info.getName());
        // The known type codes are 0, 1, 2, 3, 4, 11 and 12. Any other type sets neither the label
        // nor the visibilities, so a recycled holder keeps whatever the item it showed before had.
        if (info.getType() == 0) {
            vh.type_text.setText("调查");
            vh.type_text.setBackgroundResource(R.drawable.bg_item_pink);
            vh.go_to_web.setVisibility(View.GONE);
            vh.complete_btn.setVisibility(View.VISIBLE);
        } else if (info.getType() == 1) {
            vh.type_text.setText("任务");
            vh.type_text.setBackgroundResource(R.drawable.bg_item_purple);
            vh.go_to_web.setVisibility(View.GONE);
            vh.complete_btn.setVisibility(View.VISIBLE);
        } else if (info.getType() == 2) {
            vh.type_text.setText("测试");
            vh.type_text.setBackgroundResource(R.drawable.bg_item_blue);
            // A test with terminal 1 swaps the complete button for the web label. Any other
            // terminal value keeps the button, like the other in-app types.
            if (info.getTerminal() == 1) {
                vh.go_to_web.setVisibility(View.VISIBLE);
                vh.complete_btn.setVisibility(View.GONE);
            } else {
                vh.go_to_web.setVisibility(View.GONE);
                vh.complete_btn.setVisibility(View.VISIBLE);
            }

        } else if (info.getType() == 3) {
            // Sub-type 33 always shows "作业". Other sub-types show getHomeworkTaskType when it is
            // non-empty, so an empty or null value also falls back to "作业".
            if (info.getSubType() == TYPE_OBJ_WORK) {
                vh.type_text.setText("作业");
                vh.type_text.setBackgroundResource(R.drawable.bg_item_green);
                vh.go_to_web.setVisibility(View.GONE);
                vh.complete_btn.setVisibility(View.VISIBLE);
            } else {
                if (TextUtils.isEmpty(info.getHomeworkTaskType())) {
                    vh.type_text.setText("作业");
                } else {
                    vh.type_text.setText(info.getHomeworkTaskType());
                }
                vh.type_text.setBackgroundResource(R.drawable.bg_item_green);
                vh.go_to_web.setVisibility(View.GONE);
                vh.complete_btn.setVisibility(View.VISIBLE);
            }
        } else if (info.getType() == 4) {
            vh.type_text.setText("问卷");
            vh.type_text.setBackgroundResource(R.drawable.bg_item_yellow);
            vh.go_to_web.setVisibility(View.GONE);
            vh.complete_btn.setVisibility(View.VISIBLE);
        } else if (info.getType() == 11) {
            vh.type_text.setText("实验");
            vh.type_text.setBackgroundResource(R.drawable.bg_item_cyan);
            vh.go_to_web.setVisibility(View.VISIBLE);
            vh.complete_btn.setVisibility(View.GONE);
        } else if (info.getType() == 12) {
            vh.type_text.setText("项目成果");
            vh.type_text.setBackgroundResource(R.drawable.bg_item_orange_red);
            vh.go_to_web.setVisibility(View.VISIBLE);
            vh.complete_btn.setVisibility(View.GONE);
        }
        vh.stu_to_do_title.setText(info.getName());

        // A new listener is set on every bind, replacing the old one, so the button always acts on
        // the item the holder shows now. Types 11 and 12 hide the button, and unknown types fall
        // through every branch, so a click does nothing for them.
        vh.complete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.getType() == 2) {
                    StuTestBeforeIntroActivity.start(mActivity, info.getObjectID(), info.getTeachingActivityID());
                } else if (info.getType() == 4) {
                    Intent intent = new Intent(mActivity, ClassroomTaskTestActivity.class);
                    // Null ids are replaced by "" so the receiving activity never gets a null
                    // string for these two extras.
                    intent.putExtra("TeachingActivityID", info.getTeachingActivityID() == null ? "" : info.getTeachingActivityID());
                    intent.putExtra("MyTeachingActivityID", info.getObjectID() == null ? "" : info.getObjectID());
                    intent.putExtra("taskType", "问卷");
                    mActivity.startActivity(intent);
                } else if (info.getType() == 0) {//调查
                    StuDoSurveyActivity.start(mActivity, info.getObjectID(), info.getName(), true);
                } else if (info.getType() == 1) {//任务
                    // ClassID is passed as returned, without the null-to-empty fallback used for
                    // the two id extras.
                    Intent intent = new Intent(mActivity, TaskAndHomeworkActivity.class);
                    intent.putExtra("TeachingActivityID", info.getTeachingActivityID() == null ? "" : info.getTeachingActivityID());
                    intent.putExtra("MyTeachingActivityID", info.getObjectID() == null ? "" : info.getObjectID());
                    intent.putExtra("taskType", "任务");
                    intent.putExtra("ClassID", info.getClassIDs());
                    mActivity.startActivity(intent);
                } else if (info.getType() == 3) {//作业
                    // Sub-type 31 opens the same screen as type 1 but adds no taskType extra.
                    if (info.getSubType() == TYPE_OLD_WORK) {
                        Intent intent = new Intent(mActivity, TaskAndHomeworkActivity.class);
                        intent.putExtra("TeachingActivityID", info.getTeachingActivityID() == null ? "" : info.getTeachingActivityID());
                        intent.putExtra("MyTeachingActivityID", info.getObjectID() == null ? "" : info.getObjectID());
                        intent.putExtra("ClassID", info.getClassIDs());
                        mActivity.startActivity(intent);
                    } else if (info.getSubType() == TYPE_OBJ_WORK) {
                        // The objective-work and default homework screens take getBusinessID
                        // rather than getObjectID.
                        StuObjWorkNewActivity.start( mActivity,  info.getBusinessID(), info.getTeachingActivityID(),info.getName());
                    } else {
                        StuWorkActivity.start(mActivity, info.getBusinessID(), info.getTeachingActivityID(), info.getName());
                    }
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through StudentNoDoAdapter$Vh_ViewBinding. The
     * returned Unbinder is not kept, so the fields stay set for the holder's lifetime.
     */
    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.go_to_web)
        TextView go_to_web;

        @BindView(R.id.type_text)
        TextView type_text;
        @BindView(R.id.stu_to_do_title)
        TextView stu_to_do_title;
        @BindView(R.id.complete_btn)
        TextView complete_btn;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

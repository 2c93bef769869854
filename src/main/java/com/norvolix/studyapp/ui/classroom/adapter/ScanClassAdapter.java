/*
 * Shows ScanClassInfo entries as cards in a RecyclerView, filling in the course name and the
 * teacher and assistant lines, plus a marker that depends on the start date. Tapping a card checks
 * whether the logged-in user's ID is among the course's teacher and assistant IDs, and shows a
 * no-permission dialog if it is not. Otherwise it reads the shared SignA.screenID and
 * screenClassName to decide whether screening is already active, may open ConnectSuccessActivity,
 * and reports the result to the ClassScreenClick listener. That listener must be set through
 * setClassScreenClick before any card is tapped.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.ui.classroom.activity.ConnectSuccessActivity;
import com.norvolix.studyapp.ui.classroom.utils.TipDialog;
import com.norvolix.studyapp.ui.home.bean.ScanClassInfo;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class ScanClassAdapter extends RecyclerView.Adapter<ScanClassAdapter.Vh> {

    private List<ScanClassInfo> list = new ArrayList<>();
    private FragmentActivity mActivity;
    public ClassScreenClick classScreenClick;

    public ScanClassAdapter(List<ScanClassInfo> list, FragmentActivity mActivity) {
        // The caller's list is kept by reference, so the field initializer's empty list is
        // discarded.
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_scan_class_pop, parent, false);
        Vh viewHolder = new Vh(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final Vh vh, int position) {
        final ScanClassInfo info = list.get(position);
        vh.cdCourseName.setText(info.getName());

        //设置老师助教
        vh.cdCourseTeacher.setVisibility(View.VISIBLE);
        // Both lines are made visible first because holders are recycled, and a row that hid one
        // would otherwise pass that hidden state to the next item.
        vh.cdCourseTa.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(info.getTeacherName())) {
            vh.cdCourseTeacher.setVisibility(View.GONE);
        } else {
            vh.cdCourseTeacher.setText("主讲：" + info.getTeacherName());
        }

        if (TextUtils.isEmpty(info.getAssistantNames())) {
            vh.cdCourseTa.setVisibility(View.GONE);
        } else {
            vh.cdCourseTa.setText("助教：" + info.getAssistantNames());
        }

        // The marker is shown only when TimeParsingUtils.checkTodaySecond accepts the course's
        // start date.
        if (TimeParsingUtils.checkTodaySecond(info.getStartDate())) {
            vh.screenTx.setVisibility(View.VISIBLE);
        } else {
            vh.screenTx.setVisibility(View.GONE);
        }

        vh.classroomCd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 如果主讲老师不包含当前登录者 无权限进入投屏界面 提示
                //  老师的ID
                String teacherID = info.getTeacherID();
                //  助教的ID
                String assistantIDs = info.getAssistantIDs();
                // The teacher ID and the assistant IDs are merged into one comma-separated string,
                // with a null teacher turned into an empty string first. For example, teacher "T1"
                // with assistants "A1,A2" gives "T1,A1,A2", while no teacher with assistants "A1"
                // gives ",A1", whose split has an empty first entry.
                if (TextUtils.isEmpty(teacherID)) {
                    teacherID = "";
                }
                if (!TextUtils.isEmpty(assistantIDs)) {
                    teacherID = teacherID + "," + assistantIDs;
                }
                // This is reached only when both the teacher ID and the assistant IDs are empty.
                if (TextUtils.isEmpty(teacherID)) {
                    Toasts.showToast("不存在老师开课信息");
                    return;
                }
                //  取出来的老师ID集合数组
                String[] teacherIds = teacherID.split(",");
                boolean isClassTeacher = false;
                if (teacherIds != null && teacherIds.length > 0) {
                    // The IDs are compared without regard to case by lowercasing both sides, and
                    // the loop keeps going after a match without changing the result.
                    for (String teacherId : teacherIds) {
                        // 如果有当前老师开课
                        if (teacherId.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                            isClassTeacher = true;
                        }
                    }
                }

                if (!isClassTeacher) {
                    showTeacherTip();
                    return;
                }

                // isScreening stays true whenever a screen ID is held, both in the dialog branch
                // and in the direct-navigation branch, and is false only when no screen is active.
                boolean isScreening = true;
                // 判断 当前是否有课程投屏
                if (!TextUtils.isEmpty(SignA.screenID) && !SignA.screenClassName.equals(info.getName())) {
                    new TipDialog(mActivity).showFinishTip(
                            "温馨提示",
                            "现已经在" + SignA.screenClassName + "开课下投屏课程，请先去投屏教室退出投屏",
                            "确定", "去投屏教室",
                            1, new TipDialog.CallbackListener() {
                                @Override
                                public void sure() {
                                    // 跳转到 投屏界面
                                    mActivity.startActivity(new Intent(mActivity, ConnectSuccessActivity.class));
                                }
                            }
                    );
                } else if (!TextUtils.isEmpty(SignA.screenID)) {
                    // 跳转到 投屏界面
                    mActivity.startActivity(new Intent(mActivity, ConnectSuccessActivity.class));
                } else {
                    isScreening = false;
                }
                // The listener is called in all three branches, including right after the dialog
                // is shown, and receives the course object ID, the account's name and the course
                // name.
                classScreenClick.destroy(info.getObjectID(), MyAccount.getAccount().getName(), info.getName(), isScreening);
            }
        });
    }

    // 无权限提示框
    public void showTeacherTip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogWithBackground);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_sure_btn, null);
        // -1 is MATCH_PARENT, so the dialog content fills both dimensions.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // The single button only dismisses the dialog.
        TextView tx = (TextView) view.findViewById(R.id.dialog_sure);
        tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The callback receives the tapped course and whether a screen session was already active when
     * it was tapped.
     */
    public interface ClassScreenClick {
        void destroy(String objectID,
                     String account,
                     String className,
                     boolean isScreening);
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.screen_tx)
        TextView screenTx;
        @BindView(R.id.cd_course_name)
        TextView cdCourseName;
        @BindView(R.id.cd_course_teacher)
        TextView cdCourseTeacher;
        @BindView(R.id.cd_course_ta)
        TextView cdCourseTa;
        @BindView(R.id.classroom_cd)
        CardView classroomCd;
        @BindView(R.id.rl)
        RelativeLayout rl;
        public Vh(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields by id from itemView, so each id must exist in
            // item_scan_class_pop.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The item count is the size of the list passed to the constructor.
        return list.size();
    }

    public void setClassScreenClick(ClassScreenClick classScreenClick) {
        this.classScreenClick = classScreenClick;
    }
}

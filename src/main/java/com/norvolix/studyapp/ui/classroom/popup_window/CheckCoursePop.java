/*
 * Shows a full-screen bottom popup listing courses parsed from a JSON string, and turns a tap on
 * one course into the next step of a check or listen flow. The constructor stores its inputs and
 * builds and shows the window at once through initPop, so there is no separate show call. Each
 * row's click listener reads the outer fields startType, dateCourse, data and objectId, and
 * dismisses the outer popupWindow first. Depending on startType, the tapped course is either
 * posted on the default EventBus or used to start one of two form activities; two of these paths
 * also finish the host activity.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.mine.bean.CheckBehaviorRecordInfo;
import com.norvolix.studyapp.ui.mine.bean.CheckScheduleCourse;
import com.norvolix.studyapp.ui.mine.bean.ListenTeacherDetailListInfo;
import com.norvolix.studyapp.ui.mine.check.ChangeCheckFormActivity;
import com.norvolix.studyapp.ui.mine.listen.ListenCheckFormActivity;
import com.norvolix.studyapp.utils.CustomClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckCoursePop {

    /**
     * Built in initPop; the cancel row and each course-row tap both dismiss it.
     */
    private PopupWindow popupWindow;
    private FragmentActivity mActivity;

    /**
     * Raw JSON array of courses. It is parsed into the list, and on the default click path it is
     * passed on unchanged as the "data" extra.
     */
    private String data;
    /**
     * Date label shown above the list. A row tap stamps it on the course and then rewrites this
     * field into timestamp form, and later taps see the rewritten value.
     */
    private String dateCourse;
    /**
     * Parsed with Long.valueOf only on the startType 3 and 5 paths. A null or non-numeric value
     * there throws NumberFormatException, and nothing catches it.
     */
    private String objectId;
    // 1 posts the selected course, 2 opens the listen form, 3 and 5 open the forms for objectId
    private int startType = 0;

    /**
     * type is a layout resource id, used only to inflate the anchor view for showAtLocation. The
     * popup is already showing when the constructor returns.
     */
    public CheckCoursePop(FragmentActivity hostActivity, String data, int type, int startType, String dateCourse, String objectId) {
        mActivity = hostActivity;
        this.startType = startType;
        this.data = data;
        this.dateCourse = dateCourse;
        this.objectId = objectId;
        initPop(data, type);
    }

    private static final String TAG = "CheckCoursePop";

    private void initPop(String courseStr, int type) {
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.pop_check_course, null);
        // MATCH_PARENT in both directions with focusable true, so the window covers the screen and
        // receives key events such as back.
        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, popupWindow);

        popupWindow.setContentView(popView);
        // The transparent background drawable works with setOutsideTouchable so that a touch
        // outside the content can dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomPopupAnimation);

        popupWindow.setClippingEnabled(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        LinearLayout cancelLl = popView.findViewById(R.id.cancel_ll);
        RecyclerView mRv = popView.findViewById(R.id.rv);
        TextView tv = popView.findViewById(R.id.scan_tip);
        TextView dateTv = popView.findViewById(R.id.course_date);
        dateTv.setText(dateCourse);

        cancelLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        List<CheckScheduleCourse> scheduleCourseList;
        scheduleCourseList = JSONArray.parseArray(courseStr, CheckScheduleCourse.class);

        // A null result and an empty array are handled the same way: the tip text replaces the
        // list.
        if (scheduleCourseList == null || scheduleCourseList.size() == 0) {
            tv.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.GONE);
            tv.setText("暂无课程");
        } else {
            MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mActivity);
            CourseAdapter courseAdapter = new CourseAdapter(scheduleCourseList, mActivity);

            mRv.setLayoutManager(layoutManager);
            mRv.setAdapter(courseAdapter);
        }

        // This freshly inflated view is added to no hierarchy. It only serves as the anchor
        // argument, with the popup placed at the bottom edge and zero offsets.
        View checkBottomView = LayoutInflater.from(mActivity).inflate(type, null);
        popupWindow.showAtLocation(checkBottomView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 适配器
     */
    class CourseAdapter extends RecyclerView.Adapter {
        /**
         * Replaced by the constructor argument, which may be null; getItemCount then reports zero
         * rows.
         */
        List<CheckScheduleCourse> infos = new ArrayList<>();
        FragmentActivity mActivity;

        public CourseAdapter(List<CheckScheduleCourse> list, FragmentActivity mActivity) {
            this.infos = list;
            this.mActivity = mActivity;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_check_course_pop_item, viewGroup, false);

            // RecyclerView.ViewHolder is abstract, so an anonymous subclass wraps the inflated
            // row, which onBindViewHolder casts to a TextView.
            RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view) {
                @Override
                public String toString() {
                    return super.toString();
                }
            };
            ButterKnife.bind(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int i) {
            CheckScheduleCourse info = infos.get(i);
            String classNum = info.getClassNum();

            // An empty classNum hides the row. Otherwise the row is set visible again, which
            // matters because recycled rows keep whatever visibility they last had.
            if (TextUtils.isEmpty(classNum)) {
                ((TextView) vh.itemView).setVisibility(View.GONE);
            } else {
                ((TextView) vh.itemView).setVisibility(View.VISIBLE);
                // The prefixes 9 to 14 are tested first because "10" to "14" also start with "1"
                // and would otherwise land in the morning branch. For example, "10,11" gives the
                // evening label with "10、11", "3,4" gives the morning label and "6" the afternoon
                // label. Anything else, such as "0", falls through to the evening label, and every
                // branch turns commas into "、".
                if (classNum.startsWith("9") || classNum.startsWith("10") || classNum.startsWith("11") || classNum.startsWith("12") || classNum.startsWith("13") || classNum.startsWith("14")) {
                    ((TextView) vh.itemView).setText("晚上" + "第" + classNum.replaceAll(",", "、") + "节");
                } else if (classNum.startsWith("1") || classNum.startsWith("2") || classNum.startsWith("3") || classNum.startsWith("4")) {
                    ((TextView) vh.itemView).setText("上午" + "第" + classNum.replaceAll(",", "、") + "节");
                } else if (classNum.startsWith("5") || classNum.startsWith("6") || classNum.startsWith("7") || classNum.startsWith("8")) {
                    ((TextView) vh.itemView).setText("下午" + "第" + classNum.replaceAll(",", "、") + "节");
                } else {
                    ((TextView) vh.itemView).setText("晚上" + "第" + classNum.replaceAll(",", "、") + "节");
                }
            }

            vh.itemView.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick() {
                    popupWindow.dismiss();

                    // Stamped with the label as it stands at this tap, before the rewrite below,
                    // so the course carries that text.
                    info.setCourseDate(dateCourse);
                    // Path 1 ends here: the course goes out as an EventBus event and no activity
                    // is started.
                    if (startType == 1) {//点名对象
                        EventBus.getDefault().post(info);
                        return;
                    }

                    // The default target, which path 2 swaps for the listen form. Paths 3 and 5
                    // build their own intents below and never use this one.
                    Intent intent = new Intent(mActivity, ChangeCheckFormActivity.class);
                    if (startType == 2) {
                        intent = new Intent(mActivity, ListenCheckFormActivity.class);
                    }

                    // Rewrites the label into "yyyy-MM-dd 00:00:00" form. Any "今天" marker is
                    // removed first. A value longer than five characters is treated as a full date
                    // and only gets the time appended, while an "MM-dd" value of up to five
                    // characters also gets the current year in front. Any exception, such as one
                    // from a null label, is swallowed and leaves the field as it was at that
                    // point.
                    try {
                        if (dateCourse.contains("今天")) {//去掉"今天"前缀
                            dateCourse = dateCourse.replace("今天", "");
                        }

                        if (dateCourse.length() > 5) {
                            dateCourse += " 00:00:00";
                        } else {//月份的处理
                            Calendar calendar = Calendar.getInstance();//获取当前日期
                            int year = calendar.get(Calendar.YEAR);
                            dateCourse = year + "-" + dateCourse + " 00:00:00";
                        }
                    } catch (Exception e) {

                    }

                    // Path 3 copies the tapped course into a listen record, using the course name
                    // as both class name and course name. It then opens the listen form in mode 1
                    // and finishes the host activity.
                    if (startType == 3) {
                        Intent listenIntent = new Intent(mActivity, ListenCheckFormActivity.class);

                        ListenTeacherDetailListInfo baseListenStu = new ListenTeacherDetailListInfo();
                        baseListenStu.setObjectid(Long.valueOf(objectId));
                        baseListenStu.setTeacherid(info.getTeacherID());
                        baseListenStu.setTeachername(info.getTeacherName());
                        baseListenStu.setClassid(info.getClassIDs());
                        baseListenStu.setClassname(info.getCourseName());
                        baseListenStu.setScheduleid(info.getObjectID());
                        baseListenStu.setNodenum(info.getClassNum());
                        baseListenStu.setCourseid(info.getCourseID());
                        baseListenStu.setCoursename(info.getCourseName());
                        baseListenStu.setChkdate(dateCourse);

                        listenIntent.putExtra("listenMstID", baseListenStu);
                        listenIntent.putExtra("type", 1);
                        mActivity.startActivity(listenIntent);
                        mActivity.finish();
                        return;
                    }else if(startType == 5){
                        Intent changeIntent = new Intent(mActivity, ChangeCheckFormActivity.class);

                        CheckBehaviorRecordInfo baseChkStu = new CheckBehaviorRecordInfo();
                        baseChkStu.setObjectid(Long.valueOf(objectId));
                        baseChkStu.setTeacherid(info.getTeacherID());
                        baseChkStu.setTeachername(info.getTeacherName());
                        baseChkStu.setClassid(info.getClassIDs());
                        baseChkStu.setClassname(info.getCourseName());
                        baseChkStu.setScheduleid(info.getObjectID());
                        baseChkStu.setNodenum(info.getClassNum());
                        baseChkStu.setCourseid(info.getCourseID());
                        baseChkStu.setCoursename(info.getCourseName());
                        baseChkStu.setChedate(dateCourse);
                        changeIntent.putExtra("type", 1);
                        changeIntent.putExtra("chkMstID", baseChkStu);
                        mActivity.startActivity(changeIntent);
                        mActivity.finish();
                        return;
                    }

                    // Reached for path 2 and for any startType other than 1, 3 and 5. The host
                    // stays open, and the form receives the raw JSON and the selected course.
                    intent.putExtra("data", data);
                    intent.putExtra("schedule", info);
                    mActivity.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            if (infos == null) return 0;
            return infos.size();
        }

        class Vh extends RecyclerView.ViewHolder {
            public Vh(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}

/*
 * Lists one teacher's courses, each with a monthly check count and an average score, and starts
 * the check-form flow from a row. Tapping a row asks the server for the latest listen record for
 * that teacher and course. If a record comes back, ListenCheckFormActivity opens prefilled; if
 * not, the code falls through to the schedule-node request. The check button goes straight to that
 * schedule-node request, which opens the form when exactly one schedule comes back and otherwise
 * passes the raw response to a new CheckCoursePop. Both requests show the host activity's loading
 * indicator before posting and dismiss it in onResetView.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.classroom.popup_window.CheckCoursePop;
import com.norvolix.studyapp.ui.mine.bean.CheckScheduleCourse;
import com.norvolix.studyapp.ui.mine.bean.ListenBehaviorListItemInfo;
import com.norvolix.studyapp.ui.mine.bean.ListenModifyInfo;
import com.norvolix.studyapp.ui.mine.bean.ListenTeacherDetailListInfo;
import com.norvolix.studyapp.ui.mine.check.SearchTeacherNameDetailActivity;
import com.norvolix.studyapp.ui.mine.listen.ListenBehaviorListActivity;
import com.norvolix.studyapp.ui.mine.listen.ListenCheckFormActivity;
import com.norvolix.studyapp.utils.CustomClickListener;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class ListenListItemAdapter extends RecyclerView.Adapter<ListenListItemAdapter.Vh> {

    private List<ListenBehaviorListItemInfo> list = new ArrayList<>();
    private FragmentActivity mActivity;
    public boolean isMouth;
    /**
     * The teacher id this nested list was built for. Every request from this adapter sends it,
     * whichever row is tapped.
     */
    private String teacherid;

    public ListenListItemAdapter(FragmentActivity mActivity, List<ListenBehaviorListItemInfo> list,  boolean isMouth, String teacherid) {
        this.mActivity = mActivity;
        this.list = list;
        this.isMouth = isMouth;
        this.teacherid = teacherid;
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.class_tip)
        TextView classTip;
        @BindView(R.id.class_name)
        TextView className;
        @BindView(R.id.class_count)
        TextView classCount;
        @BindView(R.id.class_score)
        TextView classScore;
        @BindView(R.id.check_btn)
        TextView checkBtn;
        @BindView(R.id.check_ll)
        LinearLayout checkLl;

        public Vh(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_listen_list_item, parent, false);
        return new Vh(v, viewType);
    }

    @Override
    public void onBindViewHolder(final Vh vh, int position) {
        final ListenBehaviorListItemInfo info = list.get(position);
        // Rows without a start date hide both the tip and the check button, so only dated rows can
        // start the schedule-node path directly. Tapping the row itself still works.
        if(TextUtils.isEmpty(info.getStartDate())){
            vh.classTip.setVisibility(View.GONE);
            vh.checkBtn.setVisibility(View.GONE);
        } else {
            vh.classTip.setVisibility(View.VISIBLE);
            vh.checkBtn.setVisibility(View.VISIBLE);
        }
        vh.className.setText(info.getCourseName());
        vh.classCount.setText("本月已检：" + info.getListenTimes() + "次");
        double avg = info.getAvgScore();
        String avgStr = StringUtil.doubleTrans(avg);
        // An exact zero is shown as plain text with no highlight. Any other value is formatted by
        // StringUtil.doubleTrans and colored.
        if(avg == 0){
            vh.classScore.setText("平均分：0");
        } else {
            int ffc14b = Color.parseColor("#FF6A00");
            // For example, if avgStr is "85.5", the text is "平均分：85.5" with length 8. The span
            // then covers indexes 4 to 8, which colors only the score.
            SpannableString spStyle = new SpannableString("平均分：" + avgStr);
            // Highlight the score part after the 4-character label
            spStyle.setSpan(new ForegroundColorSpan(ffc14b), 4, spStyle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.classScore.setText(spStyle);
        }

        vh.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The row's start date is passed along only so that the fallback request can reuse
                // it.
                getRecentListenInfo(teacherid, info.getCourseID(), info.getStartDate());
            }

            @Override
            protected void onFastClick() {

            }
        });

        vh.checkBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Skips the recent-record lookup and asks for schedule nodes right away.
                getListenScheduleNodeNum(teacherid, info.getCourseID(), info.getStartDate());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same one-type-per-position scheme as the outer adapter.
        return position;
    }

    /**
     * Shows the indicator and posts the lookup. On success it either opens the form or chains into
     * getListenScheduleNodeNum.
     */
    private void getRecentListenInfo(String teacherID, final String CourseID, final String startTime) {
        if (mActivity instanceof ListenBehaviorListActivity) {
            ((ListenBehaviorListActivity) mActivity).showProgressLoading(mActivity, false);
        } else if (mActivity instanceof SearchTeacherNameDetailActivity) {
            ((SearchTeacherNameDetailActivity) mActivity).showProgressLoading(mActivity, false);
        }
        JSONObject jsonObject = new JSONObject();
        // This endpoint takes the capitalized keys TeacherID and CourseID, unlike the lowercase
        // keys of the schedule-node request.
        jsonObject.put("TeacherID", teacherID);
        jsonObject.put("CourseID", CourseID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETRECENTLISTENINFO).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Only a null payload triggers the fallback. The fallback sends the field
                // teacherid, which equals the teacherID argument for the single caller here.
                if (data != null) {
                    // The response is read as one object, and its ten fields are copied one by one
                    // into a ListenTeacherDetailListInfo. That is the type the form receives under
                    // "listenMstID".
                    ListenModifyInfo info = JSONObject.parseObject(data, ListenModifyInfo.class);
                    Intent intent = new Intent(mActivity, ListenCheckFormActivity.class);
                    ListenTeacherDetailListInfo listInfo = new ListenTeacherDetailListInfo();
                    listInfo.setObjectid(info.getObjectid());
                    listInfo.setTeacherid(info.getTeacherid());
                    listInfo.setTeachername(info.getTeachername());
                    listInfo.setClassid(info.getClassid());
                    listInfo.setClassname(info.getClassname());
                    listInfo.setScheduleid(info.getScheduleid());
                    listInfo.setNodenum(info.getNodenum());
                    listInfo.setCourseid(info.getCourseid());
                    listInfo.setCoursename(info.getCoursename());
                    listInfo.setChkdate(info.getChkdate());
                    intent.putExtra("listenMstID", listInfo);
                    // This path sends type 1 alongside listenMstID; the schedule path sends no
                    // type extra.
                    intent.putExtra("type", 1);
                    mActivity.startActivity(intent);
                } else {
                    // No recent record: fall back to picking a schedule node
                    getListenScheduleNodeNum(teacherid, CourseID, startTime);
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Dismisses the indicator shown when this request began. The fallback shows its
                // own indicator from onSuccess.
                if (mActivity instanceof ListenBehaviorListActivity) {
                    ((ListenBehaviorListActivity) mActivity).dismissProgressLoading();
                } else if (mActivity instanceof SearchTeacherNameDetailActivity) {
                    ((SearchTeacherNameDetailActivity) mActivity).dismissProgressLoading();
                }
            }
        });
    }

    /**
     * The time string arrives unconverted and is formatted only inside onSuccess.
     */
    private void getListenScheduleNodeNum(String teacherID, final String course, final String time) {
        if (mActivity instanceof ListenBehaviorListActivity) {
            ((ListenBehaviorListActivity) mActivity).showProgressLoading(mActivity, false);
        } else if (mActivity instanceof SearchTeacherNameDetailActivity) {
            ((SearchTeacherNameDetailActivity) mActivity).showProgressLoading(mActivity, false);
        }
        JSONObject jsonObject = new JSONObject();
        // The keys here are the lowercase teacherid and courseid.
        jsonObject.put("teacherid", teacherID);
        jsonObject.put("courseid", course);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETLISTENSCHEDULENODENUM).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (data != null) {
                    List<CheckScheduleCourse> reportCoursePopupInfoList = JSONArray.parseArray(data, CheckScheduleCourse.class);
                    // The row's start date is converted once with TimeParsingUtils.getXFMMDD2Jt,
                    // and the result is used in both branches below.
                    String times = TimeParsingUtils.getXFMMDD2Jt(time);
                    // Exactly one schedule opens the form directly. That entry, with its course
                    // date set to the converted value, goes under "schedule", and the raw response
                    // goes under "data". Zero or several entries both take the popup branch.
                    if (reportCoursePopupInfoList.size() == 1) {
                        CheckScheduleCourse reportCoursePopupInfo = reportCoursePopupInfoList.get(0);
                        reportCoursePopupInfo.setCourseDate(times);
                        Intent intent = new Intent(mActivity, ListenCheckFormActivity.class);
                        intent.putExtra("schedule", reportCoursePopupInfo);
                        intent.putExtra("data", data);
                        mActivity.startActivity(intent);
                    } else {
                        // The raw response, the converted date and a layout id are handed to the
                        // CheckCoursePop constructor.
                        CheckCoursePop chooseCourseDialog = new CheckCoursePop(mActivity, data, R.layout.activity_teaching_check_list, 2, times, "");
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // The same dismissal as in getRecentListenInfo, limited to the two known host
                // activities.
                if (mActivity instanceof ListenBehaviorListActivity) {
                    ((ListenBehaviorListActivity) mActivity).dismissProgressLoading();
                } else if (mActivity instanceof SearchTeacherNameDetailActivity) {
                    ((SearchTeacherNameDetailActivity) mActivity).dismissProgressLoading();
                }
            }
        });
    }
}

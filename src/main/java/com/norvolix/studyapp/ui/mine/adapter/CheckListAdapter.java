/*
 * Turns a list of teachers due for checking into RecyclerView rows. Each row shows name, email,
 * monthly check count and accumulated score, plus the lesson periods and a check button when a
 * start date is present. Tapping the row opens the teacher's detail screen. Tapping the check
 * button posts the teacher id to fetch scheduled courses. Exactly one returned course opens the
 * check form directly; any other count shows a course picker popup. The loading indicator is shown
 * and dismissed through casts to the two known host activities.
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
import com.norvolix.studyapp.ui.mine.bean.CheckListInfo;
import com.norvolix.studyapp.ui.mine.bean.CheckScheduleCourse;
import com.norvolix.studyapp.ui.mine.check.ChangeCheckFormActivity;
import com.norvolix.studyapp.ui.mine.check.CheckTeacherDetailActivity;
import com.norvolix.studyapp.ui.mine.check.SearchTeacherNameDetailActivity;
import com.norvolix.studyapp.ui.mine.check.TeachingCheckListActivity;
import com.norvolix.studyapp.utils.CustomClickListener;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.Vh> {

    private FragmentActivity mActivity;
    /**
     * Replaced by the caller's list in the constructor and held by reference.
     */
    private List<CheckListInfo> list = new ArrayList<>();

    public boolean isMouth;

    public CheckListAdapter(FragmentActivity activity, List<CheckListInfo> list, boolean isMouth) {
        mActivity = activity;
        this.list = list;
        this.isMouth = isMouth;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_check_list, parent, false);
        return new Vh(v, viewType);
    }

    @Override
    public void onBindViewHolder(final Vh vh, final int position) {

        final CheckListInfo info = list.get(position);
        // A non-empty start date shows the tip, check button and lesson periods. Otherwise the
        // button becomes INVISIBLE, keeping its space, while the tip and periods become GONE.
        if (!TextUtils.isEmpty(info.getStartdate())) {
            vh.checkTip.setVisibility(View.VISIBLE);
            vh.checkBtn.setVisibility(View.VISIBLE);
            vh.classNode.setVisibility(View.VISIBLE);

            //授课节次
            if (info.getNodeNums().size() > 0) {
                // The periods are joined as "第N节、" pieces and the trailing separator is trimmed,
                // e.g. ["1","3"] gives "第1节、第3节". An empty list leaves classNode's text unchanged.
                String nodeExpress = "";
                for (String str : info.getNodeNums()) {
                    nodeExpress += "第" +  str + "节、";
                }
                nodeExpress = nodeExpress.substring(0, nodeExpress.length() - 1);
                vh.classNode.setText("授课节次：" + nodeExpress);
            }
        } else {
            vh.checkTip.setVisibility(View.GONE);
            vh.checkBtn.setVisibility(View.INVISIBLE);
            vh.classNode.setVisibility(View.GONE);
        }

        //分数
        if (info.getScore().equals("0")) {
            // A zero score keeps "累积: 0" only when there were no checks this month; with one or
            // more checks it becomes "累积: 无扣分". Span start 4 skips the four-character "累积: "
            // prefix, so only the value is colored.
            vh.checkScore.setText("累积: 0");
            if (Integer.valueOf(info.getChktimes()) > 0) {
                SpannableString ss1 = new SpannableString("累积: 无扣分");//创建一个SpannableString对象
                ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6A00")), 4, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的颜色

                vh.checkScore.setText(ss1);
            }
        } else {
            SpannableString ss1 = new SpannableString("累积: " + info.getScore());//创建一个SpannableString对象
            ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6A00")), 4, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的颜色
            vh.checkScore.setText(ss1);
        }

        vh.teacherName.setText(info.getName());
        //邮箱
        if (TextUtils.isEmpty(info.getEmail())) {
            // A missing email is shown as a "--" placeholder.
            vh.teacherEmail.setText("--");
        } else {
            vh.teacherEmail.setText(info.getEmail());
        }
        //次数
        vh.checkNum.setText("本月已检: " + info.getChktimes()+ "次") ;

        vh.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The whole info object is passed under the teacherID key.
                Intent intent = new Intent(mActivity, CheckTeacherDetailActivity.class);
                intent.putExtra("teacherID", info);
                mActivity.startActivity(intent);
            }

            @Override
            protected void onFastClick() {

            }
        });

        // Reads the teacher id from the list at the bound position, so the list must still hold
        // that row when the button is tapped.
        vh.checkBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                //获取老师的课程
                getCheckScheduleNodeNum(list.get(position).getObjectid(), info.getStartdate());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Fetches one teacher's schedule. The loading indicator appears only for the two known hosts,
     * and onResetView dismisses it for the same hosts.
     */
    private void getCheckScheduleNodeNum(String teacherID, final String startDate) {

        if (mActivity instanceof SearchTeacherNameDetailActivity) {
            ((SearchTeacherNameDetailActivity)mActivity).showProgressLoading(mActivity);
        } else if (mActivity instanceof TeachingCheckListActivity) {
            ((TeachingCheckListActivity)mActivity).showProgressLoading(mActivity);
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("teacherid", teacherID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETCHECKSCHEDULENODENUM)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        if (mActivity == null || mActivity.isFinishing()) return;
                        // A null payload ends here without opening anything.
                        if (data == null) return;
                        // This local list shadows the adapter's field and holds only the parsed
                        // courses.
                        List<CheckScheduleCourse> list = JSONArray.parseArray(data, CheckScheduleCourse.class);

                        // startDate is converted once and used as the course date on both paths.
                        final String currDate = TimeParsingUtils.getXFTimeSSTodayYMDJT(startDate);


                        // Exactly one course skips the picker: its date is set, and it goes with
                        // the raw data to the edit form. Zero or several courses go to
                        // CheckCoursePop with the raw JSON and the converted date.
                        if (list.size() == 1) {
                            CheckScheduleCourse course = list.get(0);
                            course.setCourseDate(currDate);

                            Intent intent = new Intent(mActivity, ChangeCheckFormActivity.class);
                            intent.putExtra("data", data);
                            intent.putExtra("schedule", course);
                            mActivity.startActivity(intent);
                        } else {
                            CheckCoursePop coursePop = new CheckCoursePop(mActivity, data, R.layout.activity_teaching_check_list, 0, currDate, "");
                        }

                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        if (mActivity instanceof SearchTeacherNameDetailActivity) {
                            ((SearchTeacherNameDetailActivity)mActivity).dismissProgressLoading();
                        } else if (mActivity instanceof TeachingCheckListActivity) {
                            ((TeachingCheckListActivity)mActivity).dismissProgressLoading();
                        }
                    }
                });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different row.
        return position;
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.check_tip)
        TextView checkTip;
        @BindView(R.id.teacher_name)
        TextView teacherName;
        @BindView(R.id.teacher_email)
        TextView teacherEmail;
        @BindView(R.id.check_num)
        TextView checkNum;
        @BindView(R.id.check_score)
        TextView checkScore;
        @BindView(R.id.check_btn)
        TextView checkBtn;
        @BindView(R.id.check_ll)
        LinearLayout checkLl;
        @BindView(R.id.class_node)
        TextView classNode;

        public Vh(View itemView, int type) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists each student's result for one test: a numbered name, the student code, the correct rate,
 * time used, attempts left and submit time. Finished rows show the rate in large orange text.
 * Unfinished rows show a grey 未完成 placeholder and hide the time-used text and the add-time
 * control. The add-time control opens a TeaTestAddTimesDialog for the test id given at
 * construction and the row's student id. When that dialog's refresh callback fires, it is
 * forwarded to OnAddSuccessListener so the owner can react.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestStuDetailInfo;
import com.norvolix.studyapp.ui.classroom.teacher.dialog.TeaTestAddTimesDialog;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class TeaTestStuDetailAdapter extends RecyclerView.Adapter<TeaTestStuDetailAdapter.Vh>
{
    private FragmentActivity mActivity;
    private List<TeaTestStuDetailInfo.StuTestList> list = new ArrayList<>();
    /**
     * This is the latest dialog opened from any row; it is shared by all rows, so opening another
     * first dismisses one still showing.
     */
    TeaTestAddTimesDialog dialog;
    /**
     * The test id given to every dialog this adapter opens.
     */
    String testId;
    public TeaTestStuDetailAdapter.OnAddSuccessListener onAddSuccessListener = null;

    public TeaTestStuDetailAdapter(FragmentActivity mActivity, List<TeaTestStuDetailInfo.StuTestList> list, String testId)
    {
        this.mActivity = mActivity;
        this.list = list;
        this.testId = testId;
    }

    @Override
    public TeaTestStuDetailAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_test_stu_detail,parent,false);
        return new TeaTestStuDetailAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(TeaTestStuDetailAdapter.Vh holder, int position)
    {
        final TeaTestStuDetailInfo.StuTestList info = list.get(position);
        holder.stu_id.setText(info.getStuCode());
        // Rows are numbered from 1, so the first student shows as "1." followed by the name.
        holder.student_name.setText((position+1)+"."+info.getStuName());
        holder.rate_text.setText(info.getCorrectRate()+"%");
        // Minutes below 1 show as "<1"; a value of 0 gives "<1分钟", and 5 gives "5分钟".
        String time = (info.getMyMinute() < 1 ? "<1" : info.getMyMinute())+"分钟";
        holder.use_time.setText("用时："+time);
        holder.can_use_times.setText("可用次数："+info.getSurplusNum());
        holder.sub_time.setText("提交时间："+TimeParsingUtils.getWeekDate(info.getSubmitTime()));
        if(info.isFinish())
        {
            // Text size and colour are set in both branches because holders are recycled and would
            // otherwise keep a previous student's styling.
            holder.rate_text.setTextSize(18.0f);
            holder.rate_text.setTextColor(Color.parseColor("#FF6A00"));
            // The add-time control shows only when getTime() is above zero and no attempts are
            // left; for example, time 3 with surplus 0 shows it, and surplus 1 hides it.
            if(info.getTime() > 0 && info.getSurplusNum() == 0)
            {
                holder.add_time_layout.setVisibility(View.VISIBLE);
            }
            else
                holder.add_time_layout.setVisibility(View.GONE);
            holder.use_time.setVisibility(View.VISIBLE);
        }
        else
        {
            // This overwrites the rate and submit time written above, so an unfinished row never
            // shows a percentage or a date.
            holder.rate_text.setText("未完成");
            holder.rate_text.setTextColor(Color.parseColor("#82889C"));
            holder.rate_text.setTextSize(13.0f);
            holder.sub_time.setText("提交时间："+"--");
            holder.use_time.setVisibility(View.GONE);
            holder.add_time_layout.setVisibility(View.GONE);
        }

        // The listener is set even when the layout is hidden, but it can only be tapped while
        // visible; info is captured final so the click uses this row's student.
        holder.add_time_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A dialog still showing is dismissed before the field is replaced, so at most one
                // add-time dialog from this adapter is open.
                if (dialog != null && dialog.isShowing())
                {
                    dialog.dismiss();
                }
                dialog = new TeaTestAddTimesDialog(mActivity,testId,info.getStuID());
                dialog.setRefreshListener(new TeaTestAddTimesDialog.OnRefreshCallBackListener() {
                    @Override
                    public void refreshCallBack() {
                        // The listener is read when the dialog reports a refresh, so one set after
                        // binding still gets the callback.
                        if(null != onAddSuccessListener)
                            onAddSuccessListener.onAddSuccess();
                    }
                });
                dialog.show();

            }
        });
    }

    @Override
    public int getItemCount()
    {
        // A null list gives zero rows.
        return null == list ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder
    {
        @BindView(R.id.stu_name)
        TextView student_name;
        @BindView(R.id.stu_id)
        TextView stu_id;
        @BindView(R.id.rate_text)
        TextView rate_text;
        @BindView(R.id.sub_time)
        TextView sub_time;
        @BindView(R.id.use_time)
        TextView use_time;
        @BindView(R.id.can_use_times)
        TextView can_use_times;
        @BindView(R.id.add_image)
        ImageView add_image;
        @BindView(R.id.add_time_layout)
        LinearLayout add_time_layout;
        public Vh(View itemView)
        {
            super(itemView);
            // ButterKnife fills all eight fields from itemView when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     *  接口
     */
    public void setOnAddSuccessListener(TeaTestStuDetailAdapter.OnAddSuccessListener onAddSuccessListener)
    {
        // Replaces any earlier listener; null stops forwarding the dialog's refresh callback.
        this.onAddSuccessListener = onAddSuccessListener;
    }

    public interface OnAddSuccessListener
    {
        void onAddSuccess();
    }
}

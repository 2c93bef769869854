/*
 * Shows a list of teaching-theme items as RecyclerView rows and reports row taps to an optional
 * listener. onCreateViewHolder inflates a row and hands it to Vh, which fills its view fields
 * through ButterKnife. onBindViewHolder then copies one item into those views: two time texts, a
 * state label picked from the item type, counts and rates, and an update time. For the rate
 * fields, a negative value is shown as "-". The click listener is read when a row is tapped, so it
 * may be set before or after rows are bound.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeItem;
import com.norvolix.studyapp.utils.NumberUtil;
import com.norvolix.studyapp.utils.TeachingTopicUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class TeachingThemeItemAdapter extends RecyclerView.Adapter<TeachingThemeItemAdapter.Vh> {
    /**
     * Used only as the inflater context.
     */
    private FragmentActivity mActivity;
    private List<TeachingThemeItem> list=new ArrayList<>();
    public TeachingThemeItemAdapter(FragmentActivity activity, List<TeachingThemeItem> list) {
        mActivity = activity;
        // The caller's list object is kept, not a copy, so changes made to it later appear once
        // the adapter is told to refresh.
        this.list=list;
    }
    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it;
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_teaching_theme_item, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        final TeachingThemeItem item = list.get(position);

        holder.start_time.setText(TimeParsingUtils.getWeekDate(item.getModifyTime()));
        holder.date.setText(TeachingTopicUtil.getTopicClass(item.getStartDate(),item.getClassTime(),item.getClassNum()));

        // The grey colour is set on every bind because holders are reused. Only type 1 changes it
        // to blue, so without this reset a recycled row that last showed type 1 would stay blue.
        // Type 1 gives the class-today label, 2 the class-tomorrow label, 3 the ended label, and
        // any other value the not-started label.
        holder.state.setTextColor(Color.parseColor("#A6AAAE"));
        if (item.getType()==1){
            holder.state.setText("今日有课");
            holder.state.setTextColor(Color.parseColor("#448BFF"));
        }else if (item.getType()==2){
            holder.state.setText("明日有课");
        }else if (item.getType()==3){
            holder.state.setText("已结束");
        }else{
            holder.state.setText("未开始");
        }

        holder.title.setText(item.getName());
        // Prefixing "" turns the count into text. setText(int) would treat a bare int as a string
        // resource id.
        holder.act_times.setText(""+item.getActivityTimes());
        // A negative rate means there is no value. For example, a rate of -1 shows the label
        // followed by "-", and any other rate is formatted and given a "%".
        holder.complete_rate.setText("完成率 "+(item.getActivityCompleteRate()<0?"-":NumberUtil.formatNoZero(item.getActivityCompleteRate())+"%"));

        holder.knowledge_times.setText(""+item.getKnowledgeCount());
        holder.average_rate.setText("平均正确率 "+(item.getKnowledgeRate()<0?"-":NumberUtil.formatNoZero(item.getKnowledgeRate())+"%"));
        // Attendance uses the same negative-means-"-" rule but adds no "%" suffix.
        holder.attendance.setText(""+(item.getAttendanceRate()<0?"-": NumberUtil.formatNoZero(item.getAttendanceRate())));
        holder.update_time.setText("更新时间："+ TimeParsingUtils.getMMDDHHMM(item.getModifyTime()));

        // The listener field is read only when the tap happens, so a null listener simply ignores
        // taps.
        holder.item_layout.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built without data.
        return list == null ? 0 : list.size();
    }

    /**
     * Null until setonItemClickListener is called.
     */
    public OnItemClickListener onItemClickListener = null;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Each field gets its view from the id in its annotation when ButterKnife.bind runs in the
     * constructor.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.start_time)
        TextView start_time;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.act_times)
        TextView act_times;
        @BindView(R.id.complete_rate)
        TextView complete_rate;
        @BindView(R.id.knowledge_times)
        TextView knowledge_times;
        @BindView(R.id.average_rate)
        TextView average_rate;
        @BindView(R.id.attendance)
        TextView attendance;
        @BindView(R.id.update_time)
        TextView update_time;
        @BindView(R.id.item_layout)
        LinearLayout item_layout;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

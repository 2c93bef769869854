/*
 * Lists MajorPlan entries, each showing its name, a status label, start and end times formatted by
 * TimeParsingUtils.getWeekDate, and an icon. States 1 and 2 are drawn at full opacity with the
 * default icon, and any other state value is drawn as ended, dimmed to 20% with the end icon.
 * Tapping the row container hands the tapped view and its MajorPlan to the OnItemClickListener, if
 * one is set.
 */
package com.norvolix.studyapp.ui.major.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.norvolix.studyapp.ui.major.bean.MajorPlan;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.List;

public class MajorPlanAdapter extends RecyclerView.Adapter<MajorPlanAdapter.Vh> {

    private List<MajorPlan> list;
    private Context mActivity;

    public MajorPlanAdapter(Context mActivity, List<MajorPlan> list) {
        this.list = list;
        this.mActivity = mActivity;
    }


    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_major_plan, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        MajorPlan bean = list.get(position);
        holder.major_plan_name.setText(bean.getName());
        holder.start_time.setText("开始时间：" + TimeParsingUtils.getWeekDate(bean.getStartTime()));
        holder.end_time.setText("结束时间：" + TimeParsingUtils.getWeekDate(bean.getEndTime()));

        // Only states 1 and 2 count as open; 0, 3, a negative number or any other value goes to
        // the ended branch. For example, state 2 sets 进行中 at alpha 1, and state 5 sets 已结束 at
        // alpha 0.2.
        if (bean.getState() == 1 || bean.getState() == 2) {
            // The outer test already ensures the state is 1 or 2, so this inner pair only picks
            // the label text and its color.
            if (bean.getState() == 1) {
                holder.major_plan_state.setText("未开始");
                holder.major_plan_state.setTextColor(Color.parseColor("#858B97"));
            } else if (bean.getState() == 2) {
                holder.major_plan_state.setText("进行中");
                holder.major_plan_state.setTextColor(Color.parseColor("#FF8F00"));
            }

            // Both branches set the icon and all three alphas, because a recycled row may have
            // been dimmed by an ended plan it showed earlier.
            holder.major_plan_image.setImageResource(R.drawable.icon_majro_default);
            holder.major_plan_name.setAlpha(1);
            holder.start_time.setAlpha(1);
            holder.end_time.setAlpha(1);
        } else {
            holder.major_plan_state.setText("已结束");
            holder.major_plan_state.setTextColor(Color.parseColor("#969696"));
            holder.major_plan_image.setImageResource(R.drawable.icon_majro_end);
            holder.major_plan_name.setAlpha(0.2f);
            holder.start_time.setAlpha(0.2f);
            holder.end_time.setAlpha(0.2f);

        }


        // The lambda captures bean, so a click reports the plan object bound to this row at its
        // last bind. With no listener set, the click is ignored.
        holder.major_item.setOnClickListener(
                view ->{
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(view,bean);
                    }
                    }
        );
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than failing.
        return list == null ? 0 : list.size();
    }


    /**
     * Receives the tapped row container view and the MajorPlan it was bound with.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, MajorPlan item);
    }
    /**
     * Null by default. Either setonItemClickListener or direct assignment replaces it, and null
     * turns row clicks off.
     */
    public OnItemClickListener onItemClickListener = null;

    public void setonItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * All six views are filled by ButterKnife.bind in the constructor, before onBindViewHolder
     * uses them.
     */
    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.major_item)
        LinearLayout major_item;

        @BindView(R.id.major_plan_name)
        TextView major_plan_name;

        @BindView(R.id.major_plan_state)
        TextView major_plan_state;

        @BindView(R.id.start_time)
        TextView start_time;

        @BindView(R.id.end_time)
        TextView end_time;

        @BindView(R.id.major_plan_image)
        ImageView major_plan_image;

        public Vh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

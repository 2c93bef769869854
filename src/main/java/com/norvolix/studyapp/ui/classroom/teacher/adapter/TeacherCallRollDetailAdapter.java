/*
 * Shows roll-call records as a list of name, number, punch distance, status label and optional
 * remark. Taps and long taps reach their listeners only while canAction is true. canAction comes
 * from the two-argument constructor or from setCanAction, and it is read at tap time, so a change
 * affects rows already on screen. The record list starts as null and is held by reference, so it
 * must be set before records are appended.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.RollCallDetails;

import java.util.List;

public class TeacherCallRollDetailAdapter extends RecyclerView.Adapter<TeacherCallRollDetailAdapter.ViewHolder> {
    /**
     * Null until setRollCallDetailsListBeans; getItemCount reports 0 meanwhile.
     */
    List<RollCallDetails.RollCallDetailsListBean> rollCallDetailsListBeans;
    Activity mActivity;
    boolean canAction;

    public TeacherCallRollDetailAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public TeacherCallRollDetailAdapter(Activity mActivity, boolean canAction) {
        this.mActivity = mActivity;
        this.canAction = canAction;
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Needs to be set whenever canAction is true, because the tap handler calls it without a null
     * check.
     */
    private OnItemClickListener onItemClickListener = null;
    private OnItemLongOnClickListener onItemLongOnClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View v, RollCallDetails.RollCallDetailsListBean detailsListBean);
    }

    public void setOnItemLongOnClickListener(OnItemLongOnClickListener onItemLongOnClickListener) {
        this.onItemLongOnClickListener = onItemLongOnClickListener;
    }

    public interface OnItemLongOnClickListener {
        void onItemClick(View v, RollCallDetails.RollCallDetailsListBean detailsListBean);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_call_roll_deatil_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final RollCallDetails.RollCallDetailsListBean callDetailsListBean = rollCallDetailsListBeans.get(position);

        holder.nameView.setText(callDetailsListBean.getStuName());
        holder.numberView.setText(callDetailsListBean.getUserObjectID());
        // The orange threshold here is 3000, lower than the batch list's 10000. -1 still shows in
        // grey.
        if (callDetailsListBean.getPunchDistance() < 3000) {
            holder.distanceView.setTextColor(Color.parseColor("#6B7688"));
        } else {
            holder.distanceView.setTextColor(Color.parseColor("#FF7D22"));
        }
        // Same formatting as the batch list, and truncated rather than rounded: both 2500 and 2599
        // give 2.5km.
        if (callDetailsListBean.getPunchDistance() == -1) {
            holder.distanceView.setText("--");
        } else if (callDetailsListBean.getPunchDistance() < 1000) {
            holder.distanceView.setText(callDetailsListBean.getPunchDistance() + "m");
        } else {
            holder.distanceView.setText((int) ((callDetailsListBean.getPunchDistance() / 1000d) * 10) / 10d + "km");
        }
        // An unpunched record whose type is not 0, 1 or 2 gets neither text nor colour set here.
        if (callDetailsListBean.isIsPunch()) {
            holder.stateView.setTextColor(Color.parseColor("#30CD6D"));
            if (callDetailsListBean.isIsOutdate()) {
                holder.stateView.setText("已到");
            } else {
                holder.stateView.setText("已签");
            }
        } else {
            if (callDetailsListBean.getType() == 0) {
                holder.stateView.setTextColor(Color.parseColor("#FF6A00"));
                if (callDetailsListBean.isIsOutdate()) {
                    holder.stateView.setText("未到");
                } else {
                    holder.stateView.setText("未签");
                }
            } else if (callDetailsListBean.getType() == 1) {
                holder.stateView.setTextColor(Color.parseColor("#FFA500"));
                holder.stateView.setText("请假");
            } else if (callDetailsListBean.getType() == 2) {
                holder.stateView.setTextColor(Color.parseColor("#1295FF"));
                holder.stateView.setText("迟到");
            }
        }
        // The visibility is set on both branches because a recycled row may arrive with the remark
        // hidden.
        if (TextUtils.isEmpty(callDetailsListBean.getRemark())) {
            holder.noteView.setVisibility(View.GONE);
        } else {
            holder.noteView.setVisibility(View.VISIBLE);
            holder.noteView.setText("备注：" + callDetailsListBean.getRemark());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canAction is checked when the row is tapped, not when it is bound.
                if (canAction) {
                    onItemClickListener.onItemClick(holder.itemView, callDetailsListBean);//通知接口
                }
            }
        });
        // Returns false, which leaves the long press unconsumed, so the ordinary click listener
        // can also run on release.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (canAction && onItemLongOnClickListener != null) {
                    onItemLongOnClickListener.onItemClick(holder.itemView, callDetailsListBean);//通知接口
                }
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return rollCallDetailsListBeans == null ? 0 : rollCallDetailsListBeans.size();
    }

    public void setRollCallDetailsListBeans(List<RollCallDetails.RollCallDetailsListBean> rollCallDetailsListBeans) {
        this.rollCallDetailsListBeans = rollCallDetailsListBeans;
        notifyDataSetChanged();
    }

    /**
     * Throws if no list has been set, since the field starts as null.
     */
    public void addRollCallDetailsListBeans(List<RollCallDetails.RollCallDetailsListBean> list) {
        rollCallDetailsListBeans.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.callRollDetailItemName)
        TextView nameView;
        @BindView(R.id.callRollDetailItemNumber)
        TextView numberView;
        @BindView(R.id.callRollDetailItemDistance)
        TextView distanceView;
        @BindView(R.id.callRollDetailItemState)
        TextView stateView;
        @BindView(R.id.callRollDetailItemNote)
        TextView noteView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Takes effect on the next tap without a rebind, because both handlers read the field
     * directly.
     */
    public void setCanAction(boolean canAction) {
        this.canAction = canAction;
    }
}

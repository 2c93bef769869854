/*
 * Shows roll-call records as a selectable list. Each row has a check icon, a name, a number, a
 * punch distance, a status label and a remark. The selection is stored on the records through
 * setIsSelect. The adapter also keeps an all-chosen flag, which row taps and setAllChoose keep in
 * step with those records. getSelectCount recounts the selected records and, as a side effect,
 * rebuilds the comma-joined student id string that getSelectStuIds returns. Each row tap toggles
 * its record and then notifies the registered click listener.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.RollCallDetails;

import java.util.ArrayList;
import java.util.List;

public class TeacherCallRollBatchMaintenanceAdapter extends RecyclerView.Adapter<TeacherCallRollBatchMaintenanceAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so addRollCallDetailsListBeans works before any set call.
     */
    List<RollCallDetails.RollCallDetailsListBean> rollCallDetailsListBeans = new ArrayList<>();
    Activity mActivity;
    boolean canAction;

    /**
     * While true, binding forces each record it shows to selected.
     */
    boolean isAllChoose;
    /**
     * These two caches are refreshed only by getSelectCount.
     */
    int selectCount = 0;
    String selectStuIds = "";

    public TeacherCallRollBatchMaintenanceAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Must be set before any row is tapped, because the tap handler calls it without a null check.
     */
    private OnItemClickListener onItemClickListener = null;
    private OnItemLongOnClickListener onItemLongOnClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View v);
    }

    public void setOnItemLongOnClickListener(OnItemLongOnClickListener onItemLongOnClickListener) {
        this.onItemLongOnClickListener = onItemLongOnClickListener;
    }

    public interface OnItemLongOnClickListener {
        void onItemClick(View v, RollCallDetails.RollCallDetailsListBean detailsListBean);
    }

    @Override
    public TeacherCallRollBatchMaintenanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.layout_call_roll_deatil_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.checkView.setVisibility(View.VISIBLE);
        final RollCallDetails.RollCallDetailsListBean callDetailsListBean = rollCallDetailsListBeans.get(position);
        // In all-chosen mode the record is marked selected while it is bound, whatever its stored
        // flag, so the checked icon and the record agree.
        if (isAllChoose) {
            callDetailsListBean.setIsSelect(true);
            holder.checkView.setBackground(mActivity.getResources().getDrawable(R.drawable.icon_checked));
        } else {
            if (callDetailsListBean.getIsSelect()) {
                holder.checkView.setBackground(mActivity.getResources().getDrawable(R.drawable.icon_checked));
            } else {
                holder.checkView.setBackground(mActivity.getResources().getDrawable(R.drawable.icon_no_check));
            }
        }
        holder.nameView.setText(callDetailsListBean.getStuName());
        holder.numberView.setText(callDetailsListBean.getUserObjectID());
        // Distances below 10000 are grey and larger ones orange. -1 is below the threshold, so the
        // dashes also show in grey.
        if (callDetailsListBean.getPunchDistance() < 10000) {
            holder.distanceView.setTextColor(Color.parseColor("#6B7688"));
        } else {
            holder.distanceView.setTextColor(Color.parseColor("#FF7D22"));
        }
        // -1 shows as dashes and values below 1000 get an m suffix. Larger values become
        // kilometres truncated to one decimal: 12345 / 1000 = 12.345, times 10 = 123.45, cast to
        // 123, divided by 10 = 12.3km.
        if (callDetailsListBean.getPunchDistance() == -1) {
            holder.distanceView.setText("--");
        } else if (callDetailsListBean.getPunchDistance() < 1000) {
            holder.distanceView.setText(callDetailsListBean.getPunchDistance() + "m");
        } else {
            holder.distanceView.setText((int) ((callDetailsListBean.getPunchDistance() / 1000d) * 10) / 10d + "km");
        }
        // A punched record is green, and isIsOutdate picks its label. An unpunched record is
        // coloured and labelled by type 0, 1 or 2, and any other type sets nothing here.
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
        // The remark prefix is shown even when getRemark is empty.
        holder.noteView.setText("备注：" + callDetailsListBean.getRemark());
        // The handler captures this holder and record, and changes the flag and icon directly
        // without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deselecting clears the all-chosen flag. Selecting sets it only when the fresh
                // count equals the list size, for example 5 of 5. That count also refreshes
                // selectStuIds.
                if (callDetailsListBean.getIsSelect()) {
                    if (isAllChoose) {
                        isAllChoose = false;
                    }
                    callDetailsListBean.setIsSelect(false);
                    holder.checkView.setBackground(mActivity.getResources().getDrawable(R.drawable.icon_no_check));
                } else {
                    callDetailsListBean.setIsSelect(true);
                    if (getSelectCount() == rollCallDetailsListBeans.size()) {
                        isAllChoose = true;
                    }
                    holder.checkView.setBackground(mActivity.getResources().getDrawable(R.drawable.icon_checked));
                }
                // Runs after the flag change, so a count taken by the listener includes this tap.
                onItemClickListener.onItemClick(view);//通知接口
            }
        });

    }

    @Override
    public int getItemCount() {
        // Guards against a null list stored through setRollCallDetailsListBeans.
        return rollCallDetailsListBeans == null ? 0 : rollCallDetailsListBeans.size();
    }

    /**
     * Keeps the caller's list by reference, and every row is redrawn.
     */
    public void setRollCallDetailsListBeans(List<RollCallDetails.RollCallDetailsListBean> rollCallDetailsListBeans) {
        this.rollCallDetailsListBeans = rollCallDetailsListBeans;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list is held now, which is the caller's list after a set call.
     */
    public void addRollCallDetailsListBeans(List<RollCallDetails.RollCallDetailsListBean> list) {
        rollCallDetailsListBeans.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addStuCheckIcon)
        ImageView checkView;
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

    public boolean isAllChoose() {
        return isAllChoose;
    }

    /**
     * The flag is stored even when the list is null or empty. Otherwise every record takes the
     * flag and all rows are redrawn, so passing false deselects everything.
     */
    public void setAllChoose(boolean allChoose) {
        isAllChoose = allChoose;
        if (rollCallDetailsListBeans == null || rollCallDetailsListBeans.size() == 0) {
            return;
        }
        for (RollCallDetails.RollCallDetailsListBean detailsListBean : rollCallDetailsListBeans) {
            detailsListBean.setIsSelect(isAllChoose);
        }
        notifyDataSetChanged();
    }

    /**
     * Counts the selected records and appends each one's id plus a comma, then trims the final
     * comma: ids 3 and 7 give "3,7," and then "3,7". With nothing selected the count is 0 and the
     * id string stays empty.
     */
    public int getSelectCount() {
        selectCount = 0;
        selectStuIds = "";
        for (RollCallDetails.RollCallDetailsListBean detailsListBean : rollCallDetailsListBeans) {
            if (detailsListBean.getIsSelect()) {
                selectCount++;
                selectStuIds += detailsListBean.getStuID() + ",";
            }
        }
        if (!selectStuIds.equals("")) {
            selectStuIds = selectStuIds.substring(0, selectStuIds.length() - 1);
        }
        return selectCount;
    }

    /**
     * Holds the ids from the last getSelectCount call only, so call that first to get current ids.
     */
    public String getSelectStuIds() {
        return selectStuIds;
    }
}

/*
 * Shows the students already chosen for a roll call as a name, a bracketed number and a class.
 * Tapping a row removes that student from the list and reports the student to the listener. The
 * list passed to setRollCallStu4Adds is held and changed in place, so removals are also visible to
 * the caller.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.bean.RollCallStu4Add;

import java.util.List;

public class TeacherCallRollAddStuSelectAdapter extends RecyclerView.Adapter<TeacherCallRollAddStuSelectAdapter.ViewHolder> {
    /**
     * Shared with the caller, and rows are removed from it directly on tap.
     */
    List<RollCallStu4Add> rollCallStu4Adds;
    private OnItemClickListener onItemClickListener = null;

    Context context;

    public TeacherCallRollAddStuSelectAdapter(Context context) {
        this.context = context;
    }


    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TeacherCallRollAddStuSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherCallRollAddStuSelectAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_call_roll_add_stu_select_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherCallRollAddStuSelectAdapter.ViewHolder holder, int position) {
        final RollCallStu4Add rollCallStu4Add = rollCallStu4Adds.get(position);
        holder.nameView.setText(rollCallStu4Add.getStudentName());
        // For example, a number of 1001 is shown as (1001).
        holder.numView.setText("(" + rollCallStu4Add.getUserObject() + ")");
        holder.classNameView.setText(rollCallStu4Add.getClassName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The student is removed by equality before the listener runs, so the listener
                // sees a list that no longer holds them. Every row is redrawn because positions
                // after the removed one shift down. A listener must be set before rows are tapped.
                rollCallStu4Adds.remove(rollCallStu4Add);
                notifyDataSetChanged();

                onItemClickListener.onItemClick(rollCallStu4Add);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return rollCallStu4Adds == null ? 0 : rollCallStu4Adds.size();
    }

    public interface OnItemClickListener {
        void onItemClick(RollCallStu4Add rollCallStu4Add);
    }

    public void setRollCallStu4Adds(List<RollCallStu4Add> rollCallStu4Adds) {
        this.rollCallStu4Adds = rollCallStu4Adds;
        // Replaces the held list and redraws every row.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.addStuName)
        TextView nameView;
        @BindView(R.id.addStuNum)
        TextView numView;
        @BindView(R.id.addStuClassName)
        TextView classNameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists candidate students for a roll call, each with photo, name plus number, class name and a
 * check mark, and lets a tap toggle the selection. Selection lives on each RollCallStu4Add through
 * getIsSelect and setIsSelect, so it survives view recycling and is visible to whoever holds the
 * list. setRollCallStu4Adds must run before addRollCallStu4Adds, because add appends to the list
 * already held. Each toggle is reported to the listener along with the new state.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.ui.classroom.bean.RollCallStu4Add;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeacherCallRollAddStuAdapter extends RecyclerView.Adapter<TeacherCallRollAddStuAdapter.ViewHolder> {
    /**
     * Shared with the caller: getRollCallStu4Adds returns this same list, and addRollCallStu4Adds
     * appends to it in place.
     */
    List<RollCallStu4Add> rollCallStu4Adds;
    private OnItemClickListener onItemClickListener = null;

    /**
     * Used for inflation, image loading and reading the check drawables.
     */
    Context context;


    public TeacherCallRollAddStuAdapter(Context context) {
        this.context = context;
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TeacherCallRollAddStuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached to it, so the row keeps its layout params
        // and RecyclerView adds it itself.
        return new TeacherCallRollAddStuAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_call_roll_add_stu_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherCallRollAddStuAdapter.ViewHolder holder, int position) {
        final RollCallStu4Add rollCallStu4Add = rollCallStu4Adds.get(position);
        // A fixed placeholder drawable is shown if the photo fails to load.
        GlideApp.with(context).load(rollCallStu4Add.getPhoto()).error(R.drawable.test_head_pic).into(holder.headPic);

        SpannableString ssString = new SpannableString(rollCallStu4Add.getStudentName() + "(" + rollCallStu4Add.getUserObject() + ")");
        // Only the name part gets the dark colour. For example, a 3-character name followed by
        // "(1001)" is coloured at positions 0 to 3, and the bracketed number keeps the view's
        // default colour.
        ssString.setSpan(new ForegroundColorSpan(Color.parseColor("#131C27")), 0, rollCallStu4Add.getStudentName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.nameAndNumView.setText(ssString);
        holder.classNameView.setText(rollCallStu4Add.getClassName());
        //设置对号
        if (rollCallStu4Add.getIsSelect()) {
            // The icon is set in both branches on every bind, so a recycled row never keeps the
            // previous student's mark.
            holder.myCheckIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_checked));
        } else {
            holder.myCheckIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_no_check));
        }

        // A tap flips the icon and the stored flag together, then reports the new state. A
        // listener must be set before any row can be tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rollCallStu4Add.getIsSelect()) {
                    holder.myCheckIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_no_check));
                    rollCallStu4Add.setIsSelect(false);
                    onItemClickListener.onItemClick(rollCallStu4Add, false);
                } else {
                    holder.myCheckIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_checked));
                    rollCallStu4Add.setIsSelect(true);
                    onItemClickListener.onItemClick(rollCallStu4Add, true);
                }
            }
        });
    }

    public List<RollCallStu4Add> getRollCallStu4Adds() {
        return rollCallStu4Adds;
    }

    public void setRollCallStu4Adds(List<RollCallStu4Add> rollCallStu4Adds) {
        this.rollCallStu4Adds = rollCallStu4Adds;
        // Replaces the held list and redraws every row.
        notifyDataSetChanged();
    }

    public void addRollCallStu4Adds(List<RollCallStu4Add> rollCallStu4Adds) {
        // Appends in place, so the list given to setRollCallStu4Adds also grows.
        this.rollCallStu4Adds.addAll(rollCallStu4Adds);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return rollCallStu4Adds == null ? 0 : rollCallStu4Adds.size();
    }

    public interface OnItemClickListener {
        void onItemClick(RollCallStu4Add rollCallStu4Add, boolean isSelect);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addStuHeadPic)
        CircleImageView headPic;
        @BindView(R.id.addStuNameAndNum)
        TextView nameAndNumView;
        @BindView(R.id.addStuClassName)
        TextView classNameView;
        @BindView(R.id.addStuCheckIcon)
        ImageView myCheckIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

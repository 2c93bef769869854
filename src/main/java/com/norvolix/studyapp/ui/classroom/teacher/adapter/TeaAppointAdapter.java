/*
 * Shows a list of AppointStu beans as selectable student rows and lets a tap toggle each row's
 * selection. onCreateViewHolder inflates item_tea_appoint into a Vh, whose fields ButterKnife
 * fills. onBindViewHolder copies one bean into the row and installs a click handler. That handler
 * flips the bean's selected flag, re-binds the row and then reports the new state to the optional
 * OnChangeListener. Selection state is kept on the beans in the caller's list, not in the adapter,
 * so the caller sees each toggle.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.ui.classroom.teacher.bean.AppointStu;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师指定学生 学生列表
 */

public class TeaAppointAdapter extends RecyclerView.Adapter<TeaAppointAdapter.Vh> {

    /**
     * Replaced by the constructor argument, which may be null; getItemCount then reports zero
     * rows.
     */
    private List<AppointStu> list = new ArrayList<>();
    private Context mActivity;
    private OnChangeListener onChangeListener;
    /**
     * When false, the index number and the bg_line divider are hidden, and selected rows keep the
     * plain #FFFFFF background instead of the tint.
     */
    boolean showIndex = true;

    public TeaAppointAdapter(Context mActivity, List<AppointStu> list, boolean showIndex) {
        this.mActivity = mActivity;
        this.list = list;
        this.showIndex = showIndex;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_appoint, parent, false);
        return new Vh(inflate);
    }

    @Override
    public void onBindViewHolder(final Vh holder, final int position) {
        final AppointStu info = list.get(position);
        // Each visibility is set in both branches because RecyclerView reuses holders, so a row
        // would otherwise keep the state of the student it showed before.
        if (showIndex) {
            holder.bg_line.setVisibility(View.VISIBLE);
            holder.no_text.setVisibility(View.VISIBLE);
        } else {
            holder.no_text.setVisibility(View.GONE);
            holder.bg_line.setVisibility(View.GONE);
        }
        // Concatenating with an empty string turns the int index into text; it is written even
        // while no_text is hidden.
        holder.no_text.setText(info.getIndex() + "");
        holder.stu_name.setText(info.getName());
        holder.stu_code.setText("学号：" + info.getUserObject());
        // isGender() true picks the man drawable, false the woman drawable.
        holder.sex_image.setImageResource(info.isGender() ? R.drawable.man : R.drawable.woman);
        holder.level_text.setText("Lv." + info.getUserLevel());
        holder.exp.setText(info.getPeaceTime() + "");
        // Glide shows test_head_pic in head_image while the student's photo is loading.
        GlideApp.with(mActivity).load(info.getPhoto()).placeholder(R.drawable.test_head_pic).into(holder.head_image);
        // For a bean already marked as chosen, has_choose replaces the checkbox image; the click
        // handler below still toggles selection for such rows.
        if (info.isChoice()) {
            holder.select_image.setVisibility(View.GONE);
            holder.has_choose.setVisibility(View.VISIBLE);
        } else {
            holder.select_image.setVisibility(View.VISIBLE);
            holder.has_choose.setVisibility(View.GONE);
        }
        // Selected rows get the blue square icon and, only when showIndex is true, the #F4F8FF
        // background; unselected rows always go back to #FFFFFF.
        if (info.isSelected()) {
            holder.select_image.setImageResource(R.drawable.ic_select_blue_square);
            if (showIndex) {
                holder.appoint_stu_item.setBackgroundColor(Color.parseColor("#F4F8FF"));
            } else {
                holder.appoint_stu_item.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            holder.select_image.setImageResource(R.drawable.ic_select_gray_square);
            holder.appoint_stu_item.setBackgroundColor(Color.parseColor("#FFFFFF"));

        }
        // The handler captures this bind's bean and position. Tapping an unselected row at
        // position 2 sets the flag true, calls notifyItemChanged(2) so onBindViewHolder redraws
        // that row with the blue icon, then reports (2, true).
        holder.click_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.setSelected(!info.isSelected());
                notifyItemChanged(position);
                // The listener is optional; with none set, the toggle and redraw still happen.
                if (onChangeListener != null) {
                    onChangeListener.onChangeClick(position, info.isSelected());
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.appoint_stu_item)
        LinearLayout appoint_stu_item;
        @BindView(R.id.click_layout)
        LinearLayout click_layout;
        @BindView(R.id.no_text)
        TextView no_text;
        @BindView(R.id.head_image)
        ImageView head_image;
        @BindView(R.id.stu_name)
        TextView stu_name;
        @BindView(R.id.sex_image)
        ImageView sex_image;
        @BindView(R.id.level_text)
        TextView level_text;
        @BindView(R.id.exp)
        TextView exp;
        @BindView(R.id.stu_code)
        TextView stu_code;
        @BindView(R.id.has_choose)
        TextView has_choose;
        @BindView(R.id.select_image)
        ImageView select_image;
        @BindView(R.id.bg_line)
        View bg_line;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Despite its name, this registers the OnChangeListener that receives selection toggles;
     * passing null stops the callbacks.
     */
    public void setOnItemClickListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * Receives the row position and the bean's selection state as it stands after the toggle.
     */
    public interface OnChangeListener {
        void onChangeClick(int postion, boolean isCheck);
    }


}

/*
 * Lists exams in a RecyclerView using item_syexame rows, each showing a title, a type icon, a done
 * or undone badge, experience points and a time line. onBindViewHolder picks the icon from
 * getExamType and the badge, experience and time text from getState. A click on a row's
 * item_layout is passed with its position to an OnItemClickListener. That listener is optional and
 * is set through setonItemClickListener or the public field.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.norvolix.studyapp.ui.home.bean.SyExam;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class SyExamAdapter extends RecyclerView.Adapter<SyExamAdapter.Vh> {
    private FragmentActivity mActivity;
    private List<SyExam> list = new ArrayList<>();
    /**
     * While this is null, row clicks are ignored.
     */
    public OnItemClickListener onItemClickListener = null;


    public SyExamAdapter(FragmentActivity mActivity, List<SyExam> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_syexame, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(final Vh vh, final int position) {
        final SyExam exam = list.get(position);
        vh.title_tv.setText(exam.getExamName());
        // Exam type 1 gets the MBTI icon. Every other type restores the drawable the holder
        // captured at creation, so a recycled holder that last showed type 1 returns to the
        // layout's default icon.
        if (exam.getExamType() == 1) {
            vh.img_type.setImageResource(R.drawable.icon_mbti);
        } else {
            vh.img_type.setImageDrawable(vh.defaultTypeIcon);
        }
        // Only state 0 counts as undone. It shows the experience on offer, for example getExp() 10
        // gives "经验值 10", plus a fixed "不限" deadline. Every other state is shown as done.
        if (exam.getState() == 0) {
            vh.exp_img.setImageResource(R.drawable.ic_classroom_exp_gray);
            vh.state_tv.setText("未完成");
            vh.state_tv.setBackgroundResource(R.drawable.bg_sy_undo);
            vh.exp_tv.setText("经验值 " + exam.getExp());
            vh.exp_layout.setVisibility(View.VISIBLE);
            vh.exp_tv.setTextColor(Color.parseColor("#82889C"));
            vh.time_tv.setText("提交截止时间：不限");
        } else {
            vh.exp_img.setImageResource(R.drawable.ic_classroom_exp_yellow);
            vh.state_tv.setText("已完成");
            vh.state_tv.setBackgroundResource(R.drawable.bg_sy_done);

            // Earned experience is shown only when positive: myExp 5 gives "+5经验值", while 0 or a
            // negative value hides the whole experience row.
            if (exam.getMyExp() > 0) {
                vh.exp_layout.setVisibility(View.VISIBLE);
                vh.exp_tv.setText("+" + exam.getMyExp() + "经验值");
                vh.exp_tv.setTextColor(Color.parseColor("#FF6A00"));
            } else {
                vh.exp_layout.setVisibility(View.GONE);
            }
            vh.time_tv.setText(TimeParsingUtils.getWeekDate(exam.getSubmitTime()));

        }
        // The position is captured when the row is bound, but the listener field is read at click
        // time, so a listener set after binding still receives clicks.
        vh.item_layout.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called with it.
        return  list == null ? 0 : list.size();
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.exp_img)
        ImageView exp_img;
        @BindView(R.id.exp_tv)
        TextView exp_tv;
        @BindView(R.id.exp_layout)
        LinearLayout exp_layout;
        @BindView(R.id.state_tv)
        TextView state_tv;

        @BindView(R.id.img_type)
        ImageView img_type;

        /**
         * Holds the image from the layout, taken once per holder before any bind can change
         * img_type.
         */
        Drawable defaultTypeIcon;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultTypeIcon = img_type.getDrawable();
        }
    }

}

/*
 * Shows one numbered cell per question, so the learner can see which questions are answered and
 * jump between them. The style of a cell depends on two things: whether the question's myAnswer is
 * empty, and whether the row is the current one passed to the constructor. A tap only reports the
 * position to OnItemClickListener; moving the highlight is left to the caller.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.independentStudy.bean.StuDoExerciseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试小题列表序号
 */

public class StuDoExercisekItemsIndexAdapter extends RecyclerView.Adapter<StuDoExercisekItemsIndexAdapter.Vh> {
    private Context mActivity;
    private List<StuDoExerciseInfo.Question> list = new ArrayList<>();
    public OnItemClickListener onItemClickListener = null;

    /**
     * Index of the highlighted question, set at construction. No method here changes it, so
     * showing a new current position needs a new adapter.
     */
    int current = 0;

    public StuDoExercisekItemsIndexAdapter(Context activity, List<StuDoExerciseInfo.Question> list, int current) {
        this.mActivity = activity;
        this.list = list;
        this.current = current;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_test_items_index, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(final Vh holder, final int position) {
        StuDoExerciseInfo.Question info = list.get(position);
        // The current cell gets a highlight background on its container. Every other cell has it
        // cleared, which a recycled view needs.
        if (current == position) {
            holder.current_item.setBackgroundResource(R.drawable.bg_test_current_item);
        } else {
            holder.current_item.setBackground(null);
        }
        // Shown numbers start at 1, so position 4 reads as 5.
        holder.index_text.setText(String.valueOf(position + 1));
        // An unanswered current cell has no badge, so the container highlight shows through. Other
        // unanswered cells get an empty badge, and every answered cell gets a filled badge with
        // white text.
        if (TextUtils.isEmpty(info.getMyAnswer())) {
            //当前为未答状态
            if (current == position) {
                holder.index_text.setBackground(null);
            } else {
                holder.index_text.setBackgroundResource(R.drawable.bg_test_question_single_empty);
            }
            holder.index_text.setTextColor(Color.parseColor("#24354E"));
        } else {
            //已答状态
            holder.index_text.setBackgroundResource(R.drawable.bg_test_question_single_normal);
            holder.index_text.setTextColor(Color.parseColor("#FFFFFF"));
        }
        holder.index_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no listener has been set.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (list == null) ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.index_text)
        TextView index_text;
        @BindView(R.id.current_item)
        LinearLayout current_item;


        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置序号点击监听事件
     */
    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int posi);
    }
}

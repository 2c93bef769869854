/*
 * Shows one numbered cell per test question so the student can jump between questions. Each cell
 * shows a 1-based number, and the cell at index current also gets a frame. A question switches to
 * the filled style once it has an answer. Taps on the number report the 0-based position to the
 * listener set through setOnItemClickListener.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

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
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemInfo;

import java.util.ArrayList;
import java.util.List;

public class StuTestItemsIndexAdapter extends RecyclerView.Adapter<StuTestItemsIndexAdapter.Vh> {
    private List<StuTestItemInfo> list = new ArrayList<>();

    private Context mActivity;

    public OnItemClickListener onItemClickListener = null;

    /**
     * The 0-based index of the question being viewed, set by the constructor. Only that cell gets
     * the current-item frame.
     */
    int current = 0;

    public StuTestItemsIndexAdapter(Context mActivity, List<StuTestItemInfo> list, int current) {
        this.mActivity = mActivity;
        this.list = list;
        this.current = current;
    }

    @Override
    public StuTestItemsIndexAdapter.Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_test_items_index, viewGroup, false);
        return new StuTestItemsIndexAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(StuTestItemsIndexAdapter.Vh holder, final int position) {
        StuTestItemInfo model = list.get(position);
        // Both branches set the frame background, so a recycled cell does not keep another cell's
        // frame.
        if (current == position) {
            holder.current_item.setBackgroundResource(R.drawable.bg_test_current_item);
        } else {
            holder.current_item.setBackground(null);
        }
        // Numbers start at 1: position 0 shows "1".
        holder.index_text.setText(String.valueOf(position + 1));

        if (TextUtils.isEmpty(model.getMyAnswer())) {
            // An unanswered current question gets no circle of its own, so only the frame shows.
            // Other unanswered questions get the empty circle.
            if (current == position) {
                holder.index_text.setBackground(null);
            } else {
                holder.index_text.setBackgroundResource(R.drawable.bg_test_question_single_empty);
            }
            holder.index_text.setTextColor(Color.parseColor("#24354E"));
        } else {
            // Any non-empty answer uses the filled style with white text, whether or not the cell
            // is current.
            holder.index_text.setBackgroundResource(R.drawable.bg_test_question_single_normal);
            holder.index_text.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // Reports the position from bind time. This method does not change current, so moving the
        // frame to the tapped cell is left to the caller.
        holder.index_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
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


    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

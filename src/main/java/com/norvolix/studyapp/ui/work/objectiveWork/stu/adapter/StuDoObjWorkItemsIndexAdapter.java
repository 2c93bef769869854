/*
 * Draws a grid or strip of numbered cells, one per question, marking the current question and
 * whether each one has an answer. The current position is fixed at construction, so moving to
 * another question needs a new adapter or a rebind after that field changes. A tap on a cell only
 * reports its position to the listener; this adapter does not change current itself.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.adapter;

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
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.StuObjWorkItemInfo;

import java.util.ArrayList;
import java.util.List;

public class StuDoObjWorkItemsIndexAdapter extends RecyclerView.Adapter<StuDoObjWorkItemsIndexAdapter.Vh> {

    private Context mActivity;
    private List<StuObjWorkItemInfo.Question> list=new ArrayList<>();
    public OnItemClickListener onItemClickListener=null;
    /**
     * Zero-based index of the highlighted question, compared directly with the bind position.
     */
    int current=0;
    public StuDoObjWorkItemsIndexAdapter(Context mActivity, List<StuObjWorkItemInfo.Question> listt, int curr) {
        this.mActivity = mActivity;
        this.list = listt;
        this.current = curr;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_test_items_index, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        final StuObjWorkItemInfo.Question info=list.get(position);
        // Only the container of the current cell gets the highlight background; every other cell
        // has it cleared, because recycled views may still carry the old one.
        if(current==position){
            holder.current_item.setBackgroundResource(R.drawable.bg_test_current_item);
        }else{
            holder.current_item.setBackground(null);
        }
        holder.index_text.setText(String.valueOf(position+1));
        // A null or empty answer means unanswered, and it wins over the current highlight for the
        // label's text colour.
        if(TextUtils.isEmpty(info.getMyAnswer())){
            // The current unanswered cell drops its empty-circle background so that only the
            // container highlight shows.
            if(current==position){
                holder.index_text.setBackground(null);
            }else {
                holder.index_text.setBackgroundResource(R.drawable.bg_test_question_single_empty);
            }
            holder.index_text.setTextColor(Color.parseColor("#24354E"));
        }else{
            // Any non-empty answer gives a filled background and white text, whether or not the
            // cell is current.
            holder.index_text.setBackgroundResource(R.drawable.bg_test_question_single_normal);
            holder.index_text.setTextColor(Color.parseColor("#FFFFFF"));
        }
        holder.index_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!= null){
                    // The captured bind position is reported, which is the question's index in the
                    // list.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(StuDoObjWorkItemsIndexAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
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
}

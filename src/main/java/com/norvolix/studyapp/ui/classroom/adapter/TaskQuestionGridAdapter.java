/*
 * Draws a grid of numbered question cells, one per position up to the given size, and highlights
 * each position whose entry in the answer map is non-empty. Map keys are zero-based positions
 * while each cell shows its position plus one. The item count comes from the size passed in rather
 * than from the map, so questions with no map entry still get a cell in the default style.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;

import java.util.Map;

/**
 *  任务里的问题
 */
public class TaskQuestionGridAdapter extends RecyclerView.Adapter<TaskQuestionGridAdapter.Vh> {
    private FragmentActivity mActivity;
    private Map<Integer, String> list;

    int listSize;

    public TaskQuestionGridAdapter(FragmentActivity mActivity, Map<Integer, String> list,int listSize) {
        this.mActivity = mActivity;
        this.list = list;
        this.listSize = listSize;
    }
    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_classroom_task_question_answer, parent,false);
        return new Vh(view);
    }
    @Override
    public void onBindViewHolder(Vh holder, int pos) {
       // Cells are numbered from one: position 0 shows "1".
       holder.questionIndex.setText(""+(pos+1));
       holder.questionIndex.setTextColor(Color.parseColor("#448BFF"));
        // The default style is applied first because a recycled cell may still carry the highlight
        // of the position it showed before.
        holder.questionIndex.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one));
        boolean flag=false;
        // Every key is checked against the position; only a key equal to it with a non-empty value
        // highlights the cell, so an empty string or missing entry leaves it in the default style.
        for(Integer key:list.keySet()){
            if(pos==key){
                String value=list.get(key);
                if(!TextUtils.isEmpty(value)){
                    holder.questionIndex.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.questionIndex.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_blue));
                    flag=true;
                }
            }
        }
        if(!flag){
            holder.questionIndex.setTextColor(Color.parseColor("#448BFF"));
            holder.questionIndex.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the size passed to the constructor, independent of how many answers the map
        // holds.
        return listSize;
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.question_index)
        TextView questionIndex;
        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}

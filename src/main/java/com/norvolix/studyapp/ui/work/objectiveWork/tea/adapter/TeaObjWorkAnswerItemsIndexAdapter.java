/*
 * Shows one numbered cell per question, styled by answer state, so the user can tap a number to
 * pick that question. The caller supplies the question list, a display mode and the current
 * position. onBindViewHolder reads these for each row and passes taps to the listener set through
 * setOnItemClickListener.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.annotation.SuppressLint;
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
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;

import java.util.ArrayList;
import java.util.List;

public class TeaObjWorkAnswerItemsIndexAdapter extends RecyclerView.Adapter<TeaObjWorkAnswerItemsIndexAdapter.Vh> {

    /**
     * 上下文变量
     */
    private Context mActivity;

    /**
     * 数据源
     */
    private List<ObjWorkStuAnswerQuestion> list = new ArrayList<>();

    /**
     * 点击事件监听的公共变量
     */
    public OnItemClickListener onItemClickListener = null;

    /**
     * With 1, a cell is coloured by whether an answer was given; with any other value, by whether
     * the answer is right.
     */
    int showType = 0;

    /**
     * Adapter position that gets the current-item background.
     */
    int current;

    public TeaObjWorkAnswerItemsIndexAdapter(Context mActivity, List<ObjWorkStuAnswerQuestion> list, int showType, int current) {
        this.mActivity = mActivity;
        // The caller's list object is kept here, so later changes to it show after a notify call.
        this.list = list;
        this.showType = showType;
        this.current = current;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_test_items_index,parent,false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, @SuppressLint("RecyclerView") final int position) {
        final ObjWorkStuAnswerQuestion question = list.get(position);
        holder.index_text.setText(String.valueOf(question.getSort()));
        // In mode 1 an unanswered current cell also loses its cell background, while other
        // unanswered cells get the empty style.
        if(current == position) {
            holder.current_item.setBackgroundResource(R.drawable.bg_test_current_item);
        }else {
            holder.current_item.setBackground(null);
        }

        if(showType == 1){
            //做题中
            if(TextUtils.isEmpty(question.getMyAnswer())){
                if(current == position){
                    holder.index_text.setBackground(null);
                }else {
                    holder.index_text.setBackgroundResource(R.drawable.bg_test_question_single_empty);
                }
                holder.index_text.setTextColor(Color.parseColor("#24354E"));
            }else {
                holder.index_text.setBackgroundResource(R.drawable.bg_test_question_single_normal);
                holder.index_text.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }else {
            // In result mode a correct answer gets the sure background and a wrong one the error
            // background, both with white text.
            if(question.isTrue()){
                holder.index_text.setBackgroundResource(R.drawable.bg_test_question_single_sure);
                holder.index_text.setTextColor(Color.parseColor("#FFFFFF"));
            }else {
                holder.index_text.setBackgroundResource(R.drawable.bg_test_question_single_error);
                holder.index_text.setTextColor(Color.parseColor("#FFFFFF"));
            }

        }

        holder.index_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    // Passes the position bound here; with no listener set, the tap is ignored.
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0: list.size();
    }

    /**
     * Holds one cell; ButterKnife fills both fields in the constructor.
     */
    class Vh extends RecyclerView.ViewHolder{

        @BindView(R.id.index_text)
        TextView index_text;

        @BindView(R.id.current_item)
        LinearLayout current_item;

        public Vh(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

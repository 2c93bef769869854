/*
 * Lists the answer options of a test question and tracks which are selected: single-choice when
 * type is 1, multiple-choice otherwise. A stored answer string resets the selection on each bind.
 * A tap updates the selected flags on the shared option list, then joins the names of the selected
 * options with commas into a new answer. That answer is stored and sent to the click listener. The
 * selected flag on each QuestionOption is the state shared between binding and clicking.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.norvolix.studyapp.ui.courseLearning.bean.Conversation;

import java.util.ArrayList;
import java.util.List;

public class CourseTalkOptionAdapter extends RecyclerView.Adapter<CourseTalkOptionAdapter.Vh> {

    private Context mActivity;
    /**
     * The empty default is replaced by the constructor's argument; if that is null, getItemCount
     * reports zero.
     */
    private List<Conversation.QuestionOption> list=new ArrayList<>();
    /**
     * Holds the comma-joined names of the selected options: with options named A and C selected it
     * is "A,C". Every tap rewrites it, and each bind restores the selection from it.
     */
    String myAnswer;

    /**
     * 1为单选，其他为多选
     */
    int type=1;
    public CourseTalkOptionAdapter(Context activity, List<Conversation.QuestionOption> conversations,String myAnwser){
        this.mActivity=activity;
        this.list=conversations;
        this.myAnswer=myAnwser;
    }

    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mActivity).inflate(R.layout.item_stu_test_option,parent,false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, final int position) {
        // When an answer is stored, each option's flag is recomputed with contains, which matches
        // substrings: the answer "A,C" selects options A and C and deselects B. An empty or null
        // answer leaves the flags unchanged.
        if (!TextUtils.isEmpty(myAnswer)){
            //用于处理历史响应
            if (myAnswer.contains(list.get(position).getName()))
                list.get(position).setSelected(true);
            else list.get(position).setSelected(false);
        }
        final Conversation.QuestionOption option=list.get(position);
        holder.option_name.setText(option.getName());
        holder.option_content.setText(option.getContent());
        // Single-choice and multiple-choice rows use different backgrounds; selected rows get
        // white text and unselected rows the darker colour.
        if (type==1){
            if (option.isSelected()){
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_normal);
                holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
            }else {
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_empty);
                holder.option_name.setTextColor(Color.parseColor("#24354E"));
            }
        }else {
            if (option.isSelected()){
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_more_select);
                holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
            }else {
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_more_empty);
                holder.option_name.setTextColor(Color.parseColor("#24354E"));
            }
        }

        holder.option_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In single-choice mode, tapping the option that is already selected returns early
                // without notifying the listener; in multiple-choice mode the tap deselects it.
                if (list.get(position).isSelected()){
                    if (type==1) return;
                    else list.get(position).setSelected(false);
                }else {
                    if (type==1){
                        // A single-choice selection clears every other option; for example,
                        // tapping position 2 while 0 is selected leaves only 2 set.
                        for (int i=0;i<list.size();i++){
                            if (i==position) list.get(position).setSelected(true);
                            else list.get(i).setSelected(false);
                        }
                    }else {
                        list.get(position).setSelected(true);
                    }
                }
                // Rebuilds the answer in list order, not tap order: selecting C and then A gives
                // "A,C" when A comes first in the list. With nothing selected the answer is the
                // empty string.
                String sb="";
                for (Conversation.QuestionOption option1:list){
                    if (option1.isSelected()){
                        if (TextUtils.isEmpty(sb)){
                            sb+=option1.getName();
                        }else {
                            sb+=","+option1.getName();
                        }
                    }
                }
                // Storing the new answer matters because the next bind recomputes the flags from
                // myAnswer; an outdated value would undo this tap.
                myAnswer=sb;
                // The listener gets the answer even when it is empty, for example after the last
                // multiple-choice option is deselected. The adapter does not refresh rows here, so
                // new styles appear on the next bind.
                if (onItemClickListener!=null) onItemClickListener.onItemClick(position,sb);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }
    /**
     * Non-static holder; ButterKnife.bind in its constructor fills the three views.
     */
    class Vh extends RecyclerView.ViewHolder
    {
        @BindView(R.id.option_name)
        TextView option_name;
        @BindView(R.id.option_content)
        TextView option_content;
        @BindView(R.id.option_layout)
        LinearLayout option_layout;

        public Vh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position,String anwser);
    }

    /**
     * 设置监听事件
     */
    public OnItemClickListener onItemClickListener=null;
    /**
     * Replaces any earlier listener; with null, taps still update the selection but report
     * nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}

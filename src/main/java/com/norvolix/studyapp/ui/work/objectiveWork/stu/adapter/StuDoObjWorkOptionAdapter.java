/*
 * Lists the options of one question and turns taps into a comma-joined answer string. On each
 * bind, an option's selection flag is rebuilt from the answer string, not from whatever flag the
 * option held before. A tap changes the flags for the whole list under single or multiple choice
 * rules, rebuilds the string in list order, stores it, and passes it to the listener. The adapter
 * never redraws itself after a tap; the parent adapter calls notifyDataSetChanged once it has
 * stored the answer.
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

public class StuDoObjWorkOptionAdapter extends RecyclerView.Adapter<StuDoObjWorkOptionAdapter.Vh>{

    private Context mActivity;
    private List<StuObjWorkItemInfo.Question.Option> list=new ArrayList<>();
    public OnItemClickListener onItemClickListener=null;
    /**
     * 1 means single choice; any other value gets the multiple-choice rules and drawables.
     */
    int type;
    /**
     * Option names joined by commas in list order, e.g. "A,C"; the selection shown on bind is
     * derived from this.
     */
    String myAnswer;

    public StuDoObjWorkOptionAdapter(Context mActivity,List<StuObjWorkItemInfo.Question.Option> listt,
                                  int type, String answer) {
        this.mActivity = mActivity;
        this.list = listt;
        this.type = type;
        this.myAnswer = answer;
    }
    @Override
    public StuDoObjWorkOptionAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_stu_do_obj_work_option, parent, false);
        return new StuDoObjWorkOptionAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(StuDoObjWorkOptionAdapter.Vh holder, final int position) {
        // This is a substring test against the whole answer, so with answer "A,C" options A and C
        // are marked and B is cleared.
        if (myAnswer.contains(list.get(position).getName())) {
            list.get(position).setbSelected(true);
        } else {
            list.get(position).setbSelected(false);
        }
        StuObjWorkItemInfo.Question.Option info=list.get(position);
        holder.option_name.setText(info.getName());
        holder.option_content.setText(info.getContent());

        // Single and multiple choice use different selected and empty drawables, but the same
        // white and dark text colours.
        if(type==1){
            if (info.isbSelected()) {
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_normal);
                holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
            }else {
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_empty);
                holder.option_name.setTextColor(Color.parseColor("#24354E"));
            }
        }else {
            if (info.isbSelected()) {
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_more_select);
                holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_more_empty);
                holder.option_name.setTextColor(Color.parseColor("#24354E"));
            }
        }
        holder.option_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isbSelected()) {//选中了则减掉
                    // Tapping a selected single-choice option does nothing and reports nothing, so
                    // a single choice can be changed but never emptied.
                    if(type==1){//单选 不让反选
                        return;
                    }else {//多选。可再次点击变成未选中状态
                        list.get(position).setbSelected(false);
                    }
                } else {//未选中则加上
                    if(type==1){//单选
                        // Single choice clears every other option, so at most one flag is set
                        // after the tap.
                        for(int i=0;i<list.size();i++){//将所有的置为未选中，只是最新点击的置为选中
                            if(i==position){
                                list.get(position).setbSelected(true);
                            }else{
                                list.get(i).setbSelected(false);
                            }
                        }
                    }else{//多选。选中即可
                        list.get(position).setbSelected(true);
                    }
                }
                // The answer is rebuilt from all flags. With options A, B and C where A and C are
                // set, the loop gives "A" and then "A,C"; with none set it gives "".
                String MyAnswer = "";
                for (StuObjWorkItemInfo.Question.Option o : list) {
                    if (o.isbSelected()) {
                        if (TextUtils.isEmpty(MyAnswer)) {
                            MyAnswer += o.getName();
                        } else {
                            MyAnswer += ("," + o.getName());
                        }
                    }
                }
                // The answer is kept here as well as being reported, so a rebind of this adapter
                // keeps the new selection instead of going back to the old one.
                myAnswer = MyAnswer;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, MyAnswer);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null option list shows no rows.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String MyAnswer);
    }
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.option_name)
        TextView option_name;
        @BindView(R.id.option_content)
        TextView option_content;
        @BindView(R.id.option_layout)
        LinearLayout option_layout;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

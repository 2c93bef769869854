/*
 * Shows the options of one question and keeps the learner's answer as a comma-joined string of
 * option names, such as "A,C". On each bind, an option counts as selected when myAnswer contains
 * its name. That flag picks the filled or empty badge style for single or multiple choice. A click
 * toggles selection under the rules for the question type, rebuilds myAnswer from the selected
 * options in list order, and passes the new string to OnItemClickListener.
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
 * 练习题的选项列表
 */

public class StuDoExerciseOptionAdapter extends RecyclerView.Adapter<StuDoExerciseOptionAdapter.Vh> {
    private Context mActivity;
    private List<StuDoExerciseInfo.Question.Option> list = new ArrayList<>();
    public OnItemClickListener onItemClickListener = null;
    /**
     * 答题 1 单选，其他为多选
     */
    int type;
    /**
     * The answer string that this adapter reads at bind time and rebuilds on every click; it
     * starts as the question's saved answer.
     */
    String myAnswer;

    public StuDoExerciseOptionAdapter(Context activity, List<StuDoExerciseInfo.Question.Option> list, int type,String myAnswer) {
        this.mActivity = activity;
        this.list = list;
        this.type = type;
        this.myAnswer = myAnswer;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_stu_do_exercise_option, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(final Vh holder, final int position) {
        // Selection is recomputed from myAnswer on each bind rather than kept from earlier clicks.
        // A redraw after a click therefore reflects the rebuilt answer.
        if (myAnswer.contains(list.get(position).getName())){
            //包含此选项
            list.get(position).setbSelected(true);
        }else {
            list.get(position).setbSelected(false);
        }
        final StuDoExerciseInfo.Question.Option info = list.get(position);
        holder.option_name.setText(info.getName());
        holder.option_content.setText(info.getContent());
        // Selected options get a filled badge with white text and the rest an empty badge with
        // dark text, using separate drawables for single and multiple choice.
        if (type == 1) {
            //单选
            if (info.isbSelected()) {
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_normal);
                holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_empty);
                holder.option_name.setTextColor(Color.parseColor("#24354E"));
            }
        } else {
            //多选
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
                // Clicking the already selected option of a single-choice question returns early.
                // The option cannot be cleared this way, and the listener is not called.
                if (list.get(position).isbSelected()) {
                    //选中状态
                    if (type == 1) {
                        //单选
                        return;
                    } else {
                        //多选 取消选中
                        list.get(position).setbSelected(false);
                    }
                } else {
                    //未选中
                    if (type == 1) {
                        //单选
                        for (int i = 0; i < list.size(); i++) {
                            // For single choice, the clicked option is set and all others are
                            // cleared, so at most one stays selected.
                            if (i == position) {
                                list.get(position).setbSelected(true);
                            } else {
                                list.get(i).setbSelected(false);
                            }
                        }
                    } else {
                        //多选
                        list.get(position).setbSelected(true);
                    }
                }
                // The answer is rebuilt in list order, not click order. With options A, B and C,
                // clicking C and then A gives "A,C". With nothing selected the result is an empty
                // string.
                String newMyAnswer = "";
                for (StuDoExerciseInfo.Question.Option info:list
                        ) {
                    if (info.isbSelected()){
                        if (TextUtils.isEmpty(newMyAnswer)){
                            newMyAnswer = newMyAnswer + info.getName();
                        }else {
                            newMyAnswer = newMyAnswer + ","+info.getName();
                        }
                    }
                }
                // Nothing is redrawn here; StuDoExerciseAdapter calls notifyDataSetChanged on this
                // adapter from its listener.
                myAnswer = newMyAnswer;
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position,newMyAnswer);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (list == null) ? 0 : list.size();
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

    /**
     * 设置选项点击监听事件
     */
    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int posi,String myAnswer);
    }
}

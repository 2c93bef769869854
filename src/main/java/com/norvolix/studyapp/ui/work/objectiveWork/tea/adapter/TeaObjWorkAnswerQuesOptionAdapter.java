/*
 * Lists the options of one question a student answered, showing each option's name and content and
 * styling the name badge from the student's answer string. The constructor stores the option list,
 * a question type and that answer. onBindViewHolder first resets every row to the neutral badge.
 * For types 1 and 2 it then highlights the chosen options without judging them. For any other type
 * it marks each chosen option as right or wrong from Option.isTrue.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;

import java.util.ArrayList;
import java.util.List;

public class TeaObjWorkAnswerQuesOptionAdapter extends RecyclerView.Adapter<TeaObjWorkAnswerQuesOptionAdapter.Vh>{
    private Context mActivity;
    private List<ObjWorkStuAnswerQuestion.Option> list = new ArrayList<>();

    int type;
    /**
     * Holds the chosen option names in one string, matched by substring, so for an answer of "AC"
     * the options named A and C both count as chosen.
     */
    String myAnswer;

    public TeaObjWorkAnswerQuesOptionAdapter(Context activity, List<ObjWorkStuAnswerQuestion.Option> list, int type, String myAnswer) {
        this.mActivity = activity;
        this.list = list;
        this.type = type;
        this.myAnswer = myAnswer;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_stu_test_analysis_detail_option, parent, false);
        return new Vh(convertView);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        ObjWorkStuAnswerQuestion.Option option = list.get(position);
        holder.option_name.setText(option.getName());
        holder.option_content.setText(option.getContent());

        // Resetting first is needed because a recycled holder may still carry the highlight or
        // colour of the row it showed before.
        holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_empty);
        holder.option_name.setTextColor(Color.parseColor("#24354E"));

        //类型为1或2时，只高亮所选选项，不区分对错
        if (type == 2 || type ==1){
            // A null or empty answer leaves every option in the neutral style, in both branches.
            if (!TextUtils.isEmpty(myAnswer)){
                if (myAnswer.contains(option.getName())){
                    holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_normal);
                    holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        }else{
        if (!TextUtils.isEmpty(myAnswer)){
            if (myAnswer.contains(option.getName())){
                // Only chosen options are judged here, so a correct option the student did not
                // pick stays neutral.
                if (option.isTrue()){
                    holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_sure);
                    holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
                }else {
                    holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_error);
                    holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing, so onBindViewHolder is never reached
        // with it.
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.option_name)
        TextView option_name;
        @BindView(R.id.option_content)
        TextView option_content;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows the options of one survey question as rows, each with a name label and content text, and
 * tracks which options are chosen. Selection is rebuilt on every bind from the myAnswer string. A
 * row tap changes the selection flags, rebuilds myAnswer as the comma-joined names of the chosen
 * options in list order, and passes it to the registered listener. A type of 1 behaves as single
 * choice, and any other value allows several choices.
 */
package com.norvolix.studyapp.ui.survey.stu.adapter;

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
import com.norvolix.studyapp.ui.survey.stu.bean.DoSurveyInfo;

import java.util.ArrayList;
import java.util.List;

public class StuDoSurveyChoiceOptionAdapter extends RecyclerView.Adapter<StuDoSurveyChoiceOptionAdapter.Vh> {
    /**
     * The constructor always replaces this list, so getItemCount's null check guards against a
     * null argument.
     */
    private List<DoSurveyInfo.Question.Option> list=new ArrayList<>();
    private Context mActivity;
    public OnItemClickListener onItemClickListener = null;
    /**
     * 1 means single choice; every other value is treated as multiple choice, both for drawing and
     * for tap handling.
     */
    int type;
    /**
     * Comma-joined names of the chosen options, where null or empty means nothing is chosen; it is
     * given at construction and overwritten by each tap.
     */
    String myAnswer;


    public StuDoSurveyChoiceOptionAdapter(Context mActivity,List<DoSurveyInfo.Question.Option> list,int type,String myAnswer) {
        this.mActivity=mActivity;
        this.list=list;
        this.type=type;
        this.myAnswer=myAnswer;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_stu_do_survey_choice_option, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        // The selected flag is recomputed from myAnswer on each bind, so myAnswer is what decides
        // the selection. An option counts as selected when its name occurs anywhere in myAnswer,
        // e.g. myAnswer "A,C" marks A and C and clears B.
        if(!TextUtils.isEmpty(myAnswer)) {
            if (myAnswer.contains(list.get(position).getName())) {
                list.get(position).setbSelected(true);
            } else {
                list.get(position).setbSelected(false);
            }
        }else{
            list.get(position).setbSelected(false);
        }
        DoSurveyInfo.Question.Option option=list.get(position);
        vh.option_name.setText(option.getName());
        vh.option_content.setText(option.getContent());
        // Single-choice and multiple-choice rows use different drawables for the name label, each
        // with a selected and an unselected look.
        if(type==1){
            if(option.isbSelected()) {
                vh.option_name.setBackgroundResource(R.drawable.bg_test_question_single_normal);
                vh.option_name.setTextColor(Color.parseColor("#FFFFFF"));
            }else{
                vh.option_name.setBackgroundResource(R.drawable.bg_test_question_single_empty);
                vh.option_name.setTextColor(Color.parseColor("#24354E"));
            }
        }else {
            if (option.isbSelected()) {
                vh.option_name.setBackgroundResource(R.drawable.bg_test_question_more_select);
                vh.option_name.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                vh.option_name.setBackgroundResource(R.drawable.bg_test_question_more_empty);
                vh.option_name.setTextColor(Color.parseColor("#24354E"));
            }
        }
        vh.option_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping an unselected option selects it, and in single choice also clears every
                // other option. Tapping a selected option removes it in multiple choice and does
                // nothing in single choice. The adapter does not refresh rows itself, so the
                // listener has to trigger a rebind for the new state to show.
                if(!list.get(position).isbSelected()) {
                    if(type==1){//单选
                        for(int i=0;i<list.size();i++){
                            if(i==position) {
                                list.get(position).setbSelected(true);
                            }else{
                                list.get(i).setbSelected(false);
                            }
                        }
                    }else {//多选
                        list.get(position).setbSelected(true);
                    }
                }else{
                    if(type==1){//单选
                        // Returning here also skips the listener, so re-tapping the chosen single
                        // option reports nothing.
                        return;
                    }
                    list.get(position).setbSelected(false);
                }
                // Example: with options A, B and C where A and C are selected, the loop yields
                // "A,C"; with none selected it yields the empty string.
                String selectedOptions="";
                for(DoSurveyInfo.Question.Option selectedOption:list){
                    if(selectedOption.isbSelected()){
                        if(TextUtils.isEmpty(selectedOptions))
                            selectedOptions+=selectedOption.getName();
                        else
                            selectedOptions+=","+selectedOption.getName();
                    }

                }
                // Stored back so that the next bind of any row derives the same selection from it.
                myAnswer=selectedOptions;
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position,selectedOptions);
            }
        });
    }

    /**
     * Holder for one option row; ButterKnife.bind in the constructor fills its three views.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.option_name)
        TextView option_name;
        @BindView(R.id.option_content)
        TextView option_content;
        @BindView(R.id.option_layout)
        LinearLayout option_layout;
        public Vh(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }


    /**
     * Receives the tapped position and the whole new answer string, not just the tapped option.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position,String answer);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

/*
 * Shows the options of one video question as rows and turns taps into an answer string. A row's
 * selected look comes from myAnswer when that is non-empty, and otherwise from the options' own
 * selected flags. A tap updates the flags on the shared list, rebuilds the answer as option names
 * joined by commas in list order, stores it in myAnswer and hands it to onItemClickListener.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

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
import com.norvolix.studyapp.ui.courseLearning.bean.CourseVideoQuestion;

import java.util.ArrayList;
import java.util.List;

public class CourseVideoOptionAdapter extends RecyclerView.Adapter<CourseVideoOptionAdapter.Vh> {

    private Context mActivity;
    /**
     * The empty list is replaced by the constructor argument, so the adapter reads and changes the
     * caller's list and option objects; getItemCount treats a null list as empty.
     */
    private List<CourseVideoQuestion.MyQuestionOption> list=new ArrayList<>();
    /**
     * Type 1 allows one option at a time; every other value allows several.
     */
    int type;
    String myAnswer;

    public CourseVideoOptionAdapter(Context mActivity, List<CourseVideoQuestion.MyQuestionOption> list, int type,String myAnswer) {
        this.mActivity = mActivity;
        this.list = list;
        this.type=type;
        this.myAnswer=myAnswer;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mActivity).inflate(R.layout.item_stu_test_option,parent,false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(final Vh vh, final int position) {

        // A non-empty myAnswer overrides the stored flags: an option counts as selected when its
        // name occurs in the answer, so "A,C" marks A and C and clears B. Names must be non-null
        // here, as String.contains rejects null.
        if (!TextUtils.isEmpty(myAnswer)){
            if(myAnswer.contains(list.get(position).getName())){
                list.get(position).setSelected(true);
            }else {
                list.get(position).setSelected(false);
            }
        }

        CourseVideoQuestion.MyQuestionOption option = list.get(position);

        vh.option_name.setText(option.getName());
        vh.option_content.setText(option.getContent());

        if(type==1){
            //单选
            if(option.isSelected()){
                vh.option_name.setBackgroundResource(R.drawable.bg_test_question_single_normal);
                vh.option_name.setTextColor(Color.parseColor("#FFFFFF"));
            }else {
                vh.option_name.setBackgroundResource(R.drawable.bg_test_question_single_empty);
                vh.option_name.setTextColor(Color.parseColor("#24354E"));
            }
        }else {
            //多选
            if(option.isSelected()){
                vh.option_name.setBackgroundResource(R.drawable.bg_test_question_more_select);
                vh.option_name.setTextColor(Color.parseColor("#FFFFFF"));
            }else {
                vh.option_name.setBackgroundResource(R.drawable.bg_test_question_more_empty);
                vh.option_name.setTextColor(Color.parseColor("#24354E"));
            }
        }
        vh.option_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In single choice a tap on the chosen option is ignored, so the choice can only
                // be moved, never cleared; in multiple choice the tap deselects it.
                if(list.get(position).isSelected()){
                    if(type==1)return;
                    list.get(position).setSelected(false);
                }else {
                    // Single choice selects the tapped option and clears all the others.
                    if(type==1){
                        for (int j = 0; j < list.size(); j++) {

                            if(j==position){
                                list.get(position).setSelected(true);
                            }else {
                                list.get(j).setSelected(false);
                            }

                        }
                    }else {
                        list.get(position).setSelected(true);
                    }

                }
                // Example: with options A, B, C and with B and C selected, the answer is "B,C";
                // with nothing selected it stays empty.
                String answer="";
                for (CourseVideoQuestion.MyQuestionOption o : list) {
                    if(o.isSelected()){
                        if(TextUtils.isEmpty(answer)){
                            answer=answer+o.getName();
                        }else {
                            answer=answer+","+o.getName();
                        }
                    }
                }

                // Storing the answer keeps the next bind consistent with the flags. The adapter
                // does not redraw itself here, so the rows change their look only after a rebind.
                myAnswer=answer;
                if(onItemClickListener!=null)onItemClickListener.onItemClick(position,answer);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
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
     * Receives the tapped position and the full comma-joined answer after each tap that is not
     * ignored.
     */
    public interface OnItemClickListener{

        void onItemClick(int pos,String answer);
    }

    public OnItemClickListener onItemClickListener=null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

}

/*
 * Renders each question of a task as a card whose options become checkable rows labelled A to T,
 * and reports the learner's answer through a RadioCallback keyed by adapter position. Type 1 acts
 * as single choice: a click unchecks every box in the group, checks the clicked one and reports
 * its letter. For type 2 the checked-change listener collects every checked letter, rejects picks
 * beyond the question's most-pick limit and reports the letters joined by commas. A saved answer
 * is restored by checking each option whose letter appears in the stored answer string.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.bean.QuestionAskInfo;
import com.norvolix.studyapp.ui.classroom.callback.RadioCallback;
import com.norvolix.studyapp.utils.Toasts;

import java.util.List;

/**
 *  任务里的问题
 */
public class TaskQuestionAskHorizontalAdapter extends RecyclerView.Adapter<TaskQuestionAskHorizontalAdapter.Vh> {
    int pos;
    private FragmentActivity mActivity;
    /**
     * An option's index is used directly as an index into these labels, so a question can have at
     * most twenty options.
     */
    String[] english={"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T"};
    private List<QuestionAskInfo.QuestionsBean> list;
    private RadioCallback callback;

    public TaskQuestionAskHorizontalAdapter(FragmentActivity mActivity, List<QuestionAskInfo.QuestionsBean> list, RadioCallback callback) {
        this.mActivity = mActivity;
        this.list = list;
        this.callback = callback;
    }
    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_classroom_task_question_one, parent,false);
        return new Vh(view);
    }
    @Override
    public void onBindViewHolder(final Vh holder, final int position) {
        final QuestionAskInfo.QuestionsBean info = list.get(position);

        if(info.getType()==1){
            holder.questionType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_selct_one));
        }else {
            holder.questionType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_selct_two));
        }

         // The first two characters get a fully transparent colour, so they take up width without
         // showing and indent the question text.
         String str="一一";
        SpannableString spanText = new SpannableString(str+" "+info.getContent());
        spanText.setSpan(new ForegroundColorSpan(0x00000000), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        holder.questionQuestion.setText(spanText);
        // A recycled holder still carries the option rows of the question it showed before;
        // without clearing them, rows would pile up.
        if (holder.questionGroup.getChildCount() > 0) {
            holder.questionGroup.removeAllViews();
        }
        final List<QuestionAskInfo.QuestionsBean.OptionsBean> options = info.getOptions();
        final int mostPick = info.getMostPick();
        String myAnswer = info.getMyAnswer();
        final StringBuffer buffer=new StringBuffer();
        // Each label found anywhere in the saved answer is appended, in label order: a saved "C,A"
        // gives "AC".
        if(!TextUtils.isEmpty(myAnswer)){
            for(String m:english){
                if(myAnswer.contains(m)){
                    buffer.append(m);
                }
            }
        }
        for (int i = 0; i < options.size(); i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.radio_butn_question, holder.questionGroup, false);
            pos=i;
            final CheckBox box = (CheckBox) view.findViewById(R.id.question_cb);
            // The option index is kept on the box so the click handler can map it back to its
            // letter.
            box.setTag(i);
            box.setText(english[i]);
            final TextView contentTextview = (TextView) view.findViewById(R.id.question_content);

            contentTextview.setText(options.get(i).getContent());

            if(info.getType()==1){
                box.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one));
            }else {
                box.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one_more));
            }



            // Restoring the checked state here runs before the listeners below are attached, so it
            // doesn't report anything through the callback.
            if(buffer.toString().contains(english[i])){
                box.setChecked(true);
                box.setTextColor(Color.parseColor("#FFFFFF"));
                if(info.getType()==1){
                    box.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_two));
                }else {
                    box.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_two_more));
                }
            }

            //单选的事件
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row's root is cast to a LinearLayout whose first child is the box, so
                    // the row layout must keep that shape.
                    int childCount = holder.questionGroup.getChildCount();
                    if (childCount == 0) return;
                    if(info.getType()==1){//单选
                       // Unchecking every box fires each box's checked-change listener, which for
                       // type 1 only restyles it.
                       for(int i=0;i<childCount;i++){
                          LinearLayout  linearLayout=(LinearLayout)holder.questionGroup.getChildAt(i);
                          CheckBox cb= (CheckBox)linearLayout.getChildAt(0);
                          cb.setChecked(false);
                      }
                      box.setChecked(true);
                      int tag=(int)box.getTag();
                       // The stored tag picks the letter: a tag of 2 reports "C".
                       callback.listenerBack(position,english[tag]);
                    }
                }
            });



            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        box.setTextColor(Color.parseColor("#FFFFFF"));

                        if(info.getType()==1){
                            box.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_two));
                        }else {
                            box.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_two_more));
                        }

                    }else {
                        box.setTextColor(Color.parseColor("#24354E"));
                        if(info.getType()==1){
                            box.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one));
                        }else {
                            box.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one_more));
                        }
                    }
                    // The type 2 path below runs on every check and uncheck, so the reported
                    // answer always matches the current boxes.
                    int childCount = holder.questionGroup.getChildCount();
                    if (childCount == 0) return;
                    if(info.getType()==2){
                        StringBuffer sbf = new StringBuffer();
                        int t=0;
                        // Row j holds option j because rows are added in option order, so
                        // english[j] is its letter; checked A and C give "A,C," with t equal to 2.
                        for(int j=0;j<childCount;j++){
                            LinearLayout  linearLayout=(LinearLayout)holder.questionGroup.getChildAt(j);
                            CheckBox cb= (CheckBox)linearLayout.getChildAt(0);
                            if(cb.isChecked()){
                                sbf.append(english[j]+",");
                                t++;
                            }
                        }

                        // With a most-pick of 2 and a third box checked, the box is unchecked
                        // again; that re-enters this listener with isChecked false, recounts two
                        // boxes and reports those two letters before this call returns.
                        if(t>mostPick){
                            Toasts.showToast("最多选择"+mostPick+"个答案");
                            box.setChecked(false);
                            box.setTextColor(Color.parseColor("#24354E"));
                            if(info.getType()==1){
                                box.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one));
                            }else {
                                box.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one_more));
                            }
                            return;
                        }
                        // The trailing comma is cut off, so "A,C," is reported as "A,C"; with
                        // nothing checked an empty string is reported.
                        if(sbf.toString().length()>0){
                        callback.listenerBack(position,sbf.toString().substring(0,sbf.toString().length()-1));
                        }else {
                            callback.listenerBack(position,"");

                        }


                    }
                }
            });

            holder.questionGroup.addView(view);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero items instead of failing.
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.task_question_ll)
        LinearLayout taskQuestionLl;
        @BindView(R.id.question_group)
        LinearLayout questionGroup;
        @BindView(R.id.question_type)
        TextView questionType;
        @BindView(R.id.question_question)
        TextView questionQuestion;
        public Vh(View itemView) {
            super(itemView);
            // The annotated fields are filled by the binding class for this holder as soon as it
            // is created.
            ButterKnife.bind(this, itemView);

        }
    }
}

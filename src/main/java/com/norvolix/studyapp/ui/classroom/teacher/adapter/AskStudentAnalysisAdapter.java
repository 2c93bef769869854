/*
 * Shows a questionnaire's questions with their lettered options as plain text, without pick counts
 * or rates. It follows the same flow as AskAskAdapter: one holder per position because
 * getItemViewType returns the position, a type badge and numbered text per question, and option
 * rows rebuilt inside questionLl on each bind.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.bean.AskStudentDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class AskStudentAnalysisAdapter extends RecyclerView.Adapter<AskStudentAnalysisAdapter.Vh> {
    private FragmentActivity mActivity;
    private List<AskStudentDetailInfo.QuestionsByQuestionnaireBean> list = new ArrayList<>();
    public String num = "";
    /**
     * Option letters by index; more than 20 options on one question would index past the end.
     */
    String[] english = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T"};

    public AskStudentAnalysisAdapter(FragmentActivity activity, List<AskStudentDetailInfo.QuestionsByQuestionnaireBean> mList) {
        mActivity = activity;
        // A null argument leaves list null, which getItemCount turns into zero rows.
        list = mList;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.item_ask_student_analysis, parent, false);
        return new Vh(view, viewType);
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        final AskStudentDetailInfo.QuestionsByQuestionnaireBean info = list.get(position);
        // Only type 1 gets the first badge and option background; every other type value gets the
        // second set.
        if (info.getType() == 1) {
            vh.questionType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_selct_one));
        } else {
            vh.questionType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_selct_two));
        }
        // Position 2 with content "X" gives "一一 3.X"; characters 0 and 1 are made transparent, so
        // they hold space in front of the number without showing.
        SpannableString spannableString = new SpannableString("一一 " + (position + 1) + "." + info.getContent());
        spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vh.questionContent.setText(spannableString);
        // Earlier option rows are removed before adding new ones, so a second bind of the same
        // holder does not duplicate them.
        if (vh.questionLl.getChildCount() > 0) {
            vh.questionLl.removeAllViews();
        }
        for (int i = 0; i < info.getOptions().size(); i++) {
            View answerView = LayoutInflater.from(mActivity).inflate(R.layout.item_ask_teacher_analysis_answer_item, vh.questionLl, false);
            CheckBox checkBox = answerView.findViewById(R.id.question_cb);
            checkBox.setText(english[i]);
            // The letter box is disabled, so it displays the option but cannot be toggled.
            checkBox.setEnabled(false);
            TextView content = answerView.findViewById(R.id.question_content);
            content.setText(info.getOptions().get(i).getContent());
            if (info.getType() == 1) {
                checkBox.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one));
            } else {
                checkBox.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one_more));
            }
            vh.questionLl.addView(answerView);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView questionType;
        TextView questionContent;
        LinearLayout questionLl;
        LinearLayout itemPasring;


        /**
         * position is the viewType from onCreateViewHolder, equal to the adapter position through
         * getItemViewType.
         */
        public Vh(View itemView, int position) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            final AskStudentDetailInfo.QuestionsByQuestionnaireBean info = list.get(position);

        }
    }
}

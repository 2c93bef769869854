/*
 * Renders a questionnaire's questions with per-option answer statistics. onCreateViewHolder
 * inflates a row and builds a Vh, whose constructor binds its views through ButterKnife.
 * onBindViewHolder then sets the type badge and numbered text and rebuilds one child row per
 * option inside analysisQuestions. getItemViewType returns the position, so the viewType handed to
 * the holder equals the adapter position.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.bean.AskAskInfo;

import java.util.ArrayList;
import java.util.List;

public class AskAskAdapter extends RecyclerView.Adapter<AskAskAdapter.Vh> {
    private FragmentActivity mActivity;
    private List<AskAskInfo.QuestionsByQuestionnaireBean> list = new ArrayList<>();
    public String num = "";
    /**
     * Option letters by index; a question with more than 20 options would index past the end while
     * binding.
     */
    String[] english = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T"};

    public AskAskAdapter(FragmentActivity activity, List<AskAskInfo.QuestionsByQuestionnaireBean> mList) {
        mActivity = activity;
        // The caller's list replaces the initial empty one, so a null argument leaves list null
        // and getItemCount reports zero.
        list = mList;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.item_ask_ask, parent, false);
        return new Vh(view, viewType);
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        final AskAskInfo.QuestionsByQuestionnaireBean info = list.get(position);
        // Type 1 gets one badge and every other type value the other; the same test picks the
        // option box background in the loop.
        if (info.getType() == 1) {
            vh.questionType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_selct_one));
        } else {
            vh.questionType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_selct_two));
        }
        // For example, position 0 with content "X" gives "一一 1.X"; the span below paints
        // characters 0 and 1 transparent, so they take up width without showing.
        SpannableString spannableString = new SpannableString("一一 " + (position + 1) + "." + info.getContent());
        spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vh.questionContent.setText(spannableString);
        // A holder can be bound more than once, so option rows from an earlier bind are removed
        // first or they would pile up under the new ones.
        if (vh.analysisQuestions.getChildCount() > 0) {
            vh.analysisQuestions.removeAllViews();
        }
        for (int i = 0; i < info.getOptions().size(); i++) {
            View answerView = LayoutInflater.from(mActivity).inflate(R.layout.item_classsroom_progress_analysis, vh.analysisQuestions, false);
            CheckBox checkBox = answerView.findViewById(R.id.question_cb);
            checkBox.setText(english[i]);
            checkBox.setEnabled(false);
            TextView content = answerView.findViewById(R.id.question_content);
            TextView parsing_answer_num = answerView.findViewById(R.id.parsing_answer_num);
            TextView paring_rate = answerView.findViewById(R.id.paring_rate);
            content.setText(info.getOptions().get(i).getContent());
            // The pick count and pick rate are shown as text with a fixed suffix each.
            parsing_answer_num.setText(info.getOptions().get(i).getPickNum() + "人");
            paring_rate.setText(info.getOptions().get(i).getPickRate() + "%");
            if (info.getType() == 1) {
                checkBox.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one));
            } else {
                checkBox.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one_more));
            }
            ProgressBar progressBar = answerView.findViewById(R.id.progress);
            // The pick rate also drives the bar, so it is read on the ProgressBar's scale, which
            // is 0 to 100 unless the layout sets another max.
            progressBar.setProgress(info.getOptions().get(i).getPickRate());
            vh.analysisQuestions.addView(answerView);
        }
        // The participant count is hidden on every bind of this list.
        vh.questionPeopleNum.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView questionType;
        TextView questionContent;
        LinearLayout analysisQuestions;
        TextView questionPeopleNum;
        LinearLayout itemPasring;


        /**
         * position is the viewType from onCreateViewHolder, which equals the adapter position
         * through getItemViewType.
         */
        public Vh(View itemView, int position) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            final AskAskInfo.QuestionsByQuestionnaireBean info = list.get(position);

        }
    }
}

/*
 * Lists poll-style questions after answering. Each row shows a type badge and the numbered
 * question text, then adds extra views to its container: one progress row for each option the user
 * picked, with that option's pick rate and pick count. If the user gave no answer, a single
 * expired, unanswered tip is added instead. The holder records how many children the container
 * starts with. Each bind first removes everything past that count, so rows added earlier are not
 * repeated when a holder is reused. Tapping the container opens TestAnalysisAskActivity with the
 * question.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.activity.TestAnalysisAskActivity;
import com.norvolix.studyapp.ui.classroom.bean.QuestionAnalysisAskInfo;

import java.util.List;

public class QuestionParsingAskAdapter extends RecyclerView.Adapter<QuestionParsingAskAdapter.Vh> {
    private FragmentActivity mActivity;
    private List<QuestionAnalysisAskInfo> list;
    public boolean answerIsRight = true;

    public QuestionParsingAskAdapter(FragmentActivity mActivity, List<QuestionAnalysisAskInfo> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_classroom_question_parsing_ask, viewGroup, false);
        return new Vh(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int i) {
        final QuestionAnalysisAskInfo info = list.get(i);
        // Type 1 uses the first badge; any other value uses the second.
        if (info.getType() == 1) {
            vh.parsingType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_selct_one));
        } else {
            vh.parsingType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_selct_two));
        }
        // Position 0 produces the placeholders, a space, "1." and the content; only the two
        // placeholders fall inside the transparent span.
        SpannableString spannableString = new SpannableString("一一 " + (i + 1) + "." + info.getContent());
        // the two leading placeholder characters are drawn transparent to indent the text
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
        spannableString.setSpan(
                colorSpan,
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vh.parsingContent.setText(spannableString);
        // For example, if the layout itself has 2 children and the previous bind added 3 option
        // rows, the count is 5, so 3 views are removed starting at index 2. For a fresh holder the
        // count removed is zero.
        vh.itemPasring.removeViews(vh.baseChildCount, vh.itemPasring.getChildCount() - vh.baseChildCount);
        String yourAnswer = info.getMyAnswer();
        // A null or empty answer goes to the tip branch below.
        if (!TextUtils.isEmpty(yourAnswer)) {
            String[] answers = yourAnswer.split(",");
            // Matching is a substring test on the raw answer string. For example, with "A,C" and
            // options A, B and C, rows are added for A and C, in the order the options are listed.
            for (int k = 0; k < info.getOptions().size(); k++) {
                boolean isSelect = yourAnswer.contains(info.getOptions().get(k).getName());    //你的选项
                if (isSelect) {
                    View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_classsroom_progress, vh.itemPasring, false);
                    QuestionAnalysisAskInfo.OptionsBean bean = info.getOptions().get(k);
                    ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
                    // The pick rate is used directly as the progress value and is also shown as a
                    // percentage, next to the pick count.
                    progressBar.setProgress(bean.getPickRate());
                    TextView parsingYourAnswer = (TextView) itemView.findViewById(R.id.parsing_your_answer);
                    TextView paringRate = (TextView) itemView.findViewById(R.id.paring_rate);
                    TextView parsingAnswerNum = (TextView) itemView.findViewById(R.id.parsing_answer_num);
                    parsingYourAnswer.setText("您的选项：" + bean.getName());
                    paringRate.setText(bean.getPickRate() + "%");
                    parsingAnswerNum.setText(bean.getPickNum() + "人");
                    vh.itemPasring.addView(itemView);
                }
            }
        } else {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.view_text_tip_answer, vh.itemPasring, false);
            TextView answerTip = (TextView) itemView.findViewById(R.id.answer_tip);
            answerTip.setText("已过期，未作答");
            vh.itemPasring.addView(itemView);
        }
        // Captures this row's info and is reset on every bind. Passing it with putExtra means
        // QuestionAnalysisAskInfo is Serializable or Parcelable.
        vh.itemPasring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, TestAnalysisAskActivity.class);
                intent.putExtra("questions", info);
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        TextView parsingType;
        TextView parsingContent;
        TextView parsingYourAnswer;
        TextView parsingAnswerNum;
        TextView paringRate;
        LinearLayout itemPasring;
        /**
         * The number of children the container has in the inflated layout, before any option rows
         * are added. Every later bind removes only the views after this index.
         */
        int baseChildCount;

        public Vh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, while the container still holds only the layout's own
            // children.
            baseChildCount = itemPasring.getChildCount();
        }
    }

}

/*
 * Lists answered quiz questions with their outcome. Each row shows a question-type badge, the
 * numbered question text, a right-or-wrong label and icon, the correct answer and the user's own
 * answer if there is one. Tapping the row opens TestAnalysisActivity for that question. The
 * answerIsRight flag from the constructor decides whether correctly answered rows hide their
 * shadow container.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.activity.TestAnalysisActivity;
import com.norvolix.studyapp.ui.classroom.bean.QuestionAnalysisInfo;
import com.norvolix.studyapp.ui.classroom.utils.ShadowContainer;

import java.util.List;

@Deprecated
public class QuestionParsingAdapter extends RecyclerView.Adapter<QuestionParsingAdapter.Vh> {
    private FragmentActivity mActivity;
    private List<QuestionAnalysisInfo> list;
    /**
     * Public and read on every bind, so a change shows on rows bound after it.
     */
    public boolean answerIsRight = true;

    public QuestionParsingAdapter(FragmentActivity mActivity, List<QuestionAnalysisInfo> list, boolean answerIsRight) {
        this.mActivity = mActivity;
        this.list = list;
        this.answerIsRight = answerIsRight;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_classroom_question_parsing, viewGroup, false);
        return new Vh(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int i) {
        final QuestionAnalysisInfo info = list.get(i);
        // Type 1 gets the first badge drawable; every other value gets the second.
        if (info.getType() == 1) {
            vh.parsingType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_selct_one));
        } else {
            vh.parsingType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_selct_two));
        }
        // Numbering is position plus one. For example, position 0 builds the two placeholder
        // characters, a space, then "1." and the content, and the span over indexes 0 to 2 covers
        // just the two placeholders.
        SpannableString spannableString = new SpannableString("一一 " + (i + 1) + "." + info.getContent());
        // the two leading placeholder characters are drawn transparent to indent the text
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
        spannableString.setSpan(
                colorSpan,
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vh.parsingContent.setText(spannableString);
        // The shadow is hidden only for a correct question when answerIsRight is false. A wrong
        // question sets it back to visible.
        if (info.isIsTrue()) {
            if (!answerIsRight) {
                vh.shadowView.setVisibility(View.GONE);
            }
            vh.parsingAnswerState.setText("回答正确");
            vh.parsingAnswerState.setTextColor(Color.parseColor("#30CD6D"));
            vh.parsingImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_tick_right));
        } else {
            vh.shadowView.setVisibility(View.VISIBLE);
            vh.parsingAnswerState.setText("回答错误");
            vh.parsingAnswerState.setTextColor(Color.parseColor("#FF6A00"));
            vh.parsingImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_tick_error));
        }
        vh.parsingAnswerTrue.setText("正确答案：" + info.getAnswer());
        // TextUtils.isEmpty treats null as empty. In that case the label is hidden and the text is
        // cleared, so a recycled row does not show the previous question's answer.
        if (TextUtils.isEmpty(info.getMyAnswer())) {
            vh.yourAnswerTip.setVisibility(View.GONE);
            vh.parsingAnswerYour.setText("");
        } else {
            vh.yourAnswerTip.setVisibility(View.VISIBLE);
            vh.parsingAnswerYour.setText(info.getMyAnswer());
        }
        // The listener captures this row's info and is replaced on every bind. Because putExtra
        // accepts the object, QuestionAnalysisInfo is Serializable or Parcelable.
        vh.itemPasring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, TestAnalysisActivity.class);
                intent.putExtra("questions", info);
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; rows map one to one to its entries.
        return list.size();
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class, so the row
     * layout must contain every bound id.
     */
    class Vh extends RecyclerView.ViewHolder {

        TextView parsingType;
        TextView parsingContent;
        ImageView parsingImg;
        TextView parsingAnswerState;
        TextView parsingAnswerTrue;
        TextView parsingAnswerYour;
        LinearLayout itemPasring;
        ShadowContainer shadowView;
        TextView yourAnswerTip;

        public Vh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

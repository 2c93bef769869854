/*
 * Shows one summary row per analysed test question: its number, its choice type, its text, a star
 * level and a correct-answer rate with counts. Questions flagged with isSign get a mark icon drawn
 * into the start of the title. Tapping a row opens the detail screen for the same test, passing
 * the question's object id and its list position. The list is held by reference, so the caller
 * must notify the adapter after it changes the list.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeaTestItemAnalysisDetailActivity;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestItemAnalysisInfo;
import com.norvolix.studyapp.ui.community.VerticalImageSpan;
import com.norvolix.studyapp.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class TeaTestItemAnalysisAdapter extends RecyclerView.Adapter<TeaTestItemAnalysisAdapter.Vh> {
    private Context mActivity;
    private List<TestItemAnalysisInfo> list = new ArrayList<>();

    /**
     * Not used for display; it is only forwarded to the detail screen when a row is tapped.
     */
    String testId;

    public TeaTestItemAnalysisAdapter(Context mActivity, List<TestItemAnalysisInfo> list, String testId) {
        this.mActivity = mActivity;
        this.list = list;
        this.testId=testId;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_test_item_analysis,parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh vh, final int position) {
        final TestItemAnalysisInfo info = list.get(position);
        String type;
        // Only type 1 gets the first label, and every other value, including 0 or unknown types,
        // gets the second.
        if (info.getType() == 1)
            type = " [单选] ";
        else
            type = " [多选] ";

        String index = info.getIndex() + ".";

        if (info.isSign()) {
            // The two leading spaces are placeholders: the span below covers only the first
            // character, so the icon replaces it and the second space keeps a gap before the
            // number.
            SpannableString ss = new SpannableString("  "+index + " "+type + info.getContent());
            Drawable image = mActivity.getResources().getDrawable(R.drawable.test_icon_mark);
            // Without bounds the drawable would have zero size and draw nothing; 36 by 48 sets the
            // icon's size in pixels.
            image.setBounds(0, 0, 36, 48);
            VerticalImageSpan imageSpan = new VerticalImageSpan(image);
            ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            vh.question_title.setText(ss);
        } else {
            vh.question_title.setText(index + " "+type + info.getContent());
        }
        vh.question_star.setStar(info.getLevel());
        // For example, rate 75, correct 3 and total 4 produce "正确率：75%（3/4)".
        vh.accuracy.setText("正确率：" + info.getCorrectRate() + "%" + "（" + info.getCorrectNum() + "/" + info.getTotalNum() + ")");
        // The threshold is inclusive, so a rate of 60 gets the first color and 59 gets the second.
        if (info.getCorrectRate() >= 60){
            vh.accuracy.setTextColor(Color.parseColor("#82889C"));
        }else{
            vh.accuracy.setTextColor(Color.parseColor("#FF5C00"));
        }

        vh.test_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time and the item is read again at
                // click time, so the row must be rebound after the list changes or the wrong
                // question may open.
                TeaTestItemAnalysisDetailActivity.start(mActivity,testId,list.get(position).getObjectID(),position);
            }
        });
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.test_item)
        LinearLayout test_item;
        @BindView(R.id.question_title)
        TextView question_title;
        @BindView(R.id.question_star)
        MyRatingBar question_star;
        @BindView(R.id.accuracy)
        TextView accuracy;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty view instead of throwing.
        return list == null ? 0 : list.size();
    }
}

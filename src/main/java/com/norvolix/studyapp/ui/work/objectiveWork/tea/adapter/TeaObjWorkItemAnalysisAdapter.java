/*
 * Shows one row per question of a task's analysis, with a numbered title, a type label, an
 * optional mark icon, a star level and the correct rate. Each row's click opens
 * TeaObjWorkItemDetailActivity for that question, passing the task id given to the constructor.
 * The list and task id are held for the adapter's whole life, and a null list yields an empty
 * adapter.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.VerticalImageSpan;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaObjWorkItemDetailActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkAnalysisInfo;
import com.norvolix.studyapp.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class TeaObjWorkItemAnalysisAdapter extends RecyclerView.Adapter<TeaObjWorkItemAnalysisAdapter.Vh> {
    private Context mActivity;
    private List<TeaObjWorkAnalysisInfo> list = new ArrayList<>();

    /**
     * Passed unchanged to the detail screen on every row click.
     */
    String taskId;

    public TeaObjWorkItemAnalysisAdapter(Context activity, List<TeaObjWorkAnalysisInfo> list, String taskId) {
        this.mActivity = activity;
        this.list = list;
        this.taskId = taskId;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_test_item_analysis, parent, false);
        return new Vh(convertView);
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        final TeaObjWorkAnalysisInfo paperAnalysisInfo = list.get(position);

        String type;
        // Only type 1 gets the single-choice label; every other value, including unknown ones,
        // gets the multiple-choice label.
        if (paperAnalysisInfo.getType() == 1){
            type = " [单选] ";
        }else {
            type = " [多选] ";
        }

        String combination =  paperAnalysisInfo.getSort() +  ".";

        if (paperAnalysisInfo.isSign()){
            // The two leading spaces give the icon span a character to replace; for sort 3, type 1
            // and content X the text is "  3.  [单选] X", and the first space becomes the mark icon.
            SpannableString spannableString = new SpannableString("  " + combination + " " + type + paperAnalysisInfo.getContent());

            Drawable drawable = mActivity.getResources().getDrawable(R.drawable.test_icon_mark);
            // The drawable needs explicit bounds before it goes into an image span, or it is drawn
            // with zero size; here it uses fixed pixel bounds.
            drawable.setBounds(0, 0, 36, 48);
            VerticalImageSpan span = new VerticalImageSpan(drawable);
            // The span covers only index 0, so the question text after it stays plain.
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.question_title.setText(spannableString);
        }else{
            holder.question_title.setText(combination +" " + type + paperAnalysisInfo.getContent());
        }

        holder.question_star.setStar(paperAnalysisInfo.getLevel());

        // For example a rate of 75 with 3 of 4 correct gives "正确率：75%（3/4)".
        holder.accuracy.setText("正确率：" + paperAnalysisInfo.getCorrectRate() + "%" + "（" + paperAnalysisInfo.getCorrectNum() + "/" + paperAnalysisInfo.getTotalNum() + ")");
        // The threshold is inclusive: a rate of 60 takes the first colour and 59 the second.
        if (paperAnalysisInfo.getCorrectRate() >= 60) {
            holder.accuracy.setTextColor(Color.parseColor("#82889C"));
        } else {
            holder.accuracy.setTextColor(Color.parseColor("#FF5C00"));
        }

        holder.test_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final value captured at bind time, and the object id is read
                // from the list when the click happens.
                TeaObjWorkItemDetailActivity.start(mActivity, taskId, list.get(position).getObjectID(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than a NullPointerException.
        return list == null ? 0 : list.size();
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
}

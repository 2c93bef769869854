/*
 * Lists peer evaluations of a work result. The isEval flag given at construction decides for every
 * row whether the reviewer's or the reviewed person's name and code are shown, and the score,
 * formatted review time and an optional comment follow.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.bean.EvaluationInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.List;

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.Vh> {

    private List<EvaluationInfo> list;
    private Activity mActivity;
    private boolean isEvaled;

    public EvaluationAdapter(Activity activity, List<EvaluationInfo> mList, boolean isEval) {
        mActivity = activity;
        list = mList;
        isEvaled = isEval;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_work_reslut_evaluation, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        EvaluationInfo info = list.get(position);
        // With isEvaled true, row 0 shows "1 " plus the reviewer's name; with false, it shows the
        // reviewed person's name.
        vh.eval_name.setText((position + 1) + " " + (isEvaled ? info.getReviewName() : info.getReviewedName()));
        vh.eval_code.setText(isEvaled ? info.getReviewCode() : info.getReviewedCode());
        vh.eval_score.setText(info.getScore() + "分");
        vh.eval_time.setText(TimeParsingUtils.getWeekDate(info.getReviewTime()));
        // TextUtils.isEmpty is true for null and "", so either hides the comment; the VISIBLE
        // branch turns it back on for recycled rows.
        if (TextUtils.isEmpty(info.getComment())) {
            vh.eval_text.setVisibility(View.GONE);
        } else {
            vh.eval_text.setVisibility(View.VISIBLE);
            vh.eval_text.setText("评语：" + info.getComment());
        }
    }

    @Override
    public int getItemCount() {
        // No null check here, so the list passed in must not be null.
        return list.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        TextView eval_name;
        TextView eval_code;
        TextView eval_time;
        TextView eval_score;
        TextView eval_text;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}

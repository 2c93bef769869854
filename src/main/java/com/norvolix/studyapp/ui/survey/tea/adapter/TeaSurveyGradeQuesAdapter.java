/*
 * Lists survey rating questions, each paired with the teacher chosen for it. Taps on the teacher
 * label go to a listener so the caller can pick a teacher for that row. Whether a teacher is set
 * depends on the question's teacher ID, not its name. After the caller updates an item, it must
 * notify the adapter for that row to redraw.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyGradeQues;

import java.util.List;

public class TeaSurveyGradeQuesAdapter extends RecyclerView.Adapter<TeaSurveyGradeQuesAdapter.Vh> {
    private Context mActivity;
    private List<SurveyGradeQues> list;
    /**
     * Public and may stay null. Taps are ignored until setonItemClickListener supplies a listener.
     */
    public ChooseTeaListener chooseTeaListener = null;

    public TeaSurveyGradeQuesAdapter(Context mActivity, List<SurveyGradeQues> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public TeaSurveyGradeQuesAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_survey_grade_ques, parent, false);
        return new TeaSurveyGradeQuesAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(final TeaSurveyGradeQuesAdapter.Vh vh, final int position) {
        SurveyGradeQues ques = list.get(position);
        vh.ques_title.setText(ques.getContent());
        // A null or empty teacher ID selects the placeholder prompt and its colour. Any non-empty
        // ID shows the stored teacher name, even if that name is empty.
        if (TextUtils.isEmpty(ques.getTeacherID())) {
            vh.ques_tea_name.setText("请选择教师");
            // Both branches set the text colour because a recycled holder would otherwise keep the
            // colour from its previous row.
            vh.ques_tea_name.setTextColor(Color.parseColor("#82889C"));
        } else {
            vh.ques_tea_name.setText(ques.getTeacherName());
            vh.ques_tea_name.setTextColor(Color.parseColor("#24354E"));
        }
        // The listener field is read when the click happens, so a listener set after binding still
        // gets taps. The position passed is the one captured when the row was bound.
        vh.ques_tea_name.setOnClickListener(view -> {
            if (chooseTeaListener != null)
                chooseTeaListener.choose(position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.ques_title)
        TextView ques_title;
        @BindView(R.id.ques_tea_name)
        TextView ques_tea_name;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setonItemClickListener(ChooseTeaListener chooseTeaListener) {
        this.chooseTeaListener = chooseTeaListener;
    }

    public interface ChooseTeaListener {
        /**
         * pos is the adapter position of the row whose teacher label was tapped.
         */
        void choose(int pos);
    }
}

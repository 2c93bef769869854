/*
 * Lists a student's answers to each question of a test, with the title, the answer given, whether
 * it was right and the correct answer. A showType fixed at construction decides how much is
 * revealed. The modes are everything, neither correctness nor the correct answer, or correctness
 * without the correct answer. Tapping a row reports its position to the OnItemClickListener.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysis;

import java.util.ArrayList;
import java.util.List;

public class StuTestItemAnalysisAdapter extends RecyclerView.Adapter<StuTestItemAnalysisAdapter.Vh> {
    private Context mActivity;
    private List<StuTestItemAnalysis.MyQuestion> list = new ArrayList<>();
    /**
     * A value of 0 shows everything and 1 hides both correctness and the correct answer. Any other
     * value hides only the correct answer.
     */
    int showType = 0;
    String MyTestID;
    public OnItemClickListener onItemClickListener = null;

    public StuTestItemAnalysisAdapter(Context activity, List<StuTestItemAnalysis.MyQuestion> list, String myTestID, int showType) {
        this.mActivity = activity;
        this.list = list;
        MyTestID = myTestID;
        this.showType = showType;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_stu_test_item_analysis, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh preViewHolder, int position) {
        StuTestItemAnalysis.MyQuestion question = list.get(position);
        String type;
        // Type 1 is single choice and any other value is multiple choice. For example, a type 1
        // question with index 3 and content X is titled [单选] 3.X.
        if (question.getType() == 1) {
            type = "[单选]";
        } else {
            type = "[多选]";
        }
        String questionNum = question.getIndex() + ".";
        preViewHolder.question_title.setText(type + " " + questionNum + question.getContent());
        preViewHolder.my_answer.setText(question.getMyAnswer());
        // The correct answer text is always filled in, even when showType hides it below.
        preViewHolder.true_answer.setText("正确答案：" + question.getAnswer());
        // Right answers get the tick icon, a green label and grey answer text. Wrong ones get the
        // error icon, an orange label and orange answer text.
        if (question.isTrue()) {
            preViewHolder.answer_img.setImageResource(R.drawable.ic_classroom_tick_right);
            preViewHolder.answer_state.setTextColor(Color.parseColor("#30CD6D"));
            preViewHolder.answer_state.setText("正确");
            preViewHolder.my_answer.setTextColor(Color.parseColor("#82889C"));
        } else {
            preViewHolder.answer_img.setImageResource(R.drawable.ic_classroom_tick_error);
            preViewHolder.answer_state.setTextColor(Color.parseColor("#FF6A00"));
            preViewHolder.answer_state.setText("错误");
            preViewHolder.my_answer.setTextColor(Color.parseColor("#FF6A00"));
        }
        // This block runs after the correctness colours, so mode 1 can reset the answer text to
        // grey rather than leave a wrong answer orange once correctness is hidden. Every branch
        // sets both visibilities, so each bind fully decides what the row shows.
        if (showType == 0) {
            //0为全部显示
            preViewHolder.true_answer.setVisibility(View.VISIBLE);
            preViewHolder.true_false_layout.setVisibility(View.VISIBLE);

        } else if (showType == 1) {
            //隐藏对错和正确答案
            preViewHolder.true_false_layout.setVisibility(View.GONE);
            preViewHolder.true_answer.setVisibility(View.GONE);
            preViewHolder.my_answer.setTextColor(Color.parseColor("#82889C"));
        } else {
            //只隐藏正确答案
            preViewHolder.true_false_layout.setVisibility(View.VISIBLE);
            preViewHolder.true_answer.setVisibility(View.GONE);
        }
        preViewHolder.test_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position sent is the one this row was bound with.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setonItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class Vh extends RecyclerView.ViewHolder {
        LinearLayout test_item;
        TextView question_title;
        LinearLayout true_false_layout;
        ImageView answer_img;
        TextView answer_state;
        TextView my_answer;
        TextView true_answer;

        public Vh(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}

/*
 * Lists a student's answers to choice questions. Each row shows the question, the given answer,
 * the correct answer and a right or wrong mark. Two constructor values shape every row: isTea
 * picks the label placed before the given answer, and showType decides whether the mark and the
 * correct answer stay visible. A tap on a row reports that row's position to the listener set
 * through setonItemClickListener. Until a listener is set, taps do nothing.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师查看具体作业回答adapter
 */
public class TeaObjWorkStuAnswerAdapter extends RecyclerView.Adapter<TeaObjWorkStuAnswerAdapter.Vh> {

    private Context mActivity;
    /**
     * The constructor replaces this with the caller's list, which may be null; getItemCount then
     * returns 0.
     */
    private List<ObjWorkStuAnswer.MyQuestion> list = new ArrayList<>();
    String MyTestID;
    /**
     * The mode is read on every bind. 0 shows both the mark and the correct answer, 2 hides both,
     * and any other value shows only the mark.
     */
    int showType = 0;
    /**
     * Chooses between the third-person and first-person answer label that is set at the start of
     * each bind.
     */
    boolean isTea = false;

    public TeaObjWorkStuAnswerAdapter(Context activity, List<ObjWorkStuAnswer.MyQuestion> data, String testID,int type,boolean isTea) {
        mActivity = activity;
        list = data;
        this.MyTestID = testID;
        showType = type;
        this.isTea = isTea;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_obj_work_stu_answer, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        final ObjWorkStuAnswer.MyQuestion question = list.get(position);

        if(isTea){
            holder.who_answer_text.setText("他的答案：");
        }else{
            holder.who_answer_text.setText("我的答案：");
        }
        int st = question.getType();
        String type = "";
        // Only type 1 counts as single choice, and every other value is labelled as multiple
        // choice. For example, type 1, sort 3 and content "X" give "[单选] 3.X".
        if(st == 1){
            type = "[单选]";
        }else{
            type = "[多选]";
        }
        String num = question.getSort() + ".";
        holder.question_title.setText(type + " " + num + question.getContent());
        holder.my_answer.setText(question.getMyAnswer());
        holder.true_answer.setText("正确答案：" + question.getAnswer());
        // Both branches set the image, the state text and both colours, so a reused row never
        // keeps the previous question's result.
        if(question.isTrue()){
            holder.answer_img.setImageResource(R.drawable.ic_classroom_tick_right);
            holder.answer_state.setTextColor(Color.parseColor("#30CD6D"));
            holder.answer_state.setText("正确");
            holder.my_answer.setTextColor(Color.parseColor("#82889C"));
        }else{
            holder.answer_img.setImageResource(R.drawable.ic_classroom_tick_error);
            holder.answer_state.setTextColor(Color.parseColor("#FF6A00"));
            holder.answer_state.setText("错误");
            holder.my_answer.setTextColor(Color.parseColor("#FF6A00"));
        }
        // This runs after the colouring above, so in mode 2 the grey answer colour replaces the
        // orange one that a wrong answer received.
        if(showType == 0){
            holder.true_answer.setVisibility(View.VISIBLE);
            holder.true_false_layout.setVisibility(View.VISIBLE);
        }else if(showType == 2) {
            //显示学生的答案
            holder.true_false_layout.setVisibility(View.GONE);
            holder.true_answer.setVisibility(View.GONE);
            holder.my_answer.setTextColor(Color.parseColor("#82889C"));
        }else{
            holder.true_false_layout.setVisibility(View.VISIBLE);
            holder.true_answer.setVisibility(View.GONE);
        }
        // A new listener is made on each bind. It reads onItemClickListener at click time, so a
        // listener set after binding still gets the taps. It reports the position captured at bind
        // time.
        holder.test_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * This is null until setonItemClickListener is called, and it is public, so it can also be
     * assigned directly.
     */
    public OnItemClickListener onItemClickListener = null;

    public void setonItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.test_item)
        LinearLayout test_item;
        @BindView(R.id.question_title)
        TextView question_title;
        @BindView(R.id.true_false_layout)
        LinearLayout true_false_layout;
        @BindView(R.id.answer_img)
        ImageView answer_img;
        @BindView(R.id.answer_state)
        TextView answer_state;
        @BindView(R.id.my_answer)
        TextView my_answer;
        @BindView(R.id.true_answer)
        TextView true_answer;
        @BindView(R.id.who_answer_text)
        TextView who_answer_text;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

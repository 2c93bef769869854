/*
 * Shows the answer options of one test question and tracks which ones are selected. The selection
 * lives in each option's selected flag. On bind it is seeded from the myAnswer string, and after
 * each tap it is rebuilt into a comma-joined answer string that is stored back in myAnswer and
 * sent to the listener. The type value sets the style and, for type 1 only, a one-choice rule;
 * other types let any number of options be toggled.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseQuestion;

import java.util.ArrayList;
import java.util.List;

public class CourseTestOptionAdapter extends RecyclerView.Adapter<CourseTestOptionAdapter.Vh> {

    private List<CourseQuestion.QuestionOption> list = new ArrayList<>();
    private Context mActivity;
    /**
     * Question type from the caller. Types 1 and 5 use the single-choice look, and only type 1
     * also limits selection to one option.
     */
    int type;
    /**
     * Comma-joined names of the selected options; each tap updates it and each bind reads it.
     */
    String myAnswer;
    public OnItemClickListener onItemClickListener = null;

    public CourseTestOptionAdapter(Context mActivity, List<CourseQuestion.QuestionOption> list, int type, String myAnswer) {
        this.mActivity = mActivity;
        this.list = list;
        this.type = type;
        this.myAnswer = myAnswer;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_stu_test_option, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh vh, final int position) {
        CourseQuestion.QuestionOption option = list.get(position);
        // 根据传进来的答案匹配列表
        if (!TextUtils.isEmpty(myAnswer)) {
            if (myAnswer.contains(option.getName())) {
                option.setSelected(true);
            } else {
                option.setSelected(false);
            }
        }
        vh.option_name.setText(option.getName());
        vh.option_content.setText(option.getContent());
        // Types 1 and 5 use the single-choice backgrounds and every other type uses the
        // multiple-choice ones; selected options get white text.
        if (type == 1 || type == 5) {
            if (option.isSelected()) {
                vh.option_name.setBackgroundResource(R.drawable.bg_test_question_single_normal);
                vh.option_name.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                vh.option_name.setBackgroundResource(R.drawable.bg_test_question_single_empty );
                vh.option_name.setTextColor(Color.parseColor("#24354E"));
            }
        } else {
            if (option.isSelected()) {
                vh.option_name.setBackgroundResource(R.drawable.bg_test_question_more_select);
                vh.option_name.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                vh.option_name.setBackgroundResource(R.drawable.bg_test_question_more_empty);
                vh.option_name.setTextColor(Color.parseColor("#24354E"));
            }
        }

        vh.option_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the option from the list at tap time, so it sees flags that other taps
                // have changed.
                if (list.get(position).isSelected()) {
                    // 单选
                    if (type == 1) {
                        // 不可以切换
                        return;
                    }
                    // 已选中,就取消，把其设置未选中状态
                    list.get(position).setSelected(false);
                } else {
                    // Single choice: selects the tapped option and clears every other option.
                    if (type == 1) {
                        // 单选
                        for (int i = 0; i < list.size(); i++) {
                            if (i == position) {
                                list.get(position).setSelected(true);
                            } else {
                                list.get(i).setSelected(false);
                            }
                        }
                    } else {
                        list.get(position).setSelected(true);
                    }
                }

                // Rebuilds the answer in list order rather than tap order; for example, tapping B
                // and then A gives "A,B" when A is listed first.
                String answer = "";
                for (CourseQuestion.QuestionOption x : list) {
                    if (x.isSelected() == true) {
                        if (TextUtils.isEmpty(answer)) {
                            answer += x.getName();
                        } else {
                            answer += "," + x.getName();
                        }
                    }
                }
                // Stored so that a later rebind marks the same options from the string.
                myAnswer = answer;
                if (onItemClickListener != null) {
                    // Runs after every tap that changes the selection. In multi-select types this
                    // includes clearing the last selected option, which sends an empty string.
                    onItemClickListener.onItemClick(position, answer);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.option_name)
        TextView option_name;
        @BindView(R.id.option_content)
        TextView option_content;
        @BindView(R.id.option_layout)
        LinearLayout option_layout;

        public Vh(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * 自定义的每个Item的点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String answer);
    }

    /**
     * 设置每个Item的点击监听
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

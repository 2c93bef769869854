/*
 * Shows the options of a question the student is answering and turns taps into an answer string.
 * onBindViewHolder copies the chosen state from myAnswer into each option's bSelected flag. It
 * then styles the option's name with single-choice drawables when type is 1 and multiple-choice
 * drawables otherwise. A tap updates the bSelected flags and rebuilds myAnswer as the comma-joined
 * names of the selected options, in list order. It then passes the position and that string to the
 * listener. The adapter does not refresh itself after a tap, so new styles appear only when rows
 * are bound again.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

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
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemInfo;

import java.util.ArrayList;
import java.util.List;

public class StuTestOptionAdapter extends RecyclerView.Adapter<StuTestOptionAdapter.Vh> {
    private List<StuTestItemInfo.Option> list = new ArrayList<>();
    private Context mActivity;
    public OnItemClickListener onItemClickListener = null;

    /**
     * Question kind: 1 allows one selected option, and any other value allows several.
     */
    int type;
    /**
     * The selected option names joined by commas, for example "A,C". It is read on every bind and
     * rewritten on every tap that changes the selection.
     */
    String myAnswer;

    public StuTestOptionAdapter(Context mActivity, List<StuTestItemInfo.Option> list, int type, String myAnswer) {
        this.mActivity = mActivity;
        this.list = list;
        this.type = type;
        this.myAnswer = myAnswer;
    }

    @Override
    public StuTestOptionAdapter.Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_stu_test_option, viewGroup, false);
        return new StuTestOptionAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(StuTestOptionAdapter.Vh holder, final int position) {
        // With an empty myAnswer, the existing bSelected flags are left as they are. Otherwise
        // each flag is recomputed by a substring test, so "A,C" selects A and C and clears B.
        if (!TextUtils.isEmpty(myAnswer)) {
            if (myAnswer.contains(list.get(position).getName())) {
                list.get(position).setbSelected(true);
            } else {
                list.get(position).setbSelected(false);
            }
        }

        StuTestItemInfo.Option model = list.get(position);
        holder.option_name.setText(model.getName());
        holder.option_content.setText(model.getContent());

        // Every branch sets both the background and the text color, so recycled rows never keep an
        // earlier option's style.
        if (type == 1) {
            if (model.isbSelected()) {
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_normal);
                holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_empty);
                holder.option_name.setTextColor(Color.parseColor("#24354E"));
            }
        } else {
            if (model.isbSelected()) {
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_more_select);
                holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_more_empty);
                holder.option_name.setTextColor(Color.parseColor("#24354E"));
            }
        }

        holder.option_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an already selected single-choice option returns early and skips the
                // listener. In multiple choice, the same tap toggles the option off.
                if (list.get(position).isbSelected()) {
                    if (type == 1) {
                        return;
                    } else {
                        list.get(position).setbSelected(false);
                    }
                } else {
                    if (type == 1) {
                        // In single choice, selecting one option clears all others, so tapping C
                        // while A is selected leaves only C selected.
                        for (int i = 0; i < list.size(); i++) {
                            if (i == position) {
                                list.get(position).setbSelected(true);
                            } else {
                                list.get(i).setbSelected(false);
                            }
                        }
                    } else {
                        list.get(position).setbSelected(true);
                    }
                }
                // Builds the answer in list order without a leading comma. With A and C selected
                // it becomes "A,C"; with nothing selected it stays empty.
                String current = "";
                for (StuTestItemInfo.Option option : list) {
                    if (option.isbSelected()) {
                        if (TextUtils.isEmpty(current)) {
                            current = current + option.getName();
                        } else {
                            current = current + "," + option.getName();
                        }
                    }
                }

                // Kept in sync so the next bind derives the same flags. An empty string makes the
                // bind leave the flags alone, and in that case they are already all cleared.
                myAnswer = current;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, current);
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

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index, String current);
    }

    /**
     * Replaces any earlier listener. With null, taps still change the selection but are not
     * reported.
     */
    public void setOnItemClickListener(StuTestOptionAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

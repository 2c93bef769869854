/*
 * Lists the options of one question on the analysis screen and marks the ones the student picked.
 * Each option's name is tested as a substring of myAnswer, and a picked option gets a filled
 * background. When type is not 1, that background also shows whether the picked option is correct.
 * The parent analysis adapter creates a new instance for every row and passes its display mode as
 * type.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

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
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysisDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class StuTestItemAnalysisDetailOptionAdapter extends RecyclerView.Adapter<StuTestItemAnalysisDetailOptionAdapter.Vh> {
    private List<StuTestItemAnalysisDetailInfo.Option> list = new ArrayList<>();
    private Context mActivity;

    /**
     * Display mode from the parent adapter. A value of 1 marks picked options without correctness;
     * every other value colors them as right or wrong.
     */
    int type;
    /**
     * The student's chosen option names in one string, for example "A,C". Null or empty means no
     * option is highlighted.
     */
    String myAnswer;

    public StuTestItemAnalysisDetailOptionAdapter(Context mActivity, List<StuTestItemAnalysisDetailInfo.Option> list, int type, String myAnswer) {
        this.mActivity = mActivity;
        this.list = list;
        this.type = type;
        this.myAnswer = myAnswer;
    }

    @Override
    public StuTestItemAnalysisDetailOptionAdapter.Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_stu_test_analysis_detail_option, viewGroup, false);
        return new StuTestItemAnalysisDetailOptionAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(StuTestItemAnalysisDetailOptionAdapter.Vh holder, final int position) {
        StuTestItemAnalysisDetailInfo.Option model = list.get(position);
        holder.option_name.setText(model.getName());
        holder.option_content.setText(model.getContent());

        // Resets to the unpicked look first, because holders are recycled and an earlier bind may
        // have left a highlighted style.
        holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_empty);
        holder.option_name.setTextColor(Color.parseColor("#24354E"));

        if (type == 1) {
            // This is a substring test: with myAnswer "A,C", option C matches and is highlighted,
            // while B keeps the reset style.
            if (TextUtils.isEmpty(myAnswer) || !myAnswer.contains(model.getName())) {

            } else {
                holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_normal);
                holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            if (TextUtils.isEmpty(myAnswer) || !myAnswer.contains(model.getName())) {

            } else {

                // A picked correct option gets the sure background and a picked wrong one the
                // error background. Unpicked options are not colored either way.
                if (model.isTrue()) {
                    holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_sure);
                    holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_error);
                    holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
                }

            }
        }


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

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

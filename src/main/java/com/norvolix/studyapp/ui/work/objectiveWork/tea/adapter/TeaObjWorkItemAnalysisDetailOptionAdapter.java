/*
 * Shows each option of one analysed question with its name, content, the number of people who
 * picked it and their share as text and as a progress bar. The option badge is styled only by
 * whether the option is correct, not by anyone's answer. The constructor also takes an overall
 * people count alongside the option list.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkAnalysisDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class TeaObjWorkItemAnalysisDetailOptionAdapter extends RecyclerView.Adapter<TeaObjWorkItemAnalysisDetailOptionAdapter.Vh> {
    private Context mActivity;
    private List<TeaObjWorkAnalysisDetailInfo.Option> list = new ArrayList<>();
    int allPeople;

    public TeaObjWorkItemAnalysisDetailOptionAdapter(Context activity, List<TeaObjWorkAnalysisDetailInfo.Option> list, int allPeople) {
        this.mActivity = activity;
        this.list = list;
        this.allPeople = allPeople;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_test_analysis_detail_option, parent, false);
        return new Vh(convertView);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        TeaObjWorkAnalysisDetailInfo.Option option = list.get(position);

        // Both branches set the background and text colour, so a recycled row never keeps the
        // previous option's style.
        if (option.isTrue()) {
            holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_sure);
            holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_empty);
            holder.option_name.setTextColor(Color.parseColor("#24354E"));
        }

        holder.option_name.setText(option.getName());
        holder.option_content.setText(option.getContent());
        // For example 5 pickers show as "5人" and a proportion of 25 as "25%".
        holder.select_people.setText(option.getSelectNum() + "人");
        holder.select_rate.setText(option.getProportion() + "%");

        // Fixing the max at 100 lets the proportion be used as progress directly, so 25 fills a
        // quarter of the bar.
        holder.select_pg.setMax(100);
        holder.select_pg.setProgress(option.getProportion());
    }

    @Override
    public int getItemCount() {
        // A null option list yields no rows.
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.option_name)
        TextView option_name;
        @BindView(R.id.option_content)
        TextView option_content;
        @BindView(R.id.select_people)
        TextView select_people;
        @BindView(R.id.select_rate)
        TextView select_rate;
        @BindView(R.id.select_pg)
        ProgressBar select_pg;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

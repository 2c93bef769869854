/*
 * Lists the answer options of one question, drawn as rows inside a detail page. Each row shows the
 * option letter, styled as filled for a correct option and as an outline otherwise, then the
 * option text, how many people picked it and their percentage. The same percentage drives a
 * progress bar. The list and a total count come in through the constructor and are not changed
 * afterwards.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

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
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestItemAnalysisDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class TeaTestItemAnalysisDetailOptionAdapter extends RecyclerView.Adapter<TeaTestItemAnalysisDetailOptionAdapter.Vh> {

    private Context mActivity;
    private List<TestItemAnalysisDetailInfo.Option> list = new ArrayList<>();
    int allPeople;

    public TeaTestItemAnalysisDetailOptionAdapter(Context mActivity, List<TestItemAnalysisDetailInfo.Option> list, int allPeople) {
        this.mActivity = mActivity;
        this.list = list;
        this.allPeople = allPeople;
    }

    @Override
    public TeaTestItemAnalysisDetailOptionAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_test_analysis_detail_option,
                parent, false);
        return new TeaTestItemAnalysisDetailOptionAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(TeaTestItemAnalysisDetailOptionAdapter.Vh vh, int position) {
        TestItemAnalysisDetailInfo.Option option = list.get(position);
        // Correct options get the filled background with white text, and others get the outline
        // background with dark text. Both branches run so that recycled rows are restyled.
        if (option.isTrue()){
            vh.option_name.setBackgroundResource(R.drawable.bg_test_question_single_sure);
            vh.option_name.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            vh.option_name.setBackgroundResource(R.drawable.bg_test_question_single_empty);
            vh.option_name.setTextColor(Color.parseColor("#24354E"));
        }
        vh.option_name.setText(option.getName());
        vh.option_content.setText(option.getContent());

        // For example, 12 selections show "12人".
        vh.select_people.setText(option.getSelectNum() + "人");
        vh.select_rate.setText(option.getProportion() + "%");
        // The maximum is set before the progress so that the proportion is read on a 0 to 100
        // scale. A proportion of 40 shows "40%" and fills 40% of the bar.
        vh.select_pg.setMax(100);
        vh.select_pg.setProgress(option.getProportion());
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

    @Override
    public int getItemCount() {
        // A null option list gives zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }
}

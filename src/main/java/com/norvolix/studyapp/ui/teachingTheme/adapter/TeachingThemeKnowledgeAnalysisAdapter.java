/*
 * Lists one student's knowledge items, each with a name, a progress bar and a rate text. The rate
 * drives all three visible details. At 60 or above the bar uses the normal progress drawable, and
 * below 60 (including negative, "not studied" values) it uses the red one. The bar shows the rate
 * as an int, with negatives clamped to 0. The text shows the formatted rate with "%", or the
 * not-studied label when the rate is negative. Rows are created and bound by the usual
 * RecyclerView adapter calls.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeStu;
import com.norvolix.studyapp.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class TeachingThemeKnowledgeAnalysisAdapter extends RecyclerView.Adapter<TeachingThemeKnowledgeAnalysisAdapter.Vh> {
    /**
     * Any Context can be passed. It supplies the inflater and the resources for the progress
     * drawables.
     */
    private Context mActivity;
    private List<TeachingThemeStu.Stu.KnowledgeItem> list = new ArrayList<>();

    public TeachingThemeKnowledgeAnalysisAdapter(Context activity, List<TeachingThemeStu.Stu.KnowledgeItem> list) {
        mActivity = activity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_knowledge_analysis, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        TeachingThemeStu.Stu.KnowledgeItem item = list.get(position);

        // The drawable is chosen on every bind because holders are recycled. For example, 59.9
        // gets the red drawable and 60 the normal one.
        if (item.getCorrectRate()>=60)
            holder.knowledge_pg_bar.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.bg_test_item_option_progress));
        else
            holder.knowledge_pg_bar.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.bg_red_item_option_progress));

        holder.knowledge_name.setText(item.getKnowledgeName());
        // A negative rate becomes 0 so the bar shows empty. Otherwise, if the rate has a fraction,
        // the int cast drops it, so 72.8 gives 72.
        holder.knowledge_pg_bar.setProgress(item.getCorrectRate()<0?0:(int)item.getCorrectRate());
        holder.knowledge_rate.setText(item.getCorrectRate()<0?"未学习":NumberUtil.formatNoZero(item.getCorrectRate())+"%");

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }


    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.knowledge_name)
        TextView knowledge_name;
        @BindView(R.id.knowledge_pg_bar)
        ProgressBar knowledge_pg_bar;
        @BindView(R.id.knowledge_rate)
        TextView knowledge_rate;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

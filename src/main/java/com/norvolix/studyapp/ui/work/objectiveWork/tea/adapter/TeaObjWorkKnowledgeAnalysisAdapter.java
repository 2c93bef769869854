/*
 * Shows one row per knowledge point, with the point's name, a progress bar and a percentage label
 * that all come from the same accuracy value. onCreateViewHolder inflates a row, and Vh binds its
 * views through ButterKnife. onBindViewHolder then fills the row from the list entry at that
 * position. The list given to the constructor is stored as the same reference, so the caller must
 * notify the adapter after changing it.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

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
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师查看客观作业--班级掌握度讲解
 */
public class TeaObjWorkKnowledgeAnalysisAdapter extends RecyclerView.Adapter<TeaObjWorkKnowledgeAnalysisAdapter.Vh> {

    private Context mActivity;
    /**
     * The constructor replaces this empty list with whatever it receives, including null.
     * getItemCount treats null as zero rows.
     */
    private List<KnowledgeInfo> list = new ArrayList<>();
    String taskId;

    public TeaObjWorkKnowledgeAnalysisAdapter(Context activity, List<KnowledgeInfo> data,String id) {
        mActivity = activity;
        list = data;
        taskId = id;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_knowledge_analysis, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        KnowledgeInfo info = list.get(position);
        int acc = info.getAcc();
        // Sixty is the cut-off: an accuracy of 60 gets the first drawable and 59 gets the red one.
        // The drawable is set on every bind so that a reused bar never keeps the previous row's
        // colour.
        if(acc >= 60){
            holder.knowledge_pg_bar.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.bg_test_item_option_progress));
        }else{
            holder.knowledge_pg_bar.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.bg_red_item_option_progress));
        }
        holder.knowledge_name.setText(info.getKnowledgeName());
        // The bar and the label share one number. For example, an accuracy of 75 sets progress 75
        // and shows "75%".
        holder.knowledge_pg_bar.setProgress(info.getAcc());
        holder.knowledge_rate.setText(info.getAcc() + "%");
    }

    @Override
    public int getItemCount() {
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

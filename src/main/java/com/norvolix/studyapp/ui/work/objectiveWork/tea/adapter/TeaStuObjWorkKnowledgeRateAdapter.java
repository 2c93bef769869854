/*
 * Lists, for each knowledge point, how many questions one student got right out of how many, with
 * the student's accuracy placed next to the average accuracy. onCreateViewHolder inflates a row,
 * Vh binds its views, and onBindViewHolder copies the values from the entry at that position. The
 * list given to the constructor is kept as the same reference, so changes made by the caller
 * appear only after the adapter is notified.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师查看具体学生每个知识点掌握程度（列表）
 */
public class TeaStuObjWorkKnowledgeRateAdapter extends RecyclerView.Adapter<TeaStuObjWorkKnowledgeRateAdapter.Vh> {

    private Context mActivity;
    /**
     * The constructor replaces this with its argument, and a null list gives zero rows.
     */
    private List<KnowledgeCurrentInfo> list = new ArrayList<>();

    public TeaStuObjWorkKnowledgeRateAdapter(Context activity, List<KnowledgeCurrentInfo> data) {
        mActivity = activity;
        list = data;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_knowledge_correct, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        final KnowledgeCurrentInfo info = list.get(position);
        holder.knowledge_name.setText(info.getKnowledgeName());
        // The count is split across two views that read as one. For example, 3 right of 5 shows
        // "3/" and "5题".
        holder.true_num.setText(info.getTrueNum()+"/");
        holder.question_num.setText(info.getQuestionNum()+"题");
        // The empty-string prefix turns the number into text, because an int passed straight to
        // setText would be read as a string resource id. No percent sign is added here.
        holder.his_current_rate.setText(""+info.getAcc());
        holder.avg_current_rate.setText(""+info.getAvgAcc());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.knowledge_name)
        TextView knowledge_name;
        @BindView(R.id.true_num)
        TextView true_num;
        @BindView(R.id.question_num)
        TextView question_num;
        @BindView(R.id.his_current_rate)
        TextView his_current_rate;
        @BindView(R.id.avg_current_rate)
        TextView avg_current_rate;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

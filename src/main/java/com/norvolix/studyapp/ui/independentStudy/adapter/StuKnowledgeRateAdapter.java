/*
 * Shows one row per KnowledgeCurrentInfo in a RecyclerView. onCreateViewHolder inflates
 * item_exercise_knowledge_correct_stu into a Vh, which binds its four text views. onBindViewHolder
 * then writes the knowledge name, right count, question count and accuracy of the item at that
 * position.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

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

public class StuKnowledgeRateAdapter extends  RecyclerView.Adapter<StuKnowledgeRateAdapter.Vh> {
    /**
     * The constructor replaces this empty default with its argument, which may be null;
     * getItemCount then reports zero.
     */
    private List<KnowledgeCurrentInfo> list = new ArrayList<>();
    private Context mActivity;
    public StuKnowledgeRateAdapter(Context mActivity, List<KnowledgeCurrentInfo> list){
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own Context rather than the parent's, and passes
        // attachToRoot false because RecyclerView attaches the row.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_exercise_knowledge_correct_stu, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        KnowledgeCurrentInfo knowledgeCurrentInfo = list.get(position);
        holder.knowledge_name.setText(knowledgeCurrentInfo.getKnowledgeName());
        holder.true_num.setText(knowledgeCurrentInfo.getTrueNum()+"/");
        holder.question_num.setText(knowledgeCurrentInfo.getQuestionNum()+"题");
        // Concatenating with "" keeps setText from taking the number as a resource id.
        holder.his_current_rate.setText(knowledgeCurrentInfo.getAcc()+"");
    }

    @Override
    public int getItemCount() {
        return list == null?0:list.size();
    }

    class Vh extends RecyclerView.ViewHolder{
        @BindView(R.id.knowledge_name)
        TextView knowledge_name;
        @BindView(R.id.true_num)
        TextView true_num;
        @BindView(R.id.question_num)
        TextView question_num;
        @BindView(R.id.his_current_rate)
        TextView his_current_rate;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

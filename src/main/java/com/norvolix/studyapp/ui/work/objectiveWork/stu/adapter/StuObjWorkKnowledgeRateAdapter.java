/*
 * Shows, for each knowledge point, how many questions the student got right out of how many, their
 * accuracy beside the average accuracy, and an up or down arrow comparing the two. It only
 * displays the list it is given and has no click handling.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;

import java.util.ArrayList;
import java.util.List;

public class StuObjWorkKnowledgeRateAdapter extends RecyclerView.Adapter<StuObjWorkKnowledgeRateAdapter.Vh> {

    private Context mActivity;
    private List<KnowledgeCurrentInfo> list=new ArrayList<>();

    public StuObjWorkKnowledgeRateAdapter(Context mActivity,
                                          List<KnowledgeCurrentInfo> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public StuObjWorkKnowledgeRateAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_knowledge_correct_stu, parent, false);
        return new StuObjWorkKnowledgeRateAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(StuObjWorkKnowledgeRateAdapter.Vh holder, final int position) {
        final KnowledgeCurrentInfo info=list.get(position);
        holder.knowledge_name.setText(info.getKnowledgeName());
        // The count is split over two views: 3 correct out of 5 shows "3/" and "5题".
        holder.true_num.setText(info.getTrueNum()+"/");
        holder.question_num.setText(info.getQuestionNum()+"题");
        // Concatenating with "" turns the number into text, so it is shown as raw value with no
        // rounding or percent sign.
        holder.his_current_rate.setText(""+info.getAcc());
        holder.avg_current_rate.setText(""+info.getAvgAcc());

        // A tie counts as up, so a rate equal to the average still shows the up arrow.
        if(info.getAcc()>=info.getAvgAcc()){
            holder.up_down_img.setImageResource(R.drawable.up_arrow);
        }else if(info.getAcc()<info.getAvgAcc()){
            holder.up_down_img.setImageResource(R.drawable.down_arrow);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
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
        @BindView(R.id.up_down_img)
        ImageView up_down_img;
        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

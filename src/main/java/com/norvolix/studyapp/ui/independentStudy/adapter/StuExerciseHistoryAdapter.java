/*
 * Feeds a list of ExerciseHistory records into a RecyclerView, one item_exercise_history row per
 * record. onCreateViewHolder inflates a row and wraps it in BaseViewHolder, whose constructor
 * binds its views. onBindViewHolder then fills those views from the record at that position and
 * makes the row open StuExerciseActivity for that record's ObjectID. The constructor keeps the
 * caller's list reference as it is.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.independentStudy.act.StuExerciseActivity;
import com.norvolix.studyapp.ui.independentStudy.bean.ExerciseHistory;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.List;

public class StuExerciseHistoryAdapter extends RecyclerView.Adapter {
    private List<ExerciseHistory> list;
    private Context mActivity;
    public OnItemClickListener onItemClickListener = null;

    public StuExerciseHistoryAdapter(Context mActivity, List<ExerciseHistory> list) {

        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise_history,parent,false));
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the click listener below can capture this record.
        final ExerciseHistory historyInfo = list.get(position);
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.exercise_knowledge_num.setText("知识点："+historyInfo.getKnowledgeNum());
        baseViewHolder.exercise_time.setText(TimeParsingUtils.dateFormat(historyInfo.getStartTime(),"yyyy-MM-dd HH:mm"));
        // Count and total sit in separate views; with 7 right out of 10 they read "7/" followed by
        // "10" and the question suffix.
        baseViewHolder.true_num.setText(historyInfo.getTrueNum()+"/");
        baseViewHolder.question_num.setText(historyInfo.getQuestionNum()+"题");
        // Appending "" turns the int into text; passing the int alone would pick setText(int),
        // which treats it as a string resource id.
        baseViewHolder.exercise_current_rate.setText(historyInfo.getMyScore()+"");
        // Any MyMinute below 1, zero included, shows as "<1"; 12 shows as "12".
        baseViewHolder.use_time.setText((historyInfo.getMyMinute()<1?"<1":historyInfo.getMyMinute())+"");
            baseViewHolder.history_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StuExerciseActivity.start(mActivity,historyInfo.getObjectID());
                }
            });
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return list == null?0:list.size();
    }
    /**
     * Static holder; ButterKnife.bind in the constructor fills its BindView fields before any
     * onBindViewHolder call reads them.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.exercise_knowledge_num)
        TextView exercise_knowledge_num;
        @BindView(R.id.exercise_time)
        TextView exercise_time;
        @BindView(R.id.item_head)
        LinearLayout  item_head;
        @BindView(R.id.true_num)
        TextView true_num;
        @BindView(R.id.question_num)
        TextView question_num;
        @BindView(R.id.exercise_current_rate)
        TextView exercise_current_rate;
        @BindView(R.id.use_time)
        TextView use_time;
        @BindView(R.id.history_item)
        LinearLayout history_item;
        public BaseViewHolder(View view){
            super(view);
           ButterKnife.bind(this,view);
        }
    }
    public void setonItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        void onItemClick(View view, ExerciseHistory test) ;
    }
}

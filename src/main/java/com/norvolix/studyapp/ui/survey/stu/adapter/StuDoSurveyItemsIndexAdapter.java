/*
 * Shows one numbered cell per survey question, marking the current question and which questions
 * already have an answer. Each cell shows its position plus one. Tapping the number reports the
 * position to the listener, which can then move to that question.
 */
package com.norvolix.studyapp.ui.survey.stu.adapter;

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
import com.norvolix.studyapp.ui.survey.stu.bean.DoSurveyInfo;

import java.util.ArrayList;
import java.util.List;

public class StuDoSurveyItemsIndexAdapter extends RecyclerView.Adapter<StuDoSurveyItemsIndexAdapter.Vh> {
    private List<DoSurveyInfo.Question> list=new ArrayList<>();
    private Context mActivity;
    public OnItemClickListener onItemClickListener = null;
    /**
     * Index of the question shown as current; the constructor sets it and nothing in this class
     * changes it later.
     */
    int current=0;

    public StuDoSurveyItemsIndexAdapter(Context mActivity,List<DoSurveyInfo.Question> list,int current) {
        this.mActivity=mActivity;
        this.list=list;
        this.current=current;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_test_items_index, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        DoSurveyInfo.Question question=list.get(position);
        // Only the current cell gets the highlight background, and the others have theirs cleared,
        // because holders are reused and would otherwise keep an old highlight.
        if(current == position){
            vh.current_item.setBackgroundResource(R.drawable.bg_test_current_item);
        }else {
            vh.current_item.setBackground(null);
        }
        vh.index_text.setText(String.valueOf(position + 1));
        // An unanswered current cell gets no label background so the highlight shows through,
        // other unanswered cells get the empty look, and answered cells get the filled look even
        // when current. Example: with current 2 and the question at position 2 unanswered, the
        // cell shows "3" with no label background.
        if(TextUtils.isEmpty(question.getMyAnswer())){
            if(current == position){
                vh.index_text.setBackground(null);
            }else {
                vh.index_text.setBackgroundResource(R.drawable.bg_test_question_single_empty);
            }
            vh.index_text.setTextColor(Color.parseColor("#24354E"));
        }else{
            vh.index_text.setBackgroundResource(R.drawable.bg_test_question_single_normal);
            vh.index_text.setTextColor(Color.parseColor("#FFFFFF"));
        }
        vh.index_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Reports only the bound position; the adapter does not move current itself.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.index_text)
        TextView index_text;
        @BindView(R.id.current_item)
        LinearLayout current_item;

        public Vh(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }


    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

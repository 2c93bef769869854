/*
 * Draws a list of question-number cells that shows, for each question, either whether it was
 * answered or whether it was correct, and marks which one is current. The mode and the current
 * position are fixed when the adapter is built. Tapping a number passes its position to the
 * OnItemClickListener so the caller can move to that question.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysisDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class StuTestAnalysisItemsIndexAdapter extends RecyclerView.Adapter<StuTestAnalysisItemsIndexAdapter.Vh> {
    private Context mActivity;
    private List<StuTestItemAnalysisDetailInfo> list = new ArrayList<>();
    public OnItemClickListener onItemClickListener = null;
    /**
     * A value of 1 selects the answering view, which shows answered versus unanswered. Any other
     * value selects the review view, which shows correct versus wrong.
     */
    int showType = 0;
    /**
     * Adapter position of the question being viewed; its cell gets the highlight frame.
     */
    int current=0;

    public StuTestAnalysisItemsIndexAdapter(Context activity, List<StuTestItemAnalysisDetailInfo> list, int choose,int current) {
        this.mActivity = activity;
        this.list = list;
        this.showType = choose;
        this.current=current;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_test_items_index, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh preViewHolder, int position) {
        StuTestItemAnalysisDetailInfo itemInfo = list.get(position);
        preViewHolder.index_text.setText(String.valueOf(itemInfo.getIndex()));
        // Both branches set the frame, so a recycled cell never keeps another position's
        // highlight.
        if (current==position){
            preViewHolder.current_item.setBackgroundResource(R.drawable.bg_test_current_item);
        }else {
            preViewHolder.current_item.setBackground(null);
        }
        if (showType == 1) {
            //作答
            //如果该题未答
            if (TextUtils.isEmpty(itemInfo.getMyAnswer())) {
                //如果是当前的,只显示外层选中背景
                if (current==position){
                    // An unanswered current question shows only the outer highlight with no inner
                    // background. An unanswered question elsewhere gets the empty-style
                    // background.
                    preViewHolder.index_text.setBackground(null);
                }else {
                    preViewHolder.index_text.setBackgroundResource(R.drawable.bg_test_question_single_empty);
                }
                // Unanswered cells use dark text, while answered cells below use white text on the
                // filled background.
                preViewHolder.index_text.setTextColor(Color.parseColor("#24354E"));
            } else {
                preViewHolder.index_text.setBackgroundResource(R.drawable.bg_test_question_single_normal);
                preViewHolder.index_text.setTextColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            // In review mode only isTrue decides the colour, and the current cell still keeps its
            // highlight frame set above.
            if (itemInfo.isTrue()){
                preViewHolder.index_text.setBackgroundResource(R.drawable.bg_test_question_single_sure);
                preViewHolder.index_text.setTextColor(Color.parseColor("#FFFFFF"));
            }else {
                preViewHolder.index_text.setBackgroundResource(R.drawable.bg_test_question_single_error);
                preViewHolder.index_text.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        preViewHolder.index_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position sent is the one this cell was bound with.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView index_text;
        LinearLayout current_item;
        public Vh(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}

/*
 * Creates rows from the question-parsing layout for a RecyclerView. The item count is fixed at
 * ten, and onBindViewHolder sets no data on them, so every row shows the layout exactly as
 * inflated. The activity is used only to get a LayoutInflater, and the list passed in is kept but
 * not read.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.bean.QuestionAnalysisInfo;

import java.util.List;

public class QuestionAnalysisAdapter extends RecyclerView.Adapter<QuestionAnalysisAdapter.Vh> {
    private FragmentActivity mActivity;
    private List<QuestionAnalysisInfo> list;

    public QuestionAnalysisAdapter(FragmentActivity mActivity, List<QuestionAnalysisInfo> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_classroom_question_parsing, viewGroup, false);
        return new Vh(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int i) {

    }

    @Override
    public int getItemCount() {
        // The count is constant and does not depend on the list's size.
        return 10;
    }

    class Vh extends RecyclerView.ViewHolder {

        public Vh(@NonNull View itemView) {
            super(itemView);
        }
    }

}

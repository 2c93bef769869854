/*
 * Supplies a RecyclerView with rows inflated from the question-parsing item layout. The holder
 * keeps only the inflated view and binds nothing into it.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvolix.studyapp.R;

import java.util.ArrayList;
import java.util.List;

public class AskAnalysisAdapter extends RecyclerView.Adapter<AskAnalysisAdapter.Vh>{

    private FragmentActivity mActivity;
    private List<String> list = new ArrayList<>();
    public AskAnalysisAdapter(FragmentActivity mActivity, List<String> list ){
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_classroom_question_parsing, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at ten whatever the stored list holds.
        return 10;
    }

    class Vh extends RecyclerView.ViewHolder {

        public Vh(View itemView) {
            super(itemView);
        }
    }

}

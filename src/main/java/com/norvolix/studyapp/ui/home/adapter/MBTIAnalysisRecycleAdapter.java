/*
 * Shows the nested list inside an MBTIAnalysisAdapter section, one string per
 * item_mbti_analysis_recycle row. Each row also shows a point view, but only when there is more
 * than one line.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;

import java.util.List;

public class MBTIAnalysisRecycleAdapter extends RecyclerView.Adapter<MBTIAnalysisRecycleAdapter.Vh> {
    /**
     * Kept by reference as given; if it is null, the list has zero rows.
     */
    private List<String> list;
    private FragmentActivity mActivity;

    public MBTIAnalysisRecycleAdapter(FragmentActivity activity, List<String> list){
        this.mActivity=activity;
        this.list=list;

    }



    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_mbti_analysis_recycle, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {

        // RecyclerView calls onBindViewHolder only when getItemCount is above zero, so the list is
        // non-null here. For example, a result of three lines shows the point on each row, while a
        // single line hides it.
        if (list.size()>1){
            vh.point_tv.setVisibility(View.VISIBLE);
        }else {
            vh.point_tv.setVisibility(View.GONE);
        }
        vh.content_tv.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list==null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {


        @BindView(R.id.content_tv)
        TextView content_tv;
        @BindView(R.id.point_tv)
        TextView point_tv;


        public Vh(@NonNull View itemView) {
            super(itemView);
            // Fills content_tv and point_tv through MBTIAnalysisRecycleAdapter$Vh_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Click callback that receives the row view and its position; setonItemClickListener stores
     * it.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener onItemClickListener = null;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

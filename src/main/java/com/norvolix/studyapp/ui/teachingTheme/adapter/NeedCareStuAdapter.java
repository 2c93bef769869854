/*
 * Lists students in a RecyclerView, one row each with a row number, name and student code.
 * onCreateViewHolder inflates item_teaching_need_care_stu_name and onBindViewHolder copies the
 * entry at the same position into the row.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.teachingTheme.bean.NeedCareInfo;

import java.util.ArrayList;
import java.util.List;

public class NeedCareStuAdapter extends RecyclerView.Adapter<NeedCareStuAdapter.Vh> {
    /**
     * The constructor always replaces this default with the caller's list; a null list makes
     * getItemCount report zero rows.
     */
    private List<NeedCareInfo.Stu> list = new ArrayList<>();
    private Context mActivity;

    public NeedCareStuAdapter(Context mActivity, List<NeedCareInfo.Stu> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public NeedCareStuAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_teaching_need_care_stu_name, parent, false);
        return new Vh(inflate);
    }

    @Override
    public void onBindViewHolder(final Vh holder, final int position) {
        NeedCareInfo.Stu stu=list.get(position);
        // Rows are numbered from 1, so position 0 shows "1".
        holder.name_num_text.setText((position+1)+"");
        holder.name_text.setText(stu.getStuName());
        // The code is passed to setText as returned, with no empty-text substitution.
        holder.stu_id_text.setText(stu.getStuCode());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Non-static inner holder; ButterKnife.bind fills its three TextViews from the row view.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.name_num_text)
        TextView name_num_text;
        @BindView(R.id.name_text)
        TextView name_text;
        @BindView(R.id.stu_id_text)
        TextView stu_id_text;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

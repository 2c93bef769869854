/*
 * Shows the bottom level of the knowledge tree, one row per node with its name and an image that
 * appears only for nodes flagged weak. Rows take no clicks and the selection image is always
 * hidden, so this adapter only displays the list it was handed. The list is kept by reference, and
 * a null list yields no rows.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseKnowledgeMenu;

import java.util.ArrayList;
import java.util.List;

public class CourseKnowledgeChartLowestAdapter extends RecyclerView.Adapter<CourseKnowledgeChartLowestAdapter.Vh> {

    private Context mActivity;
    private List<CourseKnowledgeMenu> list = new ArrayList<>();

    public CourseKnowledgeChartLowestAdapter(Context activity, List<CourseKnowledgeMenu> list) {
        mActivity = activity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_knowledge_tree_lowest_child, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(CourseKnowledgeChartLowestAdapter.Vh holder, final int position) {
        CourseKnowledgeMenu data = list.get(position);
        // The weak flag is read on every bind, so a recycled holder never keeps a previous row's
        // visibility.
        if (data.isWeak()){
            holder.img_rate.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE, unlike GONE, keeps the image's space in the layout, so the name sits in
            // the same place whether or not a node is weak.
            holder.img_rate.setVisibility(View.INVISIBLE);
        }
        holder.tree_child_name.setText(data.getName());
        // The image is hidden with GONE on every bind, so the selection image never takes space in
        // these rows.
        holder.img_select.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.img_rate)
        ImageView img_rate;
        @BindView(R.id.tree_child_name)
        TextView tree_child_name;
        @BindView(R.id.img_select)
        ImageView img_select;
        @BindView(R.id.parent_lowest_child_layout)
        LinearLayout parent_lowest_child_layout;
    }

    public interface OnSelectListener {
        void select();
    }

    public OnSelectListener onSelectListener = null;

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

}

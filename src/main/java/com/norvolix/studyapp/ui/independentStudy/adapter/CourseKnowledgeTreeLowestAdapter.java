/*
 * Lists the deepest nodes of the knowledge tree as plain read-only rows. The parent tree adapter
 * creates one of these for each level 1 node and hands it that node's child list. Each row shows
 * only the node name, with the rate and select images hidden.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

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
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeMenu;

import java.util.ArrayList;
import java.util.List;

public class CourseKnowledgeTreeLowestAdapter extends RecyclerView.Adapter<CourseKnowledgeTreeLowestAdapter.Vh> {
    private Context mActivity;
    private List<KnowledgeMenu> list = new ArrayList<>();


    public CourseKnowledgeTreeLowestAdapter(Context mActivity, List<KnowledgeMenu> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_knowledge_tree_lowest_child, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        final KnowledgeMenu knowledgeMenu = list.get(position);
        // Both images are hidden on every bind, not once, so a recycled row always ends up with
        // them hidden.
        holder.img_rate.setVisibility(View.GONE);
        // exam knowledge points are marked with a trailing "*"
        holder.tree_child_name.setText(knowledgeMenu.getName() + (knowledgeMenu.isExamKnowledge()?"*":""));
        holder.img_select.setVisibility(View.GONE);

    }


    @Override
    public int getItemCount() {
        // A null child list, which the parent adapter may pass through unchanged, yields zero rows
        // instead of failing.
        return null == list ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.img_rate)
        ImageView img_rate;
        @BindView(R.id.tree_child_name)
        TextView tree_child_name;
        @BindView(R.id.img_select)
        ImageView img_select;
        @BindView(R.id.parent_lowest_child_layout)
        LinearLayout parent_lowest_child_layout;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnSelectListener {
        public void select();
    }

    public OnSelectListener onSelectListener = null;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}

/*
 * Displays one level of a knowledge tree, where each row shows a node's name, an open/closed icon
 * and a nested RecyclerView holding its children. Level-1 nodes hand their children to the
 * leaf-row adapter, and nodes at any other level nest a fresh instance of this adapter, so the
 * tree is built as RecyclerViews inside RecyclerViews. The open flag lives on the shared
 * CourseKnowledgeMenu objects, and tapping a row's name toggles it and rebinds this level.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseKnowledgeMenu;

import java.util.ArrayList;
import java.util.List;

public class CourseKnowledgeChartAdapter extends RecyclerView.Adapter<CourseKnowledgeChartAdapter.Vh> {

    private Context mActivity;
    private List<CourseKnowledgeMenu> list = new ArrayList<>();

    public CourseKnowledgeChartAdapter(Context activity, List<CourseKnowledgeMenu> list) {
        mActivity = activity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_knowledge_tree_parent, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(CourseKnowledgeChartAdapter.Vh holder, final int position) {
        final CourseKnowledgeMenu data = list.get(position);
        holder.tree_parent_name.setText(data.getName());
        // Level 0 rows get a background distinct from the one used for all deeper levels.
        if (data.getLevel() == 0){
            holder.parent_name_layout.setBackgroundColor(Color.parseColor("#1082889C"));
        }else {
            holder.parent_name_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // Open nodes show the close icon and their children list; closed nodes hide the list with
        // GONE, so it takes no space.
        if (data.isOpen()) {
            holder.img_open_state.setImageResource(R.drawable.icon_practice_close);
            holder.tree_parent_recycle.setVisibility(View.VISIBLE);
        } else {
            holder.img_open_state.setImageResource(R.drawable.icon_practice_open);
            holder.tree_parent_recycle.setVisibility(View.GONE);
        }
        // A new layout manager and child adapter are made on every bind, so each rebind rebuilds
        // the whole subtree below the row. Open states survive because they are read from the data
        // objects.
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(mActivity);
        myLinearLayoutManager.setOrientation(MyLinearLayoutManager.VERTICAL);
        holder.tree_parent_recycle.setLayoutManager(myLinearLayoutManager);
        // Example: a level-0 node nests this adapter for its children, and if those children are
        // level 1, their own children are shown by the leaf adapter.
        if (data.getLevel() == 1){
            CourseKnowledgeChartLowestAdapter adapter = new CourseKnowledgeChartLowestAdapter(mActivity,data.getChildList());
            holder.tree_parent_recycle.setAdapter(adapter);
        }else {
            CourseKnowledgeChartAdapter adapter = new CourseKnowledgeChartAdapter(mActivity,data.getChildList());
            holder.tree_parent_recycle.setAdapter(adapter);
        }
        holder.parent_name_layout.setOnClickListener(v -> {
            // Nodes whose child list is null or empty ignore taps, so they never flip their open
            // state.
            if (data.getChildList()!=null && data.getChildList().size()!=0){
                if (data.isOpen()){
                    data.setOpen(false);
                }else {
                    data.setOpen(true);
                }
                // Rebinds every row of the adapter whose row was tapped, which redraws the icons
                // and recreates the nested lists beneath them.
                notifyDataSetChanged();
            }
        });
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

        @BindView(R.id.img_open_state)
        ImageView img_open_state;
        @BindView(R.id.tree_parent_name)
        TextView tree_parent_name;
        @BindView(R.id.tree_parent_recycle)
        RecyclerView tree_parent_recycle;
        @BindView(R.id.parent_name_layout)
        LinearLayout parent_name_layout;
    }

    public interface OnSelectListener {
        void select();
    }

    public OnSelectListener onSelectListener = null;

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

}

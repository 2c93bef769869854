/*
 * Shows a read-only knowledge tree as nested lists, where each row has a node name, an expand icon
 * and an inner list of that node's children. Binding a row builds a fresh inner adapter: the leaf
 * adapter for level 1 nodes and this same class for every other level, so the tree recurses one
 * list per node. The expanded state is stored on each KnowledgeMenu object, so it survives row
 * recycling. A tap flips that flag and rebinds every row of the adapter that owns the node.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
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
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeMenu;

import java.util.ArrayList;
import java.util.List;

public class CourseKnowledgeTreeAdapter extends RecyclerView.Adapter<CourseKnowledgeTreeAdapter.Vh> {
    private Context mActivity;
    /**
     * Keeps the caller's list itself rather than the empty default, so later changes to that list
     * appear after a notify call; a null list is allowed and counts as empty.
     */
    private List<KnowledgeMenu> list = new ArrayList<>();


    public CourseKnowledgeTreeAdapter(Context mActivity, List<KnowledgeMenu> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_knowledge_tree_parent, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        final KnowledgeMenu knowledgeMenu = list.get(position);
        holder.tree_parent_name.setText(knowledgeMenu.getName());//名称
        // Both branches are needed because a recycled row could otherwise keep the background of
        // the node it showed before; only level 0 differs from white.
        if (knowledgeMenu.getLevel() == 0) {
            holder.parent_name_layout.setBackgroundColor(Color.parseColor("#1082889C"));
        } else {
            holder.parent_name_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        if (knowledgeMenu.isOpen()) {
            holder.img_open_state.setImageResource(R.drawable.icon_practice_close);
            holder.tree_parent_recycle.setVisibility(View.VISIBLE);
        } else {
            holder.img_open_state.setImageResource(R.drawable.icon_practice_open);
            holder.tree_parent_recycle.setVisibility(View.GONE);
        }
        // A new layout manager and inner adapter are made on every bind, so each inner list
        // reflects the node's current child list, for example after a tap triggers
        // notifyDataSetChanged.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.tree_parent_recycle.setLayoutManager(manager);

        // level 1 nodes show their children as leaf items, other levels nest another tree
        if (knowledgeMenu.getLevel() == 1) {
            CourseKnowledgeTreeLowestAdapter knowledgeTreeLowestAdapter = new CourseKnowledgeTreeLowestAdapter(mActivity, knowledgeMenu.getChildList());
            holder.tree_parent_recycle.setAdapter(knowledgeTreeLowestAdapter);

        } else {
            // The child list may be null; the nested adapter then shows nothing, since its
            // getItemCount returns 0 for null.
            CourseKnowledgeTreeAdapter adapter = new CourseKnowledgeTreeAdapter(mActivity, knowledgeMenu.getChildList());
            holder.tree_parent_recycle.setAdapter(adapter);
        }



        holder.parent_name_layout.setOnClickListener(view -> {
            // Nodes with no children ignore taps, so their open flag keeps whatever value the data
            // gave it.
            if (knowledgeMenu.getChildList() == null || knowledgeMenu.getChildList().size() == 0) {
                return;
            }
            if (knowledgeMenu.isOpen()) {
                knowledgeMenu.setOpen(false);
            } else {
                knowledgeMenu.setOpen(true);
            }
            // Rebinds all rows of this adapter, not just the tapped one; that bind reads the
            // flipped flag, swaps the icon and shows or hides the inner list.
            notifyDataSetChanged();
        });




    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.img_open_state)
        ImageView img_open_state;
        @BindView(R.id.tree_parent_name)
        TextView tree_parent_name;
        @BindView(R.id.tree_parent_recycle)
        RecyclerView tree_parent_recycle;
        @BindView(R.id.parent_name_layout)
        LinearLayout parent_name_layout;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSelectListener{
        public void select();
    }

    public OnSelectListener onSelectListener = null;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}

/*
 * Shows a knowledge tree whose leaves can be selected, as nested lists with one inner list per
 * node. Binding a row builds a fresh inner adapter: the leaf adapter for level 1 nodes and this
 * class for other levels. Every level gets the same chooses list and has its select events passed
 * up to this adapter's listener. The expanded state is stored on each KnowledgeMenu object, and a
 * tap on a row with children flips it and rebinds that adapter's rows.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.app.Activity;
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
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeChoose;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeMenu;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeTreeAdapter extends RecyclerView.Adapter<KnowledgeTreeAdapter.Vh> {
    private Activity mActivity;
    private List<KnowledgeMenu> list = new ArrayList<>();
    /**
     * The same reference is passed unchanged to every nested tree and leaf adapter, so each level
     * is given the same choices list.
     */
    List<KnowledgeChoose> chooses;

    public KnowledgeTreeAdapter(Activity mActivity, List<KnowledgeMenu> list,List<KnowledgeChoose> chooses) {
        this.mActivity = mActivity;
        this.list = list;
        this.chooses = chooses;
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

        if (knowledgeMenu.isOpen()) {
            holder.img_open_state.setImageResource(R.drawable.icon_practice_close);
            holder.tree_parent_recycle.setVisibility(View.VISIBLE);
        } else {
            holder.img_open_state.setImageResource(R.drawable.icon_practice_open);
            holder.tree_parent_recycle.setVisibility(View.GONE);
        }
        // Both colours are set on every bind so a recycled row does not keep the background of its
        // previous node.
        if(knowledgeMenu.getLevel() == 0){
            holder.parent_name_layout.setBackgroundColor(Color.parseColor("#1082889C"));
        }else{
            holder.parent_name_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // The inner layout manager and adapter are rebuilt on every bind, so the inner list always
        // follows the node's current child list.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.tree_parent_recycle.setLayoutManager(manager);

        // level 1 nodes show their children as leaf items, other levels nest another tree
        if (knowledgeMenu.getLevel() == 1) {
            KnowledgeTreeLowestAdapter knowledgeTreeLowestAdapter = new KnowledgeTreeLowestAdapter(mActivity, knowledgeMenu.getChildList(),chooses);
            holder.tree_parent_recycle.setAdapter(knowledgeTreeLowestAdapter);

            // This callback reads onSelectListener when the event fires, so a listener set after
            // binding is still reached from leaf rows.
            knowledgeTreeLowestAdapter.setOnSelectListener(new KnowledgeTreeLowestAdapter.OnSelectListener() {
                @Override
                public void select() {
                    if(null!=onSelectListener){
                        onSelectListener.select();
                    }

                }

            });
        } else {
            // The child list may be null, in which case the nested adapter reports zero rows.
            KnowledgeTreeAdapter adapter = new KnowledgeTreeAdapter(mActivity, knowledgeMenu.getChildList(),chooses);
            holder.tree_parent_recycle.setAdapter(adapter);
            // The nested tree copies the listener value current at bind time, so set the listener
            // before rows are bound; a later change reaches deeper levels only after a rebind.
            adapter.setOnSelectListener(onSelectListener);
        }


        holder.parent_name_layout.setOnClickListener(view -> {
            // Nodes with no children ignore taps, so their open flag never changes here.
            if (null == knowledgeMenu.getChildList() || knowledgeMenu.getChildList().size() == 0) {
                return;
            }
            if (knowledgeMenu.isOpen()) {
                knowledgeMenu.setOpen(false);
            } else {
                knowledgeMenu.setOpen(true);
            }
            // All rows of this adapter rebind, which swaps the icon, toggles the inner list and
            // rebuilds each nested adapter.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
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

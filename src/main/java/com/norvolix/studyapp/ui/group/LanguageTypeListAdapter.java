/*
 * Shows a list of label names, one text row per string, in the order the list gives them.
 * GroupListFragment builds one of these for each question row, with a horizontal layout manager.
 * Each row is inflated from the label item layout, and its text view is bound through the
 * generated holder binding.
 */
package com.norvolix.studyapp.ui.group;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;

import java.util.List;

public class LanguageTypeListAdapter extends RecyclerView.Adapter<LanguageTypeListAdapter.ViewHolder> {

    Context context;
    /**
     * Used as given, not copied. Unlike the group adapter, a null list is not guarded here.
     */
    List<String> lableNames;

    public LanguageTypeListAdapter(List<String> lableNames, Context context) {
        this.lableNames = lableNames;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_group_item_lable_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.lableItemTextView.setText(lableNames.get(position));
    }

    @Override
    public int getItemCount() {
        // The item count comes straight from the list, so there is one label row per name.
        return lableNames.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.groupItemLableItemText)
        TextView lableItemTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

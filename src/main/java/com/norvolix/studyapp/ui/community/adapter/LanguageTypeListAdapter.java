/*
 * Shows a list of label strings in a RecyclerView, one row per string. Each row is inflated from
 * the label item layout, and ButterKnife fills its text view. The constructor keeps the caller's
 * list itself, so row count and text follow whatever that list holds when RecyclerView asks.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
     List<String> lableNames;
     Context context;

    public LanguageTypeListAdapter(List<String> lableNames, Context context) {
        this.lableNames = lableNames;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With attachToRoot false, the row gets the parent's layout params, while RecyclerView
        // attaches it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_group_item_lable_list_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Position i indexes lableNames directly; it stays in range because getItemCount reports
        // that same list's size.
        viewHolder.lableItemTextView.setText(lableNames.get(i));
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list; a null one throws here.
        return lableNames.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.groupItemLableItemText)
        TextView lableItemTextView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills lableItemTextView before onBindViewHolder reads it.
            ButterKnife.bind(this,itemView);
        }

    }
}

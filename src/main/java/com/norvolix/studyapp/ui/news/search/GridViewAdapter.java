/*
 * Feeds a two-column grid of saved search records, with each cell showing a record's text and a
 * delete image. The record list is the same instance the owning NewsRecordFragment holds, so
 * deletions made here are seen by the fragment. Tapping a cell's image removes that record,
 * rebinds the grid through reflishView, persists the shortened list with MyRecord.saveRecords, and
 * tells the fragment to drop the grid header once no records remain. Two positions beyond the
 * records use a second view type and render as bare empty views.
 */
package com.norvolix.studyapp.ui.news.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyRecord;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    /**
     * Shared with the fragment and swapped by reflishView; every position check below is made
     * against its current size.
     */
    List<MyRecord> records;
    Context context;
    NewsRecordFragment fragment;

    public GridViewAdapter(List<MyRecord> records, Context context, NewsRecordFragment fragment) {
        this.records = records;
        this.context = context;
        this.fragment = fragment;
    }


    @Override
    public int getCount() {
        // Reports two positions beyond the records, so 3 records give 5 cells, and cells 3 and 4
        // take the MORE type.
        return records.size() + 2;
    }

    @Override
    public Object getItem(int i) {
        // Positions past the records have no backing item, so null is returned for them.
        if (i < records.size()) {
            return records.get(i);
        } else
            return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < records.size()) {
            return TYPE.NORMAL;
        } else
            return TYPE.MORE;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        int type = getItemViewType(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewHolder viewHolder;
        if (type == TYPE.NORMAL) {
            if (view == null) {
                view = inflater.inflate(R.layout.news_record_gridview_item, viewGroup, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) view.getTag();
            // The text is reset on every bind because a recycled view still shows the text of
            // whichever record it held before.
            viewHolder.recordText.setText(records.get(position).getRecord());
            viewHolder.recordImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TSUtil.showShort(position + "");
                    // position was captured when this cell was bound, so removing it and rebinding
                    // shifts later records down. For example, deleting index 1 of [a, b, c] leaves
                    // [a, c].
                    if (records.size() != 0) {
                        records.remove(position);
                        reflishView(records);
                        // Each delete writes the shortened list straight away.
                        MyRecord.saveRecords(records);
                    }
                    // When the last record goes, the fragment removes the grid's header.
                    if (records.size() == 0) {
                        fragment.removeHeaderView();
                    }
                }
            });
        } else {
            // filler cells after the records
            view = new View(context);
        }
        return view;
    }

    interface TYPE {
        int NORMAL = 0;
        int MORE = 1;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so getCount and every cell are recomputed
     * from the new contents.
     */
    public void reflishView(List<MyRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }


    class ViewHolder {
        @BindView(R.id.record_text)
        TextView recordText;
        @BindView(R.id.record_image)
        ImageView recordImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

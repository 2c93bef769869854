/*
 * Shows a ranked list of news titles, where position 0 is a tips row rather than a news item. The
 * caller places that tips entry at index 0 of the list. Every other row shows its position as a
 * rank, followed by the item's title, and the first three ranks are coloured brick red. Rows reuse
 * recycled views through a ButterKnife-bound ViewHolder stored as the view's tag.
 */
package com.norvolix.studyapp.ui.news.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyNews;

import java.util.List;

public class ListViewAdapter extends BaseAdapter {

    List<MyNews> myNewsList;
    Context context;
    LayoutInflater inflater;

    public ListViewAdapter(List<MyNews> myNewsList, Context context) {
        this.myNewsList = myNewsList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count includes the tips entry at index 0.
        return myNewsList.size();
    }

    @Override
    public Object getItem(int i) {
        return myNewsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // With two view types, ListView only hands a recycled tips view back to position 0, so a
        // recycled view at any other position carries a ViewHolder tag.
        if (position == 0)
            return TYPE.TIPS;
        else
            return TYPE.NORMAL;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            if (position == 0) {
                view = inflater.inflate(R.layout.newsrecord_listview_tips, viewGroup, false);
                // The tips layout gets no holder and no tag, and position 0 is never bound below.
                viewHolder = null;
            } else {
                view = inflater.inflate(R.layout.newsrecord_listview_item, viewGroup, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            }
        } else
            viewHolder = (ViewHolder) view.getTag();
        if (position != 0) {
            // Positions 1 to 3 get the brick-red index colour and later positions the normal
            // colour. The rank is the position itself, so position 1 shows "1.", the first item
            // after the tips entry.
            if (position < 4) {
                viewHolder.newsrecordListItemIndex.setTextColor(context.getResources().getColor(R.color.Text_BrickRed));
                viewHolder.newsrecordListItemIndex.setText(position + ".");
                viewHolder.newsrecordListItemTitle.setText(myNewsList.get(position).getTitle());
            } else {
                viewHolder.newsrecordListItemIndex.setTextColor(context.getResources().getColor(R.color.Text_normal));
                viewHolder.newsrecordListItemIndex.setText(position + ".");
                viewHolder.newsrecordListItemTitle.setText(myNewsList.get(position).getTitle());
            }
        }
        return view;
    }

    interface TYPE {
        int TIPS = 0;
        int NORMAL = 1;
    }

    class ViewHolder {
        @BindView(R.id.newsrecord_list_item_index)
        TextView newsrecordListItemIndex;
        @BindView(R.id.newsrecord_list_item_title)
        TextView newsrecordListItemTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

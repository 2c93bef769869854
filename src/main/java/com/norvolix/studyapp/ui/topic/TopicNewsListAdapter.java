/*
 * Feeds an ExpandableListView with news items. Each item is a group row showing its position
 * number and title, and each group has exactly one child row showing the item's description. Group
 * and child rows inflate the same layout and share the ViewHolder; the child variant hides the
 * number and restyles the text. A tap on either row opens a detail screen chosen by the item's
 * type.
 */
package com.norvolix.studyapp.ui.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsPicActivity;

import java.util.List;

public class TopicNewsListAdapter extends BaseExpandableListAdapter {
    /**
     * Backing list, held by reference; group positions index straight into it.
     */
    List<MyNews> myNewsList;
    /**
     * Used to start the detail activities and to resolve the child text color.
     */
    Context context;

    public TopicNewsListAdapter(Context context ,List<MyNews> myNewses) {
        this.myNewsList = myNewses;
        this.context=context;
    }

    @Override
    public int getGroupCount() {
        return myNewsList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the description, so childPosition is always 0.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return myNewsList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return myNewsList.get(groupPosition).getDescribe();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final MyNews myNews = myNewsList.get(groupPosition);
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder is stored as the tag. Otherwise the holder is reused from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.topic_newlist_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Shows a 1-based number. The addition runs before the string concatenation, so position 4
        // gives "5", not "41".
        viewHolder.topicNums.setText(groupPosition+1 + "");
        viewHolder.topicTitle.setText(myNews.getTitle());
        // A new listener is set on every bind so that a recycled row opens the item now at this
        // position, captured in myNews.
        viewHolder.topicNewslistItemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PICTURE and PICTURES items open the picture detail screen; every other type
                // opens the regular detail screen.
                if ((myNews.getType() == MyNews.PICTURE || myNews.getType() == MyNews.PICTURES)) {
                    NewsDetailsPicActivity.start(context,myNews);
                }else {
                    NewsDetailsActivity.start(context,myNews);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final MyNews myNews = myNewsList.get(groupPosition);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.topic_newlist_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // INVISIBLE rather than GONE keeps the number's space, so the description lines up under
        // the group title.
        holder.topicNums.setVisibility(View.INVISIBLE);
        holder.topicTitle.setText(myNews.getDescribe());
        holder.topicTitle.setTextSize(15);
        holder.topicTitle.setTextColor(context.getResources().getColor(R.color.Text_Tint));
        holder.topicNewslistItemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((myNews.getType() == MyNews.PICTURE || myNews.getType() == MyNews.PICTURES)) {
                    NewsDetailsPicActivity.start(context,myNews);
                }else {
                    NewsDetailsActivity.start(context,myNews);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The list treats children as not selectable; their taps are handled by the listener on
        // the row layout instead.
        return false;
    }

    /**
     * Caches a row's three views; ButterKnife fills them through the generated
     * TopicNewsListAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {

        @BindView(R.id.topicNums)
        TextView topicNums;
        @BindView(R.id.topicTitle)
        TextView topicTitle;
        @BindView(R.id.topic_newslist_item_linear)
        LinearLayout topicNewslistItemLinear;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

/*
 * Fills rows of a list of child comments, each showing the author's avatar, name, text and time.
 * getView reuses recycled rows through a ViewHolder stored as the view's tag, and refleshList
 * swaps the whole list. Rows have no click handling.
 */
package com.norvolix.studyapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.ToMeChild;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的评论界面中：发给我的我对子评论的适配器
 */

public class ToMeChildAdater extends BaseAdapter {
    /**
     * Held by reference; must be non-null since getCount reads its size directly.
     */
    List<ToMeChild> toMeChildList;
    Context context;
    LayoutInflater inflater;

    public ToMeChildAdater(List<ToMeChild> toMeChildList, Context context) {
        this.toMeChildList = toMeChildList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return toMeChildList.size();
    }

    @Override
    public Object getItem(int position) {
        return toMeChildList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, e.g. row 0 has id 0.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final ToMeChild toMeChild = toMeChildList.get(position);
        // Inflates and tags a new row only when no recycled view is given; a recycled row already
        // carries its holder as tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.to_other_child_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Setting the avatar in both branches keeps a recycled row from showing the image of the
        // item it held before.
        if (!TextUtils.isEmpty(toMeChild.getPhoto())) {
            GlideApp.with(context).load(toMeChild.getPhoto()).placeholder(R.drawable.test_head_pic).into(holder.commentItemUserHeadPic);
        } else {
            holder.commentItemUserHeadPic.setImageDrawable(context.getResources().getDrawable(R.drawable.test_head_pic));
        }
        holder.commentItemUserName.setText(toMeChild.getUserName());
        holder.commentItemContent.setText(toMeChild.getContent());
        holder.commentItemTime.setText(toMeChild.getEvaluationTimeStr());
        return convertView;
    }

    /**
     * Replaces the list reference and calls notifyDataSetInvalidated, which tells observers the
     * old data is no longer valid rather than that it changed.
     */
    public void refleshList(List<ToMeChild> toMeChildList){
        this.toMeChildList=toMeChildList;
        notifyDataSetInvalidated();
    }

      static class ViewHolder {
        @BindView(R.id.comment_item_userHeadPic)
        CircleImageView commentItemUserHeadPic;
        @BindView(R.id.comment_item_userName)
        TextView commentItemUserName;
        @BindView(R.id.comment_item_content)
        TextView commentItemContent;
        @BindView(R.id.comment_item_time)
        TextView commentItemTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

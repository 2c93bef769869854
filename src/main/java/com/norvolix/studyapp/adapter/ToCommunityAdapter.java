/*
 * Feeds a list widget with the user's replies from a list of ToCommunity records, one
 * my_comment_to_me row each. getView reuses a row when given one, keeping its ViewHolder in the
 * view's tag, then fills avatar, name, tag-stripped message, formatted time and the linked post,
 * and makes the whole row open that post in CommunityDetailActivity. refleshList swaps in a new
 * list and asks the widget to redraw.
 */
package com.norvolix.studyapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.ToCommunity;
import com.norvolix.studyapp.ui.community.act.CommunityDetailActivity;
import com.norvolix.studyapp.utils.DealTimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 我的评论列表-->我的回复，用于直接显示用户 回复文章相关评论  文章描述  评论时间
 */

public class ToCommunityAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;


    Activity activity;

    List<ToCommunity> toCommunitieList;

    public ToCommunityAdapter(Activity context, List<ToCommunity> list) {
        this.toCommunitieList = list;
        activity = context;
        this.context = context;

        inflater = LayoutInflater.from(this.context);

    }

    @Override
    public int getCount() {
        return toCommunitieList.size();
    }

    @Override
    public Object getItem(int position) {
        return toCommunitieList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Shared by every getView call and overwritten for each row bound; the click listeners do not
     * read it.
     */
    ToCommunity toCommunity;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_comment_to_me, parent, false);
            // A freshly inflated row gets its holder once; recycled rows reuse the tag, so the tag
            // must always hold this ViewHolder type.
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        toCommunity = toCommunitieList.get(position);
        // An empty or null photo falls back to the signed-in account's photo; the placeholder
        // shows while either image loads.
        if (!TextUtils.isEmpty(toCommunity.getPhoto())) {
            GlideApp.with(context)
                    .load(toCommunity.getPhoto())
                    .placeholder(R.drawable.test_head_pic)
                    .into(viewHolder.commentItemUserHeadPic);

        } else {//这一段如果  是空的   那就直接去加载  自己  的信息
            GlideApp.with(context)
                    .load(MyAccount.getAccount().getPhoto())
                    .placeholder(R.drawable.test_head_pic)
                    .into(viewHolder.commentItemUserHeadPic);
        }
        viewHolder.commentItemUserName.setText(toCommunity.getAnswerPersonName());
        String content = fiterHtmlTag(toCommunity.getMessage());
        viewHolder.commentItemContent.setText(content);
        viewHolder.commentItemTime.setText(DealTimeUtils.dealTime(toCommunity.getAnswerTime()));

        // Compares against a fixed marker title: when it matches, the post block is hidden;
        // otherwise it is made visible again, which recycled rows need, since a reused view may
        // still be GONE.
        if (toCommunity.getHelpName().equals("帖子已删除")) {//帖子已删除时隐藏帖子信息
            viewHolder.commentContentLinearLayout.setVisibility(View.GONE);
        } else {
            viewHolder.commentContentLinearLayout.setVisibility(View.VISIBLE);
            viewHolder.commentNewTitle.setText(toCommunity.getHelpName());
            viewHolder.commentContent.setText("点击查看");
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record is read from the list at click time, not from the shared toCommunity
                // field, which by then holds whichever row was bound last.
                CommunityDetailActivity.start(activity, toCommunitieList.get(position).getHelpID());
            }
        });
        return convertView;
    }

    public void refleshList(List<ToCommunity> list) {
        this.toCommunitieList = list;
        // The new list replaces the reference without copying, so the adapter then reads the
        // caller's list directly.
        this.notifyDataSetChanged();
    }

    /**
     * Removes every run from '<' to the next '>' and keeps the text between: "<p>Hi
     * <b>you</b></p>" becomes "Hi you", while a '<' with no later '>' is left as is. The
     * replacement is empty, so appendReplacement has no special characters to handle.
     */
    public static String fiterHtmlTag(String html) {
        Pattern pattern = Pattern.compile("<([^>]*)>");
        Matcher matcher = pattern.matcher(html);
        StringBuffer sb = new StringBuffer();
        boolean result = matcher.find();
        while (result) {
            matcher.appendReplacement(sb, "");
            result = matcher.find();
        }
        matcher.appendTail(sb);
        return sb.toString();
    }


    class ViewHolder {
        CircleImageView commentItemUserHeadPic;
        TextView commentItemUserName;
        TextView commentItemContent;
        TextView commentItemTime;
        TextView commentNewTitle;
        TextView commentContent;
        LinearLayout commentContentLinearLayout;
        LinearLayout commentItemTopLinearLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

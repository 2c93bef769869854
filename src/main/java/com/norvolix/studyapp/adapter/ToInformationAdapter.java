/*
 * Fills a list widget with the user's comments on news items, one my_comment_to_other row per
 * ToInformation, each pairing a comment with the MyNews it belongs to. getView recycles rows
 * through a ViewHolder kept in the view tag, binds avatar, name, text and formatted time, then
 * shows the news cover and description when a MyNews is attached. Tapping the top user area opens
 * a comment popup, tapping the news block opens the matching detail screen, and refleshList
 * replaces the list and redraws.
 */
package com.norvolix.studyapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.bean.ToInformation;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsPicActivity;
import com.norvolix.studyapp.ui.news.details.NewsDtailsCommentPopWindows;
import com.norvolix.studyapp.utils.DealTimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的评论列表-->我的评论，用于直接显示用户 评论文章相关评论  文章描述  评论时间
 */
public class ToInformationAdapter extends BaseAdapter {

    List<ToInformation> informationList;
    Context context;
    LayoutInflater inflater;
    Activity activity;

    public ToInformationAdapter(Activity context, List<ToInformation> list) {
        this.informationList = list;
        this.context = context;
        activity = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return informationList.size();
    }

    @Override
    public Object getItem(int position) {
        return informationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Final so the click listeners below capture this row's record as it was when bound, not
        // whatever the position holds later.
        final ToInformation toInformation = informationList.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_comment_to_other, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // getNewsComment() is dereferenced with no check here and below, so every record needs a
        // comment object.
        if (!TextUtils.isEmpty(toInformation.getNewsComment().getPhoto())) {
            GlideApp.with(context)//此处有这个头像
                    .load(toInformation.getNewsComment().getPhoto())
                    .placeholder(R.drawable.test_head_pic)
                    .into(viewHolder.commentItemUserHeadPic);
        } else {//没有头像时显示默认头像
            // Set explicitly rather than left alone, so a recycled row does not keep the previous
            // row's avatar.
            viewHolder.commentItemUserHeadPic.setImageDrawable(context.getResources().getDrawable(R.drawable.test_head_pic));
        }
        viewHolder.commentItemUserName.setText(toInformation.getNewsComment().getUserName());
        viewHolder.commentItemContent.setText(toInformation.getNewsComment().getContent());
        String evacationTime = toInformation.getNewsComment().getEvaluationTimeStr();
        viewHolder.commentItemTime.setText(DealTimeUtils.dealTime(evacationTime));

        // The nested parent-comment block is hidden for every row in this list.
        viewHolder.commentNumParenComment.setVisibility(View.GONE);

        if (toInformation.getMyNews() != null) {
            viewHolder.commentContentLinearLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(toInformation.getMyNews().getPushIP())) {
                String url = "http://" + toInformation.getMyNews().getPushIP() + toInformation.getMyNews().getCoverUrl();
                GlideApp.with(context).load(url).placeholder(R.drawable.default_text).into(viewHolder.commentContentCover);
            } else {
                viewHolder.commentContentCover.setImageDrawable(context.getResources().getDrawable(R.drawable.default_text));
            }

            viewHolder.commentContent.setText(toInformation.getMyNews().getDescribe());
        } else {
            // INVISIBLE, unlike GONE, keeps the block's space, so rows with and without news keep
            // the same layout height.
            viewHolder.commentContentLinearLayout.setVisibility(View.INVISIBLE);
        }

        //给最上面一层的用户信息处设置点击事件
        viewHolder.commentItemTopLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出popWindows
                NewsDtailsCommentPopWindows newsCommentPopWindow = new NewsDtailsCommentPopWindows(toInformation.getMyNews(), toInformation.getNewsComment(),
                        activity, 2);
                // The popup gets the news, the comment and the hosting Activity; the background is
                // dimmed to 0.3 alpha only after it is shown.
                newsCommentPopWindow.showPopupWindow();
                newsCommentPopWindow.setBackgroundAlpha(0.3f);

            }
        });

        //给咨询的内容设置一个监听器，点击跳转
        viewHolder.commentContentLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Picture collections open NewsDetailsPicActivity and every other type opens
                // NewsDetailsActivity; both receive the MyNews as the Parcelable extra "news".
                if (toInformation.getMyNews().getType() == MyNews.PICTURE) {//2 图集
                    intent = new Intent(MyApplication.getContext(), NewsDetailsPicActivity.class);
                } else {
                    intent = new Intent(MyApplication.getContext(), NewsDetailsActivity.class);
                }

                Bundle bundle = new Bundle();
                bundle.putParcelable("news", toInformation.getMyNews());
                intent.putExtras(bundle);
                // Needed because the activity is started from the application context rather than
                // an Activity, which Android allows only with a new-task flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
            }
        });
        return convertView;
    }

    public void refleshList(List<ToInformation> list) {
        // Swaps the list reference and redraws; rows keep listeners holding their old records
        // until they are bound again.
        this.informationList = list;
        this.notifyDataSetChanged();
    }

    static class ViewHolder {
        LinearLayout commentItemTopLinearLayout;
        CircleImageView commentItemUserHeadPic;
        TextView commentItemUserName;
        TextView commentItemContent;
        TextView commentItemTime;
        TextView commentNumParenCommentName;
        TextView commentNumParenCommentContent;
        LinearLayout commentNumParenComment;
        ImageView commentContentCover;
        TextView commentContent;
        LinearLayout commentContentLinearLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

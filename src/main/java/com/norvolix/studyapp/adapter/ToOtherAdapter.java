/*
 * Fills rows of a list of the user's own comments, each pairing a comment with the news post it
 * concerns. getView reuses rows through a ViewHolder tag, writes the comment header, hides the
 * parent-comment block, and shows the post preview with cover, description and title when a post
 * exists. Three clicks are wired per row: the header opens a comment popup, the parent-comment
 * block opens the comment details screen, and the preview opens a details screen picked by post
 * type. refleshList swaps the list and redraws.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.bean.ToOther;
import com.norvolix.studyapp.ui.news.details.NewsCommentDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsPicActivity;
import com.norvolix.studyapp.ui.news.details.NewsDtailsCommentPopWindows;
import com.norvolix.studyapp.utils.TSUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的评论界面中：我对别人评论的适配器
 */

public class ToOtherAdapter extends BaseAdapter {
    /**
     * Backing list held by reference; every element needs a non-null comment, which getView reads
     * without a check.
     */
    List<ToOther> otherList;
    Context context;
    /**
     * Stored beside context because the popup constructor needs an Activity.
     */
    Activity activity;
    LayoutInflater inflater;
    public ToOtherAdapter(Activity activity, List<ToOther> otherList) {
        this.otherList = otherList;
        this.context=activity;
        this.activity=activity;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return otherList.size();
    }

    @Override
    public Object getItem(int position) {
        return otherList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, e.g. the row at position 5 has id 5.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and tagged only when no recycled view is passed; otherwise the
        // holder saved as tag is reused.
        if (convertView == null) {
            convertView=inflater.inflate(R.layout.my_comment_to_other,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ToOther toOther = otherList.get(position);

        // Both branches set an image so a recycled row drops the previous avatar; the placeholder
        // shows until the load completes.
        if(!TextUtils.isEmpty(toOther.getNewsComment().getPhoto())){
            GlideApp.with(context).load(toOther.getNewsComment().getPhoto()).placeholder(R.drawable.test_head_pic).into(holder.commentItemUserHeadPic);
        }else {
            holder.commentItemUserHeadPic.setImageDrawable(context.getResources().getDrawable(R.drawable.test_head_pic));
        }

        holder.commentItemUserName.setText(toOther.getNewsComment().getUserName());
        holder.commentItemContent.setText(toOther.getNewsComment().getContent());
        holder.commentItemTime.setText(toOther.getNewsComment().getEvaluationTimeStr());
        // Hidden on every call; the parent-comment name and content views are not filled by this
        // adapter.
        holder.commentNumParenComment.setVisibility(View.GONE);

        // Without a post the preview becomes INVISIBLE, so unlike GONE it still takes its space in
        // the row.
        if(toOther.getMyNews()!=null){
            holder.commentContentLinearLayout.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(toOther.getMyNews().getPushIP())){
               String url="http://"+toOther.getMyNews().getPushIP()+toOther.getMyNews().getCoverUrl();
                GlideApp.with(context).load(url).placeholder(R.drawable.default_text).into(holder.commentContentCover);
            }else {
                holder.commentContentCover.setImageDrawable(context.getResources().getDrawable(R.drawable.default_text));
            }
            holder.commentContent.setText(toOther.getMyNews().getDescribe());
            holder.commentNewTitle.setText(toOther.getMyNews().getTitle());
        }else {
            holder.commentContentLinearLayout.setVisibility(View.INVISIBLE);
        }

        // Listeners are reassigned on each call so a recycled row never keeps a handler bound to
        // the item it showed before.
        holder.commentItemTopLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDtailsCommentPopWindows popFragment = new NewsDtailsCommentPopWindows(toOther.getMyNews(),toOther.getNewsComment(), activity, 2);
                popFragment.showPopupWindow();
                popFragment.setBackgroundAlpha(0.3f);
            }
        });

        holder.commentNumParenComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the comment details screen for the parent comment and its post; without a
                // post a short error message is shown instead.
                if (toOther.getMyNews() != null) {
                    NewsCommentDetailsActivity.startActivity(toOther.getNewsCommentParent(), toOther.getMyNews());
                } else {
                    TSUtil.showShort("出错了");
                }
            }
        });
        holder.commentContentLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // PICTURE type opens the picture details screen and any other type the general
                // one; both receive the post under the key "news".
                if (toOther.getMyNews().getType() == MyNews.PICTURE) {
                    intent = new Intent(MyApplication.getContext(), NewsDetailsPicActivity.class);
                } else {
                    intent = new Intent(MyApplication.getContext(), NewsDetailsActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("news", toOther.getMyNews());
                intent.putExtras(bundle);
                // Needed because the activity is started from the application context, not from an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Replaces the list reference without copying and calls notifyDataSetChanged so the ListView
     * redraws with the new items.
     */
    public void refleshList(List<ToOther> otherList){
        this.otherList=otherList;
        notifyDataSetChanged();
    }
      /**
       * Holds the row's views, filled by the binding class when ButterKnife.bind runs in the
       * constructor.
       */
      static class ViewHolder {
        @BindView(R.id.comment_item_top_LinearLayout)
        LinearLayout commentItemTopLinearLayout;
        @BindView(R.id.comment_item_userHeadPic)
        CircleImageView commentItemUserHeadPic;
        @BindView(R.id.comment_item_userName)
        TextView commentItemUserName;
        @BindView(R.id.comment_item_content)
        TextView commentItemContent;
        @BindView(R.id.comment_item_time)
        TextView commentItemTime;
        @BindView(R.id.comment_num_paren_comment_name)
        TextView commentNumParenCommentName;
        @BindView(R.id.comment_num_paren_comment_content)
        TextView commentNumParenCommentContent;
        @BindView(R.id.comment_num_paren_comment)
        LinearLayout commentNumParenComment;
        @BindView(R.id.comment_content_cover)
        ImageView commentContentCover;
        @BindView(R.id.comment_news_title)
        TextView commentNewTitle;
        @BindView(R.id.comment_content)
        TextView commentContent;
        @BindView(R.id.comment_content_linearLayout)
        LinearLayout commentContentLinearLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

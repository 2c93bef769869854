/*
 * Fills rows of a list of items addressed to the user, each pairing a comment with the news post
 * it belongs to. getView reuses recycled rows through a ViewHolder stored as the view's tag, then
 * writes the commenter's avatar, name, text and time and shows or removes the post preview. It
 * wires two clicks: the header opens a comment popup, and the preview opens a details screen
 * picked by post type. refleshList swaps the whole list and redraws.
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
import com.norvolix.studyapp.bean.ToMe;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsPicActivity;
import com.norvolix.studyapp.ui.news.details.NewsDtailsCommentPopWindows;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的评论界面中：发给我的内容的适配器
 */

public class ToMeAdapter extends BaseAdapter {
    /**
     * Backing list read directly by getCount, getItem and getView, so it must be non-null and each
     * element needs a non-null comment.
     */
    List<ToMe> toMeList;
    Context context;
    /**
     * Kept beside context because the popup constructor takes an Activity.
     */
    Activity activity;
    LayoutInflater inflater;

    public ToMeAdapter(Activity activity,List<ToMe> toMeList) {
        this.activity=activity;
        this.toMeList = toMeList;
        context=activity;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return toMeList.size();
    }

    @Override
    public Object getItem(int position) {
        return toMeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, e.g. row 3 has id 3, so ids follow positions when the
        // list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final ToMe toMe=toMeList.get(position);
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // saved as tag; otherwise that saved holder is reused.
        if(convertView==null){
            convertView=inflater.inflate(R.layout.my_comment_to_me,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Both branches set an image so a recycled row never keeps the previous item's avatar; the
        // placeholder shows while loading.
        if(!TextUtils.isEmpty(toMe.getNewsComment().getPhoto())){
            GlideApp.with(context).load(toMe.getNewsComment().getPhoto()).placeholder(R.drawable.test_head_pic).into(holder.commentItemUserHeadPic);
        }else {
            holder.commentItemUserHeadPic.setImageDrawable(context.getResources().getDrawable(R.drawable.test_head_pic));
        }
        holder.commentItemUserName.setText(toMe.getNewsComment().getNickName());
        holder.commentItemContent.setText(toMe.getNewsComment().getContent());
        holder.commentItemTime.setText(toMe.getNewsComment().getEvaluationTimeStr());

        // Visibility is set in both branches for the same recycling reason; with no post the
        // preview is removed from the layout.
        if(toMe.getMyNews()!=null){
            holder.commentContentLinearLayout.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(toMe.getMyNews().getPushIP())){
               String url="http://"+toMe.getMyNews().getPushIP()+toMe.getMyNews().getCoverUrl();
                GlideApp.with(context).load(url).placeholder(R.drawable.default_text).into(holder.commentContentCover);
            }else {
                holder.commentContentCover.setImageDrawable(context.getResources().getDrawable(R.drawable.default_text));
            }
            holder.commentContent.setText(toMe.getMyNews().getDescribe());
        }else {
            holder.commentContentLinearLayout.setVisibility(View.GONE);
        }

        // Listeners are set on every call, replacing those of a recycled row, so each click acts
        // on the item now shown.
        holder.commentItemTopLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDtailsCommentPopWindows popFragment = new NewsDtailsCommentPopWindows(toMe.getMyNews(),toMe.getNewsComment(), activity, 2);
                popFragment.showPopupWindow();
                popFragment.setBackgroundAlpha(0.3f);
            }
        });
        holder.commentContentLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // PICTURE posts open the picture details screen and any other type the general
                // one; both get the post under the key "news".
                if (toMe.getMyNews().getType() == MyNews.PICTURE) {
                    intent = new Intent(MyApplication.getContext(), NewsDetailsPicActivity.class);
                } else {
                    intent = new Intent(MyApplication.getContext(), NewsDetailsActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("news", toMe.getMyNews());
                intent.putExtras(bundle);
                // Required because the activity is started from the application context rather
                // than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Swaps in the caller's list reference without copying and asks the ListView to redraw.
     */
    public void refleshList(List<ToMe> toMeList){
        this.toMeList=toMeList;
        notifyDataSetChanged();
    }

    class ViewHolder{
        @BindView(R.id.comment_item_userHeadPic)
        CircleImageView commentItemUserHeadPic;
        @BindView(R.id.comment_item_userName)
        TextView commentItemUserName;
        @BindView(R.id.comment_item_content)
        TextView commentItemContent;
        @BindView(R.id.comment_item_time)
        TextView commentItemTime;
        @BindView(R.id.comment_item_top_LinearLayout)
        LinearLayout commentItemTopLinearLayout;
        @BindView(R.id.comment_content_cover)
        ImageView commentContentCover;
        @BindView(R.id.comment_content)
        TextView commentContent;
        @BindView(R.id.comment_content_linearLayout)
        LinearLayout commentContentLinearLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Turns a list of MyNewsComment entries into comment rows showing author, content, time and
 * avatar. A reply-count label is added when the comment has child replies. Tapping a row's outer
 * reply area opens NewsCommentDetailsActivity with the tapped comment and the news item given at
 * construction. refleshList replaces the list and redraws.
 */
package com.norvolix.studyapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.bean.MyNewsComment;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.news.details.NewsCommentDetailsActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyCommentListAdapter extends BaseAdapter {
    /**
     * The news item the comments belong to; it is attached to every Intent the rows start.
     */
    MyNews myNews;
    List<MyNewsComment> news_push_evaluationsList;
    Context context;
    LayoutInflater inflater;

    public MyCommentListAdapter(MyNews myNews, List<MyNewsComment> news_push_evaluationsList, Context context) {
        this.myNews = myNews;
        this.news_push_evaluationsList = news_push_evaluationsList;
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return news_push_evaluationsList.size();
    }

    @Override
    public Object getItem(int position) {
        return news_push_evaluationsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // A holder is created on every call but is only kept when a new row is inflated; recycled
        // rows replace it with the one from their tag.
        ViewHolder holder = new ViewHolder();
        final MyNewsComment news_push_evaluationsBean = news_push_evaluationsList.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.comment_item, parent, false);
            holder.comment_item_userName = (TextView) convertView.findViewById(R.id.comment_item_userName);
            holder.comment_item_createTime = (TextView) convertView.findViewById(R.id.comment_item_time);
            holder.comment_item_content = (TextView) convertView.findViewById(R.id.comment_item_content);
            holder.comment_item_userHeadPic = (CircleImageView) convertView.findViewById(R.id.comment_item_userHeadPic);
            holder.comment_num = (TextView) convertView.findViewById(R.id.comment_num);
            holder.comment_num_outSize = (LinearLayout) convertView.findViewById(R.id.comment_num_outSize);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.comment_item_userName.setText(news_push_evaluationsBean.getUserName());
        holder.comment_item_content.setText(news_push_evaluationsBean.getContent());
        holder.comment_item_createTime.setText(news_push_evaluationsBean.getEvaluationTimeStr());
        // The child count drives the label, e.g. 4 inserts 4 into the view-all-replies text. At 0
        // the label is set to GONE, which also clears what a recycled row showed before.
        if (news_push_evaluationsBean.getChild() != 0) {
            holder.comment_num.setVisibility(View.VISIBLE);
            holder.comment_num.setText("查看全部回复" + news_push_evaluationsBean.getChild() + "条");
        } else {
            holder.comment_num.setVisibility(View.GONE);

        }
        // The avatar is loaded through the generated Glide API, with test_head_pic shown as the
        // placeholder.
        GlideApp.with(context).load(news_push_evaluationsBean.getPhoto()).placeholder(R.drawable.test_head_pic).into(holder.comment_item_userHeadPic);
        // Setting a new click listener on every bind replaces the previous item's listener, so the
        // comment captured here is always the one now shown.
        holder.comment_num_outSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent is created with the application context but started from the parent
                // view's context.
                Intent intent = new Intent(MyApplication.getContext(), NewsCommentDetailsActivity.class);
                intent.putExtra("newscomment", news_push_evaluationsBean);
                intent.putExtra("news", myNews);
                parent.getContext().startActivity(intent);
                OkHttpUtils.get().url(new API().REPLYGETREPLYLIST).build().cancel();
            }
        });
        return convertView;
    }

    /**
     * Replaces the backing list reference and redraws; getCount reads the new size.
     */
    public void refleshList(List<MyNewsComment> news_push_evaluationsList) {
        this.news_push_evaluationsList = news_push_evaluationsList;
        notifyDataSetChanged();

    }

    private class ViewHolder {
        TextView comment_item_userName;
        TextView comment_item_createTime;
        TextView comment_item_content;
        TextView comment_num;
        CircleImageView comment_item_userHeadPic;
        LinearLayout comment_num_outSize;
    }
}

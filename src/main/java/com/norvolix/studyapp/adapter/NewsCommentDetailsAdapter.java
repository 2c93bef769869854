/*
 * Turns a list of reply comments into child rows with author, content, time and avatar. When a
 * reply's parent id differs from its reply id, the name line is rendered from HTML: the author, a
 * gray reply label, then the parent's name in blue. Otherwise only the author's name is shown.
 * refleshList replaces the list and redraws.
 */
package com.norvolix.studyapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.MyNewsComment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NewsCommentDetailsAdapter extends BaseAdapter {

    List<MyNewsComment> news_push_evaluationsList;
    Context context;
    LayoutInflater inflater;

    public NewsCommentDetailsAdapter(List<MyNewsComment> news_push_evaluationsList, Context context) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder is created on every call, but recycled rows replace it with the one stored in
        // their tag.
        ViewHolder holder = new ViewHolder();
        MyNewsComment news_push_evaluationsBean = news_push_evaluationsList.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.comment_child_item, parent, false);
            holder.comment_item_userName = (TextView) convertView.findViewById(R.id.comment_item_userName);
            holder.comment_item_createTime = (TextView) convertView.findViewById(R.id.comment_item_time);
            holder.comment_item_content = (TextView) convertView.findViewById(R.id.comment_item_content);
            holder.comment_item_userHeadPic = (CircleImageView) convertView.findViewById(R.id.comment_item_userHeadPic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Compares the ids with String.equals, e.g. ids 7 and 7 show the plain name, while 7 and 9
        // take the HTML branch.
        if (news_push_evaluationsBean.getParentID().equals(news_push_evaluationsBean.getReplyID())) {
            holder.comment_item_userName.setText(news_push_evaluationsBean.getUserName());
        } else {
            // The tabs separate the author, the reply label and the parent name; the font tags set
            // the label gray and the parent name to #168EFF.
            String htmlStr = news_push_evaluationsBean.getUserName() + "\t<font color='gray'>回复</font>\t<font color='#168EFF'>" + news_push_evaluationsBean.getParentName() + "</font>";
            holder.comment_item_userName.setText(Html.fromHtml(htmlStr));//强制颜色按照html转换，
        }
        holder.comment_item_content.setText(news_push_evaluationsBean.getContent());
        holder.comment_item_createTime.setText(news_push_evaluationsBean.getEvaluationTimeStr());
        // The avatar is loaded through the generated Glide API, with test_head_pic as the
        // placeholder.
        GlideApp.with(context).load(news_push_evaluationsBean.getPhoto()).placeholder(R.drawable.test_head_pic).into(holder.comment_item_userHeadPic);
        return convertView;
    }

    /**
     * Replaces the backing list reference and notifies the ListView so it rebinds against the new
     * list.
     */
    public void refleshList(List<MyNewsComment> news_push_evaluationsList) {
        this.news_push_evaluationsList = news_push_evaluationsList;
        notifyDataSetChanged();

    }

    private class ViewHolder {
        TextView comment_item_userName;
        TextView comment_item_createTime;
        TextView comment_item_content;
        CircleImageView comment_item_userHeadPic;
    }

}

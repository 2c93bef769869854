/*
 * Shows the replies under an answer in a RecyclerView, one row per AnswerDetail.AnswerReplay from
 * the list given to the constructor. Each bind fills a row with a round avatar, nickname, role
 * tag, level, message, relative time and a reply button. When the replier differs from the
 * answerer, the message gets a coloured "who replies to whom" prefix. Tapping the reply button
 * hands that reply to the listener set through setOnReplayClickListener. While no listener is set,
 * the tap does nothing.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.bean.AnswerDetail;

import java.util.ArrayList;
import java.util.List;

public class AnswerDetailReplayAdapter extends RecyclerView.Adapter<AnswerDetailReplayAdapter.Vh> {
    private List<AnswerDetail.AnswerReplay> list = new ArrayList<>();
    private Context mActivity;
    /**
     * Null until setOnReplayClickListener is called, so every click path checks it first.
     */
    OnReplayClickListener onReplayClickListener;
    boolean isMyCreated = false;
    public AnswerDetailReplayAdapter(Context mActivity, List<AnswerDetail.AnswerReplay> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity)
                .inflate(R.layout.item_community_answer_replay, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        final AnswerDetail.AnswerReplay replay = list.get(position);
        // The placeholder avatar shows until Glide finishes loading, and also stays when the photo
        // fails to load.
        RequestOptions circleOptions = RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.test_head_pic);
        Glide.with(mActivity).load(replay.getPhoto()).apply(circleOptions).into(holder.head_image);
        holder.name_tv.setText(replay.getAnswerPersonNickName());
        // User type 0 shows a student tag, 1 a teacher tag and 9 a super-administrator tag. Any
        // other type clears the text, so a recycled row never keeps the previous row's tag.
        if(replay.getUserType() == 0){
            holder.type_tv.setText("[学生]");
        }else if(replay.getUserType() == 1){
            holder.type_tv.setText("[老师]");
        }else if(replay.getUserType() == 9){
            holder.type_tv.setText("[超级管理员]");
        }else {
            holder.type_tv.setText("");
        }
        holder.level_tv.setText("Lv. "+replay.getUserLevel());
        // getReplyPersonNickName must not be null, since equals is called on it. Equal nicknames
        // show just the message, rendered as HTML.
        if(replay.getReplyPersonNickName().equals(replay.getAnswerPersonNickName())){
            holder.content_tv.setText(Html.fromHtml(replay.getMessage()));
        }else{
            // Different nicknames get the formatted prefix built by getReplyInfo.
            holder.content_tv.setText(getReplyInfo(replay));
        }

        holder.time_tv.setText(replay.getTimeDiffStr());
        // The listener field is read at click time, so a listener set after this row was bound
        // still receives the tap. The lambda captures this row's reply.
        holder.replay_tv.setOnClickListener(v -> {
            if(onReplayClickListener != null){
                onReplayClickListener.onItemClick(replay);
            }
        });
    }

    /**
     * Fields are filled by the generated ViewBinding class when ButterKnife.bind runs in the
     * constructor.
     */
    class Vh extends RecyclerView.ViewHolder {
        ImageView head_image;
        TextView name_tv;
        TextView type_tv;
        TextView level_tv;
        TextView content_tv;
        TextView time_tv;
        TextView replay_tv;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty and shows zero rows.
        return list == null?0:list.size();
    }

    /**
     * Builds HTML of the form "answerer 回复 replier: message", where 回复 means "replies". Both names
     * are wrapped in a coloured font tag and tabs separate the parts. For answerer Li, replier
     * Wang and message ok, this gives Li, tab, 回复, tab, then "Wang:" and a tab in colour, then ok.
     */
    private Spanned getReplyInfo(AnswerDetail.AnswerReplay replay){
        String content = "";
        if(replay.getReplyPersonNickName().equals(replay.getAnswerPersonNickName())){
            content = replay.getMessage();
        }else{
            content = "<font color='#24354E'>"+replay.getAnswerPersonNickName() +"</font>\t回复\t<font color='#24354E'>"+replay.getReplyPersonNickName()+":\t</font>"+replay.getMessage();
        }
        return Html.fromHtml(content);
    }
    /**
     * Callback for the reply button. It receives the reply bound to the tapped row.
     */
    public interface OnReplayClickListener{
        void onItemClick(AnswerDetail.AnswerReplay answerReplay);
    }

    public void setOnReplayClickListener(OnReplayClickListener onReplayClickListener) {
        this.onReplayClickListener = onReplayClickListener;
    }
}

/*
 * Shows a course chat as a RecyclerView list of Conversation items and picks each row's layout
 * from the item's type. Type 1 is a teacher talk, 2 a system message, 3 an image and 4 a test
 * question; any other value gets a right-side student talk row. getItemViewType passes the type to
 * onCreateViewHolder, which inflates the matching holder. onBindViewHolder reads the same type
 * again to choose the binder that casts the holder back. Clicks on test rows go to the listener
 * set through setonItemClickListener.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.courseLearning.bean.Conversation;
import com.norvolix.studyapp.ui.ibsLive.util.DxUtil;
import com.norvolix.studyapp.utils.ClickUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CourseTalkAdapter extends RecyclerView.Adapter {

    private FragmentActivity mActivity;
    /**
     * Stored by reference from the constructor, so the caller's list and this adapter share the
     * same items; every bind reads from it.
     */
    private List<Conversation> list;
    public CourseTalkAdapter(FragmentActivity activity,List<Conversation> conversations){
        this.mActivity=activity;
        this.list=conversations;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cases follow Conversation.getType(); for example, type 3 inflates item_course_talk_img
        // into an ImageViewHolder. Any unmatched value, including 5, falls through to the
        // right-side talk layout.
        switch (viewType){
            case 1:
                return new TalkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_talk_talk_left,parent,false));
            case 2:
                return new MsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_talk_msg,parent,false));
            case 3:
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_talk_img,parent,false));
            case 4:
                return new TestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_talk_test,parent,false));
        }
        return new TalkRightViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_talk_talk_right,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type comes from the same item, so it matches the holder class RecyclerView created
        // for this view type; a mismatch would make the binder's cast throw ClassCastException.
        int type=getItemViewType(position);
        Conversation conversation=list.get(position);
        switch (type){
            case 1:
                BindTalkViewHolder(holder,position,conversation);
                break;
            case 2:
                BindMsgViewHolder(holder,position,conversation);
                break;
            case 3:
                BindImageViewHolder(holder,position,conversation);
                break;
            case 4:
                BindTestViewHolder(holder,position,conversation);
                break;
            // Only type 5 binds the right-side row; other unmatched types get that layout but are
            // left unbound here.
            case 5:
                BindRightTalkViewHolder(holder,position,conversation);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind call reads from it.
        return list==null?0:list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type field is used as the view type, so it decides both the holder class
        // and the binder.
        return list.get(position).getType();
    }

    /**
     * 绑定老师消息视图
     * @param holder
     * @param position
     * @param conversation
     */
    private void BindTalkViewHolder(final RecyclerView.ViewHolder holder, int position, Conversation conversation){
        TalkViewHolder myHolder=(TalkViewHolder)holder;
        //处理图片
        if(conversation.getContent().indexOf("img")>0) {
            // Both views are toggled on every bind because holders are recycled and may have last
            // shown the other kind of content.
            myHolder.content_tv.setVisibility(View.GONE);
            myHolder.content_web.setVisibility(View.VISIBLE);
            //防止webview出现白边
            myHolder.content_web.setBackgroundColor(0);
            String data =conversation.getContent();
            // HtmlUtils.getHtmlData wraps the content into a page string, which is loaded as UTF-8
            // HTML with no base URL and no history URL.
            myHolder.content_web.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(data), "text/html", "utf-8", null);

            // Returning true from shouldOverrideUrlLoading means the WebView does not load a
            // tapped link, so the row keeps showing its content.
            myHolder.content_web.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });

        }else{
            myHolder.content_web.setVisibility(View.GONE);
            myHolder.content_tv.setVisibility(View.VISIBLE);
            myHolder.content_tv.setText(Html.fromHtml(conversation.getContent()));
        }

        // A userType of 1 shows the male icon; every other value, including 0, shows the female
        // icon.
        if (conversation.getUserType()==1){
            myHolder.head_image.setImageResource(R.drawable.icon_man);
        }else {
            myHolder.head_image.setImageResource(R.drawable.icon_woman);
        }

    }

    /**
     * 绑定学生自己的消息视图
     * @param holder
     * @param position
     * @param conversation
     */
    private void BindRightTalkViewHolder(final RecyclerView.ViewHolder holder, int position, Conversation conversation){
        TalkRightViewHolder myHolder=(TalkRightViewHolder)holder;
        String content=conversation.getContent();
        // Student text is set as plain text, unlike teacher rows, so any HTML tags in it appear
        // literally.
        myHolder.content_tv.setText(content);
        // The avatar gets 6 dp rounded corners, converted to pixels for this screen, and
        // test_head_pic is shown while the image loads.
        RequestOptions options= RequestOptions.bitmapTransform(new RoundedCorners(DxUtil.dip2px(mActivity,6.0F)))
                .placeholder(R.drawable.test_head_pic);
        // The photo comes from MyAccount.getAccount(), not from the Conversation, so every
        // right-side row shows the same avatar.
        Glide.with(mActivity).load(MyAccount.getAccount().getPhoto()).apply(options).into(myHolder.head_image);
    }

    /**
     * 绑定图片视图
     * @param holder
     * @param position
     * @param conversation
     */
    private void BindImageViewHolder(final RecyclerView.ViewHolder holder, int position, Conversation conversation){
        ImageViewHolder myHolder=(ImageViewHolder)holder;
        // For image rows the content string itself is the image source handed to Glide;
        // Glide.with(mActivity) ties the request to the activity's lifecycle.
        Glide.with(mActivity).load(conversation.getContent()).into(myHolder.content_img);
    }

    /**
     * 绑定文字视图
     * @param holder
     * @param position
     * @param conversation
     */
    private void BindMsgViewHolder(final RecyclerView.ViewHolder holder, int position, Conversation conversation){
        MsgViewHolder myHolder=(MsgViewHolder)holder;
        // The fixed prefix is joined to the content before HTML parsing, so tags inside the
        // content are still interpreted.
        myHolder.content_tv.setText(Html.fromHtml("系统消息："+conversation.getContent()));
    }

    /**
     * 绑定测试题
     * @param holder
     * @param position
     * @param conversation
     */
    private void BindTestViewHolder(final RecyclerView.ViewHolder holder, int position, Conversation conversation){
        TestViewHolder myHolder=(TestViewHolder)holder;
        myHolder.content_tv.setText(Html.fromHtml(conversation.getContent()));
        // The lambda captures this row's conversation. isNotFastClick is evaluated only when the
        // type is 4, and the listener, if one is set, receives the clicked view and the item only
        // when both checks pass.
        myHolder.content_tv.setOnClickListener(v->{
            if (conversation.getType()==4&&ClickUtils.isNotFastClick())
            if (onTestClickListener!=null)
                onTestClickListener.onItemClick(v,conversation);
        });
    }

    /**
     * 老师的内容
     */
    public static class TalkViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.head_image)
        CircleImageView head_image;
        @BindView(R.id.content_web)
        WebView content_web;
        @BindView(R.id.content_tv)
        TextView content_tv;
        /**
         * ButterKnife.bind fills the three annotated fields from itemView and throws if any of
         * those ids is missing from the layout.
         */
        public TalkViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * 学生自己的内容视图
     */
    public static class TalkRightViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.head_image)
        CircleImageView head_image;
        @BindView(R.id.content_tv)
        TextView content_tv;
        public TalkRightViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * 消息视图
     */
    public static class MsgViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.content_tv)
        TextView content_tv;
        public MsgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * 图片视图
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.content_img)
        ImageView content_img;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for type 4 test rows; only its text view is bound, and that view carries the click
     * handler.
     */
    public static class TestViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.content_tv)
        TextView content_tv;
        public TestViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Package-visible and null until set; while it is null, test-row clicks do nothing.
     */
    OnItemClickListener onTestClickListener;

    /**
     * Replaces any earlier listener; passing null turns test clicks off.
     */
    public void setonItemClickListener(OnItemClickListener onTestClickListener) {
        this.onTestClickListener = onTestClickListener;
    }

    public interface  OnItemClickListener{
        /**
         * Receives the clicked view and the Conversation of the test row.
         */
        void onItemClick(View view, Conversation content);
    }
}

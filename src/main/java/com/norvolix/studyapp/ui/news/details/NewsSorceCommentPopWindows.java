/*
 * Lets the user rate a news item with stars and tag chips in a centered popup, then posts the
 * rating. showPopupWindow shows the window and fetches the tag list with the account token. The
 * response fills the GridView through the inner adapter, whose row clicks add or remove Appraise
 * entries in the shared appraiseList. The rating listener keeps score current. The send button
 * posts appraiseList as fastjson text along with score, the news ID and account fields.
 */
package com.norvolix.studyapp.ui.news.details;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.Appraise;
import com.norvolix.studyapp.bean.CommentTag;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyRatingBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewsSorceCommentPopWindows extends PopupWindow implements View.OnClickListener {

    Context context;
    MyNews myNews;
    Activity activity;
    private View conentView;
    GridView gridView;
    MyRatingBar ratingBar;
    View news_details_comment_sendComment;
    /**
     * Starts at 1, so a submit without touching the stars sends "1".
     */
    int score = 1;
    /**
     * Holds the tags the user has picked. Each tag reload clears it, and onClick serializes it as
     * appraiseStr.
     */
    List<Appraise> appraiseList=new ArrayList<>();
    public NewsSorceCommentPopWindows(MyNews myNews, Activity activity) {
        this.myNews=myNews;
        this.activity=activity;
        this.context = activity;
        // Inflated with a null root, so the layout's own root size is ignored and the size is set
        // explicitly below. For example, a 1080x1920 screen gives a 900x640 popup.
        this.conentView = LayoutInflater.from(context).inflate(
                R.layout.news_sorce_comment_popupwindow, null);
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(Contants.SCREENWIDTH * 5 / 6);
        // 设置弹出窗体的高
        this.setHeight(Contants.SCREENHEIGHT / 3);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 可点击外面退出
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个白色的ColorDrawable
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.white));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.anim.popwindowopen);
        gridView = (GridView) conentView.findViewById(R.id.news_score_comment_tag);
        ratingBar = (MyRatingBar) conentView.findViewById(R.id.news_sorce_comment_RatingBar);
        ratingBar.setClickable(true);
        news_details_comment_sendComment = conentView.findViewById(R.id.news_details_sorce_sendComment);
        news_details_comment_sendComment.setOnClickListener(this);
        ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The cast truncates a fractional rating, so 3.5 stars is sent as 3.
                score = (int) RatingCount;
            }
        });
    }
    // 显示popwindow
    public void showPopupWindow(View v) {
        // Works as a toggle: calling it while showing dismisses instead. Every new show refetches
        // the tags.
        if (!this.isShowing()) {
            this.showAtLocation(v, Gravity.CENTER, 0, 0);
            gtTag();
        } else {
            this.dismiss();
        }
    }

    /**
     * The context is the Activity passed to the constructor, so the cast holds. The alpha applies
     * to the whole activity window, and dismiss puts it back to 1.0.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }


    /** 获取tags*/
    private void gtTag() {
        // tag(this) ties the request to this popup so that dismiss can cancel it with cancelTag.
        OkHttpUtils.post().url(new API().EVALUATEGETAPPRAISE)
                .addParams("token",MyAccount.getAccount().getToken())
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the grid keeps whatever adapter it had, or stays empty on the first
                // show.
                HttpUtils.hasNetWork(context,e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                List<CommentTag> commentTags=CommentTag.jsonToCommnetList(activity,response);
                // Selections are cleared because the new adapter builds fresh Appraise objects for
                // every row. Old entries would no longer match any row's holder.
                appraiseList.clear();
                MyAdapter adapter=new MyAdapter(commentTags);
                gridView.setAdapter(adapter);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancels a tag fetch still in flight, so a late response cannot set an adapter on the
        // closed window.
        OkHttpUtils.getInstance().cancelTag(this);
        setBackgroundAlpha(1.0f);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.news_details_sorce_sendComment){
            // Disabled so repeated taps cannot send duplicate ratings. Both callbacks enable the
            // button again.
            news_details_comment_sendComment.setEnabled(false);
            OkHttpUtils.post().url(new API().EVALUATESUBMITEVA)
                    .addParams("appraiseStr", JSONObject.toJSONString(appraiseList))
                    .addParams("clientID",MyAccount.getAccount().getCid())
                    .addParams("content","")
                    .addParams("score",String.valueOf(score))
                    .addParams("token",MyAccount.getAccount().getToken())
                    .addParams("webContentID",myNews.getWebContentID())
                    .addParams("UserID",MyAccount.getAccount().getUserID())
                    .addParams("UserName",MyAccount.getAccount().getName())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    HttpUtils.hasNetWork(activity,e.getMessage());
                    news_details_comment_sendComment.setEnabled(true);
                }
                @Override
                public void onResponse(String response, int id) {
                    DebugLog.e(response);
                    // Boolean.valueOf is true only for the text "true" in any letter case. Null or
                    // any other parsed value takes the failure branch.
                    boolean result=Boolean.valueOf(MyHttpMessage.parseJsonToClass(response));
                    if (result){
                        TSUtil.showShort("评分提交成功");
                        // This dismiss also cancels tagged requests and resets the window alpha.
                        NewsSorceCommentPopWindows.this.dismiss();
                    }else {
                        TSUtil.showShort("评分提交失败,请重试");
                    }
                    news_details_comment_sendComment.setEnabled(true);
                }
            });
        }
    }


    /**
     * Rows are backed by commentTags. Selection state lives in the outer appraiseList, not in the
     * adapter.
     */
    private class MyAdapter extends BaseAdapter {

        List<CommentTag> commentTags;
        public MyAdapter(List<CommentTag> commentTags) {
            this.commentTags=commentTags;
        }
        @Override
        public int getCount() {
            return commentTags.size();
        }
        @Override
        public Object getItem(int position) {
            return commentTags.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new Appraise is built from the tag's name and objectID on every call.
            Appraise appraise=new Appraise();
            appraise.setName(commentTags.get(position).getName());
            appraise.setObjectID(commentTags.get(position).getObjectID());
            if (null==convertView){
                convertView=LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.frame_textview,parent,false);
            }
            // A chosen tag keeps its Appraise, so the row shows it selected and can remove it.
            for (Appraise chosen : appraiseList) {
                if (TextUtils.equals(chosen.getObjectID(), appraise.getObjectID())) {
                    appraise = chosen;
                }
            }
            // A new holder is built on each call, even for a recycled convertView. Its click
            // listener replaces the one the view had. Because a matching selection swapped
            // appraise for the very instance in the list, contains returns true for chosen tags.
            ViewHolder holder=new ViewHolder(convertView,appraise);
            holder.isSelect=appraiseList.contains(appraise);
            holder.textView.setBackgroundResource(holder.isSelect?R.drawable.news_tab_bg_click:R.drawable.news_tab_bg);
            holder.textView.setText(commentTags.get(position).getName());
            return convertView;
        }
        class ViewHolder{
            public ViewHolder(View view, final Appraise appraise) {
                textView= (TextView) view.findViewById(R.id.frame_text);
                frame_image= (ImageView) view.findViewById(R.id.frame_image);
                frame_image.setVisibility(View.GONE);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles selection. The contains checks keep a tag from being added twice
                        // or removed when absent.
                        if (!isSelect){
                            textView.setBackgroundResource(R.drawable.news_tab_bg_click);
                            if (!appraiseList.contains(appraise)){
                                appraiseList.add(appraise);
                            }
                            isSelect=true;
                        }else {
                            textView.setBackgroundResource(R.drawable.news_tab_bg);
                            if (appraiseList.contains(appraise)){
                                appraiseList.remove(appraise);
                            }
                            isSelect=false;
                        }
                    }
                });
            }
            /**
             * Set by getView from appraiseList before the row is shown, then flipped by each
             * click.
             */
            boolean isSelect=false;
            TextView textView;
            ImageView frame_image;
        }
    }
}

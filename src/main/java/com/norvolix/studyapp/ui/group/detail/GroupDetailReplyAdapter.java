/*
 * Lists the replies under one answer on a group detail screen and draws that answer as a header
 * above them. createHeader binds the header views to this adapter's own fields. When bindView sees
 * item type 1, it fills those fields from parentGroupAnswer; it fills other rows from each
 * MyGroupAnswer through the holder's id lookups. Clicks leave through the two listeners given to
 * the constructor: the header and its appreciation button report the parent answer, and a row's
 * reply button reports both the parent and the reply. setData swaps both the parent answer and the
 * list, while addData appends to the list.
 */
package com.norvolix.studyapp.ui.group.detail;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.HaruRecycleAdapter;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.GroupAsk;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyGroupAnswer;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.widget.MyJavascriptInterface;
import com.norvolix.studyapp.widget.MyWebViewClient;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * des:群详情回复列表适配器
 */
public class GroupDetailReplyAdapter extends HaruRecycleAdapter<MyGroupAnswer> {
    /**
     * Used for Glide loads, resource lookups and the WebView's JavaScript interface.
     */
    Context context;
    /**
     * Question that the answer belongs to. While it is null, the appreciation button stays hidden.
     */
    GroupAsk groupAsk;
    /**
     * Answer drawn in the header and compared against in getReplyInfo. While it is null, the
     * header is left unfilled.
     */
    MyGroupAnswer parentGroupAnswer;
    private OnItemClickListener mOnItemClickListener;
    private OnListViewItemClickListener mOnListViewItemClickListener;

    /**
     * These header views are bound to the adapter itself, not to a holder, so these fields hold
     * only one header at a time.
     */
    @BindView(R.id.groupDetailsItemUserPhoto)
    CircleImageView headUserPhoto;
    @BindView(R.id.groupDetailsItemUserName)
    TextView headUserName;
    @BindView(R.id.groupDetailsItemUserType)
    TextView headUserType;
    @BindView(R.id.groupDetailsItemUserSex)
    ImageView headUserSex;
    @BindView(R.id.groupDetailsItemUsrLevel)
    TextView headUsrLevel;
    @BindView(R.id.groupDetailsItemScoreLay)
    LinearLayout headScoreLay;
    @BindView(R.id.groupDetailsItemScore)
    TextView headScore;
    @BindView(R.id.groupDetailsItemExceptional)
    TextView headExceptional;
    @BindView(R.id.groupDetailsItemPostion)
    TextView headPostion;
    @BindView(R.id.groupDetailsItemWebView)
    WebView headWebView;
    @BindView(R.id.groupDetailsItemSecondReplyLay)
    LinearLayout headSecondReplyLay;
    @BindView(R.id.groupDetailsItemSubmitTime)
    TextView headSubmitTime;
    @BindView(R.id.groupDetailsItemCommentLay)
    LinearLayout headCommentLay;
    View headView;

    public GroupDetailReplyAdapter(List<MyGroupAnswer> data, GroupAsk groupAsk,
                                   MyGroupAnswer parentGroupAnswer,
                                   Context context,
                                   OnItemClickListener mOnItemClickListener,
                                   OnListViewItemClickListener onListViewItemClickListener) {
        super(data);
        this.groupAsk = groupAsk;
        this.parentGroupAnswer = parentGroupAnswer;
        this.context = context;
        this.mOnItemClickListener = mOnItemClickListener;
        this.mOnListViewItemClickListener = onListViewItemClickListener;
    }

    @Override
    protected View createItem(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.layout_group_detail_reply_details_list_item, parent, false);
    }

    @Override
    protected void bindView(final ViewHolder holder, final MyGroupAnswer item) {
        int type = holder.getItemType();
        // item type 1 is the header
        if (type == 1) {
            // Until a parent answer is supplied, the header keeps whatever its views already show.
            if (parentGroupAnswer == null) return;
            GlideApp.with(context).load(parentGroupAnswer.getPhoto())
                    .error(context.getResources().getDrawable(R.drawable.test_head_pic))
                    .into(headUserPhoto);
            headUserName.setText(parentGroupAnswer.getAnswerPersonNickName());
            // User type codes 0, 1 and 9 map to the student, teacher and super administrator tags.
            // Any other code sets an empty tag.
            if (parentGroupAnswer.getUserType() == 0) {
                headUserType.setText("[学生]");
            } else if (parentGroupAnswer.getUserType() == 1) {
                headUserType.setText("[老师]");
            } else if (parentGroupAnswer.getUserType() == 9) {
                headUserType.setText("[超级管理员]");
            } else {
                headUserType.setText("");
            }
            headUserSex.setImageDrawable(context.getResources().getDrawable(parentGroupAnswer.getGender() ? R.drawable.sex_man_icon : R.drawable.sex_woman_icon));
            headUsrLevel.setText("Lv. " + parentGroupAnswer.getUserLevel());
            // A positive score shows the score and hides the appreciation button. Otherwise the
            // score layout goes INVISIBLE, keeping its space, and the button appears only for the
            // asker.
            if (parentGroupAnswer.getScore() > 0) {
                headScoreLay.setVisibility(View.VISIBLE);
                headScore.setText(String.valueOf(parentGroupAnswer.getScore()));
                headExceptional.setVisibility(View.GONE);
            } else {
                headScoreLay.setVisibility(View.INVISIBLE);
                if (groupAsk != null) {//自己提交的问答才显示赞赏
                    // Both IDs are lower-cased before comparing, so "AB12" and "ab12" count as the
                    // same user.
                    if (groupAsk.getSubmitterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                        headExceptional.setVisibility(View.VISIBLE);
                    } else {
                        headExceptional.setVisibility(View.GONE);
                    }
                } else {
                    headExceptional.setVisibility(View.GONE);
                }
            }
            // The listener is attached whether or not the button is visible. It reports the button
            // as the view, together with the parent answer.
            headExceptional.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(headExceptional, parentGroupAnswer);
                }
            });
            // Floor label: for example, floor 3 reads 第3楼.
            headPostion.setText("第" + parentGroupAnswer.getFloor() + "楼");
            // A non-empty message is rendered as HTML in the WebView. An empty message hides the
            // WebView.
            if (!TextUtils.isEmpty(parentGroupAnswer.getMessage())) {
                headWebView.setVisibility(View.VISIBLE);
                showWebView(parentGroupAnswer.getMessage(), headWebView);
            } else {
                headWebView.setVisibility(View.GONE);
            }
            headSubmitTime.setText(DealTimeUtils.dealTime(parentGroupAnswer.getAnswerTime()));
        } else {
            GlideApp.with(context).load(item.getPhoto())
                    .error(context.getResources().getDrawable(R.drawable.test_head_pic))
                    .into(holder.getImageView(R.id.groupReplyListItemUserPhoto));
            holder.getTextView(R.id.groupReplyListItemUserName).setText(item.getAnswerPersonNickName());
            TextView tv_item_userType = holder.getTextView(R.id.groupReplyListItemUserType);
            // Same type-code mapping as the header. Every branch writes the text, so a reused row
            // never keeps an old tag.
            if (item.getUserType() == 0) {
                tv_item_userType.setText("[学生]");
            } else if (item.getUserType() == 1) {
                tv_item_userType.setText("[老师]");
            } else if (item.getUserType() == 9) {
                tv_item_userType.setText("[超级管理员]");
            } else {
                tv_item_userType.setText("");
            }
            holder.getImageView(R.id.groupReplyListItemUserSex).setImageDrawable(context.getResources().getDrawable(item.getGender() ? R.drawable.sex_man_icon : R.drawable.sex_woman_icon));
            holder.getTextView(R.id.groupReplyListItemUsrLevel).setText("Lv. " + item.getUserLevel());
            // Rows rely on parentGroupAnswer being set, because getReplyInfo reads its author's
            // nickname.
            holder.getTextView(R.id.groupReplyListItemContent).setText(getReplyInfo(parentGroupAnswer, item));
            holder.getTextView(R.id.groupReplyListItemSubmitTime).setText(DealTimeUtils.dealTime(item.getAnswerTime()));
            // Reports the button, the parent answer and this row's reply.
            holder.getTextView(R.id.groupReplyListItemReplyBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnListViewItemClickListener.onListViewItemClickListener(holder.getTextView(R.id.groupReplyListItemReplyBtn), parentGroupAnswer, item);
                }
            });
        }
    }

    @Override
    protected View createHeader(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Binding the header view to this adapter fills the head* fields that bindView uses for
        // type 1.
        headView = super.createHeader(inflater, parent, viewType);
        ButterKnife.bind(this, headView);
        // The second-reply and comment sections are hidden once here, and nothing in this class
        // shows them again.
        headSecondReplyLay.setVisibility(View.GONE);
        headCommentLay.setVisibility(View.INVISIBLE);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before a parent answer is set does nothing.
                if (parentGroupAnswer != null) {
                    mOnItemClickListener.onItemClick(headView, parentGroupAnswer);
                }
            }
        });
        return headView;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.layout_group_detail_reply_head;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, MyGroupAnswer myGroupAnswer);
    }

    public interface OnListViewItemClickListener {
        void onListViewItemClickListener(View view, MyGroupAnswer parentGroupAnswer, MyGroupAnswer secondGroupAnswer);
    }

    /**
     * Replaces both the header answer and the reply list, then redraws everything, including the
     * header.
     */
    public void setData(MyGroupAnswer parentGroupAnswer, List<MyGroupAnswer> data) {
        this.parentGroupAnswer = parentGroupAnswer;
        this.setDataList(data);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and keeps the header answer.
     */
    public void addData(List<MyGroupAnswer> data) {
        this.addDataList(data);
        notifyDataSetChanged();
    }

    /**
     * Despite the parameter name, url carries HTML markup, which is loaded as page content with an
     * empty base URL.
     */
    private void showWebView(String url, WebView webView) {
        // Color 0 is fully transparent, so the row background shows through the page.
        webView.setBackgroundColor(0);
        if (Build.VERSION.SDK_INT >= 21) {
            // The mixed-content setting is applied only on API 21 and up.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);    //支持 JS，一些功能需要 JS
        webSettings.setSupportZoom(false);         //禁止缩放（ 不考虑在内容中加插件版按钮情形）
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);

        //阻塞图片加载，不影响网络(默认阻塞)
        webSettings.setBlockNetworkImage(false);//false 把加载图片的阻塞解除
        // A fixed 100 percent text zoom keeps the page text size independent of the system font
        // scale.
        webSettings.setTextZoom(100);
        webView.loadDataWithBaseURL("", url, "text/HTML", "utf-8", null);
        // Exposes a MyJavascriptInterface to page scripts under the name imagelistner.
        webView.addJavascriptInterface(new MyJavascriptInterface(context), "imagelistner");
        webView.setWebViewClient(new MyWebViewClient(webView));
    }

    /**
     * A reply to the answer's author shows only the message. A reply to anyone else gets a colored
     * reply prefix and the target's nickname: for example, a reply to B saying ok becomes the
     * prefix, then B, a colon and tab, then ok. Html.fromHtml also turns markup inside the message
     * into styled text.
     */
    private Spanned getReplyInfo(MyGroupAnswer parentAnswer, MyGroupAnswer item) {
        String answer;
        if (item.getReplyPersonNickName().equals(parentAnswer.getAnswerPersonNickName())) {//回复原主
            answer = item.getMessage();
        } else {//回复其他人
            answer = "<font color='#616D80'>回复\t</font>" + item.getReplyPersonNickName() + ":\t" + item.getMessage();
        }
        return Html.fromHtml(answer);
    }
}

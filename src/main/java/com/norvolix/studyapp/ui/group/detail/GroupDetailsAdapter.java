/*
 * Backs a question-detail RecyclerView with one header row for the question (asker, title with
 * icons, language tags, counts and an HTML body in a WebView), followed by one row per answer with
 * up to two nested replies. The header views are adapter fields bound once in createHeader, so
 * header state lives on the adapter itself. Answer rows instead read their views through the
 * holder on every bind. setData must run before the header can draw, because bindView leaves the
 * header untouched while groupAsk is null. Taps go to the two listeners given to the constructor,
 * and each header bind records whether the host is GroupDtailsActivity, which getFloat reads.
 */
package com.norvolix.studyapp.ui.group.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.norvolix.studyapp.ui.group.LanguageTypeListAdapter;
import com.norvolix.studyapp.ui.group.VerticalImageSpan;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.widget.DisplayUtils;
import com.norvolix.studyapp.widget.MyJavascriptInterface;
import com.norvolix.studyapp.widget.MyWebViewClient;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

public class GroupDetailsAdapter extends HaruRecycleAdapter<MyGroupAnswer> {

    /**
     * 悬浮信息栏的偏移高度
     *
     * @return 偏移高度，如果不在GroupDtailsActivity中，就返回-1
     */
    public int getFloat() {



        // isActivity starts false and is only set during a header bind, so before the first header
        // bind this returns -1 even inside the activity.
        if (!isActivity) {
            return -1;
        }





        // The offset is a fixed 25dp gap plus the current height of the count line; e.g. if dp2px
        // yields 75 and the line is 120px tall, the result is 195.
        int margin = (int) DisplayUtils.dp2px(context,25);

        int height = groupDetailsHeadNumInfo.getHeight();
        // A negative height yields 0 rather than the margin plus that height.
        if(height<0){
            return 0;
        }

        return margin + height;

    }

    /**
     * Receives taps on a whole answer row and on its reward view; the view passed in tells which
     * one was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, MyGroupAnswer data);

    }

    /**
     * Replaces the question, its HTML body and the answer list together, then refreshes every row
     * so the header is rebound with the new question.
     */
    public void setData(GroupAsk groupAsk, String message, List<MyGroupAnswer> myGroupAnswerList) {

        this.groupAsk = groupAsk;
        this.askContent = message;

        setDataList(myGroupAnswerList);
        notifyDataSetChanged();
    }

    /**
     * Appends further answers while keeping the current question and body for the header.
     */
    public void addMyGroupAnswerList(List<MyGroupAnswer> myGroupAnswerList) {
        addDataList(myGroupAnswerList);
        notifyDataSetChanged();
    }

    /**
     * Header views are filled by ButterKnife.bind in createHeader and stay null until the header
     * row exists, so the header branch of bindView relies on that order.
     */
    @BindView(R.id.groupDetailsHeadUserPhoto)
    CircleImageView groupDetailsHeadUserPhoto;

    @BindView(R.id.groupDetailsHeadUserName)
    TextView groupDetailsHeadUserName;
    @BindView(R.id.groupDetailsHeadUserType)
    TextView groupDetailsHeadUserType;
    @BindView(R.id.groupDetailsHeadUserSex)
    ImageView groupDetailsHeadUserSex;
    @BindView(R.id.groupDetailsHeadUsrLevel)
    TextView groupDetailsHeadUsrLevel;
    @BindView(R.id.groupDetailsHeadScoreRate)
    TextView groupDetailsHeadScoreRate;
    @BindView(R.id.groupDetailsHeadUserScoreLay)
    LinearLayout groupDetailsHeadUserScoreLay;
    @BindView(R.id.groupDetailsHeadUserScore)
    TextView groupDetailsHeadUserScore;
    @BindView(R.id.groupDetailsHeadTitle)
    TextView groupDetailsHeadTitle;

    @BindView(R.id.groupDetailsHeadLableListView)
    RecyclerView groupDetailsHeadLableListView;

    @BindView(R.id.groupDetailsHeadAnswerNum)
    TextView groupDetailsHeadAnswerNum;
    @BindView(R.id.groupDetailsHeadBrowseNum)
    TextView groupDetailsHeadBrowseNum;
    @BindView(R.id.groupDetailsHeadSubmitTime)
    TextView groupDetailsHeadSubmitTime;

    @BindView(R.id.groupDetailsHeadWebView)
    WebView groupDetailsHeadWebView;

    @BindView(R.id.groupDetailsHeadNumInfo)
    TextView groupDetailsHeadNumInfo;


    /**
     * Used for image loading, resources, the JavaScript bridge and the instanceof check that
     * identifies the host activity.
     */
    Context context;

    private GroupDetailsAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * The question shown in the header and its raw HTML body; both are set only through setData.
     */
    GroupAsk groupAsk;
    String askContent;

    boolean isActivity; //判断当前的adpter是否是当时GroupDtailsActivity にセットしてます。

    /**
     * Binds the annotated header fields to the view returned by the parent class, so later header
     * code works on that view.
     */
    @Override
    protected View createHeader(LayoutInflater inflater, ViewGroup parent, int viewType) {

        View headerView = super.createHeader(inflater, parent,viewType);
        ButterKnife.bind(this, headerView);
        return headerView;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.layout_group_details_head;
    }

    /**
     * Both listeners are called directly from click handlers in bindView, so callers pass non-null
     * instances.
     */
    public GroupDetailsAdapter(List<MyGroupAnswer> dataList, Context context, OnItemClickListener onItemClickListener, OnListViewItemClickListener onListViewItemClickListener) {
        super(dataList);
        this.context = context;
        this.mOnItemClickListener = onItemClickListener;
        this.mOnListViewItemClickListener = onListViewItemClickListener;

    }

    /**
     * Receives taps on a nested reply line, with the parent answer and the tapped reply.
     */
    public interface OnListViewItemClickListener {
        void onListViewItemClickListener(View view, MyGroupAnswer data, MyGroupAnswer replyItem);


    }

    private OnListViewItemClickListener mOnListViewItemClickListener;

    @Override
    protected View createItem(LayoutInflater inflater, ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.layout_group_detail_list_item, parent, false);
    }

    /**
     * Item type 1 is handled as the header and returns early; any other type is an answer row
     * bound from data.
     */
    @Override
    protected void bindView(final ViewHolder holder, final MyGroupAnswer data) {

        if (holder.getItemType() == 1){ //head view
            if(groupAsk == null){
                return;
            }

            // 用户头像
            GlideApp.with(context).load(groupAsk.getPhoto())
                    .error(context.getResources().getDrawable(R.drawable.test_head_pic)).into(groupDetailsHeadUserPhoto);

            groupDetailsHeadUserName.setText(groupAsk.getSubmitterName());

            if (groupAsk.getUserType() == 0) {
                groupDetailsHeadUserType.setText("[学生]");
            } else if (groupAsk.getUserType() == 1) {
                groupDetailsHeadUserType.setText("[老师]");
            } else if (groupAsk.getUserType() == 9) {
                groupDetailsHeadUserType.setText("[超级管理员]");

            }

            //性別
            groupDetailsHeadUserSex.setImageDrawable(context.getResources().getDrawable(groupAsk.getGender() ? R.drawable.sex_man_icon : R.drawable.sex_woman_icon));

            groupDetailsHeadUsrLevel.setText("Lv. " + groupAsk.getUserLevel());

            //积分
            groupDetailsHeadUserScore.setText(String.valueOf(groupAsk.getScore()));
            //打赏率
            groupDetailsHeadScoreRate.setText("打赏率" + groupAsk.getRewardRate() + "%");
            // Icons replace leading placeholder spaces via image spans. With four spaces, the pin
            // goes on index 0 and the state icon on index 2, leaving spaces 1 and 3 as gaps; e.g.
            // title "Q" becomes "    Q" of length 5. With two spaces, only index 0 holds an icon.
            SpannableString spStr;
            // State 2 pairs with the solved icon and state 3 with the unsolved icon; isIsTop adds
            // the pin in front of either.
            if (groupAsk.getState() == 2 || groupAsk.getState() == 3) {

                //置顶 + 解决了 图标
                if (groupAsk.isIsTop()) {
                    if(groupAsk.getState() == 2){
                        spStr = new SpannableString("    " + groupAsk.getTitle());


                        Drawable drawable1 = context.getResources().getDrawable(R.drawable.place_top_icon);
                        // Bounds are set from the drawable's minimum size so the span has a size
                        // to draw at; a drawable from resources starts with empty bounds.
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        spStr.setSpan(new VerticalImageSpan(drawable1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        Drawable drawable2 = context.getResources().getDrawable(R.drawable.solved_problem_icon);
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                        spStr.setSpan(new VerticalImageSpan(drawable2), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }else if(groupAsk.getState() == 3){
                        spStr = new SpannableString("    " + groupAsk.getTitle());


                        Drawable drawable1 = context.getResources().getDrawable(R.drawable.place_top_icon);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        spStr.setSpan(new VerticalImageSpan(drawable1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        Drawable drawable2 = context.getResources().getDrawable(R.drawable.no_solve_problem_icon);
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                        spStr.setSpan(new VerticalImageSpan(drawable2), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                    else {
                        spStr = new SpannableString("  " + groupAsk.getTitle());
                        Drawable drawable1 = context.getResources().getDrawable(R.drawable.place_top_icon);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        spStr.setSpan(new VerticalImageSpan(drawable1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                //解决了 图标
                else {
                    if (groupAsk.getState() == 2) {
                        spStr = new SpannableString("  " + groupAsk.getTitle());
                        Drawable drawable2 = context.getResources().getDrawable(R.drawable.solved_problem_icon);
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                        spStr.setSpan(new VerticalImageSpan(drawable2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    } else if (groupAsk.getState() == 3) {
                        spStr = new SpannableString("  " + groupAsk.getTitle());
                        Drawable drawable2 = context.getResources().getDrawable(R.drawable.no_solve_problem_icon);
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                        spStr.setSpan(new VerticalImageSpan(drawable2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spStr = new SpannableString(groupAsk.getTitle());

                    }
                }

            } else {
                if (groupAsk.isIsTop()) {
                    spStr = new SpannableString("  " + groupAsk.getTitle());
                    Drawable drawable1 = context.getResources().getDrawable(R.drawable.place_top_icon);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    spStr.setSpan(new VerticalImageSpan(drawable1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                } else {
                    spStr = new SpannableString(groupAsk.getTitle());
                }
            }

            // spStr is assigned in every branch above, so the title is set once here.
            groupDetailsHeadTitle.setText(spStr);

            // languageType is a comma-separated list of codes; e.g. "2,5" gives the tags java and
            // php. Codes outside 1-7 are skipped, so "9" alone hides the tag row.
            if (!TextUtils.isEmpty(groupAsk.getLanguageType())) {
                List<String> languageList = new ArrayList<>();
                String[] stringArray = groupAsk.getLanguageType().split(",");
                for (String s : stringArray) {

                    switch (s) {
                        case "1":
                            languageList.add("C/C++");
                            break;
                        case "2":
                            languageList.add("java");
                            break;
                        case "3":
                            languageList.add("sql");
                            break;
                        case "4":
                            languageList.add("web");
                            break;
                        case "5":
                            languageList.add("php");
                            break;
                        case "6":
                            languageList.add("C#");
                            break;
                        case "7":
                            languageList.add("面试");
                            break;
                    }
                }

                // The tag row is hidden when no code matched, as well as when the field is empty.
                if (languageList.size() > 0) {
                    groupDetailsHeadLableListView.setVisibility(View.VISIBLE);
                    // A new horizontal layout manager and tag adapter are created on each header
                    // bind, replacing the previous ones.
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);

                    groupDetailsHeadLableListView.setLayoutManager(manager);

                    groupDetailsHeadLableListView.setAdapter(
                            new LanguageTypeListAdapter(languageList, context));
                } else {
                    groupDetailsHeadLableListView.setVisibility(View.GONE);
                }
            } else {
                groupDetailsHeadLableListView.setVisibility(View.GONE);
            }

            // Concatenating with "" turns the counts into text; passing an int straight to setText
            // would be read as a string resource id.
            groupDetailsHeadAnswerNum.setText("" + groupAsk.getAnswerNum());
            groupDetailsHeadBrowseNum.setText("" + groupAsk.getBrowseNum());
            groupDetailsHeadSubmitTime.setText("更新于 " + DealTimeUtils.dealTime(groupAsk.getNewestReplyTime()));

            // The question body is loaded into the header WebView with its images resized by
            // getNewContent.
            showWebView(askContent);
            // Html.fromHtml turns the bold, colored counts into spans; the same Spanned is reused
            // for the floating bar below, so both show identical text.
            Spanned spanned = Html.fromHtml(
                    "<strong><font color='#161C25'>" + groupAsk.getAnswerNum() + "</font></strong> 回答" + "\t\t" +
                            "<strong><font color='#161C25'>" + groupAsk.getPayNum() + "</font></strong> 回复被打赏"
            );
            groupDetailsHeadNumInfo.setText(spanned);

            if(context instanceof GroupDtailsActivity){ //該当にgroupdetailsactivityにセットします。
                isActivity = true;
                ((GroupDtailsActivity) context).floatTx.setText(
                        spanned
                );

            }else {
                isActivity = false;
            }


            return;
        }

        // Answer rows are recycled, so every view below is set on each bind, including hidden
        // states, to avoid showing a previous answer's values.
        GlideApp.with(context).load(data.getPhoto())
                .error(context.getResources().getDrawable(R.drawable.test_head_pic))
                .into(holder.getImageView(R.id.groupDetailsItemUserPhoto));


        holder.getTextView(R.id.groupDetailsItemUserName).setText(data.getAnswerPersonNickName());
        TextView tx_userType = holder.getTextView(R.id.groupDetailsItemUserType);
        // Unknown user types clear the label so a recycled row does not keep an earlier answer's
        // tag.
        if (data.getUserType() == 0) {
            tx_userType.setText("[学生]");
        } else if (data.getUserType() == 1) {
            tx_userType.setText("[老师]");

        } else if (data.getUserType() == 9) {
            tx_userType.setText("[超级管理员]");


        } else {
            tx_userType.setText("");
        }
        holder.getImageView(R.id.groupDetailsItemUserSex).setImageDrawable(context.getResources().getDrawable(data.getGender() ? R.drawable.sex_man_icon : R.drawable.sex_woman_icon));

        holder.getTextView(R.id.groupDetailsItemUsrLevel).setText("Lv. " + data.getUserLevel());
        LinearLayout scoreLay = (LinearLayout) holder.getView(R.id.groupDetailsItemScoreLay);
        View exceptional = holder.getView(R.id.groupDetailsItemExceptional);
        // A positive score shows it and hides the reward view; in the else branch, INVISIBLE
        // rather than GONE keeps the score layout's space.
        if (data.getScore() > 0) {
            scoreLay.setVisibility(View.VISIBLE);
            holder.getTextView(R.id.groupDetailsItemScore).setText(String.valueOf(data.getScore()));

            exceptional.setVisibility(View.GONE);
        } else {
            scoreLay.setVisibility(View.INVISIBLE);
            //で、私の場合は判定あります
            if (groupAsk != null && groupAsk.getSubmitterID() != null && (groupAsk.getSubmitterID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())))
                exceptional.setVisibility(View.VISIBLE);
            else
                exceptional.setVisibility(View.GONE);
        }


        // Floor label, e.g. floor 3 gives 第3楼.
        holder.getTextView(R.id.groupDetailsItemPostion).setText("第" + data.getFloor() + "楼");

        WebView webView = (WebView) holder.getView(R.id.groupDetailsItemWebView);

        // An empty message hides the WebView; otherwise the view is reconfigured on every bind
        // because it may have served another row.
        if (!TextUtils.isEmpty(data.getMessage())) {
            webView.setVisibility(View.VISIBLE);

            webView.setBackgroundColor(0);// 设置背景色

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            webSettings.setSupportZoom(false);//是否能变大变小
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setBuiltInZoomControls(false);//显示放大缩小 controler
            webSettings.setBlockNetworkImage(false);    //设置是否加载网络图片
            // Answer HTML is reduced to Jsoup's relaxed whitelist; relative links are kept because
            // the empty base URI could not resolve them.
            String html = Jsoup.clean(data.getMessage(), "", Whitelist.relaxed().preserveRelativeLinks(true));
            webSettings.setTextZoom(100);  //固定文字缩放比例
            webView.loadDataWithBaseURL("", html, "text/HTML", "utf-8", null);

            //添加图片点击监听
            webView.addJavascriptInterface(new MyJavascriptInterface(context), "imagelistner");
            // The client is given the WebView it is attached to.
            webView.setWebViewClient(new MyWebViewClient(webView));
        } else {
            webView.setVisibility(View.GONE);
        }


        final View  secondReplyLay = holder.getView(R.id.groupDetailsItemSecondReplyLay);
        final TextView secondReply1 = holder.getTextView(R.id.groupDetailsItemSecondReply1);
        final TextView secondReply2 = holder.getTextView(R.id.groupDetailsItemSecondReply2);
        final TextView secondReplyMore = holder.getTextView(R.id.groupDetailsItemSecondReplyMore);

        if (data.getSecondReply() != null && data.getSecondReply().size() > 0) {

            secondReplyLay.setVisibility(View.VISIBLE);

            if (data.getSecondReply().size() < 2) { //一つだけ二级回复あります

                secondReply1.setVisibility(View.VISIBLE);
                secondReply2.setVisibility(View.GONE);
                secondReplyMore.setVisibility(View.GONE);

                Spanned spanned = getReplyInfo(data, data.getSecondReply().get(0));

                secondReply1.setText(spanned);
            } else {

                secondReply1.setVisibility(View.VISIBLE);
                secondReply2.setVisibility(View.VISIBLE);


                Spanned spanned1 = getReplyInfo(data, data.getSecondReply().get(0));
                secondReply1.setText(spanned1);
                Spanned spanned2 = getReplyInfo(data, data.getSecondReply().get(1));

                secondReply2.setText(spanned2);

                if (data.getSecondReply().size() < 3) {//二つだけ二级回复あります

                    secondReplyMore.setVisibility(View.GONE);
                } else { //more
                    //show more
                    secondReplyMore.setVisibility(View.VISIBLE);
                    secondReplyMore.setText("查看全部" + data.getSecondReply().size() + "条评论");

                }

            }


        } else {


            secondReplyLay.setVisibility(View.GONE);
        }

        holder.getTextView(R.id.groupDetailsItemSubmitTime).setText(DealTimeUtils.dealTime(data.getAnswerTime()));

        // Listeners are set on every bind so the closures capture the current data, not that of a
        // row this view held before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOnItemClickListener.onItemClick(holder.itemView, data);
            }
        });


        exceptional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOnItemClickListener.onItemClick(holder.getView(R.id.groupDetailsItemExceptional), data);
            }
        });


        // Reply indices 0 and 1 match the lines filled above; each line can only be tapped while
        // visible, which requires at least that many replies.
        secondReply1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOnListViewItemClickListener.onListViewItemClickListener(secondReply1, data,data.getSecondReply().get(0));
            }
        });

        secondReply2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOnListViewItemClickListener.onListViewItemClickListener(secondReply2, data,data.getSecondReply().get(1));
            }
        });

        // The more link opens the full reply list for this answer under the current question.
        secondReplyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupDtailReplyActivity.start(context,groupAsk,data);
            }
        });
    }

    /**
     * Configures the header WebView and loads the question body; it runs on each header bind, so
     * the settings and the JavaScript bridge are applied again each time.
     */
    private void showWebView(String askMessage) {

        groupDetailsHeadWebView.setBackgroundColor(0);// 设置背景色
        WebSettings webSettings = groupDetailsHeadWebView.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setNeedInitialFocus(false);//当webview调用requestFocus时为webview设置节点
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setLoadWithOverviewMode(true);//将图片调整到适合webView的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        webSettings.setLoadsImagesAutomatically(true);  //设置自动加载图片

        String html = getNewContent(askMessage);
        // The HTML is loaded as UTF-8 text with an empty base URL and an empty history URL.
        groupDetailsHeadWebView.loadDataWithBaseURL("", html, "text/HTML", "utf-8", "");
        groupDetailsHeadWebView.addJavascriptInterface(new MyJavascriptInterface(context), "imagelistner");
    }

    /**
     * 对图片进行重置大小，宽度就是手机屏幕宽度，高度根据宽度比便自动缩放
     *
     * @param htmltext
     */
    private String getNewContent(String htmltext) {
        // Jsoup.parse wraps fragments in a full html/head/body document, so the result is a
        // complete page. Each img gets width 100% and height auto; e.g. an img with width=300 ends
        // up with width="100%" height="auto".
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }

        return doc.toString();
    }

    /**
     * Builds one nested reply line as HTML: if the reply targets the answer's own author it reads
     * "A : message", otherwise "A 回复 B: message", with names colored. The message itself is also
     * parsed as HTML.
     */
    private Spanned getReplyInfo(MyGroupAnswer data, MyGroupAnswer myGroupAnswer) {
        Spanned spanned = null;
        String body;
        // The short form is chosen by comparing nicknames, so the result depends on nickname
        // equality only.
        if (myGroupAnswer.getReplyPersonNickName().equals(data.getAnswerPersonNickName())) {
            body = "<font color='#24354E'>" + myGroupAnswer.getAnswerPersonNickName() + "</font>" + "\t:\t" + myGroupAnswer.getMessage();

        } else {
            body = "<font color='#24354E'>" + myGroupAnswer.getAnswerPersonNickName() + "</font>" + "\t回复\t" + "<font color='#24354E'>" + myGroupAnswer.getReplyPersonNickName() + ":\t</font>" + myGroupAnswer.getMessage();

        }

        spanned = Html.fromHtml(body);

        return spanned;
    }


}

/*
 * Lists ToMe items in a paged RecyclerView through NorvolixRecyclerRefreshController; its query
 * posts Offset and Limit as strings to the reply list endpoint. onConvert fills each row with
 * time, name, content and avatar, plus a title line built from the item's news title with its tags
 * removed. Tapping that title opens the news item: the picture-detail screen when the news type is
 * 2, the plain detail screen otherwise, with the news object passed as a parcelable extra.
 */
package com.norvolix.studyapp.ui.mine.mymessage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.NorvolixConvertContext;
import com.norvolix.studyapp.adapter.NorvolixRecyclerRefreshController;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.ToMe;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsPicActivity;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.FormatUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 资讯消息
 */

public class InformationMessageActivity extends BaseActivity implements NorvolixRecyclerRefreshController.OnQueryDataListener, NorvolixRecyclerRefreshController.AdapterConverter {

    RecyclerView recyclerView;

    NorvolixRecyclerRefreshController<ToMe> controller;

    private User user;
    LayoutInflater inflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        user = User.get();
        setTitle("资讯消息");
        setBackBtn();

        TextView message_empty_tv = findViewById(R.id.empty_view);
        recyclerView = findViewById(R.id.recyclerView_message);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // This activity is both the query source and the row binder, and the controller asks for
        // pages of 10 rows.
        controller = new NorvolixRecyclerRefreshController.Builder<ToMe>(ToMe.class, this, R.layout.information_message_item)
                .converter(this)
                .onQueryData(this)
                .autoRefresh(true)
                .pageSize(10)
                .setEmptyView(message_empty_tv)
                .build();
        controller.control(recyclerView);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onQueryData(int offset, int limit, NorvolixCallback callback) {
        JSONObject obj = new JSONObject();
        // Unlike the other message screens, the paging values are sent as strings.
        obj.put("Offset", String.valueOf(offset));
        obj.put("Limit", String.valueOf(limit));
        String json = obj.toJSONString();
        MyOkHttpUtils.post(json, new API().REPLYGETMYREPLYLIST).execute(callback);
    }

    /**
     * Same as in CommunityMessageActivity: tags become spaces and the second space-separated piece
     * is returned; text without tags comes back as it is.
     */
    public static String fiterHtmlTagForName(String str) {
        String regxpForHtml = "<([^>]*)>"; // 过滤所有以<开头以>结尾的标签
        Pattern p_html = Pattern.compile(regxpForHtml);
        Matcher m_html = p_html.matcher(str);
        StringBuffer sb = new StringBuffer();
        boolean result = m_html.find();
        if (result) {
            while (result) {
                m_html.appendReplacement(sb, " ");
                result = m_html.find();
            }
            m_html.appendTail(sb);
            String[] strs = sb.toString().split(" ");
            str = strs[1];
        }
        return str;
    }

    /**
     * Deletes every <...> span; for example, "<i>News</i> today" becomes "News today".
     */
    public static String fiterHtmlTag(String str) {
        String regxpForHtml = "<([^>]*)>"; // 过滤所有以<开头以>结尾的标签
        Pattern p_html = Pattern.compile(regxpForHtml);
        Matcher m_html = p_html.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (m_html.find()) {
            m_html.appendReplacement(sb, "");
        }
        m_html.appendTail(sb);
        return sb.toString();
    }

    @Override
    public void onConvert(NorvolixConvertContext context) {

        // A local variable here, so each row's listener setup reads its own item.
        ToMe msg = (ToMe) context.data;

        TextView txt_receiveTime = (TextView) context.view(R.id.txtVw_receive_time);
        txt_receiveTime.setText(DealTimeUtils.dealTime(msg.getEvaluationTimeStr()));

        TextView txt_name = (TextView) context.view(R.id.txtVw_name);
        txt_name.setText(msg.getUserName());

        TextView txt_content = (TextView) context.view(R.id.txtVw_content);
        // The content is shown as formatted, without the tag stripping used on the title line.
        txt_content.setText(FormatUtil.formatObject(msg.getContent()));

        ImageView imgVw_head_pic = (ImageView) context.view(R.id.imgVw_head_pic);
        GlideApp.with(this).load(msg.getPhoto()).error(R.drawable.test_head_pic).into(imgVw_head_pic);

        TextView txtVw_title = (TextView) context.view(R.id.txtVw_title);
        // The tag holds the whole item so the click can reach its news object from the recycled
        // view.
        txtVw_title.setTag(context.data);
        // Each item is expected to carry a news object: both this line and the click handler read
        // getMyNews.
        txtVw_title.setText("来自：" + fiterHtmlTag(FormatUtil.formatObject(msg.getMyNews().getTitle())));
        txtVw_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToMe toMe = (ToMe) v.getTag();

                Intent intent;
                // Type 2 picks the picture-detail screen; every other type opens the plain news
                // detail.
                if (toMe.getMyNews().getType() == 2) {// 图集
                    intent = new Intent(InformationMessageActivity.this, NewsDetailsPicActivity.class);
                } else {
                    intent = new Intent(InformationMessageActivity.this, NewsDetailsActivity.class);
                }

                Bundle bundle = new Bundle();
                // The news object travels as a parcelable under the key "news".
                bundle.putParcelable("news", toMe.getMyNews());
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });


    }

    /**
     * Splits the first href match on "AID=" and returns what follows without quotes, so
     * href='n?AID=9' gives "9"; it returns null when there is no href.
     */
    private String getGroupAskID(String content) {
        String ID = null;
        String str = "href='([^']*)'";

        Pattern hrefPattern = Pattern.compile(str, Pattern.DOTALL);

        Matcher hrefMatcher = hrefPattern.matcher(content);
        if (hrefMatcher.find()) {
            String[] iDs = hrefMatcher.group().split("AID=");
            ID = iDs[1];
            return ID.replace("'", "");
        }
        return null;
    }

    @Override
    protected void initToolsBar() {

    }
}

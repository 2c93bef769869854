/*
 * Lists messages of one type in a paged RecyclerView run by NorvolixRecyclerRefreshController.
 * This activity supplies the query, which posts Offset, Limit and Type "1", and also the per-row
 * binding in onConvert. Tapping a row's content marks it read and lowers the user's unread count.
 * For a message whose from value is 3, it then fetches the full message, takes an id from its
 * first single-quoted href and passes it through a Handler to the community detail screen; any
 * other message opens the message-detail screen directly.
 */
package com.norvolix.studyapp.ui.mine.mymessage;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.NorvolixConvertContext;
import com.norvolix.studyapp.adapter.NorvolixRecyclerRefreshController;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.Message;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.ui.community.act.CommunityDetailActivity;
import com.norvolix.studyapp.ui.mine.MessageDetailsActivity;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.FormatUtil;
import com.norvolix.studyapp.utils.HttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * 社区消息
 */

public class CommunityMessageActivity extends BaseActivity
        implements NorvolixRecyclerRefreshController.OnQueryDataListener, NorvolixRecyclerRefreshController.AdapterConverter {

    RecyclerView recyclerView;

    NorvolixRecyclerRefreshController<Message> controller;

    private User user;
    Message msg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        user = User.get();
        setTitle("社区消息");
        setBackBtn();

        TextView message_empty_tv = findViewById(R.id.empty_view);
        recyclerView = findViewById(R.id.recyclerView_message);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // This activity is both the query source and the row binder, and the controller asks for
        // pages of 10 rows.
        controller = new NorvolixRecyclerRefreshController.Builder<Message>(Message.class, this, R.layout.community_message_item)
                .converter(this)
                .onQueryData(this)
                .autoRefresh(true)
                .pageSize(10)
                .setEmptyView(message_empty_tv)
                .build();
        controller.control(recyclerView);
    }

    @Override
    public void onQueryData(int offset, int limit, NorvolixCallback callback) {
        JSONObject obj = new JSONObject();
        // Offset and Limit go in as numbers here, while ToOtherFragment and
        // InformationMessageActivity send them as strings.
        obj.put("Offset", offset);
        obj.put("Limit", limit);
        obj.put("Type", "1");
        String json = obj.toJSONString();
        MyOkHttpUtils.post(json, new API().MESSAGE_LIST_URL).execute(callback);
    }

    /**
     * Replaces each tag with a space and returns the second piece of the space-split text. For
     * example, "<b>Ann</b>" becomes " Ann ", which splits to ["", "Ann"] and gives "Ann". Text
     * with no tag comes back unchanged.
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
     * Deletes every <...> span and keeps the text around it; for example, "<p>Hi <b>you</b></p>"
     * becomes "Hi you".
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

        // The field is overwritten for every row bound, so it only holds the last one; the click
        // handler reads its message from the view tag instead.
        msg = (Message) context.data;

        TextView txt_receiveTime = (TextView) context.view(R.id.txtVw_receive_time);
        txt_receiveTime.setText(DealTimeUtils.dealTime(msg.getSenderDate()));

        TextView txt_name = (TextView) context.view(R.id.txtVw_name);
        txt_name.setText(msg.getSenderName());

        TextView txt_content = (TextView) context.view(R.id.txtVw_content);
        txt_content.setText(fiterHtmlTag(FormatUtil.formatObject(msg.getTitle())));

        ImageView imgVw_head_pic = (ImageView) context.view(R.id.imgVw_head_pic);
        GlideApp.with(this).load(msg.getSenderPhoto()).error(R.drawable.test_head_pic).into(imgVw_head_pic);

        // This is the same view as txt_content, so the content text is the part of the row that
        // takes the click.
        final TextView txtVw_title = (TextView) context.view(R.id.txtVw_content);
        // Recycled rows are re-tagged on each bind, so a click always reads the message now shown
        // in that row.
        txtVw_title.setTag(msg);
        txtVw_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = (Message) v.getTag();
                if (message.isIsLook() == false) {//未读
                    User user = User.get();
                    // The count never drops below 0. Setting the read flag keeps a second tap on
                    // the same message from lowering the count again.
                    user.MsgCount = user.MsgCount > 0 ? --user.MsgCount : 0;
                    message.setIsLook(true);
                }

                if (message.getFrom() == 3) {
                    JSONObject object = new JSONObject();
                    object.put("MessageId", message.getObjectId());

                    MyOkHttpUtils.post(object.toJSONString(), new API().GET_MESSAGE_URL).execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            HttpUtils.hasNetWork(CommunityMessageActivity.this, e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Message msg = Message.jsonToMessage(response);
                            // getGroupAskID gives null when the content has no href and "" when
                            // the href has fewer than two '='; either value is passed on as the
                            // id.
                            String GroupID = getGroupAskID(msg.getContent());
                            DebugLog.e(GroupID);
                            // A new Handler is made for each response, on the looper of the thread
                            // running this callback; its handleMessage reads "GroupId" from the
                            // bundle and starts the detail screen.
                            myHanlder = new MyHanlder();
                            android.os.Message msg2 = new android.os.Message();
                            Bundle mBundle = new Bundle();// 放入bundle
                            mBundle.putString("GroupId", GroupID);
                            msg2.setData(mBundle);
                            myHanlder.sendMessage(msg2);
                        }
                    });
                } else
                    MessageDetailsActivity.start(CommunityMessageActivity.this, message);
            }
        });

    }

    /**
     * Splits the whole first href='...' match on '=' and returns the third piece without its
     * quotes. For example, href='x?id=42' splits to ["href", "'x?id", "42'"] and gives "42".
     */
    private String getGroupAskID(String content) {
        String ID = null;
        String str = "href='([^']*)'";
        Pattern hrefPattern = Pattern.compile(str, Pattern.DOTALL);

        Matcher hrefMatcher = hrefPattern.matcher(content);
        if (hrefMatcher.find()) {
            String[] iDs = hrefMatcher.group().split("=");
            if (iDs.length > 2) {
                ID = iDs[2];
                ID = ID.replace("'", "");
            } else {
                ID = "";
            }
            return ID;
        }
        return null;
    }

    MyHanlder myHanlder;

    class MyHanlder extends Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            String groupId = msg.getData().getString("GroupId");

            CommunityDetailActivity.start(CommunityMessageActivity.this, groupId);
        }
    }

    @Override
    protected void initToolsBar() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }
}

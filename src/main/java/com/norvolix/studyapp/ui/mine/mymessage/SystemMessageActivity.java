/*
 * Lists messages with Type "3" in a paged RecyclerView through NorvolixRecyclerRefreshController,
 * with this activity as both query source and row binder. Each row shows the time and a title with
 * tags removed. Tapping the row marks an unread message read, lowers the user's unread count
 * without going below zero, and opens the message-detail screen.
 */
package com.norvolix.studyapp.ui.mine.mymessage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.NorvolixConvertContext;
import com.norvolix.studyapp.adapter.NorvolixRecyclerRefreshController;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.Message;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.ui.mine.MessageDetailsActivity;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.FormatUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 系统消息
 */

public class SystemMessageActivity extends BaseActivity implements NorvolixRecyclerRefreshController.OnQueryDataListener, NorvolixRecyclerRefreshController.AdapterConverter {

    RecyclerView recyclerView;

    NorvolixRecyclerRefreshController<Message> controller;

    User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        user = User.get();
        setBackBtn();
        setTitle("通知");

        TextView message_empty_tv = findViewById(R.id.empty_view);
        recyclerView = findViewById(R.id.recyclerView_message);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Pages of 10 rows, with this activity answering both the data query and the per-row
        // binding.
        controller = new NorvolixRecyclerRefreshController.Builder<Message>(Message.class, this, R.layout.system_message_item)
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
        // Offset and Limit go in as numbers, and the fixed Type "3" selects which messages this
        // screen lists.
        obj.put("Offset", offset);
        obj.put("Limit", limit);
        obj.put("Type", "3");
        String json = obj.toJSONString();
        MyOkHttpUtils.post(json, new API().MESSAGE_LIST_URL).execute(callback);
    }

    Message msg;

    /**
     * Deletes every <...> span and keeps the text; for example, "<b>Update</b> ready" becomes
     * "Update ready".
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

        // The field only ever holds the last row bound; the listener reads each row's message from
        // the view tag.
        msg = (Message) context.data;

        TextView txt_receiveTime = (TextView) context.view(R.id.txtVw_receive_time);
        txt_receiveTime.setText(DealTimeUtils.dealTime(msg.getSenderDate()));

        TextView txt_title = (TextView) context.view(R.id.txtVw_title);
        txt_title.setText(fiterHtmlTag(FormatUtil.formatObject(msg.getTitle())));

        LinearLayout line_check = (LinearLayout) context.view(R.id.line_check);
        // The whole row layout takes the click, and the tag ties it to the message bound there
        // most recently.
        line_check.setTag(msg);
        line_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = (Message) v.getTag();
                if (message.isIsLook() == false) {//未读
                    User user = User.get();
                    // Example: an unread count of 3 becomes 2, and a count of 0 stays 0. The read
                    // flag stops repeat taps from lowering it again.
                    user.MsgCount = user.MsgCount > 0 ? --user.MsgCount : 0;
                    message.setIsLook(true);
                }
                MessageDetailsActivity.start(SystemMessageActivity.this, message);
            }
        });
    }

    @Override
    protected void initToolsBar() {

    }

}

/*
 * Displays one message: its title and send time in text views and its HTML body in a WebView. The
 * Message arrives as a serializable intent extra. afterInflated shows its title and time, requests
 * the full content from MineService by its object id, and renders the extra's content straight
 * away. When the request succeeds, the fetched Message replaces the field and showContent runs
 * again to reload the page.
 */
package com.norvolix.studyapp.ui.mine;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MessageListAdapter;
import com.norvolix.studyapp.base.HaruActivity;
import com.norvolix.studyapp.bean.Message;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.servicelogic.JsonResponseCallBack;
import com.norvolix.studyapp.servicelogic.service.MineService;
import com.norvolix.studyapp.utils.AutoInjecter;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.MyWebViewClient;

/**
 * Describe: 展示信息内容
 */

public class MessageDetailsActivity extends HaruActivity {

    @AutoInjecter.ViewInject(R.id.message_title)
    private TextView  message_title;
    @AutoInjecter.ViewInject(R.id.message_time)
    private TextView  message_time;
    @AutoInjecter.ViewInject(R.id.webVw_content)
    private WebView   webVw_content;

    private Message   message;
    private User      user;

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The extra is required: initData and queryContent dereference message without a null
        // check.
        message = (Message) intent.getSerializableExtra("message");
    }

    @Override
    protected void afterInflated() {
        super.afterInflated();
        // initData must run before queryContent, which sends the user that initData loads.
        this.initData();
        this.queryContent();
        this.showContent();
    }

    public void goBack(View v){
        finish();
    }

    private void showContent() {

        webVw_content.setBackgroundColor(Color.TRANSPARENT);
        webVw_content.getSettings().setJavaScriptEnabled(true);
        // 允许网络图片
        webVw_content.getSettings().setBlockNetworkImage(false);
        // 禁止滚动
        webVw_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch keeps the page from scrolling and also stops taps from
                // reaching links in it.
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the page load http resources as well as https ones on Lollipop and later.
            webVw_content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        WebSettings webSettings = webVw_content.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
       /*
        * 用WebView显示图片，可使用这个参数 设置网页布局类型： 1、LayoutAlgorithm.NARROW_COLUMNS : 适应内容大小
        * 2、LayoutAlgorithm.SINGLE_COLUMN:适应屏幕，内容将自动缩放
        */
        // 内容缩放至屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        //不显示缩放控件
        webSettings.setBuiltInZoomControls(false);
        //不支持缩放
        webSettings.setSupportZoom(false);

        // 显示消息内容
        if (message != null) {
            // Renders the content as HTML text with an empty base URL. This runs again from
            // onSuccess, so the client and settings are applied once more on each call.
            webVw_content.setWebViewClient(new MyWebViewClient(webVw_content));
            webVw_content.loadDataWithBaseURL("", message.getContent(), "text/HTML", "utf-8", null);
            message_title.setText(MessageListAdapter.fiterHtmlTag(message.getTitle()));
            message_time.setText(DealTimeUtils.dealTime(message.getSenderDate()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webVw_content != null) {
            // Releases the WebView when the screen is destroyed, and the field is set to null
            // afterwards.
            webVw_content.clearHistory();
            webVw_content.destroy();
            webVw_content = null;
        }

    }

    private void initData() {
        user = User.get(MyAccount.getAccount());
        // Shows the title and time from the intent's message at once, before the fetched content
        // arrives.
        message_title.setText(MessageListAdapter.fiterHtmlTag(message.getTitle()));
        message_time.setText(DealTimeUtils.dealTime(message.getSenderDate()));
    }

    private void queryContent() {
        JsonResponseCallBack<Message> callBack = new JsonResponseCallBack<Message>() {
            @Override
            protected void onError(String errorMessage) {
                HttpUtils.hasNetWork(MessageDetailsActivity.this, errorMessage);
                // On failure the message stays as the intent gave it; besides the network prompt,
                // reset() is called on the loaded User.
                user.reset();
            }

            @Override
            protected void onSuccess(Message result) {
                message = result;
                showContent();
            }

            @Override
            protected Message parseResponseData(String responseData) {
                return JSONObject.parseObject(responseData, Message.class);
            }

            @Override
            protected void onTokenTimeOut(String errorMessage) {
                // An expired token closes this screen.
                getSelf().finish();
            }
        };
        // Requests the message by its object id on behalf of the user loaded in initData.
        MineService.instance().queryMessageContent(user, message.getObjectId(), callBack);
    }

    public static void start(Activity activity, Message message) {
        Intent intent = new Intent(activity, MessageDetailsActivity.class);
        intent.putExtra("message", message);
        activity.startActivity(intent);
    }

    public static void start(Service service, Message message) {
        Intent intent = new Intent(service, MessageDetailsActivity.class);
        // Starting an activity from a Service, which is not an activity context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("message", message);
        service.startActivity(intent);
    }

    @Override
    public int getContentViewID() {
        // Layout resource for this screen, handed to the HaruActivity base through this override.
        return R.layout.my_message_details_activity;
    }
}

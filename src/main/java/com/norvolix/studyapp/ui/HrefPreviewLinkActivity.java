/*
 * Opens a web link in a WebView and, for a pending task, reports viewing time to the server every
 * 15 seconds until the minute target is reached. Either start overload packs its arguments into
 * intent extras, and initView reads them, sets up the WebView and loads the URL. The timing path
 * uses an inner handler shared with the network callbacks. onDestroy tears down the WebView and
 * drops the handler so no report is sent afterwards, and there is no idle pause on this screen.
 */
package com.norvolix.studyapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.utils.TSUtil;

public class HrefPreviewLinkActivity extends BaseMvpActivity {

    TextView barTitle;
    WebView webView;

    String url, title;
    String taskId;
    String MyTeachingTaskContentID;
    String classId;
    int state;
    public int timeLong, timeTotal;
    String TAG = "HrefPreviewLinkActivity";
    private MyHandle myHandle;

    /**
     * Passes title and URL only; with no state extra, initView reads 0, so no time is recorded.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, HrefPreviewLinkActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * The extra keys used here, "contentID" and "classID", must match the names initView reads;
     * they differ from the keys FilePreviewOnlineActivity uses.
     */
    public static void start(Context context, String title,int state, String url, String taskID, String MyTeachingTaskContentID, int timeLong, int timeTotal, String classId) {
        Intent intent = new Intent(context, HrefPreviewLinkActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("state", state);
        intent.putExtra("taskId", taskID);
        intent.putExtra("contentID", MyTeachingTaskContentID);
        intent.putExtra("timeLong", timeLong);
        intent.putExtra("timeTotal", timeTotal);
        intent.putExtra("classID", classId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        taskId = getIntent().getStringExtra("taskId");
        MyTeachingTaskContentID = getIntent().getStringExtra("contentID");
        classId = getIntent().getStringExtra("classID");
        timeLong = getIntent().getIntExtra("timeLong", 0);
        timeTotal = getIntent().getIntExtra("timeTotal", 0);
        state = getIntent().getIntExtra("state", 0);
        barTitle.setText(title);
        // The WebView is configured even when the URL is empty; in that case the toast shows and
        // the screen stays open with a blank page.
        initVebView();
        if (TextUtils.isEmpty(url)) {
            TSUtil.showLong("地址不存在");
            return;
        }
        webView.loadUrl(url);
        // Only state 2 starts timing; the first report is sent at once, and the handler keeps
        // rescheduling itself from there.
        if (state == 2) {
            myHandle = new MyHandle();
            if (myHandle != null) {
                myHandle.removeMessages(1);
                Message message = new Message();
                message.what = 1;
                myHandle.sendMessage(message);
            }
        }
    }

    /**
     * Enables JavaScript, geolocation, DOM storage and file access, and sets up an app cache of
     * 1024*1024*8 = 8388608 bytes in the app's cache directory, while LOAD_NO_CACHE makes page
     * loads skip the HTTP cache. Setting a plain WebViewClient keeps link navigation inside this
     * WebView instead of handing links to another app.
     */
    private void initVebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * Closes the screen; it takes a View so that it fits the click-handler signature.
     */
    public void back(View view) {
        finish();
    }

    /**
     * The WebView is removed from its parent and stopped before destroy, so it no longer draws or
     * runs scripts. The handler is then cleared and nulled, and the callbacks check that before
     * rescheduling.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (myHandle != null) {
            myHandle.removeCallbacksAndMessages(null);
            myHandle = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_href_preview_link;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(MyError error) {

    }

    /**
     * 记录查看资源的耗时
     */
    private class MyHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Without a content ID no report is sent.
            if (TextUtils.isEmpty(MyTeachingTaskContentID)) {
                return;
            }
            // This is the same record the file preview sends: LimitValue is the target in seconds,
            // so timeTotal 5 gives 300, and IntervalSec 15 matches the resend delay.
            if (msg.what == 1) {
                JSONObject object = new JSONObject();
                object.put("TaskMstID", taskId);
                object.put("TaskDetID", MyTeachingTaskContentID);
                object.put("ClassId", classId);
                object.put("TimeType", "观看用时");
                object.put("AsyncFuntion", "UpdateTaskWatchTime");
                object.put("LimitTime", "2099-12-31");
                object.put("IntervalSec", 15);
                object.put("LimitValue", timeTotal * 60);
                object.put("FinishCallBack", "UpdateTaskState");

                Log.d(TAG, "handleMessage: 更新观看时长");
                MyOkHttpUtils.post(object.toJSONString(), new API().TIMESTATISTICAL).execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onFailure(String data, String msg) {
                        // A failed request is retried after 15 seconds while the activity is still
                        // alive.
                        if (myHandle != null) {
                            MyHandle.this.sendEmptyMessageDelayed(1, 1000 * 15);
                        }
                    }

                    @Override
                    protected void onSuccess(String data, String msg, String requestCode) {
                        if (data != null) {
                            Log.d(TAG, "handleMessage: data" + data);
                            JSONObject object = JSONObject.parseObject(data);
                            // totalTime divided by 60 is compared with the minute target. With
                            // timeTotal 5, a reply of 290 gives 4, so another report goes out; 300
                            // gives 5, which ends the cycle with a toast and clears the handler.
                            timeLong = object.getIntValue("totalTime") / 60;
                            if (timeLong >= timeTotal) {
                                TSUtil.showLong("任务已完成");
                                MyHandle.this.removeCallbacksAndMessages(null);
                            } else if (myHandle != null) {
                                Message message = new Message();
                                message.what = 1;
                                MyHandle.this.sendMessageDelayed(message, 1000 * 15);
                            }
                        }
                    }
                });
            }
            super.handleMessage(msg);
        }
    }
}

/*
 * Shows one course resource on a task screen, either as a scrollable image or in a WebView, and
 * reports viewing time to the server for a task still waiting to be done. initView reads the
 * launch extras, fills the task header through showTip, and then picks the image path or the web
 * path from the format. While the task is pending, the inner handler sends a watch-time report
 * every 15 seconds, and a separate five-minute idle message pauses that reporting. Touches,
 * scrolls and taps restart the idle timer. The handler, the counters timeLong and timeTotal, and
 * the flags state and isFinish are shared between the UI listeners and the network callbacks.
 */
package com.norvolix.studyapp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.utils.TipScanDialog;
import com.norvolix.studyapp.ui.home.myview.MyNestedScrolling;
import com.norvolix.studyapp.utils.FilePreviewUtils;
import com.norvolix.studyapp.utils.TSUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import okhttp3.Call;

public class FilePreviewOnlineActivity extends BaseMvpActivity {

    /**
     * These view fields are assigned by FilePreviewOnlineActivity_ViewBinding from the layout and
     * set back to null when it unbinds.
     */
    LinearLayout barBack;
    TextView barTitle;
    WebView content_view;
    TextView taskState;
    ImageView task_state_image;
    TextView taskTimeLong;
    TextView taskTotalTimeLong;
    LinearLayout taskTime;
    LinearLayout ll_no_finish;
    ImageView imageView;
    MyNestedScrolling image_scrolling;

    String onLineUrl;
    String fileName;
    /**
     * State 2 marks a pending task, the only state that gets timed; state 3 is shown as not
     * completed, and a successful final report sets it to 4.
     */
    int state;
    boolean isFinish;
    String MyTeachingTaskContentID;
    String format;
    /**
     * timeTotal is the target in minutes and -1 means the resource is not timed; timeLong is the
     * minutes already credited, refreshed from each server reply.
     */
    public int timeLong, timeTotal;
    private String taskId;
    String classId;
    /**
     * Created at the start of initView, before showTip runs, because lookRecord and
     * isAlsoLookFileweb do nothing while it is null. onDestroy sets it back to null so that late
     * network callbacks stop rescheduling.
     */
    private MyHandle myHandle;
    private String TAG = "FilePreviewOnlineActivity";

    /**
     * Packs every argument into intent extras under the keys initView reads back. If a key differs
     * on either side, the value falls back to its default of 0, false or null.
     */
    public static void start(Context context, int state, String url, String filename, String format, String taskId, String MyTeachingTaskContentID, boolean isFinish, int timeLong, int timeTotal, String classId) {
        Intent intent = new Intent(context, FilePreviewOnlineActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("onLineUrl", url);
        intent.putExtra("fileName", filename);
        intent.putExtra("format", format);
        intent.putExtra("MyTeachingTaskContentID", MyTeachingTaskContentID);
        intent.putExtra("taskId", taskId);
        intent.putExtra("timeLong", timeLong);
        intent.putExtra("isFinish", isFinish);
        intent.putExtra("timeTotal", timeTotal);
        intent.putExtra("classId", classId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(FilePreviewOnlineActivity.this, R.color.white));
        myHandle = new MyHandle();
        onLineUrl = getIntent().getStringExtra("onLineUrl");
        fileName = getIntent().getStringExtra("fileName");
        MyTeachingTaskContentID = getIntent().getStringExtra("MyTeachingTaskContentID");
        format = getIntent().getStringExtra("format");
        timeLong = getIntent().getIntExtra("timeLong", 0);
        timeTotal = getIntent().getIntExtra("timeTotal", 0);
        isFinish = getIntent().getBooleanExtra("isFinish", false);
        state = getIntent().getIntExtra("state", 0);
        taskId = getIntent().getStringExtra("taskId");
        classId = getIntent().getStringExtra("classId");


        barTitle.setText(fileName);

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilePreviewOnlineActivity.this.finish();
            }
        });
        // showTip runs before the URL check, so a pending task starts its timing and file-state
        // update even when the URL is empty and the screen closes right after.
        showTip();
        // initView returns after this toast, so the code below does not run without a URL.
        if (TextUtils.isEmpty(onLineUrl)) {
            TSUtil.showLong("文件地址不存在");
            finish();
            return;
        }


        // Image formats go to Glide inside the scroll view. Every tap on the image and every
        // scroll change counts as activity and restarts the idle timer.
        if (!TextUtils.isEmpty(onLineUrl) && FilePreviewUtils.isImage(format)) {
            image_scrolling.setVisibility(View.VISIBLE);
            content_view.setVisibility(View.GONE);
            Glide.with(this).load(onLineUrl).into(imageView);
            imageView.setOnClickListener(v -> isAlsoLookFileweb());
            image_scrolling.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    isAlsoLookFileweb();
                }
            });
        } else {
            // Every other format is shown in the WebView with zoom and JavaScript enabled. The
            // touch listener returns false, so the WebView still gets the event for scrolling and
            // zooming after the idle timer is reset.
            image_scrolling.setVisibility(View.GONE);
            content_view.setVisibility(View.VISIBLE);
            content_view.setWebViewClient(new WebViewClient());
            content_view.setWebChromeClient(new WebChromeClient());
            content_view.getSettings().setSupportZoom(true);
            content_view.getSettings().setBuiltInZoomControls(true);
            content_view.getSettings().setUseWideViewPort(true);
            content_view.setInitialScale(100);
            content_view.getSettings().setJavaScriptEnabled(true);
            content_view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    isAlsoLookFileweb();
                    return false;
                }
            });

            String path = "";
            // Text files are wrapped in a small page whose script fetches the URL and writes the
            // response into a div through textContent, so the text is shown as plain text rather
            // than parsed as HTML. The URL is embedded through toJsStringLiteral, so no character
            // in it can close the quoted string.
            if (format.toUpperCase().contains("TXT")) {
                String html = "<html>" +
                        "<head>" +
                        "<script>" +
                        "function loadDoc() {" +
                        "var xhttp = new XMLHttpRequest();" +
                        "xhttp.onreadystatechange = function() {" +
                        "if (this.readyState == 4 && this.status == 200) {" +
                        "document.getElementById('content').textContent = this.responseText;" +
                        "}" +
                        "};" +
                        "xhttp.open('GET', " + toJsStringLiteral(onLineUrl) + ", true);" +
                        "xhttp.send();" +
                        "}" +
                        "</script>" +
                        "</head>" +
                        "<body onload='loadDoc()'>" +
                        "<div id='content'></div>" +
                        "</body>" +
                        "</html>";
                content_view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            } else {

                try {
                    //对文件路径使用URL编码
                    path = URLEncoder.encode(onLineUrl, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                content_view.loadUrl(API.ASPX_URL + path);
            }
        }

    }

    private static String toJsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 2);
        sb.append('\'');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    /**
     * Fills the task header from timeTotal, isFinish and state, checked in that order, so a
     * finished task shows as done even if state is 3 or 2. Only the pending state 2 starts timing:
     * it sends the first report at once, arms the idle timer and posts the MyTeachingTaskContentID
     * to UpdateFileState, whose reply is not acted on.
     */
    private void showTip() {
        if (timeTotal == -1) {
            taskTime.setVisibility(View.GONE);
        } else {
            taskTime.setVisibility(View.VISIBLE);
            // timeLong is shown as a bare number, while timeTotal carries the minutes suffix.
            taskTimeLong.setText(timeLong + "");
            taskTotalTimeLong.setText(timeTotal + "分钟");
            if (isFinish) {
                ll_no_finish.setVisibility(View.GONE);
                taskState.setText("已完成");
                task_state_image.setImageResource(R.drawable.ic_classroom_tick_right);
                taskState.setTextColor(Color.parseColor("#30CD6D"));
            } else if (state == 3) {
                ll_no_finish.setVisibility(View.GONE);
                taskState.setText("未完成");
                taskState.setTextColor(Color.parseColor("#FF8F00"));
                task_state_image.setImageResource(R.drawable.error_download);
            } else if (state == 2) {//2表示待完成状态
                ll_no_finish.setVisibility(View.VISIBLE);
                taskState.setText("待完成");
                task_state_image.setImageResource(R.drawable.icon_task_no_compelete);
                taskState.setTextColor(Color.parseColor("#FF8F00"));
                taskTimeLong.setTextColor(Color.parseColor("#FF8F00"));

                lookRecord();
                isAlsoLookFileweb();
                JSONObject object1 = new JSONObject();
                object1.put("MyTeachingTaskContentID", MyTeachingTaskContentID);
                MyOkHttpUtils.post(object1.toJSONString(), new API().UpdateFileState).execute(new MyHttpCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    protected void onSuccess(String data, String msg) {

                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {

                    }


                });

            }
        }
    }

    /**
     * Queues a watch-time report (what 1) to run right away on the handler. After each successful
     * reply that is still under the target, the handler reschedules the report 15 seconds later.
     */
    private void lookRecord() {
        if (myHandle == null) {
            return;
        }
        Message message = new Message();
        message.what = 1;
        myHandle.sendMessage(message);
    }

    //长时间无操作后暂停计时
    private void isAlsoLookFileweb() {
        // Called on every user interaction. It only posts a new idle message for a timed,
        // unfinished, pending task, placing it 1000*60*5 = 300000 ms (five minutes) ahead, so the
        // pause fires only after five minutes without a touch or scroll.
        if (myHandle == null) {
            return;
        } else {
            // The cancel comes before the filters, so even a task that no longer qualifies drops
            // any idle message still waiting.
            myHandle.removeMessages(2);
            if (timeTotal == -1) {
                return;//不需要计时的资源，过滤
            }
            if (isFinish) {
                return;//完成的任务不计时
            }
            if (state != 2) {
                return;
            }
            Message message = new Message();
            message.what = 2;
            myHandle.sendMessageDelayed(message, 1000 * 60 * 5);
        }
    }

    /**
     * Clears all handler messages and nulls the handler before destroying the WebView. After this
     * no report or idle dialog runs, and callbacks that check myHandle stop rescheduling.
     */
    @Override
    protected void onDestroy() {
        if (myHandle != null) {
            myHandle.removeCallbacksAndMessages(null);
            myHandle = null;
        }
        if (content_view != null) {
            content_view.destroy();
            content_view = null;
        }
        super.onDestroy();
    }

    /**
     * These BaseMvpActivity hooks are left empty; the screen drives itself from initView and the
     * handler.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_preview_online;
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
            // Without a task content ID, neither message does anything: no report is sent and no
            // idle dialog appears.
            if (TextUtils.isEmpty(MyTeachingTaskContentID)) {
                return;
            }
            // what 1 posts the watch-time record. LimitValue is the target in seconds, so
            // timeTotal 10 gives 600, and IntervalSec 15 matches the 15-second resend below.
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
                    // onFailure schedules nothing, so after a failed request the next report comes
                    // only when the idle dialog's confirm calls lookRecord again.
                    @Override
                    protected void onFailure(String data, String msg) {
                    }

                    @Override
                    protected void onSuccess(String data, String msg, String requestCode) {
                        if (data != null) {
                            Log.d(TAG, "handleMessage: data" + data);
                            JSONObject object = JSONObject.parseObject(data);
                            // The reply's totalTime is divided by 60 and compared with the minute
                            // target. For example, 125 becomes 2, and with timeTotal 3 the task
                            // stays pending and another report goes out 15 seconds later.
                            timeLong = object.getIntValue("totalTime") / 60;
                            if (timeLong >= timeTotal) {
                                ll_no_finish.setVisibility(View.GONE);
                                taskState.setText("已完成");
                                task_state_image.setImageResource(R.drawable.ic_classroom_tick_right);
                                taskState.setTextColor(Color.parseColor("#30CD6D"));
                                // Setting state to 4 and isFinish to true makes later
                                // isAlsoLookFileweb calls return early. Clearing the handler drops
                                // both the next report and the pending idle message.
                                state = 4;
                                isFinish = true;
                                TSUtil.showLong("任务已完成");
                                MyHandle.this.removeCallbacksAndMessages(null);
                            } else {
                                taskTimeLong.setText("" + timeLong);
                                Message message = new Message();
                                message.what = 1;
                                // The null check stops rescheduling once onDestroy has released
                                // the handler.
                                if (myHandle != null) {
                                    myHandle.sendMessageDelayed(message, 1000 * 15);
                                }
                            }
                        }
                    }
                });
            } else if (msg.what == 2) {
                // what 2 fires after five idle minutes and drops the pending report. The dialog's
                // confirm button restarts both the report cycle and the idle timer.
                if (myHandle != null) {
                    myHandle.removeMessages(1);
                }
                /**
                 * 提示是否需要继续学习
                 */
                TipScanDialog tipScanDialog = new TipScanDialog(FilePreviewOnlineActivity.this);
                tipScanDialog.showFinishTip("您长时间不操作，任务计时已暂停", "", "继续学习", new TipScanDialog.CallbackListener() {
                    @Override
                    public void sure() {
                        FilePreviewOnlineActivity.this.lookRecord();
                        FilePreviewOnlineActivity.this.isAlsoLookFileweb();
                    }

                });
            }
            super.handleMessage(msg);
        }
    }
}

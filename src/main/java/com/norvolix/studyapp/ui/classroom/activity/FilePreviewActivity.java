/*
 * Shows a classroom task's file, either as an image in a scroll view or in a TBS reader view, and
 * keeps posting watch time to the server for timed, unfinished tasks. onCreate reads the extras
 * written by start, fills the timing header through showTip and picks the display path from the
 * format. One MyHandle carries two message kinds: what 1 posts watch time and re-posts itself
 * every 30 seconds until the reported total reaches timeTotal minutes. What 2 fires after five
 * minutes with no scroll, tap or reader callback, stops the what 1 loop and asks the user to
 * resume. If the X5 core cannot load yet, initX5 downloads it and cb opens the file once the core
 * is ready.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.utils.TipScanDialog;
import com.norvolix.studyapp.ui.home.myview.MyNestedScrolling;
import com.norvolix.studyapp.utils.FilePreviewUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;

/**
 * Implements ReaderCallback so that every reader event counts as user activity and pushes back the
 * idle prompt.
 */
public class FilePreviewActivity extends AppCompatActivity implements TbsReaderView.ReaderCallback {
    private TbsReaderView mTbsReaderView;
    private String TAG = "FilePreviewActivity";
    /**
     * Scratch directory handed to the reader as tempPath; displayFile creates it on demand.
     */
    private String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
    public Unbinder unbinder;

    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.content_view)
    FrameLayout content_view;
    @BindView(R.id.task_state)
    TextView taskState;
    @BindView(R.id.task_state_image)
    ImageView task_state_image;
    @BindView(R.id.task_time_finish)
    TextView taskTimeLong;
    @BindView(R.id.task_total_time)
    TextView taskTotalTimeLong;
    @BindView(R.id.task_time)
    LinearLayout taskTime;
    @BindView(R.id.ll_no_finish)
    LinearLayout ll_no_finish;

    @BindView(R.id.pic_preview_image)
    ImageView imageView;
    @BindView(R.id.image_scrolling)
    MyNestedScrolling image_scrolling;

    String url, fileName, format, MyTeachingTaskContentID,storeName;
    /**
     * timeLong is whole minutes watched so far; timeTotal is the required minutes, and -1 means
     * untimed, which hides the header and blocks all tracking.
     */
    public int timeLong, timeTotal;

    /**
     * Only 2 and 3 are tested; any other value with isFinish false leaves the status text as the
     * layout set it and starts no tracking.
     */
    int state;
    boolean isFinish;
    private MyHandle myHandle;
    private String taskId;
    String classId;

    /**
     * Each argument goes under the extra key that onCreate reads back, so a renamed key here must
     * change there too; the foramt parameter is stored as "format".
     */
    public static void start(Context context,int state, String url, String fileName,String storeName, String foramt,String taskId,String MyTeachingTaskContentID,boolean isFinish, int timeLong, int timeTotal, String classId) {
        Intent intent = new Intent(context, FilePreviewActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("url", url);
        intent.putExtra("fileName", fileName);
        intent.putExtra("storeName", storeName);
        intent.putExtra("format", foramt);
        intent.putExtra("MyTeachingTaskContentID", MyTeachingTaskContentID);
        intent.putExtra("taskId", taskId);
        intent.putExtra("timeLong", timeLong);
        intent.putExtra("isFinish", isFinish);
        intent.putExtra("timeTotal", timeTotal);
        intent.putExtra("classId", classId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_privew);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        unbinder = ButterKnife.bind(this);
        // Must exist before showTip runs, because lookRecord and isAlsoLookFileweb send nothing
        // while myHandle is null.
        myHandle = new MyHandle();
        url = getIntent().getStringExtra("url");
        fileName = getIntent().getStringExtra("fileName");
        storeName=getIntent().getStringExtra("storeName");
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
                finish();
            }
        });
        // Runs before the URL check, so for state 2 the first watch-time message and the
        // UpdateFileState request go out even when an empty URL then finishes the activity;
        // onDestroy drops the queued messages.
        showTip();
        if (TextUtils.isEmpty(url)) {
            TSUtil.showLong("文件地址有误");
            finish();
            return;
        }
        // Image formats load straight from the URL through Glide; taps and scrolls on the image
        // restart the five-minute idle timer.
        if (!TextUtils.isEmpty(url) && FilePreviewUtils.isImage(format)) {
            //图片显示
            image_scrolling.setVisibility(View.VISIBLE);
            Glide.with(this).load(url).into(imageView);
            imageView.setOnClickListener(v -> {
                isAlsoLookFileweb();
            });
            image_scrolling.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    isAlsoLookFileweb();
                }
            });
        } else {
            //文件显示
            image_scrolling.setVisibility(View.GONE);
            // Passing this as the callback sends reader events to onCallBackAction.
            mTbsReaderView = new TbsReaderView(this, this);
            // PPT files get a wrap-content width; all other formats fill the container in both
            // directions.
            if (FilePreviewUtils.isPPT(format)) {
                content_view.addView(mTbsReaderView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
            } else {
                //非PPT文件
                content_view.addView(mTbsReaderView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
            // May finish the activity, open the file at once, or defer opening until the X5 core
            // is ready.
            initX5(getApplicationContext());
        }
    }

    //判断时长
    private void showTip() {
        if (timeTotal == -1) {
            taskTime.setVisibility(View.GONE);
        } else {
            taskTime.setVisibility(View.VISIBLE);
            // The watched count shows as a bare number and the total gets a minutes suffix.
            taskTimeLong.setText(timeLong + "");
            taskTotalTimeLong.setText(timeTotal + "分钟");
            if (isFinish) {
                ll_no_finish.setVisibility(View.GONE);
                taskState.setText("已完成");
                task_state_image.setImageResource(R.drawable.ic_classroom_tick_right);
                taskState.setTextColor(Color.parseColor("#30CD6D"));
            } else {
                // State 3 only shows the not-finished status; only state 2 starts tracking.
                if (state == 3) {
                    ll_no_finish.setVisibility(View.GONE);
                    taskState.setText("未完成");
                    taskState.setTextColor(Color.parseColor("#FF8F00"));
                    task_state_image.setImageResource(R.drawable.error_download);
                } else if (state == 2) {
                    ll_no_finish.setVisibility(View.VISIBLE);
                    taskState.setText("待完成");
                    task_state_image.setImageResource(R.drawable.icon_task_no_compelete);
                    taskState.setTextColor(Color.parseColor("#FF8F00"));
                    taskTimeLong.setTextColor(Color.parseColor("#FF8F00"));
                    // The first what 1 goes out at once, the idle timer is armed, and the content
                    // is then marked through UpdateFileState, whose callbacks ignore the result.
                    lookRecord();
                    isAlsoLookFileweb();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("MyTeachingTaskContentID", MyTeachingTaskContentID);
                    MyOkHttpUtils.post(jsonObject.toJSONString(), new API().UpdateFileState).execute(new MyHttpCallback<String>() {
                        @Override
                        protected void onSuccess(String jsonData, String msg) {

                        }

                        @Override
                        protected void onResetView(int code, String order, String data, String msg) {

                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                        }
                    });
                }
            }
        }
    }


    /**
     * Builds the bundle with filePath and tempPath and opens it only when preOpen accepts the
     * format; a failed mkdir is only logged and opening still goes ahead, and an exception from
     * openFile becomes a toast.
     */
    private void displayFile(String fileName) {
        File mFile = new File(tbsReaderTemp);
        if (!mFile.exists()) {
            Log.d(TAG, "准备创建/TbsReaderTemp！！");
            if (!mFile.mkdir()) {
                Log.d(TAG, "创建/TbsReaderTemp失败！！！！！");
            }
        }
        Bundle bundle = new Bundle();
        Log.d(TAG, "filePath" + fileName);
        Log.d(TAG, "tempPath" + tbsReaderTemp);
        bundle.putString("filePath", fileName);
        bundle.putString("tempPath", tbsReaderTemp);
        // The reader wants the extension without dots, so a format of ".docx" becomes "docx".
        boolean state = mTbsReaderView.preOpen(format.replace(".", ""), false);
        Log.d(TAG, "查看文档---" + state);
        if (state) {
            try {
                mTbsReaderView.openFile(bundle);
            } catch (Exception e) {
                Log.d(TAG, "文件打开错误" + e.getMessage());
                TSUtil.showLong("文件打开失败");
            }
        }
    }


    /**
     * 记录查看记录
     */
    private void lookRecord() {
        // Becomes a no-op after onDestroy nulls myHandle.
        if (myHandle != null) {
            Message message = new Message();
            message.what = 1;
            myHandle.sendMessage(message);
        }
    }

    /**
     * 是否还在查看文件
     */
    private void isAlsoLookFileweb() {
        // Removing the pending what 2 before re-posting means each activity moves the deadline out
        // to 300000 ms from now, rather than queueing another prompt.
        if (myHandle != null && timeTotal != -1 && !isFinish && state == 2) {
            myHandle.removeMessages(2);
            Message message = new Message();
            message.what = 2;
            myHandle.sendMessageDelayed(message, 5 * 60 * 1000);
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {
        // Any reader callback code counts as activity.
        Log.d(TAG, "onCallBackAction: " + integer);
        isAlsoLookFileweb();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (myHandle != null) {
            myHandle.removeCallbacksAndMessages(null);
            myHandle = null;
        }
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        QbSdk.setTbsListener(null);
        super.onDestroy();

    }

    /**
     * Created in onCreate with no looper argument, so it runs on the main thread and may touch
     * views directly. An empty content ID drops every message, so nothing is tracked.
     */
    private class MyHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (TextUtils.isEmpty(MyTeachingTaskContentID)) {
                return;
            }
            if (msg.what == 1) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("TaskMstID", taskId);
                jsonObject.put("TaskDetID", MyTeachingTaskContentID);
                jsonObject.put("ClassId", classId);
                jsonObject.put("TimeType", "观看用时");
                jsonObject.put("AsyncFuntion", "UpdateTaskWatchTime");
                jsonObject.put("LimitTime", "2099-12-31");
                // The server is told the 30-second interval and a limit in seconds, e.g. a
                // 20-minute task sends 1200.
                jsonObject.put("IntervalSec", 30);
                jsonObject.put("LimitValue", timeTotal * 60);
                jsonObject.put("FinishCallBack", "UpdateTaskState");
                Log.d(TAG, "handleMessage: 更新观看时长");
                MyOkHttpUtils.post(jsonObject.toJSONString(), new API().TIMESTATISTICAL).execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String jsonData, String msg, String code) {
                        // A null myHandle here means the activity is already destroyed, so the
                        // view updates and re-posting are skipped.
                        if (jsonData != null && myHandle != null) {
                            Log.d(TAG, "handleMessage: data" + jsonData);
                            JSONObject jsonObject = JSONObject.parseObject(jsonData);
                            // Server total is in seconds and integer division truncates, e.g. 1199
                            // gives 19, so a 20-minute task completes only at 1200 or more.
                            timeLong = jsonObject.getIntValue("totalTime") / 60;
                            if (timeLong >= timeTotal) {
                                ll_no_finish.setVisibility(View.GONE);
                                taskState.setText("已完成");
                                task_state_image.setImageResource(R.drawable.ic_classroom_tick_right);
                                taskState.setTextColor(Color.parseColor("#30CD6D"));
                                TSUtil.showLong("任务已完成");
                                isFinish = true;
                                // Clears both the loop and the idle timer; with isFinish now true,
                                // isAlsoLookFileweb will no longer arm it.
                                MyHandle.this.removeCallbacksAndMessages(null);
                            } else {
                                taskTimeLong.setText(timeLong + "");
                                Message message = new Message();
                                message.what = 1;
                                // Re-posts after 30 seconds, matching IntervalSec; onFailure posts
                                // nothing, so a failed request ends the loop until lookRecord runs
                                // again.
                                MyHandle.this.sendMessageDelayed(message, 30 * 1000);
                            }

                        }
                    }

                    @Override
                    protected void onFailure(String data, String msg) {

                    }
                });
            } else if (msg.what == 2) {
                if (myHandle != null) {
                    // Pauses the watch-time loop while the resume prompt is up.
                    myHandle.removeMessages(1);
                }
                TipScanDialog tipScanDialog = new TipScanDialog(FilePreviewActivity.this);
                tipScanDialog.showFinishTip("您长时间不操作，任务计时已暂停", "", "继续学习", new TipScanDialog.CallbackListener() {
                    @Override
                    public void sure() {
                        // Resuming restarts the loop at once and re-arms the idle timer.
                        lookRecord();
                        isAlsoLookFileweb();
                    }
                });
            }
            super.handleMessage(msg);
        }
    }

    /**
     * 初始化设置x5
     */
    private void initSettingX5() {
        //使X5在非wifi情况下也进行下载
        QbSdk.setDownloadWithoutWifi(true);
        // Applied before canLoadX5, which initX5 calls right after this.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    /**
     * 初始化x5内核
     */
    public void initX5(Context context) {
        // If the host forces the system WebView, the reader cannot be used, so the screen closes.
        boolean isNeed = QbSdk.getIsSysWebViewForcedByOuter();
        if (isNeed) {
            TSUtil.showLong("您的系统已禁用X5内核，请开启后再使用该功能");
            finish();
            return;
        }
        initSettingX5();
        boolean canLoad = QbSdk.canLoadX5(context);
        Log.d("QbSdk", "是否可以下载x5" + canLoad);
        if (canLoad) {
            //显示文件
            displayFile(url);
        } else {
            // First-time path: reset the SDK, listen for download and install results, then start
            // a forced download; the file opens later through cb.
            MLoadingDialog.show(FilePreviewActivity.this, false);
            TSUtil.showLong("第一次加载需要时间，请耐心等待");
            QbSdk.reset(context);
            //下载x5内核
            QbSdk.setTbsListener(new TbsListener() {
                @Override
                public void onDownloadFinish(int i) {
                    Log.d("QbSdk", "onDownloadFinish -->下载X5内核完成：" + i);
                    // Any result other than 100 retries environment setup with cb and restarts the
                    // download unless one is already running.
                    if (i != 100) {
                        QbSdk.initX5Environment(context, cb);
                        if (!TbsDownloader.isDownloading()) {
                            TbsDownloader.startDownload(context, true);
                        }
                    }
                }

                @Override
                public void onInstallFinish(int i) {
                    Log.d("QbSdk", "onInstallFinish -->安装X5内核进度：" + i);
                    // Only a result of 200 triggers preInit, whose callback opens the file.
                    if (i == 200) {
                        QbSdk.preInit(context, cb);
                    }
                }

                @Override
                public void onDownloadProgress(int i) {
                    Log.d("QbSdk", "onDownloadProgress -->下载X5内核进度：" + i + "线城名" + TbsDownloader.getsTbsHandlerThread().getName());
                }
            });
            MLoadingDialog.show(FilePreviewActivity.this, false);
            TbsDownloader.startDownload(context, true);
        }
    }

    /**
     * onViewInitFinished(true) dismisses the loading dialog and opens the file; false shows a
     * toast and closes the screen.
     */
    QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
        @Override
        public void onViewInitFinished(boolean b) {
            Log.d("QbSdk", " 内核加载 " + b);
            if (b) {
                MLoadingDialog.dismiss();
                displayFile(url);
            } else {
                TSUtil.showLong("加载失败，请重试");
                finish();
            }
        }

        @Override
        public void onCoreInitFinished() {
            Log.d("QbSdk", " onCoreInitFinished ");
        }
    };
}

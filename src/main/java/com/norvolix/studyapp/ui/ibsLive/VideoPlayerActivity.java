/*
 * Plays a video from the url extra. For task videos (type 2) in state 2 that are not yet finished,
 * it reports watch time to the server every 15 seconds while playback runs. The first rendered
 * frame, or a play-button click reporting state 4, starts the reporting cycle. Error, completion,
 * stop, or a click reporting state 3 cancels it. MyHandle sends each report and schedules the next
 * until the server's total reaches timeTotal minutes. The lookGen counter, shared by these paths,
 * stops a reply from a cancelled or superseded round from scheduling more reports.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.bean.ErrorInfo;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.utils.TSUtil;

import okhttp3.Call;

public class VideoPlayerActivity extends BaseVideoPlayerActivity {
    String MyTeachingTaskContentID;
    int type;
    String taskId;
    private MyHandle myHandle;
    String classId;
    int state;
    int timeTotal;
    String fileName;
    boolean isFinish;
    /**
     * Generation counter: every start or cancel increments it, and a report reply re-arms the
     * timer only if the value it captured still matches.
     */
    private int lookGen;
    private String TAG = VideoPlayerActivity.class.getName();

    /**
     * The task form; init reads the extras back under the same keys. timeTotal is in minutes,
     * since the handler compares the server's total divided by 60 against it.
     */
    public static void start(Context context, int type, int state, String url, String fileName, String taskId, String MyTeachingTaskContentID, boolean isFinish, int timeTotal, String classId) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("state", state);
        intent.putExtra("url", url);
        intent.putExtra("fileName", fileName);
        intent.putExtra("MyTeachingTaskContentID", MyTeachingTaskContentID);
        intent.putExtra("taskId", taskId);
        intent.putExtra("isFinish", isFinish);
        intent.putExtra("timeTotal", timeTotal);
        intent.putExtra("classId", classId);
        context.startActivity(intent);

    }

    /**
     * Plain playback: without extras, type defaults to 0 in init, so no file-state update and no
     * watch-time reporting happen.
     */
    public static void start(Context context, String url, String fileName) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("fileName", fileName);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // url and title are not declared here, so these assignments fill fields inherited from
        // BaseVideoPlayerActivity.
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("fileName");
        MyTeachingTaskContentID = intent.getStringExtra("MyTeachingTaskContentID");
        type = intent.getIntExtra("type", 0);
        taskId = intent.getStringExtra("taskId");
        state = intent.getIntExtra("state", 0);
        timeTotal = intent.getIntExtra("timeTotal", 0);
        isFinish = intent.getBooleanExtra("isFinish", false);
        classId = intent.getStringExtra("classId");

        // A missing address closes the activity before any listener is attached, and the return
        // skips the rest of setup.
        if (TextUtils.isEmpty(url)) {
            finish();
            TSUtil.showLong("\u64ad\u653e\u5730\u5740\u4e0d\u5b58\u5728");
            return;
        }


        mAliyunVodPlayerView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                removeLookRecord();
                Log.d(TAG, "onError: ");
            }
        });
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                timeing();
                Log.d(TAG, "onRenderingStart: ");
            }
        });
        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {

            @Override
            public void onCompletion() {
                removeLookRecord();
                Log.d(TAG, "onCompletion: ");
            }
        });
        mAliyunVodPlayerView.setOnStoppedListener(new OnStoppedListener() {
            @Override
            public void onStop() {
                removeLookRecord();
                Log.d(TAG, "onStop: ");
            }
        });

        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new AliyunVodPlayerView.OnPlayStateBtnClickListener() {

            @Override
            public void onPlayBtnClick(int playerState) {
                Log.d(TAG, "onPlayBtnClick: " + playerState);
                // Player state 3 cancels the reporting cycle and state 4 starts a new one; any
                // other state changes nothing.
                if (playerState == 3) {
                    removeLookRecord();
                } else if (playerState == 4) {
                    timeing();
                }

            }
        });
        // For task videos, the file-state update is posted once per init, whatever the state; the
        // reply is ignored.
        if (type == 2) {
            JSONObject loginParam = new JSONObject();
            loginParam.put("MyTeachingTaskContentID", MyTeachingTaskContentID);
            MyOkHttpUtils.post(loginParam.toJSONString(), new API().UpdateFileState).execute(new MyHttpCallback<String>() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                }

                @Override
                protected void onSuccess(String response, String msg) {
                }

                @Override
                protected void onResetView(int code, String order, String data, String msg) {

                }
            });
        }

    }

    // 开始计时
    private void timeing() {
        // Reporting requires type 2, isFinish false and state 2; any other state returns without
        // creating the handler.
        if (type != 2 || isFinish) {
            return;
        }
        if (state == 3) {
            //已完成时
            return;
        }
        if (state == 2) {
            if (null == myHandle) {
                // Created once and reused. A no-argument Handler binds to the Looper of the thread
                // that creates it.
                myHandle = new MyHandle();
            }
            lookRecord();
        }
    }

    // 开始计时
    private void lookRecord() {
        if (null != myHandle) {
            // Removing the pending message and bumping lookGen before sending immediately prevents
            // two timers after a restart. For example, a request sent with generation 1 is still
            // in flight when a restart makes lookGen 2; its reply sees 1 ≠ 2 and schedules
            // nothing.
            myHandle.removeMessages(1);
            lookGen++;
            myHandle.sendEmptyMessage(1);
        }
    }

    private class MyHandle extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Without a content ID nothing is sent and nothing is rescheduled, so the cycle ends
            // here.
            if (TextUtils.isEmpty(MyTeachingTaskContentID)) {
                return;
            }
            if (msg.what == 1) {
                // Captured when the request is sent, so the reply can tell whether the cycle was
                // cancelled or restarted in the meantime.
                final int gen = lookGen;
                JSONObject loginParam = new JSONObject();
                loginParam.put("TaskMstID", taskId);
                loginParam.put("TaskDetID", MyTeachingTaskContentID);
                loginParam.put("ClassId", classId);
                loginParam.put("TimeType", "\u89c2\u770b\u7528\u65f6");
                loginParam.put("AsyncFuntion", "UpdateTaskWatchTime");
                //截至有效期
                loginParam.put("LimitTime", "2099-12-31");
                //间隔秒数   (每次固定传15)
                loginParam.put("IntervalSec", 15);
                //截至时间秒数
                loginParam.put("LimitValue", timeTotal * 60);
                loginParam.put("FinishCallBack", "UpdateTaskState");
                //计时  进入播放界面  开始计时
                MyOkHttpUtils.post(loginParam.toJSONString(), new API().TIMESTATISTICAL)
                        .execute(new NewMyHttpCallback<String>() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                            }

                            @Override
                            protected void onSuccess(String response, String msg, String httpStateMsg) {
                                if (response != null) {
                                    JSONObject object = JSONObject.parseObject(response);
                                    // totalTime is divided by 60 with integer division and
                                    // compared with minutes. With timeTotal 30, a total of 1799
                                    // gives 29 and reporting continues; 1800 gives 30 and the task
                                    // finishes. A missing key reads as 0.
                                    if (object.getIntValue("totalTime") / 60 >= timeTotal) {
                                        TSUtil.showLong("\u4efb\u52a1\u5df2\u5b8c\u6210");
                                        // Setting isFinish makes later timeing calls return at
                                        // once, and removing all messages ends the cycle.
                                        isFinish = true;
                                        removeCallbacksAndMessages(null);
                                    } else if (gen == lookGen) {
                                        //重复发送消息  15秒后发送
                                        sendEmptyMessageDelayed(1, 15 * 1000);
                                    }
                                }
                            }

                            // A failed request does not reschedule, so reporting stops until
                            // timeing or lookRecord runs again.
                            @Override
                            protected void onFailure(String data, String msg) {

                            }
                        });
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Removes queued messages. A request already in flight no longer schedules the next one
     * from its success callback.
     */
    private void removeLookRecord() {
        // Before timeing has created the handler nothing can be queued, so there is nothing to
        // cancel.
        if (null != myHandle) {
            lookGen++;
            myHandle.removeMessages(1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_palyer;
    }

    @Override
    public int getVideoPlayView() {
        return R.id.video_player_view;
    }

}

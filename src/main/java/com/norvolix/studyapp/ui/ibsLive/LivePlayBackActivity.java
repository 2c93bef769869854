/*
 * Plays a recorded live session in the player supplied by the base video activity and reports
 * viewing time to the server while playback runs. Launch goes through start, whose extras init
 * reads back; when liveType is 1, init also builds a single evaluation tab. Reporting is a
 * two-step chain: sendMsg posts a create-record request, and on success the returned id is stored
 * and handler message 3 (liveType 1) or 6 (any other type) is posted. That message then re-posts
 * itself every 15 or 5 seconds and uploads timing data. onResume starts the chain, while the play
 * button, completion and onStop can cancel the pending message.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyViewPagerAdapter;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.ibsLive.frag.LivePlayBackEvalFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 直播回放界面
 */
public class LivePlayBackActivity extends BaseVideoPlayerActivity {
    TabLayout live_tab;
    ViewPager live_pager;
    LivePlayBackEvalFragment fragment;
    //这里只设置了评价一个tab
    private String[] titles = {"评价"};
    /**
     * Pages shown in live_pager; this list is filled only when liveType is 1.
     */
    private List<Fragment> list = new ArrayList<>();
    MyViewPagerAdapter adapter;
    /**
     * Drives the periodic timing uploads; it is set to null in onDestroy, so network callbacks
     * that arrive later skip scheduling because they check it first.
     */
    private MyHandle myHandle;
    String liveId;
    String liveName;
    String parentName;
    //产生回放记录的id
    private String myVideoExpID;
    /**
     * Record id returned by the class-video create request; handling of message 6 stops
     * rescheduling while it is empty.
     */
    private String MyVideoID;
    //视频类型，是老师的视频，还是其他
    int liveType;
    String classId;
    private static String TAG = LivePlayBackActivity.class.getSimpleName();
    public Unbinder unbinder;

    /**
     * Packs every value init needs into the intent extras; these keys must match the ones init
     * reads, including the capitalised "LiveName".
     */
    public static void start(Context context, String url, String liveId, String parentName, String liveName,
                             int liveType, String classId) {
        Intent intent = new Intent(context, LivePlayBackActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("LiveName", liveName);
        intent.putExtra("parentName", parentName);
        intent.putExtra("liveId", liveId);
        intent.putExtra("liveType", liveType);
        intent.putExtra("classId", classId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_paly_back;
    }

    @Override
    protected void init() {
        // Created with the no-argument Handler constructor, so its messages run on the looper of
        // the thread that calls init.
        myHandle = new MyHandle();
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        liveId = intent.getStringExtra("liveId");
        liveName = intent.getStringExtra("LiveName");
        // title and url are fields of the base activity; an empty url later makes sendMsg skip
        // both record requests.
        title = intent.getStringExtra("LiveName");
        parentName = intent.getStringExtra("parentName");
        url = intent.getStringExtra("url");
        // A missing liveType defaults to 1, so callers that omit it get the evaluation tab and the
        // 15-second reporting path.
        liveType = intent.getIntExtra("liveType",1);
        classId = intent.getStringExtra("classId");
        //老师类型视频，要评价
        if (liveType==1){
            fragment = LivePlayBackEvalFragment.getInstance(liveId,liveName,parentName);
            list.add(fragment);
            //设置TabLayout标签的显示方式
            adapter = new MyViewPagerAdapter(getSupportFragmentManager(), list);
            live_pager.setAdapter(adapter);

            // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below returns a
            // tab for each index under getCount.
            live_tab.setupWithViewPager(live_pager);
            for (int i = 0; i < adapter.getCount(); i++) {
                TabLayout.Tab tab = live_tab.getTabAt(i);
                tab.setCustomView(R.layout.tab_chang_custom_video_paly);
                // Only the first tab is given the selected style by hand, because the selection
                // listener is attached afterwards and never sees the initial selection.
                if (i == 0) {
                    ((TextView) tab.getCustomView().findViewById(
                            R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP,18f);
                    ((TextView) tab.getCustomView().findViewById(
                            R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ((TextView) tab.getCustomView().findViewById(
                            R.id.tab_tx)).setAlpha(1f);
                    (tab.getCustomView().findViewById(
                            R.id.tab_view)).setVisibility(View.VISIBLE);
                }
                ((TextView) tab.getCustomView().findViewById(
                        R.id.tab_tx)).setText(titles[i]);
            }
            // Keeps each custom tab view in step with selection: a selected tab gets bold 18sp
            // text at full opacity with the indicator view shown, and an unselected one reverts to
            // normal 14sp text at 0.65 alpha with the indicator hidden.
            live_tab.addOnTabSelectedListener(  new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView view = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f);
                    view.setAlpha(1f);
                    (tab.getCustomView().findViewById(R.id.tab_view)).setVisibility(View.VISIBLE);
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView view = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
                    (tab.getCustomView().findViewById(R.id.tab_view)).setVisibility(View.INVISIBLE);
                    view.setAlpha(0.65f);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
        //监听暂停和播放
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new AliyunVodPlayerView.OnPlayStateBtnClickListener() {
            @Override
            public void onPlayBtnClick(int playState) {
                // A play state of 3 cancels the pending timing message; a state of 4 calls
                // sendMsg, which creates a fresh record before timing resumes.
                if (playState==3){
                    removeMsg();
                }else if (playState == 4){
                    sendMsg();
                }
            }
        });
        //播放完成
        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                removeMsg();
            }
        });
    }

    //三个生命周期方法中执行发消息计时操作
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder!=null){
            unbinder.unbind();
        }
        // Dropping every queued message and the handler itself ends the loop; requests still in
        // flight then see the null and post nothing.
        if (myHandle != null) {
            myHandle.removeCallbacksAndMessages(null);
            myHandle = null;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume creates a new record through sendMsg, so timing restarts under a new id
        // after the user returns to the screen.
        sendMsg();

    }

    @Override
    protected void onStop() {
        super.onStop();
       // Cancelling the pending message ends the self-rescheduling loop until the next resume.
       removeMsg();
    }

    /**
     * Removes only the message code for the current liveType, which matches what the create-record
     * callbacks post.
     */
    private void removeMsg() {
        if (myHandle != null) {
            if (liveType==1){
                myHandle.removeMessages(3);
            }else {
                myHandle.removeMessages(6);
            }
        }
    }

    /**
     * Posts nothing to the handler directly: it starts a create-record request, and the loop
     * begins only when that request succeeds.
     */
    private void sendMsg() {
        if (liveType==1){
            if (!TextUtils.isEmpty(url)){
                createWatchRecord(liveId, MyAccount.getAccount().getUserID(), "1", MyAccount.getAccount().getToken());
            }
        }else {
            if (!TextUtils.isEmpty(url)){
                createLiveRecord(liveId , MyAccount.getAccount().getUserID() ,MyAccount.getAccount().getName());
            }
        }

    }
    /**
     * 记录回放记录
     */
    public void createWatchRecord(String sourceID, String userID, String resourceType, String token) {
        // The guard checks the liveId field, not sourceID; when called from sendMsg both hold the
        // same value.
        if(TextUtils.isEmpty(liveId)) return;
        JSONObject params = new JSONObject();
        params.put("Token", token);
        params.put("UserID", userID);
        params.put("LiveID", sourceID);
        params.put("Type", resourceType);
        MyOkHttpUtils.post(params.toJSONString(), new API().CREATEWATCHRECORD).execute(new MyHttpCallback() {
            @Override
            protected void onSuccess(Object data, String msg) {
                // The stored id is sent as TaskDetID in each message-3 upload.
                myVideoExpID = data.toString();
                //拿到实验id后才能统计时间
                if(myHandle!=null){
                    // Removing the message before sending it keeps a single chain running even if
                    // sendMsg fires twice, for example a resume followed by a play click; without
                    // this, each call would add another 15-second loop.
                    myHandle.removeMessages(3);
                    myHandle.sendEmptyMessage(3);
                }
            }
            @Override
            protected void onResetView(int code, String order, Object data, String msg) {
                Log.d(TAG, "onResetView: ");
            }
        });
    }
    //记录班级视频回放记录
    public void createLiveRecord(String liveId, String userID, String userName) {
        if(TextUtils.isEmpty(this.liveId)) return;
        JSONObject params = new JSONObject();
        params.put("VideoID", liveId);
        params.put("UserID", userID);
        params.put("UserName", userName);
        MyOkHttpUtils.post(params.toJSONString(), new API().CREATELIVERECORD).execute(new MyHttpCallback<String>() {

            @Override
            protected void onSuccess(String data, String msg) {
                // A null payload leaves MyVideoID unchanged and the loop unstarted.
                if(data!=null){
                    MyVideoID = data;
                    //拿到实验id后才能统计时间
                    if(myHandle!=null){
                        // Same single-chain rule as message 3, applied to the 5-second loop.
                        myHandle.removeMessages(6);
                        myHandle.sendEmptyMessage(6);
                    }
                }
            }
            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                Log.d(TAG, "onResetView: ");
            }
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
            }
        });
    }
    /**
     * Both message codes follow the same pattern: queue the next tick, then post a timing update.
     * Because the next tick is queued before the request, the loop continues whether or not the
     * upload succeeds.
     */
    private class MyHandle extends android.os.Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 3) {
                // Rescheduling first gives a 15-second cadence; IntervalSec below sends the same
                // 15, so each call accounts for one interval.
                sendEmptyMessageDelayed(3, 15 * 1000L);
                Log.d(TAG, "handleMessage: 回放计时");
                JSONObject json = new JSONObject();
                json.put("TaskMstID", "");
                json.put("TaskDetID", myVideoExpID);
                json.put("ClassId",classId);
                json.put("TimeType", "点播用时");
                json.put("AsyncFuntion", "UpdateLivePlaybackRecord");
                json.put("LimitTime", "2099-12-31");
                json.put("IntervalSec", 15);
                json.put("LimitValue", 0);
                json.put("FinishCallBack", "");
                MyOkHttpUtils.post(json.toJSONString(), new API().TIMESTATISTICAL)
                        .execute(new NewMyHttpCallback<String>() {
                            @Override
                            protected void onFailure(String s, String msg) {
                            }

                            @Override
                            protected void onSuccess(String data, String msg, String s1) {

                            }

                        });
            }else if (msg.what == 6){
                JSONObject json = new JSONObject();
                // An empty MyVideoID returns before rescheduling, so the 5-second loop stops here
                // rather than posting uploads without an id.
                if (TextUtils.isEmpty(MyVideoID))return;
                sendEmptyMessageDelayed(6, 5 * 1000L);
                Log.d(TAG, "handleMessage: 班级视频计时");
                json.put("MyVideoID",MyVideoID);
                MyOkHttpUtils.post(json.toJSONString(), new API().UPLOADLIVERECORD).execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                    }
                });
            }
            super.handleMessage(msg);
        }
    }

    @Override
    public int getVideoPlayView() {
        return R.id.live_player_view;
    }
}

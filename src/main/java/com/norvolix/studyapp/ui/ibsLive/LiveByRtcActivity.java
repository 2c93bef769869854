/*
 * Runs a live-class viewing screen. It joins an AliRtcEngine channel with the interactive-live
 * profile and shows the teacher's screen share full size, with the camera inside a floating box
 * that can be dragged. A shared SignalForLive connection brings in chat messages, which go to the
 * discussion tab and a danmaku overlay, and class events that start or end the live, call
 * LiveActUtil dialogs or mute the chat. MyHandler runs three timers that repost themselves: a
 * periodic connection report, a watch-time report keyed by the taskId that createWatchRecord
 * fetches, and a countdown on the ask button. Screen mode (Small portrait or Full landscape)
 * follows the control overlay's buttons and an orientation watchdog, and updatePlayerViewMode
 * resizes the video header after each configuration change.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.aliyun.player.alivcplayerexpand.listener.OnKnowClickListener;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.function.PlayerDanmakuView;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureDialogManager;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.OrientationWatchDog;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyViewPagerAdapter;
import com.norvolix.studyapp.bean.ChatInfo;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.ibsLive.bean.ChartUserBean;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveAct;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCommon;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveDiscuss;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveHandsUp;
import com.norvolix.studyapp.ui.ibsLive.bean.RTCAuthInfo;
import com.norvolix.studyapp.ui.ibsLive.dialog.LiveAskDialog;
import com.norvolix.studyapp.ui.ibsLive.frag.LiveChartFragment;
import com.norvolix.studyapp.ui.ibsLive.frag.LiveDiscussFragment;
import com.norvolix.studyapp.ui.ibsLive.frag.LiveFeedbackFragment;
import com.norvolix.studyapp.ui.ibsLive.frag.LiveQuestionFragment;
import com.norvolix.studyapp.ui.ibsLive.frag.LiveViewerFragment;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveByRtcContract;
import com.norvolix.studyapp.ui.ibsLive.newPresenter.LiveByRtcPresenter;
import com.norvolix.studyapp.ui.ibsLive.util.DxUtil;
import com.norvolix.studyapp.ui.ibsLive.util.LiveActUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.webrtc.sdk.SophonSurfaceView;

/**
 * Implements OnTouchListener so the floating camera box can be dragged. Implements
 * LiveViewerFragment.LiveViewerListener so the audience tab can push its viewer count through
 * onSetLiveviewerNum.
 */
public class LiveByRtcActivity extends BaseMvpActivity<LiveByRtcPresenter> implements LiveByRtcContract.View,  View.OnTouchListener, LiveViewerFragment.LiveViewerListener {

    private static final String TAG = LiveByRtcActivity.class.getName();

    RelativeLayout head_relative;

    LinearLayout live_no_frame,hiddenLayout;

    RelativeLayout live_state_layout,rtc_root_view;

    ImageView live_state_img, live_show_my_live;

    TextView live_state_tv,ask_tv ,hidden_tip;

    LinearLayout teach_view;

    /**
     * Drag state for onTouch. lastX/lastY hold the previous raw touch point and dx/dy the step
     * since then. left/top/right/bottom are the box bounds clamped to the screen, and ACTION_UP
     * reads bottom again to decide whether to hide the box.
     */
    int lastX = 0;
    int lastY = 0;
    int top = 0;
    int bottom = 0;
    int left = 0;
    int right = 0;
    int dx, dy;
    /**
     * Cached screen size in pixels, used to clamp the drag and to place the camera box. initView
     * takes 50 px off the height, and onConfigurationChanged swaps the two values on each change
     * instead of reading the display again.
     */
    int screenWidth;
    int screenHeight;

    FrameLayout chart_camera_container,chart_screen_container;

    /**
     * Small is the portrait layout, with a 16:9 video header across the top; Full is landscape.
     * Only changeScreenMode writes this field.
     */
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;

    private OrientationWatchDog mOrientationWatchDog;
    /**
     * While this is true, changeScreenMode forces Full and changed2Portrait returns at once, so
     * the screen stays in landscape.
     */
    private boolean mIsFullScreenLocked = false;

    private ControlView mControlView;
    private PlayerDanmakuView mDanmakuView;

    /**
     * Flipped by the control overlay's danmaku button. showDanmaku does nothing while it is false.
     */
    private boolean useDanmaku = false;

    TextView peopleNumTx ;

    String liveId;

    /**
     * True when the user watches their own live with the extended five-tab set, which also removes
     * the ask button and blocks full screen. It comes from the intent or is set by the
     * show-my-live button.
     */
    boolean isShowMyLive = false;

    private Intent mForeServiceIntent;
    RTCAuthInfo rtcAuthInfo;
    private AliRtcEngine mAliRtcEngine;

    String userName,channel,liveName,parentName;

    /**
     * Marks the live as the user's own. The show-my-live button appears unless that view is
     * already on, and the understand feedback in the control overlay is disabled.
     */
    boolean  isMyLive;

    /**
     * Set when the user taps teach_view to bring the camera box back. Cleared when the box is
     * dragged into the hide zone.
     */
    boolean showCamera = false;

    /**
     * Records whether the last remote track update carried audio; updateRemoteDisplay writes it.
     */
    boolean haseAudio = true;

    private float currentVolume;

    /**
     * Fragments behind live_pager, in tab order. The list must stay index-aligned with titles,
     * because initTab reads titles by the same index.
     */
    private List<Fragment> list = new ArrayList<>();
    LiveChartFragment liveChartFragment;
    LiveDiscussFragment liveDiscussFragment;
    LiveFeedbackFragment liveFeedbackFragment;
    LiveQuestionFragment liveQuestionFragment;
    LiveViewerFragment liveViewerFragment;
    /**
     * While isEnd is set, onResume neither creates a watch record nor restarts the watch-time
     * timer. isEnd is set on a non-connection signal error or on the end event. A reconnect clears
     * it unless isLiveEnded shows that the end event has arrived.
     */
    boolean isEnd = false;
    boolean isLiveEnded = false;

    MyViewPagerAdapter myViewPagerAdapter;
    /**
     * Tab titles, replaced by initFragments and changeToMyLive. initTab also finds the
     * viewer-count label by matching a literal in this array.
     */
    private String[] titles = {"讨论", "观众"};
    ViewPager live_pager;
    TabLayout live_tab;

    MyHandler myHandler;
    /**
     * lastAskTime holds the epoch millis that the ask dialog reports. askCountdown is the number
     * of seconds left before another ask is allowed, and 180 s equals the 3-minute gap that the
     * ask click checks.
     */
    long lastAskTime = 0;
    int askCountdown = 180;

    /**
     * Sent to LiveActUtil.understanderLive as true with the first understand tap only, then
     * cleared.
     */
    boolean isFirstFeedback = true;
    /**
     * Inner, non-static handler that runs three timers, each reposting itself. Being an inner
     * class, it reads the activity's fields directly, and dispatchMessage never reads the weak
     * reference it keeps. Callers remove any pending message of a kind before sending a new one,
     * so only one chain of each timer runs.
     */
    class MyHandler extends Handler {
        private WeakReference<FragmentActivity> activity;

        private MyHandler(@NonNull FragmentActivity act) {
            this.activity = new WeakReference<FragmentActivity>(act);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch runs first, so posted callbacks still execute; after that, every
            // timer stops rescheduling once the activity is finishing.
            super.dispatchMessage(msg);
            if (isFinishing()) {
                return;
            }
            // Periodic connection report: sends liveId with the current connection id, then
            // reposts every 10 minutes (600,000 ms). connected() restarts this chain after each
            // successful connect.
            if(msg.what == 202114){
                SignalForLive.getSingleton().updateConnect(liveId,SignalForLive.getSingleton().getConnectID());
                this.sendEmptyMessageDelayed(202114,10 * 60000);
            }else if( msg.what == LiveCommon.HANDLER_UPDATE_WACTH_TIME){
                if(!TextUtils.isEmpty(taskId))
                    LiveActUtil.updateWatchTime(taskId,classId);
                    this.sendEmptyMessageDelayed(LiveCommon.HANDLER_UPDATE_WACTH_TIME,15 * 1000);
            } else if(msg.what == LiveCommon.HANDLER_QUESTION_COUNTDOWN){
                askCountdown--;
                if(askCountdown > 0){
                    ask_tv.setText(askCountdown / 60 + "'" + askCountdown % 60 +"″");
                    sendEmptyMessageDelayed(LiveCommon.HANDLER_QUESTION_COUNTDOWN,1000);
                }else{
                    ask_tv.setText("提问");
                }
            }

        }
    }
    String classId;
    /**
     * Launches the screen, storing every argument under the key that initView reads back.
     * rtcAuthInfo travels as a Serializable extra. liveState picks the first view: 1 is live, 2 or
     * 3 not yet started, 4 ended.
     */
    public static void start(Context context,String liveId,String parentName, String userName,String channel,String liveName,
                             RTCAuthInfo rtcAuthInfo,boolean isMyLive,boolean isShowMyLive,int liveState,String classId){
        Intent intent = new Intent(context, LiveByRtcActivity.class);
        intent.putExtra("userName",userName);
        intent.putExtra("channel",channel);
        intent.putExtra("parentName",parentName);
        intent.putExtra("liveName",liveName);
        intent.putExtra("liveId",liveId);
        intent.putExtra("rtcAuthInfo",rtcAuthInfo);
        intent.putExtra("isMyLive",isMyLive);
        intent.putExtra("isShowMyLive",isShowMyLive);
        intent.putExtra("liveState",liveState);
        intent.putExtra("classId",classId);
        context.startActivity(intent);
    }

    /**
     * Passed to LiveViewerFragment.newInstance and read by onSetLiveviewerNum, where 0 always
     * shows the audience count.
     */
    int courseType;

    /**
     * Device and manufacturer pairs for which landscape mode skips the fullscreen window flag and
     * the immersive system UI flags. Every comparison ignores case.
     */
    protected boolean isStrangePhone() {
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }


    @Override
    protected void initPresenter() {
        mPresenter=new LiveByRtcPresenter();
    }

    /**
     * Reads the launch extras, then sets up the state text, the signal connection, the tabs and
     * the click listeners. With liveState 1 the RTC session starts at once; otherwise video stays
     * off until a type 41 event arrives over the signal connection and calls startLive.
     */
    @Override
    public void initView() {

        Intent intent = getIntent();
        userName = intent.getStringExtra("userName");
        channel = intent.getStringExtra("channel");
        liveName = intent.getStringExtra("liveName");
        liveId = intent.getStringExtra("liveId");
        parentName = intent.getStringExtra("parentName");
        rtcAuthInfo = (RTCAuthInfo) intent.getSerializableExtra("rtcAuthInfo");
        isMyLive = intent.getBooleanExtra("isMyLive",false);
        isShowMyLive = intent.getBooleanExtra("isShowMyLive",false);
        // Defaults to 1, so a launch without this extra starts the live at once.
        liveState = intent.getIntExtra("liveState",1);
        classId = intent.getStringExtra("classId");

        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        // onTouch measures its drag clamp and its 50 px hide zone against this reduced height.
        screenHeight = dm.heightPixels -50;

        // Values outside 1 to 4 leave the state views as the layout defines them.
        if(liveState == 1) {
            startLive();
        } else if(liveState == 2 || liveState == 3){
            live_state_layout.setVisibility(View.VISIBLE);
            live_state_tv.setVisibility(View.VISIBLE);
            live_state_img.setVisibility(View.GONE);
            live_no_frame.setVisibility(View.GONE);
            live_state_tv.setText("即将开始");
        }else if(liveState == 4){
            live_state_layout.setVisibility(View.VISIBLE);
            live_state_tv.setVisibility(View.VISIBLE);
            live_state_img.setVisibility(View.GONE);
            live_no_frame.setVisibility(View.GONE);
            live_state_tv.setText("直播已结束");
        }

        // initSignal also creates myHandler. onResume, the ask listener and connected() all check
        // it for null before use.
        initSignal();
        // Tapping the placeholder brings back a camera box that was hidden by dragging;
        // showCameraContainer moves it to its default spot before showing it.
        teach_view.setOnClickListener(v->{
            showCamera = true;
            showCameraContainer();
            teach_view.setVisibility(View.GONE);
        });
        initFragments();
        initTab();
        initEvent();
        // In the own-live view, asking is disabled and full screen is blocked, so no orientation
        // watchdog starts; in the viewer view the watchdog drives rotation into Full.
        if(isShowMyLive) {
            ask_tv.setVisibility(View.GONE);
            if(mControlView != null)
                mControlView.forbiddenFull();
        }
        else{
            ask_tv.setVisibility(View.VISIBLE);
            initOrientationWatchdog();
        }

        // The show-my-live button appears only for the user's own live, and only while that view
        // is not already on.
        if(!isMyLive || isShowMyLive)
            live_show_my_live.setVisibility(View.GONE);
        else
            live_show_my_live.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the floating camera box, the control overlay and the danmaku layer, then joins the
     * RTC channel. It runs from initView for a live in progress, or from the type 41 event.
     * addCameraContainer and initRTCEngine do nothing when their object already exists, but
     * initControlView and initDanmaku add new views on every call.
     */
    private void startLive(){
        addCameraContainer();
        initControlView();
        initDanmaku();
        initRTCEngine();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_by_rtc;
    }



    @Override
    public void onError(MyError myError) {

    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this,false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    /**
     * Tears down in a fixed order: the RTC engine, the overlay references, the watchdog, the
     * camera box, the signal singleton, and last every pending handler message, so no timer tick
     * reaches views after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mAliRtcEngine!=null){
            mAliRtcEngine.destroy();
        }
        mControlView=null;
        mDanmakuView=null;
        if(mOrientationWatchDog!=null){
            mOrientationWatchDog.stopWatch();
            mOrientationWatchDog=null;
        }

        removeCameraContainer();
        // SignalForLive is a static singleton that outlives this activity, so its connection is
        // stopped explicitly.
        SignalForLive.getSingleton().stop();
        if(myHandler != null){
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Swaps the cached width and height because a rotation exchanges the two axes; for
        // example, 1080 x 1870 becomes 1870 x 1080 before the header is resized.
        int temp = screenHeight;
        screenHeight = screenWidth;
        screenWidth = temp;
        updatePlayerViewMode();
    }

    /**
     * Drags the floating camera box and consumes every event by returning true. During a move a
     * hint bar is shown. Releasing with the box's bottom within 50 px of screenHeight hides the
     * box and shows teach_view, which brings it back.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(chart_camera_container == null) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            // The margins shift by the raw finger step. left/top/right/bottom are clamped on their
            // own to stay inside screenWidth x screenHeight, and they drive the hide-zone test.
            case MotionEvent.ACTION_MOVE:
                dx = (int) event.getRawX() - lastX;
                dy = (int) event.getRawY() - lastY;

                left = v.getLeft() + dx;
                top = v.getTop() + dy;
                right = v.getRight() + dx;
                bottom = v.getBottom() + dy;
                // Example: a 450 px wide box at left 700 dragged by dx = +100 on a 1080 px screen
                // gives right 1250, which is over 1080, so right becomes 1080 and left becomes
                // 630.
                if (left < 0) {
                    left = 0;
                    right = left + v.getWidth();
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - v.getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = top + v.getHeight();
                }
                if (bottom > screenHeight) {
                    bottom = screenHeight;
                    top = bottom - v.getHeight();
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chart_camera_container.getLayoutParams();
                // Left and top grow by the step while right and bottom shrink by it, so opposite
                // margins stay consistent with the move.
                params.leftMargin = params.leftMargin + dx;
                params.topMargin =  params.topMargin  + dy;
                params.rightMargin = params.rightMargin - dx;
                params.bottomMargin = params.bottomMargin - dy;
                chart_camera_container.setLayoutParams(params);
                Log.d(TAG, "leftMargin: " + dx+" topMargin: "+dy);

                // Resetting the anchor after each move keeps dx/dy incremental rather than
                // measured from the down point.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                if(hiddenLayout.getVisibility() != View.VISIBLE)
                    hiddenLayout.setVisibility(View.VISIBLE);
                // The hint text flips once the clamped bottom enters the last 50 px; with
                // screenHeight 1870, that is any bottom above 1820.
                if(bottom > (screenHeight - 50))
                    hidden_tip.setText("松手即可隐藏");
                else
                    hidden_tip.setText("拖动到此处隐藏");
                break;
            case MotionEvent.ACTION_UP:
                if(hiddenLayout.getVisibility() != View.GONE)
                    hiddenLayout.setVisibility(View.GONE);
                // Uses the bottom from the last move event, so a tap with no move reuses the value
                // from the previous drag.
                if(bottom > (screenHeight - 50)){
                    hideCameraContainer();
                    showCamera = false;
                    teach_view.setVisibility(View.VISIBLE);
                }
                break;
        }
        return true;

    }

    /**
     * Resizes the video header for the current orientation, then moves teach_view and the camera
     * box. In portrait the header is full width and width * 9 / 16 high (a width of 1080 gives
     * 607). In landscape it sets fullscreen flags and immersive UI except on the listed devices,
     * closes any soft keyboard, and fills the screen, except when 16:9 at full width would be
     * taller than the screen.
     */
    private void updatePlayerViewMode() {
        if (head_relative != null) {
            int orientation = getResources().getConfiguration().orientation;
            LinearLayout.LayoutParams aParams = (LinearLayout.LayoutParams)head_relative.getLayoutParams();
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                head_relative.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                aParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                Log.d(TAG, "aParams.height: "+aParams.height);
                aParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    head_relative.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Example: on a 2400 x 1080 screen, 2400 * 9 / 16 = 1350, which exceeds 1080, so
                // the height fills and the width becomes 1080 * 16 / 9 = 1920. When the screen is
                // no wider than 16:9, both dimensions fill.
                if ((ScreenUtils.getWidth(this) * 9.0f / 16) > (ScreenUtils.getHeight(this))) {
                    aParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    aParams.width = ScreenUtils.getHeight(this) * 16 /9 ;
                } else {
                    aParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    aParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }
            head_relative.setLayoutParams(aParams);
            head_relative.requestLayout();
            setTeacherViewLocation();
            setChartCameraContainerLocation();
        }

    }

    /**
     * Creates the 150 x 100 dp camera box once and attaches it to rtc_root_view, with onTouch as
     * its drag handler; later calls do nothing while it exists. Portrait example with screenWidth
     * 1080, screenHeight 1870 and density 3 (box 450 x 300 px): leftMargin 630 pins it to the
     * right edge, and topMargin 935 - 150 - 100 = 685.
     */
    private void addCameraContainer(){
        if(chart_camera_container == null){
            chart_camera_container = new FrameLayout(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = DxUtil.dip2px(this,150);
            layoutParams.height = DxUtil.dip2px(this,100);
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams.leftMargin = screenWidth - layoutParams.width;
                layoutParams.topMargin = 20;
                layoutParams.rightMargin = 20;
                layoutParams.bottomMargin = 0 + layoutParams.height;
            }else{
                layoutParams.leftMargin = screenWidth -layoutParams.width;
                layoutParams.topMargin = screenHeight / 2 - layoutParams.height / 2 - 100;
                layoutParams.rightMargin = 20;
                // With the same example, bottomMargin is 935 - 450 / 2 + 100 = 810.
                layoutParams.bottomMargin = screenHeight / 2 - layoutParams.width / 2 + 100;
            }
            // rtc_root_view is a RelativeLayout, so the FrameLayout params are turned into
            // RelativeLayout params on add, and the later casts to RelativeLayout.LayoutParams
            // rely on that.
            rtc_root_view.addView(chart_camera_container,layoutParams);
            chart_camera_container.setOnTouchListener(this);
        }
    }


    /**
     * Detaches the surfaces and the box, then nulls the field. Every later camera-box call becomes
     * a no-op until addCameraContainer runs again through startLive.
     */
    private void removeCameraContainer(){
        if(chart_camera_container != null) {
            chart_camera_container.removeAllViews();
            if(rtc_root_view != null)
                rtc_root_view.removeView(chart_camera_container);
            chart_camera_container = null;
        }
    }

    /**
     * Only hides the box; unlike removeCameraContainer, the surfaces stay attached.
     */
    private void hideCameraContainer(){
        if(chart_camera_container == null) {
            return;
        }else{
            chart_camera_container.setVisibility(View.GONE);
        }
    }

    private void showCameraContainer(){
        if(chart_camera_container == null) {
            return;
        }else{
            setChartCameraContainerLocation();
            chart_camera_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Places the teach_view placeholder: 20 dp from the top with no right margin in Full, and 300
     * dp down and 20 dp from the right in Small.
     */
    private void setTeacherViewLocation(){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) teach_view.getLayoutParams();
        if(mCurrentScreenMode == AliyunScreenMode.Full){
            layoutParams.topMargin = DxUtil.dip2px(this,20);
            layoutParams.rightMargin = 0;
        }else if(mCurrentScreenMode == AliyunScreenMode.Small){
            head_relative.measure(0,0);
            layoutParams.topMargin = DxUtil.dip2px(this,300);
            layoutParams.rightMargin = DxUtil.dip2px(this,20);
        }
        teach_view.setLayoutParams(layoutParams);
        teach_view.requestLayout();


    }

    /**
     * Resets the camera box to its default spot for the current orientation, using its measured
     * size. A box dragged elsewhere therefore snaps back after a rotation or when it is shown
     * again.
     */
    private void setChartCameraContainerLocation(){
        if(chart_camera_container == null) return;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) chart_camera_container.getLayoutParams();
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.leftMargin = screenWidth - chart_camera_container.getMeasuredWidth();
            layoutParams.topMargin = 20;
            layoutParams.rightMargin = 20;
            layoutParams.bottomMargin = 0 + chart_camera_container.getMeasuredHeight();
        }else{
            layoutParams.leftMargin = screenWidth -chart_camera_container.getMeasuredWidth();
            layoutParams.topMargin = screenHeight / 2 - chart_camera_container.getMeasuredHeight() / 2 - 100;
            layoutParams.rightMargin = 20;
            layoutParams.bottomMargin = screenHeight / 2 - chart_camera_container.getMeasuredWidth() / 2 + 100;
        }
        chart_camera_container.setLayoutParams(layoutParams);
        chart_camera_container.requestLayout();
    }

    public void back(View v){
        finish();
    }

    /**
     * Creates the danmaku overlay inside the video header, 50 dp from the top and hidden until the
     * user turns danmaku on. Each call adds another overlay.
     */
    private void initDanmaku(){
        mDanmakuView=new PlayerDanmakuView(this);
        mDanmakuView.hide();
        RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin=DxUtil.dip2px(this,50);
        head_relative.addView(mDanmakuView,params);
        mDanmakuView.setDanmakuRegion(1);
    }

    private void showDanmaku() {
        if (!useDanmaku) {
            return;
        }
        if (mDanmakuView != null) {
            mDanmakuView.show();
        }
    }

    /**
     * Called for every chat message that matches this live. Does nothing before initDanmaku has
     * run.
     */
    public void addDanmuku(String content){
        if(mDanmakuView != null)
            mDanmakuView.addDanmaku(content);
    }

    private void hideDanmaku() {
        if (mDanmakuView != null&&mDanmakuView.isShown()) {
            mDanmakuView.hide();
        }
    }

    /**
     * The first lifecycle state, taken from the launch intent: 1 live, 2 or 3 upcoming, 4 ended.
     */
    int liveState = 1;
    /**
     * Builds the control overlay over the video header and wires its buttons. Back leaves Full or
     * finishes the activity, lock toggles mIsFullScreenLocked, the screen-mode button switches
     * orientation, a tap on the header toggles the overlay, the danmaku button flips useDanmaku,
     * and understand feedback goes to LiveActUtil. It starts hidden with HideType.End until
     * hideLiveTip shows it on the first remote frame.
     */
    private void initControlView(){
            mControlView=new ControlView(this);
            RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        head_relative.addView(mControlView,params);
        mControlView.setmIbs(true);
        mControlView.hideMoreButton();
        mControlView.setOnBackClickListener(new ControlView.OnBackClickListener() {
            @Override
            public void onClick() {
                if(mCurrentScreenMode==AliyunScreenMode.Full){
                    changeScreenMode(AliyunScreenMode.Small,false);
                }else if(mCurrentScreenMode==AliyunScreenMode.Small){
                    finish();
                }
                mControlView.hideMoreButton();
            }
        });

        mControlView.setOnScreenLockClickListener(new ControlView.OnScreenLockClickListener() {
            @Override
            public void onClick() {
                lockScreen(!mIsFullScreenLocked);
            }
        });
        mControlView.setOnScreenModeClickListener(new ControlView.OnScreenModeClickListener() {
            @Override
            public void onClick() {
                // Passes true as eventFromUser so the helpers act. From Small it requests
                // landscape; otherwise it asks for portrait, which changed2Portrait refuses while
                // locked.
                if (mCurrentScreenMode == AliyunScreenMode.Small) {
                    changedToLandfScape(true);
                }else {
                    changed2Portrait(true);
                }
            }
        });
        head_relative.setOnClickListener(v->{
            if(mControlView!=null){
                if(mControlView.getVisibility()!=View.VISIBLE){
                    mControlView.show();
                }else{
                    mControlView.hide(ViewAction.HideType.Normal);
                }
            }
        });
        mControlView.setTitle(liveName);
        mControlView.setOnDanmakuClickListener(new ControlView.OnDanmakuClickListener() {
            @Override
            public void onInputDanmakuClick() {
                useDanmaku = !useDanmaku;
                if(useDanmaku)
                    showDanmaku();
                else
                    hideDanmaku();
            }
        });
        mControlView.hideMoreButton();
        mControlView.setIbsEnable();
        mControlView.setOnKnowClickListener(new OnKnowClickListener() {
            @Override
            public void onKnowClick(boolean isKnown) {
                LiveActUtil.understanderLive(LiveByRtcActivity.this,liveId,isKnown,isFirstFeedback);
                isFirstFeedback = false;
            }
        });
        // The understand feedback is disabled on the user's own live.
        if(isMyLive) mControlView.setIsForbiddenKnow(true);
        else
            mControlView.setIsForbiddenKnow(false);
        mControlView.hide(ViewAction.HideType.End);
    }


    /**
     * Only records the flag and updates the lock icon. changeScreenMode and changed2Portrait are
     * where the lock takes effect.
     */
    public void lockScreen(boolean isLock) {
        mIsFullScreenLocked = isLock;
        if (mControlView != null) {
            mControlView.setScreenLockStatus(mIsFullScreenLocked);
        }
    }

    /**
     * Applies a screen mode to both overlays and requests the matching orientation, with a lock
     * turning any request into Full. isHorizontal picks reverse landscape, used for the reverse
     * sensor event, over normal landscape.
     */
    public void changeScreenMode(AliyunScreenMode aliyunScreenMode, boolean isHorizontal) {
        AliyunScreenMode finalScreenMode = aliyunScreenMode;
        if (mIsFullScreenLocked) {
            finalScreenMode = AliyunScreenMode.Full;
        }

        // The stored mode changes only when the request differs from it. Example: a request for
        // Small while locked in Full differs from Full, so Full is stored again and Full is
        // applied.
        if (aliyunScreenMode != mCurrentScreenMode) {
            mCurrentScreenMode = finalScreenMode;
        }
        if (mControlView != null) {
            mControlView.setScreenModeStatus(finalScreenMode);
        }
        if (mDanmakuView != null) {
            mDanmakuView.setScreenMode(finalScreenMode);
        }


        if (finalScreenMode == AliyunScreenMode.Full) {
            if (isHorizontal) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }else if (finalScreenMode==AliyunScreenMode.Small){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Passes OrientationWatchDog sensor events to the helpers below, which ignore events not
     * flagged as coming from the user.
     */
    private class InnerOrientationListener implements OrientationWatchDog.OnOrientationListener {

        @Override
        public void changedToLandForwardScape(boolean eventFromUser) {
            changedToLandfScape(eventFromUser);
        }

        @Override
        public void changedToLandReverseScape(boolean eventFromUser) {
            changedToLandrScape(eventFromUser);
        }

        @Override
        public void changedToPortrait(boolean eventFromUser) {
            changed2Portrait(eventFromUser);
        }
    }
    private void initOrientationWatchdog() {
        mOrientationWatchDog =new OrientationWatchDog(this);
       mOrientationWatchDog.setOnOrientationListener(new InnerOrientationListener());
        mOrientationWatchDog.startWatch();
    }

    /**
     * Forward landscape maps to SCREEN_ORIENTATION_LANDSCAPE and reverse landscape to
     * REVERSE_LANDSCAPE, so the video follows how the device is held.
     */
    private void changedToLandfScape(boolean eventFromUser) {
        if (!eventFromUser) {
            return;
        }
        changeScreenMode(AliyunScreenMode.Full, false);

    }

    private void changedToLandrScape(boolean eventFromUser) {
        if (!eventFromUser) {
            return;
        }
        changeScreenMode(AliyunScreenMode.Full, true);

    }

    /**
     * Only moves from Full to Small. It does nothing while locked, when already Small, or for
     * events not flagged as from the user. endLive and changeToMyLive call it with true to force
     * portrait.
     */
    private void changed2Portrait(boolean eventFromUser) {
        if(mIsFullScreenLocked){
            return;
        }
        if (mCurrentScreenMode == AliyunScreenMode.Full) {
            if (eventFromUser) {
                changeScreenMode(AliyunScreenMode.Small, false);
            }
        }

    }

    /**
     * Creates the engine once and registers both callback objects before joinChannel, since the
     * join and the remote tracks are reported through them. It also routes audio to the speaker
     * and sets the interactive live profile. A second call does nothing while mAliRtcEngine
     * exists.
     */
    private void initRTCEngine(){
        AliRtcEngine.setH5CompatibleMode(0);
        if (mAliRtcEngine == null) {
            mAliRtcEngine = AliRtcEngine.getInstance(this);
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);
            mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
            mAliRtcEngine.enableSpeakerphone(true);
            mAliRtcEngine.setChannelProfile(AliRtcEngine.AliRTCSDK_Channel_Profile.AliRTCSDK_Interactive_live);

            joinChannel();

        }
    }

    /**
     * Copies the server-issued auth fields from rtcAuthInfo.data into the SDK's auth object and
     * joins with channel as the conference id and userName as the display name. Auto publish and
     * subscribe are switched on before joining, so remote tracks come back through
     * onSubscribeResult and onRemoteTrackAvailableNotify.
     */
    private void joinChannel(){
        if (mAliRtcEngine == null) {
            return;
        }
        AliRtcAuthInfo userInfo = new AliRtcAuthInfo();
        userInfo.setAppid(rtcAuthInfo.data.appid);
        userInfo.setNonce(rtcAuthInfo.data.nonce);
        userInfo.setTimestamp(rtcAuthInfo.data.timestamp);
        userInfo.setUserId(rtcAuthInfo.data.userid);
        userInfo.setGslb(rtcAuthInfo.data.gslb);
        userInfo.setToken(rtcAuthInfo.data.token);
        userInfo.setConferenceId(channel);
        mAliRtcEngine.setAutoPublishSubscribe(true, true);
        mAliRtcEngine.joinChannel(userInfo, userName);
    }

    /**
     * The single shared bean for the teacher on screen; createDataIfNull hands it back for reuse
     * once a teacher is known.
     */
    private ChartUserBean mChartUserBean;

    /**
     * Shows a user's surfaces only when no teacher is known yet or when the data belongs to the
     * teacher. If any surface exists, the waiting overlay is cleared and the controls hidden; both
     * containers are then emptied and refilled. From API 26 (O) the screen surface is attached
     * before the camera, and below that the camera comes first.
     */
    private void updateData(ChartUserBean data){
        if(TextUtils.isEmpty(teacherId) || teacherId.equals(data.mUserId)) {
            mChartUserBean = data;
            if(data.mCameraSurface != null || data.mScreenSurface != null){
                live_state_layout.setVisibility(View.GONE);
                live_state_tv.setVisibility(View.GONE);
                live_state_img.setVisibility(View.GONE);
                live_no_frame.setVisibility(View.GONE);
                if(mControlView != null){
                    mControlView.hide(ViewAction.HideType.Normal);
                }
            }
            if (chart_camera_container != null) {
                chart_camera_container.removeAllViews();
            }
            if(chart_screen_container != null){
                chart_screen_container.removeAllViews();
            }

            if (data == null) {
                return;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                updateCamera(data);
                updateScreen(data);
            } else {
                updateScreen(data);
                updateCamera(data);
            }
        }



    }

    /**
     * A View may have only one parent, and addView throws if one exists, so the surface is first
     * taken out of its old FrameLayout, which may be this container, and then added at full size.
     */
    private void updateScreen(final ChartUserBean data) {
            if (data.mScreenSurface != null) {
                ViewParent parent = data.mScreenSurface.getParent();
                if (parent != null) {
                    if (parent instanceof FrameLayout) {
                        ((FrameLayout) parent).removeAllViews();
                    }
                    chart_screen_container.removeAllViews();
                }
                chart_screen_container.addView(data.mScreenSurface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
    }

    /**
     * Does the same detach and re-add as updateScreen, but only while the floating box exists. The
     * surface is placed on top in Z order so it draws over the screen-share surface.
     */
    private void updateCamera(final ChartUserBean data) {
        if (data.mCameraSurface != null) {
                if (chart_camera_container != null) {
                    ViewParent parent = data.mCameraSurface.getParent();
                    if ( parent!= null) {
                        if (parent instanceof FrameLayout) {
                            ((FrameLayout) parent).removeAllViews();
                        }
                        chart_camera_container.removeAllViews();
                    }
                }
                if (chart_camera_container != null) {
                    data.mCameraSurface.setZOrderOnTop(true);
                    data.mCameraSurface.setZOrderMediaOverlay(true);
                    chart_camera_container.addView(data.mCameraSurface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
        }
    }

    /**
     * Posts to the UI thread because it touches views. It runs for users coming online while no
     * teacher is known; the data it builds has no surfaces from the engine, so mostly it just
     * clears the containers.
     */
    private void addRemoteUser(final String uid){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }
                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (remoteUserInfo != null) {
                    updateData(convertRemoteUserToUserData(remoteUserInfo));
                }
            }
        });
    }

    /**
     * Handles subscribe, unsubscribe, unpublish and track-available events. The video track kind
     * picks the canvases: no video clears both, camera or screen binds one, both binds two, and
     * any other value returns early. Only users whose display name is JSON with role 1 become
     * teacherId and reach updateData.
     */
    private void updateRemoteDisplay(final String uid, final AliRtcEngine.AliRtcAudioTrack at, final AliRtcEngine.AliRtcVideoTrack vt) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }
                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (remoteUserInfo == null) {
                    Log.e(TAG, "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                    return;
                }
                AliRtcEngine.AliVideoCanvas cameraCanvas = null;
                AliRtcEngine.AliVideoCanvas screenCanvas = null;
                if(at == AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo){
                    haseAudio = false;
                }else
                    haseAudio = true;

                if (vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                    cameraCanvas = null;
                    screenCanvas = null;
                } else if (vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                    cameraCanvas = createCanvasIfNull(remoteUserInfo.getCameraCanvas());
                    mAliRtcEngine.setRemoteViewConfig(cameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    screenCanvas = null;
                } else if (vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                    screenCanvas =  createCanvasIfNull(remoteUserInfo.getScreenCanvas());
                    mAliRtcEngine.setRemoteViewConfig(screenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                } else if (vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
                    cameraCanvas = createCanvasIfNull(remoteUserInfo.getCameraCanvas());
                    mAliRtcEngine.setRemoteViewConfig(cameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    screenCanvas = createCanvasIfNull(remoteUserInfo.getScreenCanvas());
                    mAliRtcEngine.setRemoteViewConfig(screenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                }else{
                    return;
                }
                ChartUserBean remoteUser = convertRemoteUserInfo(remoteUserInfo, cameraCanvas, screenCanvas);
                // The display name is parsed as a JSON object, so {"role":1} marks the teacher.
                // getIntValue gives 0 when role is absent, so such users are skipped.
                if(JSON.parseObject(remoteUser.mUserName).getIntValue("role") == 1) {
                    teacherId = remoteUserInfo.getUserID();
                    updateData(remoteUser);

                }

            }
        });
    }

    /**
     * Uid of the remote user found to be the teacher. Once it is set, users coming online are no
     * longer added, and updateData rejects everyone else.
     */
    private String teacherId;

    /**
     * Builds data with only the id and display name, and clears both flip flags. The surfaces stay
     * whatever the returned bean already held.
     */
    private ChartUserBean convertRemoteUserToUserData(AliRtcRemoteUserInfo remoteUserInfo) {
        String userId = remoteUserInfo.getUserID();
        ChartUserBean data = createDataIfNull(userId);
        data.mUserId = userId;
        data.mUserName = remoteUserInfo.getDisplayName();
        data.mIsCameraFlip = false;
        data.mIsScreenFlip = false;
        return data;
    }

    /**
     * Returns the given canvas when it already has a view. Otherwise it builds a new canvas around
     * a fresh SophonSurfaceView, placed on top in Z order, with auto render mode. The caller
     * registers the result with setRemoteViewConfig.
     */
    private AliRtcEngine.AliVideoCanvas createCanvasIfNull(AliRtcEngine.AliVideoCanvas canvas) {
        if (canvas == null || canvas.view == null) {
            canvas = new AliRtcEngine.AliVideoCanvas();
            SophonSurfaceView surfaceView = new SophonSurfaceView(this);
            surfaceView.setZOrderOnTop(true);
            surfaceView.setZOrderMediaOverlay(true);
            canvas.view = surfaceView;
            canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        }
        return canvas;
    }


    /**
     * Copies the id, name, surfaces and mirror flags. A null canvas gives a null surface and no
     * flip, so a camera-only track leaves mScreenSurface null and updateScreen adds nothing.
     */
    private ChartUserBean convertRemoteUserInfo(AliRtcRemoteUserInfo remoteUserInfo, AliRtcEngine.AliVideoCanvas cameraCanvas, AliRtcEngine.AliVideoCanvas screenCanvas) {
        ChartUserBean data = createDataIfNull(remoteUserInfo.getUserID());
        data.mUserId = remoteUserInfo.getUserID();
        data.mUserName = remoteUserInfo.getDisplayName();

        data.mCameraSurface = cameraCanvas != null ? cameraCanvas.view : null;
        data.mIsCameraFlip = cameraCanvas != null && cameraCanvas.mirrorMode == AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled;
        data.mScreenSurface = screenCanvas != null ? screenCanvas.view : null;
        data.mIsScreenFlip = screenCanvas != null && screenCanvas.mirrorMode == AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled;
        return data;
    }
    /**
     * Reuses mChartUserBean whenever userId and teacherId are both non-empty and a bean exists,
     * without comparing the two ids; otherwise it returns a new bean. The caller then overwrites
     * its fields.
     */
    public ChartUserBean createDataIfNull(String userId){
        ChartUserBean data;
        if(!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(teacherId) && mChartUserBean != null) {
            data = mChartUserBean;
        }else {
            data = new ChartUserBean();
        }
        return data;
    }

    /**
     * Only the two listed codes open the exit dialog; the engine errors routed here go no further.
     */
    private void processOccurError(int errorCode) {
        // error codes after which the session can't go on
        if (errorCode == 16908812 || errorCode == 33620229) {
            noSessionExit(errorCode);
        }
    }
    /**
     * super runs first and finishes the activity. Then both callbacks are detached, preview stops
     * and the channel is left, so no later engine event reaches the closing screen. onDestroy
     * destroys the engine itself.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mAliRtcEngine != null) {
            mAliRtcEngine.setRtcEngineNotify(null);
            mAliRtcEngine.setRtcEngineEventListener(null);
            mAliRtcEngine.stopPreview();
            mAliRtcEngine.leaveChannel();
        }

    }

    /**
     * Posts an error dialog on the UI thread. Confirming goes through onBackPressed, so the
     * channel is left the same way as on a normal back.
     */
    private void noSessionExit(final int errorCode) {
        runOnUiThread(() -> {
            AlertDialog dialog = new AlertDialog.Builder(LiveByRtcActivity.this)
                    .setTitle("ErrorCode : " + errorCode)
                    .setMessage("发生错误，请退出房间")
                    .setPositiveButton("确定", (dialog12, which) -> {
                        dialog12.dismiss();
                        onBackPressed();
                    })
                    .create();
            dialog.show();
        });
    }

    /**
     * Engine result callbacks. Successful subscriptions pass their tracks to updateRemoteDisplay,
     * and unsubscriptions pass no audio and no video, which clears the canvases.
     */
    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {

        @Override
        public void onJoinChannelResult(int result) {
            // A result of 0 means the join worked. Failures are only logged; nothing retries the
            // join here.
            if (result == 0) {
                Log.d(TAG, "onJoinChannelResult: 加入频道成功");

            } else {
                Log.d(TAG, "onJoinChannelResult:加入频道失败 错误码: " + result);
            }

        }

        @Override
        public void onSubscribeResult(final String uid, int result, final AliRtcEngine.AliRtcVideoTrack vt, AliRtcEngine.AliRtcAudioTrack at) {
            if (result == 0) {
                updateRemoteDisplay(uid, at, vt);
            }

        }

        @Override
        public void onUnsubscribeResult(int result, final String uid) {
            updateRemoteDisplay(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);

        }

        @Override
        public void onOccurError(int errorCode) {
            processOccurError(errorCode);
        }
    };

    /**
     * Remote-user notifications. A user coming online is added only while no teacher is known,
     * track changes and unpublish go to updateRemoteDisplay, and the first frame clears the
     * waiting overlay.
     */
    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {

        @Override
        public void onRemoteUserUnPublish(AliRtcEngine aliRtcEngine, String uid) {

            updateRemoteDisplay(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onFirstFramereceived(String uid, String stream, String track, int time) {
            Log.d(TAG, "onRemoteUserOffLineNotify: 首帧数据回调");
            // hideLiveTip posts its view changes to the UI thread.
            hideLiveTip();
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid) {
            if (TextUtils.isEmpty(teacherId)) {
                addRemoteUser(uid);
            }
        }

        @Override
        public void onRemoteUserOffLineNotify(String uid) {
            // Only logs; when the teacher goes offline the last view stays as it is.
            if(uid.equals(teacherId)) {
                Log.d(TAG, "onRemoteUserOffLineNotify: 主播下线");

            }


        }

        @Override
        public void onRemoteTrackAvailableNotify(final String uid, final AliRtcEngine.AliRtcAudioTrack at, final AliRtcEngine.AliRtcVideoTrack vt) {

            updateRemoteDisplay(uid, at, vt);
        }
    };


    /**
     * Removes the waiting overlay, switches the control overlay's hide type from End to Normal,
     * and shows it.
     */
    private void hideLiveTip(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                live_state_layout.setVisibility(View.GONE);
                if (mControlView != null) {
                    mControlView.setHideType(ViewAction.HideType.Normal);
                    mControlView.show();
                }
            }
        });
    }



    /**
     * Wires the ask button and the show-my-live button. A click within 180,000 ms (3 minutes) of
     * the last ask shows a toast and returns, so a click 2 minutes after an ask is refused. A new
     * ask dialog replaces any open one, and a successful ask restarts the 180 s countdown.
     */
    private void  initEvent() {
        ask_tv.setOnClickListener(v->{
            if(new Date().getTime() - lastAskTime < 1000 * 60 *3){
                TSUtil.showLong("两次提问至少间隔3分钟");
                return;
            }
            if(liveAskDialog != null) {
                liveAskDialog.dismiss();
                liveAskDialog = null;
            }
            liveAskDialog = new LiveAskDialog(this,liveId);
            liveAskDialog.setAskListener(new LiveAskDialog.OnAskListener() {
                @Override
                public void onAsk(long time) {
                    lastAskTime = time;
                    askCountdown = 180;
                    if(myHandler != null)
                        myHandler.sendEmptyMessage(LiveCommon.HANDLER_QUESTION_COUNTDOWN);
                }
            });
            liveAskDialog.show();
        });
        // The switch to the own-live view happens once: the button hides itself, the audience tab
        // is told, and changeToMyLive adds the extra tabs.
        live_show_my_live.setOnClickListener(v->{
            isShowMyLive = true;
            live_show_my_live.setVisibility(View.GONE);
            if(liveViewerFragment != null)
                liveViewerFragment.setShowMyLive(true);
            changeToMyLive();
        });

    }

    private LiveAskDialog liveAskDialog;

    /**
     * setupWithViewPager creates the tabs, then each gets a custom view in the unselected style,
     * and tab 0 gets the selected style. The offscreen page limit equals the page count, so every
     * fragment stays alive across tab switches. The tab whose title matches the audience literal
     * becomes peopleNumTx.
     */
    private void initTab() {
        live_tab.setupWithViewPager(live_pager);
        live_pager.setOffscreenPageLimit(list.size());

        for (int i = 0; i < myViewPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = live_tab.getTabAt(i);
            tab.setCustomView(R.layout.tab_chang_live_rtc_course);
            ((TextView)(tab.getCustomView().findViewById(R.id.tab_tx))).setTextColor(Color.parseColor("#A9ABAF"));
            if (i == 0) {
                ((TextView)(tab.getCustomView().findViewById(R.id.tab_tx))).setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                ((TextView)(tab.getCustomView().findViewById(R.id.tab_tx))).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView)(tab.getCustomView().findViewById(R.id.tab_tx))).setAlpha(1.0f);
                ((TextView)(tab.getCustomView().findViewById(R.id.tab_tx))).setTextColor(Color.parseColor("#FFFFFF"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab_tx);

            // titles must hold at least as many entries as the adapter has pages, or this index
            // runs past its end.
            textView.setText(titles[i]);
            if(titles[i].equals("观众")){
                peopleNumTx = textView;
            }
        }

        // A selected tab is bold, 14 sp, white and fully opaque, with its indicator visible. An
        // unselected tab is normal, 12 sp, grey and at 65% alpha, with its indicator invisible.
        live_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_tx);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setAlpha(1.0f);
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                TextView textView = tab.getCustomView().findViewById(R.id.tab_tx);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                textView.setTextColor(Color.parseColor("#A9ABAF"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
                textView.setAlpha(0.65f);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Rebuilds the page list and the adapter for the current mode. The own-live view gets five
     * pages (live viewers, feedback, discussion, questions, audience); the viewer view gets two
     * (discussion, audience). Existing tabs are removed so initTab starts from the adapter.
     */
    private void initFragments() {

        list.clear();
        if (isShowMyLive) {
            titles = new String[]{"实时观众", "反馈","讨论", "提问", "观众"};
            liveDiscussFragment = LiveDiscussFragment.newInstance(liveId);
            liveViewerFragment = LiveViewerFragment.newInstance(liveId, courseType);
            liveChartFragment = LiveChartFragment.newInstance(liveId);
            liveQuestionFragment = LiveQuestionFragment.newInstance(liveId);
            liveFeedbackFragment = LiveFeedbackFragment.newInstance(liveId);
            list.add(liveChartFragment);
            list.add(liveFeedbackFragment);
            list.add(liveDiscussFragment);
            list.add(liveQuestionFragment);
            list.add(liveViewerFragment);
        } else {
            titles = new String[]{"讨论", "观众"};
            liveDiscussFragment = LiveDiscussFragment.newInstance(liveId);
            liveViewerFragment = LiveViewerFragment.newInstance(liveId, courseType);
            list.add(liveDiscussFragment);
            list.add(liveViewerFragment);
        }
        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), list);
        live_pager.setAdapter(myViewPagerAdapter);
        live_tab.removeAllTabs();
    }

    /**
     * Turns a running viewer session into the own-live view in place. It forces portrait and
     * disables asking, full screen and rotation, then inserts three fragments around the existing
     * two. [discussion, audience] becomes [live viewers, feedback, discussion, questions,
     * audience] after inserts at 0, 1 and 3, matching the new titles by index. Tab listeners are
     * cleared first because initTab adds another one.
     */
    private void changeToMyLive(){
        changed2Portrait(true);
        ask_tv.setVisibility(View.GONE);
        if(mControlView != null)
            mControlView.forbiddenFull();
        if(mOrientationWatchDog != null)
            mOrientationWatchDog.stopWatch();
        if(liveDiscussFragment != null)
            liveDiscussFragment.showMy();
        titles = new String[]{"实时观众", "反馈","讨论", "提问", "观众"};
        liveFeedbackFragment = LiveFeedbackFragment.newInstance(liveId);
        liveChartFragment = LiveChartFragment.newInstance(liveId);
        liveQuestionFragment = LiveQuestionFragment.newInstance(liveId);

        list.add(0,liveChartFragment);
        list.add(1,liveFeedbackFragment);
        list.add(3,liveQuestionFragment);

        live_tab.removeAllTabs();
        live_tab.clearOnTabSelectedListeners();
        live_pager.setAdapter(myViewPagerAdapter);
        initTab();

    }

    /**
     * Each resume creates a new watch record, whose id replaces taskId, and restarts the 15 s
     * watch-time timer, removing any pending tick so only one chain runs. Both steps are skipped
     * while isEnd is set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!isEnd) {
            createWatchRecord(liveId);
            if(myHandler != null) {
                myHandler.removeMessages(LiveCommon.HANDLER_UPDATE_WACTH_TIME);
                myHandler.sendEmptyMessage(LiveCommon.HANDLER_UPDATE_WACTH_TIME);
            }
        }
    }

    String taskId;
    /**
     * Posts the token, user id, live id and Type 0 as JSON. On success the response data becomes
     * taskId, which the watch-time reports need; a failure leaves taskId unchanged.
     */
    public void createWatchRecord(String liveId) {
        if(TextUtils.isEmpty(liveId))
            return;
        JSONObject json = new JSONObject();
        json.put("Token", MyAccount.getAccount().getToken());
        json.put("UserID", MyAccount.getAccount().getUserID());
        json.put("LiveID", liveId);
        json.put("Type",0);
        MyOkHttpUtils.post(json.toJSONString(),new API().CREATEWATCHRECORD).execute(new MyHttpCallback() {
            @Override
            protected void onSuccess(Object data, String msg) {
                taskId = data.toString();
            }

            @Override
            protected void onResetView(int code, String order, Object data, String msg) {

            }
        });
    }
    /**
     * Pauses watch-time reports while the screen is stopped. The connection report and the ask
     * countdown keep running.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if(myHandler != null)
            myHandler.removeMessages(LiveCommon.HANDLER_UPDATE_WACTH_TIME);
    }

    /**
     * Switches to the ended state. It forces portrait, shows the ended text, stops the watch-time
     * timer, sets the controls to HideType.End and removes the camera box, then asks LiveActUtil
     * for the end-of-class evaluation.
     */
    private void endLive(){
        changed2Portrait(true);
        live_state_tv.setVisibility(View.VISIBLE);
        live_state_tv.setText("直播已结束");
        live_no_frame.setVisibility(View.GONE);
        live_state_img.setVisibility(View.GONE);
        live_state_layout.setVisibility(View.VISIBLE);
        if(myHandler != null)
            myHandler.removeMessages(LiveCommon.HANDLER_UPDATE_WACTH_TIME);
        if(mControlView != null)
            mControlView.setHideType(ViewAction.HideType.End);
        removeCameraContainer();
        LiveActUtil.getEndEval(LiveByRtcActivity.this,parentName,liveName,liveId);
    }

    /**
     * Called by the audience fragment. With courseType 0 the count always shows, so num "12" puts
     * (12) after the audience title; other course types show the count only when sign is non-zero.
     */
    @Override
    public void onSetLiveviewerNum(String num, int sign) {
        if(peopleNumTx != null) {
            if(courseType == 0){
                peopleNumTx.setText("观众(" + num + ")");
            }else{
                if(sign != 0)
                    peopleNumTx.setText("观众(" + num + ")");
                else peopleNumTx.setText("观众");
            }
        }
    }

    /**
     * Stores a query suffix with liveId and the URL-encoded account token in ChatInfo.urls and
     * creates myHandler. Then it connects the shared SignalForLive and registers its connection
     * and message listeners.
     */
    private void initSignal(){
        try {
            // URLEncoder escapes the token so characters such as + or & cannot break the query
            // string.
            ChatInfo.urls = "&liveid=" + liveId + "&appToken=" + URLEncoder.encode(MyAccount.getAccount().getToken(),"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        myHandler = new MyHandler(this);
        SignalForLive.getSingleton().init(this);
        SignalForLive.getSingleton().signalConnect();
        SignalForLive.getSingleton().setConnectListener(new SignalForLive.ConnectListener() {
            // On a dropped connection, while the activity is not finishing, the discussion tab is
            // notified through connect() and a new connection starts at once.
            @Override
            public void disConnect() {
                if(LiveByRtcActivity.this != null && !LiveByRtcActivity.this.isFinishing() ){
                    if(liveDiscussFragment != null)
                        liveDiscussFragment.connect();
                    SignalForLive.getSingleton().signalConnect();

                }
            }

            @Override
            public void connecting() {
                if(LiveByRtcActivity.this != null && !LiveByRtcActivity.this.isFinishing()){
                    if(liveDiscussFragment != null)
                        liveDiscussFragment.connect();
                }
            }

            // Runs on each connect that has a connection id. It joins this live's group, restarts
            // the 10-minute connection report after removing any pending one, and applies isForbid
            // to the discussion tab again.
            @Override
            public void connected() {
                if(LiveByRtcActivity.this != null && !LiveByRtcActivity.this.isFinishing()){
                    if(!TextUtils.isEmpty(SignalForLive.getSingleton().getConnectID())) {
                        SignalForLive.getSingleton().joinLiveGroup(liveId, SignalForLive.getSingleton().getConnectID());

                        if (myHandler != null) {
                            myHandler.removeMessages(202114);
                            myHandler.sendEmptyMessage(202114);
                        }
                        if (liveDiscussFragment != null)
                            liveDiscussFragment.setForbid(isForbid);

                    }

                    // A reconnect clears an isEnd that came from an error, so watch records resume
                    // on the next onResume, unless the end event has already arrived.
                    if(!isLiveEnded)
                        isEnd = false;
                }

            }

            @Override
            public void reconnecting() {
                if(LiveByRtcActivity.this != null && LiveByRtcActivity.this.isFinishing()){


                }
            }

            @Override
            public void disconnecting() {

            }

            // A connection failure notifies the discussion tab and shows a network toast without
            // reconnecting here. Any other error sets isEnd and reconnects at once.
            @Override
            public void onError(Exception e) {
                if(e.toString().contains("ConnectException")){
                    if(LiveByRtcActivity.this != null && !LiveByRtcActivity.this.isFinishing()){
                        if(liveDiscussFragment != null)
                            liveDiscussFragment.connect();
                        TSUtil.showLong("请检查网络");
                    }
                }else{
                    isEnd = true;
                    SignalForLive.getSingleton().signalConnect();
                }
            }
        });
        SignalForLive.getSingleton().setMsgListener(new SignalForLive.MsgListener() {
            @Override
            public void getMsg(LiveDiscuss liveDiscuss) {
                // Matches the incoming live id against the lowercased liveId, so only an id
                // already in lowercase matches. Matching messages go to both the discussion tab
                // and the danmaku overlay.
                if(liveDiscuss.getLiveID().equals(liveId.toLowerCase()) && liveDiscussFragment != null) {
                    liveDiscussFragment.setDiscuss(liveDiscuss);
                    addDanmuku(liveDiscuss.getContent());
                }
            }

            // Class events for this live. 41 starts the RTC session; 42 ends it and blocks further
            // watch records. 1 and 2 call LiveActUtil.getLiveSign or getAnser only for account
            // type 0, and 51 and 52 turn chat muting on and off. Other types are ignored.
            @Override
            public void getAct(LiveAct act) {
                if(!act.getLiveID().equals(liveId.toLowerCase())) return;
                switch (act.getActivityType()){
                    case 41:
                        startLive();
                        break;
                    case 42:
                        isEnd = true;
                        isLiveEnded = true;
                        endLive();
                        break;
                    case 1:
                        if(MyAccount.getAccount().getType() == 0)
                            LiveActUtil.getLiveSign(LiveByRtcActivity.this,liveId);
                        break;
                    case 2:
                        if(MyAccount.getAccount().getType() == 0)
                            LiveActUtil.getAnser(LiveByRtcActivity.this,liveId);

                        break;
                    case 51:
                        isForbid = true;
                        if(liveDiscussFragment != null)
                            liveDiscussFragment.setForbid(isForbid);

                        break;
                    case 52:
                        isForbid = false;
                        if(liveDiscussFragment != null)
                            liveDiscussFragment.setForbid(isForbid);
                        break;
                }
            }

            @Override
            public void getHandsUp(LiveHandsUp handsUp) {
                if(!handsUp.getLiveID().equals(liveId.toLowerCase())) return;

            }
        });

    }

    /**
     * Chat mute state, kept here so connected() can apply it to the discussion tab after every
     * reconnect.
     */
    private boolean isForbid = false;
    /**
     * Hides both overlays with HideType.Normal, skipping any that was never built.
     */
    private void hideGestureAndControlViews(){
        if(mGestureView != null)
            mGestureView.hide(ViewAction.HideType.Normal);
        if(mControlView != null)
            mControlView.hide(ViewAction.HideType.Normal);
    }

    private GestureDialogManager mGestureDialogManager;
    private GestureView mGestureView;
    /**
     * 亮度调节
     */
    private int mScreenBrightness;

    private void initGestureDialogManager() {
        mGestureDialogManager = new GestureDialogManager(this);
    }

    /**
     * Creates a gesture layer over the whole of rtc_root_view. A single tap toggles the control
     * overlay. When a gesture ends, auto-hide reopens and the brightness and volume dialogs close,
     * but only once initGestureDialogManager has run. Slide and double-tap callbacks do nothing.
     */
    private void initGestureView() {
        mGestureView = new GestureView(this);

        addSubView(mGestureView);
        mGestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onGestureEnd() {
                if (mGestureDialogManager != null) {
                    if (mControlView != null) {
                        mControlView.openAutoHide();
                    }
                    mGestureDialogManager.dismissBrightnessDialog();
                    mGestureDialogManager.dismissVolumeDialog();
                }
            }

            @Override
            public void onLeftVerticalDistance(float distanceX, float distanceY) {
            }

            @Override
            public void onRightVerticalDistance(float distanceX, float distanceY) {

            }

            @Override
            public void onHorizontalDistance(float distanceX, float distanceY) {
            }

            @Override
            public void onSingleTap() {
                if (mControlView != null) {
                    if (mControlView.getVisibility() != View.VISIBLE) {
                        mControlView.show();
                    } else {
                        mControlView.hide(ViewAction.HideType.Normal);
                    }
                }

            }
            /**
             * 双击状态
             */
            @Override
            public void onDoubleTap() {
            }
        });
    }

    /**
     * Adds the view filling rtc_root_view; views added later draw above earlier ones.
     */
    private void addSubView(View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rtc_root_view.addView(view, params);
    }












}

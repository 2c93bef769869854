/*
 * Plays a live stream from the URL passed in the launching intent, with tabbed side panels and a
 * real-time signalling connection. init reads the extras, sets the status overlay, configures the
 * player, builds the fragment list, builds the tabs from it, opens the signal connection and wires
 * the click handlers. That order matters because initTab reads the list and adapter that
 * initFragments creates. The flags isEnd and isLiveEnded, plus taskId, askCountdown and isForbid,
 * are shared between the lifecycle methods, the signal callbacks and the MyHandler timers.
 * onResume creates a watch record and starts a 15-second watch-time timer, onStop removes that
 * timer, and onDestroy unbinds the views, clears the handler and stops the signal singleton.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Dimension;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listener.OnKnowClickListener;
import com.aliyun.player.bean.ErrorInfo;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyViewPagerAdapter;
import com.norvolix.studyapp.bean.ChatInfo;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveAct;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCommon;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveDiscuss;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveHandsUp;
import com.norvolix.studyapp.ui.ibsLive.dialog.LiveAskDialog;
import com.norvolix.studyapp.ui.ibsLive.frag.LiveChartFragment;
import com.norvolix.studyapp.ui.ibsLive.frag.LiveDiscussFragment;
import com.norvolix.studyapp.ui.ibsLive.frag.LiveFeedbackFragment;
import com.norvolix.studyapp.ui.ibsLive.frag.LiveQuestionFragment;
import com.norvolix.studyapp.ui.ibsLive.frag.LiveViewerFragment;
import com.norvolix.studyapp.ui.ibsLive.util.LiveActUtil;
import com.norvolix.studyapp.utils.TSUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements LiveViewerListener so the viewer fragment can push audience counts back through
 * onSetLiveviewerNum.
 */
public class LiveByUrlActivity extends BaseVideoPlayerActivity implements LiveViewerFragment.LiveViewerListener {

    @BindView(R.id.live_tab)
    TabLayout live_tab;
    @BindView(R.id.live_pager)
    ViewPager live_pager;
    @BindView(R.id.ask_tv)
    TextView ask_tv;
    @BindView(R.id.live_show_my_live)
    ImageView live_show_my_live;
    @BindView(R.id.live_no_frame)
    LinearLayout live_no_frame;
    @BindView(R.id.live_state_layout)
    RelativeLayout live_state_layout;
    @BindView(R.id.live_state_tv)
    TextView live_state_tv;

    /**
     * Created in initSignal, so it is null before that and again after onDestroy; every send is
     * guarded by a null check.
     */
    MyHandler myHandler;
    public Unbinder unbinder;

    /**
     * Tab labels. initTab labels tab i with titles[i], so this array must always have the same
     * length and order as list; initFragments and changeToMyLive replace it together with the
     * list.
     */
    private String[] titles = {"讨论", "观众"};

    MyViewPagerAdapter myViewPagerAdapter;

    /**
     * The same list instance backs myViewPagerAdapter, and changeToMyLive inserts into it in
     * place.
     */
    private List<Fragment> list = new ArrayList<>();

    LiveDiscussFragment liveDiscussFragment;
    LiveViewerFragment liveViewerFragment;
    LiveQuestionFragment liveQuestionFragment;
    LiveFeedbackFragment liveFeedbackFragment;
    LiveChartFragment liveChartFragment;


    /**
     * When true, onResume skips the watch record and the watch-time timer. Set by non-connection
     * signal errors and by activity type 42; the connected callback clears it unless isLiveEnded
     * is set.
     */
    boolean isEnd = false;
    /**
     * Set only by activity type 42 and never cleared, so a later reconnect cannot clear isEnd.
     */
    boolean isLiveEnded = false;
    boolean isShowMyLive = false;//是否显示我的直播
    int liveState;
    /**
     * Epoch milliseconds reported by the ask dialog. At 0 the first click always passes the
     * 3-minute gate.
     */
    long lastAskTime = 0;//上一次提问时间
    /**
     * Seconds left before another question is allowed; decremented once per
     * HANDLER_QUESTION_COUNTDOWN tick.
     */
    int askCountdown = 180;//提问倒计时
    String liveId;
    String parentName;
    String liveName;
    boolean isMyLive;
    int courseType;
    /**
     * Filled from the createWatchRecord response; until it arrives, watch-time ticks skip the
     * upload.
     */
    String taskId;//任务id
    String classId;//班级id
    /**
     * Passed to understanderLive so that only the first feedback call is flagged as first.
     */
    boolean isFirstFeedback = true;//是否第一次反馈

    /**
     * Bound in initTab to the text view of the tab titled 观众; stays null until tabs exist.
     */
    TextView peopleNumTx;//人数

    /**
     * The extra keys here must match the ones init reads. FLAG_ACTIVITY_NEW_TASK lets callers
     * start this activity from a non-activity context.
     */
    public static void start(Context context, String url, String id, String parentName, String liveName, boolean isMyLive, boolean isShowMyLive, int courseType, int liveState, String classId) {
        Intent intent = new Intent(context, LiveByUrlActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("liveId", id);
        intent.putExtra("parentName", parentName);
        intent.putExtra("liveName", liveName);
        intent.putExtra("isMyLive", isMyLive);
        intent.putExtra("isShowMyLive", isShowMyLive);
        intent.putExtra("courseType", courseType);
        intent.putExtra("liveState", liveState);
        intent.putExtra("classId", classId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_by_url;
    }

    @Override
    public int getVideoPlayView() {
        return R.id.live_player_view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        SignalForLive.getSingleton().stop();

    }

    @Override
    protected void init() {
        // Must run before any bound view is touched below.
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        liveName = intent.getStringExtra("liveName");
        title = intent.getStringExtra("liveName");
        parentName = intent.getStringExtra("parentName");
        liveId = intent.getStringExtra("liveId");
        isMyLive = intent.getBooleanExtra("isMyLive", false);
        isShowMyLive = intent.getBooleanExtra("isShowMyLive", false);
        courseType = intent.getIntExtra("courseType", 0);
        // A missing extra defaults to 1, which leaves the overlay as the layout defines it.
        liveState = intent.getIntExtra("liveState", 1);
        classId = intent.getStringExtra("classId");

        // With an empty URL the activity finishes before the player, handler or signal are set up,
        // so onDestroy then finds myHandler and unbinder in their guarded state.
        if (TextUtils.isEmpty(url)) {
            finish();
            TSUtil.showLong("播放地址不存在");
            return;
        }

        // State 1 changes nothing; 2 and 3 both show the 即将开始 overlay; 4 shows the ended overlay;
        // any other value leaves the layout untouched. The overlay stays until the first rendered
        // frame hides it.
        switch (liveState) {
            case 1:
                break;
            case 2:
            case 3:
                live_state_layout.setVisibility(View.VISIBLE);
                live_state_tv.setText("即将开始");
                live_no_frame.setVisibility(View.GONE);
                break;
            case 4:
                live_state_layout.setVisibility(View.VISIBLE);
                live_state_tv.setText("直播已结束");
                live_no_frame.setVisibility(View.GONE);
                break;
        }


        mAliyunVodPlayerView.setDanmakuRegion(2);
        mAliyunVodPlayerView.setForbiddenDanmu(false);
        mAliyunVodPlayerView.setShowMore(false);
        mAliyunVodPlayerView.setIbsLive();
        mAliyunVodPlayerView.setOnKnowClickListener(new OnKnowClickListener() {
            @Override
            public void onKnowClick(boolean isKnow) {
                LiveActUtil.understanderLive(LiveByUrlActivity.this, liveId, isKnow, isFirstFeedback);
                isFirstFeedback = false;
            }
        });

        // The host of their own live cannot send the know/don't-know feedback.
        if (isMyLive) {
            mAliyunVodPlayerView.setIsForbiddenKnow(true);
        } else {
            mAliyunVodPlayerView.setIsForbiddenKnow(false);
        }

        initFragments();

        initTab();

        initSignal();

        initEvent();

        // The same restrictions changeToMyLive applies: no ask button, no fullscreen and no
        // orientation watcher.
        if (isShowMyLive) {
            ask_tv.setVisibility(View.GONE);
            mAliyunVodPlayerView.forbiddenFull();
            mAliyunVodPlayerView.stopOrientationWatchDog();
        } else {
            ask_tv.setVisibility(View.VISIBLE);
        }
        // The switch-to-my-live button appears only for the user's own live when that view is not
        // already shown.
        if (isMyLive && !isShowMyLive) {
            live_show_my_live.setVisibility(View.VISIBLE);
        } else {
            live_show_my_live.setVisibility(View.GONE);
        }

        mAliyunVodPlayerView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                live_state_layout.setVisibility(View.VISIBLE);
                live_state_tv.setText("未开启直播");
                live_no_frame.setVisibility(View.VISIBLE);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.rePlay();
                }
            }
        });

        mAliyunVodPlayerView.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                live_state_layout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any pending timer message is removed first, so sending one here restarts a single
        // 15-second chain rather than adding a second one.
        if (!isEnd) {
            createWatchRecord(liveId);
            if (myHandler != null) {
                myHandler.removeMessages(LiveCommon.HANDLER_UPDATE_WACTH_TIME);
                myHandler.sendEmptyMessage(LiveCommon.HANDLER_UPDATE_WACTH_TIME);
            }
        }
    }

    /**
     * 创建观看记录
     *
     * @param id LiveID
     */
    public void createWatchRecord(String id) {
        // An empty id sends no request, so taskId keeps its previous value.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        JSONObject obj = new JSONObject();
        obj.put("Token", MyAccount.getAccount().getToken());
        obj.put("UserID", MyAccount.getAccount().getUserID());
        obj.put("LiveID", id);
        obj.put("Type", 0);

        MyOkHttpUtils.post(obj.toJSONString(), new API().CREATEWATCHRECORD)
                .execute(new MyHttpCallback() {
                    @Override
                    protected void onSuccess(Object response, String msg) {
                        // The response is kept as text. Failures reach the empty onResetView, so
                        // taskId is left unchanged on error.
                        taskId = response.toString();
                    }

                    @Override
                    protected void onResetView(int code, String order, Object data, String msg) {

                    }
                });
    }

    @Override
    protected void onStop() {
        // Only the watch-time timer is removed. The connection refresh and the question countdown
        // keep running while the activity is stopped.
        super.onStop();
        if (myHandler != null) {
            myHandler.removeMessages(LiveCommon.HANDLER_UPDATE_WACTH_TIME);
        }
    }

    private void initEvent() {
        ask_tv.setOnClickListener(view -> {
            // 3 * 60 * 1000 = 180000 ms. A click 100 s after the last question gives 100000 <
            // 180000, so it is rejected with a toast.
            if (new Date().getTime() - lastAskTime < 3 * 60 * 1000) {
                TSUtil.showLong("两次提问至少间隔3分钟");
                return;
            }
            // Any earlier dialog is dismissed first, so at most one ask dialog is held.
            if (liveAskDialog != null) {
                liveAskDialog.dismiss();
                liveAskDialog = null;
            }
            liveAskDialog = new LiveAskDialog(LiveByUrlActivity.this, liveId);
            liveAskDialog.setAskListener(new LiveAskDialog.OnAskListener() {
                @Override
                public void onAsk(long lastAskTime) {
                    // Resets the countdown to 180 s and sends one tick immediately. That tick
                    // decrements before drawing, so the first label shown is 2'59″.
                    LiveByUrlActivity.this.lastAskTime = lastAskTime;
                    askCountdown = 3 * 60;
                    if (myHandler != null) {
                        myHandler.sendEmptyMessage(LiveCommon.HANDLER_QUESTION_COUNTDOWN);
                    }
                }
            });
            liveAskDialog.show();
        });

        // The button hides itself, so the switch can happen only once per activity instance.
        live_show_my_live.setOnClickListener(view -> {
            isShowMyLive = true;
            live_show_my_live.setVisibility(View.GONE);
            if (liveViewerFragment != null) {
                liveViewerFragment.setShowMyLive(true);
            }
            changeToMyLive();
        });

    }


    private void initTab() {
        // setupWithViewPager creates one tab per adapter page. The offscreen limit equal to the
        // list size keeps every fragment alive while paging.
        live_tab.setupWithViewPager(live_pager);
        live_pager.setOffscreenPageLimit(list.size());
        for (int i = 0; i < myViewPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = live_tab.getTabAt(i);
            tab.setCustomView(R.layout.tab_chang_live_rtc_course);

            ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#A9ABAF"));

            // The first tab is styled as selected by hand, because the selection listener only
            // fires on later changes.
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(Dimension.SP, 14);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setAlpha(1f);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#FFFFFF"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            //设置文字
            TextView textTab = tab.getCustomView().findViewById(R.id.tab_tx);
            textTab.setText(titles[i]);
            // The viewers tab is found by its title text, not by index, because its position
            // differs between the two- and five-tab layouts.
            if (titles[i].equals("观众")) {
                peopleNumTx = textTab;
            }
        }

        // Selected tabs get bold 14 sp white text and a visible indicator; unselected tabs get
        // normal 12 sp grey text at 0.65 alpha with the indicator hidden.
        live_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView title = tab.getCustomView().findViewById(R.id.tab_tx);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                title.setTextSize(Dimension.SP, 14);
                title.setTextColor(Color.parseColor("#FFFFFF"));
                title.setAlpha(1f);
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView title = tab.getCustomView().findViewById(R.id.tab_tx);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                title.setTextSize(Dimension.SP, 12);
                title.setTextColor(Color.parseColor("#A9ABAF"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
                title.setAlpha(0.65f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void initFragments() {
        // The list is cleared first so that a rebuild cannot duplicate pages. The own-live layout
        // has five fragments; the viewer layout has two.
        list.clear();
        if (isShowMyLive) {
            titles = new String[]{"实时观众", "反馈", "讨论", "提问", "观众"};
            liveDiscussFragment = LiveDiscussFragment.newInstance(liveId);
            liveViewerFragment = LiveViewerFragment.newInstance(liveId, courseType);
            liveChartFragment = LiveChartFragment.newInstance(liveId);
            liveFeedbackFragment = LiveFeedbackFragment.newInstance(liveId);
            liveQuestionFragment = LiveQuestionFragment.newInstance(liveId);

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
        // Existing tabs are removed; initTab recreates them from the adapter afterwards.
        live_tab.removeAllTabs();
    }


    /**
     * Reuses the existing discussion and viewer fragments and inserts the others around them. [D,
     * V] becomes [C, D, V], then [C, F, D, V], then [C, F, D, Q, V], which matches the new titles.
     */
    private void changeToMyLive() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ask_tv.setVisibility(View.GONE);
        mAliyunVodPlayerView.forbiddenFull();
        mAliyunVodPlayerView.stopOrientationWatchDog();

        if (liveDiscussFragment != null) {
            liveDiscussFragment.showMy();
        }

        titles = new String[]{"实时观众", "反馈", "讨论", "提问", "观众"};

        liveFeedbackFragment = LiveFeedbackFragment.newInstance(liveId);
        liveChartFragment = LiveChartFragment.newInstance(liveId);
        liveQuestionFragment = LiveQuestionFragment.newInstance(liveId);

        list.add(0, liveChartFragment);
        list.add(1, liveFeedbackFragment);
        list.add(3, liveQuestionFragment);
        // Tabs and selection listeners are cleared so that initTab does not stack a second
        // listener. Re-setting the adapter makes the pager pick up the grown list.
        live_tab.removeAllTabs();
        live_tab.clearOnTabSelectedListeners();
        live_pager.setAdapter(myViewPagerAdapter);
        initTab();
    }


    @Override
    public void onSetLiveviewerNum(String num, int type) {
        // For courseType 0 the count is always shown, so num "12" gives 观众(12). For other course
        // types a type of 0 shows the bare label.
        if (peopleNumTx != null) {
            if (courseType == 0) {
                peopleNumTx.setText("观众(" + num + ")");
            } else {
                if (type == 0) {
                    peopleNumTx.setText("观众");
                } else {
                    peopleNumTx.setText("观众(" + num + ")");
                }
            }
        }
    }


    /**
     * Runs three self-rescheduling message chains on the looper of the thread that created it,
     * which is the one init runs on.
     */
    class MyHandler extends Handler {
        private java.lang.ref.WeakReference<FragmentActivity> activity;

        private MyHandler(FragmentActivity mainActivity) {
            activity = new WeakReference<>(mainActivity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, then the branches below handle msg.what, since
            // handleMessage is not overridden.
            super.dispatchMessage(msg);
            // Started by the connected callback; each run refreshes the connection and schedules
            // the next one in 600000 ms.
            if (msg.what == 202114) {
                // 每10分钟刷新一次连接
                SignalForLive.getSingleton().updateConnect(liveId, SignalForLive.getSingleton().getConnectID());
                sendEmptyMessageDelayed(202114, 1000 * 60 * 10);
            } else if (msg.what == LiveCommon.HANDLER_UPDATE_WACTH_TIME) {
                if (!TextUtils.isEmpty(taskId)) {
                    LiveActUtil.updateWatchTime(taskId, classId);
                }
                sendEmptyMessageDelayed(LiveCommon.HANDLER_UPDATE_WACTH_TIME, 1000 * 15);
            } else if (msg.what == LiveCommon.HANDLER_QUESTION_COUNTDOWN) {
                // Ticks once per second. At 0 the button text is restored and no further tick is
                // scheduled.
                askCountdown--;
                if (askCountdown > 0) {
                    // For example, 125 gives 125 / 60 = 2 and 125 % 60 = 5, shown as 2'5″.
                    ask_tv.setText(askCountdown / 60 + "'" + askCountdown % 60 + "″");
                    sendEmptyMessageDelayed(LiveCommon.HANDLER_QUESTION_COUNTDOWN, 1000);
                } else {
                    ask_tv.setText("提问");
                }
            }
        }
    }

    public void back(View view) {
        finish();
    }

    private void initSignal() {
        try {
            // A static query suffix read elsewhere; the token is URL-encoded as UTF-8. If encoding
            // throws, the exception is only printed and the field keeps its previous value.
            ChatInfo.urls = "&liveid=" + liveId + "&appToken=" + URLEncoder.encode(MyAccount.getAccount().getToken(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The handler exists only from this point, so onResume can start the watch timer only
        // after init has reached here.
        myHandler = new MyHandler(this);

        // The listeners are attached after signalConnect is called.
        SignalForLive.getSingleton().init(this);
        SignalForLive.getSingleton().signalConnect();
        SignalForLive.getSingleton().setConnectListener(new SignalForLive.ConnectListener() {
            @Override
            public void connecting() {
                if (LiveByUrlActivity.this != null && !LiveByUrlActivity.this.isFinishing()) {
                    if (liveDiscussFragment != null) {
                        liveDiscussFragment.connect();
                    }
                }
            }

            @Override
            public void connected() {
                if (LiveByUrlActivity.this != null && !LiveByUrlActivity.this.isFinishing()) {
                    // Joins the live group only when a connection id exists. Any pending refresh
                    // message is removed before one is sent, so only a single 10-minute chain
                    // runs, and the current mute state is pushed to the discussion fragment.
                    if (!TextUtils.isEmpty(SignalForLive.getSingleton().getConnectID())) {
                        SignalForLive.getSingleton().joinLiveGroup(liveId, SignalForLive.getSingleton().getConnectID());
                        if (myHandler != null) {
                            myHandler.removeMessages(202114);
                            myHandler.sendEmptyMessage(202114);
                        }
                        if (liveDiscussFragment != null) {
                            liveDiscussFragment.setForbid(isForbid);
                        }
                    }
                    // Clearing isEnd lets the next onResume create a watch record and restart the
                    // timer again, unless the live itself has ended.
                    if (!isLiveEnded) {
                        isEnd = false;
                    }
                }
            }

            @Override
            public void reconnecting() {
                if (LiveByUrlActivity.this != null && LiveByUrlActivity.this.isFinishing()) {
                    return;
                }

            }

            @Override
            public void onError(Exception e) {
                // Errors whose text contains ConnectException only notify the fragment and show a
                // toast, with no reconnect here. Any other error sets isEnd and reconnects.
                if (e.toString().contains("ConnectException")) {
                    if (LiveByUrlActivity.this != null && !LiveByUrlActivity.this.isFinishing()) {
                        if (liveDiscussFragment != null) {
                            liveDiscussFragment.connect();
                        }
                        TSUtil.showLong("请检查网络");
                    }
                    return;
                }
                isEnd = true;
                SignalForLive.getSingleton().signalConnect();
            }

            @Override
            public void disconnecting() {
            }

            @Override
            public void disConnect() {
                // Unless the activity is finishing, a disconnect always triggers a new connection
                // attempt.
                if (LiveByUrlActivity.this != null && !LiveByUrlActivity.this.isFinishing()) {
                    if (liveDiscussFragment != null) {
                        liveDiscussFragment.connect();
                    }
                    SignalForLive.getSingleton().signalConnect();
                }
            }

        });

        SignalForLive.getSingleton().setMsgListener(new SignalForLive.MsgListener() {

            @Override
            public void getHandsUp(LiveHandsUp liveHandsUp) {
                // Incoming ids are compared with the lowercased liveId, so a match needs the
                // sender's id in lowercase.
                if (!liveHandsUp.getLiveID().equals(liveId.toLowerCase())) {//不是当前直播页面

                } else {
                }
            }

            @Override
            public void getAct(LiveAct liveAct) {
                if (!liveAct.getLiveID().equals(liveId.toLowerCase())) {//不是当前直播页面
                    return;
                }

                // Types 1 and 2 act only for accounts of type 0; 51 and 52 toggle muting; 42 ends
                // the live; 41 starts the player and hides the overlay. Types 0, 3, 21, 22 and any
                // unlisted type do nothing.
                switch (liveAct.getActivityType()) {

                    case 0:

                        break;


                    case 1://签到
                        if (MyAccount.getAccount().getType() == 0) {
                            LiveActUtil.getLiveSign(LiveByUrlActivity.this, liveId);
                        }
                        break;

                    case 2://答题
                        if (MyAccount.getAccount().getType() == 0) {
                            LiveActUtil.getAnser(LiveByUrlActivity.this, liveId);
                        }
                        break;

                    case 3:

                        break;

                    case 21:
                    case 22:
                        break;

                    case 51://禁言

                        isForbid = true;
                        if (liveDiscussFragment != null) {
                            liveDiscussFragment.setForbid(isForbid);
                        }
                        break;

                    case 52://解除禁言

                        isForbid = false;
                        if (liveDiscussFragment != null) {
                            liveDiscussFragment.setForbid(isForbid);
                        }
                        break;

                    // Both flags are set, so a later connected callback leaves isEnd true and
                    // onResume stops recording watch time.
                    case 42:
                        isEnd = true;
                        isLiveEnded = true;
                        endLive();
                        break;

                    case 41:
                        if (mAliyunVodPlayerView != null) {
                            mAliyunVodPlayerView.start();
                            live_state_layout.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            @Override
            public void getMsg(LiveDiscuss liveDiscuss) {
                // Messages for this live go to the discussion list and the danmaku layer, but only
                // once the fragment exists.
                if (!liveDiscuss.getLiveID().equals(liveId.toLowerCase())) {//不是当前直播页面

                } else {
                    if (liveDiscussFragment != null) {
                        liveDiscussFragment.setDiscuss(liveDiscuss);
                        mAliyunVodPlayerView.addDanmuku(liveDiscuss.getContent());
                    }
                }
            }
        });
    }

    private LiveAskDialog liveAskDialog;

    /**
     * Re-sent to the discussion fragment on every connected callback, so the mute state survives a
     * reconnect.
     */
    private boolean isForbid = false;

    /**
     * Locks portrait, shows the ended overlay, stops the watch-time timer and then requests the
     * end-of-live evaluation.
     */
    private void endLive() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        live_state_layout.setVisibility(View.VISIBLE);
        live_state_tv.setText("直播已结束");
        live_no_frame.setVisibility(View.GONE);

        if (myHandler != null) {
            myHandler.removeMessages(LiveCommon.HANDLER_UPDATE_WACTH_TIME);
        }

        LiveActUtil.getEndEval(this, parentName, liveName, liveId);
    }


}

/*
 * Runs the teacher's screen-casting room: it shows the chosen courseware in a WebView, turns its
 * pages, switches the barrage on and off, and lists classroom activities page by page. Page state
 * moves both ways. After each page load, Timer tasks post to MyHandler every 500 ms, and MyHandler
 * runs JavaScript that calls back into JsMethod with the current page, the total page count and
 * the animation count. Page turns and courseware changes go out as messages through SignA, whose
 * static fields hold the shared screen state that onStop saves and onResume sends again. EventBus
 * events from the control side change the courseware, the page or the barrage, and each is
 * answered with an OperateSuccess message.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Course;
import com.norvolix.studyapp.bean.EventBusBean;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;
import com.norvolix.studyapp.ui.classroom.StringIntCallback;
import com.norvolix.studyapp.ui.classroom.adapter.ScreenTaskAdapter;
import com.norvolix.studyapp.ui.classroom.bean.ScreenTaskInfo;
import com.norvolix.studyapp.ui.classroom.bean.SignAPptBean;
import com.norvolix.studyapp.ui.classroom.bean.SignRBarrageBean;
import com.norvolix.studyapp.ui.classroom.popup_window.CoursewarePopupWindow;
import com.norvolix.studyapp.ui.classroom.service.ScreenService;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherCallRollActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.Toasts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * project:StudyApp
 *
 * 已连接屏幕投影
 */
public class ConnectSuccessActivity extends BaseActivity implements StringIntCallback {
    private static final String TAG = "ConnectSuccessActivity";

    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_left_icon)
    ImageView toolbarLeftIcon;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_icon)
    ImageView toolbarRightIcon;
    @BindView(R.id.toolbar_left_text)
    TextView toolbarLeftText;
    @BindView(R.id.toolbar_left_lay)
    LinearLayout toolbarLeftLay;
    @BindView(R.id.toolbar_right_lay)
    LinearLayout toolbarRightLay;
    @BindView(R.id.toolbar_lay)
    RelativeLayout toolbarLay;
    @BindView(R.id.connect_success_tip)
    TextView connectSuccessTip;
    @BindView(R.id.courseware_name)
    TextView coursewareName;
    @BindView(R.id.change_courseware)
    LinearLayout changeCourseware;
    @BindView(R.id.show_courseware_lay)
    LinearLayout showCoursewareLay;
    @BindView(R.id.add_courseware_lay)
    LinearLayout addCoursewareLay;
    @BindView(R.id.pageNumVie)
    TextView pageNumView;
    @BindView(R.id.previous_page_btn)
    ImageView previousPageBtn;
    @BindView(R.id.next_page_btn)
    ImageView nextPageBtn;
    @BindView(R.id.selector_btn)
    LinearLayout selectorBtn;
    @BindView(R.id.top_barrage_img)
    ImageView barrageImg;
    @BindView(R.id.add_courseware)
    ImageView addCourseware;
    /**
     * Shows "current/total" pages; only JsMethod writes it.
     */
    @BindView(R.id.text)
    TextView testTx;
    @BindView(R.id.wv)
    MyWebView mWebView;
    @BindView(R.id.wb_rl)
    RelativeLayout wbRl;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.noDataImg)
    LinearLayout noDataImg;
    @BindView(R.id.add_activities)
    ImageView addActivities;
    /**
     * Anchor view for the courseware popup opened by getCourseList.
     */
    @BindView(R.id.parent)
    View parent;
    @BindView(R.id.rightView)
    View rightView;
    /**
     * leftView and rightView are disabled while a courseware page loads and are enabled again once
     * JsMethod.getTotalPage gets a usable total.
     */
    @BindView(R.id.leftView)
    View leftView;

    /**
     * Starts at 1 and never drops below 1 through getPage. It is copied into SignA.numPptPage in
     * onStop and sent with every PPtOperate message.
     */
    int currentPageNum = 1;
    int totalPageNum = 1;
    /**
     * -1 means the page reported no animation count; getAnimation sets it and onStop copies it
     * into SignA.numPptPageAnimation.
     */
    int pageAnimationCount = -1;
    private String pptId = "";
    boolean isMin = false;
    /**
     * Courseware URLs are this base with the courseware ID appended directly, then "&ScreenID="
     * and SignA.screenID.
     */
    String webUrl = API.PPT_BASE_URL;
    public String ClassID, ClassName;
    public String pptName = "";
    /**
     * Holds two polling tasks at once: the animation-count task from refreshAnimactionCount and
     * the current-page task from refreshPage. stopTimer cancels both.
     */
    private Timer timer;
    /**
     * Polls only the total page count; getTotalPage cancels it as soon as a usable total arrives.
     */
    private Timer timer1;
    private TimerTask timerTask;
    private TimerTask timerTask1;
    private TimerTask timerTask2;

    /**
     * When true, getTotalPage skips the jump to the saved page, so courseware picked through
     * resetData opens on its first page.
     */
    private boolean isGetPpt;
    private SignA signA;
    /**
     * Time of the last accepted page-turn tap, used for the one-second guard in onViewClicked;
     * onResume resets it, so taps in the first second after resuming are ignored.
     */
    private long lastTime;

    //弹幕开关
    private boolean switchType;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ScreenTaskAdapter adapter;
    /**
     * Index of the next activity page to request. GetActivityAxis adds one after each non-empty
     * result, and refresh and onResume set it back to 0.
     */
    private int index;
    private List<ScreenTaskInfo.RespBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_connect_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.for_screen_toolbar_bg));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the overlay settings screen opened by the minimize button or by
        // back.
        if (requestCode == 100) {
            // Below Android 6.0 this result is ignored and the activity stays open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    // SYSTEM_ALERT_WINDOW permission not granted...
                    Toast.makeText(this, "权限授予失败，无法开启悬浮窗", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    //启用悬浮窗
                    if (!TextUtils.isEmpty(SignA.screenID)) {
                        // The permission was granted: with an active screen ID, the floating
                        // ScreenService starts before the activity closes.
                        startService(new Intent(ConnectSuccessActivity.this, ScreenService.class));
                        // Finishing is delayed by 500 ms after starting the service.
                        toolbarLeftText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 500);//0.5秒之后再执行
                    } else {
                        finish();
                    }
                }
            }

        }
    }

    @Override
    public void iniViews() {
        // A fresh screen resumes the saved page after loading; only resetData sets this to true.
        isGetPpt = false;
        //从教师端投屏页面接收过来的信息
        ClassID = getIntent().getStringExtra("ClassID");
        ClassName = getIntent().getStringExtra("ClassName");

        //从教师端投屏页面接收过来的信息为null时，投屏教室变了需要重新通信

        if (TextUtils.isEmpty(ClassID) || TextUtils.isEmpty(ClassName)) {
            // Without intent extras, the class comes from the screen session kept in SignA.
            ClassID = SignA.screenClassId;
            ClassName = SignA.screenClassName;
        }
        toolbarLay.setBackground(getResources().getDrawable(R.color.for_screen_toolbar_bg));
        toolbarLeftText.setTextColor(getResources().getColor(R.color.Text_White_3));
        toolbarLeftText.setText("最小化");
        toolbarLeftText.setTextSize(15);
        toolbarLeftIcon.setImageResource(R.drawable.ic_back_white);

        toolbarTitle.setTextColor(getResources().getColor(R.color.Text_White_3));
        toolbarTitle.setText("投屏教室");

        toolbarRightText.setVisibility(View.GONE);
        toolbarRightIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_exit_throwing_screen));

        //最小化
        toolbarLeftLay.setOnClickListener(v -> {
            //根据不同厂商手机去请求权限，这里对不同厂商的手机进行型号的适配
            String deviceBrand = getDeviceBrand();
            Log.d(TAG, "当前手机型号iniViews: " + deviceBrand);
            // Phones matching the brand check read the overlay permission from a vendor provider.
            // 1 means no permission and 0 means granted. Any other value falls through both
            // branches, so the activity stays open.
            if (deviceBrand.contains("vivo")) {
                int status = getFloatPermissionStatus(this);
                if (status == 1) {//没有权限
                    Toasts.showToast("请手动打开悬浮窗权限");
                    finish();
                } else if (status == 0) {//有权限
                    // Minimizing keeps the cast alive in ScreenService only when a screen ID
                    // exists; otherwise the activity just closes.
                    if (!TextUtils.isEmpty(SignA.screenID)) {
                        startService(new Intent(ConnectSuccessActivity.this, ScreenService.class));
                        finish();
                    } else {
                        finish();
                    }
                }
                // Stops the brand-specific path from also running the generic permission check
                // below.
                return;
            }
            //6.0以上的手机
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On Android 6.0 and up the floating window needs the overlay permission, so the
                // service starts only once canDrawOverlays is true.
                if (Settings.canDrawOverlays(ConnectSuccessActivity.this)) {
                    //已经开启悬浮窗权限
                    if (!TextUtils.isEmpty(SignA.screenID)) {
                        startService(new Intent(ConnectSuccessActivity.this, ScreenService.class));
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    //缺少悬浮窗权限 提示并跳转
                    try {
                        // Opens the system overlay settings for this package; onActivityResult
                        // with code 100 continues from here when the user returns.
                        Toasts.showToast("请打开悬浮窗权限");
                        Intent mIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        mIntent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(mIntent, 100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Before Android 6.0 no runtime overlay permission is checked, so the service
                // starts directly.
                if (!TextUtils.isEmpty(SignA.screenID)) {
                    startService(new Intent(ConnectSuccessActivity.this, ScreenService.class));
                    finish();
                } else {
                    finish();
                }
            }
        });

        //关闭投屏
        toolbarRightLay.setOnClickListener(v -> {
            // Closing happens only after the confirm button in showFinishTip.
            showFinishTip("温馨提示", "是否确认关闭投屏", "取消", "确认");
        });

        addCourseware.setOnClickListener(v -> {
            getCourseList();
        });
        changeCourseware.setOnClickListener(v -> {
            getCourseList();
        });
        // switchType is still false at this point, so the icon starts gray; GetActivityAxis later
        // sets it from the server's isopen value.
        if (!switchType) {
            barrageImg.setBackground(getResources().getDrawable(R.drawable.ic_barrage_gray));
        } else {
            barrageImg.setBackground(getResources().getDrawable(R.drawable.ic_barrage_orange));
        }
        // The tap flips switchType before the request, but the icon changes only in
        // switchBtnChange's onResetView, which also reverts the flag on failure.
        selectorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!switchType) {
                    switchType = true;
                } else {
                    switchType = false;
                }
                switchBtnChange(ClassID, switchType);
            }
        });
        addActivities.setOnClickListener(v -> {
            showTip();
        });
        // The WebView must be configured, with the "native" interface added, before any courseware
        // URL is loaded below.
        initWebView();
        signA = SignA.getSignAInstance();
        // Reopening with a courseware already in SignA loads it again; getTotalPage then jumps to
        // the page saved in SignA.numPptPage.
        if (!TextUtils.isEmpty(SignA.pptID)) {
            pptId = SignA.pptID;
            String url = webUrl + SignA.pptID + "&ScreenID=" + SignA.screenID;
            mWebView.loadUrl(url);
            // Page turns stay blocked until getTotalPage confirms the new page has loaded.
            leftView.setEnabled(false);
            rightView.setEnabled(false);
        }
        initTaskDate();
        // Sticky SignAPptBean and SignRBarrageBean events are delivered when registering, so
        // registration comes last, after the views, WebView and adapter are ready.
        EventBus.getDefault().register(this);
    }


    public void initWebView() {
        MyHandler handler = new MyHandler(this);
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be on for both the courseware page and the calls that MyHandler and the
        // page make through the "native" interface.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);    //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);   // 缩放至屏幕的大小
        // Cache and history are cleared so each open fetches the courseware again.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        webSettings.setAppCacheEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging is turned on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // The page reaches JsMethod as window.native; MyHandler's scripts rely on this name.
        mWebView.addJavascriptInterface(new JsMethod(), "native");
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Order matters: refreshAnimactionCount stops all timers and creates timer,
                // refreshPage then schedules on that same timer, and refreshAllPage creates its
                // own timer1.
                refreshAnimactionCount();
                refreshPage();
                refreshAllPage();
                Log.d(TAG, "onPageFinished: 当前已加载结束");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d(TAG, "onPageStarted: 开始加载");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the page-turn guard so a tap landing during resume is ignored.
        lastTime = new Date().getTime();
        // A session ID in SignA replaces the class taken from the intent, so the room follows the
        // class the screen is currently cast to.
        if (!TextUtils.isEmpty(SignA.screenClassId)) {
            ClassID = SignA.screenClassId;
            ClassName = SignA.screenClassName;
        }
        isMin = false;
        // Sends the "com.norvolix.screen.finish" broadcast every time this screen comes to the
        // front.
        Intent intent = new Intent();
        intent.setAction("com.norvolix.screen.finish");
        sendBroadcast(intent);
        // Restores the courseware header when SignA already holds a name, showing the name row and
        // barrage button in place of the add button.
        if (!TextUtils.isEmpty(SignA.pptName)) {
            coursewareName.setText(SignA.pptName);
            addCoursewareLay.setVisibility(View.GONE);
            showCoursewareLay.setVisibility(View.VISIBLE);
            selectorBtn.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(SignA.screenID)) {
            // When connected, ReturnScreen carries the screen ID, courseware ID and the page and
            // animation saved in onStop.
            if (SignA.conState) {
                List<String> list = new ArrayList<>();
                list.add(SignA.screenID);
                list.add(SignA.pptID);
                list.add(SignA.numPptPage + "");
                list.add(SignA.numPptPageAnimation + "");
                signA.sendMsg(list, "ReturnScreen");
            }
        }
        // Rebuilds the activity list from page 0. This needs the adapter that initTaskDate created
        // in iniViews.
        index = 0;
        list.clear();
        adapter.notifyDataSetChanged();
        GetActivityAxis(ClassID, "10", index + "");
    }

    /**
     * 退出投屏界面去其他界面
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Saves the page position for ReturnScreen and the later jump in getTotalPage. Example:
        // leaving on page 4 with 2 animations stores "4" and "2".
        if (!TextUtils.isEmpty(SignA.screenID)) {
            SignA.numPptPage = currentPageNum + "";
            SignA.numPptPageAnimation = pageAnimationCount + "";
        }
        // The barrage state is kept in SignA even when no screen ID exists.
        SignA.barrageSwitch = switchType;
    }


    /**
     * 切换课件后，显示选中的课件页面
     *
     * @param type
     * @param pptId
     */
    @Override
    public void resetData(int type, String pptId) {
        // A null ID changes nothing; any other ID, even empty, loads a new courseware.
        if (pptId != null) {
            // Starts the new courseware on page 1 and suppresses the jump to a saved page in
            // getTotalPage.
            isGetPpt = true;
            addCoursewareLay.setVisibility(View.GONE);
            showCoursewareLay.setVisibility(View.VISIBLE);
            selectorBtn.setVisibility(View.VISIBLE);
            currentPageNum = 1;//切換
            SignA.numPptPage = "1";
            SignA.numPptPageAnimation = "";
            if (coursewareName != null) {
                coursewareName.setText(pptName);//顯示
                SignA.pptName = pptName;
            }
            // Stops polling from the old page; onPageFinished restarts it for the new one.
            stopTimer();//切换
            this.pptId = pptId;
            SignA.pptID = pptId;
            String url = webUrl + pptId + "&ScreenID=" + SignA.screenID;
            mWebView.loadUrl(url);
            leftView.setEnabled(false);
            rightView.setEnabled(false);
            //发送打开PPT获取投屏相关信息后改变主机发送的BusinessID-课件ID
            if (!TextUtils.isEmpty(SignA.screenID)) {
                // OpenOperate with code "1" sends the new courseware ID, activity ID and class so
                // the casting host switches as well.
                if (SignA.conState) {
                    List<String> list = new ArrayList<>();
                    list.add("1");
                    list.add(SignA.screenID);
                    list.add(SignA.activityID);
                    list.add(pptId);
                    list.add(ClassID);
                    signA.sendMsg(list, "OpenOperate");
                }
            }
        }
    }

    //点击前后事件设计
    @OnClick({R.id.left_view, R.id.right_view})
    public void onViewClicked(View view) {
        // Ignores taps less than 1000 ms after the last accepted one. Example: taps at 0 ms and
        // 800 ms turn one page; a tap at 1200 ms turns another.
        long currentTime = new Date().getTime();
        if (currentTime - lastTime < 1000) {
            return;
        }
        lastTime = currentTime;
        switch (view.getId()) {
            // The host gets code "11" for previous page with the page and animation count before
            // the turn.
            case R.id.left_view:
                if (!TextUtils.isEmpty(SignA.screenID)) {
                    if (SignA.conState) {
                        List<String> list = new ArrayList<>();
                        list.add("11");
                        list.add(SignA.screenID);
                        list.add(currentPageNum + "");
                        list.add(SignA.activityID);
                        list.add(pptId);
                        list.add(pageAnimationCount + "");
                        signA.sendMsg(list, "PPtOperate");
                    }
                }
                // The local prev() and next() calls run 500 ms after the message is sent.
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl("javascript:prev()");
                    }
                }, 500);
                break;
            case R.id.right_view:
                if (!TextUtils.isEmpty(SignA.screenID)) {
                    if (SignA.conState) {
                        List<String> list = new ArrayList<>();
                        list.add("12");
                        list.add(SignA.screenID);
                        list.add(currentPageNum + "");
                        list.add(SignA.activityID);
                        list.add(pptId);
                        list.add(pageAnimationCount + "");
                        signA.sendMsg(list, "PPtOperate");
                    }
                }
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl("javascript:next()");
                    }
                }, 500);
                break;
        }
    }

    /**
     * 总页数显示
     */
    private void refreshAllPage() {
        // Polls the page's totalPageNum every 500 ms through MyHandler (arg1 2) until getTotalPage
        // cancels timer1.
        MyHandler handler = new MyHandler(this);
        timer1 = new Timer();
        timerTask1 = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.arg1 = 2;
                handler.sendMessage(message);
            }
        };
        timer1.schedule(timerTask1, 0, 500);
    }

    /**
     * 刷新当前页码
     */
    private void refreshPage() {
        // Schedules the current-page poll (arg1 1) on timer, which refreshAnimactionCount must
        // create first; if timer were null, schedule would throw.
        MyHandler handler = new MyHandler(this);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.arg1 = 1;
                handler.sendMessage(message);
            }
        };
        timer.schedule(timerTask, 0, 500);
    }

    /**
     * 获取动画数
     */
    private void refreshAnimactionCount() {
        // Stops every earlier poll, then starts a new timer polling animactionCount (arg1 3) every
        // 500 ms.
        MyHandler handler = new MyHandler(this);
        stopTimer();
        timer = new Timer();
        timerTask2 = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.arg1 = 3;
                handler.sendMessage(message);
            }
        };
        timer.schedule(timerTask2, 0, 500);
    }

    /**
     * 监听后退
     */
    @Override
    public void onBackPressed() {
        //根据不同厂商手机去请求权限，这里对不同厂商的手机进行型号的适配
        String deviceBrand = getDeviceBrand();
        Log.d(TAG, "当前手机型号iniViews: " + deviceBrand);
        // Back follows the same minimize rules as the toolbar's left button.
        if (deviceBrand.contains("vivo")) {
            int status = getFloatPermissionStatus(this);
            if (status == 1) {//没有权限
                Toasts.showToast("请手动打开悬浮窗权限");
                finish();
            } else if (status == 0) {//有权限
                if (!TextUtils.isEmpty(SignA.screenID)) {
                    startService(new Intent(ConnectSuccessActivity.this, ScreenService.class));
                    finish();
                } else {
                    finish();
                }
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(ConnectSuccessActivity.this)) {
                //已经开启悬浮窗权限
                if (!TextUtils.isEmpty(SignA.screenID)) {
                    startService(new Intent(ConnectSuccessActivity.this, ScreenService.class));
                    finish();
                } else {
                    finish();
                }
            } else {
                //缺少悬浮窗权限 提示并跳转
                try {
                    Toasts.showToast("请打开悬浮窗权限");
                    Intent mIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    mIntent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(mIntent, 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!TextUtils.isEmpty(SignA.screenID)) {
                startService(new Intent(ConnectSuccessActivity.this, ScreenService.class));
                finish();
            } else {
                finish();
            }
        }
    }

    /**
     * 释放
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is cancelled here, and stopTimer below also clears timer1 and the tasks.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mWebView != null) {
            // The WebView is detached from its parent before being stopped and destroyed.
            wbRl.removeView(mWebView);
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        stopTimer();
        // Pairs with the registration at the end of iniViews.
        EventBus.getDefault().unregister(this);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        if (timerTask1 != null) {
            timerTask1.cancel();
            timerTask1 = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timerTask2 != null) {
            timerTask2.cancel();
            timerTask2 = null;
        }
    }

    /**
     * 首页显示投屏分布task
     */
    public void initTaskDate() {
        //下拉刷新和上拉加载
        sl.setRefreshHeader(new ClassicsHeader(this));
        // Pull to refresh asks for page 0 again; the old rows are cleared only when that request
        // returns rows.
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                index = 0;
                GetActivityAxis(ClassID, "10", index + "");
            }
        });
        // Load more asks for the page in index, which each non-empty result has already moved
        // forward.
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                GetActivityAxis(ClassID, "10", index + "");//当前页码
            }
        });
        // The adapter gets the class ID and name known at this point together with the shared
        // list, which GetActivityAxis changes in place.
        adapter = new ScreenTaskAdapter(this, list, ClassID, ClassName);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
        // The loading indicator shown here is dismissed by GetActivityAxis's onResetView after
        // onResume's first request.
        showProgressLoading(this);
        index = 0;
    }

    /**
     * 弹幕投屏传递的开关
     *
     * @param ClassID
     * @param change
     */
    public void switchBtnChange(String ClassID, boolean change) {
        // Calls the open or close endpoint for the current screen. The body is built at once, so
        // it holds SignA.screenID as it is at the time of this call.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", ClassID);
        jsonObject.put("BusinessID", SignA.screenID);

        String url;
        if (change) {
            url = new API().OPENTEACHINGBARRAGE; //打开接口
        } else {
            url = new API().CLOSETEACHINGBARRAGE;  //关闭接口
        }
        Log.d(TAG, "switchBtnChange: " + change);
        showProgressLoading(this, false);
        // The button stays disabled until onResetView, so only one toggle request runs at a time.
        selectorBtn.setEnabled(false);
        MyOkHttpUtils
                .post(jsonObject.toString(), url)
                .execute(new MyHttpCallback<String>("1") {
                    @Override
                    protected void onSuccess(String obj, String message) {
                        if (ConnectSuccessActivity.this == null || ConnectSuccessActivity.this.isFinishing())
                            return;
                        Log.d(TAG, "switchBtnChange: " + obj + "::" + message);
                        // On success the loading indicator stays up; the GetActivityAxis request
                        // started here dismisses it in its own onResetView.
                        if (obj != null) {
                            index = 0;
                            GetActivityAxis(ClassID, "10", index + "");
                            // BarrageOperate tells the host "1" for open or "2" for close, with
                            // the server's returned value.
                            if (change) {
                                if (!TextUtils.isEmpty(SignA.screenID)) {
                                    if (SignA.conState) {
                                        List<String> list = new ArrayList<>();
                                        list.add("1");
                                        list.add(SignA.screenID);
                                        list.add(obj);
                                        SignA.getSignAInstance().sendMsg(list, "BarrageOperate");
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(SignA.screenID)) {
                                    if (SignA.conState) {
                                        List<String> list = new ArrayList<>();
                                        list.add("2");
                                        list.add(SignA.screenID);
                                        list.add(obj);
                                        SignA.getSignAInstance().sendMsg(list, "BarrageOperate");
                                    }
                                }
                            }
                        } else {
                            // A null result has no follow-up request, so the loading indicator is
                            // dismissed here.
                            dismissProgressLoading();
                        }

                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ConnectSuccessActivity.this == null || ConnectSuccessActivity.this.isFinishing())
                            return;
                        // A nonzero code puts the flag and icon back to the state before the
                        // request; code 0 sets them to the state that was asked for.
                        selectorBtn.setEnabled(true);
                        if (code != 0) {
                            dismissProgressLoading();
                        }
                        if (code != 0) {//操作失败，切换ui
                            if (change) {
                                barrageImg.setBackground(getResources().getDrawable(R.drawable.ic_barrage_gray));
                                switchType = false;
                            } else {
                                barrageImg.setBackground(getResources().getDrawable(R.drawable.ic_barrage_orange));
                                switchType = true;
                            }
                        } else {//切换成功
                            if (change) {
                                barrageImg.setBackground(getResources().getDrawable(R.drawable.ic_barrage_orange));
                                switchType = true;
                            } else {
                                barrageImg.setBackground(getResources().getDrawable(R.drawable.ic_barrage_gray));
                                switchType = false;
                            }
                        }
                    }
                });
    }

    /**
     * 投屏课表信息
     *
     * @param ClassID
     * @param pageSize
     * @param PageIndex
     */
    public void GetActivityAxis(String ClassID, String pageSize, String PageIndex) {
        // Loads one page of classroom activities: PageSize "10", PageIndex is the page number as
        // text, and the result also carries the barrage state.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", ClassID);
        jsonObject.put("PageSize", pageSize);
        jsonObject.put("PageIndex", PageIndex);
        jsonObject.put("BusinessID", SignA.screenID);

        MyOkHttpUtils
                .post(jsonObject.toString(), new API().GETACTIVITYAXISNEW)
                .execute(new MyHttpCallback<String>("1") {
                    @Override
                    protected void onSuccess(String obj, String message) {
                        if (ConnectSuccessActivity.this == null || ConnectSuccessActivity.this.isFinishing())
                            return;
                        if (obj == null) return;
                        ScreenTaskInfo taskInfo = JSONObject.parseObject(obj, ScreenTaskInfo.class);
                        //判断是否开启弹幕
                        switchType = taskInfo.isIsopen();
                        // Each response resets the barrage flag and icon from the server's isopen
                        // value.
                        if (switchType) {
                            barrageImg.setBackground(getResources().getDrawable(R.drawable.ic_barrage_orange));
                        } else {
                            barrageImg.setBackground(getResources().getDrawable(R.drawable.ic_barrage_gray));
                        }
                        List<ScreenTaskInfo.RespBean> resp = taskInfo.getResp();
                        // Example: on refresh with 10 old rows, PageIndex "0" returns 10 rows, the
                        // list is cleared and refilled, and index becomes 1 for the next load
                        // more.
                        if (resp.size() > 0) {
                            if (PageIndex.equals("0") && list.size() > 0) {
                                index = 0;
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            index++;
                            list.addAll(resp);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the no-data view; an empty later page
                            // leaves the current list as it is.
                            if (index == 0) {
                                rv.setVisibility(View.GONE);
                                noDataImg.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ConnectSuccessActivity.this == null || ConnectSuccessActivity.this.isFinishing())
                            return;
                        // Ends both the refresh and load-more animations, whichever started the
                        // request.
                        dismissProgressLoading();
                        if (!ConnectSuccessActivity.this.isFinishing()) {
                            if (sl != null) {
                                sl.finishRefresh();
                                sl.finishLoadMore();
                            }
                        }
                        // Only order "1" changes visibility: code 0 shows the list and any other
                        // code shows the empty view.
                        if ("1".equals(order)) {
                            if (code == 0) {
                                rv.setVisibility(View.VISIBLE);
                                noDataImg.setVisibility(View.GONE);
                            } else {
                                rv.setVisibility(View.GONE);
                                noDataImg.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }


    /**
     * 获取弹幕开关状态
     */
    private void IsOpenTeachingBarrage() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("BusinessID", SignA.screenID);
        jsonObject.put("ClassID", ClassID);
        String jsonString = jsonObject.toJSONString();
        MyOkHttpUtils
                .post(jsonString, new API().ISOPENTEACHINGBARRAGE)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String obj, String message) {
                        if (ConnectSuccessActivity.this == null || ConnectSuccessActivity.this.isFinishing())
                            return;
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ConnectSuccessActivity.this == null || ConnectSuccessActivity.this.isFinishing())
                            return;
                        if (code == 0) {
                            switchType = true;
                            barrageImg.setBackground(getResources().getDrawable(R.drawable.ic_barrage_orange));
                        } else {
                            switchType = false;
                            barrageImg.setBackground(getResources().getDrawable(R.drawable.ic_barrage_gray));
                        }
                    }


                    @Override
                    protected void onFailure(String data, String message) {
                        switchType = false;
                        barrageImg.setBackground(getResources().getDrawable(R.drawable.ic_barrage_gray));
                    }
                });
    }


    /**
     * 当前教师端课件列表，实现切换课件
     */
    public void getCourseList() {
        // Fetches the courseware of the logged-in user by creator ID and shows it in a
        // CoursewarePopupWindow anchored on parent.
        showProgressLoading(this, false);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("CreaterID", MyAccount.getAccount().getUserID());
        String jsonString = jsonObject.toJSONString();
        MyOkHttpUtils
                .post(jsonString, new API().THROWINGSCREENGETCOURSELIST)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String obj, String message) {
                        if (ConnectSuccessActivity.this == null || ConnectSuccessActivity.this.isFinishing())
                            return;
                        if (obj != null) {
                            // The result is parsed as a JSON array of Course.
                            List<Course> courseList = JSONArray.parseArray(obj, Course.class);
                            CoursewarePopupWindow coursewarePopupWindow = new CoursewarePopupWindow(courseList, ConnectSuccessActivity.this);
                            coursewarePopupWindow.showPopupWindow(parent);
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ConnectSuccessActivity.this == null || ConnectSuccessActivity.this.isFinishing())
                            return;
                        // Also stops the refresh animations and sets the activity list's
                        // visibility for order "1".
                        dismissProgressLoading();
                        if (!ConnectSuccessActivity.this.isFinishing()) {
                            if (sl != null) {
                                sl.finishRefresh();
                                sl.finishLoadMore();
                            }
                        }
                        if ("1".equals(order)) {
                            if (code == 0) {
                                rv.setVisibility(View.VISIBLE);
                                noDataImg.setVisibility(View.GONE);
                            } else {
                                rv.setVisibility(View.GONE);
                                noDataImg.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * 弹幕投屏教室界面右侧功能icon
     */
    public void showTip() {
        // Opens a full-screen popup from the bottom with classroom actions; each action button
        // dismisses it.
        View inflate = LayoutInflater.from(ConnectSuccessActivity.this).inflate(R.layout.pop_classroom_teacher_mid_screen, null);
        ImageView sign = inflate.findViewById(R.id.teacher_mid_sign);
        ImageView test = inflate.findViewById(R.id.teacher_mid_test);
        ImageView discuss = inflate.findViewById(R.id.teacher_mid_discuss);
        ImageView people = inflate.findViewById(R.id.teacher_mid_people);
        ImageView select = inflate.findViewById(R.id.teacher_mid_select);
        ImageView answer = inflate.findViewById(R.id.teacher_mid_answer);
        ImageView cancel = inflate.findViewById(R.id.teacher_mid_cancel);
        // A focusable popup with a transparent background and outside touch closes on taps outside
        // it or on back.
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(inflate);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomPopupAnimation);
        popupWindow.setClippingEnabled(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        //问答
        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConnectSuccessActivity.this, AnswerFirstActivity.class);
                intent.putExtra("ClassID", ConnectSuccessActivity.this.ClassID);
                intent.putExtra("ClassName", ConnectSuccessActivity.this.ClassName);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        //测试
        test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toasts.showToast("敬请期待");
                popupWindow.dismiss();


            }
        });
        //讨论
        discuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConnectSuccessActivity.this, DiscussActivity.class);
                intent.putExtra("ClassID", ConnectSuccessActivity.this.ClassID);
                intent.putExtra("ClassName", ConnectSuccessActivity.this.ClassName);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        //签到
        sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before roll call opens, the host gets OpenOperate code "2" with blank activity,
                // courseware and class fields.
                if (!TextUtils.isEmpty(SignA.screenID)) {
                    if (SignA.conState) {
                        List<String> list = new ArrayList<>();
                        list.add("2");
                        list.add(SignA.screenID);
                        list.add("");
                        list.add("");
                        list.add("");
                        SignA.getSignAInstance().sendMsg(list, "OpenOperate");
                    }
                }
                TeacherCallRollActivity.start(ConnectSuccessActivity.this, ClassName, ClassID);
                popupWindow.dismiss();
            }
        });
        //叫人
        people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConnectSuccessActivity.this, RandomCandidateStartActivity.class);
                intent.putExtra("ClassID", ConnectSuccessActivity.this.ClassID);
                intent.putExtra("ClassName", ConnectSuccessActivity.this.ClassName);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        //答题卡
        select.setOnClickListener(view -> {
            // The answer sheet action starts through AnswerSheetActivity.start with the current
            // class.
            AnswerSheetActivity.start(this, ClassID, ClassName);
            popupWindow.dismiss();
        });
        View rootView = LayoutInflater.from(this).inflate(R.layout.fragment_classroom_teacher_class, null);
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, popupWindow);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        cancel.setOnClickListener(view -> popupWindow.dismiss());
        //点击弹窗背景，关闭弹窗
        inflate.findViewById(R.id.pop_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 关闭投屏确认弹窗
     */
    public void showFinishTip(String title, String message, String s2, String s3) {
        // Builds the close-cast dialog: s2 is the cancel label and s3 the confirm label. Only
        // confirm ends the cast.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_task_test_question, null);

        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        builder.setView(view);
        AlertDialog dialog = builder.create();
        // Taps outside do not close the dialog, so the choice must be made with a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView dialog_content = view.findViewById(R.id.dialog_content);
        TextView dialog_cancel = view.findViewById(R.id.dialog_cancel);
        TextView dialog_sure = view.findViewById(R.id.dialog_sure);
        TextView dialog_title = view.findViewById(R.id.dialog_title);


        dialog_content.setText(message);
        dialog_cancel.setText(s2);
        dialog_sure.setText(s3);

        dialog_title.setText(title);

        dialog_cancel.setTextColor(Color.parseColor("#007AFF"));
        dialog_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });


        dialog_sure.setOnClickListener(v -> {
            // Tells the host to exit before the local screen state is reset below.
            dialog.dismiss();
            if (!TextUtils.isEmpty(SignA.screenID)) {
                if (SignA.conState) {
                    List<String> list = new ArrayList<>();
                    list.add(SignA.screenID);
                    signA.sendMsg(list, "ExitScreen");
                }
            }
            // A barrage still on is switched off. That request is built here, before
            // SignA.initScreenInfo runs.
            if (switchType) {
                switchBtnChange(ClassID, false);
            }
            // Resets the shared screen state and stops SignA, then releases the WebView the same
            // way as onDestroy.
            SignA.initScreenInfo();
            SignA.stop();
            if (mWebView != null) {
                wbRl.removeView(mWebView);
                mWebView.stopLoading();
                mWebView.getSettings().setJavaScriptEnabled(false);
                mWebView.clearHistory();
                mWebView.clearView();
                mWebView.removeAllViews();
                mWebView.destroy();
            }
            finish();
        });

    }

    /*获取手机厂商*/
    public static String getDeviceBrand() {
        // Returns Build.BRAND as is; callers match it case-sensitively.
        return android.os.Build.BRAND;
    }


    /**
     * Returns the overlay state read from a vendor content provider: 0 is treated as granted and 1
     * as not granted. A null context throws IllegalArgumentException.
     */
    public static int getFloatPermissionStatus(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        String pkgName = context.getPackageName();
        Uri uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[]{pkgName};
        // Rows are filtered by this app's package name.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
        if (cursor != null) {
            String[] columns = cursor.getColumnNames();
            // The first matching row's mode column is returned and the cursor is closed.
            if (cursor.moveToFirst()) {
                int currentmode = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                cursor.close();
                return currentmode;
            }
            if (cursor != null) {
                cursor.close();
            }
            // If there is no row here, or the provider returns no cursor, the second provider is
            // tried.
            return getFloatPermissionStatus2(context);
        }
        return getFloatPermissionStatus2(context);
    }

    /**
     * Second vendor provider, queried the same way by package name.
     */
    private static int getFloatPermissionStatus2(Context context) {
        String pkgName = context.getPackageName();
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[]{pkgName};
        Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int currentmode = cursor.getInt(cursor.getColumnIndex("currentmode"));
                cursor.close();
                return currentmode;
            }
            cursor.close();
        }
        // Returns 1, "no permission", when neither provider gives a row.
        return 1;
    }

    //开启课件 课件翻页相关信息
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetPpt(SignAPptBean signAPptBean) {
        // Handles courseware events from the control side on the main thread. A sticky event is
        // also delivered at registration. Page, animation and courseware name are stored in SignA
        // first.
        Log.d(TAG, "onGetPpt: " + signAPptBean.toString());
        if (signAPptBean == null || ConnectSuccessActivity.this.isFinishing())
            return;
        SignA.numPptPageAnimation = signAPptBean.getAnimCount() + "";
        SignA.numPptPage = signAPptBean.getPageNum() + "";
        SignA.pptName = signAPptBean.getActivityID();
        coursewareName.setText(SignA.pptName);
        // A different BusinessID loads that courseware. The same ID instead runs executePPtOperate
        // in the page with the type, the quoted courseware ID, the page and the animation count,
        // each number normalized by jsNumber.
        if (!SignA.pptID.equals(signAPptBean.getBusinessID())) {//课件发生了变化

            if (showCoursewareLay.getVisibility() != View.VISIBLE) {
                addCoursewareLay.setVisibility(View.GONE);
                showCoursewareLay.setVisibility(View.VISIBLE);
                selectorBtn.setVisibility(View.VISIBLE);
            }

            // Old polls stop before the new URL loads; onPageFinished starts new ones.
            stopTimer();
            String url = webUrl + signAPptBean.getBusinessID() + "&ScreenID=" + SignA.screenID;
            mWebView.loadUrl(url);

            //pptID切换
            SignA.pptID = signAPptBean.getBusinessID();
            pptId = signAPptBean.getBusinessID();

            //发送回执给中控
            if (!TextUtils.isEmpty(SignA.screenID)) {
                if (SignA.conState) {
                    // OperateSuccess with "1","2" confirms the courseware event, except when the
                    // page number is -1.
                    if (signAPptBean.getPageNum() != -1) {
                        List<String> list = new ArrayList<>();
                        list.add("1");
                        list.add("2");
                        list.add("");
                        SignA.getSignAInstance().sendMsg(list, "OperateSuccess");
                    }
                }

            }
        } else {
            //刷新当前ppt的pptID的页码数 动画数
            mWebView.loadUrl("javascript:executePPtOperate(" + jsNumber(signAPptBean.getType()) + "," + JSON.toJSONString(SignA.pptID) + "," +
                    jsNumber(signAPptBean.getPageNum()) + "," + jsNumber(signAPptBean.getAnimCount())
                    + ");");
            //发送回执给中控
            if (!TextUtils.isEmpty(SignA.screenID)) {
                if (SignA.conState) {
                    if (signAPptBean.getPageNum() != -1) {
                        List<String> list = new ArrayList<>();
                        list.add("1");
                        list.add("2");
                        list.add("");
                        SignA.getSignAInstance().sendMsg(list, "OperateSuccess");
                    }
                }

            }
        }
    }

    /**
     * Turns a value into a JavaScript number literal. It trims the text, returns "" for empty
     * text, the parsed long as decimal for a number and "undefined" for anything else. Examples: "
     * 07 " gives "7", "abc" gives "undefined", and null becomes "null" and so "undefined".
     */
    private static String jsNumber(Object value) {
        String text = String.valueOf(value).trim();
        // An empty value leaves an empty argument slot in the script call.
        if (TextUtils.isEmpty(text)) return "";
        try {
            return String.valueOf(Long.parseLong(text));
        } catch (NumberFormatException e) {
            // Non-numeric input gives undefined in JavaScript, so the raw text is never put into
            // the script.
            return "undefined";
        }
    }

    /**
     * Barrage commands from the control side: type "1" means on and any other type means off.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetBarrage(SignRBarrageBean barrageBean) {
        Log.d(TAG, "SignRBarrageBean: " + barrageBean.toString());
        if (barrageBean == null || ConnectSuccessActivity.this.isFinishing()) return;
        if (barrageBean.getType().equals("1")) {
            //1是打开
            switchType = true;
        } else {
            //2是关闭
            switchType = false;
        }
        // Without a class ID only the local flag changes; no receipt or server request is sent.
        if (ClassID == null) return;
        //发送回执给中控
        if (!TextUtils.isEmpty(SignA.screenID)) {
            if (SignA.conState) {
                List<String> list = new ArrayList<>();
                list.add("1");
                list.add("3");
                list.add("");
                SignA.getSignAInstance().sendMsg(list, "OperateSuccess");
            }
        }
        // Sends the new state to the server through switchBtnChange, which also updates the icon
        // and sends BarrageOperate to the host.
        switchBtnChange(ClassID, switchType);//发送给后台 显示到老师端
    }

    //教学桌面执行关闭投屏主机端的回执
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void getStopScreen(EventBusBean bus) {
        // Only "executeExitScreen" closes the screen; the desktop has already exited, so no
        // ExitScreen message goes out.
        if (bus.getType().equals("executeExitScreen")) {
            SignA.initScreenInfo();
            SignA.stop();
            finish();
        }
    }

    /**
     * Handler created on the main thread by the timer methods, so each timer tick's message runs
     * the WebView script on the main thread. It holds the activity weakly.
     */
    private class MyHandler extends Handler {
        private WeakReference<ConnectSuccessActivity> activity;

        private MyHandler(ConnectSuccessActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            ConnectSuccessActivity activity = this.activity.get();
            // Messages still queued after the activity is gone, or without a WebView, are dropped.
            if (activity == null || mWebView == null) return;
            // arg1 chooses the script: 1 reads currentPageNum, 2 reads totalPageNum and 3 reads
            // animactionCount. The page passes each value back into JsMethod through native.
            switch (msg.arg1) {
                case 1:
                    if (activity != null && !ConnectSuccessActivity.this.isFinishing()) {
                        mWebView.loadUrl("javascript:native.getPage(currentPageNum);");
                    }
                    break;
                case 2:
                    //总页数显示
                    if (activity != null && !ConnectSuccessActivity.this.isFinishing()) {
                        mWebView.loadUrl("javascript:native.getTotalPage(totalPageNum);");
                    }
                    break;
                case 3:
                    //动画页数
                    if (activity != null && !ConnectSuccessActivity.this.isFinishing()) {
                        mWebView.loadUrl("javascript:native.getAnimation(animactionCount);");
                    }
                    break;
            }
        }
    }

    //jsInterface
    public class JsMethod {
        /**
         * Called from the page on a WebView thread, not the UI thread, so view updates go through
         * runOnUiThread.
         */
        @JavascriptInterface
        public void getPage(String pageNum) {
            // Empty, "0" or "undefined" keeps the current page, with anything below 2 forced to 1.
            // Example: current 3 and "undefined" keeps 3.
            if (TextUtils.isEmpty(pageNum) || "0".equals(pageNum) || "undefined".equals(pageNum)) {
                if (currentPageNum < 2) {
                    currentPageNum = 1;
                }
            } else {
                currentPageNum = Integer.valueOf(pageNum);
            }
            // Skips the label update once the activity is destroyed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (testTx == null) return;
                    if (ConnectSuccessActivity.this == null) return;
                    if (isDestroyed()) return;
                    testTx.setText(currentPageNum + "/" + totalPageNum);
                }
            });
        }

        /**
         * Receives the total page count; a usable value ends the total-page poll and unlocks page
         * turning.
         */
        @JavascriptInterface
        public void getTotalPage(String allPageNum) {
            // An unusable total shows 1 but leaves timer1 running, so the page is asked again
            // every 500 ms.
            if (TextUtils.isEmpty(allPageNum) || "0".equals(allPageNum) || "undefined".equals(allPageNum)) {
                totalPageNum = 1;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        testTx.setText(currentPageNum + "/" + totalPageNum);
                    }
                });
            } else {
                // Example: total "12" with SignA.numPptPage "4" and SignA.numPptPageAnimation "2"
                // shows "x/12" and then calls goToPageByAPPNum(4,2).
                totalPageNum = Integer.valueOf(allPageNum);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        leftView.setEnabled(true);
                        rightView.setEnabled(true);
                        // Only the total-page poll stops here; the page and animation polls on
                        // timer keep running until stopTimer.
                        if (timer1 != null) {
                            timer1.cancel();
                            timer1 = null;
                        }

                        if (timerTask1 != null) {
                            timerTask1.cancel();
                            timerTask1 = null;
                        }
                        testTx.setText(currentPageNum + "/" + totalPageNum);
                        // After resetData, the new courseware stays on page 1 instead of jumping
                        // to the saved page.
                        if (isGetPpt) return;
                        mWebView.loadUrl("javascript:goToPageByAPPNum(" + jsNumber(SignA.numPptPage) + "," + jsNumber(SignA.numPptPageAnimation) + ")");
                    }
                });
            }
        }

        /**
         * Stores the animation count that onStop saves and each PPtOperate sends.
         */
        @JavascriptInterface
        public void getAnimation(String count) {
            // A missing or "undefined" count is kept as -1.
            if (TextUtils.isEmpty(count) || "undefined".equals(count)) {
                pageAnimationCount = -1;
            } else {
                pageAnimationCount = Integer.valueOf(count);
            }
        }
    }
}

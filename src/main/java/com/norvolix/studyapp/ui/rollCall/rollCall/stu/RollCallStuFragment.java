/*
 * Fragment that shows the signed-in student's current roll call and drives sign-in. On each
 * onStart it registers the location listener, starts locating, builds the refresh animator and
 * posts a query for the current roll call. The response is classified into a TYPE code and sent to
 * MyHandler, which calls the matching init method. Each init method sets the shared state, colour,
 * drawable and text fields, then initDate copies them onto the views. The state field gates input:
 * only in NotPunch can the sign-in button or a GPS fix open the sign-in popup, and a countdown
 * switches to NoSign when the time runs out.
 */
package com.norvolix.studyapp.ui.rollCall.rollCall.stu;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.MyLocation;
import com.norvolix.studyapp.bean.MyRollCallDetails;
import com.norvolix.studyapp.bean.PhoneInfo;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.LocationService;
import com.norvolix.studyapp.ui.rollCall.RollCallActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.CircleWaveView;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

/**
 * 简介: 学生端进入考勤界面的 Fragment...
 */
public class RollCallStuFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.action)
    TextView action;
    @BindView(R.id.rollcall_date)
    TextView rollcallDate;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.add_rollcall)
    ImageView addRollcall;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.refresh)
    ImageView refresh;
    @BindView(R.id.rclayout)
    FrameLayout rclayout;
    @BindView(R.id.frag)
    FrameLayout frag;
    @BindView(R.id.rctime)
    TextView rctime;
    MyHandler handler;
    String actionString;
    int fragBg;
    int circleColor;
    Drawable rollcallBg;
    /**
     * Holds one of the TYPE codes. It starts at 0, which matches none of them, until initDefault
     * sets Default in onCreateView.
     */
    int state = 0;
    String crruntDate, crruntTime;
    View view;
    MyRollCallDetails myRollCallDetails;

    @BindView(R.id.circleWaveView)
    CircleWaveView circleWaveView;
    int i = 0;
    /**
     * Parses server times only after everything from the first dot onward has been cut off, which
     * callers do before parsing.
     */
    SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    CountDownTimer timer;
    ObjectAnimator mCircleAnimator;
    PhoneInfo phoneInfo;
    MyLocation locationInfo;
    /**
     * Seconds left in the current roll call, taken from the server response and passed to
     * showcountDown.
     */
    int countDown;
    boolean isOutOfDate;
    MyAnimatorUpdateListener updateListener;
    /**
     * Set to true after each query response or failure and back to false in onStop. pauseAnimation
     * only pauses while it is true, so the first response after a fresh onStart leaves the spinner
     * untouched.
     */
    boolean isFirst = false;
    private LocationService locationService;

    /**
     * Posts SHOWWINDOW to the handler instead of building the popup here. MyHandler then creates
     * the popup from the fragment's current details and location.
     */
    private void showWindow() {
        addRollcall.setClickable(true);
        Message message = new Message();
        message.what = TYPE.SHOWWINDOW;
        handler.sendMessage(message);
    }

    /**
     * Message codes for MyHandler. NoSign, NotPunch, AlPunch, Err and Default double as values of
     * state; REFRSH and SHOWWINDOW are only posted as messages.
     */
    interface TYPE {
        /**
         * 当前学生没有进行签到
         */
        int NoSign = 0X10001;

        /**
         * 学生能签到,但是没进行签到
         */
        int NotPunch = 0X10002;

        /**
         * 学生当前已签到
         */
        int AlPunch = 0X10003;

        /**
         * 刷新状态
         */
        int REFRSH = 0X10006;

        int Err = 0X10004;

        int Default = 0X10005;
        int SHOWWINDOW = 0X10007;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be bound before initDefault touches them.
        view = inflater.inflate(R.layout.rollcal_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The handler must exist before any response or refresh posts to it. It keeps only a weak
        // reference to this fragment.
        handler = new MyHandler(this);
        initDefault();
        return view;
    }

    /**
     * Builds, but does not start, an endless full turn of the refresh icon lasting 500 ms; a
     * repeat count of -1 means infinite. startAnimation starts it, and MyAnimatorUpdateListener
     * freezes it.
     */
    private void initAnimotion() {
        mCircleAnimator = ObjectAnimator.ofFloat(refresh, "rotation", 0f, 360f);
        mCircleAnimator.setDuration(500);
        mCircleAnimator.setInterpolator(new LinearInterpolator());
        mCircleAnimator.setRepeatCount(-1);
        mCircleAnimator.setRepeatMode(ObjectAnimator.RESTART);
        updateListener = new MyAnimatorUpdateListener();
        mCircleAnimator.addUpdateListener(updateListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The animator is rebuilt, locating starts again (onStop stops it) and the roll-call state
        // is fetched again every time the fragment becomes visible. initLocation must run before
        // start, because it assigns locationService.
        initLocation();
        locationService.start();
        initAnimotion();
        getState4Stu();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The wave view is stopped whenever the fragment leaves the foreground, and onStop stops
        // it again.
        circleWaveView.stop();
    }

    /**
     * Copies the fields set by the init methods onto the views, so every init method must set its
     * fields before calling this. locationInfo is created only once, so coordinates received by
     * the listener survive later state changes. phoneInfo, by contrast, is replaced on every call.
     */
    private void initDate() {
        phoneInfo = new PhoneInfo();
        if (locationInfo == null) {
            locationInfo = new MyLocation();
        }
        crruntDate = getCrruntDate();
        crruntTime = getCrruntTime();
        circleWaveView.changeChangeColor(circleColor);
        rollcallDate.setText(crruntDate);
        addRollcall.setBackground(rollcallBg);
        action.setText(actionString);
        frag.setBackgroundColor(fragBg);
    }

    /**
     * 默认初始化
     */
    private void initDefault() {
        // Shown while the query is running, with grey colours, a loading text and the refresh icon
        // visible. Because state becomes Default, the sign-in button does nothing on click.
        rctime.setVisibility(View.INVISIBLE);
        state = TYPE.Default;
        fragBg = Color.parseColor("#33C1C1C1");
        circleColor = ContextCompat.getColor(getActivity(), R.color.Text_Tint);
        rollcallBg = ContextCompat.getDrawable(getActivity(), R.drawable.add_rollcall_uncheck);
        actionString = "数据加载中...";
        action.setTextSize(12);
        tips.setText("");
        refresh.setVisibility(View.VISIBLE);
        refresh.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gray_circle_bg));
        initDate();
    }

    /**
     * 当访问出错的时候做的事情
     */
    private void initError() {
        // Uses the same grey look as the default state. It is shown for a failed request, a
        // non-zero result or an unparsable time, and keeps the refresh icon visible so the user
        // can retry.
        state = TYPE.Err;
        fragBg = Color.parseColor("#33C1C1C1");
        circleColor = ContextCompat.getColor(getActivity(), R.color.Text_Tint);
        rollcallBg = ContextCompat.getDrawable(getActivity(), R.drawable.add_rollcall_uncheck);
        actionString = "Error";
        action.setTextSize(20);
        tips.setText("");
        refresh.setVisibility(View.VISIBLE);
        initDate();
        refresh.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gray_circle_bg));
    }

    /**
     * 初始化学生签到状态
     * 当前考勤还未结束,学生也还没有进行签到处理
     */
    private void initDate4Stu() {
        // myRollCallDetails must be set before this runs. It is only reached through the NotPunch
        // message, which getState4Stu posts after assigning it. After initDate, the date row is
        // overwritten with the end time, cut at its first dot.
        linear.setVisibility(View.VISIBLE);
        state = TYPE.NotPunch;
        fragBg = Color.parseColor("#edf5fd");
        circleColor = ContextCompat.getColor(getActivity(), R.color.colorAccent);
        rollcallBg = ContextCompat.getDrawable(getActivity(), R.drawable.add_tea_rollcall);
        actionString = "签到";
        action.setTextSize(16);
        tips.setText("");
        refresh.setVisibility(View.GONE);
        initDate();
        rollcallDate.setText(myRollCallDetails.getEndTime().split("\\.")[0]);
    }

    /**
     * 初始化学生签到状态
     * 当前无法签到
     */
    private void initDate4DisStu() {
        // Used when there is no roll call, when the end time has passed, or when the countdown has
        // finished. linear is hidden and the refresh icon gets an orange background.
        state = TYPE.NoSign;
        linear.setVisibility(View.INVISIBLE);
        fragBg = Color.parseColor("#fdfaf4");
        circleColor = ContextCompat.getColor(getActivity(), R.color.Title_Mine);
        rollcallBg = ContextCompat.getDrawable(getActivity(), R.drawable.add_stu_unrollcall);
        actionString = "无法签到";
        action.setTextSize(16);
        refresh.setVisibility(View.VISIBLE);
        tips.setText("");
        refresh.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.circle_orange));
        initDate();
    }

    /**
     * 当前学生签到成功
     */
    public void initDateSelect4Stu() {
        // The signed-in look hides the refresh icon. Since state is AlPunch, the sign-in button
        // ignores clicks.
        state = TYPE.AlPunch;
        fragBg = Color.parseColor("#f5fbf4");
        circleColor = ContextCompat.getColor(getActivity(), R.color.Text_Green);
        rollcallBg = ContextCompat.getDrawable(getActivity(), R.drawable.add_stu_rollcall);
        actionString = "已签到";
        action.setTextSize(16);
        refresh.setVisibility(View.GONE);
        tips.setText("");
        initDate();
    }

    private void initLocation() {
        // The LocationService is shared through the application object. mListener is registered on
        // every onStart and unregistered in onStop and onDestroyView.
        locationService = ((MyApplication) getActivity().getApplication()).locationService;
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    //获取当前时间
    private String getCrruntTime() {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式
        return df.format(new Date());// new Date()为获取当前系统时间
    }

    //获取当前日期
    private String getCrruntDate() {
        Date date = new Date();
        SimpleDateFormat df_year = new SimpleDateFormat("yyyy");//设置日期格式
        SimpleDateFormat df_month = new SimpleDateFormat("MM");//设置日期格式
        SimpleDateFormat df_day = new SimpleDateFormat("dd");//设置日期格式
        String[] week = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes week
        // directly: Monday is 2, giving index 1 and 星期一. The clamp keeps the index at 0 or above.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return df_year.format(date) + "年" + df_month.format(date) + "月" + df_day.format(date) + "日" + "\t\t\t\t" + week[w];
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached again on each resume. Setting a click listener replaces the
        // previous one, so they do not pile up.
        setListen();
    }

    private void setListen() {
        addRollcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only NotPunch reacts; clicks in every other state are ignored.
                switch (state) {
                    case TYPE.NotPunch:             //学生可以签到
                        showWindow();                //展示签到的PopupWindow
                        break;
                }
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh icon stays unclickable until the query callback turns it back on.
                // The spinner starts at once, and the query is posted 2000 ms later through the
                // REFRSH message.
                refresh.setClickable(false);
                startAnimation();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = TYPE.REFRSH;
                        handler.sendMessage(message);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Locating stops along with the fragment. isFirst is reset so the first response after the
        // next onStart does not pause the spinner. The animator loses its listener and is
        // cancelled, since onStart builds a new one.
        stopLoctionLister();
        isFirst = false;
        if (mCircleAnimator != null) {
            mCircleAnimator.removeAllUpdateListeners();
            mCircleAnimator.cancel();
        }
        circleWaveView.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null. The query callbacks check for this and skip
        // their work once the view is gone.
        unbinder.unbind();
        stopLoctionLister();
    }


    private void stopLoctionLister() {
        locationService.unregisterListener(mListener);
        locationService.stop();
    }

    /**
     * 获取学生的签到状态
     */
    public void getState4Stu() {
        //查询服务,当前的考勤状态
        DebugLog.e(i + "11111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111");
        // Sends the token and student id of the current account. Both callbacks return early if
        // refresh is null, meaning the views were unbound.
        String url = new API().GetCurrentRollCallDetails;
        OkHttpUtils.post()
                .url(url)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("StuID", MyAccount.getAccount().getUserID())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (refresh == null) {
                            return;
                        }
                        refresh.setClickable(true);
                        initError();
                        pauseAnimation();
                        isFirst = true;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (refresh == null) {
                            return;
                        }
                        MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        // Result 0 with null data means there is no roll call right now. Result 0
                        // with data is parsed and classified, and any other result is treated as
                        // an error.
                        if (myHttpMessage.getResult() == 0) {
                            if (myHttpMessage.getData() == null) {
                                //回调为空,当前无考勤
                                Message message = new Message();
                                message.what = TYPE.NoSign;
                                handler.sendMessage(message);
                            } else {
                                myRollCallDetails = MyRollCallDetails.getRollCallReCond(response);
                                rollcallDate.setText(myRollCallDetails.getCreateTimeStr());
                                try {
                                    // Both times are cut at their first dot before parsing, which
                                    // drops fractional seconds. A server time strictly after the
                                    // end time counts as expired; equal times still allow sign-in.
                                    String endTime = myRollCallDetails.getEndTime().split("\\.")[0];
                                    String serverTime = myRollCallDetails.getServerTime().split("\\.")[0];
                                    isOutOfDate = getIsOutTime(serverTime, endTime);
                                    Message message = new Message();
                                    if (isOutOfDate) {
                                        //超出时间
                                        message.what = TYPE.NoSign;
                                    } else {
                                        //在签到时间截止之前
                                        if (myRollCallDetails.isIsPunch()) {
                                            //已签到
                                            message.what = TYPE.AlPunch;
                                        } else {
                                            //未签到
                                            countDown = getTimeDifference(serverTime, endTime);
                                            countDown = myRollCallDetails.getTimeRemaining();
                                            message.what = TYPE.NotPunch;
                                            // The countdown runs on the action text, using the
                                            // remaining seconds from the server. When it finishes,
                                            // the state switches to NoSign.
                                            showcountDown(action, countDown);
                                        }
                                    }
                                    handler.sendMessage(message);
                                } catch (Exception e) {
                                    DebugLog.e(myRollCallDetails.getEndTime());
                                    handler.sendEmptyMessage(TYPE.Err);
                                }
                            }
                        } else {
                            Message message = new Message();
                            message.what = TYPE.Err;
                            handler.sendMessage(message);
                        }
                        // Reached for every server response, whatever its result. The spinner is
                        // paused unless this is the first response since onStart, and then refresh
                        // becomes clickable again.
                        pauseAnimation();
                        isFirst = true;
                        refresh.setClickable(true);
                    }
                });
    }

    /**
     * Returns the difference in whole seconds, end minus server. A server time of 08:00:00 and an
     * end of 08:05:30 on the same day give 330000 ms, so 330. A negative result means the end has
     * passed.
     */
    private int getTimeDifference(String serverTime, String endTime) throws Exception {
        Date st = simpleFormat.parse(serverTime);
        long startTime = st.getTime();//得到long类型服务器时间
        Date et = simpleFormat.parse(endTime);
        long endTimStamp = et.getTime();
        return (int) ((endTimStamp - startTime) / 1000);
    }

    /**
     * 判断当前时间是否已经截止
     *
     * @param serverTime
     * @param endTime
     * @return
     */
    private boolean getIsOutTime(String serverTime, String endTime) throws Exception {
        // The comparison is strict, so a server time equal to the end time returns false.
        Date st = simpleFormat.parse(serverTime);
        Date et = simpleFormat.parse(endTime);
        if (st.getTime() > et.getTime()) {
            return true;
        }
        return false;
    }

    /**
     * 考勤倒计时
     *
     * @param time
     */
    private void showcountDown(final TextView tv, final int time) {
        // Runs for time seconds, ticking once per second. For time 90 the text shows the remaining
        // whole seconds, counting down from about 90. Each tick loads the digital font from assets
        // and applies it. onFinish restores a normal font and switches to the no-sign state.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long ms) {
                String ttfName = "font" + File.separator + "digital-7.ttf";
                Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), ttfName);
                tv.setTypeface(typeface);
                tv.setText(Html.fromHtml(ms / 1000 + "\t<font><small>秒</small></font>"));
            }

            @Override
            public void onFinish() {
                Typeface typeface = Typeface.create("sans", Typeface.NORMAL);
                tv.setTypeface(typeface);
                initDate4DisStu();
            }
        };
        timer.start();
    }


    public CountDownTimer getTimer() {
        // Null until the first NotPunch response starts a countdown.
        return timer;
    }

    /**
     * The handler is static and holds a weak reference, so queued messages do not keep the
     * fragment alive. A message that arrives after the fragment is collected is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<RollCallStuFragment> weakReference;

        public MyHandler(RollCallStuFragment rollCallStuFragment) {
            weakReference = new WeakReference<>(rollCallStuFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            RollCallStuFragment fragment = weakReference.get();
            if (fragment == null)
                return;
            switch (msg.what) {
                case TYPE.NotPunch:
                    fragment.initDate4Stu();
                    break;
                case TYPE.NoSign:
                    fragment.initDate4DisStu();
                    break;
                case TYPE.AlPunch:
                    fragment.initDateSelect4Stu();
                    break;
                case TYPE.Err:
                    fragment.initError();
                    break;
                case TYPE.Default:
                    fragment.initDefault();
                    break;
                case TYPE.REFRSH:
                    fragment.getState4Stu();
                    break;
                case TYPE.SHOWWINDOW:
                    // Builds the sign-in popup from the fragment's activity, which must be a
                    // RollCallActivity, plus the current roll-call details and the last recorded
                    // location. It is then shown over the fragment's root view.
                    RCStuInputPopupWindow window = new RCStuInputPopupWindow(fragment.getActivity(), (RollCallActivity) fragment.getActivity(), fragment.myRollCallDetails, fragment.locationInfo);
                    window.showPopupWindow(fragment.view);
                    break;
            }
        }
    }

    /**
     * 实现定位回调
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null locations and server errors are ignored. Only a GPS fix dismisses the loading
            // dialog and, while the student can sign in, posts SHOWWINDOW. A network fix just
            // records the coordinates and stops locating.
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                    MyLoadingDialog.getInstance().dismiss();
                    addRollcall.setClickable(true);
                    //纬度
                    locationInfo.setLatitude(location.getLatitude());
                    //经度
                    locationInfo.setLontitude(location.getLongitude());
                    //停止定位
                    locationService.stop();
                    //设备高度
                    locationInfo.setHeight(location.getAltitude());
                    if (state == TYPE.NotPunch) {
                        Message message = new Message();
                        message.what = TYPE.SHOWWINDOW;
                        handler.sendMessage(message);
                    }
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    locationService.stop();
                    // A network fix leaves the loading dialog open and the sign-in button
                    // unchanged. If storing the coordinates fails, a toast is shown.
                    try {
                        //纬度
                        locationInfo.setLatitude(location.getLatitude());
                        //经度
                        locationInfo.setLontitude(location.getLongitude());
                        //设备高度
                        locationInfo.setHeight(location.getAltitude());
                    } catch (Exception e) {
                        e.printStackTrace();
                        TSUtil.showShort("获取定位失败，请稍后重试");
                    }
                }
            }
        }
    };

    private void startAnimation() {
        // If the listener was paused, clearing its flags lets the next frame restore linear
        // interpolation, so the spinner turns again; otherwise the animator is started. Both paths
        // rely on initAnimotion having run in onStart.
        if (updateListener.isPause) {
            updateListener.play();
        } else {
            mCircleAnimator.start();
        }
    }

    private void pauseAnimation() {
        // Skipped for the first response after onStart, when no refresh click has started the
        // spinner.
        if (isFirst) {
            updateListener.pause();
        }
    }

    /**
     * Freezes the spinner without stopping the animator. On the first frame after pause, it saves
     * the play time and fraction and swaps in an interpolator that always returns that fraction,
     * so the icon holds its angle. Every paused frame then schedules a one-frame timer that
     * rewinds the play time to the saved value. After play, the next frame sets the interpolator
     * to null, which ValueAnimator treats as linear.
     */
    class MyAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        /**
         * isPause is the requested state; isPaused records that the snapshot for this pause has
         * already been taken.
         */
        private boolean isPause = false;
        private boolean isPaused = false;
        private float fraction = 0;
        private long mCurrentPlayTime = 0;

        public boolean isPause() {
            return isPause;
        }

        public void pause() {
            isPause = true;
        }

        public void play() {
            isPause = false;
            isPaused = false;
        }

        @Override
        public void onAnimationUpdate(final ValueAnimator animation) {
            if (isPause) {
                if (!isPaused) {
                    mCurrentPlayTime = animation.getCurrentPlayTime();
                    fraction = animation.getAnimatedFraction();
                    animation.setInterpolator(new TimeInterpolator() {
                        @Override
                        public float getInterpolation(float input) {
                            return fraction;
                        }
                    });
                    isPaused = true;
                }
                // Waits one animation frame and then sets the play time back, so the animator
                // keeps replaying the paused moment.
                new CountDownTimer(ValueAnimator.getFrameDelay(), ValueAnimator.getFrameDelay()) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        mCircleAnimator.setCurrentPlayTime(mCurrentPlayTime);
                    }
                }.start();

            } else {
                animation.setInterpolator(null);
            }
        }
    }
}

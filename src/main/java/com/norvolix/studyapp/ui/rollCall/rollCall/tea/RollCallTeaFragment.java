/*
 * Drives the teacher's roll-call page: it asks the server for the current roll-call status and
 * repaints the page into one of five looks, each of which also decides what the central button
 * does. Status callbacks pass results to a weakly referencing Handler as message codes. The
 * handler calls the matching init method, which sets colours, a label and the two click flags
 * before initDate writes them to the views. The refresh button spins, waits two seconds, then
 * re-queries, and the next response freezes the spin. onDestroyView removes queued messages,
 * cancels the animator and tagged requests, and unbinds the views.
 */
package com.norvolix.studyapp.ui.rollCall.rollCall.tea;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.Schedule;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.rollCall.details.RCDtailsActivity;
import com.norvolix.studyapp.ui.rollCall.newRC.CreateRCActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.CircleWaveView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class RollCallTeaFragment extends Fragment {

    @BindView(R.id.rollcall_date)
    TextView rollcallDate;
    @BindView(R.id.circleWaveView)
    CircleWaveView circleWaveView;
    @BindView(R.id.add_rollcall)
    ImageView addRollcall;
    @BindView(R.id.rctime)
    TextView rctime;
    @BindView(R.id.action)
    TextView action;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.frag)
    FrameLayout frag;
    @BindView(R.id.refresh)
    ImageView refresh;
    /**
     * Page background colour for the current state; it is also passed to the schedule popup as its
     * card colour.
     */
    int fragBg;
    int circleColor;
    Drawable rollcallBg;
    String actionString;
    View view;
    Unbinder unbinder;
    /**
     * canCreate and isRCing choose what a click on the central button does: start creating a roll
     * call, open the running roll call's details, or nothing when both are false. Every init
     * method sets both flags.
     */
    boolean canCreate = false;
    boolean isRCing = false;
    /**
     * Set to true only after each status callback's pauseAnimation call. The first response
     * therefore never pauses the spinner, and every later response does.
     */
    boolean isFirst = false;
    String crruntDate, crruntTime;
    ObjectAnimator mCircleAnimator;
    /**
     * Id of the roll call in progress; it is assigned only on the AlPunch message and read when
     * the button opens the details screen.
     */
    private String recordID;

    MyAnimatorUpdateListener updateListener;
    /**
     * Created in onCreateView and shared by the status callbacks and the refresh button's delayed
     * task.
     */
    MyHandler handler;

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.rollcal_fragment, container, false);
        // Binding must come before initDefault, which writes to the views. The handler exists
        // before onResume issues the first status request.
        unbinder = ButterKnife.bind(this, view);
        initDefault();
        handler = new MyHandler(this);
        setListen();
        initAnimotion();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries the status on every resume, so returning from the create or details screen
        // repaints the page.
        getState4Tea();
    }

    @Override
    public void onStop() {
        super.onStop();
        circleWaveView.stop();
    }

    /**
     * Writes whatever the last init method stored in the state fields to the views. It also stamps
     * the date and HH:mm time when it runs, so the time label changes only when a state is applied
     * again.
     */
    private void initDate() {
        crruntDate = getCrruntDate();
        crruntTime = getCrruntTime();

        circleWaveView.changeChangeColor(circleColor);
        rollcallDate.setText(crruntDate);
        rctime.setText(crruntTime);
        addRollcall.setBackground(rollcallBg);
        action.setText(actionString);
        frag.setBackgroundColor(fragBg);
    }

    /**
     * Holds the fragment weakly so queued or delayed messages don't keep a destroyed fragment
     * alive; a message that arrives after the fragment is collected is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<RollCallTeaFragment> weakReference;

        public MyHandler(RollCallTeaFragment fragment) {
            this.weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            RollCallTeaFragment fragment = weakReference.get();
            if (fragment == null) return;
            switch (msg.what) {
                case TYPE.Err:
                    fragment.initError();
                    break;
                case TYPE.Default:
                    fragment.initDefault();
                    break;
                case TYPE.NULLCOURSE:
                    fragment.initDateNoCouTea();
                    break;
                case TYPE.NotPunch:
                    fragment.initDate4Tea();
                    break;
                case TYPE.AlPunch:
                    fragment.initDate4DisTea();
                    // The id travels in the message Bundle under RECORDID; the status callback
                    // puts it there for result 6001.
                    fragment.recordID = msg.getData().getString("RECORDID");
                    break;
                case TYPE.REFRSH:
                    fragment.getState4Tea();
                    break;
                default:
                    break;
            }
        }


    }

    private void setListen() {
        addRollcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canCreate) {
                    addRollcall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.add_rollcall_uncheck));
                    // Keeping the button unclickable until the schedule request finishes stops
                    // repeated taps from sending several requests; both schedule callbacks
                    // re-enable it.
                    addRollcall.setClickable(false);
                    getSchedule();
                } else if (isRCing) {
                    // In the in-progress state, a click does nothing until a record id has
                    // arrived.
                    if (recordID != null)
                        RCDtailsActivity.start(getActivity(), recordID, true);
                }
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh.setClickable(false);
                startAnimation();
                // The two-second delay keeps the spinner visible before the query runs, and the
                // query goes through the handler as a REFRSH message. The refresh button stays
                // unclickable until a status callback re-enables it.
                handler.postDelayed(new Runnable() {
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
    public void onDestroyView() {
        super.onDestroyView();
        // Queued and delayed messages are removed before the views are unbound, so no handler step
        // reaches a null view. Cancelling the tagged requests makes their onError return early
        // through the isCanceled check.
        handler.removeCallbacksAndMessages(null);
        mCircleAnimator.cancel();
        unbinder.unbind();
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Message codes for the handler's what field; the switch relies only on the values being
     * distinct.
     */
    interface TYPE {
        int Err = 65537;
        int Default = 65538;
        int NULLCOURSE = 65539;
        int NotPunch = 65540;
        int AlPunch = 65541;
        int REFRSH = 65542;

    }

    /**
     * Asks the server for the teacher's schedule from today onward, with the date formatted as
     * yyyy/MM/dd by getDate.
     */
    private void getSchedule() {
        OkHttpUtils.post().url("https://push.studyapp.example:60002/api/RollCall/GetSchedule")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("TeacherID", MyAccount.getAccount().getUserID())
                .addParams("StartDate", getDate())
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (call.isCanceled()) return;
                DebugLog.e(e.getMessage());
                addRollcall.setBackground(rollcallBg);
                addRollcall.setClickable(true);
            }

            @Override
            public void onResponse(String response, int id) {
                List<Schedule> scheduleList = Schedule.getScheduleList(response);
                // No entries shows a toast, and exactly one entry opens the create screen
                // directly. Two or more open the picker: for three entries the list grows to four,
                // with a blank at index 0 that the popup ignores.
                if (scheduleList.size() != 0) {
                    //进入新建点名
                    if (scheduleList.size() == 1)
                        CreateRCActivity.start(getActivity(), scheduleList.get(0));
                        //展开
                    else {
                        scheduleList.add(0, new Schedule());
                        RCChooseClassPopupWindow popupWindow = new RCChooseClassPopupWindow(getActivity(), scheduleList, fragBg);
                        popupWindow.showPopupWindow(view);
                    }
                } else {
                    TSUtil.showShort("当前没有课程不能发起点名哟！");
                }
                // Restores the button in every response branch, undoing the grey look set on
                // click.
                addRollcall.setBackground(rollcallBg);
                addRollcall.setClickable(true);
            }
        });
    }

    /**
     * Requests the teacher's roll-call status and maps the numeric result to a handler message.
     * 6001 becomes AlPunch carrying the data as the record id, 6002 becomes NULLCOURSE, and 6003
     * becomes NotPunch. Any other result, or a body that parses to null, becomes Err.
     */
    private void getState4Tea() {
        OkHttpUtils.post()
                .url(new API().GetRollCallRecondStatus)
                .tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("TeacherID", MyAccount.getAccount().getUserID())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call means the view is being torn down, so nothing is
                        // touched. Otherwise the refresh button is re-enabled and the error state
                        // is posted.
                        if (call.isCanceled()) return;
                        //加载错误界面
                        refresh.setClickable(true);
                        pauseAnimation();
                        isFirst = true;
                        Message message = new Message();
                        message.what = TYPE.Err;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refresh.setClickable(true);
                        MyHttpMessage message = JSONObject.parseObject(response, MyHttpMessage.class);
                        if (message != null) {
                            if (message.getResult() == 6001) {
                                Message message1 = new Message();
                                message1.what = TYPE.AlPunch;
                                Bundle bundle = new Bundle();
                                // The data field is cast to String, so for this result a payload
                                // of any other type throws ClassCastException.
                                bundle.putString("RECORDID", (String) message.getData());
                                message1.setData(bundle);
                                handler.sendMessage(message1);
                            } else if (message.getResult() == 6002) {
                                //未选择此课与无课信息
                                Message message1 = new Message();
                                message1.what = TYPE.NULLCOURSE;
                                handler.sendMessage(message1);

                            } else if (message.getResult() == 6003) {
                                //未进行
                                Message message1 = new Message();
                                message1.what = TYPE.NotPunch;
                                handler.sendMessage(message1);
                            } else {
                                //加载错误界面
                                Message message1 = new Message();
                                message1.what = TYPE.Err;
                                handler.sendMessage(message1);

                            }
                            pauseAnimation();
                            isFirst = true;
                        } else {
                            Message message1 = new Message();
                            message1.what = TYPE.Err;
                            handler.sendMessage(message1);
                            pauseAnimation();
                            isFirst = true;
                        }
                    }
                });
    }

    /**
     * Loading look: grey background, both click flags off, a placeholder label and no icon. It is
     * applied when the view is created, before any response arrives.
     */
    private void initDefault() {
        canCreate = false;
        isRCing = false;
        fragBg = Color.parseColor("#33C1C1C1");
        circleColor = ContextCompat.getColor(getActivity(), R.color.Text_Tint);
        rollcallBg = ContextCompat.getDrawable(getActivity(), R.drawable.add_rollcall_uncheck);
        actionString = "数据加载中...";
        action.setTextSize(16);
        action.setCompoundDrawables(null, null, null, null);
        refresh.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gray_circle_bg));
        tips.setText("");
        initDate();
    }

    /**
     * Error look: the same grey background and flags as loading, but with a larger Error label and
     * the refresh button made visible.
     */
    private void initError() {
        canCreate = false;
        isRCing = false;
        fragBg = Color.parseColor("#33C1C1C1");
        circleColor = ContextCompat.getColor(getActivity(), R.color.Text_Tint);
        rollcallBg = ContextCompat.getDrawable(getActivity(), R.drawable.add_rollcall_uncheck);
        actionString = "Error";
        action.setTextSize(20);
        action.setCompoundDrawables(null, null, null, null);
        tips.setText("");
        refresh.setVisibility(View.VISIBLE);
        refresh.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gray_circle_bg));
        initDate();
    }

    /**
     * No-course look: both click flags off, so the button ignores taps, and the refresh button
     * gets an orange background.
     */
    private void initDateNoCouTea() {
        canCreate = false;
        isRCing = false;
        fragBg = Color.parseColor("#fdfaf4");
        circleColor = ContextCompat.getColor(getActivity(), R.color.Title_Mine);
        rollcallBg = ContextCompat.getDrawable(getActivity(), R.drawable.add_stu_unrollcall);
        actionString = "无授课";
        action.setTextSize(16);
        action.setCompoundDrawables(null, null, null, null);
        tips.setText("");
        refresh.setVisibility(View.VISIBLE);
        refresh.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.circle_orange));
        initDate();
    }

    /**
     * In-progress look: isRCing is on, so the button opens the running roll call's details once
     * recordID is set.
     */
    private void initDate4DisTea() {
        canCreate = false;
        isRCing = true;
        fragBg = Color.parseColor("#f5fbf4");
        circleColor = ContextCompat.getColor(getActivity(), R.color.Text_Green);
        rollcallBg = ContextCompat.getDrawable(getActivity(), R.drawable.add_stu_rollcall);
        actionString = "正在签到";
        action.setTextSize(16);
        action.setCompoundDrawables(null, null, null, null);
        tips.setText("");
        refresh.setVisibility(View.VISIBLE);
        refresh.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.green_circle_bg));
        initDate();
    }

    /**
     * Only this look turns canCreate on. It puts an icon above the label and hides the tips and
     * refresh views.
     */
    private void initDate4Tea() {
        canCreate = true;
        isRCing = false;
        fragBg = Color.parseColor("#edf5fd");
        circleColor = ContextCompat.getColor(getActivity(), R.color.colorAccent);
        rollcallBg = ContextCompat.getDrawable(getActivity(), R.drawable.add_tea_rollcall);
        Drawable drawable = getResources().getDrawable(R.drawable.group_add);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set from
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        action.setCompoundDrawables(null, drawable, null, null);
        actionString = "新建点名";
        action.setTextSize(16);
        tips.setVisibility(View.GONE);
        refresh.setVisibility(View.GONE);
        initDate();
    }

    private String getCrruntTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(new Date());
    }

    private String getCrruntDate() {
        Date d = new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM");
        SimpleDateFormat sdf3 = new SimpleDateFormat("dd");
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays
        // directly; a Wednesday gives 4 - 1 = 3, the fourth name.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        // Joins the year, month and day with Chinese unit characters, then four tabs before the
        // weekday name.
        return sdf1.format(d) + "年" + sdf2.format(d) + "月" + sdf3.format(d) + "日\t\t\t\t" + weekDays[w];
    }


    private String getDate() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(d);
    }

    /**
     * A spinner that the listener has frozen is resumed. Otherwise the animator starts from the
     * beginning, which happens only on the first refresh, because pausing never ends the animator.
     */
    private void startAnimation() {
        if (updateListener.isPause()) {
            updateListener.play();
        } else {
            mCircleAnimator.start();
        }
    }

    private void pauseAnimation() {
        if (isFirst)
            updateListener.pause();
    }

    /**
     * One full turn every 500 ms at constant speed, repeating without end; only onDestroyView
     * cancels it.
     */
    private void initAnimotion() {
        // 刷新按钮无限循环旋转的动画
        mCircleAnimator = ObjectAnimator.ofFloat(refresh, "rotation", 0f, 360f);
        mCircleAnimator.setDuration(500);    //每个动画执行的时间
        mCircleAnimator.setInterpolator(new LinearInterpolator());
        mCircleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mCircleAnimator.setRepeatMode(ValueAnimator.RESTART);
        updateListener = new MyAnimatorUpdateListener();
        mCircleAnimator.addUpdateListener(updateListener);
    }

    /**
     * Freezes and resumes the endless rotation without stopping the animator. On the first frame
     * after pause, it records the play time and fraction and swaps in an interpolator that always
     * returns that fraction. Each later paused frame schedules a one-frame timer that rewinds the
     * play time, so the rotation stays put. play clears both flags, and the next frame restores
     * the default interpolator.
     */
    class MyAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private boolean isPause = false;
        private boolean isPaused = false;          // isPaused是控制临时变量值设置一次，而isPause是整个动画暂停的控制标志位
        private float fraction = 0f;
        private long mCurrentPlayTime = 0l;         // 暂停时的时间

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
        public void onAnimationUpdate(ValueAnimator animation) {
            if (isPause) {
                if (!isPaused) {
                    // 进入这个分支表示调用了pause函数，记录暂停时的播放时间和进度
                    mCurrentPlayTime = animation.getCurrentPlayTime();
                    fraction = animation.getAnimatedFraction();
                    // 用固定返回暂停时进度的插值器冻结动画
                    animation.setInterpolator(new TimeInterpolator() {
                        @Override
                        public float getInterpolation(float input) {
                            return fraction;
                        }
                    });
                    isPaused = true;
                }
                // 一帧之后把播放时间重置回暂停时的位置
                CountDownTimer countDownTimer = new CountDownTimer(ValueAnimator.getFrameDelay(), ValueAnimator.getFrameDelay()) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        mCircleAnimator.setCurrentPlayTime(mCurrentPlayTime);
                    }
                };
                countDownTimer.start();
            } else {
                // ValueAnimator treats a null interpolator as linear, which restores the motion
                // set up in initAnimotion; this runs on every unpaused frame.
                animation.setInterpolator(null);
            }
        }
    }

}

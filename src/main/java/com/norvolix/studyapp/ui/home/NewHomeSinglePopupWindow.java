/*
 * Shows a full-screen roll-call sign-in popup for a teaching activity. It gets a location fix,
 * asks the server for the student's roll-call state, shows the distance and a countdown, and then
 * submits the code the student types. Each show starts in one of the three showPopupWindowFor
 * methods, which set showType and the list item to update. showPopupWindow(String, String) then
 * either starts locating with a ten-second fallback or, once a latitude is cached, goes straight
 * to getState4Stu. A successful state reply calls showPopupWindow(int, int), which starts a
 * one-second Timer countdown, and the InputView callback sends the code through
 * modifyRollCallDetailsTrueForStudent, whose reply switches to the finished layout and updates the
 * caller's adapter or SignResult.
 */
package com.norvolix.studyapp.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.JsonResp;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyLocation;
import com.norvolix.studyapp.bean.PhoneInfo;
import com.norvolix.studyapp.bean.RollcallClass;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.LocationService;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;
import com.norvolix.studyapp.ui.classroom.adapter.ClassroomStuTaskAdapter;
import com.norvolix.studyapp.ui.classroom.bean.RollCallState;
import com.norvolix.studyapp.ui.classroom.bean.TaskInfo;
import com.norvolix.studyapp.ui.home.adapter.NewHomeActicitiesListAdapter;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.InputView;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 课堂、老师布置的任务的点进去的签到弹窗
 */
public class NewHomeSinglePopupWindow extends PopupWindow {
    Activity activity;
    View singlePopupWindowContentView;
    LinearLayout rollCallOngoingLay, rollCallFinishedLay;
    TextView distanceView, countDownView, rollCallFinishText, rollCallFinishTip, rollCallFinishOK;
    InputView inputView;
    ImageView rollCallFinishIcon;
    /**
     * Holds the last fix. After the first fix its latitude stays nonzero, so later shows skip
     * locating and reuse these coordinates for both server requests.
     */
    MyLocation locationInfo;
    NewHomeActicitiesListAdapter newHomeActicitiesListAdapter;
    ClassroomStuTaskAdapter classroomCourseAdapter;
    RollcallClass rollcallClass;
    TaskInfo taskInfo;
    RollCallState rollCallState;
    /**
     * Identifiers from the latest showPopupWindow(String, String) call, read later by getState4Stu
     * once the location step ends.
     */
    String myTeachingId, busiesssId;
    int showType = 0;//0，网络课程；1，课堂；2，非网络课
    PhoneInfo phoneInfo = new PhoneInfo();
    /**
     * Countdown timer for the current render. A new one is created on each render because a
     * cancelled Timer cannot be scheduled again; dismiss and a submit reply cancel it.
     */
    Timer timer;
    int timeRemaining;
    /**
     * Consulted only when showType is 2; set through setTest.
     */
    private SignResult signResult;

    /**
     * Set by the timeout runnable so that getState4Stu sends "0" for both coordinates. Both
     * callbacks of that request reset it, so it affects one request only.
     */
    boolean isNotGetLocation;

    public NewHomeSinglePopupWindow(Activity activity) {
        this.activity = activity;
        initView();
    }

    /**
     * Creates the location service and registers the listener at construction. Later starts
     * register the listener again because stopLoctionLister unregisters it.
     */
    private void initLocation() {
        locationService = new LocationService(activity);
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    private LocationService locationService;

    /**
     * Handles one result per start. Every branch stops the service, and every branch except a
     * throw before the removal removes the pending timeout, so whichever comes first, the fix or
     * the ten-second runnable, decides how getState4Stu is reached.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null result or a server error counts as failure. The loading dialog closes, a
            // toast reports that locating failed, and the Wi-Fi/GPS settings are offered; no state
            // request is sent.
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                handler.removeCallbacks(runnable);
                stopLoctionLister();
                MLoadingDialog.dismiss();
                TSUtil.showShort("获取定位失败，请稍后重试");
                openSettingsForRollCall();
            } else {
                //61 GPS定位结果
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                    // Copies latitude, longitude and altitude into locationInfo before stopping,
                    // so checkCanSign sends the real coordinates.
                    handler.removeCallbacks(runnable);

                    locationInfo.setLatitude(location.getLatitude());
                    locationInfo.setLongitude(location.getLongitude());
                    locationInfo.setHeight(location.getAltitude());
                    stopLoctionLister();
                    checkCanSign();
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    // A network fix follows the same path as GPS. If anything throws, the service
                    // is stopped and a toast is shown, but unlike the other failure branches no
                    // settings prompt follows.
                    try {
                        handler.removeCallbacks(runnable);
                        locationInfo.setLatitude(location.getLatitude());
                        locationInfo.setLongitude(location.getLongitude());
                        locationInfo.setHeight(location.getAltitude());
                        stopLoctionLister();
                        checkCanSign();
                    } catch (Exception e) {
                        stopLoctionLister();
                        DebugLog.d(e.getMessage());
                        MLoadingDialog.dismiss();
                        TSUtil.showShort("获取定位失败，请稍后重试");
                    }
                } else {
                    // Any other location type counts as failure, with a toast asking the user to
                    // check the network.
                    handler.removeCallbacks(runnable);
                    stopLoctionLister();
                    MLoadingDialog.dismiss();
                    TSUtil.showShort("获取定位失败，请检查网络是否正常");
                    openSettingsForRollCall();
                }
            }
        }
    };

    /**
     * Unregisters mListener as well as stopping, which is why showPopupWindow(String, String)
     * registers it again before each start.
     */
    public void stopLoctionLister() {

        locationService.unregisterListener(mListener);
        locationService.stop();
        DebugLog.e((locationService == null) + "");
    }

    /**
     * Stops locating while leaving mListener registered.
     */
    public void stopLoctionListerUnregister() {
        locationService.stop();
    }

    /**
     * Checks only the GPS provider; network location is not considered here.
     */
    private boolean isOpenGPS() {
        LocationManager service = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return service.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Shows a dialog that cannot be cancelled by back or an outside touch. Its positive button
     * opens the system location source settings, and cancel just closes it.
     */
    private void openGPSSettings() {
        //告诉用户没有打开
        new AlertDialog.Builder(activity)
                .setTitle(R.string.notifyTitle)
                .setMessage(R.string.gpsNotifyMsg)
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton(R.string.setting,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //跳转GPS设置界面
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                activity.startActivity(intent);
                            }
                        })
                .setCancelable(false)
                .show();
    }

    /**
     * Called after a failed fix. Wi-Fi is switched on whenever it is off, and the GPS dialog is
     * shown only when the GPS provider is disabled.
     */
    private void openSettingsForRollCall() {
        //不定位的情况下，检查是否打开wifi和gps
        WifiManager wifimanager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!isOpenGPS()) {
            if (!wifimanager.isWifiEnabled()) {
                wifimanager.setWifiEnabled(true);
            }
            openGPSSettings();
        } else {
            if (!wifimanager.isWifiEnabled()) {
                wifimanager.setWifiEnabled(true);
            }
        }
    }

    /**
     * Bound to the looper of the thread that builds the popup; carries the ten-second location
     * timeout.
     */
    private Handler handler = new Handler();
    /**
     * Timeout path: when no fix arrives in time, locating stops and the state request still goes
     * out, with zero coordinates, instead of failing.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isNotGetLocation = true;
            stopLoctionLister();
            checkCanSign();
            handler.removeCallbacks(runnable);
        }
    };

    /**
     * Builds the content view and wires its listeners once; every later show reuses these views
     * and only toggles which of the two layouts is visible. Location setup comes first so that
     * locationService exists before any show call.
     */
    private void initView() {
        locationInfo = new MyLocation();
        initLocation();

        singlePopupWindowContentView = LayoutInflater.from(activity).inflate(R.layout.popwindows_new_home_single, null,
                false);
        setContentView(singlePopupWindowContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(MyApplication.getContext(), R.color.image_overlay_true)));

        // Focusable with INPUT_METHOD_NEEDED and ADJUST_RESIZE, so the InputView can take the soft
        // keyboard and the window resizes above it.
        setFocusable(true);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        rollCallOngoingLay = (LinearLayout) singlePopupWindowContentView.findViewById(R.id.rollCallOngoingLay);
        rollCallFinishedLay = (LinearLayout) singlePopupWindowContentView.findViewById(R.id.rollCallFinishedLay);
        distanceView = (TextView) singlePopupWindowContentView.findViewById(R.id.distanceView);
        countDownView = (TextView) singlePopupWindowContentView.findViewById(R.id.countDownView);
        inputView = (InputView) singlePopupWindowContentView.findViewById(R.id.inputView);
        rollCallFinishIcon = (ImageView) singlePopupWindowContentView.findViewById(R.id.rollCallFinishIcon);
        rollCallFinishText = (TextView) singlePopupWindowContentView.findViewById(R.id.rollCallFinishText);
        rollCallFinishTip = (TextView) singlePopupWindowContentView.findViewById(R.id.rollCallFinishTip);
        rollCallFinishOK = (TextView) singlePopupWindowContentView.findViewById(R.id.rollCallFinishOK);

        rollCallOngoingLay.setVisibility(View.VISIBLE);
        rollCallFinishedLay.setVisibility(View.GONE);
        // Consumes every touch. On ACTION_UP the touch coordinates are compared with the top,
        // bottom, left and right of singPopLay, and a release outside them closes the popup.
        // Example: with the panel spanning y 400 to 1200, lifting at y 300 dismisses the popup,
        // while lifting at y 800 does nothing.
        singlePopupWindowContentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View popView = v.findViewById(R.id.singPopLay);
                int top = popView.getTop();
                int bottom = popView.getBottom();
                int left = popView.getLeft();
                int right = popView.getRight();
                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom || x < left || x > right) {
                        dismiss();
                    }
                }
                return true;

            }
        });

        // Submitting needs a state from getState4Stu; any input finished before that state arrives
        // is ignored. The keyboard is hidden before the request goes out.
        inputView.setInputCallBack(new InputView.InputCallBack() {
            @Override
            public void onInputFinish(String sendMsg) {
                if (rollCallState != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                    modifyRollCallDetailsTrueForStudent(rollCallState, sendMsg);
                }
            }
        });

        // The OK button on the finished layout only closes the popup.
        rollCallFinishOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Entry from the home list (showType 0); on success the row is marked punched and the adapter
     * refreshed.
     */
    public void showPopupWindowForNewHome(RollcallClass rollcallClass, NewHomeActicitiesListAdapter newHomeActicitiesListAdapter) {
        showType = 0;
        this.rollcallClass = rollcallClass;
        this.newHomeActicitiesListAdapter = newHomeActicitiesListAdapter;
        showPopupWindow(rollcallClass.getMyTeachingActivityID(), rollcallClass.getObjectID());
    }

    /**
     * Entry from the classroom task list (showType 1); on success the task fields and the adapter
     * are updated.
     */
    public void showPopupWindowForClassroom(TaskInfo taskInfo, ClassroomStuTaskAdapter classroomStuTaskAdapter) {
        showType = 1;
        this.taskInfo = taskInfo;
        this.classroomCourseAdapter = classroomStuTaskAdapter;
        showPopupWindow(taskInfo.getTeachingActivityID(), taskInfo.getBusinessID());
    }

    /**
     * Entry with plain IDs (showType 2); success or failure is reported through SignResult instead
     * of through an adapter.
     */
    public void showPopupWindowForSignAct(String myTeachingId, String busiesssId) {
        showType = 2;
        showPopupWindow(myTeachingId, busiesssId);
    }

    /**
     * Shows a loading dialog that the location failure branches or the getState4Stu callbacks
     * close. A latitude of 0 is taken to mean no fix has been made yet.
     */
    public void showPopupWindow(String myTeachingId, String busiesssId) {
        MLoadingDialog.show((FragmentActivity) activity);
        this.myTeachingId = myTeachingId;
        this.busiesssId = busiesssId;
        if (locationInfo.getLatitude() == 0) {
            locationService.registerListener(mListener);
            locationService.start();

            // Fallback after 10 * 1000 ms, that is ten seconds; the listener removes it when a
            // result arrives.
            handler.postDelayed(runnable, 10 * 1000);
        } else {
            handler.removeCallbacks(runnable);

            checkCanSign();
        }
    }

    //展示弹窗
    public void showPopupWindow(int timeRemaining, int isOk) {


        // Renders the ongoing state from the server's RollCallState. timeRemaining is compared
        // against elapsed seconds, and isOk is shown with an "m" suffix, or as a dash when it is
        // -1; for example, 35 becomes "35m". The input is cleared so that an earlier code does not
        // remain.
        rollCallOngoingLay.setVisibility(View.VISIBLE);
        rollCallFinishedLay.setVisibility(View.GONE);

        inputView.clearResult();
        String distance = isOk + "m";
        if (isOk == -1) {
            distance = "——";
        }

        distanceView.setText(distance);
        // Example: timeRemaining 125 shows "02′04″" on the first tick and switches to the failure
        // view once 125 seconds have elapsed.
        if (timeRemaining > 0) {
            timer = new Timer();
            final long begainTime = new Date().getTime();
            // This local Handler shadows the field. The TimerTask runs on the Timer thread and
            // only posts an empty message here, so the views are touched only on this handler's
            // thread.
            final Handler handler = new Handler(){//定义一个Handler，用于计时线程与UI间通讯
                public void handleMessage (Message msg) {

                    super.handleMessage(msg);
                    long tmp = 0;
                    // Remaining time is recomputed from elapsed wall-clock seconds on each tick
                    // instead of being decremented, so late ticks do not drift. Example:
                    // timeRemaining 125 with 3.4 s elapsed gives tmp 3 and remaining 122, which is
                    // reduced to 121 and shown as "02′01″".
                    long millis = new Date().getTime() - begainTime;
                    tmp = millis / 1000;
                    long remaining = timeRemaining - tmp;
                    if (remaining > 0) {
                        remaining--;
                        long minutes = remaining / 60;
                        long seconds = remaining % 60;

                        String minute = "";
                        String second = "";
                        if (minutes > 9) {
                            minute = String.valueOf(minutes);
                        } else {
                            minute = "0" + minutes;
                        }
                        if (seconds > 9) {
                            second = String.valueOf(seconds);
                        } else {
                            second = "0" + seconds;
                        }
                        String text = minute + "′" + second + "″ 后签到结束";
                        SpannableString spannableString = new SpannableString(text);
                        // Only the minute and second part is coloured; the span length is computed
                        // from the same strings, so it also fits minutes above 99.
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6A00")),0, (minute+"′"+second+"″").length(), spannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                        countDownView.setText(spannableString);
                    } else {
                        // Once the elapsed seconds reach timeRemaining, the timer stops and the
                        // finished layout shows failure without contacting the server.
                        if(timer != null) {
                            timer.cancel();
                        }

                        countDownView.setText("");
                        rollCallOngoingLay.setVisibility(View.GONE);
                        rollCallFinishedLay.setVisibility(View.VISIBLE);
                        rollCallFinishIcon.setBackground(activity.getResources().getDrawable(R.drawable.roll_call_fail_icon));
                        rollCallFinishText.setText("签到失败");
                        rollCallFinishText.setTextColor(Color.parseColor("#161C25"));
                    }
                }
            };

            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();

                    handler.sendMessage(message);
                }
            };
            // The first tick runs at once, then one tick every second.
            timer.schedule(task, 0, 1000);
        } else {
            // With no time left the countdown is blank, but the input stays available.
            countDownView.setText("");
        }
        // Anchors the popup at the bottom of the activity's activity_material_design view; an
        // exception from showAtLocation is caught and ignored, in which case the popup does not
        // appear.
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, this);
        final ViewGroup contentView = (ViewGroup) activity.findViewById(R.id.activity_material_design);
        try {
            showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }catch (Exception e){

        }
    }

    /**
     * Cancelling here stops ticks that would otherwise keep updating views after the popup closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(timer != null) {
            timer.cancel();
        }
    }

    /**
     * Submits the typed code with phone info and the cached coordinates; PointX carries latitude
     * and PointY longitude, the same mapping getState4Stu uses. The loading dialog closes in
     * either callback.
     */
    public void modifyRollCallDetailsTrueForStudent(RollCallState rollCallState, String num) {
        MLoadingDialog.show((FragmentActivity) activity, false);
        JSONObject param = new JSONObject();
        param.put("ObjectID", rollCallState.getObjectID());
        param.put("PhoneID", phoneInfo.getPhoneID());
        param.put("PhoneBrand", phoneInfo.getPhoneBrand());
        param.put("System", phoneInfo.getSystem());
        param.put("PointX", locationInfo.getLatitude());
        param.put("PointY", locationInfo.getLongitude());
        param.put("PointZ", locationInfo.getHeight());
        param.put("Code", num);
        param.put("StuID", MyAccount.getAccount().getUserID());
        param.put("RollCallID", rollCallState.getRollCallID());
        param.put("StuName", MyAccount.getAccount().getName());

        DebugLog.e(param.toJSONString());
        MyOkHttpUtils
                .post(param.toJSONString(), new API().TeachingRollCallModifyRollCallDetailsTrueForStudent)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MLoadingDialog.dismiss();
                        TSUtil.showShort("请求失败,请重新尝试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JsonResp jsonresp = JSONObject.parseObject(response, new TypeReference<JsonResp<String>>() {
                        });
                        MLoadingDialog.dismiss();
                        // Result 0 means success; 1 means a rejected sign-in whose Msg becomes the
                        // tip; 2 is handed to HttpUtils.outTokenLogin; any other value produces a
                        // toast.
                        switch (jsonresp.Result) {
                            case 0:
                                rollCallOngoingLay.setVisibility(View.GONE);
                                rollCallFinishedLay.setVisibility(View.VISIBLE);
                                rollCallFinishIcon.setBackground(activity.getResources().getDrawable(R.drawable.roll_call_success_icon));
                                rollCallFinishText.setText("签到成功");
                                rollCallFinishText.setTextColor(Color.parseColor("#448BFF"));
                                // One of the wisdoms strings is picked at random as the success
                                // tip.
                                int index = new Random().nextInt(wisdoms.length);
                                String wisdom = wisdoms[index];
                                rollCallFinishTip.setText(wisdom);
                                // Which caller state is updated depends on showType, set by the
                                // entry method; types 0 and 1 rely on the list item and adapter
                                // passed to that method.
                                if(showType == 0){
                                    rollcallClass.setIsPunch(true);
                                    newHomeActicitiesListAdapter.notifyDataSetChanged();
                                }
                                else if(showType == 1){
                                    taskInfo.setStateDetail(2);
                                    taskInfo.setExp(1);
                                    classroomCourseAdapter.notifyDataSetChanged();
                                }else{
                                    if(signResult!=null)
                                    signResult.signed(true);
                                }

                                break;
                            case 1:
                                rollCallOngoingLay.setVisibility(View.GONE);
                                rollCallFinishedLay.setVisibility(View.VISIBLE);
                                rollCallFinishIcon.setBackground(activity.getResources().getDrawable(R.drawable.roll_call_fail_icon));
                                rollCallFinishText.setText("签到失败");
                                rollCallFinishText.setTextColor(Color.parseColor("#161C25"));
                                rollCallFinishTip.setText(jsonresp.Msg);
                                if(showType == 0){


                                }
                                else if(showType == 1){
                                    // When the server message contains "已签到", the classroom
                                    // fragment is told to refresh; if no adapter is held, the
                                    // early return also skips the timer cancel below.
                                    if(jsonresp.Msg.contains("已签到")){
                                        if(classroomCourseAdapter == null){
                                            return;
                                        }
                                        classroomCourseAdapter.mFragment.refreshViewCallback(1,"重复");
                                    }
                                }else{
                                    // For showType 2 the server message is toasted and SignResult
                                    // receives false, but only when a callback is set.
                                    if(signResult!=null){
                                        TSUtil.showShort(jsonresp.Msg);
                                        signResult.signed(false);
                                    }
                                }

                                break;
                    case 2:
                        HttpUtils.outTokenLogin(2, jsonresp.Msg);
                        break;
                    default:
                        TSUtil.showShort(jsonresp.Msg);
                        break;
            }
                // Stops the countdown after any reply that reaches this point, so the timer's
                // failure view cannot replace the server's result.
                if(timer != null) {
                    timer.cancel();
                }
            }
        });
    }

    /**
     * Single step between locating and the state request; each location outcome that proceeds goes
     * through here.
     */
    private void checkCanSign() {
        getState4Stu();
    }

    /**
     * Asks for the student's roll-call state for the stored IDs and coordinates. Only a Result 0
     * reply opens the popup: Data is parsed as a RollCallState, and its remaining time and
     * distance are passed on.
     */
    public void getState4Stu() {
        JSONObject param = new JSONObject();
        param.put("MyTeachingID", myTeachingId);
        param.put("BusinessID", busiesssId);
        param.put("PointX", isNotGetLocation == true ? "0" : locationInfo.getLatitude());
        param.put("PointY", isNotGetLocation == true ? "0" : locationInfo.getLongitude());
        DebugLog.e(param.toJSONString());
        MyOkHttpUtils.post(param.toJSONString(), new API().TEACHINGROLLCALLGETROLLCALLBYSTU).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                isNotGetLocation = false;
                MLoadingDialog.dismiss();
                TSUtil.showShort("请求失败,请重新尝试");
            }

            @Override
            public void onResponse(String response, int id) {
                JsonResp jsonresp = JSONObject.parseObject(response, new TypeReference<JsonResp<String>>() {
                });
                MLoadingDialog.dismiss();
                isNotGetLocation = false;
                switch (jsonresp.Result) {
                    case 0:
                        // Kept in the field because the later code submission reads its ObjectID
                        // and RollCallID.
                        rollCallState = JSONObject.parseObject((String) jsonresp.Data, RollCallState.class);

                        //弹窗

                        showPopupWindow(rollCallState.getTimeRemaining(), rollCallState.getDistance());

                        break;
                    case 2:
                        HttpUtils.outTokenLogin(2, jsonresp.Msg);
                        break;
                    default:
                        TSUtil.showShort(jsonresp.Msg);
                        break;
                }
            }
        });
    }

    /**
     * Registers the callback used for showType 2 replies.
     */
    public void setTest(SignResult signResult) {
        this.signResult = signResult;
    }

    /**
     * Receives true after a successful sign-in and false after a rejected one.
     */
    public interface SignResult{
        void signed(Boolean isSign);
    }

    /**
     * Ten tips shown after success; the random index is drawn from wisdoms.length, so it stays in
     * range for any length.
     */
    String[] wisdoms = new String[]{
            "人的天职在勇于探索真理。 ——哥白尼", "如果是玫瑰，它总会开花的。——歌德",
            "生活便是寻求新的知识。——门捷列夫", "书籍是巨大的力量。——列宁", "一日无书，百事荒芜。——陈寿",
            "友谊就是人生最大的愉快。——休莫", "不戚戚于贫贱，不汲汲于富贵。—— 陶渊明", "穷且益坚，不坠青云之志。—— 王勃",
            "理想的书籍是智慧的钥匙。——列夫·托尔斯泰", "过去属于死神，未来属于你自己。—— 雪莱"
    };
}

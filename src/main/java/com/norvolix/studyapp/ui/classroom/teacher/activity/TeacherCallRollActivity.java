/*
 * Runs the teacher's screen for starting a roll call for one class. It reads the class name, class
 * id and optional theme id from the launching Intent, fetches today's schedules, and shows a clock
 * that ticks every second and a random four-digit code. The start button's label doubles as its
 * state: "定位中" while locating, "重新定位" after a failed or zero-latitude fix, and "开始点名" when ready.
 * Location results reach setCallRollBtn through locationListenerCallBack, using locationInfo and
 * locationService from RollCallBaseActivity. Pressing start posts the location, code, time limit
 * and schedule, and on success opens the detail screen with the returned task id.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.Schedule;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaCallRollCode;
import com.norvolix.studyapp.ui.classroom.teacher.dialog.SelectSchedulePopupWindow;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.PermissionSetting;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TSUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 教师开始签到Activity
 */

public class TeacherCallRollActivity extends RollCallBaseActivity implements SelectSchedulePopupWindow.SelectSchedulePopWinLister {

    LinearLayout toolbarLeftLay;
    TextView toolbarLeftText;
    TextView toolbarTitle;
    LinearLayout toolbarRightLay;
    TextView callRollInfo, callRollTime, callRollScheduleName;
    ImageView callRollChangeSchedule, callRollRefershIcon;
    LinearLayout callRollRefershCodeLay, doubleTeacherShowLayout;
    TextView callRollCodeText1, callRollCodeText2, callRollCodeText3, callRollCodeText4;
    LinearLayout callRollStartBtn;
    TextView callRollStartBtnText;
    ImageView callRollStartBtnRefershingIcon;

    /**
     * Filled from Intent extras in iniViews; ThemeID stays null when the screen is opened through
     * the three-argument start.
     */
    String className;
    String classId, ThemeID;

    /**
     * Created in iniViews; its confirm action calls back into selectSchedulePopWinSureOnClick.
     */
    SelectSchedulePopupWindow selectSchedulePopupWindow; //选择节次的弹窗

    /**
     * Shown one character per text view and sent as "Code"; it is replaced each time the refresh
     * area is tapped.
     */
    String code;   //签到码

    /**
     * Created by upDateTime and cancelled in onDestroy, so its tasks stop posting clock ticks once
     * the screen is gone.
     */
    Timer timer;
    View parent;

    private OptionsPickerView optionsPickerView;
    TextView select_time_text;
    /**
     * chooseTime must stay equal to seconds.get(chooseIndex) as a string; the defaults, index 2
     * and "90", already match.
     */
    String chooseTime = "90";
    int chooseIndex = 2;
    /**
     * times and seconds are parallel lists read with the same index, so they must keep the same
     * length and order: index 6 is "5分钟" in one and 300 in the other.
     */
    static final List<String> times = Arrays.asList("30秒", "60秒", "90秒", "120秒", "180秒", "240秒", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟");
    static final List<Integer> seconds = Arrays.asList(30, 60, 90, 120, 180, 240, 300, 600, 900, 1200, 1500, 1800);

    /**
     * Opens the screen without a ThemeID extra, so ThemeID reads as null and is sent that way in
     * startRollCall.
     */
    public static void start(Activity activity, String className, String classId) {
        Intent intent = new Intent(activity, TeacherCallRollActivity.class);
        intent.putExtra("RollCallTaskClassName", className);
        intent.putExtra("RollCallTaskClassId", classId);
        activity.startActivity(intent);
    }

    /**
     * These extra keys must match the ones read back in iniViews.
     */
    public static void start(Activity activity, String className, String classId, String ThemeID) {
        Intent intent = new Intent(activity, TeacherCallRollActivity.class);
        intent.putExtra("RollCallTaskClassName", className);
        intent.putExtra("RollCallTaskClassId", classId);
        intent.putExtra("ThemeID", ThemeID);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_call_roll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * The extras are read first because the header uses className and GetScheduleList uses
     * classId. The code view and the clock are set up before any click listener is attached.
     */
    @Override
    public void iniViews() {
        className = getIntent().getStringExtra("RollCallTaskClassName");
        classId = getIntent().getStringExtra("RollCallTaskClassId");
        ThemeID = getIntent().getStringExtra("ThemeID");

        // Teacher types 1 and 2 show the double-teacher layout; every other type hides it.
        if (MyAccount.getAccount().getTeacherType() == 1 || MyAccount.getAccount().getTeacherType() == 2) {
            doubleTeacherShowLayout.setVisibility(View.VISIBLE);
        } else {
            doubleTeacherShowLayout.setVisibility(View.GONE);
        }

        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("点名");
        toolbarRightLay.setVisibility(View.GONE);

        callRollInfo.setText(className);

        // Asynchronous; the schedule label and the change icon are filled in later by its
        // callback.
        GetScheduleList();

        upDateTime();
        setCodeView();

        // Restores the duration used for the last successful roll call, so the label and
        // chooseTime open on the same choice.
        chooseIndex = getSelectTimeIndex();
        select_time_text.setText(times.get(chooseIndex));
        chooseTime = String.valueOf(seconds.get(chooseIndex));


        selectSchedulePopupWindow = new SelectSchedulePopupWindow(this, this::selectSchedulePopWinSureOnClick);

        toolbarLeftLay.setOnClickListener(view -> finish());

        callRollChangeSchedule.setOnClickListener(view -> {
            // The picker opens only when there are at least two schedules; with zero or one there
            // is nothing to choose between.
            if (scheduleList != null && scheduleList.size() > 1) {
                selectSchedulePopupWindow.showPopupWindow(parent, scheduleList);
            }
        });

        callRollRefershCodeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are blocked only while a new code is made; setCodeView is synchronous, so
                // clicks come back at once while the 500 ms spin plays on.
                callRollRefershCodeLay.setClickable(false);
                RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(500);
                animation.setFillAfter(true);
                callRollRefershIcon.startAnimation(animation);
                setCodeView();
                callRollRefershCodeLay.setClickable(true);
            }
        });

        // The button starts disabled and dimmed to 0.3 alpha until the first location result
        // reaches setCallRollBtn.
        callRollStartBtnRefershingIcon.setVisibility(View.GONE);
        callRollStartBtnText.setText("定位中");
        callRollStartBtn.setEnabled(false);
        callRollStartBtn.setAlpha(0.3f);
        callRollStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dispatched on the label text, so an empty label or "定位中" does nothing.
                if (!TextUtils.isEmpty(callRollStartBtnText.getText()) && !callRollStartBtnText.getText().toString().equals("定位中")) {
                    if (callRollStartBtnText.getText().toString().equals("重新定位")) {
                        // A positive count means at least one location permission is still
                        // missing, so the settings dialog is shown instead of locating again.
                        if (isPermission(TeacherCallRollActivity.this) > 0) {
                            showFinishTip(TeacherCallRollActivity.this);
                        } else {
                            locationService.start();
                        }
                    } else if (callRollStartBtnText.getText().toString().equals("开始点名")) {
                        // The label changes to "点名创建中", which matches neither branch, so further
                        // taps are ignored until setCallRollBtn restores the button.
                        startRollCall();
                        callRollStartBtn.setEnabled(false);
                        callRollStartBtn.setAlpha(0.3f);
                        callRollStartBtnRefershingIcon.setVisibility(View.VISIBLE);
                        callRollStartBtnText.setText("点名创建中");
                    }
                }
            }
        });

        // A latitude of 0 is how setCallRollBtn recognises "no fix", so this makes sure a new fix
        // is needed before "开始点名" can appear.
        if (locationInfo != null)
            locationInfo.setLatitude(0);

        // Asks for the missing permissions if any are absent; otherwise starts locating right
        // away.
        if (isPermission(this) > 0) {
            getPersimmions();
        } else {
            locationService.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On returning with request code 121 the permissions are checked again. If they are still
        // missing, a toast and the dialog appear again; if they are granted, locating starts.
        if (requestCode == 121) {
            if (isPermission(TeacherCallRollActivity.this) > 0) {
                TSUtil.showLong("定位权限开启失败");
                showFinishTip(TeacherCallRollActivity.this);
            } else {
                locationService.start();
            }
        }
    }

    /**
     * Only results with this request code are handled in onRequestPermissionsResult.
     */
    private final int SDK_PERMISSION_REQUEST = 127;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Locating is started whatever grantResults holds; the result then reaches setCallRollBtn
        // through locationListenerCallBack.
        if (requestCode == SDK_PERMISSION_REQUEST) {
            locationService.start();
        }
    }

    @Override
    public void locationListenerCallBack(boolean isSuccess) {
        // The base class handles the result first; then the button label is chosen from isSuccess
        // and the latitude.
        super.locationListenerCallBack(isSuccess);
        setCallRollBtn(isSuccess);
    }

    @Override
    public void onBackPressed() {
        // Sends the screen id, ppt id, page and animation page with "ReturnScreen" before closing.
        // super is not called, so finish does the closing.
        List<String> codes = new ArrayList<>();
        codes.add(SignA.screenID);
        codes.add(SignA.pptID);
        codes.add(SignA.numPptPage + "");
        codes.add(SignA.numPptPageAnimation + "");
        SignA.getSignAInstance().sendMsg(codes, "ReturnScreen");
        TeacherCallRollActivity.this.finish();
    }

    private void setTimeView() {
        // The Handler may tick before the views are bound; a null view is skipped instead of
        // failing.
        if (this.callRollTime == null)
            return;

        String minute;
        Calendar cal = Calendar.getInstance();
        // The minutes and seconds are padded to two digits while the hour is not, so 9 hours, 7
        // minutes and 5 seconds show as "9:07:05".
        if (cal.get(Calendar.MINUTE) < 10) {
            minute = "0" + cal.get(Calendar.MINUTE);
        } else {
            minute = "" + cal.get(Calendar.MINUTE);
        }

        String second;
        if (cal.get(Calendar.SECOND) < 10) {
            second = "0" + cal.get(Calendar.SECOND);
        } else {
            second = "" + cal.get(Calendar.SECOND);
        }

        // Calendar numbers Sunday as 1 and Saturday as 7, so the default branch covers Saturday.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        String weekDay = "";
        switch (dayOfWeek) {
            case 1:
                weekDay = "日";
                break;
            case 2:
                weekDay = "一";
                break;
            case 3:
                weekDay = "二";
                break;
            case 4:
                weekDay = "三";
                break;
            case 5:
                weekDay = "四";
                break;
            case 6:
                weekDay = "五";
                break;
            default:
                weekDay = "六";
        }

        String time = cal.get(Calendar.YEAR) + "年" + (cal.get(Calendar.MONTH) + 1) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日 周" + weekDay + "  "
                + cal.get(Calendar.HOUR_OF_DAY) + ":" + minute + ":" + second;
        this.callRollTime.setText(time);
    }

    /**
     * Built during field setup on the main thread, so this Handler uses the main looper and the
     * Timer thread's empty messages run setTimeView on the UI thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (TeacherCallRollActivity.this != null && !TeacherCallRollActivity.this.isFinishing())
                setTimeView();
            return false;
        }
    });

    /**
     * The first tick comes after one second and then one every second; each call makes a new
     * Timer, and only the one in the field is cancelled in onDestroy.
     */
    private void upDateTime() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                handler.sendMessage(message);
            }
        };
        timer.schedule(task, 1000, 1000);
    }

    private String getFourRandom() {
        try {
            // Picks a random entry from the preset table and uses it only if it is exactly four
            // characters long.
            int k = new Random().nextInt(TeaCallRollCode.normalCodeStr.length);
            if (TeaCallRollCode.normalCodeStr[k].length() == 4) {
                return TeaCallRollCode.normalCodeStr[k];
            } else {
                // Otherwise takes 0 to 9999 and left-pads it with zeros, so 42 becomes "0042".
                String random = new Random().nextInt(10000) + "";
                int length = random.length();
                if (length < 4) {
                    for (int i = 1; i <= 4 - length; i++) {
                        random = "0" + random;
                    }
                }
                return random;
            }
        } catch (Exception e) {
            // Any exception, such as nextInt throwing on an empty table, gives "0000", so the
            // caller still gets four characters.
            return "0000";
        }
    }

    private void setCodeView() {
        // The four substring calls need at least four characters, and each branch of getFourRandom
        // returns exactly four.
        code = getFourRandom();
        callRollCodeText1.setText(code.substring(0, 1));
        callRollCodeText2.setText(code.substring(1, 2));
        callRollCodeText3.setText(code.substring(2, 3));
        callRollCodeText4.setText(code.substring(3, 4));
    }

    private String getDate() {
        // StartDate takes this "yyyy/MM/dd" string of the current day, so only today's schedules
        // are requested.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        return format.format(date);
    }


    /**
     * Starts out as an empty list so the size check in the change-schedule click works before the
     * response arrives; the response then replaces it.
     */
    List<Schedule> scheduleList = new ArrayList<>();
    /**
     * Stays null until a schedule is loaded or picked; startRollCall puts an empty placeholder in
     * its place if it is still null.
     */
    Schedule schedule;

    /**
     * 获取当天所有节次
     */
    public void GetScheduleList() {
        showProgressLoading(this);
        JSONObject object = new JSONObject();
        object.put("ClassIDs", classId);
        object.put("TeacherID", MyAccount.getAccount().getUserID());
        object.put("StartDate", getDate());
        MyOkHttpUtils.post(object.toJSONString(), new API().TEACHINGROLLCALLGETSCHEDULELIST).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message) {
                if (TeacherCallRollActivity.this == null || TeacherCallRollActivity.this.isFinishing())
                    return;
                if (data != null) {
                    // The parsed list replaces the initial empty one and is later handed to the
                    // selection popup.
                    scheduleList = JSONArray.parseArray(data, Schedule.class);
                    if (scheduleList.size() != 0) {
                        if (scheduleList.size() == 1) {
                            schedule = scheduleList.get(0);
                            String classNum = "（第" + scheduleList.get(0).getClassNum() + "节）";
                            callRollScheduleName.setText(scheduleList.get(0).getName() + classNum);
                            callRollChangeSchedule.setVisibility(View.GONE);
                        } else {
                            schedule = scheduleList.get(0);
                            String classNum = "（第" + scheduleList.get(0).getClassNum() + "节）";
                            callRollScheduleName.setText(scheduleList.get(0).getName() + classNum);
                            callRollChangeSchedule.setVisibility(View.VISIBLE);
                        }
                    } else {
                        callRollScheduleName.setVisibility(View.GONE);
                        callRollChangeSchedule.setVisibility(View.GONE);
                    }
                } else {
                    callRollScheduleName.setVisibility(View.GONE);
                    callRollChangeSchedule.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (TeacherCallRollActivity.this == null || TeacherCallRollActivity.this.isFinishing())
                    return;
                dismissProgressLoading();
            }
        });
    }

    @Override
    public void selectSchedulePopWinSureOnClick(Schedule schedule) {
        this.schedule = schedule;
        String classNum = "（第" + schedule.getClassNum() + "节）";
        callRollScheduleName.setText(schedule.getName() + classNum);
        callRollChangeSchedule.setVisibility(View.VISIBLE);
    }

    /**
     * Called after location results and server replies; it re-enables and restyles the button. A
     * latitude of exactly 0 counts as no fix even when isSuccess is true, which gives "重新定位".
     */
    public void setCallRollBtn(boolean isSuccess) {
        if (callRollStartBtn == null)
            return;
        callRollStartBtn.setBackground(getResources().getDrawable(R.drawable.oval_gradient_bg_new_home_single_ok_btn));
        callRollStartBtn.setEnabled(true);
        callRollStartBtnRefershingIcon.setVisibility(View.GONE);
        callRollStartBtn.setAlpha(1.0f);
        if (isSuccess) {
            if (locationInfo.getLatitude() == 0) {
                callRollStartBtnText.setText("重新定位");
            } else {
                callRollStartBtnText.setText("开始点名");
            }
        } else {
            callRollStartBtnText.setText("重新定位");
        }
    }

    /**
     * 开始签到
     */
    private void startRollCall() {
        // With no schedule, a placeholder with an empty ObjectID and name lets the request be
        // built anyway.
        if (schedule == null) {
            schedule = new Schedule();
            schedule.setObjectID("");
            schedule.setName("");
        }
        showProgressLoading(this);
        JSONObject object = new JSONObject();
        object.put("TeacherID", MyAccount.getAccount().getUserID());
        object.put("ClassIDs", classId);
        object.put("TeacherName", MyAccount.getAccount().getName());
        // Latitude goes in PointX, longitude in PointY and height in PointZ, each as a string.
        object.put("PointX", locationInfo.getLatitude() + "");
        object.put("PointY", locationInfo.getLongitude() + "");
        object.put("PointZ", locationInfo.getHeight() + "");
        // A number of seconds taken from the seconds list, such as "90" for index 2.
        object.put("LimitTime", chooseTime);  //点名有效时长
        object.put("Code", code);
        object.put("NodeName", "0");
        object.put("ScheduleID", schedule.getObjectID());
        object.put("ScheduleName", schedule.getName());
        object.put("ClassName", className);
        object.put("ThemeID", ThemeID);

        DebugLog.e(object.toJSONString());
        // Uses a plain StringCallback, so the reply is parsed and its result code handled here.
        MyOkHttpUtils.post(object.toJSONString(), new API().TEACHINGROLLCALLSTARTROLLCALL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // After a network failure the button returns to "开始点名" or "重新定位",
                        // depending on the stored latitude.
                        setCallRollBtn(true);
                        TSUtil.showShort("请求失败,请重新尝试");
                        dismissProgressLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissProgressLoading();
                        MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        // Result 0 is success, 2 goes to HttpUtils.outTokenLogin, and 1 or any
                        // other value shows the server message; every branch restores the button.
                        switch (myHttpMessage.getResult()) {
                            case 0:
                                // The duration index is saved only after a successful start, so a
                                // failed attempt does not change the next default.
                                saveSelectTime(chooseIndex);
                                // On success the data field is cast to String and taken as the new
                                // task id.
                                String taskID = (String) myHttpMessage.getData();
                                //投屏打开手签页
                                if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                                    List<String> codes = new ArrayList<>();
                                    codes.add("21");
                                    codes.add(SignA.screenID);
                                    codes.add("");
                                    codes.add(taskID);
                                    codes.add("");

                                    SignA.getSignAInstance().sendMsg(codes, "OpenOperate");
                                }
                                setCallRollBtn(true);
                                // This screen closes and the detail screen opens with the task id,
                                // the class name, true, 0 and an empty string.
                                finish();
                                NewTeacherCallRollDetailActivity.start(TeacherCallRollActivity.this, taskID, className,true, 0, "");
                                break;
                            case 1:
                                setCallRollBtn(true);
                                TSUtil.showShort(myHttpMessage.getMsg());
                                break;
                            case 2:
                                setCallRollBtn(true);
                                HttpUtils.outTokenLogin(2, myHttpMessage.getMsg());
                                break;
                            default:
                                setCallRollBtn(true);
                                TSUtil.showShort(myHttpMessage.getMsg());
                                break;
                        }
                    }
                });
    }

    public void showFinishTip(Activity act) {
        // Cancel dismisses the dialog and leaves the button on "重新定位"; confirm dismisses it and
        // calls PermissionSetting.start.
        AlertDialog.Builder builder = new AlertDialog.Builder(act, R.style.AlertDialogWithBackground);
        View dialog_view = LayoutInflater.from(act).inflate(R.layout.dialog_location, null);
        dialog_view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        builder.setView(dialog_view);
        AlertDialog dialog = builder.create();
        dialog.show();
        TextView content = dialog_view.findViewById(R.id.dialog_content);
        TextView cancel = dialog_view.findViewById(R.id.dialog_cancel);
        TextView sure = dialog_view.findViewById(R.id.dialog_sure);
        TextView dialog_title = dialog_view.findViewById(R.id.dialog_title);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            setCallRollBtn(false);
        });

        sure.setOnClickListener(v -> {
            dialog.dismiss();
            PermissionSetting.start(act, false);
        });
    }

    private String permissionInfo;

    /**
     * Returns how many location permissions are missing, from 0 to 2. Below Android 6.0 (API 23)
     * no runtime check is made and the result is 0.
     */
    public int isPermission(Activity act) {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (act.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (act.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
        return permissions.size();
    }

    /**
     * Stores the list index, not the seconds, under "index" in the "CallRollTime" preferences;
     * commit writes it synchronously.
     */
    public void saveSelectTime(int time) {
        SharedPreferences preference = this.getSharedPreferences("CallRollTime", MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putInt("index", time);
        editor.commit();
    }

    /**
     * Falls back to index 2 ("90秒") when nothing is saved. A stored value is used as a list index,
     * so it must stay within the range of times.
     */
    public int getSelectTimeIndex() {
        SharedPreferences preference = this.getSharedPreferences("CallRollTime", MODE_PRIVATE);
        return preference.getInt("index", 2);
    }

    /**
     * The durations are the middle of three picker columns, with empty outer columns, so the
     * selection arrives as option2 and the starting position is set through the middle argument of
     * setSelectOptions.
     */
    private void showTimePicker() {
        //选项选择器
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Updates chooseTime, chooseIndex and the label from one index, which keeps the
                // two parallel lists in step.
                chooseTime = seconds.get(option2).toString();
                chooseIndex = option2;
                select_time_text.setText(times.get(option2));
            }
        }).setLayoutRes(R.layout.pickerview_discuss_time_options, v -> {
            final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
            final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
            final TextView tvTitle = (TextView) v.findViewById(R.id.tv_picker_title);
            tvTitle.setText("设置点名有效时长");

            tvFinish.setOnClickListener(view -> {
                // returnData fires onOptionsSelect with the current wheel position; cancel closes
                // the picker without changing the choice.
                optionsPickerView.returnData();
                optionsPickerView.dismiss();
            });
            tvCancel.setOnClickListener(view -> {
                optionsPickerView.dismiss();
            });
        })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorCenter(getResources().getColor(R.color.Text_Blue_8))
                .setTextColorOut(getResources().getColor(R.color.picker_item_color))
                .setContentTextSize(24)
                .setDividerColor(getResources().getColor(R.color.white))
                .setLineSpacingMultiplier(2)
                .build();
        optionsPickerView.setSelectOptions(0, chooseIndex, 0);
        optionsPickerView.setNPicker(new ArrayList<>(), times, new ArrayList<>());

        //弹出选择器
        optionsPickerView.show();
    }

    /**
     * Takes a View so it can serve as a click handler; it builds a new picker on each call.
     */
    public void selectTime(View view) {
        showTimePicker();
    }
}

/*
 * Lets a teacher start a roll call for one schedule. It shows a random four-digit code, the
 * classes attached to the schedule and a choice of time limit, then posts these with the device's
 * location to the server. onCreate reads the schedule from the intent, draws a code, requests the
 * class list and starts location updates; the location listener fills locationInfo and stops the
 * service once a GPS or network fix arrives. Tapping the start button sends StartRollCall with the
 * current code, duration and location, and on success opens the details screen for the returned
 * id. Location updates stop in onStop and restart in onRestart, and onDestroy cancels requests
 * tagged with this activity.
 */
package com.norvolix.studyapp.ui.rollCall.newRC;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.MyLocation;
import com.norvolix.studyapp.bean.PhoneInfo;
import com.norvolix.studyapp.bean.Schedule;
import com.norvolix.studyapp.bean.ScheduleClassRelation;
import com.norvolix.studyapp.service.LocationService;
import com.norvolix.studyapp.ui.rollCall.details.RCDtailsActivity;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;

public class CreateRCActivity extends BaseActivity {
    /**
     * Set once in onCreate from the intent; its id and name go into the requests.
     */
    Schedule schedule;
    Context context;
    @BindView(R.id.refresh)
    LinearLayout refresh;
    @BindView(R.id.rcClass)
    ListView rcClass;

    private LocationService locationService;
    MyLocation locationInfo;
    PhoneInfo phoneInfo;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.num3)
    TextView num3;
    @BindView(R.id.num4)
    TextView num4;
    @BindView(R.id.pswinputview)
    LinearLayout pswinputview;
    @BindView(R.id.refresh_icon)
    ImageView refreshIcon;
    @BindView(R.id.radioButton30)
    RadioButton radioButton30;
    @BindView(R.id.radioButton60)
    RadioButton radioButton60;
    @BindView(R.id.radioButton90)
    RadioButton radioButton90;
    @BindView(R.id.RadioGroup)
    RadioGroup radioGroupChecked;
    @BindView(R.id.temptips)
    TextView temptips;
    @BindView(R.id.startRollCall)
    TextView rollCall;
    @BindView(R.id.rcbutton)
    CardView rcbutton;


    ClassAdapter adapter;

    //默认60秒
    int duration = 60;
    /**
     * The four-digit string, zero-padded, that is sent as Code; it is replaced on every refresh
     * tap.
     */
    String code;

    /**
     * Any message delivered to this handler submits the roll call.
     */
    Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            submitRollCall();
            return false;
        }
    });

    /**
     * The schedule is wrapped in a Bundle under key schedule, and that Bundle is stored as the
     * extra schedule. onCreate unwraps both levels, so the keys must stay in step.
     */
    public static void start(Context context, Schedule schedule) {
        Intent intent = new Intent(context, CreateRCActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable("schedule", schedule);
        intent.putExtra("schedule", extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This throws if the activity starts without the nested schedule extra, so it should only
        // be launched through start.
        schedule = getIntent().getExtras().getBundle("schedule").getParcelable("schedule");
        context = this;
        // Views must be bound before setCode writes to num1 through num4, so setContentView and
        // bind come first.
        setContentView(R.layout.rc_creat);
        ButterKnife.bind(this);
        initTarView();
        //获取当前位置信息
        initLocation();
        //初始化这次随机数
        setCode();
        //初始化班级名字
        showClassList();
        //获取位置信息
        initLocation();
        locationService.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are set in onResume, so they are attached again, replacing the earlier ones,
        // each time the screen comes back.
        setListen();
    }

    private void initTarView() {
        setTitle("开始点名", R.color.white);
        setBackBtn();
        setLeftIconBack();

        // New holders for this screen; only the location listener writes locationInfo, and
        // submitRollCall reads it.
        phoneInfo = new PhoneInfo();
        locationInfo = new MyLocation();
    }

    private void initLocation() {
        //百度定位SDK
        locationService = ((MyApplication) getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        //通过LocationClientOption设置LocationClient相关参数
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    //初始化这个4位随机数。
    private void setCode() {
        // Example: a draw of 427 gives code 0427, which shows the digits 0, 4, 2 and 7, each in
        // the colour at that index in colors.
        code = getFourRandom();
        ArrayList<String> nums = getNums(code);
        num1.setText(nums.get(0));
        num2.setText(nums.get(1));
        num3.setText(nums.get(2));
        num4.setText(nums.get(3));
        //设置颜色
        num1.setTextColor(ContextCompat.getColor(this, colors[Integer.valueOf(nums.get(0))]));
        num2.setTextColor(ContextCompat.getColor(this, colors[Integer.valueOf(nums.get(1))]));
        num3.setTextColor(ContextCompat.getColor(this, colors[Integer.valueOf(nums.get(2))]));
        num4.setTextColor(ContextCompat.getColor(this, colors[Integer.valueOf(nums.get(3))]));
    }

    // 数字0-9对应的颜色资源
    int[] colors = {R.color.Text_Blue, R.color.Text_RedBean, R.color.Text_Green, R.color.color_orange, R.color.Title_Colletion, R.color.blue, R.color.color_c51, R.color.Title_Livetele, R.color.Text_select, R.color.Text_normal};

    //检查字符串，然后如果小于4位就补全4位。
    private String getFourRandom() {
        Random rand = new Random();
        // nextInt(10000) yields 0 to 9999, which has one to four digits.
        String fourRandom = rand.nextInt(10000) + "";
        int randLength = fourRandom.length();
        // Zeros are added in front until the string has four characters; for 42, randLength is 2,
        // the loop runs for i = 1 and 2, and the result is 0042.
        if (randLength < 4) {
            for (int i = 1; i <= 4 - randLength; i++)
                fourRandom = "0" + fourRandom;
        }
        return fourRandom;
    }

    //获得数字
    private ArrayList<String> getNums(String s) {
        ArrayList<String> nums = new ArrayList<>();
        // Parsing drops the leading zeros again, but the arithmetic still yields four digits: for
        // 0427, the value 427 gives 427/1000 = 0, 427/100%10 = 4, 427%100/10 = 2 and 427%10 = 7.
        Integer i = Integer.valueOf(s);
        int num1 = (i / 1000);
        int num2 = ((i / 100) % 10);
        int num3 = ((i % 100) / 10);
        int num4 = ((i % 1000) % 100 % 10);
        nums.add(num1 + "");
        nums.add(num2 + "");
        nums.add(num3 + "");
        nums.add(num4 + "");
        return nums;
    }

    /**
     * 定位SDK监听函数
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null results and server errors are ignored, as is any type other than GPS or
            // network; in those cases the service keeps running.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                // A GPS fix also dismisses the loading dialog; both fix types stop the service, so
                // the stored position is the first fix of type GPS or network received after the
                // service last started.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {//GPS定位结果
                    MyLoadingDialog.getInstance().dismiss();
                    locationInfo.setLatitude(location.getLatitude());
                    locationInfo.setLontitude(location.getLongitude());
                    locationService.stop();
                    locationInfo.setHeight(location.getAltitude());
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {//网络定位结果
                    //关闭定位
                    locationService.stop();
                    try {
                        locationInfo.setLontitude(location.getLongitude());
                        locationInfo.setLatitude(location.getLatitude());
                        locationInfo.setHeight(location.getAltitude());
                    } catch (Exception e) {
                        e.printStackTrace();
                        TSUtil.showShort("\u83b7\u53d6\u5b9a\u4f4d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                }
            }
        }
    };

    //监听点击动作
    private void setListen() {
        //刷新点击监听。
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置不可点击
                refresh.setClickable(false);
                // Spins the refresh icon one full turn about its own centre over 500 ms;
                // setFillAfter keeps it at the final angle.
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(500);
                rotateAnimation.setFillAfter(true);
                refreshIcon.startAnimation(rotateAnimation);
                // Draws and shows a new code, and only this new code is sent afterwards.
                setCode();
                //设置可点击
                refresh.setClickable(true);
            }
        });
        radioGroupChecked.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // duration follows the checked button (30, 60 or 90) and stays 60 until another is
                // checked. The checked button's text turns white, and the other two take
                // Text_Tint.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.radioButton30:
                        duration = 30;
                        radioButton30.setTextColor(Color.WHITE);
                        radioButton60.setTextColor(ContextCompat.getColor(context, R.color.Text_Tint));
                        radioButton90.setTextColor(ContextCompat.getColor(context, R.color.Text_Tint));
                        break;
                    case R.id.radioButton60:
                        duration = 60;
                        radioButton30.setTextColor(ContextCompat.getColor(context, R.color.Text_Tint));
                        radioButton60.setTextColor(Color.WHITE);
                        radioButton90.setTextColor(ContextCompat.getColor(context, R.color.Text_Tint));
                        break;
                    case R.id.radioButton90:
                        duration = 90;
                        radioButton30.setTextColor(ContextCompat.getColor(context, R.color.Text_Tint));
                        radioButton60.setTextColor(ContextCompat.getColor(context, R.color.Text_Tint));
                        radioButton90.setTextColor(Color.WHITE);
                        break;
                }
            }
        });
        rollCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled and greyed before sending, so a second tap cannot start
                // another request; both callbacks restore it, unless the call was cancelled.
                rollCall.setClickable(false);
                rcbutton.setCardBackgroundColor(Color.GRAY);
                submitRollCall();
            }
        });
    }

    //显示班级列表
    private void showClassList() {
        // Posts the token and schedule id, and fills the list with the parsed classes.
        OkHttpUtils.post()
                .url("https://push.server.example:60002/api/RollCall/GetClassBySchedule")
                .tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ScheduleID", schedule.getObjectID())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Cancelled calls, such as those cancelled by tag in onDestroy, end
                        // silently.
                        if (call.isCanceled()) return;
                        HttpUtils.hasNetWork(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        List<ScheduleClassRelation> scheduleClassRelationList = ScheduleClassRelation.getScheduleClassRelationList(response);
                        // When parsing returns null, the ListView gets no adapter.
                        if (scheduleClassRelationList != null) {
                            adapter = new ClassAdapter(scheduleClassRelationList);
                            rcClass.setAdapter(adapter);
                        }
                    }
                });
    }

    //提交开启点名请求
    private void submitRollCall() {
        // The user cannot dismiss the dialog while the request runs; the callbacks close it.
        MyLoadingDialog.getInstance().show(this, "点名创建中");
        MyLoadingDialog.getInstance().canCancel(false);
        // Location is sent as PointX for longitude, PointY for latitude and PointZ for height,
        // read from locationInfo at this moment; the request does not wait for a fix. LimitTime is
        // the selected duration, and Code is the four-digit string shown on screen.
        OkHttpUtils.post()
                .url("https://push.server.example:60002/api/RollCall/StartRollCall")
                .tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ScheduleID", schedule.getObjectID())
                .addParams("ScheduleName", schedule.getName())
                .addParams("TeacherID", MyAccount.getAccount().getUserID())
                .addParams("TeacherName", MyAccount.getAccount().getName())
                .addParams("PointX", locationInfo.getLontitude() + "")
                .addParams("PointY", locationInfo.getLatitude() + "")
                .addParams("PointZ", locationInfo.getHeight() + "")
                .addParams("LimitTime", duration + "")
                .addParams("Code", code)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        HttpUtils.hasNetWork(context, e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                        rollCall.setClickable(true);
                        rcbutton.setCardBackgroundColor(ContextCompat.getColor(CreateRCActivity.this,R.color.statusBarColor));
                        MyLoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A result of 0 means success, and the data then holds the new roll call's
                        // id as a String.
                        MyHttpMessage httpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        if (httpMessage.getResult() == 0) {
                            TSUtil.showShort("创建点名成功");
                            String randID = (String) httpMessage.getData();
                            // This screen finishes before the details screen for that id opens, so
                            // going back does not return here.
                            finish();
                            RCDtailsActivity.start(context, randID, true);
                        } else {
                            TSUtil.showShort(httpMessage.getMessage() + ",请稍后重试");
                        }
                        // The dialog and button are reset on both outcomes.
                        MyLoadingDialog.getInstance().dismiss();
                        rollCall.setClickable(true);
                        rcbutton.setCardBackgroundColor(ContextCompat.getColor(CreateRCActivity.this,R.color.statusBarColor));
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolsBar() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Updates stop and the listener is removed whenever the screen leaves view; onRestart
        // registers and starts them again.
        stopLocationLister();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initLocation();
        locationService.start();
    }

    /**
     * Stops updates and removes this screen's listener; both onStop and onDestroy call it.
     */
    private void stopLocationLister(){
        locationService.stop();
        locationService.unregisterListener(mListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLocationLister();
        // Cancels the class-list and roll-call requests still tagged with this activity; their
        // onError returns early for cancelled calls.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}

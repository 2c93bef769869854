/*
 * Shows a full-screen bottom popup listing classes parsed from a JSON array, and when one is
 * picked, connects that class to a screen session. Control runs from initPop through the adapter's
 * click callback into connectScreen. connectScreen either stops at a prompt when SignA already
 * holds a screen ID, or obtains the SignA instance and polls SignA.conState with a timer through
 * refreshCode. Each tick goes through MyHandler, which waits for the connection and then calls
 * QrThrowingScreen; that request fills SignA's static screen fields and opens
 * ConnectSuccessActivity. The timer field is shared by refreshCode, MyHandler and destroyPop.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.ChatInfo;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;
import com.norvolix.studyapp.ui.classroom.activity.ConnectSuccessActivity;
import com.norvolix.studyapp.ui.classroom.adapter.ScanClassAdapter;
import com.norvolix.studyapp.ui.classroom.bean.ScreenGetInfo;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.classroom.utils.TipDialog;
import com.norvolix.studyapp.ui.home.bean.ScanClassInfo;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.Toasts;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 扫码选班
 */
public class ScanClassPop {
    private FragmentActivity mActivity;
    private String data;
    private static final String TAG = "ScanClassPop";
    private PopupWindow popupWindow;
    SignA signA;
    /**
     * The adapter callback fills ClassID, ClassName and TeacherName before connectScreen runs, and
     * MyHandler and QrThrowingScreen read them later, once the connection is up.
     */
    String ClassID="";
    String ClassName="";
    String ObjectID="";
    String ClientID="";
    String TeacherName="";
    ScreenGetInfo info;
    /**
     * Created by refreshCode; each cancel also sets it back to null, so null means no poll is
     * running.
     */
    Timer timer ;
    public ScanClassPop(FragmentActivity mActivity, String data, int layoutId,String ClientID) {

        this.mActivity = mActivity;
        this.data = data;
        this.ClientID=ClientID;
        // With an empty ClientID no popup is built and popupWindow stays null, which is why
        // dismissPop checks for null.
        if (TextUtils.isEmpty(ClientID)) {
            return;
        }
        initPop(data,layoutId);

    }

    private void initPop(String data, int layoutId) {

        View pop_view = LayoutInflater.from(mActivity).inflate(R.layout.pop_class_scan, null);
        popupWindow = new PopupWindow(pop_view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        //设置覆盖状态栏
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true,popupWindow);
        popupWindow.setContentView(pop_view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        popupWindow.setAnimationStyle(R.style.BottomPopupAnimation);
        popupWindow.setClippingEnabled(true);

        // Every dismissal, whether from the cancel row, an outside touch or dismissPop, goes
        // through destroyPop and cancels any running poll timer.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                destroyPop();
            }
        });
        //初始化View
        LinearLayout cancel_ll = pop_view.findViewById(R.id.cancel_ll);
        RecyclerView rv = pop_view.findViewById(R.id.rv);
        TextView scan_tip = pop_view.findViewById(R.id.scan_tip);
        //取消
        cancel_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        //begin recyclerView initData
        List<ScanClassInfo> infos = JSONArray.parseArray(data, ScanClassInfo.class);
        // With an empty list the window is shown with the tip and the list setup is skipped.
        if (infos.size() == 0) {
            scan_tip.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            scan_tip.setText("暂无课程");
            // The view inflated from layoutId serves only as the parent argument for
            // showAtLocation; the window sits at the bottom with no offset.
            View contentView = LayoutInflater.from(mActivity).inflate(layoutId, null);
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            return;
        }

        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(mActivity);
        ScanClassAdapter scanClassAdapter = new ScanClassAdapter(infos, mActivity);
        rv.setLayoutManager(myLinearLayoutManager);
        rv.setAdapter(scanClassAdapter);
        scanClassAdapter.setClassScreenClick(new ScanClassAdapter.ClassScreenClick() {
            @Override
            public void destroy(String classId, String teacherName,String className,boolean connectNew) {

                // The popup is closed first. When connectNew is true, nothing further happens in
                // this class.
                dismissPop();
                if(connectNew){
                    return;
                }
                ClassID=classId;
                TeacherName=teacherName;
                ClassName=className;
                connectScreen(classId,ClassName,ClientID);

            }
        });

        //end recyclerView initData
        View contentView = LayoutInflater.from(mActivity).inflate(layoutId, null);
        //显示PopupWindow
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

    }

    public void dismissPop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }
    public void destroyPop() {
        if (timer != null) {

            timer.cancel();
            timer = null;
        }
    }


    /**
     * Posts the class ID, the ClientID from the constructor and the teacher name. On success,
     * while the activity is alive, the parsed ScreenGetInfo fills SignA's static screen fields and
     * ConnectSuccessActivity is opened with the class ID and name. screenClassId takes the ClassID
     * argument, while adapterIndex takes the class ID from the response.
     */
    public void QrThrowingScreen(final String ClassID,String name) {
        MLoadingDialog.show(mActivity);
        JSONObject json = new JSONObject();
        json.put("ClassID", ClassID);
        json.put("ClientID", ClientID);
        json.put("TeacherName", name);

        MyOkHttpUtils.post(json.toJSONString(), new API().QRTHROWINGSCREEN)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String responseData, String msg) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            if (responseData != null) {
                                info = JSONObject.parseObject(responseData, ScreenGetInfo.class);
                                // Once screenID is set, a later connectScreen stops at its
                                // already-screening prompt.
                                SignA.screenID = info.getObjectID();
                                SignA.activityID = info.getTeacherID();
                                SignA.screenClassId = ClassID;
                                SignA.screenClassName = ClassName;
                                SignA.adapterIndex = info.getClassID();
                                // Appending an empty string turns whatever getClassNum returns
                                // into a string.
                                SignA.classNum = info.getClassNum() + "";
                                Intent intent=new Intent(mActivity, ConnectSuccessActivity.class);
                                intent.putExtra("ClassID",ClassID);
                                intent.putExtra("ClassName",ClassName);
                                mActivity.startActivity(intent);
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {

                        if (mActivity != null && !mActivity.isFinishing()) {
                            MLoadingDialog.dismiss();
                            // While the activity is alive, the loading dialog is dismissed in
                            // every case; a non-zero code also resets SignA's screen info and
                            // stops SignA.
                            if (code != 0) {
                                SignA.initScreenInfo();
                                SignA.stop();
                            }
                        }
                    }
                });
    }

    public void connectScreen(String classId,String className,String clientId){
        // A non-empty SignA.screenID means a screen session already exists. The tip's confirm
        // opens ConnectSuccessActivity without extras, and nothing else in this method runs.
        if (!TextUtils.isEmpty(SignA.screenID)) {

            TipDialog finshTipDialog = new TipDialog(mActivity);
            finshTipDialog.showFinishTip("温馨提示", "现已经在" + SignA.screenClassName + "开课下投屏课程，请先去投屏教室退出投屏", "确定", "去投屏教室", 1, new TipDialog.CallbackListener() {
                @Override
                public void sure() {

                    mActivity.startActivity(new Intent(mActivity, ConnectSuccessActivity.class));
                }
            });

            return;
        }
        MLoadingDialog.show(mActivity);
        // The poll below treats a true conState as the connection being up, and any open
        // connection is reset and stopped before the new query string is set.
        if (SignA.conState) {
            SignA.initScreenInfo();
            SignA.stop();
        }
        // The same clientId fills both UserID and ScreenID; for example, clientId "abc" gives
        // "&isScreen=1&UserID=abc&ScreenID=abc&UserType=2".
        ChatInfo.urls = "&isScreen=1&UserID=" + clientId + "&ScreenID=" + clientId + "&UserType=2";
        signA = SignA.getSignAInstance();
        refreshCode();
    }

    private void refreshCode() {
        // The Handler binds to the calling thread's Looper, which is the main thread when this is
        // reached from the list click. Messages are therefore handled there, while the TimerTask
        // runs on the timer's own thread.
        MyHandler handler = new MyHandler(mActivity);
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.arg1 = 2;
                handler.sendMessage(msg);
                Log.d(TAG, "run: 当前线程");
            }
        };

        // The first tick fires at once, then one every 300 ms, until MyHandler or destroyPop
        // cancels the timer.
        timer.schedule(timerTask, 0, 300);
    }
    /**
     * Holds the activity only weakly. Each tick checks SignA.conState; while it is false nothing
     * happens, the loading dialog stays shown and polling goes on.
     */
    private class MyHandler extends Handler {
        private WeakReference<FragmentActivity> activity;

        private MyHandler(FragmentActivity activity) {
            this.activity = new WeakReference<>(activity);
        }
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            final FragmentActivity activity = this.activity.get();
            if (SignA.conState) {
                SignA.screenState="1";
                if (activity != null && !activity.isFinishing()) {
                    MLoadingDialog.dismiss();
                    // This return skips the timer cancel below, so the timer is cancelled here first.
                    if(TextUtils.isEmpty(ClassID)) {
                        Toasts.showToast("数据错误");
                        destroyPop();
                        return;
                    }
                    QrThrowingScreen(ClassID,TeacherName);
                }
                // Reached on the first tick with conState true, even when the activity is gone or
                // finishing, so polling stops there.
                if(timer!=null){
                    timer.cancel();
                    timer=null;
                }
            }

        }
    }
}

/*
 * Shows a draggable 80×57 dp system overlay window on behalf of a Service, so it is not tied to
 * any activity. The constructor stores the service and its application context in static fields,
 * and createFloatView then builds the window from that context and attaches the listeners. A tap
 * broadcasts the finish action and opens ConnectSuccessActivity. hideView, showView and destroy
 * work on the stored layout only after createFloatView has run.
 */
package com.norvolix.studyapp.ui.classroom.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.DisplayUtils;

public class FloatWindow {
    private static final String TAG = "FloatWindow";
    /**
     * Static, so every construction overwrites it and all instances share the most recent service
     * and its context.
     */
    public static Service mHostService; //承载着Service
    RelativeLayout mFloatLayout;
    WindowManager mWindowManager;
    WindowManager.LayoutParams wmParams;
    public static Context mAppContext;

    public FloatWindow(Service s) {
        mHostService = s;
        mAppContext = mHostService.getApplication();
    }

    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕的高度
     */
    public int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
    float mStartX;
    float mStartY;
    float mRawX;
    float mRawY;

    /**
     * removeViewImmediate detaches the overlay synchronously. If the view is not attached, the
     * exception is logged and ignored.
     */
    public void destroy() {
        try {
            if (mWindowManager != null && mFloatLayout != null) {
                mWindowManager.removeViewImmediate(mFloatLayout);
            }
        } catch (Exception e) {
            Log.d(TAG, "destroy悬浮: " + e);
        }
    }

    /**
     * Visibility is toggled without detaching, so the window keeps its place. Exceptions are
     * swallowed silently.
     */
    public void hideView() {
        try {
            if (mWindowManager != null && mFloatLayout != null) {
                mFloatLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    public void showView() {
        try {
            if (mWindowManager != null && mFloatLayout != null) {
                mFloatLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    public void createFloatView() {
        wmParams = new WindowManager.LayoutParams();
        // The window manager comes from the application context, so the overlay does not depend on
        // any activity's window.
        mWindowManager = (WindowManager) mAppContext.getSystemService(Context.WINDOW_SERVICE);
        //设置图片格式，效果为背景透明
        wmParams.format = PixelFormat.RGBA_8888;
        //设置window type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 the only overlay type allowed is TYPE_APPLICATION_OVERLAY, and older
            // versions use TYPE_PHONE. Both require the app to hold the draw-over-other-apps
            // permission, or addView fails.
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        //设置Window flag
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams
                .FLAG_NOT_FOCUSABLE;
        //设置悬浮窗口长宽数据
        wmParams.width = (int) DisplayUtils.dp2px(mAppContext, 80);
        wmParams.height = (int) DisplayUtils.dp2px(mAppContext, 57);
        // 设置悬浮窗口位置
        wmParams.x = getScreenWidth() / 2 - (int) DisplayUtils.dp2px(mAppContext, 50);
        // For example, on a 2000 px tall screen where dp2px(120) returns 360, y = 1000 - 360 =
        // 640.
        wmParams.y = getScreenHeight() / 2 - (int) DisplayUtils.dp2px(mAppContext, 120);
        //获取浮动窗口视图所在布局
        mFloatLayout = (RelativeLayout) LayoutInflater.from(mAppContext).inflate(R.layout.window_webview_alert, null);
        //添加mFloatLayout
        mWindowManager.addView(mFloatLayout, wmParams);
        LinearLayout alert_ll = (LinearLayout) mFloatLayout.findViewById(R.id.alert_ll);
        alert_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent finish = new Intent();
                finish.setAction("com.norvolix.screen.finish");
                // ScreenService listens for this action and removes the overlay, unregisters its
                // receiver and stops itself, so the tap also closes this window.
                mAppContext.sendBroadcast(finish);
                //启动ConnectSuccessActivity
                Intent intent = new Intent();
                ComponentName cn = new ComponentName("com.norvolix.studyapp", "com.norvolix.studyapp.ui.classroom.activity.ConnectSuccessActivity");
                intent.setComponent(cn);
                // NEW_TASK is required because the activity is started from an application
                // context, not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mAppContext.startActivity(intent);
            }
        });
        alert_ll.setOnTouchListener(new View.OnTouchListener() {
            float lastX, lastY;
            float nowX, nowY;
            float tranX, tranY;
            float firstX, firstY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        firstX = event.getRawX();
                        firstY = event.getRawY();
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        nowX = event.getRawX();
                        nowY = event.getRawY();
                        tranX = nowX - lastX;
                        tranY = nowY - lastY;

                        wmParams.x += tranX;
                        // Compound assignment to the int fields truncates each float delta sum.
                        wmParams.y += tranY;

                        if (!(tranX > 20)) {
                            if (tranY > 20) {
                            }
                        }
                        //刷新
                        mWindowManager.updateViewLayout(mFloatLayout, wmParams);
                        lastX = nowX;
                        lastY = nowY;
                        return false;
                    case MotionEvent.ACTION_UP:
                        // 拖动过则消费事件，不触发点击
                        if ((Math.abs((int) event.getRawX() - (int) firstX) >= 10)
                                || (Math.abs((int) event.getRawY() - (int) firstY) >= 10)) {
                            // The release counts as a drag when it lands 10 px or more from the
                            // press on either axis. Without a drag, control leaves the switch and
                            // reaches the final return false, so the click still fires.
                            return true;
                        }
                }
                return false;
            }
        });
    }
}

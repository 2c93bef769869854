/*
 * Puts a 130×60 dp draggable image as an extra window over the given activity and reports taps to
 * the caller. createFloatView must run first, because it stores the window manager and layout that
 * the screen-size getters, hide, show and destroy all read. Each tap passes the current isSend
 * value and the alert_btn field to the callback, then flips isSend, so successive taps report
 * false, true, false. Dragging moves the window by changing wmParams and pushing it back to the
 * window manager.
 */
package com.norvolix.studyapp.ui.classroom.service;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.callback.ViewRefreshBooleanCallback;
import com.norvolix.studyapp.widget.DisplayUtils;

public class FloatBarrageEdit {
    private static final String TAG = "FloatWindow";
    RelativeLayout mFloatLayout;
    WindowManager mWindowManager;
    WindowManager.LayoutParams wmParams;
    public boolean isSend;
    ViewRefreshBooleanCallback callback;
    Activity activity;
    private String TeachingActivityID;
    TextView alert_btn;

    public FloatBarrageEdit(Activity activity, String teachingActivityID, ViewRefreshBooleanCallback callback) {
        this.activity = activity;
        TeachingActivityID = teachingActivityID;
        this.callback = callback;
    }

    /**
     * Reads the default display's pixel size. mWindowManager is only set in createFloatView, so
     * this must not be called before it.
     */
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

    /**
     * Removes the window at once. Unlike hide and show, it does not check isFinishing, so it still
     * runs while the activity is closing. A failure is logged rather than thrown.
     */
    public void destroy() {
        try {
            if (activity != null) {
                if (mWindowManager != null && mFloatLayout != null) {
                    mWindowManager.removeViewImmediate(mFloatLayout);
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "destroy: 当崩溃时" + e);
        }
    }

    /**
     * Only changes visibility, so the window stays attached and keeps its wmParams position for
     * show. Nothing is done once the activity is finishing.
     */
    public void hide() {
        try {
            if (activity != null && !activity.isFinishing()) {
                if (mWindowManager != null && mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "destroy: 当崩溃时" + e);
        }
    }

    public void show() {
        try {
            if (activity != null && !activity.isFinishing()) {
                if (mWindowManager != null && mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "destroy: 当崩溃时" + e);
        }
    }

    public void createFloatView() {
        wmParams = new WindowManager.LayoutParams();
        // No window type is set, so the params keep the default application type and the window is
        // attached to this activity rather than drawn as a system overlay.
        mWindowManager = activity.getWindowManager();
        //设置图片格式，效果为背景透明
        wmParams.format = PixelFormat.RGBA_8888;
        //设置Window flag
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //设置悬浮窗口长宽数据
        wmParams.width = (int) DisplayUtils.dp2px(activity, 130);
        wmParams.height = (int) DisplayUtils.dp2px(activity, 60);
        // 设置悬浮窗口位置
        wmParams.x = getScreenWidth() / 2 - (int) DisplayUtils.dp2px(activity, 20);
        // The start position is an offset from half the screen size. For example, on a 1080 px
        // wide screen where dp2px(20) returns 60, x = 540 - 60 = 480.
        wmParams.y = getScreenHeight() / 2  - (int) DisplayUtils.dp2px(activity, 105);
        //获取浮动窗口视图所在布局
        mFloatLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.float_barrage_edit, null);
        //添加mFloatLayout
        mWindowManager.addView(mFloatLayout, wmParams);
        final ImageView alert_ll = (ImageView) mFloatLayout.findViewById(R.id.float_barrage);

        alert_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The callback sees isSend before the flip, so the first tap reports false.
                    callback.isRefresh(isSend, alert_btn);
                }

                if (isSend == false) {
                    isSend = true;
                } else {
                    isSend = false;
                }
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
                        // Returning false lets the view's own touch handling see the press, which
                        // is what later produces a click.
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        nowX = event.getRawX();
                        nowY = event.getRawY();
                        tranX = nowX - lastX;
                        tranY = nowY - lastY;
                        // The float delta is added to an int field, so the sum is truncated. For
                        // example, 480 + 2.6 stores 482.
                        wmParams.x += tranX;
                        wmParams.y += tranY;
                        if (!(tranX > 20)) {
                            if (tranY > 20) {
                            }
                        }
                        //刷新
                        mWindowManager.updateViewLayout(mFloatLayout, wmParams);
                        // Each delta is measured from the previous move, not from the press, so
                        // the window follows the finger step by step.
                        lastX = nowX;
                        lastY = nowY;
                        return false;
                    case MotionEvent.ACTION_UP:
                        // 拖动过则消费事件，不触发点击
                        if ((Math.abs((int) event.getRawX() - (int) firstX)
                                >= 10)
                                || (Math.abs((int) event.getRawY() - (int) firstY)
                                >= 10)) {
                            // Consuming the release keeps it from the view, so no click fires. For
                            // example, a press at x 100.7 and a release at 110.2 compare as 110 -
                            // 100 = 10, which counts as a drag.
                            return true;
                        }
                        return false;
                }
                return false;
            }
        });
    }
}

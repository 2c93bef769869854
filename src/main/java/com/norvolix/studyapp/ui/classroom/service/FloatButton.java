/*
 * Puts a 65×65 dp draggable button as an extra window over the given activity, with a text label
 * the caller can change. createFloatView adds the layout and finds both the tappable container and
 * the label, so setTx, the size getters and destroy depend on it having run. A tap sends the
 * current isSend and the label to the callback and then flips isSend. setTx can also overwrite
 * isSend from outside, which changes the value the next tap reports.
 */
package com.norvolix.studyapp.ui.classroom.service;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.callback.ViewRefreshBooleanCallback;
import com.norvolix.studyapp.widget.DisplayUtils;

public class FloatButton {
    private static final String TAG = "FloatWindow";
    RelativeLayout mFloatLayout;
    WindowManager mWindowManager;
    WindowManager.LayoutParams wmParams;
    public boolean isSend;
    ViewRefreshBooleanCallback callback;
    Activity activity;
    private String TeachingActivityID;
    TextView alert_btn;

    public FloatButton(Activity activity, String teachingActivityID, ViewRefreshBooleanCallback callback) {
        this.activity = activity;
        TeachingActivityID = teachingActivityID;
        this.callback = callback;
    }

    /**
     * Uses mWindowManager, which is null until createFloatView assigns it.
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
     * Detaches the window synchronously. Errors, such as the view already being removed, are only
     * logged.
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
     * isSend is always updated. The label changes only when createFloatView has already found
     * alert_btn and tx is neither null nor empty; otherwise the old text stays.
     */
    public void setTx(String tx, boolean isSend) {
        this.isSend = isSend;
        if (alert_btn != null && !TextUtils.isEmpty(tx)) {
            alert_btn.setText(tx);
        }
    }

    public void createFloatView() {
        wmParams = new WindowManager.LayoutParams();
        mWindowManager = activity.getWindowManager();
        //设置图片格式，效果为背景透明
        wmParams.format = PixelFormat.RGBA_8888;
        //设置Window flag
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //设置悬浮窗口长宽数据
        wmParams.width = (int) DisplayUtils.dp2px(activity, 65);
        wmParams.height = (int) DisplayUtils.dp2px(activity, 65);
        // 设置悬浮窗口位置
        wmParams.x = getScreenWidth() / 2 - (int) DisplayUtils.dp2px(activity, 50);
        // For example, on a 1920 px tall screen where dp2px(100) returns 300, y = 960 - 300 = 660.
        wmParams.y = getScreenHeight() / 2 - (int) DisplayUtils.dp2px(activity, 100);
        //获取浮动窗口视图所在布局
        mFloatLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.float_button, null);
        //添加mFloatLayout
        mWindowManager.addView(mFloatLayout, wmParams);
        final LinearLayout alert_ll = (LinearLayout) mFloatLayout.findViewById(R.id.alert_ll);
        // The label is looked up after addView and kept in a field, so setTx and the callback both
        // reach the same view.
        alert_btn = (TextView) mFloatLayout.findViewById(R.id.alert_btn);

        alert_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The callback receives the value from before the toggle, so a setTx(...,
                    // true) followed by a tap reports true and leaves isSend false.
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
                        // Returning false keeps the press available to the view's click handling.
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        nowX = event.getRawX();
                        nowY = event.getRawY();
                        tranX = nowX - lastX;
                        tranY = nowY - lastY;
                        wmParams.x += tranX;
                        // Adding a float to an int truncates the fraction, so a window at x 100
                        // moved by 3.7 ends at 103.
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
                        if ((Math.abs((int) event.getRawX() - (int) firstX)
                                >= 10)
                                || (Math.abs((int) event.getRawY() - (int) firstY)
                                >= 10)) {
                            // Movement of 10 px or more on either axis from the press, compared as
                            // truncated ints, marks a drag. Returning true then consumes the
                            // release so the click listener does not fire.
                            return true;
                        }
                        return false;
                }
                return false;
            }
        });
    }
}

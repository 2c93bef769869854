/*
 * Sends a tap to onSingleClick when more than timeInterval ms (1500 by default) have passed since
 * the last accepted tap, and to onFastClick otherwise; each listener instance keeps its own clock.
 */
package com.norvolix.studyapp.utils;

import android.view.View;

/**
 * 防重复点击
 */

public abstract class CustomClickListener implements View.OnClickListener {

    /**
     * 两次点击时间间隔，单位毫秒
     */
    private long timeInterval = 1500;

    /**
     * 上次点击的时间
     */
    private long mLastClickTime;

    public CustomClickListener(){};

    public CustomClickListener(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public void onClick(View v) {

        long nowTime = System.currentTimeMillis();
        if (nowTime - mLastClickTime > timeInterval) {
            // 单次点击事件
            onSingleClick();
            // Only accepted taps reset the clock, so with 1500 ms, taps at 0, 1000 and 1600 ms
            // give single, fast, single.
            mLastClickTime = nowTime;
        } else {
            onFastClick();
        }
    }

    /**
     * 单次点击事件，必须重写
     */
    protected abstract void onSingleClick();

    /**
     * 快速点击事件
     */
    protected void onFastClick() {
    }

}

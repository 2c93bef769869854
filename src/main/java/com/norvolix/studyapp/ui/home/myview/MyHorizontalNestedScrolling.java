/*
 * A NestedScrollView subclass that takes over a touch gesture once the finger has moved sideways
 * farther than the system touch slop. onInterceptTouchEvent stores the raw screen position in
 * downX and downY on ACTION_DOWN. On each ACTION_MOVE it compares the current raw X with that
 * position. Any other case is left to NestedScrollView's own interception.
 */
package com.norvolix.studyapp.ui.home.myview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MyHorizontalNestedScrolling extends NestedScrollView {
    private int downX;
    private int downY;
    /**
     * Scaled touch slop in pixels for this display; each constructor sets it after calling super.
     */
    private int mTouchSlop;
    private int moveX;
    private int moveY;
    public MyHorizontalNestedScrolling(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyHorizontalNestedScrolling(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    public MyHorizontalNestedScrolling(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:{
                // Raw coordinates are screen-relative, so they stay comparable even while this
                // view scrolls its content.
                downX = (int) e.getRawX();
                downY = (int) e.getRawY();
            }break;
            case MotionEvent.ACTION_MOVE:{
                moveY = (int) e.getRawY();
                moveX = (int) e.getRawX();
                int  mx = Math.abs(moveX - downX);
                // Sideways movement beyond the touch slop triggers interception. Vertical movement
                // alone never does.
                if (mx > mTouchSlop) {
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}

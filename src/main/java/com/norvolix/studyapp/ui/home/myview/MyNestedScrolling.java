/*
 * A NestedScrollView that accepts every nested scroll from its descendants. During the pre-scroll
 * phase it can take upward-drag distance for itself before the child sees it. The typed
 * NestedScrollingParent2 callbacks for accept, stop and scroll forward to the older untyped
 * overloads, so touch and non-touch nested scrolls are handled the same way.
 */
package com.norvolix.studyapp.ui.home.myview;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent2;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

public class MyNestedScrolling extends NestedScrollView implements NestedScrollingParent2 {

    private int recommendY = 0;

    public MyNestedScrolling(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        super.onNestedScrollAccepted(child, target, axes);
    }
    @Override
    public void onStopNestedScroll(View target, int type) {
        super.onStopNestedScroll(target);
    }
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // scroll this view first while it is above recommendY and consume that distance
        if (dy > 0 && getScrollY() < recommendY) {
            scrollBy(0,dy);
            // The whole dy is reported as consumed, so the child gets none of this step.
            consumed[1] = dy;
        }
    }
    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        return true;
    }
}

/*
 * Positions a child below a FrameLayout header in a CoordinatorLayout and moves it as nested
 * vertical scrolls arrive, collapsing and reopening the header area. onDependentViewChanged lays
 * the child out under the header and resets it to fully open. onStartNestedScroll notes whether
 * the child is scrolled to its top. onNestedScroll then runs an OPENED, DURING, CLOSED state
 * machine, moving the child and tracking its offset in curSpreadHeight.
 */
package com.norvolix.studyapp.widget.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HaruBehavior extends CoordinatorLayout.Behavior {

    private int spreadHeight;//展开时的最大偏移量

    private int curSpreadHeight;//当前划动的偏移量

    /**
     * Starts unset and is first assigned when a FrameLayout dependency changes.
     */
    private ViewState state;

    /**
     * Captured at the start of each nested scroll; in OPENED, consumed scrolling moves the child
     * only when this is true.
     */
    private boolean isScrollAtTop;



    public HaruBehavior(Context context,AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {

        // Toolbars are accepted as dependencies too, but onDependentViewChanged only acts on a
        // FrameLayout.
        return dependency instanceof FrameLayout || dependency instanceof Toolbar;
    }


    /**
     * Height of the header's Toolbar, kept from the last search if none is found; DURING scrolling
     * clamps curSpreadHeight to it.
     */
    private  int heightHold = 0;
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        if(dependency instanceof FrameLayout){
            int top = dependency.getBottom();
            int holdDelta = top;

            // 获取需要固定在Head上的Toolbar的高度
            ViewGroup contain = (ViewGroup) dependency;
            for(int i = 0;i < contain.getChildCount(); i ++){
                View sample = contain.getChildAt(i);
                if(sample instanceof Toolbar){
                    heightHold = sample.getHeight();
                    break;
                }
            }

            // Example: parent 1000, Toolbar 56 and header bottom 300 give bounds 0..944, shifted
            // to 300..1244.
            int bottom = parent.getHeight() - heightHold;
            child.setTop(0);
            child.setBottom(bottom);

            ViewCompat.offsetTopAndBottom(child,top);

            // Each header relayout resets to fully open, dropping any partial collapse.
            spreadHeight = holdDelta;
            curSpreadHeight = spreadHeight;

            state = ViewState.OPENED;
            return true;
        }

        return true;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        isScrollAtTop = child.getScrollY() == 0 ? true:false;
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        switch (state){
            case OPENED:
                if(dyConsumed != 0){
                    //当listView返回到top　还继续上移　这时能上移，
                    if(isScrollAtTop){
                        int dy = dyConsumed;

                        // Example: curSpreadHeight 40 and dyConsumed 60 clamp dy to 40, so the
                        // offset reaches 0 and state becomes CLOSED.
                        if(curSpreadHeight - dy <= 0){
                            dy = curSpreadHeight;
                            state = ViewState.CLOSED;
                        } else {
                            state = ViewState.DURING;
                        }

                        ViewCompat.offsetTopAndBottom(child,-(dy));
                        curSpreadHeight -= dy;
                        child.setScrollY(0);
                        break;
                    }
                }
                break;
            case DURING:
                if(dyConsumed != 0){
                    int dy = dyConsumed;
                    // The floor here is heightHold, not zero. Example: heightHold 56,
                    // curSpreadHeight 100, dyConsumed 60: 40 is below 56, so dy becomes 44.
                    if(curSpreadHeight - dy <= heightHold){
                        dy = curSpreadHeight - heightHold;
                        state = ViewState.CLOSED;
                    }

                    ViewCompat.offsetTopAndBottom(child,-(dy));
                    curSpreadHeight -= dy;
                    child.setScrollY(0);
                } else if(dyUnconsumed != 0){
                    // Pulling down past the content's top gives negative unconsumed scroll,
                    // negated to move the child down and capped at spreadHeight.
                    int dy = -dyUnconsumed;
                    if(curSpreadHeight + dy >= spreadHeight){
                        dy = spreadHeight - curSpreadHeight;
                        state = ViewState.OPENED;
                    }

                    ViewCompat.offsetTopAndBottom(child,dy);
                    curSpreadHeight += dy;
                    child.setScrollY(0);
                }
                break;
            case CLOSED:
                int dy = -dyUnconsumed;
                // listView向下的时候
                if(child.getScrollY() == 0 && dy > 0){
                    if(curSpreadHeight + dy >= spreadHeight){
                        dy = spreadHeight - curSpreadHeight;
                        state = ViewState.OPENED;
                    }else{
                        state = ViewState.DURING;
                    }
                    ViewCompat.offsetTopAndBottom(child,dy);
                    curSpreadHeight += dy;
                }
                break;
        }
    }

    private void offsetChildView(View view,int dy){


    }

    enum ViewState{
        OPENED,
        CLOSED,
        DURING
    }
}

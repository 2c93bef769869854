/*
 * Lays out the first child flush against the right edge and slides the last child horizontally
 * over it with a ViewDragHelper, between closedLeft and closedLeft minus the first child's width.
 * Drags, releases, open and close all end in slideTo, which either starts a settle animation
 * driven by computeScroll or moves the view at once, then records the state in setOpened.
 * setOpened tells ViewBinderHelper and the listener only when the state changes. onLayout
 * reapplies the recorded state, so a layout pass keeps an open row open.
 */
package com.norvolix.studyapp.widget.swip;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Row whose main view (second child) slides left to reveal the secondary view (first child,
 * kept at the right edge). Released past half way, or flung left, it opens; otherwise it closes.
 */
public class SwipeRevealLayout extends FrameLayout {

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    private final ViewDragHelper dragHelper;
    private SwipeListener swipeListener;
    /** Set by ViewBinderHelper to follow open/close changes. */
    ViewBinderHelper binder;
    /**
     * The item id ViewBinderHelper used in bind; it keys the open set there.
     */
    String boundId;
    private boolean opened;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mainView();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return range();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // E.g. no padding and a 120 pixel secondary view limit the main view's left edge
                // to -120..0.
                return Math.max(closedLeft() - range(), Math.min(closedLeft(), left));
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                // Keeps a scrolling parent from taking the gesture once the row is being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                if (swipeListener != null && range() > 0) {
                    // E.g. left at -60 with a 120 pixel range reports 0.5; fully open reports 1.
                    swipeListener.onSlide(SwipeRevealLayout.this, (closedLeft() - left) / (float) range());
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A fling left opens; with no fling right, the row opens once dragged past half
                // the range, e.g. left below -60 for 120 pixels.
                boolean open = xvel < -dragHelper.getMinVelocity()
                        || (xvel <= dragHelper.getMinVelocity() && releasedChild.getLeft() < closedLeft() - range() / 2);
                slideTo(open, true);
            }
        });
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void open(boolean animation) {
        slideTo(true, animation);
    }

    public void close(boolean animation) {
        slideTo(false, animation);
    }

    public boolean isOpened() {
        return opened;
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private int range() {
        // With a single child that child is the main view and the range is 0, so nothing slides.
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    private void slideTo(boolean open, boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        int target = open ? closedLeft() - range() : closedLeft();
        // smoothSlideViewTo returns false when the view is already at the target; then it is moved
        // directly instead.
        if (animation && dragHelper.smoothSlideViewTo(main, target, main.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            main.offsetLeftAndRight(target - main.getLeft());
        }
        // The state changes when the slide starts, not when its animation ends.
        setOpened(open);
    }

    private void setOpened(boolean open) {
        if (opened == open) {
            return;
        }
        opened = open;
        if (binder != null) {
            binder.onStateChanged(this, open);
        }
        if (swipeListener != null) {
            if (open) {
                swipeListener.onOpened(this);
            } else {
                swipeListener.onClosed(this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() < 2) {
            return;
        }
        View secondary = getChildAt(0);
        int r = right - left - getPaddingRight();
        // Only the secondary view's horizontal position is replaced; its top and bottom stay as
        // the FrameLayout pass set them.
        secondary.layout(r - secondary.getMeasuredWidth(), secondary.getTop(), r, secondary.getBottom());
        View main = mainView();
        main.offsetLeftAndRight((opened ? closedLeft() - range() : closedLeft()) - main.getLeft());
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the later events of the gesture coming to the drag helper.
        return true;
    }
}

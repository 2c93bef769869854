/*
 * A floating action button the user can drag around the screen, snapping to the nearer side edge
 * on release. init() caches screen and status-bar sizes once at construction. onTouchEvent tracks
 * raw screen coordinates between events in lastX/lastY and sets isDrag once a move passes a small
 * threshold. That flag decides both the snap animation and whether a tap reaches the normal click
 * handling.
 */
package com.norvolix.studyapp.widget;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import com.nineoldandroids.animation.ObjectAnimator;

public class DragFloatActionButton extends FloatingActionButton {
    private int lastX, lastY;
    private int screenWidth, screenWidthHalf, screenHeight, statusHeight;
    /**
     * Reset on each press; while it stays false, the gesture is passed to the normal button
     * handling as a click.
     */
    private boolean isDrag;

    public DragFloatActionButton(Context context) {
        super(context);
        init();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        screenWidth = DisplayUtil.getScreenWidth(getContext());
        screenWidthHalf = screenWidth / 2;
        screenHeight = DisplayUtil.getScreenHeight(getContext());
        // The context is cast to Activity here, so the view must be created with an Activity
        // context.
        statusHeight = DisplayUtil.getStatusHeight((Activity) getContext());
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                // Stops parents such as scrolling containers from taking over the gesture while
                // the button is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                int dx = x - lastX;
                int dy = y - lastY;

                int distance = (int) Math.sqrt(dx * dx + dy * dy);//滑动的距离
                // A step under 3 px, such as dx=2, dy=2 (sqrt 8 → 2), is ignored without updating
                // lastX/lastY, so small moves add up until they cross the threshold.
                if (distance < 3) {//移动距离过小，不视为拖动
                    break;
                }
                isDrag = true;

                float toX = getX() + dx;
                float toY = getY() + dy;

                // Clamps the button horizontally within the screen and vertically between the
                // status bar and the screen bottom.
                if (toX < 0) {
                    toX = 0;
                } else if (toX > screenWidth - getWidth()) {
                    toX = screenWidth - getWidth();
                }

                if (toY < statusHeight) {
                    toY = statusHeight;
                } else if (toY + getHeight() > screenHeight) {
                    toY = screenHeight - getHeight();
                }

                setX(toX);
                setY(toY);
                lastX = x;
                lastY = y;
                break;

            case MotionEvent.ACTION_UP:
                if (isDrag) {
                    setPressed(false);

                    // The snap side is chosen by the finger's raw x against half the screen width;
                    // the right side moves the button by the remaining distance to the right edge.
                    if (x >= screenWidthHalf) {
                        animate().setInterpolator(new DecelerateInterpolator())
                                .setDuration(500)
                                .xBy(screenWidth - getWidth() - getX())
                                .start();
                    } else {
                        ObjectAnimator va = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                        va.setInterpolator(new DecelerateInterpolator());
                        va.setDuration(500);
                        va.start();
                    }
                }
                break;
        }
        // A drag consumes the event and skips super, so releasing after a drag never fires a
        // click.
        return isDrag || super.onTouchEvent(event);
    }

}

/*
 * Slides a view down out of sight while nested content scrolls up, and back while it scrolls down.
 * onNestedScroll picks the direction from the vertical deltas and the view's visibility, then
 * scaleHide or scaleShow runs a 200 ms translationY animation by the view's height. The shared
 * listener's flag blocks a new hide while an animation runs.
 */
package com.norvolix.studyapp.widget.haru;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.util.AttributeSet;
import android.view.View;

public class HaruScrollHideBehavior extends CoordinatorLayout.Behavior<View> {

    private ViewPropertyAnimatorListener viewListener;
    /**
     * Set by any animation started with listener, showing as well as hiding.
     */
    private boolean isAnimatingOut = false;

    private Animator.AnimatorListener listener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            isAnimatingOut = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            isAnimatingOut = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            isAnimatingOut = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };



    public HaruScrollHideBehavior(){
        super();
    }

    public HaruScrollHideBehavior(Context context,AttributeSet attr){
        super(context,attr);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Positive dy means content scrolling up; a running animation or an already hidden view
        // skips the hide.
        if((dyConsumed > 0 || dyUnconsumed > 0) && !isAnimatingOut && child.getVisibility() == View.VISIBLE){
            scaleHide(child,listener);
        } else if((dyConsumed < 0 || dyUnconsumed < 0) && child.getVisibility() != View.VISIBLE){
            scaleShow(child,listener);
        }
    }

    public void scaleHide(final View view, Animator.AnimatorListener listener){
        // The height is read once, when the animation is built.
        ObjectAnimator obj = ObjectAnimator.ofFloat(view,"translationY",new float[]{0,view.getHeight()});
        obj.addListener(listener);
        obj.setDuration(200);
        obj.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }
        });
        obj.start();
    }

    public void scaleShow(final View view,Animator.AnimatorListener listener){
        ObjectAnimator obj = ObjectAnimator.ofFloat(view,"translationY",new float[]{view.getHeight(),0});
        obj.addListener(listener);
        obj.setDuration(200);
        obj.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        obj.start();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Requires exactly the vertical axis, so a scroll reporting both axes is declined.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}

/*
 * Builds and starts view animations: a mirrored slide-and-fade pair for showing and hiding a view,
 * centre-pivoted scale animations, and two ways to start an Animator, either restarting it or only
 * when it is idle.
 */
package com.norvolix.studyapp.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;

/**
 * 属性动画
 */

public class AnimeUtils {

    public interface OverLayController {
        void showOverLay();

        void dismissOverLay();
    }

    // 平移动画
    public static ObjectAnimator showAnime(final View view) {

        // Starts 10% of the measured width to the left, e.g. -40px for a 400px view; the width is
        // read here, so on an unmeasured view (width 0) it only fades.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", -view.getMeasuredWidth() * 0.1f, 0f);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible at the start so that a view left INVISIBLE by dismissAnime can fade
                // back in.
                view.setVisibility(View.VISIBLE);
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Alpha follows the interpolated fraction, so the fade slows down with the slide
                // and ends fully opaque.
                view.setAlpha(animation.getAnimatedFraction());
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(500);

        return animator;
    }

    public static ObjectAnimator dismissAnime(final View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0f, -view.getMeasuredWidth() * 0.1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Alpha runs from 1 down to 0 while the view slides left.
                view.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE rather than GONE keeps the view's layout space, and showAnime can
                // bring it back from here.
                view.setVisibility(View.INVISIBLE);
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(500);

        return animator;
    }

    public static void zoomAnime(View view, float begin, float end) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                begin, end,
                begin, end,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setInterpolator(new AnticipateOvershootInterpolator());
        // Holds the end scale after finishing; a View animation changes only drawing, not the
        // view's real size or touch area.
        scaleAnimation.setFillAfter(true);
        view.startAnimation(scaleAnimation);
    }


    /**
     * Cancelling first makes a running animator restart from its beginning rather than be left
     * midway.
     */
    public static void startAnime(Animator animator) {
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.start();
        }
    }

    /**
     * Lets a running animator finish untouched; null is ignored, as in startAnime.
     */
    public static void startAnimeWhenNotIsRunning(Animator animator) {
        if (animator != null) {
            if (!animator.isRunning()) {
                animator.start();
            }
        }
    }


    /**
     * Same setup as zoomAnime but 500 ms and a caller-chosen interpolator, and returned unstarted
     * so the caller picks the view.
     */
    public static Animation getScaleAnimation(float begin, float end, Interpolator interpolator) {
        Animation animation = new ScaleAnimation(
                begin, end,
                begin, end,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        animation.setDuration(500);
        animation.setInterpolator(interpolator);
        animation.setFillAfter(true);
        return animation;
    }
}

/*
 * Animation listener that makes its view VISIBLE when an animation starts and GONE when it ends,
 * and does nothing on repeat. The target view can be swapped, and a null view is ignored.
 */
package com.norvolix.studyapp.listener;

import android.view.View;
import android.view.animation.Animation;

/**
 * 可视动画监听器
 * 开始时可见，动画结束后隐藏
 * */

public class VisibilityAnimationListener implements Animation.AnimationListener {

    /**
     * Can be null, either from the constructor or from the setter; both callbacks then do nothing.
     */
    private View mVisibilityView;

    public VisibilityAnimationListener(View view) {
        mVisibilityView = view;
    }

    public void setVisibilityView(View view) {
        mVisibilityView = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (mVisibilityView != null)
            mVisibilityView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (mVisibilityView != null)
            mVisibilityView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

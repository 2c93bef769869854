package com.norvolix.studyapp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * function: lazy load. Once the view is created (and initView has run), lazyLoadOnce runs the
 * first time the fragment is visible, and lazyLoad every time it becomes visible. A recreated
 * view counts as new, so lazyLoadOnce runs again.
 */
public abstract class LazyLoadFragment extends BaseFragment {
    private boolean isViewReady = false;
    private boolean isLoaded = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewReady = true;
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoad();
    }

    private void tryLoad() {
        if (isViewReady && getUserVisibleHint()) {
            if (!isLoaded) {
                isLoaded = true;
                lazyLoadOnce();
            }
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewReady = false;
        isLoaded = false;
    }

    protected void lazyLoadOnce() {
    }

    protected void lazyLoad() {
    }
}

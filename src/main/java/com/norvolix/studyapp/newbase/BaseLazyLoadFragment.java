/*
 * Defers data loading until the fragment both has a view and is marked visible to the user. It
 * calls lazyLoad at most once per view, and calls stopLoad when the fragment is hidden after
 * loading. Both onCreateView and setUserVisibleHint funnel into initDataView, since the hint can
 * change before or after the view exists. onDestroyView clears the flags so a recreated view loads
 * again.
 */
package com.norvolix.studyapp.newbase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * function: 懒加载
 */

public abstract class BaseLazyLoadFragment extends Fragment {
    Unbinder unbinder;
    protected boolean isInit = false;
    protected boolean isLoad = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        isInit = true;
        unbinder = ButterKnife.bind(this, view);
        initView();
        initDataView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        initDataView();
    }


    private void initDataView() {
        // The hint may arrive before onCreateView, when the bound views do not exist yet.
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            if (!isLoad) {
                lazyLoad();
                isLoad = true;
            }
        } else {
            // isLoad stays true here, so becoming visible again does not rerun lazyLoad until the
            // view is recreated.
            if (isLoad) {
                stopLoad();
            }
        }
    }

    protected void stopLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isLoad = false;
        if (unbinder != null)
            unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void lazyLoad();
}

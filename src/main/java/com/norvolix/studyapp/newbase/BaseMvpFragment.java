/*
 * Attaches the presenter to this view once the base fragment has built its view, and detaches it
 * when the view is torn down. mPresenter is not assigned here, so a subclass must set it before
 * onCreateView for the attach to happen.
 */
package com.norvolix.studyapp.newbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * function:Mvp band
 */

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {
    protected T mPresenter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (mPresenter != null)
            mPresenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }

        super.onDestroyView();
    }
}

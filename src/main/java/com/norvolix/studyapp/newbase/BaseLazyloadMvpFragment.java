/*
 * Creates and attaches the presenter before the lazy-load base inflates the view, so the presenter
 * is ready when the base calls initView and possibly lazyLoad. It detaches the presenter after the
 * base has unbound the views.
 */
package com.norvolix.studyapp.newbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * function: lazy load mvp
 */

public abstract class BaseLazyloadMvpFragment<T extends BasePresenter> extends BaseLazyLoadFragment implements BaseView{
    protected T mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract  void initPresenter();
}

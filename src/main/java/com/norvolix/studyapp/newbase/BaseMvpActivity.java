package com.norvolix.studyapp.newbase;

import android.os.Bundle;

/**
 * function: mvp activity. BaseActivity sets the layout, binds the views and calls initPresenter;
 * the presenter (if any) is then attached and initView runs.
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity has been sent back to the splash screen by BaseActivity.
        if (savedInstanceState != null) {
            return;
        }
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
    }

    public abstract void initView();

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}

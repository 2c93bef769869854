/*
 * Dialog base that, in onCreate, attaches a presenter that has already been assigned, binds views
 * and calls initView, then unbinds the views on dismiss.
 */
package com.norvolix.studyapp.newbase;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.studyapp.R;

public abstract class BaseMvpDialog<T extends BasePresenter> extends BaseDialog implements BaseView {
    protected T mPresenter;

    /**
     * Uses the login_dialog style as the default theme.
     */
    public BaseMvpDialog(Context context) {
        super(context, R.style.login_dialog);
    }

    public Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing here creates the presenter, so a subclass must assign mPresenter before the
        // dialog is created, or the presenter is never attached.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        unbinder = ButterKnife.bind(this);
        initView();
    }

    public abstract void initView();

    @Override
    public void dismiss() {
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the field makes a second dismiss skip the unbind.
            unbinder = null;
        }
        super.dismiss();
    }

    public BaseMvpDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseMvpDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


}

/*
 * Base for the app's fragments. It inflates getLayoutId and binds ButterKnife views to each new
 * view. It calls initView from onActivityCreated, once the host activity is available and cached
 * in mActivity. Bindings are released in onDestroyView, and the loading helpers forward to
 * MLoadingDialog.
 */
package com.norvolix.studyapp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.studyapp.widget.MLoadingDialog;

public abstract class BaseFragment extends Fragment {
    /**
     * Assigned in onActivityCreated, so it is null before that callback.
     */
    public FragmentActivity mActivity;//所在的Activity
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // The unbinder is replaced for every new view and is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached before initView, so subclasses can use mActivity inside it.
        mActivity = getActivity();
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 获得根布局ID
     *
     * @return rootLayout
     */
    public abstract int getLayoutId();

    /**
     * 初始化View及相关逻辑
     */
    public abstract void initView();

    public void showProgressLoading(FragmentActivity activity, boolean oneTimeOnly) {
        MLoadingDialog.show(activity, oneTimeOnly);
    }

    public void showProgressLoading(FragmentActivity activity) {
        MLoadingDialog.show(activity);
    }

    public void dismissProgressLoading() {
        MLoadingDialog.dismiss();
    }

    public void dismissCommitProgressLoading() {
        MLoadingDialog.dismissCommit();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the field keeps onDestroy from unbinding again. A second unbind on the same
            // binding throws IllegalStateException.
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds here only if onDestroyView did not already clear the field.
        if (unbinder != null) unbinder.unbind();
    }
}

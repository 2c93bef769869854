package com.norvolix.studyapp.newbase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * function: fragment base for BaseMvpFragment. The presenter is created with the view, and
 * initView runs once the view is created (after BaseMvpFragment has attached the presenter).
 */
public abstract class BaseFragment extends Fragment {
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        showHide(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a second call (BaseMvpFragment calls this twice) does not unbind again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initPresenter();

    /**
     * Called with the new hidden state when the fragment is hidden or shown.
     */
    protected abstract void showHide(Boolean hidden);
}

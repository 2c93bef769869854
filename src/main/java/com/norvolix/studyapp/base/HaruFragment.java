/*
 * Base fragment whose onCreateView inflates the layout id each subclass returns from
 * getContentViewID, runs AutoInjecter over this object's fields, then calls the afterInflated
 * hook. View lookups, including the ones AutoInjecter makes through findInjectViewById, search
 * that inflated root, so they return null before onCreateView. The hasCreated flag keeps
 * onDisplayToUser from firing on visibility changes that arrive before inflation.
 */
package com.norvolix.studyapp.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvolix.studyapp.utils.AutoInjecter;
import com.norvolix.studyapp.utils.DebugLog;

public abstract class HaruFragment extends Fragment implements AutoInjecter.AutoInjectable {

    private View contentView;
    private boolean hasCreated = false; // 是否已经执行到oncreateview


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        contentView = inflater.inflate(getContentViewID(), container, false);
        // Must follow inflation, since injected views are found in contentView; afterInflated then
        // sees the injected fields.
        AutoInjecter.autoInjectAllField(this);
        afterInflated();
        // Set last, so onDisplayToUser never runs before afterInflated.
        hasCreated = true;
        return contentView;
    }

    public abstract int getContentViewID();

    @Override
    public View findInjectViewById(int id) {
        return findViewById(id);
    }

    public View findViewById(int id) {
        if (contentView == null) {
            return null;
        }
        return contentView.findViewById(id);
    }

    public void runOnUiThread(Runnable runnable) {
        getActivity().runOnUiThread(runnable);
    }

    protected void afterInflated() {
    }

    public void startActivity(Class clazz) {
        if (clazz != null) {
            startActivity(new Intent(this.getContext(), clazz));
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Calls the context directly instead of super, so the fragment must be attached or
        // getContext() returns null.
        this.getContext().startActivity(intent);
    }

    public View getContentView() {
        return contentView;
    }

    // finish this fragment
    public void finish() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().detach(this).disallowAddToBackStack().commit();

        }
    }

    /**
     * 替换子fragment，不加入回退栈
     */
    public void replaceFragmentWithoutBackStack(int containerViewId, Fragment fragment) {
        try {
            getChildFragmentManager().beginTransaction().replace(containerViewId, fragment).disallowAddToBackStack().commit();
        } catch (Exception e) {
            DebugLog.ex("TAG", e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint that arrives before onCreateView is not replayed later.
        if (isVisibleToUser && hasCreated) {
            onDisplayToUser();
        }
    }


    /**
     * 当fragment 被展示给用户 调用
     */
    protected void onDisplayToUser() {

    }
}

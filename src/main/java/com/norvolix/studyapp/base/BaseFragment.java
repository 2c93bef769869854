/*
 * Abstract support-library fragment base that registers each destroyed instance with the
 * application's leak watcher and makes subclasses supply listener and data setup.
 */
package com.norvolix.studyapp.base;

import android.support.v4.app.Fragment;

import com.norvolix.studyapp.application.LeakCanaryApplication;

public abstract class BaseFragment extends Fragment {
    @Override
    public void onDestroy() {
        super.onDestroy();
        LeakCanaryApplication.getRefWatcher(getActivity()).watch(this);
    }
    protected  abstract void setListener();
    /**
     * 初始化数据
     */
    protected  abstract void initData();
}

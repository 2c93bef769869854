/*
 * Base for fragments that show parts of a MyLTDetails. onCreateView inflates getLayoutID once and
 * runs onFinishInflate only on that first inflate. It then calls onCreate on every view creation
 * and returns the same cached view each time.
 */
package com.norvolix.studyapp.ui.live.frags;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvolix.studyapp.bean.MyLTDetails;

public abstract class LiveFragment extends Fragment {

    protected View contentView;

    public LiveFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutID(), container, false);
            onFinishInflate(contentView);
        }
        onCreate(contentView, savedInstanceState);
        // The cached view may still sit in its parent from an earlier creation, and a view can
        // have only one parent, so it is detached before it is returned.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        return contentView;
    }

    protected void onCreate(View contentView, Bundle savedInstanceState) {
    }

    protected abstract void onFinishInflate(View contentView);

    protected abstract int getLayoutID();

    public abstract void handleLiveDetail(MyLTDetails liveDetails);

    public abstract CharSequence getTitle();
}

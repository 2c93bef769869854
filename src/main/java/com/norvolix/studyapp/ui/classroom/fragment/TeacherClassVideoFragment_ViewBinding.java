/*
 * Connects TeacherClassVideoFragment's list, refresh layout, title bar and empty-state views to an
 * inflated layout, and sends clicks on the refresh button to onViewClicked. The constructor looks
 * up each view by id in the given source view and fails with the quoted field description if a
 * view is missing or has the wrong type. unbind sets every bound field back to null and removes
 * the click listener. It may be called only once, and a repeat call throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherClassVideoFragment_ViewBinding implements Unbinder {
    private TeacherClassVideoFragment target;

    /**
     * Kept separately from target.refresh because unbind sets that field to null before it removes
     * the listener from this view.
     */
    private View view2131298115;

    public TeacherClassVideoFragment_ViewBinding(final TeacherClassVideoFragment target, View source) {
        this.target = target;

        View view;
        target.videoRv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'videoRv'", RecyclerView.class);
        target.videoSr = Utils.findRequiredViewAsType(source, R.id.video_sr, "field 'videoSr'", SmartRefreshLayout.class);
        // The title bar views are looked up in the same source view, so the fragment's layout must
        // contain them for binding to succeed.
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
        target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
        target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
        view2131298115 = view;
        // The debouncing listener ignores a quick burst of repeat taps, so onViewClicked runs once
        // per burst and each burst starts a single page-0 reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TeacherClassVideoFragment target = this.target;
        // Clearing target right after this check marks the binding as used up, so a second unbind
        // throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoRv = null;
        target.videoSr = null;
        target.barBack = null;
        target.barTitle = null;
        target.barSure = null;
        target.noDataLl = null;
        target.refresh = null;
        target.noNetworkLl = null;

        view2131298115.setOnClickListener(null);
        view2131298115 = null;
    }
}

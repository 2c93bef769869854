/*
 * Connects TeacherClassRoomTaskFragment's view fields to the views of an inflated layout and sends
 * clicks on the refresh button to the fragment's onViewClicked. unbind undoes this. The
 * constructor looks up each required view by id and fails with the quoted field description if a
 * view is missing or has the wrong type. unbind may run only once; afterwards the fragment's bound
 * fields are null.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherClassRoomTaskFragment_ViewBinding implements Unbinder {
    private TeacherClassRoomTaskFragment target;

    /**
     * Kept separately from target.refresh because unbind sets that field to null before it removes
     * the listener from this view.
     */
    private View view2131298115;

    public TeacherClassRoomTaskFragment_ViewBinding(final TeacherClassRoomTaskFragment target, View source) {
        this.target = target;

        View view;
        target.fragmentRv = Utils.findRequiredViewAsType(source, R.id.fragment_rv, "field 'fragmentRv'", RecyclerView.class);
        target.fragmentSr = Utils.findRequiredViewAsType(source, R.id.fragment_sr, "field 'fragmentSr'", SmartRefreshLayout.class);
        target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
        target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
        view2131298115 = view;
        // The debouncing listener ignores a quick burst of repeat taps, so onViewClicked runs once
        // per burst instead of once per tap.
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
        TeacherClassRoomTaskFragment target = this.target;
        // A second unbind call throws here. Clearing target first marks this binding as used up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentRv = null;
        target.fragmentSr = null;
        target.noDataLl = null;
        target.refresh = null;
        target.noNetworkLl = null;

        view2131298115.setOnClickListener(null);
        view2131298115 = null;
    }
}

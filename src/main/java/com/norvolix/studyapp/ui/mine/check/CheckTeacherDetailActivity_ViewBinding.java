/*
 * Connects CheckTeacherDetailActivity's annotated fields to the views in its layout and routes
 * clicks on the back bar and the retry button to onViewClicked. The constructor looks up each view
 * by id inside the given root and assigns it to the matching field. unbind reverses this by
 * nulling every field and removing both click listeners, and it may run only once.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckTeacherDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set while bound and null after unbind, which is how a second unbind is detected.
     */
    private CheckTeacherDetailActivity target;

    /**
     * The back-bar view, kept so unbind can remove its click listener.
     */
    private View view2131296528;
    /**
     * The retry button view, kept for the same reason.
     */
    private View view2131298115;

    @UiThread
    public CheckTeacherDetailActivity_ViewBinding(CheckTeacherDetailActivity target) {
        // Uses the window's decor view as the root, so the search covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckTeacherDetailActivity_ViewBinding(final CheckTeacherDetailActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing from the layout or the view has the wrong
        // type. A layout change therefore fails at bind time rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
        view2131296528 = view;
        // The debouncing listener drops a repeated click that arrives before the previous one is
        // handled, so a double tap on back or retry triggers a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
        target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
        target.teacherEmail = Utils.findRequiredViewAsType(source, R.id.teacher_email, "field 'teacherEmail'", TextView.class);
        target.teacherNum = Utils.findRequiredViewAsType(source, R.id.teacher_num, "field 'teacherNum'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
        target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
        view2131298115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
        target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CheckTeacherDetailActivity target = this.target;
        // A second call fails here instead of nulling an activity that was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.barSure = null;
        target.pieChart = null;
        target.teacherName = null;
        target.teacherEmail = null;
        target.teacherNum = null;
        target.rv = null;
        target.emptyView = null;
        target.noDataLl = null;
        target.refresh = null;
        target.noNetworkLl = null;
        target.sl = null;
        target.nested = null;

        // Detaching the listeners means the views no longer hold a reference back to the activity
        // through these inner classes.
        view2131296528.setOnClickListener(null);
        view2131296528 = null;
        view2131298115.setOnClickListener(null);
        view2131298115 = null;
    }
}

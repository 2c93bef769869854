/*
 * Binds ListenBehaviorListActivity's view fields to their layout ids and routes clicks on the
 * back, search, record and retry views to the activity's onViewClicked. The constructor must run
 * before the activity touches those fields. Until then they are null. unbind reverses this by
 * nulling the fields and detaching the four click listeners. Binding can be cleared only once.
 */
package com.norvolix.studyapp.ui.mine.listen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListenBehaviorListActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; a null value marks the bindings as cleared.
     */
    private ListenBehaviorListActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners.
     */
    private View barBackView;
    private View barSureSearchView;
    private View barSureRecordView;
    private View refreshView;

    @UiThread
    public ListenBehaviorListActivity_ViewBinding(ListenBehaviorListActivity target) {
        // Uses the window's decor view as the root, so ids are searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListenBehaviorListActivity_ViewBinding(final ListenBehaviorListActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the id is absent; the description string names the field and method for that
        // error message.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
        barBackView = view;
        // The debouncing listener drops rapid repeated clicks before forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are only looked up and cast.
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bar_sure_search, "field 'barSureSearch' and method 'onViewClicked'");
        target.barSureSearch = Utils.castView(view, R.id.bar_sure_search, "field 'barSureSearch'", LinearLayout.class);
        barSureSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_sure_record, "field 'barSureRecord' and method 'onViewClicked'");
        target.barSureRecord = Utils.castView(view, R.id.bar_sure_record, "field 'barSureRecord'", LinearLayout.class);
        barSureRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
        target.checkCb = Utils.findRequiredViewAsType(source, R.id.check_cb, "field 'checkCb'", CheckBox.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
        target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        ListenBehaviorListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind hits the check above.
        this.target = null;

        // Nulling fields stops the activity from using views after unbinding.
        target.barBack = null;
        target.barTitle = null;
        target.barSureSearch = null;
        target.barSureRecord = null;
        target.barSure = null;
        target.checkCb = null;
        target.rv = null;
        target.emptyView = null;
        target.noDataLl = null;
        target.refresh = null;
        target.noNetworkLl = null;
        target.sl = null;

        // Removing listeners drops the views' references back to the activity through the
        // anonymous listener classes.
        barBackView.setOnClickListener(null);
        barBackView = null;
        barSureSearchView.setOnClickListener(null);
        barSureSearchView = null;
        barSureRecordView.setOnClickListener(null);
        barSureRecordView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}

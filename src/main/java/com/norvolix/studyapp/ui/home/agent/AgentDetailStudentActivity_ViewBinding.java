/*
 * Binds the views of AgentDetailStudentActivity's layout onto the activity's fields and connects
 * three of them to its onViewClicked handler, and unbind later reverses all of it. The constructor
 * finds each required id under a source view, casts it to the field's type and stores it on the
 * activity. For the three clickable views it also keeps the view here, so unbind can remove their
 * listeners later. Every lookup is required, so the binding must be built after the layout is
 * inflated. unbind may run only once, because a second call finds no target and throws.
 */
package com.norvolix.studyapp.ui.home.agent;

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

public class AgentDetailStudentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks this binding as already released.
     */
    private AgentDetailStudentActivity target;
    /**
     * The three ...ListenerView fields keep the clickable views so unbind can remove their
     * listeners even after the activity's own fields have been set to null.
     */
    private View barBackListenerView;
    private View emptyViewListenerView;
    private View refreshListenerView;

    public AgentDetailStudentActivity_ViewBinding(AgentDetailStudentActivity activity) {
        // Uses the window's decor view as the lookup root, so the ids are searched across the
        // whole activity window.
        this(activity, activity.getWindow().getDecorView());
    }

    public AgentDetailStudentActivity_ViewBinding(final AgentDetailStudentActivity target, View source) {
        this.target = target;
        View clickView = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(clickView, R.id.bar_back, "field 'barBack'", LinearLayout.class);
        this.barBackListenerView = clickView;
        // All three click targets call the same onViewClicked, so that handler must tell them
        // apart by the clicked view's id; the debouncing base class drops rapid repeat clicks
        // before doClick runs.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        clickView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onViewClicked'");
        target.emptyView = Utils.castView(clickView, R.id.empty_view, "field 'emptyView'", TextView.class);
        this.emptyViewListenerView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
        clickView = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
        target.refresh = Utils.castView(clickView, R.id.refresh, "field 'refresh'", Button.class);
        this.refreshListenerView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    }

    public void unbind() {
        AgentDetailStudentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Setting target to null first makes any later unbind call reach the exception above.
            this.target = null;
            target.barBack = null;
            target.barTitle = null;
            target.barSure = null;
            target.rv = null;
            target.emptyView = null;
            target.noDataLl = null;
            target.refresh = null;
            target.noNetworkLl = null;
            target.sl = null;
            // Listeners are removed through the saved views rather than the activity fields,
            // because those fields were just set to null.
            this.barBackListenerView.setOnClickListener(null);
            this.barBackListenerView = null;
            this.emptyViewListenerView.setOnClickListener(null);
            this.emptyViewListenerView = null;
            this.refreshListenerView.setOnClickListener(null);
            this.refreshListenerView = null;
        }
    }
}

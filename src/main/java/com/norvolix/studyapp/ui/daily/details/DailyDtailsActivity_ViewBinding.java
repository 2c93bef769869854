/*
 * Binds DailyDtailsActivity's report text, reply list, refresh layout and scroll view fields to
 * views in the given root, by default the window's decor view, on top of the base class bindings.
 * unbind nulls those fields and then the base ones. It throws if the bindings were already
 * cleared, so it can run only once per instance.
 */
package com.norvolix.studyapp.ui.daily.details;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

/**
 * 类：DailyDtailsActivity_ViewBinding
 */

public class DailyDtailsActivity_ViewBinding extends BaseActivity_ViewBinding {

    private DailyDtailsActivity target;

    @UiThread
    public DailyDtailsActivity_ViewBinding(DailyDtailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyDtailsActivity_ViewBinding(DailyDtailsActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is missing from the layout or
        // the view has another type. The fields must be bound before initData uses them.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        DailyDtailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.content = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.scrollView = null;

        super.unbind();
    }
}

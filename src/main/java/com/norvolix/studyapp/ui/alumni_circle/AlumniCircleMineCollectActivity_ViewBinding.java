/*
 * Connects AlumniCircleMineCollectActivity's two @BindView fields to views found under a given
 * root, and clears them again on unbind.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlumniCircleMineCollectActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AlumniCircleMineCollectActivity target;

    @UiThread
    public AlumniCircleMineCollectActivity_ViewBinding(AlumniCircleMineCollectActivity target) {
        // Searches from the window's decor view, so both views must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlumniCircleMineCollectActivity_ViewBinding(AlumniCircleMineCollectActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has the wrong type; the quoted
        // field name appears in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineCollectRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineCollectSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AlumniCircleMineCollectActivity target = this.target;
        // The first unbind nulls target, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to the views.
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

        super.unbind();
    }
}

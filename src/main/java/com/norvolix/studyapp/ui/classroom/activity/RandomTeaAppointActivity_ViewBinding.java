/*
 * Binds the five view fields of RandomTeaAppointActivity to their layout views by ID, and unbind
 * clears them again.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RandomTeaAppointActivity_ViewBinding implements Unbinder {
    private RandomTeaAppointActivity target;

    @UiThread
    public RandomTeaAppointActivity_ViewBinding(RandomTeaAppointActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RandomTeaAppointActivity_ViewBinding(RandomTeaAppointActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the ID is missing or the view
        // has another type.
        target.searchTx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'searchTx'", RelativeLayout.class);
        target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
        target.searchSr = Utils.findRequiredViewAsType(source, R.id.search_sr, "field 'searchSr'", SmartRefreshLayout.class);
        target.resultTx = Utils.findRequiredViewAsType(source, R.id.result_tx, "field 'resultTx'", TextView.class);
        target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RandomTeaAppointActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the view fields so the activity holds no views after unbinding.
        target.searchTx = null;
        target.searchRv = null;
        target.searchSr = null;
        target.resultTx = null;
        target.sureBtn = null;
    }
}

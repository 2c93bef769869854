/*
 * Looks up each view the fragment needs in the inflated layout by id, checks its type and stores
 * it in the fragment's fields. unbind releases them by setting the same fields to null.
 */
package com.norvolix.studyapp.ui.class_research.tea;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaTemplateFragment_ViewBinding implements Unbinder {

    private TeaTemplateFragment target;

    /**
     * findRequiredViewAsType throws when an id is missing or has another type, naming the field in
     * the message, so the layout must contain all five views.
     */
    public TeaTemplateFragment_ViewBinding(TeaTemplateFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

        target.searchConditionEditText = Utils.findRequiredViewAsType(source, R.id.search_condition_EditText, "field 'searchConditionEditText'", EditText.class);
        target.searchCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'searchCancel'", ImageView.class);
        target.rcSearchLayout = Utils.findRequiredViewAsType(source, R.id.rc_search_layout, "field 'rcSearchLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TeaTemplateFragment target = this.target;
        // A second unbind throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        target.swipeRefreshLayout = null;
        target.searchConditionEditText = null;
        target.searchCancel = null;
        target.rcSearchLayout = null;
    }
}

/*
 * Wires StuResearchClassActivity's five annotated view fields to the views with matching IDs,
 * after the base binding has run. The one-argument constructor searches the activity window's
 * decor view. unbind clears those fields, then the base bindings, and a second call fails.
 */
package com.norvolix.studyapp.ui.class_research.stu;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class StuResearchClassActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StuResearchClassActivity target;

    @UiThread
    public StuResearchClassActivity_ViewBinding(StuResearchClassActivity target) {
        // Falls back to the whole window, so the layout must already be set before this binding is
        // created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StuResearchClassActivity_ViewBinding(StuResearchClassActivity target, View source) {
        super(target, source);

        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the ID is missing or the view has
        // another type, so a layout change surfaces here rather than as a null later.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.searchConditionEditText = Utils.findRequiredViewAsType(source, R.id.search_condition_EditText, "field 'searchConditionEditText'", EditText.class);
        target.searchCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'searchCancel'", ImageView.class);
        target.rcSearchLayout = Utils.findRequiredViewAsType(source, R.id.rc_search_layout, "field 'rcSearchLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StuResearchClassActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind throws
        // IllegalStateException instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.searchConditionEditText = null;
        target.searchCancel = null;
        target.rcSearchLayout = null;

        // The base bindings are released only after this class's own fields.
        super.unbind();
    }
}

/*
 * Connects the activity's view fields to the layout and clears them again, in the companion form
 * that ButterKnife.bind looks up. The one-argument constructor binds against the window's decor
 * view, while the two-argument one looks up each id under the given source. unbind nulls the same
 * fields and may run only once.
 */
package com.norvolix.studyapp.ui.group.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupDtailsActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which uses its null state to detect a second call.
     */
    private GroupDtailsActivity target;

    public GroupDtailsActivity_ViewBinding(GroupDtailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupDtailsActivity_ViewBinding(GroupDtailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when an id is absent or has the
        // wrong type, so a layout mismatch shows up at bind time.
        target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
        target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
        // The layout id toolbarTitleText differs from the field name toolbarTitle.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
        target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refershListSmartRefershLay, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refershListRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.groupDetailsSubmit = Utils.findRequiredViewAsType(source, R.id.newGroupDetailsSubmit, "field 'groupDetailsSubmit'", LinearLayout.class);

        target.floatTx = Utils.findRequiredViewAsType(source,R.id.float_tx,"field 'floatTx'",TextView.class);
        target.ll = Utils.findRequiredViewAsType(source,R.id.ll,"field 'll'",LinearLayout.class);
    }

    @Override
    public void unbind() {
        GroupDtailsActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarLeftLay = null;
        target.toolbarLeftText = null;
        target.toolbarTitle = null;
        target.toolbarRightLay = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.groupDetailsSubmit = null;

        target.floatTx = null;
        target.ll = null;
    }
}

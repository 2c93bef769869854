package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

/**
 * Looks up the four row views of KnowledgeTreeAdapter.Vh by id and releases them again in unbind.
 */
public class KnowledgeTreeAdapter$Vh_ViewBinding implements Unbinder {
    private com.norvolix.studyapp.ui.independentStudy.adapter.KnowledgeTreeAdapter.Vh target;

    @UiThread
    public KnowledgeTreeAdapter$Vh_ViewBinding(com.norvolix.studyapp.ui.independentStudy.adapter.KnowledgeTreeAdapter.Vh target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, so the layout and these fields must match.
        target.img_open_state = Utils.findRequiredViewAsType(source, R.id.img_open_state, "field 'img_open_state'", ImageView.class);
        target.tree_parent_name = Utils.findRequiredViewAsType(source, R.id.tree_parent_name, "field 'tree_parent_name'", TextView.class);
        target.tree_parent_recycle = Utils.findRequiredViewAsType(source, R.id.tree_parent_recycle, "field 'tree_parent_recycle'", RecyclerView.class);
        target.parent_name_layout = Utils.findRequiredViewAsType(source, R.id.parent_name_layout, "field 'parent_name_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.norvolix.studyapp.ui.independentStudy.adapter.KnowledgeTreeAdapter.Vh target = this.target;
        // A second unbind is rejected, because the target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_open_state = null;
        target.tree_parent_name = null;
        target.tree_parent_recycle = null;
        target.parent_name_layout = null;
    }
}

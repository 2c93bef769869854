/*
 * Looks up the four views of a leaf row in the knowledge tree by id and stores them in the leaf
 * holder's fields, and sets them back to null on unbind. Binding has to happen before the holder
 * reads its fields. Unbind works once, since the cleared target marks the binding as finished.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseKnowledgeTreeLowestAdapter$Vh_ViewBinding implements Unbinder {
    private com.norvolix.studyapp.ui.independentStudy.adapter.CourseKnowledgeTreeLowestAdapter.Vh target;

    @UiThread
    public CourseKnowledgeTreeLowestAdapter$Vh_ViewBinding(com.norvolix.studyapp.ui.independentStudy.adapter.CourseKnowledgeTreeLowestAdapter.Vh target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing from the row or
        // the view has another type.
        target.img_rate = Utils.findRequiredViewAsType(source, R.id.img_rate, "field 'img_rate'", ImageView.class);
        target.tree_child_name = Utils.findRequiredViewAsType(source, R.id.tree_child_name, "field 'tree_child_name'", TextView.class);
        target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
        target.parent_lowest_child_layout = Utils.findRequiredViewAsType(source, R.id.parent_lowest_child_layout, "field 'parent_lowest_child_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.norvolix.studyapp.ui.independentStudy.adapter.CourseKnowledgeTreeLowestAdapter.Vh target = this.target;
        // Calling unbind again finds no target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_rate = null;
        target.tree_child_name = null;
        target.img_select = null;
        target.parent_lowest_child_layout = null;
    }
}

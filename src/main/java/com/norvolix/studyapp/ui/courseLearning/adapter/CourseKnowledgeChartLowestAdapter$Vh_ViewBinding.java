/*
 * Butter Knife binding for the knowledge tree's leaf row holder. The constructor finds the rate
 * image, the name text, the selection image and the row layout in the inflated item and assigns
 * each to the holder. Unbind sets the same four fields and the stored target back to null. All
 * lookups use the required form, so each of these ids is expected in the layout.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

@UiThread
public class CourseKnowledgeChartLowestAdapter$Vh_ViewBinding implements Unbinder {
  private CourseKnowledgeChartLowestAdapter.Vh target;

  @UiThread
  public CourseKnowledgeChartLowestAdapter$Vh_ViewBinding(
      CourseKnowledgeChartLowestAdapter.Vh target, View source) {
    this.target = target;

    target.img_rate = Utils.findRequiredViewAsType(source, R.id.img_rate, "field 'img_rate'", ImageView.class);
    target.tree_child_name = Utils.findRequiredViewAsType(source, R.id.tree_child_name, "field 'tree_child_name'", TextView.class);
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
    target.parent_lowest_child_layout = Utils.findRequiredViewAsType(source, R.id.parent_lowest_child_layout, "field 'parent_lowest_child_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseKnowledgeChartLowestAdapter.Vh target = this.target;
    // Calling unbind again throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_rate = null;
    target.tree_child_name = null;
    target.img_select = null;
    target.parent_lowest_child_layout = null;
  }
}

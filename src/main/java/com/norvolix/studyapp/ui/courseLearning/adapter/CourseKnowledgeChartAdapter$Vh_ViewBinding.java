/*
 * Butter Knife binding for the knowledge tree's parent row holder. The constructor finds the
 * expand icon, the name text, the nested RecyclerView for children and the clickable name layout
 * in the inflated item, and assigns them to the holder. Unbind clears all four fields and the
 * stored target. The four nulls in unbind mirror the four lookups in the constructor, so a field
 * added to one needs adding to the other.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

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

@UiThread
public class CourseKnowledgeChartAdapter$Vh_ViewBinding implements Unbinder {
  private CourseKnowledgeChartAdapter.Vh target;

  @UiThread
  public CourseKnowledgeChartAdapter$Vh_ViewBinding(CourseKnowledgeChartAdapter.Vh target,
      View source) {
    this.target = target;

    target.img_open_state = Utils.findRequiredViewAsType(source, R.id.img_open_state, "field 'img_open_state'", ImageView.class);
    target.tree_parent_name = Utils.findRequiredViewAsType(source, R.id.tree_parent_name, "field 'tree_parent_name'", TextView.class);
    target.tree_parent_recycle = Utils.findRequiredViewAsType(source, R.id.tree_parent_recycle, "field 'tree_parent_recycle'", RecyclerView.class);
    target.parent_name_layout = Utils.findRequiredViewAsType(source, R.id.parent_name_layout, "field 'parent_name_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseKnowledgeChartAdapter.Vh target = this.target;
    // A repeated unbind throws because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_open_state = null;
    target.tree_parent_name = null;
    target.tree_parent_recycle = null;
    target.parent_name_layout = null;
  }
}

/*
 * Connects a CourseTaskCatalogueAdapter.Vh to its row view. The constructor finds the header
 * layout, name text, arrow image and nested RecyclerView by id, and unbind releases those
 * references.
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

public class CourseTaskCatalogueAdapter$Vh_ViewBinding implements Unbinder {
  private CourseTaskCatalogueAdapter.Vh target;

  @UiThread
  public CourseTaskCatalogueAdapter$Vh_ViewBinding(CourseTaskCatalogueAdapter.Vh target,
      View source) {
    this.target = target;

    // If any of these ids is missing from the row layout, or belongs to a different view type, the
    // constructor throws.
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", LinearLayout.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.arrow_img = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrow_img'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTaskCatalogueAdapter.Vh target = this.target;
    // Guards against a second unbind: target is set to null right after this check, so any repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_layout = null;
    target.name_tv = null;
    target.arrow_img = null;
    target.rv = null;
  }
}

/*
 * Connects a CourseTaskCatalogueSectionAdapter.Vh to its row view. The constructor finds the item
 * layout, name text, progress text and lock image by id, and unbind drops those references again.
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

public class CourseTaskCatalogueSectionAdapter$Vh_ViewBinding implements Unbinder {
  private CourseTaskCatalogueSectionAdapter.Vh target;

  @UiThread
  public CourseTaskCatalogueSectionAdapter$Vh_ViewBinding(CourseTaskCatalogueSectionAdapter.Vh target,
      View source) {
    this.target = target;

    // The row layout must contain all four ids with matching view types; otherwise the lookup
    // throws before the holder can be used.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.learn_num_tv = Utils.findRequiredViewAsType(source, R.id.learn_num_tv, "field 'learn_num_tv'", TextView.class);
    target.lock_img = Utils.findRequiredViewAsType(source, R.id.lock_img, "field 'lock_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTaskCatalogueSectionAdapter.Vh target = this.target;
    // After unbind has run once, target is null, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.name_tv = null;
    target.learn_num_tv = null;
    target.lock_img = null;
  }
}

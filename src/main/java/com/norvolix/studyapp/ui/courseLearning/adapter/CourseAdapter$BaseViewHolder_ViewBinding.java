/*
 * Finds the four views that every course row shares in the row view and stores them on the holder:
 * cover image, badge, title and clickable layout. unbind nulls them again. The three row bindings
 * extend this class, calling this constructor first and this unbind last.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private CourseAdapter.BaseViewHolder target;

  @UiThread
  public CourseAdapter$BaseViewHolder_ViewBinding(CourseAdapter.BaseViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type. So every row layout must contain all four ids.
    target.bg_img = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bg_img'", ImageView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseAdapter.BaseViewHolder target = this.target;
    // Nulling target on the first call makes any later unbind throw here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_img = null;
    target.type_tv = null;
    target.title_tv = null;
    target.item_layout = null;
  }
}

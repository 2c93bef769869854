/*
 * Wires the five view fields of the third-level catalogue row holder to the views in its inflated
 * layout, and clears them on unbind. ButterKnife.bind in the holder's constructor creates this
 * object. Each lookup throws, naming the field, if the ID is missing or the view has the wrong
 * type. A second unbind throws because the target was already set to null.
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

public class CourseLearnCatalogThridAdapter$Vh_ViewBinding implements Unbinder {
  private CourseLearnCatalogThridAdapter.Vh target;

  @UiThread
  public CourseLearnCatalogThridAdapter$Vh_ViewBinding(CourseLearnCatalogThridAdapter.Vh target,
      View source) {
    this.target = target;

    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", LinearLayout.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.over_img = Utils.findRequiredViewAsType(source, R.id.over_img, "field 'over_img'", ImageView.class);
    target.type_img = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'type_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseLearnCatalogThridAdapter.Vh target = this.target;
    // Nulling the target before clearing the fields makes a repeat unbind fail instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_layout = null;
    target.item_layout = null;
    target.name_tv = null;
    target.over_img = null;
    target.type_img = null;
  }
}

/*
 * Wires the six view fields of the second-level catalogue row holder to the views in its inflated
 * layout, and clears them again on unbind. ButterKnife.bind in the holder's constructor creates
 * this object, so every lookup runs once per holder, before any bind. Each lookup throws, naming
 * the field, if the ID is missing from the row or the view has another type. Unbind is one-shot:
 * it nulls the target first, and a second call throws.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseLearnCatalogSecondAdapter$Vh_ViewBinding implements Unbinder {
  private CourseLearnCatalogSecondAdapter.Vh target;

  @UiThread
  public CourseLearnCatalogSecondAdapter$Vh_ViewBinding(CourseLearnCatalogSecondAdapter.Vh target,
      View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the view exists and that it casts to LinearLayout,
    // so a layout change that breaks this fails when the holder is created, not later during
    // binding.
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", LinearLayout.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.arrow_img = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrow_img'", ImageView.class);
    target.lock_img = Utils.findRequiredViewAsType(source, R.id.lock_img, "field 'lock_img'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseLearnCatalogSecondAdapter.Vh target = this.target;
    // A null target means unbind already ran; the exception makes a repeat call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_layout = null;
    target.item_layout = null;
    target.name_tv = null;
    target.arrow_img = null;
    target.lock_img = null;
    target.rv = null;
  }
}

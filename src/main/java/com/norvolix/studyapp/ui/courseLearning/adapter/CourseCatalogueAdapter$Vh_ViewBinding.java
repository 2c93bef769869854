/*
 * Sets the four view fields of a CourseCatalogueAdapter row holder to views found by id in the row
 * layout, and clears them on unbind. The constructor fills the holder once, and unbind releases
 * the holder and nulls each field.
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

public class CourseCatalogueAdapter$Vh_ViewBinding implements Unbinder {
  private CourseCatalogueAdapter.Vh target;

  @UiThread
  public CourseCatalogueAdapter$Vh_ViewBinding(CourseCatalogueAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout missing one of these ids, or holding a view of
    // another class, makes the constructor throw.
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", LinearLayout.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.arrow_img = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrow_img'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseCatalogueAdapter.Vh target = this.target;
    // A second unbind throws because the first unbind nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_layout = null;
    target.name_tv = null;
    target.arrow_img = null;
    target.rv = null;
  }
}

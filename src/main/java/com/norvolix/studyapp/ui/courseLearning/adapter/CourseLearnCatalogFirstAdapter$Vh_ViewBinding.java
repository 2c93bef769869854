/*
 * Butter Knife binding for the catalog section holder. The constructor finds the header layout,
 * the item layout, the section name, the arrow image and the nested RecyclerView in the inflated
 * item, and assigns them to the holder's fields. Unbind sets all five fields and the stored target
 * back to null. Adding a bound view means adding both a lookup here and a matching null in unbind.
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
public class CourseLearnCatalogFirstAdapter$Vh_ViewBinding implements Unbinder {
  private CourseLearnCatalogFirstAdapter.Vh target;

  @UiThread
  public CourseLearnCatalogFirstAdapter$Vh_ViewBinding(CourseLearnCatalogFirstAdapter.Vh target,
      View source) {
    this.target = target;

    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", LinearLayout.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.arrow_img = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrow_img'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLearnCatalogFirstAdapter.Vh target = this.target;
    // A second unbind throws because the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_layout = null;
    target.item_layout = null;
    target.name_tv = null;
    target.arrow_img = null;
    target.rv = null;
  }
}

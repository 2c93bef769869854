/*
 * Sets the six view fields of a CourseCatalogueSectionAdapter row holder to views looked up by id
 * in the row layout, and nulls them all on unbind. Fields are filled once in the constructor, and
 * unbind may run only once per instance.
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

public class CourseCatalogueSectionAdapter$Vh_ViewBinding implements Unbinder {
  private CourseCatalogueSectionAdapter.Vh target;

  @UiThread
  public CourseCatalogueSectionAdapter$Vh_ViewBinding(CourseCatalogueSectionAdapter.Vh target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the named class. The
    // quoted field name is used in that error message.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.type_img = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'type_img'", ImageView.class);
    target.learn_num_tv = Utils.findRequiredViewAsType(source, R.id.learn_num_tv, "field 'learn_num_tv'", TextView.class);
    target.learn_all_num_tv = Utils.findRequiredViewAsType(source, R.id.learn_all_num_tv, "field 'learn_all_num_tv'", TextView.class);
    target.lock_img = Utils.findRequiredViewAsType(source, R.id.lock_img, "field 'lock_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseCatalogueSectionAdapter.Vh target = this.target;
    // target is nulled before the fields are cleared, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.name_tv = null;
    target.type_img = null;
    target.learn_num_tv = null;
    target.learn_all_num_tv = null;
    target.lock_img = null;
  }
}

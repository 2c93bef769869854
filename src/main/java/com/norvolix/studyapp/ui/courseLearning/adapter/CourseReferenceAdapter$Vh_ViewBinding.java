/*
 * Wires the file icon, name, size and preview views of a reference-file row holder, and clears
 * them on unbind. ButterKnife.bind in the holder's constructor creates it. Each lookup throws,
 * naming the field, if the ID is missing or the type is wrong. A second unbind throws.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseReferenceAdapter$Vh_ViewBinding implements Unbinder {
  private CourseReferenceAdapter.Vh target;

  @UiThread
  public CourseReferenceAdapter$Vh_ViewBinding(CourseReferenceAdapter.Vh target, View source) {
    this.target = target;

    target.file_img = Utils.findRequiredViewAsType(source, R.id.file_img, "field 'file_img'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.size_tv = Utils.findRequiredViewAsType(source, R.id.size_tv, "field 'size_tv'", TextView.class);
    target.preview_tv = Utils.findRequiredViewAsType(source, R.id.preview_tv, "field 'preview_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseReferenceAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields are cleared, so only the first unbind gets past the
    // check.
    this.target = null;

    target.file_img = null;
    target.name_tv = null;
    target.size_tv = null;
    target.preview_tv = null;
  }
}

/*
 * Connects a NoEditVh holder's five view fields to the views in its row layout, finding each one
 * by resource id, and clears them again in unbind. The constructor fills every field before the
 * holder is used. unbind nulls its own reference first and then the fields, so a second unbind
 * throws.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuWorkSubContentAdapter$NoEditVh_ViewBinding implements Unbinder {
  private StuWorkSubContentAdapter.NoEditVh target;

  public StuWorkSubContentAdapter$NoEditVh_ViewBinding(StuWorkSubContentAdapter.NoEditVh target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not the
    // given class; the quoted field name is used in that error message.
    target.work_img = Utils.findRequiredViewAsType(source, R.id.work_img, "field 'work_img'", ImageView.class);
    target.work_name = Utils.findRequiredViewAsType(source, R.id.work_name, "field 'work_name'", TextView.class);
    target.work_size = Utils.findRequiredViewAsType(source, R.id.work_size, "field 'work_size'", TextView.class);
    target.work_sub_time = Utils.findRequiredViewAsType(source, R.id.work_sub_time, "field 'work_sub_time'", TextView.class);
    target.sub_work = Utils.findRequiredViewAsType(source, R.id.sub_work, "field 'sub_work'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuWorkSubContentAdapter.NoEditVh target = this.target;
    // target is null only after an earlier unbind, so this rejects a repeated call instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.work_img = null;
    target.work_name = null;
    target.work_size = null;
    target.work_sub_time = null;
    target.sub_work = null;
  }
}

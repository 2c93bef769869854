/*
 * Connects a NoSubVh holder's seven view fields to its row layout by resource id and clears them
 * in unbind. Besides the icon, name and size shared with the other row kinds, it finds the delete
 * icon, the status label and the upload progress bar. The holder can only be bound from a layout
 * that has all seven ids with matching view classes. As with the other bindings, unbind works once
 * and throws on a second call.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuWorkSubContentAdapter$NoSubVh_ViewBinding implements Unbinder {
  private StuWorkSubContentAdapter.NoSubVh target;

  public StuWorkSubContentAdapter$NoSubVh_ViewBinding(StuWorkSubContentAdapter.NoSubVh target,
      View source) {
    this.target = target;

    target.work_img = Utils.findRequiredViewAsType(source, R.id.work_img, "field 'work_img'", ImageView.class);
    target.delete_image = Utils.findRequiredViewAsType(source, R.id.delete_image, "field 'delete_image'", ImageView.class);
    target.work_name = Utils.findRequiredViewAsType(source, R.id.work_name, "field 'work_name'", TextView.class);
    target.work_size = Utils.findRequiredViewAsType(source, R.id.work_size, "field 'work_size'", TextView.class);
    target.work_to_sub = Utils.findRequiredViewAsType(source, R.id.work_to_sub, "field 'work_to_sub'", TextView.class);
    target.sub_work = Utils.findRequiredViewAsType(source, R.id.sub_work, "field 'sub_work'", LinearLayout.class);
    // The progress bar is required like every other field, so a row layout without a ProgressBar
    // under this id cannot be bound at all.
    target.up_progress = Utils.findRequiredViewAsType(source, R.id.up_progress, "field 'up_progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StuWorkSubContentAdapter.NoSubVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind hits the null
    // check above and throws.
    this.target = null;

    target.work_img = null;
    target.delete_image = null;
    target.work_name = null;
    target.work_size = null;
    target.work_to_sub = null;
    target.sub_work = null;
    target.up_progress = null;
  }
}

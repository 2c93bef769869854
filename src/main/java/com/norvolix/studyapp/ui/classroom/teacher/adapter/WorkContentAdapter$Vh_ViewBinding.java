/*
 * Binds WorkContentAdapter.Vh to its item layout. The constructor finds each required view by ID
 * and casts it into the holder's fields. unbind clears those fields and the target so the views
 * can be released.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class WorkContentAdapter$Vh_ViewBinding implements Unbinder {
  private WorkContentAdapter.Vh target;

  @UiThread
  public WorkContentAdapter$Vh_ViewBinding(WorkContentAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its ID is missing or holds a view of the
    // wrong type.
    target.taskImg = Utils.findRequiredViewAsType(source, R.id.task_img, "field 'taskImg'", ImageView.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.taskSize = Utils.findRequiredViewAsType(source, R.id.task_size, "field 'taskSize'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
    target.courseItem = Utils.findRequiredViewAsType(source, R.id.course_item, "field 'courseItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkContentAdapter.Vh target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskImg = null;
    target.taskName = null;
    target.taskSize = null;
    target.taskTime = null;
    target.courseItem = null;
  }
}

/*
 * Fills the six view fields of the file row holder from an inflated row and clears them on unbind.
 * Each id must exist under the root and match the field's widget type, or the constructor fails
 * with a message naming the field. unbind clears the stored holder before nulling the fields, so
 * calling it twice throws.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TaskMyHomeworkAdapter$Vh_ViewBinding implements Unbinder {
  private TaskMyHomeworkAdapter.Vh target;

  @UiThread
  public TaskMyHomeworkAdapter$Vh_ViewBinding(TaskMyHomeworkAdapter.Vh target, View source) {
    this.target = target;

    target.taskImg = Utils.findRequiredViewAsType(source, R.id.task_img, "field 'taskImg'", ImageView.class);
    target.liveRl = Utils.findRequiredViewAsType(source, R.id.live_rl, "field 'liveRl'", RelativeLayout.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.taskSize = Utils.findRequiredViewAsType(source, R.id.task_size, "field 'taskSize'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
    target.courseItem = Utils.findRequiredViewAsType(source, R.id.course_item, "field 'courseItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMyHomeworkAdapter.Vh target = this.target;
    // A null target shows that unbind already ran, so the repeat call fails here before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskImg = null;
    target.liveRl = null;
    target.taskName = null;
    target.taskSize = null;
    target.taskTime = null;
    target.courseItem = null;
  }
}

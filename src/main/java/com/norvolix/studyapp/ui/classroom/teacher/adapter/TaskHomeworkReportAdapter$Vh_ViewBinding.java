/*
 * Wires up and releases the six row views of the homework-report adapter's Vh holder. The
 * constructor finds each id in the row and assigns it to the holder field of the same name. unbind
 * nulls the fields and the target, and a second call throws.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TaskHomeworkReportAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. Its null state is how a repeated unbind is
   * detected.
   */
  private TaskHomeworkReportAdapter.Vh target;

  /**
   * Each required lookup throws if the id is missing from the row or the view found is not of the
   * stated class. The quoted field name identifies the failing field in the error.
   */
  @UiThread
  public TaskHomeworkReportAdapter$Vh_ViewBinding(TaskHomeworkReportAdapter.Vh target,
      View source) {
    this.target = target;

    target.taskImg = Utils.findRequiredViewAsType(source, R.id.task_img, "field 'taskImg'", ImageView.class);
    target.liveRl = Utils.findRequiredViewAsType(source, R.id.live_rl, "field 'liveRl'", RelativeLayout.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.taskSize = Utils.findRequiredViewAsType(source, R.id.task_size, "field 'taskSize'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
    target.courseItem = Utils.findRequiredViewAsType(source, R.id.course_item, "field 'courseItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskHomeworkReportAdapter.Vh target = this.target;
    // A null target means unbind already ran once, so this call throws.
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

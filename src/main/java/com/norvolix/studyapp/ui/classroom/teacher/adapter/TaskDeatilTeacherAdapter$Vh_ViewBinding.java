/*
 * Binds the six view fields of TaskDeatilTeacherAdapter.Vh to views in a task-content row, and
 * clears them on unbind. The fields are the icon, liveRl, name, completion count, time line and
 * the clickable courseItem container. Every id must be present in the row, and unbind may run only
 * once.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TaskDeatilTeacherAdapter$Vh_ViewBinding implements Unbinder {
  private TaskDeatilTeacherAdapter.Vh target;

  public TaskDeatilTeacherAdapter$Vh_ViewBinding(TaskDeatilTeacherAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the view is missing or of another
    // class.
    target.taskImg = Utils.findRequiredViewAsType(source, R.id.task_img, "field 'taskImg'", ImageView.class);
    target.liveRl = Utils.findRequiredViewAsType(source, R.id.live_rl, "field 'liveRl'", RelativeLayout.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.taskSize = Utils.findRequiredViewAsType(source, R.id.task_size, "field 'taskSize'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
    target.courseItem = Utils.findRequiredViewAsType(source, R.id.course_item, "field 'courseItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Capturing the holder first means a second unbind sees null and throws IllegalStateException.
    TaskDeatilTeacherAdapter.Vh target = this.target;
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

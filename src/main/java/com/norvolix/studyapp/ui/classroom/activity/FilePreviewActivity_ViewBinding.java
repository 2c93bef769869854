/*
 * Fills each view field of FilePreviewActivity by finding its id under a root view and checking
 * its type, and clears those fields again on unbind.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.home.myview.MyNestedScrolling;

public class FilePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the bindings as already cleared.
   */
  private FilePreviewActivity target;

  public FilePreviewActivity_ViewBinding(FilePreviewActivity target) {
    // Uses the window's decor view as the root, so it finds views only after setContentView, which
    // onCreate calls before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FilePreviewActivity_ViewBinding(FilePreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type,
    // naming the field in the message, so a layout change that drops one of these ids fails at
    // bind time.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.content_view = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'content_view'", FrameLayout.class);
    target.taskState = Utils.findRequiredViewAsType(source, R.id.task_state, "field 'taskState'", TextView.class);
    target.task_state_image = Utils.findRequiredViewAsType(source, R.id.task_state_image, "field 'task_state_image'", ImageView.class);
    target.taskTimeLong = Utils.findRequiredViewAsType(source, R.id.task_time_finish, "field 'taskTimeLong'", TextView.class);
    target.taskTotalTimeLong = Utils.findRequiredViewAsType(source, R.id.task_total_time, "field 'taskTotalTimeLong'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", LinearLayout.class);
    target.ll_no_finish = Utils.findRequiredViewAsType(source, R.id.ll_no_finish, "field 'll_no_finish'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.pic_preview_image, "field 'imageView'", ImageView.class);
    target.image_scrolling = Utils.findRequiredViewAsType(source, R.id.image_scrolling, "field 'image_scrolling'", MyNestedScrolling.class);
  }

  @Override
  public void unbind() {
    FilePreviewActivity target = this.target;
    // A second unbind throws; target is nulled before the fields, so the check catches any repeat
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.content_view = null;
    target.taskState = null;
    target.task_state_image = null;
    target.taskTimeLong = null;
    target.taskTotalTimeLong = null;
    target.taskTime = null;
    target.ll_no_finish = null;
    target.imageView = null;
    target.image_scrolling = null;
  }
}

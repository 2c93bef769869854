/*
 * Connects each field of the homework row holder to its view inside an inflated row, and later
 * clears those fields. The constructor looks up every view by id under the given root and casts it
 * to the field's type. A layout that lacks an id, or uses another widget type, therefore fails as
 * soon as the row is bound rather than at first use. unbind drops the stored holder before nulling
 * the fields, so a second call throws instead of clearing twice.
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

public class TaskHomeworkAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it is null once unbind has run, which is how a repeat call
   * is detected.
   */
  private TaskHomeworkAdapter.Vh target;

  @UiThread
  public TaskHomeworkAdapter$Vh_ViewBinding(TaskHomeworkAdapter.Vh target, View source) {
    this.target = target;

    target.taskImg = Utils.findRequiredViewAsType(source, R.id.task_img, "field 'taskImg'", ImageView.class);
    target.liveRl = Utils.findRequiredViewAsType(source, R.id.live_rl, "field 'liveRl'", RelativeLayout.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.taskNameMid = Utils.findRequiredViewAsType(source, R.id.task_name_mid, "field 'taskNameMid'", TextView.class);
    target.taskSecond = Utils.findRequiredViewAsType(source, R.id.task_second, "field 'taskSecond'", TextView.class);
    // The field tasksState is bound to the id task_state; the quoted field name only feeds the
    // failure message.
    target.tasksState = Utils.findRequiredViewAsType(source, R.id.task_state, "field 'tasksState'", TextView.class);
    target.taskRate = Utils.findRequiredViewAsType(source, R.id.task_rate, "field 'taskRate'", TextView.class);
    target.courseItem = Utils.findRequiredViewAsType(source, R.id.course_item, "field 'courseItem'", LinearLayout.class);
    target.rateLl = Utils.findRequiredViewAsType(source, R.id.rate_ll, "field 'rateLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskHomeworkAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskImg = null;
    target.liveRl = null;
    target.taskName = null;
    target.taskNameMid = null;
    target.taskSecond = null;
    target.tasksState = null;
    target.taskRate = null;
    target.courseItem = null;
    target.rateLl = null;
  }
}

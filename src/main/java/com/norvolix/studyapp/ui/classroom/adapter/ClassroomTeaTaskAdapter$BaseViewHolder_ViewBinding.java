/*
 * Finds the three views shared by every task row, stores them on the holder and clears them on
 * unbind. Every per-type binding shown extends this class and runs this constructor first.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomTeaTaskAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private ClassroomTeaTaskAdapter.BaseViewHolder target;

  public ClassroomTeaTaskAdapter$BaseViewHolder_ViewBinding(ClassroomTeaTaskAdapter.BaseViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if source has no view with this id or
    // the view is of another type.
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
    target.taskCd = Utils.findRequiredViewAsType(source, R.id.task_cd, "field 'taskCd'", LinearLayout.class);
    target.taskMore = Utils.findRequiredViewAsType(source, R.id.task_more, "field 'taskMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomTeaTaskAdapter.BaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTime = null;
    target.taskCd = null;
    target.taskMore = null;
  }
}

/*
 * Binds the two views that every task row holder shares, the task_time text and the task_cd
 * layout, onto a ClassroomStuTaskAdapter.BaseViewHolder, and clears them again in unbind. Each
 * subclass binding below calls this constructor first and this unbind last.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomStuTaskAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null so that a second call is detected.
   */
  private ClassroomStuTaskAdapter.BaseViewHolder target;

  public ClassroomStuTaskAdapter$BaseViewHolder_ViewBinding(ClassroomStuTaskAdapter.BaseViewHolder target,
      View source) {
    this.target = target;

    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
    target.taskCd = Utils.findRequiredViewAsType(source, R.id.task_cd, "field 'taskCd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassroomStuTaskAdapter.BaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTime = null;
    target.taskCd = null;
  }
}

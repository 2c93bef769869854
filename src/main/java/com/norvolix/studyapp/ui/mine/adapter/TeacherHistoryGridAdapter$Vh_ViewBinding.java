/*
 * Binds a history row holder's fields to views in the row: the constructor looks up the name text
 * and the image container by id, requiring both to exist, and unbind clears both fields and the
 * stored target.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeacherHistoryGridAdapter$Vh_ViewBinding implements Unbinder {
  private TeacherHistoryGridAdapter.Vh target;

  public TeacherHistoryGridAdapter$Vh_ViewBinding(TeacherHistoryGridAdapter.Vh target,
      View source) {
    this.target = target;

    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.imgLl = Utils.findRequiredViewAsType(source, R.id.img_ll, "field 'imgLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeacherHistoryGridAdapter.Vh target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherName = null;
    target.imgLl = null;
  }
}

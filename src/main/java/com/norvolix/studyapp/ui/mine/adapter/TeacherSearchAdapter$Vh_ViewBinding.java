/*
 * Binds a search result row holder: the constructor looks up the required result text view by id
 * and stores the target, and unbind nulls that field and the target, throwing if the bindings were
 * already cleared.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeacherSearchAdapter$Vh_ViewBinding implements Unbinder {
  private TeacherSearchAdapter.Vh target;

  public TeacherSearchAdapter$Vh_ViewBinding(TeacherSearchAdapter.Vh target, View source) {
    this.target = target;

    target.resultTeacher = Utils.findRequiredViewAsType(source, R.id.result_teacher, "field 'resultTeacher'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherSearchAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultTeacher = null;
  }
}

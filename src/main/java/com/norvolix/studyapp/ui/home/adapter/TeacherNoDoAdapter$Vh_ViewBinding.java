/*
 * Fills the four view fields of a TeacherNoDoAdapter.Vh row by id and type in the constructor, and
 * unbind sets them back to null; a second unbind throws, because the first one clears the target
 * reference.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeacherNoDoAdapter$Vh_ViewBinding implements Unbinder {
  private TeacherNoDoAdapter.Vh target;

  public TeacherNoDoAdapter$Vh_ViewBinding(TeacherNoDoAdapter.Vh target, View source) {
    this.target = target;

    // If any of these ids is missing from the row, or its view has another class, construction
    // throws with the field named in the message.
    target.go_to_web = Utils.findRequiredViewAsType(source, R.id.go_to_web, "field 'go_to_web'", TextView.class);
    target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'type_text'", TextView.class);
    target.stu_to_do_title = Utils.findRequiredViewAsType(source, R.id.stu_to_do_title, "field 'stu_to_do_title'", TextView.class);
    target.complete_btn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'complete_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherNoDoAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_to_web = null;
    target.type_text = null;
    target.stu_to_do_title = null;
    target.complete_btn = null;
  }
}

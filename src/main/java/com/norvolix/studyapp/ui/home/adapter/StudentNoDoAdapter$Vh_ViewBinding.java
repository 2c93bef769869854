/*
 * Binds the four TextView fields of StudentNoDoAdapter's row holder to the views with matching ids
 * in the row, and clears them again in unbind. Utils.findRequiredViewAsType throws if an id is
 * missing from the layout or its view is not a TextView. unbind works once: it nulls target first,
 * so a second call throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StudentNoDoAdapter$Vh_ViewBinding implements Unbinder {
  private StudentNoDoAdapter.Vh target;

  @UiThread
  public StudentNoDoAdapter$Vh_ViewBinding(StudentNoDoAdapter.Vh target, View source) {
    this.target = target;

    target.go_to_web = Utils.findRequiredViewAsType(source, R.id.go_to_web, "field 'go_to_web'", TextView.class);
    target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'type_text'", TextView.class);
    target.stu_to_do_title = Utils.findRequiredViewAsType(source, R.id.stu_to_do_title, "field 'stu_to_do_title'", TextView.class);
    target.complete_btn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'complete_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentNoDoAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_to_web = null;
    target.type_text = null;
    target.stu_to_do_title = null;
    target.complete_btn = null;
  }
}

/*
 * Binds this activity's two view fields by ID from a root view and clears them again on unbind.
 * With no root given, the window's decor view is searched. findRequiredViewAsType names the field
 * in its message when a view is missing or has the wrong type. A second unbind() throws because
 * target is cleared on the first.
 */
package com.norvolix.studyapp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LoginSchoolNameActivity_ViewBinding implements Unbinder {
  private LoginSchoolNameActivity target;

  public LoginSchoolNameActivity_ViewBinding(LoginSchoolNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginSchoolNameActivity_ViewBinding(LoginSchoolNameActivity target, View source) {
    this.target = target;

    target.check_btn = Utils.findRequiredViewAsType(source, R.id.check_btn, "field 'check_btn'", TextView.class);
    target.et_school_name = Utils.findRequiredViewAsType(source, R.id.et_school_name, "field 'et_school_name'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginSchoolNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_btn = null;
    target.et_school_name = null;
  }
}

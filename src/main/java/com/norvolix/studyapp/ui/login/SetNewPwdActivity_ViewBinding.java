/*
 * Connects the five view fields of SetNewPwdActivity to the views in its layout and clears them
 * again. The constructor looks up each view by id under a root view and assigns it to the
 * activity's field. unbind nulls the same fields and works only once per binder, because it drops
 * its target first.
 */
package com.norvolix.studyapp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class SetNewPwdActivity_ViewBinding implements Unbinder {
  private SetNewPwdActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public SetNewPwdActivity_ViewBinding(SetNewPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetNewPwdActivity_ViewBinding(SetNewPwdActivity target, View source) {
    this.target = target;

    target.sure_btn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sure_btn'", TextView.class);
    target.first_pwd = Utils.findRequiredViewAsType(source, R.id.first_pwd, "field 'first_pwd'", EditText.class);
    target.pwd_eye_img = Utils.findRequiredViewAsType(source, R.id.pwd_eye_img, "field 'pwd_eye_img'", ImageView.class);
    target.second_pwd = Utils.findRequiredViewAsType(source, R.id.second_pwd, "field 'second_pwd'", EditText.class);
    target.error_tip_tv = Utils.findRequiredViewAsType(source, R.id.error_tip_tv, "field 'error_tip_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SetNewPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sure_btn = null;
    target.first_pwd = null;
    target.pwd_eye_img = null;
    target.second_pwd = null;
    target.error_tip_tv = null;
  }
}

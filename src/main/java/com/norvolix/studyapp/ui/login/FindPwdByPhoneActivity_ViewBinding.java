/*
 * Connects FindPwdByPhoneActivity's view fields to views in a layout by id, and clears them again
 * later. The constructor looks up and assigns all ten fields; unbind sets them back to null and
 * may be called only once.
 */
package com.norvolix.studyapp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.PhoneCode;

public class FindPwdByPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FindPwdByPhoneActivity target;

  public FindPwdByPhoneActivity_ViewBinding(FindPwdByPhoneActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // content view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdByPhoneActivity_ViewBinding(FindPwdByPhoneActivity target, View source) {
    this.target = target;

    // Each lookup through the butterknife Utils class throws, naming the field, when the id is
    // missing or the view is not of the given class. A layout change therefore fails here rather
    // than as a later null.
    target.phone_layout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phone_layout'", LinearLayout.class);
    target.edTxt_phone = Utils.findRequiredViewAsType(source, R.id.edTxt_phone, "field 'edTxt_phone'", EditText.class);
    target.phone_error_tip = Utils.findRequiredViewAsType(source, R.id.phone_error_tip, "field 'phone_error_tip'", TextView.class);
    target.send_code_btn = Utils.findRequiredViewAsType(source, R.id.send_code_btn, "field 'send_code_btn'", TextView.class);
    target.close_img = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'close_img'", ImageView.class);
    target.check_code_layout = Utils.findRequiredViewAsType(source, R.id.check_code_layout, "field 'check_code_layout'", LinearLayout.class);
    target.check_code_tip = Utils.findRequiredViewAsType(source, R.id.check_code_tip, "field 'check_code_tip'", TextView.class);
    target.send_code_tip = Utils.findRequiredViewAsType(source, R.id.send_code_tip, "field 'send_code_tip'", TextView.class);
    target.phone_code = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phone_code'", PhoneCode.class);
    target.sure_btn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sure_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    FindPwdByPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_layout = null;
    target.edTxt_phone = null;
    target.phone_error_tip = null;
    target.send_code_btn = null;
    target.close_img = null;
    target.check_code_layout = null;
    target.check_code_tip = null;
    target.send_code_tip = null;
    target.phone_code = null;
    target.sure_btn = null;
  }
}

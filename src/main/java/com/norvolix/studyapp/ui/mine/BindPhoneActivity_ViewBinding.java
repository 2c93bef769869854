/*
 * Fills each view field of `BindPhoneActivity` from its layout id when constructed, and sets those
 * fields back to null in `unbind`. `findRequiredViewAsType` throws if a view is missing from the
 * layout or has another type, so the activity's fields are non-null once binding succeeds.
 */
package com.norvolix.studyapp.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.PhoneCode;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
    target.phone_layout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phone_layout'", LinearLayout.class);
    target.edTxt_phone = Utils.findRequiredViewAsType(source, R.id.edTxt_phone, "field 'edTxt_phone'", EditText.class);
    target.phone_error_tip = Utils.findRequiredViewAsType(source, R.id.phone_error_tip, "field 'phone_error_tip'", TextView.class);
    target.send_code_btn = Utils.findRequiredViewAsType(source, R.id.send_code_btn, "field 'send_code_btn'", TextView.class);
    target.check_code_layout = Utils.findRequiredViewAsType(source, R.id.check_code_layout, "field 'check_code_layout'", LinearLayout.class);
    target.check_code_tip = Utils.findRequiredViewAsType(source, R.id.check_code_tip, "field 'check_code_tip'", TextView.class);
    target.send_code_tip = Utils.findRequiredViewAsType(source, R.id.send_code_tip, "field 'send_code_tip'", TextView.class);
    target.phone_code = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phone_code'", PhoneCode.class);
    target.sure_btn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sure_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Unbinding works only once; a second call throws because `target` is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so this binding no longer points at the
    // activity.
    this.target = null;

    target.title_tv = null;
    target.tip_tv = null;
    target.phone_layout = null;
    target.edTxt_phone = null;
    target.phone_error_tip = null;
    target.send_code_btn = null;
    target.check_code_layout = null;
    target.check_code_tip = null;
    target.send_code_tip = null;
    target.phone_code = null;
    target.sure_btn = null;
  }
}

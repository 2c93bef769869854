/*
 * Fills the three view fields of `BindPhoneCheckPwdActivity` by layout id, each required to exist
 * with the stated type, and sets them to null in `unbind`, which may run only once.
 */
package com.norvolix.studyapp.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class BindPhoneCheckPwdActivity_ViewBinding implements Unbinder {
  private BindPhoneCheckPwdActivity target;

  public BindPhoneCheckPwdActivity_ViewBinding(BindPhoneCheckPwdActivity target) {
    // Looks up views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneCheckPwdActivity_ViewBinding(BindPhoneCheckPwdActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.edTxt_pwd = Utils.findRequiredViewAsType(source, R.id.edTxt_pwd, "field 'edTxt_pwd'", TextView.class);
    target.next_btn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'next_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneCheckPwdActivity target = this.target;
    // A second `unbind` throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.edTxt_pwd = null;
    target.next_btn = null;
  }
}

/*
 * Fills the seven view fields of a SignAdapter row holder from the row's inflated view and clears
 * them again on unbind. ButterKnife.bind(this, view) inside SignAdapter.Vh resolves to this class,
 * so every id listed here must exist in that row layout with the matching widget type, or creating
 * the holder throws.
 */
package com.norvolix.studyapp.ui.sign.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class SignAdapter$Vh_ViewBinding implements Unbinder {
  private SignAdapter.Vh target;

  /**
   * Only a two-argument constructor exists, since a holder has no window to fall back on; source
   * is the inflated row.
   */
  public SignAdapter$Vh_ViewBinding(SignAdapter.Vh target, View source) {
    this.target = target;

    target.sign_title = Utils.findRequiredViewAsType(source, R.id.sign_title, "field 'sign_title'", TextView.class);
    target.sign_status = Utils.findRequiredViewAsType(source, R.id.sign_status, "field 'sign_status'", TextView.class);
    target.sign_exp_text = Utils.findRequiredViewAsType(source, R.id.sign_exp_text, "field 'sign_exp_text'", TextView.class);
    target.sign_time_ll = Utils.findRequiredViewAsType(source, R.id.sign_time_ll, "field 'sign_time_ll'", LinearLayout.class);
    target.sign_time = Utils.findRequiredViewAsType(source, R.id.sign_time, "field 'sign_time'", TextView.class);
    target.sign_create_time = Utils.findRequiredViewAsType(source, R.id.sign_create_time, "field 'sign_create_time'", TextView.class);
    target.sign_btn = Utils.findRequiredViewAsType(source, R.id.sign_btn, "field 'sign_btn'", Button.class);
  }

  @Override
  public void unbind() {
    SignAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing the fields twice.
    this.target = null;

    target.sign_title = null;
    target.sign_status = null;
    target.sign_exp_text = null;
    target.sign_time_ll = null;
    target.sign_time = null;
    target.sign_create_time = null;
    target.sign_btn = null;
  }
}

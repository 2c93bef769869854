/*
 * Fills the seven view fields of a SignHistoryAdapter row holder and clears them on unbind.
 * ButterKnife.bind in SignHistoryAdapter.Vh resolves to this class, so the item_sign_history
 * layout that the adapter inflates must hold every id below with the matching widget type, or
 * creating a holder throws.
 */
package com.norvolix.studyapp.ui.sign.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class SignHistoryAdapter$Vh_ViewBinding implements Unbinder {
  private SignHistoryAdapter.Vh target;

  /**
   * Sets the fields directly, which is why they are package-visible in SignHistoryAdapter.Vh;
   * source is the inflated row view.
   */
  public SignHistoryAdapter$Vh_ViewBinding(SignHistoryAdapter.Vh target, View source) {
    this.target = target;

    target.sign_title = Utils.findRequiredViewAsType(source, R.id.sign_title, "field 'sign_title'", TextView.class);
    target.sign_status = Utils.findRequiredViewAsType(source, R.id.sign_status, "field 'sign_status'", TextView.class);
    target.sign_image = Utils.findRequiredViewAsType(source, R.id.sign_image, "field 'sign_image'", ImageView.class);
    target.sign_exp_text = Utils.findRequiredViewAsType(source, R.id.sign_exp_text, "field 'sign_exp_text'", TextView.class);
    target.sign_exp_image = Utils.findRequiredViewAsType(source, R.id.sign_exp_image, "field 'sign_exp_image'", ImageView.class);
    target.sign_btn = Utils.findRequiredViewAsType(source, R.id.sign_btn, "field 'sign_btn'", Button.class);
    target.sign_create_time = Utils.findRequiredViewAsType(source, R.id.sign_create_time, "field 'sign_create_time'", TextView.class);
  }

  @Override
  public void unbind() {
    SignHistoryAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails fast with the exception
    // above.
    this.target = null;

    target.sign_title = null;
    target.sign_status = null;
    target.sign_image = null;
    target.sign_exp_text = null;
    target.sign_exp_image = null;
    target.sign_btn = null;
    target.sign_create_time = null;
  }
}

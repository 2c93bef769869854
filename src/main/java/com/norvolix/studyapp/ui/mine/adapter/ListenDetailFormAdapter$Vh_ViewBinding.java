/*
 * Fills the five view fields of ListenDetailFormAdapter.Vh from an inflated row and later clears
 * them. The constructor looks up each view by id under source and casts it to the field's type. It
 * fails if a required view is absent. unbind nulls the same fields and can run only once for each
 * binding.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ListenDetailFormAdapter$Vh_ViewBinding implements Unbinder {
  private ListenDetailFormAdapter.Vh target;

  public ListenDetailFormAdapter$Vh_ViewBinding(ListenDetailFormAdapter.Vh target, View source) {
    this.target = target;

    target.formAttitude = Utils.findRequiredViewAsType(source, R.id.form_attitude, "field 'formAttitude'", TextView.class);
    target.formNum = Utils.findRequiredViewAsType(source, R.id.form_num, "field 'formNum'", TextView.class);
    target.formScore = Utils.findRequiredViewAsType(source, R.id.form_score, "field 'formScore'", TextView.class);
    target.formImg = Utils.findRequiredViewAsType(source, R.id.form_img, "field 'formImg'", ImageView.class);
    target.formRv = Utils.findRequiredViewAsType(source, R.id.form_rv, "field 'formRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListenDetailFormAdapter.Vh target = this.target;
    // target is cleared before the fields, so a second unbind call throws this exception rather
    // than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formAttitude = null;
    target.formNum = null;
    target.formScore = null;
    target.formImg = null;
    target.formRv = null;
  }
}

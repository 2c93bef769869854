/*
 * Finds the holder's ImageView by the id img and assigns it, then clears it on unbind, where a
 * second unbind throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.group.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LabelImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LabelImgAdapter.ViewHolder target;

  @UiThread
  public LabelImgAdapter$ViewHolder_ViewBinding(LabelImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView3 = null;
  }
}

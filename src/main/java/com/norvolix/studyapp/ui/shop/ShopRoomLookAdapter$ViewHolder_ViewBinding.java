/*
 * Wires the four views of a ShopRoomLookAdapter row holder from an inflated row and clears them
 * again. The constructor looks up each id under source and casts it, failing with an exception if
 * one is missing or of the wrong type. unbind clears the stored target before nulling the fields,
 * so a second call throws IllegalStateException instead of running twice.
 */
package com.norvolix.studyapp.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ShopRoomLookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopRoomLookAdapter.ViewHolder target;

  @UiThread
  public ShopRoomLookAdapter$ViewHolder_ViewBinding(ShopRoomLookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'photo'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'nickName'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'gender'", ImageView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'level'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRoomLookAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.nickName = null;
    target.gender = null;
    target.level = null;
  }
}

/*
 * Binds the three views of a ModularAdapter row holder: the constructor looks each one up by id in
 * the row view and stores it in the holder, failing if a view is missing or of the wrong type, and
 * unbind clears them again.
 */
package com.norvolix.studyapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ModularAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModularAdapter.ViewHolder target;

  public ModularAdapter$ViewHolder_ViewBinding(ModularAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.modularName = Utils.findRequiredViewAsType(source, R.id.modularName, "field 'modularName'", TextView.class);
    target.redimage = Utils.findRequiredViewAsType(source, R.id.redimage, "field 'redimage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModularAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.modularName = null;
    target.redimage = null;

    this.target = null;
  }
}

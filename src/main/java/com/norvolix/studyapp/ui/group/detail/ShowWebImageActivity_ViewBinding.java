/*
 * Looks up ShowWebImageActivity's image view and linear layout by id, stores them in its fields,
 * and sets those fields back to null on unbind.
 */
package com.norvolix.studyapp.ui.group.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ShowWebImageActivity_ViewBinding implements Unbinder {
  private ShowWebImageActivity target;

  public ShowWebImageActivity_ViewBinding(ShowWebImageActivity target) {
    // With no root given, it searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShowWebImageActivity_ViewBinding(ShowWebImageActivity target, View source) {
    this.target = target;

    target.showWebimageImageview = Utils.findRequiredViewAsType(source, R.id.show_webimage_Imageview, "field 'showWebimageImageview'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.show_webimage_linearlayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShowWebImageActivity target = this.target;
    // A second unbind throws instead of quietly clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showWebimageImageview = null;
    target.linearLayout = null;
  }
}

/*
 * Binds the four views of a menu row holder by id and clears them again. Each lookup checks that
 * the id exists under the root and has the field's widget type. unbind nulls the stored holder
 * first, so a second call throws.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TaskMenuAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private TaskMenuAdapter.BaseViewHolder target;

  @UiThread
  public TaskMenuAdapter$BaseViewHolder_ViewBinding(TaskMenuAdapter.BaseViewHolder target,
      View source) {
    this.target = target;

    target.menuImage = Utils.findRequiredViewAsType(source, R.id.menu_image, "field 'menuImage'", ImageView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
    target.menuName = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'menuName'", TextView.class);
    target.menuTip = Utils.findRequiredViewAsType(source, R.id.menu_tip, "field 'menuTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMenuAdapter.BaseViewHolder target = this.target;
    // A null target means unbind already ran; throwing stops a silent second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuImage = null;
    target.menuLayout = null;
    target.menuName = null;
    target.menuTip = null;
  }
}

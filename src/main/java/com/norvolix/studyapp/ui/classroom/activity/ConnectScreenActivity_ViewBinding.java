/*
 * Fills ConnectScreenActivity's view fields by finding each bound id under a root view, and clears
 * those fields on unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ConnectScreenActivity_ViewBinding implements Unbinder {
  private ConnectScreenActivity target;

  public ConnectScreenActivity_ViewBinding(ConnectScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConnectScreenActivity_ViewBinding(ConnectScreenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and puts
    // the field description in the error message.
    target.toolbarLay = Utils.findRequiredViewAsType(source, R.id.layoutToolbarLay, "field 'toolbarLay'", RelativeLayout.class);
    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
    target.toolbarLeftIcon = Utils.findRequiredViewAsType(source, R.id.toolbarLeftIcon, "field 'toolbarLeftIcon'", ImageView.class);
    target.codeTx1 = Utils.findRequiredViewAsType(source, R.id.code_tx1, "field 'codeTx1'", TextView.class);
    target.codeTx2 = Utils.findRequiredViewAsType(source, R.id.code_tx2, "field 'codeTx2'", TextView.class);
    target.codeTx3 = Utils.findRequiredViewAsType(source, R.id.code_tx3, "field 'codeTx3'", TextView.class);
    target.codeTx4 = Utils.findRequiredViewAsType(source, R.id.code_tx4, "field 'codeTx4'", TextView.class);
    target.scanLl = Utils.findRequiredViewAsType(source, R.id.scan_ll, "field 'scanLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConnectScreenActivity target = this.target;
    // Unbinding works only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target link is dropped before the fields are cleared, so a later unbind fails the check
    // above.
    this.target = null;

    target.toolbarLay = null;
    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarTitle = null;
    target.toolbarRightLay = null;
    target.toolbarLeftIcon = null;
    target.codeTx1 = null;
    target.codeTx2 = null;
    target.codeTx3 = null;
    target.codeTx4 = null;
    target.scanLl = null;
  }
}

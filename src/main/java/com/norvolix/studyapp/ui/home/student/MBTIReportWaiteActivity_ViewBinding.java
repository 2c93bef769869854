/*
 * Connects sub_success_layout of MBTIReportWaiteActivity to its view by id, and sets it back to
 * null on unbind. The lookup throws if the id is missing or is not a LinearLayout, and a second
 * unbind throws because target is already null.
 */
package com.norvolix.studyapp.ui.home.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class MBTIReportWaiteActivity_ViewBinding implements Unbinder {
  private MBTIReportWaiteActivity target;

  @UiThread
  public MBTIReportWaiteActivity_ViewBinding(MBTIReportWaiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MBTIReportWaiteActivity_ViewBinding(MBTIReportWaiteActivity target, View source) {
    this.target = target;

    target.sub_success_layout = Utils.findRequiredViewAsType(source, R.id.sub_success_layout, "field 'sub_success_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MBTIReportWaiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sub_success_layout = null;
  }
}

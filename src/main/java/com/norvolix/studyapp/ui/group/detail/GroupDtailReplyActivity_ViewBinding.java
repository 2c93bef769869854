/*
 * Fills the reply activity's six view fields by ID from a root view and clears them again on
 * unbind. Each lookup requires the view to exist with the expected type, and the error otherwise
 * names the field. unbind may run only once: it nulls the stored target first, so a second call
 * throws.
 */
package com.norvolix.studyapp.ui.group.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupDtailReplyActivity_ViewBinding implements Unbinder {
  private GroupDtailReplyActivity target;

  @UiThread
  public GroupDtailReplyActivity_ViewBinding(GroupDtailReplyActivity target) {
    // Binds against the whole window, so setContentView must already have run, as onCreate does
    // before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDtailReplyActivity_ViewBinding(GroupDtailReplyActivity target, View source) {
    this.target = target;

    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refershListSmartRefershLay, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refershListRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDtailReplyActivity target = this.target;
    // The target reference is cleared before the fields, so this check is what makes a repeated
    // unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarTitle = null;
    target.toolbarRightLay = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}

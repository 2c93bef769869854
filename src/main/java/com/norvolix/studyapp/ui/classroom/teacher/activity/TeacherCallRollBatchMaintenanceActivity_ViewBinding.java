/*
 * Connects the view fields of TeacherCallRollBatchMaintenanceActivity to views in its layout and
 * later releases them. The one-argument constructor searches from the activity window's decor
 * view, the two-argument one assigns twelve fields from a given root, and unbind clears the same
 * twelve. It writes the activity's fields directly, and only smartRefreshLayout is public, so this
 * class has to stay in the activity's package.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherCallRollBatchMaintenanceActivity_ViewBinding implements Unbinder {
  private TeacherCallRollBatchMaintenanceActivity target;

  @UiThread
  public TeacherCallRollBatchMaintenanceActivity_ViewBinding(
      TeacherCallRollBatchMaintenanceActivity target) {
    // Searching from the decor view means the activity's content must already be set, otherwise
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherCallRollBatchMaintenanceActivity_ViewBinding(
      TeacherCallRollBatchMaintenanceActivity target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class for the AsType lookups, throws
    // IllegalStateException naming the quoted field. A layout that drops allChooseLay or changes
    // batchMaintenanceBtn's view type fails here instead of in a click handler.
    target.parent = Utils.findRequiredView(source, R.id.callRollBatchMaintenanceContainer, "field 'parent'");
    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbarRightText, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbarRightIcon, "field 'toolbarRightIcon'", ImageView.class);
    target.allChooseLay = Utils.findRequiredViewAsType(source, R.id.allChooseLay, "field 'allChooseLay'", LinearLayout.class);
    target.allChooseCheckIcon = Utils.findRequiredViewAsType(source, R.id.allChooseCheckIcon, "field 'allChooseCheckIcon'", ImageView.class);
    target.batchMaintenanceBtn = Utils.findRequiredViewAsType(source, R.id.callRollBatchMaintenanceBtn, "field 'batchMaintenanceBtn'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.callRollBatchMaintenanceRefershLay, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.callRollBatchMaintenanceListView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherCallRollBatchMaintenanceActivity target = this.target;
    // Because target is cleared first, the binding can be released only once and a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every bound field is null, so listeners or network callbacks in the activity that
    // still touch these views after unbind throw NullPointerException.
    target.parent = null;
    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarTitle = null;
    target.toolbarRightLay = null;
    target.toolbarRightText = null;
    target.toolbarRightIcon = null;
    target.allChooseLay = null;
    target.allChooseCheckIcon = null;
    target.batchMaintenanceBtn = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}

/*
 * Wires the search screen's view fields to the views in its layout, and clears them again later.
 * The one-argument constructor looks views up under the activity's window decor view; the
 * two-argument one accepts any root view. Each required id must be present with the expected type,
 * or setup fails immediately. unbind nulls every field and the stored target, so it can run only
 * once per binding.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherCallRollSearchActivity_ViewBinding implements Unbinder {
  private TeacherCallRollSearchActivity target;

  @UiThread
  public TeacherCallRollSearchActivity_ViewBinding(TeacherCallRollSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherCallRollSearchActivity_ViewBinding(TeacherCallRollSearchActivity target,
      View source) {
    this.target = target;

    // Each lookup goes through Utils, which reports the quoted field description if the id cannot
    // be found. parent stays a plain View because it is used only as the anchor for the popups.
    target.parent = Utils.findRequiredView(source, R.id.callRollSearchContainer, "field 'parent'");
    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
    target.searchLay = Utils.findRequiredViewAsType(source, R.id.callRollSearchLay, "field 'searchLay'", LinearLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.callRollSearchEditText, "field 'searchEditText'", EditText.class);
    target.searchClearView = Utils.findRequiredViewAsType(source, R.id.callRollSearchClear, "field 'searchClearView'", ImageView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.callRollAddStuEmptyView, "field 'emptyView'", TextView.class);
    target.smartRefreshLay = Utils.findRequiredViewAsType(source, R.id.callRollSearchSmartRefershLay, "field 'smartRefreshLay'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.callRollSearchRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCallRollSearchActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first marks the binding as spent for the guard above.
    this.target = null;

    target.parent = null;
    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarTitle = null;
    target.toolbarRightLay = null;
    target.searchLay = null;
    target.searchEditText = null;
    target.searchClearView = null;
    target.emptyView = null;
    target.smartRefreshLay = null;
    target.recyclerView = null;
  }
}

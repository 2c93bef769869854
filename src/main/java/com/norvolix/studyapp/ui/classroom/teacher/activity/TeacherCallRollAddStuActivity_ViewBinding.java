/*
 * Connects the view fields of TeacherCallRollAddStuActivity to views in its layout and later
 * releases them. The one-argument constructor searches from the activity window's decor view, the
 * two-argument one assigns thirteen fields from a given root, and unbind clears those same fields.
 * The binding holds the activity as its only state, so unbind works once and a second call throws.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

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

public class TeacherCallRollAddStuActivity_ViewBinding implements Unbinder {
  private TeacherCallRollAddStuActivity target;

  @UiThread
  public TeacherCallRollAddStuActivity_ViewBinding(TeacherCallRollAddStuActivity target) {
    // Searching from the decor view means the activity's content must already be set before this
    // runs, otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherCallRollAddStuActivity_ViewBinding(TeacherCallRollAddStuActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is not
    // under source, and the AsType form also fails when the view is not of the given class. A
    // layout change that drops or retypes one of these views therefore fails here, at binding
    // time, and not at first use.
    target.parent = Utils.findRequiredView(source, R.id.teacherCallRollAddStuContainer, "field 'parent'");
    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbarRightText, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbarRightIcon, "field 'toolbarRightIcon'", ImageView.class);
    target.selectedListView = Utils.findRequiredViewAsType(source, R.id.callRollAddStuSelectedList, "field 'selectedListView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.callRollAddStuEditText, "field 'editText'", EditText.class);
    target.searchCancel = Utils.findRequiredViewAsType(source, R.id.callRollAddStuClear, "field 'searchCancel'", ImageView.class);
    target.empttyView = Utils.findRequiredViewAsType(source, R.id.callRollAddStuEmptyView, "field 'empttyView'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.callRollAddStuSmartRefershLay, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.callRollAddStuRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherCallRollAddStuActivity target = this.target;
    // Clearing target before the fields makes the binding single-use: a repeated unbind reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are all null, so any code in the activity that
    // touches them after unbind throws NullPointerException.
    target.parent = null;
    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarTitle = null;
    target.toolbarRightLay = null;
    target.toolbarRightText = null;
    target.toolbarRightIcon = null;
    target.selectedListView = null;
    target.editText = null;
    target.searchCancel = null;
    target.empttyView = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}

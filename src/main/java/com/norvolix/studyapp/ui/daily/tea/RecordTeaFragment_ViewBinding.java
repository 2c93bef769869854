/*
 * Binds RecordTeaFragment's annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor fills every field in one pass, and unbind may run
 * once.
 */
package com.norvolix.studyapp.ui.daily.tea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.library.calendarview.MaterialCalendarView;
import com.norvolix.studyapp.R;

public class RecordTeaFragment_ViewBinding implements Unbinder {
  private RecordTeaFragment target;

  @UiThread
  public RecordTeaFragment_ViewBinding(RecordTeaFragment target, View source) {
    this.target = target;

    // Each id is looked up under source and cast to the given class. The quoted field name goes
    // into the error raised when a required view is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rcConditionEditText = Utils.findRequiredViewAsType(source, R.id.rc_condition_EditText, "field 'rcConditionEditText'", EditText.class);
    target.searchCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'searchCancel'", ImageView.class);
    target.rcSearchLayout = Utils.findRequiredViewAsType(source, R.id.rc_search_layout, "field 'rcSearchLayout'", LinearLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", ImageView.class);
    target.materialCalendarView = Utils.findRequiredViewAsType(source, R.id.materialCalendarView, "field 'materialCalendarView'", MaterialCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordTeaFragment target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null the fragment no longer holds its old views.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rcConditionEditText = null;
    target.searchCancel = null;
    target.rcSearchLayout = null;
    target.calendarView = null;
    target.materialCalendarView = null;
  }
}

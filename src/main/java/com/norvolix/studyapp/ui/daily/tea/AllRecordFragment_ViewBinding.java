/*
 * Wires an AllRecordFragment's view fields to the views in its inflated layout and later clears
 * them. The constructor looks up each id in the source view and stores the typed result on the
 * fragment. unbind drops the fragment reference and sets every bound field back to null, so it can
 * succeed only once per binding.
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

public class AllRecordFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as already cleared.
   */
  private AllRecordFragment target;

  @UiThread
  public AllRecordFragment_ViewBinding(AllRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view is not of the given class, so a layout change surfaces here rather than as a
    // later null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rcConditionEditText = Utils.findRequiredViewAsType(source, R.id.rc_condition_EditText, "field 'rcConditionEditText'", EditText.class);
    target.searchCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'searchCancel'", ImageView.class);
    target.rcSearchLayout = Utils.findRequiredViewAsType(source, R.id.rc_search_layout, "field 'rcSearchLayout'", LinearLayout.class);
    // calendarView is bound as an ImageView and is a separate view from the MaterialCalendarView
    // bound on the next line.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", ImageView.class);
    target.materialCalendarView = Utils.findRequiredViewAsType(source, R.id.materialCalendarView, "field 'materialCalendarView'", MaterialCalendarView.class);
    // The filter field reads the view whose id is classfilter.
    target.filter = Utils.findRequiredViewAsType(source, R.id.classfilter, "field 'filter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllRecordFragment target = this.target;
    // Checking and clearing target before touching any field makes a second unbind throw instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rcConditionEditText = null;
    target.searchCancel = null;
    target.rcSearchLayout = null;
    target.calendarView = null;
    target.materialCalendarView = null;
    target.filter = null;
  }
}

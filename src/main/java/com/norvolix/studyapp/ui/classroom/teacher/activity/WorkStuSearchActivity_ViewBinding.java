/*
 * Finds the search box, results list, refresh layout, no-result text and back button of a
 * WorkStuSearchActivity by resource ID and stores them in its fields; unbind, called from the
 * activity's onDestroy, sets all five back to null.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkStuSearchActivity_ViewBinding implements Unbinder {
  private WorkStuSearchActivity target;

  @UiThread
  public WorkStuSearchActivity_ViewBinding(WorkStuSearchActivity target) {
    // Searches from the window's decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkStuSearchActivity_ViewBinding(WorkStuSearchActivity target, View source) {
    this.target = target;

    target.searchTx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'searchTx'", EditText.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    // findRequiredViewAsType fails with the quoted field name in its message if the ID is absent
    // or the view is not a SmartRefreshLayout.
    target.searchSr = Utils.findRequiredViewAsType(source, R.id.search_sr, "field 'searchSr'", SmartRefreshLayout.class);
    target.resultTx = Utils.findRequiredViewAsType(source, R.id.result_tx, "field 'resultTx'", TextView.class);
    target.searchBack = Utils.findRequiredViewAsType(source, R.id.search_back, "field 'searchBack'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkStuSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTx = null;
    target.searchRv = null;
    target.searchSr = null;
    target.resultTx = null;
    target.searchBack = null;
  }
}

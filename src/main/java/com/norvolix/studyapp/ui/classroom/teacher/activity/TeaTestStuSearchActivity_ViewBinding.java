/*
 * Assigns the search activity's view fields from views found by id under a root view, and sets
 * them back to null on unbind. Utils.findRequiredViewAsType throws when a view is missing or has
 * the wrong type, and names the field in the message.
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

public class TeaTestStuSearchActivity_ViewBinding implements Unbinder {
  private TeaTestStuSearchActivity target;

  @UiThread
  public TeaTestStuSearchActivity_ViewBinding(TeaTestStuSearchActivity target) {
    // Uses the window's decor view as root, so any id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaTestStuSearchActivity_ViewBinding(TeaTestStuSearchActivity target, View source) {
    this.target = target;

    target.searchTx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'searchTx'", EditText.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    target.searchSr = Utils.findRequiredViewAsType(source, R.id.search_sr, "field 'searchSr'", SmartRefreshLayout.class);
    target.resultTx = Utils.findRequiredViewAsType(source, R.id.result_tx, "field 'resultTx'", TextView.class);
    target.searchBack = Utils.findRequiredViewAsType(source, R.id.search_back, "field 'searchBack'", TextView.class);
  }

  @Override
  public void unbind() {
    TeaTestStuSearchActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so later calls see the binding as already released.
    this.target = null;

    target.searchTx = null;
    target.searchRv = null;
    target.searchSr = null;
    target.resultTx = null;
    target.searchBack = null;
  }
}

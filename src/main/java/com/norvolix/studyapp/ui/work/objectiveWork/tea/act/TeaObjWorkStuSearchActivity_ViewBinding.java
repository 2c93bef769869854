/*
 * Binds the five view fields of the search screen to the views with matching ids, and clears them
 * again on unbind.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.act;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeaObjWorkStuSearchActivity_ViewBinding implements Unbinder {
  private TeaObjWorkStuSearchActivity target;

  @UiThread
  public TeaObjWorkStuSearchActivity_ViewBinding(TeaObjWorkStuSearchActivity target) {
    // The window's decor view is the root, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaObjWorkStuSearchActivity_ViewBinding(TeaObjWorkStuSearchActivity target,
      View source) {
    this.target = target;

    // A lookup fails with an error that names the field when the id is missing or the view is of
    // another class.
    target.searchTx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'searchTx'", EditText.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    target.searchSr = Utils.findRequiredViewAsType(source, R.id.search_sr, "field 'searchSr'", SmartRefreshLayout.class);
    target.resultTx = Utils.findRequiredViewAsType(source, R.id.result_tx, "field 'resultTx'", TextView.class);
    target.searchBack = Utils.findRequiredViewAsType(source, R.id.search_back, "field 'searchBack'", TextView.class);
  }

  @Override
  public void unbind() {
    TeaObjWorkStuSearchActivity target = this.target;
    // A second unbind throws. The first one drops the target and nulls every field set in the
    // constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTx = null;
    target.searchRv = null;
    target.searchSr = null;
    target.resultTx = null;
    target.searchBack = null;
  }
}

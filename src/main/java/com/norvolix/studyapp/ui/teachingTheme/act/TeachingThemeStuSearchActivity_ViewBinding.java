/*
 * Binds the search screen's five view fields to views by ID and nulls them on unbind. The
 * one-argument form searches the window's decor view, so the content view must be set first.
 */
package com.norvolix.studyapp.ui.teachingTheme.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeachingThemeStuSearchActivity_ViewBinding implements Unbinder {
  private TeachingThemeStuSearchActivity target;

  @UiThread
  public TeachingThemeStuSearchActivity_ViewBinding(TeachingThemeStuSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingThemeStuSearchActivity_ViewBinding(TeachingThemeStuSearchActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is of another class, and the quoted text
    // names the field in that error.
    target.searchTx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'searchTx'", EditText.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    target.searchSr = Utils.findRequiredViewAsType(source, R.id.search_sr, "field 'searchSr'", SmartRefreshLayout.class);
    target.resultTx = Utils.findRequiredViewAsType(source, R.id.result_tx, "field 'resultTx'", TextView.class);
    target.searchBack = Utils.findRequiredViewAsType(source, R.id.search_back, "field 'searchBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingThemeStuSearchActivity target = this.target;
    // The first call drops the target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTx = null;
    target.searchRv = null;
    target.searchSr = null;
    target.resultTx = null;
    target.searchBack = null;
  }
}

/*
 * Connects RandomStuSearchActivity's five view fields to their layout views and later clears them.
 * Each field is found by id in the given root view, or in the window's decor view by default, and
 * cast to its type; findRequiredViewAsType throws if the view is missing or has another type.
 * unbind nulls the fields and the activity reference.
 */
package com.norvolix.studyapp.ui.classroom.activity;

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

public class RandomStuSearchActivity_ViewBinding implements Unbinder {
  private RandomStuSearchActivity target;

  @UiThread
  public RandomStuSearchActivity_ViewBinding(RandomStuSearchActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomStuSearchActivity_ViewBinding(RandomStuSearchActivity target, View source) {
    this.target = target;

    target.searchTx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'searchTx'", EditText.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    target.searchSr = Utils.findRequiredViewAsType(source, R.id.search_sr, "field 'searchSr'", SmartRefreshLayout.class);
    target.resultTx = Utils.findRequiredViewAsType(source, R.id.result_tx, "field 'resultTx'", TextView.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomStuSearchActivity target = this.target;
    // A null target means unbind already ran, so it can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTx = null;
    target.searchRv = null;
    target.searchSr = null;
    target.resultTx = null;
    target.sureBtn = null;
  }
}

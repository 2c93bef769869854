/*
 * Finds the five views of KnowledgeChartActivity by layout ID, checks their types and stores them
 * in its fields, then sets those fields to null on unbind. The one-argument constructor searches
 * the window's decor view, so the layout must already be set when it runs. A missing ID or a view
 * of the wrong type throws IllegalStateException, and so does a second unbind.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.support.annotation.CallSuper;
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

public class KnowledgeChartActivity_ViewBinding implements Unbinder {
  private KnowledgeChartActivity target;

  @UiThread
  public KnowledgeChartActivity_ViewBinding(KnowledgeChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeChartActivity_ViewBinding(KnowledgeChartActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    target.choose_img = Utils.findRequiredViewAsType(source, R.id.choose_img, "field 'choose_img'", ImageView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails the check
    // above.
    this.target = null;

    target.rv = null;
    target.sl = null;
    target.no_data_ll = null;
    target.choose_img = null;
    target.empty_view = null;
  }
}

/*
 * Binds five views of the test-history layout to fields of StuTestHistoryActivity and clears them
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one takes any root view. Each lookup uses findRequiredViewAsType, which fails with
 * the quoted field description if the id is missing or has another type. unbind nulls every field
 * and may run only once.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StuTestHistoryActivity_ViewBinding implements Unbinder {
  private StuTestHistoryActivity target;

  public StuTestHistoryActivity_ViewBinding(StuTestHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StuTestHistoryActivity_ViewBinding(StuTestHistoryActivity target, View source) {
    this.target = target;

    target.test_history_refresh = Utils.findRequiredViewAsType(source, R.id.test_history_refresh, "field 'test_history_refresh'", SmartRefreshLayout.class);
    target.test_highest_rate = Utils.findRequiredViewAsType(source, R.id.test_highest_rate, "field 'test_highest_rate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_history_recycle, "field 'recyclerView'", RecyclerView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.no_data_no_top_ll = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data_no_top_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuTestHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail the null check above
    // instead of running again.
    this.target = null;

    target.test_history_refresh = null;
    target.test_highest_rate = null;
    target.recyclerView = null;
    target.loading_layout = null;
    target.no_data_no_top_ll = null;
  }
}

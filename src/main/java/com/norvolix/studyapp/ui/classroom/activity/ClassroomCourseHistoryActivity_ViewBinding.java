/*
 * Binds the course-history screen's views to fields of ClassroomCourseHistoryActivity, wires the
 * refresh button to its click handler, and undoes both in unbind. The constructor finds each
 * required view under the given root and stores it on the activity. unbind must be called once,
 * afterwards, to drop those references and the click listener.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassroomCourseHistoryActivity_ViewBinding implements Unbinder {
  private ClassroomCourseHistoryActivity target;

  /**
   * Keeps the refresh button here as well, so unbind can still detach its listener after the
   * activity's field has been nulled.
   */
  private View view7f090743;

  /**
   * Searches from the window's decor view, so the activity's content must already be set; if any
   * id is missing from the layout, the lookup throws.
   */
  public ClassroomCourseHistoryActivity_ViewBinding(ClassroomCourseHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassroomCourseHistoryActivity_ViewBinding(final ClassroomCourseHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.courseHistoryRv = Utils.findRequiredViewAsType(source, R.id.course_history_rv, "field 'courseHistoryRv'", RecyclerView.class);
    target.historySr = Utils.findRequiredViewAsType(source, R.id.history_sr, "field 'historySr'", SmartRefreshLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    view7f090743 = view;
    // A debouncing listener turns rapid repeat taps into one call; the handler takes no argument
    // because only this view routes to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassroomCourseHistoryActivity target = this.target;
    // Clearing target first makes a second unbind call throw here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSure = null;
    target.courseHistoryRv = null;
    target.historySr = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;

    view7f090743.setOnClickListener(null);
    view7f090743 = null;
  }
}

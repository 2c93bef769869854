/*
 * Connects the fragment's view fields to the views of its layout by id, and routes taps on the
 * refresh button to onViewClicked. The constructor looks each view up in source and assigns it to
 * target. unbind reverses this by nulling every field and removing the click listener, so it must
 * run exactly once, after the constructor.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class TeacherClassArrangeFragment_ViewBinding implements Unbinder {
  private TeacherClassArrangeFragment target;

  /**
   * Keeps the refresh button so that unbind can detach the click listener set on it.
   */
  private View view2131298115;

  @UiThread
  public TeacherClassArrangeFragment_ViewBinding(final TeacherClassArrangeFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different type, so the
    // layout must contain all of these views.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.arrangeName = Utils.findRequiredViewAsType(source, R.id.arrange_name, "field 'arrangeName'", TextView.class);
    target.arrangeTeacher = Utils.findRequiredViewAsType(source, R.id.arrange_teacher, "field 'arrangeTeacher'", TextView.class);
    target.arrangeTa = Utils.findRequiredViewAsType(source, R.id.arrange_ta, "field 'arrangeTa'", TextView.class);
    target.arrangeLl = Utils.findRequiredViewAsType(source, R.id.arrange_ll, "field 'arrangeLl'", LinearLayout.class);
    target.arrangeRv = Utils.findRequiredViewAsType(source, R.id.arrange_rv, "field 'arrangeRv'", RecyclerView.class);
    target.arrangeSr = Utils.findRequiredViewAsType(source, R.id.arrange_sr, "field 'arrangeSr'", SmartRefreshLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    // The refresh button is looked up once and serves both as the field's value and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    view2131298115 = view;
    // The debouncing listener ignores a second tap that comes before the first has been processed,
    // so rapid taps do not start several page 0 requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherClassArrangeFragment target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSure = null;
    target.arrangeName = null;
    target.arrangeTeacher = null;
    target.arrangeTa = null;
    target.arrangeLl = null;
    target.arrangeRv = null;
    target.arrangeSr = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;

    view2131298115.setOnClickListener(null);
    view2131298115 = null;
  }
}

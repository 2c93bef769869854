/*
 * Binds StudentNameFragment's view fields to views found by ID in the inflated layout and wires
 * click listeners for bar_back, bar_sure and refresh. The constructor does all lookups at once,
 * and unbind reverses them by nulling the fields and removing the listeners. The target reference
 * is cleared on unbind, so a second unbind throws.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentNameFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private StudentNameFragment target;

  /**
   * The clickable views are kept separately so unbind can still remove their listeners after the
   * target fields are nulled.
   */
  private View barBackViewRef;
  private View barSureViewRef;
  private View refreshViewRef;

  @UiThread
  public StudentNameFragment_ViewBinding(final StudentNameFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws with this description if the layout lacks bar_back.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    barBackViewRef = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding the view to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSureImg = Utils.findRequiredViewAsType(source, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
    // bar_sure is routed to the same onViewClicked(View) as bar_back, and the fragment checks the
    // view ID there.
    view = Utils.findRequiredView(source, R.id.bar_sure, "field 'barSure' and method 'onViewClicked'");
    target.barSure = Utils.castView(view, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    barSureViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.studentSum = Utils.findRequiredViewAsType(source, R.id.student_sum, "field 'studentSum'", TextView.class);
    target.nameRv = Utils.findRequiredViewAsType(source, R.id.name_rv, "field 'nameRv'", RecyclerView.class);
    target.nameSr = Utils.findRequiredViewAsType(source, R.id.name_sr, "field 'nameSr'", SmartRefreshLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    refreshViewRef = view;
    // The refresh button calls the no-argument overload, which reloads the first page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentNameFragment target = this.target;
    // Guards against double unbinding, for example if onDestroyView ran twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSureImg = null;
    target.barSure = null;
    target.studentSum = null;
    target.nameRv = null;
    target.nameSr = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;

    // Removing the listeners drops the anonymous classes that still refer to the fragment.
    barBackViewRef.setOnClickListener(null);
    barBackViewRef = null;
    barSureViewRef.setOnClickListener(null);
    barSureViewRef = null;
    refreshViewRef.setOnClickListener(null);
    refreshViewRef = null;
  }
}

/*
 * Binds ClassArrangeFragment's widget fields by resource id from the root view and wires the retry
 * button to onViewClicked; unbind reverses all of it and may run only once.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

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

public class ClassArrangeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is null after unbind, which makes a second unbind throw.
   */
  private ClassArrangeFragment target;

  /**
   * Retry button kept so unbind can detach its click listener.
   */
  private View view2131298115;

  public ClassArrangeFragment_ViewBinding(final ClassArrangeFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so layout changes must keep every id and type.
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
    // Looked up once and then cast, because the same button serves as both the refresh field and
    // the click source.
    View view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    view2131298115 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a burst of taps triggers a single
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassArrangeFragment target = this.target;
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

    // Removing the listener drops the button's reference to the fragment.
    view2131298115.setOnClickListener(null);
    view2131298115 = null;
  }
}

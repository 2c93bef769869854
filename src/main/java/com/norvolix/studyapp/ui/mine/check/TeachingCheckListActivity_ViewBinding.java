/*
 * Connects each view field of TeachingCheckListActivity to its layout view and sends clicks from
 * back, search, record, the checkbox and retry to onViewClicked; unbind reverses all of it.
 * Clickable views are found with findRequiredView and then cast, and plain ones with
 * findRequiredViewAsType. A missing id stops binding with an exception that names the field. The
 * five clickable views are also kept in this object so unbind can remove their listeners after the
 * activity's fields are nulled. unbind works only once, and a second call throws.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeachingCheckListActivity_ViewBinding implements Unbinder {
  private TeachingCheckListActivity target;

  /**
   * The views that get listeners are held here so unbind can reach them whatever the activity's
   * fields hold.
   */
  private View barBackView;

  private View barSureSearchView;

  private View barSureRecordView;

  private View checkCbView;

  private View refreshView;

  @UiThread
  public TeachingCheckListActivity_ViewBinding(TeachingCheckListActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingCheckListActivity_ViewBinding(final TeachingCheckListActivity target,
      View source) {
    this.target = target;

    View view;
    target.barBackImg = Utils.findRequiredViewAsType(source, R.id.bar_back_img, "field 'barBackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and fails with the field name if it is
    // not.
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_sure_search, "field 'barSureSearch' and method 'onViewClicked'");
    target.barSureSearch = Utils.castView(view, R.id.bar_sure_search, "field 'barSureSearch'", LinearLayout.class);
    barSureSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_sure_record, "field 'barSureRecord' and method 'onViewClicked'");
    target.barSureRecord = Utils.castView(view, R.id.bar_sure_record, "field 'barSureRecord'", LinearLayout.class);
    barSureRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    // The checkbox gets a click listener routed to onViewClicked. This is a separate listener type
    // from the checked-change listener the activity sets, so neither replaces the other.
    view = Utils.findRequiredView(source, R.id.check_cb, "field 'checkCb' and method 'onViewClicked'");
    target.checkCb = Utils.castView(view, R.id.check_cb, "field 'checkCb'", CheckBox.class);
    checkCbView = view;
    // The debouncing listener ignores repeat clicks until it re-enables, so one burst of taps
    // makes one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingCheckListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.barBackImg = null;
    target.barBack = null;
    target.barTitle = null;
    target.barSureSearch = null;
    target.barSureRecord = null;
    target.barSure = null;
    target.checkCb = null;
    target.rv = null;
    target.emptyView = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;
    target.sl = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barSureSearchView.setOnClickListener(null);
    barSureSearchView = null;
    barSureRecordView.setOnClickListener(null);
    barSureRecordView = null;
    checkCbView.setOnClickListener(null);
    checkCbView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}

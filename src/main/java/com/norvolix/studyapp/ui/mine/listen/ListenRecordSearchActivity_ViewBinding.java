/*
 * Binds the views of the listen-record search screen to the activity's fields. Clicks on the back
 * bar, the clear icon and the refresh button go to the activity's onViewClicked. The constructor
 * does every lookup at once, so the activity's layout must already be in place. unbind reverses
 * that work and may run only once.
 */
package com.norvolix.studyapp.ui.mine.listen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListenRecordSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private ListenRecordSearchActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners later.
   */
  private View barBackView;

  private View callRollAddStuClearView;

  private View refreshView;

  public ListenRecordSearchActivity_ViewBinding(ListenRecordSearchActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ListenRecordSearchActivity_ViewBinding(final ListenRecordSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    barBackView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps, so a quick double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.callRollAddStuEditText = Utils.findRequiredViewAsType(source, R.id.callRollAddStuEditText, "field 'callRollAddStuEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.callRollAddStuClear, "field 'callRollAddStuClear' and method 'onViewClicked'");
    target.callRollAddStuClear = Utils.castView(view, R.id.callRollAddStuClear, "field 'callRollAddStuClear'", ImageView.class);
    callRollAddStuClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in one call; a view of another type raises
    // an error naming the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListenRecordSearchActivity target = this.target;
    // A second unbind fails at once instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSure = null;
    target.callRollAddStuEditText = null;
    target.callRollAddStuClear = null;
    target.rv = null;
    target.emptyView = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;
    target.sl = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // click classes.
    barBackView.setOnClickListener(null);
    barBackView = null;
    callRollAddStuClearView.setOnClickListener(null);
    callRollAddStuClearView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}

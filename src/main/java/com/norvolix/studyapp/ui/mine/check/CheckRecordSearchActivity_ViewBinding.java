/*
 * Fills the activity's view fields with views looked up by id under a root view, and sends clicks
 * on the back bar and the clear icon to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. Each lookup is required, so a missing id or a view of the
 * wrong type fails at bind time. unbind nulls every field and detaches the two click listeners,
 * keeping the clickable views in fields of its own to do so.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CheckRecordSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CheckRecordSearchActivity target;

  private View barBackView;

  private View callRollAddStuClearView;

  @UiThread
  public CheckRecordSearchActivity_ViewBinding(CheckRecordSearchActivity target) {
    // Needs the activity's content to be set already, since the ids are searched in the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckRecordSearchActivity_ViewBinding(final CheckRecordSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only goes into the error raised when the id is not found or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    barBackView = view;
    // A debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so one tap cannot fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", Button.class);
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckRecordSearchActivity target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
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

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    barBackView.setOnClickListener(null);
    barBackView = null;
    callRollAddStuClearView.setOnClickListener(null);
    callRollAddStuClearView = null;
  }
}

/*
 * Binds the behaviour-record screen's views onto the fields of a CheckBehaviorRecordActivity and
 * routes clicks from four of them to the activity's onViewClicked(View). The constructor finds
 * each view by id inside a source view, casts it to its expected type and stores it on the
 * activity. It also keeps the four clickable views in its own fields. unbind clears the activity's
 * view fields and detaches those click listeners, and can run only once.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.support.annotation.CallSuper;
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

public class CheckBehaviorRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the two-argument constructor and cleared by unbind; a null value here means the
   * bindings are already released, which is how unbind rejects a second call.
   */
  private CheckBehaviorRecordActivity target;

  /**
   * view75a, view711, view8ed and view767 hold the back bar, date row, empty view and confirm
   * image so unbind can later detach their click listeners.
   */
  private View view75a;

  private View view711;

  private View view8ed;

  private View view767;

  @UiThread
  public CheckBehaviorRecordActivity_ViewBinding(CheckBehaviorRecordActivity target) {
    // Searches the window's decor view, so every bound id must already be in the activity's
    // content when this runs; findRequiredView throws when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBehaviorRecordActivity_ViewBinding(final CheckBehaviorRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the view is absent or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    view75a = view;
    // All four listeners forward the clicked view to the same onViewClicked(View), so the activity
    // tells the sources apart by the view it receives; the debouncing base drops rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.selectData = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'selectData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_ll, "field 'dateLl' and method 'onViewClicked'");
    target.dateLl = Utils.castView(view, R.id.date_ll, "field 'dateLl'", LinearLayout.class);
    view711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onViewClicked'");
    target.emptyView = Utils.castView(view, R.id.empty_view, "field 'emptyView'", TextView.class);
    view8ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", Button.class);
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_sure_img, "field 'barSureImg' and method 'onViewClicked'");
    target.barSureImg = Utils.castView(view, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
    view767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBehaviorRecordActivity target = this.target;
    // The first call set target to null, so any later call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSure = null;
    target.selectData = null;
    target.dateLl = null;
    target.rv = null;
    target.emptyView = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;
    target.sl = null;
    target.barSureImg = null;

    // Each anonymous listener captures target, so clearing listeners before dropping the view
    // references stops the views from keeping the activity reachable.
    view75a.setOnClickListener(null);
    view75a = null;
    view711.setOnClickListener(null);
    view711 = null;
    view8ed.setOnClickListener(null);
    view8ed = null;
    view767.setOnClickListener(null);
    view767 = null;
  }
}

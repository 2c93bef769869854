/*
 * Links LiveMyHistoryActivity's view fields and onViewClicked handler to the views of its layout,
 * and undoes that link later. The constructor finds each required view, assigns it to the
 * activity's field, and attaches click listeners to bar_sure and bar_back that forward to
 * onViewClicked. Both clicked views are stored so unbind can remove their listeners. unbind may be
 * called only once.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveMyHistoryActivity_ViewBinding implements Unbinder {
  private LiveMyHistoryActivity target;

  private View view2131296532;

  private View view2131296528;

  @UiThread
  public LiveMyHistoryActivity_ViewBinding(LiveMyHistoryActivity target) {
    // Looks views up under the window's decor view, which only has them once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveMyHistoryActivity_ViewBinding(final LiveMyHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // bar_sure serves as both a field and a click source, so one lookup supplies the cast field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.bar_sure, "field 'bar_sure' and method 'onViewClicked'");
    target.bar_sure = Utils.castView(view, R.id.bar_sure, "field 'bar_sure'", LinearLayout.class);
    view2131296532 = view;
    // The debouncing listener ignores quick repeat clicks, so onViewClicked runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.live_history_rv = Utils.findRequiredViewAsType(source, R.id.live_history_rv, "field 'live_history_rv'", RecyclerView.class);
    target.live_history_sr = Utils.findRequiredViewAsType(source, R.id.live_history_sr, "field 'live_history_sr'", SmartRefreshLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'noDataLl'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    // bar_back is only a click source, with no field, and is stored so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMyHistoryActivity target = this.target;
    // Because target is cleared on the next line, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on its views.
    target.barTitle = null;
    target.bar_sure = null;
    target.live_history_rv = null;
    target.live_history_sr = null;
    target.noDataLl = null;
    target.loading_layout = null;

    // Removing the listeners keeps a late click from reaching onViewClicked once unbound.
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
  }
}

/*
 * Connects LiveHistoryActivity's view fields and its onViewClicked handler to views in the
 * activity's layout, and later disconnects them. The constructor looks up each required view,
 * writes it into the activity's field, and attaches click listeners on bar_sure and bar_back that
 * call onViewClicked. The two clicked views are kept so unbind can remove their listeners. unbind
 * works once.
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

public class LiveHistoryActivity_ViewBinding implements Unbinder {
  private LiveHistoryActivity target;

  private View view2131296532;

  private View view2131296528;

  @UiThread
  public LiveHistoryActivity_ViewBinding(LiveHistoryActivity target) {
    // Uses the window's decor view as the root for every lookup, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveHistoryActivity_ViewBinding(final LiveHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // bar_sure is both a field and a click source, so it is looked up once, cast for the field,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.bar_sure, "field 'bar_sure' and method 'onViewClicked'");
    target.bar_sure = Utils.castView(view, R.id.bar_sure, "field 'bar_sure'", LinearLayout.class);
    view2131296532 = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // does not call onViewClicked twice.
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
    // bar_back has no field, only the click handler; the view is kept so unbind can remove its
    // listener.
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
    LiveHistoryActivity target = this.target;
    // A second call to unbind fails here, because target is cleared on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.barTitle = null;
    target.bar_sure = null;
    target.live_history_rv = null;
    target.live_history_sr = null;
    target.noDataLl = null;
    target.loading_layout = null;

    // Removing the listeners stops a late click from reaching onViewClicked after unbind.
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
  }
}

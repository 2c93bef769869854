/*
 * Binds AgentDetailActivity's title bar, list, empty and error layouts and refresh layout to its
 * fields. Taps on the back bar, the empty view and the retry button go to the activity's
 * onViewClicked. unbind nulls those fields and removes the three click listeners. It can run only
 * once.
 */
package com.norvolix.studyapp.ui.home.agent;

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

public class AgentDetailActivity_ViewBinding implements Unbinder {
  private AgentDetailActivity target;

  /**
   * These three fields hold the clickable views so that unbind can detach their listeners after
   * the activity's fields are cleared.
   */
  private View view2131296528;

  private View view2131297021;

  private View view2131298115;

  public AgentDetailActivity_ViewBinding(AgentDetailActivity target) {
    // The window's decor view is used as the search root, so the content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AgentDetailActivity_ViewBinding(final AgentDetailActivity target, View source) {
    this.target = target;

    View view;
    // This lookup throws if the id is missing. The cast below throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    view2131296528 = view;
    // The debouncing listener filters out rapid repeat taps. Each remaining tap passes the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onViewClicked'");
    target.emptyView = Utils.castView(view, R.id.empty_view, "field 'emptyView'", TextView.class);
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    view2131298115 = view;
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
  public void unbind() {
    AgentDetailActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSure = null;
    target.rv = null;
    target.emptyView = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;
    target.sl = null;

    // The listeners are detached so the views no longer hold the activity through the anonymous
    // classes.
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131298115.setOnClickListener(null);
    view2131298115 = null;
  }
}

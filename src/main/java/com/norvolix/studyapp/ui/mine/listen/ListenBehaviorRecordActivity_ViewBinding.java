/*
 * Connects ListenBehaviorRecordActivity's view fields to views found by id under a root view.
 * Clicks on four of them (back, search icon, date row, retry button) are sent to onViewClicked
 * through debouncing listeners. Those four views are also kept in private fields so that unbind
 * can detach their listeners. unbind clears every field and listener and works only once; a second
 * call throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.mine.listen;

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

public class ListenBehaviorRecordActivity_ViewBinding implements Unbinder {
  private ListenBehaviorRecordActivity target;

  /**
   * These four fields hold the back, search-icon, date-row and retry views that received click
   * listeners, so that unbind can remove those listeners later.
   */
  private View view2131296528;

  private View view2131296533;

  private View view2131296918;

  private View view2131298115;

  public ListenBehaviorRecordActivity_ViewBinding(ListenBehaviorRecordActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ListenBehaviorRecordActivity_ViewBinding(final ListenBehaviorRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // description names the field in that error, so a layout change that drops or retypes a view
    // fails here, at binding time.
    target.barBackImg = Utils.findRequiredViewAsType(source, R.id.bar_back_img, "field 'barBackImg'", ImageView.class);
    target.barBackTx = Utils.findRequiredViewAsType(source, R.id.bar_back_tx, "field 'barBackTx'", TextView.class);
    // A clickable view is looked up once, cast into its field, stored for unbind, and given a
    // listener. The description names both the field and onViewClicked for error messages.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    view2131296528 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_sure_img, "field 'barSureImg' and method 'onViewClicked'");
    target.barSureImg = Utils.castView(view, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barSureTx = Utils.findRequiredViewAsType(source, R.id.bar_sure_tx, "field 'barSureTx'", TextView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.selectData = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'selectData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_ll, "field 'dateLl' and method 'onViewClicked'");
    target.dateLl = Utils.castView(view, R.id.date_ll, "field 'dateLl'", LinearLayout.class);
    view2131296918 = view;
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
    ListenBehaviorRecordActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails immediately instead of
    // writing to the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBackImg = null;
    target.barBackTx = null;
    target.barBack = null;
    target.barTitle = null;
    target.barSureImg = null;
    target.barSureTx = null;
    target.barSure = null;
    target.selectData = null;
    target.dateLl = null;
    target.rv = null;
    target.emptyView = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;
    target.sl = null;

    // Removing the listeners drops their references to the activity, held by views that could
    // outlive it.
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131298115.setOnClickListener(null);
    view2131298115 = null;
  }
}

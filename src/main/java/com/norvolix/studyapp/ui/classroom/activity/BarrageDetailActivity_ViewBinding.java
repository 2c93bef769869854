/*
 * Connects BarrageDetailActivity to its views. The constructor looks up each view by id, stores it
 * straight into the activity's package-private fields, and hooks the navi_back view to the
 * activity's onClick. unbind later nulls those fields and removes the listener, and it may be
 * called only once.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.NavigationBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BarrageDetailActivity_ViewBinding implements Unbinder {
  private BarrageDetailActivity target;

  /**
   * The navi_back view, kept so that unbind can remove its click listener.
   */
  private View view2131297736;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public BarrageDetailActivity_ViewBinding(BarrageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BarrageDetailActivity_ViewBinding(final BarrageDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing from source or its view has a different
    // type, so a layout change that drops or retypes one of these ids fails here rather than
    // later.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", NavigationBarView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.barrageNum = Utils.findRequiredViewAsType(source, R.id.barrage_num, "field 'barrageNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", Button.class);
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'onClick'");
    view2131297736 = view;
    // DebouncingOnClickListener ignores rapid repeated taps and then passes the clicked view to
    // target.onClick, which checks the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BarrageDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.tvPublishTime = null;
    target.tvCountdown = null;
    target.barrageNum = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edContent = null;
    target.tvSend = null;
    target.llSubmit = null;
    target.parent = null;
    target.emptyView = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;

    // Removing the listener stops a later tap from reaching the activity after its fields have
    // been cleared.
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
  }
}

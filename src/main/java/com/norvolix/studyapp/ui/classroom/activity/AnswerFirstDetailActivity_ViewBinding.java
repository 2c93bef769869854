/*
 * Connects an AnswerFirstDetailActivity to the views of its layout. The constructor finds each
 * required view by resource id, casts it to the field's type and stores it on the activity. It
 * also attaches debounced click listeners that pass taps on the more menu, back button and refresh
 * button to the activity's handlers. unbind undoes this: it nulls every field it set and detaches
 * the three listeners. It can run only once per binding.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.NavigationBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnswerFirstDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a second unbind is detected.
   */
  private AnswerFirstDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the more-menu view.
   */
  private View view2131297684;

  /**
   * Refresh button reference, held so unbind can remove its listener.
   */
  private View view2131298115;

  /**
   * Back-button view; it has no field on the activity, so this is the only reference to it.
   */
  private View view2131297736;

  public AnswerFirstDetailActivity_ViewBinding(AnswerFirstDetailActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerFirstDetailActivity_ViewBinding(final AnswerFirstDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.more_menu, "field 'moreMenu' and method 'onClick'");
    target.moreMenu = Utils.castView(view, R.id.more_menu, "field 'moreMenu'", ImageButton.class);
    view2131297684 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", NavigationBarView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answer_num, "field 'answerNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // upCirBg and downCirBg are plain View fields, so no cast is needed.
    target.upCirBg = Utils.findRequiredView(source, R.id.up_cir_bg, "field 'upCirBg'");
    target.callRollUp = Utils.findRequiredViewAsType(source, R.id.call_roll_up, "field 'callRollUp'", RelativeLayout.class);
    target.downCirBg = Utils.findRequiredView(source, R.id.down_cir_bg, "field 'downCirBg'");
    target.callRollDown = Utils.findRequiredViewAsType(source, R.id.call_roll_down, "field 'callRollDown'", RelativeLayout.class);
    target.screenCallRollView = Utils.findRequiredViewAsType(source, R.id.screen_call_roll_view, "field 'screenCallRollView'", LinearLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    // Unlike the other two listeners, refresh calls onViewClicked with no view argument.
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    view2131298115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    // Shares onClick with moreMenu, so the handler must tell the two apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'onClick'");
    view2131297736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnswerFirstDetailActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than null the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreMenu = null;
    target.top = null;
    target.tvTheme = null;
    target.tvPublishTime = null;
    target.tvCountdown = null;
    target.answerNum = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.upCirBg = null;
    target.callRollUp = null;
    target.downCirBg = null;
    target.callRollDown = null;
    target.screenCallRollView = null;
    target.parent = null;
    target.emptyView = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;

    // Detaching the listeners drops their captured references to the activity.
    view2131297684.setOnClickListener(null);
    view2131297684 = null;
    view2131298115.setOnClickListener(null);
    view2131298115 = null;
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
  }
}

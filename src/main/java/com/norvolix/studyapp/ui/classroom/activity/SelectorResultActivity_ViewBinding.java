/*
 * Connects SelectorResultActivity's annotated fields to views in a layout. The constructor finds
 * each required view by ID in the source view and casts it to the field's type. It also gives the
 * refresh button a debounced click listener that calls onViewClicked. unbind later clears every
 * field and detaches that listener, so the two must be used as a pair, and only one unbind per
 * binding.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.arcProgress.ArcProgress;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectorResultActivity_ViewBinding implements Unbinder {
  private SelectorResultActivity target;

  /**
   * Keeps the refresh button so unbind can remove its click listener after the activity field is
   * cleared.
   */
  private View view7f090743;

  @UiThread
  public SelectorResultActivity_ViewBinding(SelectorResultActivity target) {
    // Uses the window's decor view as the search root, so every bound ID must be inside the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorResultActivity_ViewBinding(final SelectorResultActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the ID is missing or the view has another type,
    // rather than leaving the field null.
    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.selector_result_type, "field 'typeView'", TextView.class);
    target.publishTimeView = Utils.findRequiredViewAsType(source, R.id.selector_result_publish_time, "field 'publishTimeView'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.selector_result_countdown, "field 'countdownView'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.selector_result_progress, "field 'progressView'", ArcProgress.class);
    target.rightNumsView = Utils.findRequiredViewAsType(source, R.id.selector_result_right_nums, "field 'rightNumsView'", TextView.class);
    target.submintNumView = Utils.findRequiredViewAsType(source, R.id.selector_result_submit_num, "field 'submintNumView'", TextView.class);
    target.allNumView = Utils.findRequiredViewAsType(source, R.id.selector_result_all_num, "field 'allNumView'", TextView.class);
    target.trueRateView = Utils.findRequiredViewAsType(source, R.id.mselector_result_true_rate, "field 'trueRateView'", TextView.class);
    target.trueResult = Utils.findRequiredViewAsType(source, R.id.selector_result_true, "field 'trueResult'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.selector_result_bar_chart, "field 'chart'", BarChart.class);
    target.charState = Utils.findRequiredViewAsType(source, R.id.char_state, "field 'charState'", TextView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.viewContentLl = Utils.findRequiredViewAsType(source, R.id.view_content_ll, "field 'viewContentLl'", LinearLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    // Fetched as a plain View first so the same object can be cast into the field and also kept
    // for its listener.
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    view7f090743 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks triggers one
    // refetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorResultActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call is rejected.
    this.target = null;

    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarTitle = null;
    target.toolbarRightLay = null;
    target.typeView = null;
    target.publishTimeView = null;
    target.countdownView = null;
    target.progressView = null;
    target.rightNumsView = null;
    target.submintNumView = null;
    target.allNumView = null;
    target.trueRateView = null;
    target.trueResult = null;
    target.chart = null;
    target.charState = null;
    target.sl = null;
    target.viewContentLl = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;

    // Detaching the listener releases its reference to the activity held by the button.
    view7f090743.setOnClickListener(null);
    view7f090743 = null;
  }
}

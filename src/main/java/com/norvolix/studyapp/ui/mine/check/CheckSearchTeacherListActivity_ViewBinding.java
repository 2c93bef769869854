/*
 * Connects CheckSearchTeacherListActivity's bound fields and click handler to views in its layout,
 * and undoes that in unbind. The constructor looks up each view by id under source, the window's
 * decor view by default, casts it to the field's type, and for the four clickable views keeps a
 * reference and sets a DebouncingOnClickListener that forwards to onViewClicked. unbind nulls
 * every bound field, detaches the four listeners and clears its own references; a second call
 * throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.mine.check;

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
import com.zhy.view.flowlayout.TagFlowLayout;

public class CheckSearchTeacherListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeat call is detected.
   */
  private CheckSearchTeacherListActivity target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View view2131296594;

  private View view2131297218;

  private View view2131298115;

  private View view2131298295;

  public CheckSearchTeacherListActivity_ViewBinding(CheckSearchTeacherListActivity target) {
    // Activity constructor: searches the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public CheckSearchTeacherListActivity_ViewBinding(final CheckSearchTeacherListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is absent or the
    // view has another type.
    target.callRollAddStuEditText = Utils.findRequiredViewAsType(source, R.id.callRollAddStuEditText, "field 'callRollAddStuEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.callRollAddStuClear, "field 'callRollAddStuClear' and method 'onViewClicked'");
    target.callRollAddStuClear = Utils.castView(view, R.id.callRollAddStuClear, "field 'callRollAddStuClear'", ImageView.class);
    view2131296594 = view;
    // The debouncing listener drops rapid repeat clicks; all four clickable views route to one
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_delete, "field 'historyDelete' and method 'onViewClicked'");
    target.historyDelete = Utils.castView(view, R.id.history_delete, "field 'historyDelete'", ImageView.class);
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'historyLl'", LinearLayout.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.slResult = Utils.findRequiredViewAsType(source, R.id.sl_result, "field 'slResult'", SmartRefreshLayout.class);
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
    view = Utils.findRequiredView(source, R.id.search_cancle, "field 'searchCancle' and method 'onViewClicked'");
    target.searchCancle = Utils.castView(view, R.id.search_cancle, "field 'searchCancle'", TextView.class);
    view2131298295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    CheckSearchTeacherListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callRollAddStuEditText = null;
    target.callRollAddStuClear = null;
    target.historyDelete = null;
    target.historyLl = null;
    target.rvResult = null;
    target.slResult = null;
    target.rv = null;
    target.emptyView = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;
    target.sl = null;
    target.searchCancle = null;
    target.mFlowLayout = null;

    // Removing the listeners stops these views from holding the activity through their click
    // handlers.
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
    view2131298115.setOnClickListener(null);
    view2131298115 = null;
    view2131298295.setOnClickListener(null);
    view2131298295 = null;
  }
}

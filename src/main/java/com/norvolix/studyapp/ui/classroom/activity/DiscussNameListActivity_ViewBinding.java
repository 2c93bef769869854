/*
 * Fills eleven DiscussNameListActivity view fields from the layout and puts one debounced click
 * listener on navi_back that calls target.onClick. The two tab click handlers of the activity are
 * not wired here. unbind nulls the eleven fields, detaches the back listener and drops target, so
 * it works only once.
 */
package com.norvolix.studyapp.ui.classroom.activity;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DiscussNameListActivity_ViewBinding implements Unbinder {
  private DiscussNameListActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View view2131297736;

  @UiThread
  public DiscussNameListActivity_ViewBinding(DiscussNameListActivity target) {
    // Searches from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscussNameListActivity_ViewBinding(final DiscussNameListActivity target, View source) {
    this.target = target;

    View view;
    // The layout id discuss_sr differs from the field name; the cast is to the RefreshLayout
    // interface, so any view implementing it is accepted.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.discuss_sr, "field 'refreshLayout'", RefreshLayout.class);
    target.noDiscussTab = Utils.findRequiredViewAsType(source, R.id.no_discuss_tab, "field 'noDiscussTab'", LinearLayout.class);
    target.discussTab = Utils.findRequiredViewAsType(source, R.id.discuss_tab, "field 'discussTab'", LinearLayout.class);
    target.noDiscussRecycle = Utils.findRequiredViewAsType(source, R.id.no_discuss_recycle, "field 'noDiscussRecycle'", RecyclerView.class);
    target.discussRecycle = Utils.findRequiredViewAsType(source, R.id.discuss_recycle, "field 'discussRecycle'", RecyclerView.class);
    target.noDisText = Utils.findRequiredViewAsType(source, R.id.no_dis_text, "field 'noDisText'", TextView.class);
    target.disText = Utils.findRequiredViewAsType(source, R.id.dis_text, "field 'disText'", TextView.class);
    // The ids no_discuss_num and discuss_num feed noDisNumText and disNemText; the description
    // strings affect only error messages, and the assignment is what links them.
    target.noDisNumText = Utils.findRequiredViewAsType(source, R.id.no_discuss_num, "field 'noDisNumText'", TextView.class);
    target.disNemText = Utils.findRequiredViewAsType(source, R.id.discuss_num, "field 'disNemText'", TextView.class);
    // Both underline views are bound as plain View with no type check.
    target.noDiscussBg = Utils.findRequiredView(source, R.id.no_discuss_below_bg, "field 'noDiscussBg'");
    target.discussBg = Utils.findRequiredView(source, R.id.discuss_below_bg, "field 'discussBg'");
    // navi_back has no field in the activity; the description names only the method, and a missing
    // view still fails binding.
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
  @CallSuper
  public void unbind() {
    DiscussNameListActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.noDiscussTab = null;
    target.discussTab = null;
    target.noDiscussRecycle = null;
    target.discussRecycle = null;
    target.noDisText = null;
    target.disText = null;
    target.noDisNumText = null;
    target.disNemText = null;
    target.noDiscussBg = null;
    target.discussBg = null;

    // Detaching the listener releases its hold on the activity.
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
  }
}

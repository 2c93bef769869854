/*
 * Fills eighteen DiscussDetailActivity fields from the layout and puts debounced click listeners
 * on five views. rl1 and rl2 get listeners only and have no target field, so their views survive
 * only in the view2131296384 and view2131296385 fields. Those fields, like the other three
 * listener views, exist so unbind can detach each listener after it nulls the eighteen target
 * fields. unbind also drops target, which is why a second call throws.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the DiscussDetailActivity layout's views to its fields; back, more_menu and tv_send
 * forward taps to target.onClick, rl1 (the participant count) to target.showNameList and rl2 (the
 * picture button) to target.takePic.
 */
public class DiscussDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are cleared.
   */
  private DiscussDetailActivity target;

  /**
   * This and the following four view fields are kept only so unbind can clear their click
   * listeners.
   */
  private View view2131297736;

  private View view2131297684;

  private View view2131298943;

  private View view2131296384;

  private View view2131296385;

  @UiThread
  public DiscussDetailActivity_ViewBinding(DiscussDetailActivity target) {
    // Uses the window's decor view as the search root; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscussDetailActivity_ViewBinding(final DiscussDetailActivity target, View source) {
    this.target = target;

    View view;
    // parent, upCirBg and downCirBg are bound as plain View, so no type check is made on them.
    target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
    view = Utils.findRequiredView(source, R.id.navi_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.navi_back, "field 'back'", ImageButton.class);
    view2131297736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // more_menu shares target.onClick with back and tv_send; the tapped view passed in is the only
    // thing onClick gets to tell the three apart.
    view = Utils.findRequiredView(source, R.id.more_menu, "field 'more_menu' and method 'onClick'");
    target.more_menu = Utils.castView(view, R.id.more_menu, "field 'more_menu'", ImageButton.class);
    view2131297684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tv_publish_time = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tv_publish_time'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
    // The cast is checked against the concrete SmartRefreshLayout class, so the layout must use
    // exactly that type or a subclass.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_submit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'll_submit'", LinearLayout.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    // tv_send is both stored in a field and given a listener, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    view2131298943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pic_send = Utils.findRequiredViewAsType(source, R.id.pic_send, "field 'pic_send'", TextView.class);
    // The description names only the method because rl1 has no field; a missing rl1 still fails
    // binding.
    view = Utils.findRequiredView(source, R.id.rl1, "method 'showNameList'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNameList(p0);
      }
    });
    // Same pattern as rl1: no field, and the view is remembered only for unbind.
    view = Utils.findRequiredView(source, R.id.rl2, "method 'takePic'");
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePic(p0);
      }
    });
    target.upCirBg = Utils.findRequiredView(source, R.id.up_cir_bg, "field 'upCirBg'");
    target.callRollUp = Utils.findRequiredViewAsType(source, R.id.call_roll_up, "field 'callRollUp'", RelativeLayout.class);
    target.downCirBg = Utils.findRequiredView(source, R.id.down_cir_bg, "field 'downCirBg'");
    target.callRollDown = Utils.findRequiredViewAsType(source, R.id.call_roll_down, "field 'callRollDown'", RelativeLayout.class);
    target.screenCallRollView = Utils.findRequiredViewAsType(source, R.id.screen_call_roll_view, "field 'screenCallRollView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussDetailActivity target = this.target;
    // Guards against a second unbind; by then target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.back = null;
    target.more_menu = null;
    target.tvTheme = null;
    target.tv_publish_time = null;
    target.tv_num = null;
    target.tv_countdown = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_submit = null;
    target.ed_content = null;
    target.tv_send = null;
    target.pic_send = null;
    target.upCirBg = null;
    target.callRollUp = null;
    target.downCirBg = null;
    target.callRollDown = null;
    target.screenCallRollView = null;

    // Listeners are detached after the fields are nulled; the detaching uses only this binding's
    // own view fields, so the order does not matter.
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
    view2131297684.setOnClickListener(null);
    view2131297684 = null;
    view2131298943.setOnClickListener(null);
    view2131298943 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
  }
}

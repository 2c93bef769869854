/*
 * Connects ClassFragment's view fields to the inflated layout by id and wires tv_send to
 * onViewClicked, then undoes both in unbind. Each lookup throws an exception naming the field if
 * the id is missing or the view has the wrong type.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  /**
   * Kept so unbind can detach the click listener from the send view.
   */
  private View tvSendView;

  public ClassFragment_ViewBinding(final ClassFragment target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.more_btn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'more_btn'", TextView.class);
    target.classroomPager = Utils.findRequiredViewAsType(source, R.id.classroom_pager, "field 'classroomPager'", ViewPager.class);
    target.classroomTb = Utils.findRequiredViewAsType(source, R.id.classroom_tb, "field 'classroomTb'", TabLayout.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // The debouncing listener ignores clicks that arrive before the previous one is reset, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ClassFragment target = this.target;
    // A second unbind throws. ClassFragment calls it once, in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.more_btn = null;
    target.classroomPager = null;
    target.classroomTb = null;
    target.edContent = null;
    target.llSubmit = null;
    target.tvSend = null;

    // Removing the listener drops the view's reference back to the fragment.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}

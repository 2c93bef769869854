/*
 * Binds TeachingStandardActivity's back button, title, right bar slot and its check and course
 * rows, and routes clicks on back, check and course to onViewClicked. The three clickable views
 * are also stored here so unbind can detach their listeners after it clears the activity's fields.
 * A second unbind throws because target is already null.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingStandardActivity_ViewBinding implements Unbinder {
  private TeachingStandardActivity target;

  private View barBackView;

  private View checkView;

  private View courseView;

  @UiThread
  public TeachingStandardActivity_ViewBinding(TeachingStandardActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingStandardActivity_ViewBinding(final TeachingStandardActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // barSure is bound without a listener; the activity only changes its visibility.
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onViewClicked'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", LinearLayout.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course, "field 'course' and method 'onViewClicked'");
    target.course = Utils.castView(view, R.id.course, "field 'course'", LinearLayout.class);
    courseView = view;
    // Debouncing ignores repeat taps until it re-enables, so a double tap on course starts the
    // next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingStandardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSure = null;
    target.check = null;
    target.course = null;

    // Removing each listener drops its reference to the activity before the stored view is
    // released.
    barBackView.setOnClickListener(null);
    barBackView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    courseView.setOnClickListener(null);
    courseView = null;
  }
}

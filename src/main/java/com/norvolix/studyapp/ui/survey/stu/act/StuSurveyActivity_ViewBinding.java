/*
 * Connects StuSurveyActivity's back, askTb and askPager fields to the views with matching ids, and
 * nulls them again on unbind. The one-argument constructor searches the activity window's decor
 * view.
 */
package com.norvolix.studyapp.ui.survey.stu.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuSurveyActivity_ViewBinding implements Unbinder {
  private StuSurveyActivity target;

  @UiThread
  public StuSurveyActivity_ViewBinding(StuSurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuSurveyActivity_ViewBinding(StuSurveyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, so layout mismatches
    // fail at bind time.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuSurveyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
  }
}

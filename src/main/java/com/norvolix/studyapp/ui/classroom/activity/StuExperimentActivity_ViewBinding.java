/*
 * Looks up the three views of StuExperimentActivity in its layout and stores them in its fields,
 * and unbind sets those fields back to null.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuExperimentActivity_ViewBinding implements Unbinder {
  private StuExperimentActivity target;

  @UiThread
  public StuExperimentActivity_ViewBinding(StuExperimentActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuExperimentActivity_ViewBinding(StuExperimentActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the ID is missing or the view has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StuExperimentActivity target = this.target;
    // unbind works only once, because target is cleared on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
  }
}

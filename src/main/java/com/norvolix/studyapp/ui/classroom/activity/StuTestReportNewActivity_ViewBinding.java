/*
 * Binds the back button, tab layout and view pager of StuTestReportNewActivity into its fields and
 * clears them in unbind. A lookup fails with an error naming the field if the id is absent or the
 * view is of another type. A second unbind throws.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuTestReportNewActivity_ViewBinding implements Unbinder {
  private StuTestReportNewActivity target;

  public StuTestReportNewActivity_ViewBinding(StuTestReportNewActivity target) {
    // Because the search starts from the decor view, setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public StuTestReportNewActivity_ViewBinding(StuTestReportNewActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StuTestReportNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
  }
}

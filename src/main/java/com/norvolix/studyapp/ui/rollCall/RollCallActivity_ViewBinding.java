/*
 * Binds RollCallActivity's viewPager and mianNormalTab fields to their views by id, and clears
 * them again on unbind. The base binding class handles the fields it declares.
 */
package com.norvolix.studyapp.ui.rollCall;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.norvolix.library.pagerbottomtabstrip.PageBottomTabLayout;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class RollCallActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RollCallActivity target;

  @UiThread
  public RollCallActivity_ViewBinding(RollCallActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RollCallActivity_ViewBinding(RollCallActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mianNormalTab = Utils.findRequiredViewAsType(source, R.id.mian_normal_tab, "field 'mianNormalTab'", PageBottomTabLayout.class);
  }

  @Override
  public void unbind() {
    RollCallActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mianNormalTab = null;

    // Runs after this class's own fields are cleared, so the base bindings are released last.
    super.unbind();
  }
}

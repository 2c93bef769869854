/*
 * Looks up four views of TeachingThemeActivity by id, casts them and assigns them to its fields;
 * unbind clears them again. The one-argument constructor searches from the window's decor view.
 * Utils.findRequiredViewAsType throws when a view is missing or has the wrong type, and the field
 * description is used in that error.
 */
package com.norvolix.studyapp.ui.teachingTheme.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingThemeActivity_ViewBinding implements Unbinder {
  private TeachingThemeActivity target;

  @UiThread
  public TeachingThemeActivity_ViewBinding(TeachingThemeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingThemeActivity_ViewBinding(TeachingThemeActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
    target.detailImg = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detailImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingThemeActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
    target.detailImg = null;
  }
}

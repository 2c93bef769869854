/*
 * ButterKnife binding for TeacherThemeFragment. The constructor looks up each required view by ID
 * in the source view and assigns it to the fragment's package-private fields; a missing view or a
 * wrong view type throws. unbind sets those fields back to null.
 */
package com.norvolix.studyapp.ui.teachingTheme.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeacherThemeFragment_ViewBinding implements Unbinder {
  private TeacherThemeFragment target;

  public TeacherThemeFragment_ViewBinding(TeacherThemeFragment target, View source) {
    this.target = target;

    // The string arguments name the field in the error message when a view is missing or has the
    // wrong type.
    target.live_tab = Utils.findRequiredViewAsType(source, R.id.live_frag_tab, "field 'live_tab'", TabLayout.class);
    target.live_pager = Utils.findRequiredViewAsType(source, R.id.live_frag_pager, "field 'live_pager'", ViewPager.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.more_btn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'more_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherThemeFragment target = this.target;
    // unbind works once: it clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live_tab = null;
    target.live_pager = null;
    target.barBack = null;
    target.barTitle = null;
    target.more_btn = null;
  }
}

/*
 * ButterKnife binding for TeaResearchClassActivity. It lets the base binding fill the inherited
 * views first, then assigns the pager and tab bar, and clears them in reverse order on unbind.
 */
package com.norvolix.studyapp.ui.class_research.tea;

import android.view.View;

import butterknife.internal.Utils;

import com.norvolix.library.NoTouchViewPager;
import com.norvolix.library.pagerbottomtabstrip.PageBottomTabLayout;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class TeaResearchClassActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeaResearchClassActivity target;

  public TeaResearchClassActivity_ViewBinding(TeaResearchClassActivity target) {
    // With no view given, the activity's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public TeaResearchClassActivity_ViewBinding(TeaResearchClassActivity target, View source) {
    // The base binding runs first, so inherited fields are set before this class's fields.
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoTouchViewPager.class);
    target.mianNormalTab = Utils.findRequiredViewAsType(source, R.id.mian_normal_tab, "field 'mianNormalTab'", PageBottomTabLayout.class);
  }

  @Override
  public void unbind() {
    TeaResearchClassActivity target = this.target;
    // A repeated unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mianNormalTab = null;

    // The superclass unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}

/*
 * Fills ClassIndependentStudyFragment's bar, tab and pager fields from the inflated layout by id
 * and sets them to null in unbind. Each lookup throws an exception naming the field when an id is
 * missing or points to a view of the wrong type.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassIndependentStudyFragment_ViewBinding implements Unbinder {
  private ClassIndependentStudyFragment target;

  public ClassIndependentStudyFragment_ViewBinding(ClassIndependentStudyFragment target,
      View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    // The tab and pager are looked up under layout ids that differ from the field names.
    target.study_tab = Utils.findRequiredViewAsType(source, R.id.independent_study_frag_tab, "field 'study_tab'", TabLayout.class);
    target.study_pager = Utils.findRequiredViewAsType(source, R.id.independent_study_frag_pager, "field 'study_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ClassIndependentStudyFragment target = this.target;
    // A second unbind throws. The fragment avoids this by setting its unbinder to null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSure = null;
    target.study_tab = null;
    target.study_pager = null;
  }
}

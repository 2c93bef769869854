/*
 * Looks up the nine views ChooseActivity uses by resource id, assigns them to its fields, and
 * clears them again on unbind. Each lookup is required: Utils.findRequiredViewAsType throws if an
 * id is missing from the layout or has another view type.
 */
package com.norvolix.studyapp.ui.class_research.tea.submit_paper;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class ChooseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseActivity target;

  public ChooseActivity_ViewBinding(ChooseActivity target) {
    // With no explicit root, the activity window's decor view is searched, which covers the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseActivity_ViewBinding(ChooseActivity target, View source) {
    // The base binding runs first, then this class fills its own fields.
    super(target, source);

    this.target = target;

    target.chooseCourse = Utils.findRequiredViewAsType(source, R.id.choose_course, "field 'chooseCourse'", Button.class);
    target.chooseClss = Utils.findRequiredViewAsType(source, R.id.choose_clss, "field 'chooseClss'", Button.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", Button.class);
    target.chooseCourseTips = Utils.findRequiredViewAsType(source, R.id.choose_course_tips, "field 'chooseCourseTips'", TextView.class);
    target.chooseClssTips = Utils.findRequiredViewAsType(source, R.id.choose_clss_tips, "field 'chooseClssTips'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.currentTime, "field 'currentTime'", TextView.class);
    target.selectTime = Utils.findRequiredViewAsType(source, R.id.selectTime, "field 'selectTime'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseCourse = null;
    target.chooseClss = null;
    target.viewpager = null;
    target.submitBtn = null;
    target.chooseCourseTips = null;
    target.chooseClssTips = null;
    target.linearLayout = null;
    target.currentTime = null;
    target.selectTime = null;

    // Base fields are cleared after this class's own fields.
    super.unbind();
  }
}

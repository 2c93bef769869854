/*
 * ButterKnife binding for NewTeacherWorkActivity: the constructors look up four views by id in the
 * given root and write them into the activity's package-private fields, and unbind clears them
 * again. unbind may run only once; a second call throws because target has been set to null.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class NewTeacherWorkActivity_ViewBinding implements Unbinder {
  private NewTeacherWorkActivity target;

  @UiThread
  public NewTeacherWorkActivity_ViewBinding(NewTeacherWorkActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTeacherWorkActivity_ViewBinding(NewTeacherWorkActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
    target.detailImg = Utils.findRequiredViewAsType(source, R.id.tea_work_detail, "field 'detailImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTeacherWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
    target.detailImg = null;
  }
}

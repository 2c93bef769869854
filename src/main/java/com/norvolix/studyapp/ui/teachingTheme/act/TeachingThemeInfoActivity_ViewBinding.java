/*
 * Wires the details screen's eleven view fields to the views with matching IDs in its layout, and
 * nulls the same eleven fields on unbind so the activity stops holding those views.
 */
package com.norvolix.studyapp.ui.teachingTheme.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeachingThemeInfoActivity_ViewBinding implements Unbinder {
  private TeachingThemeInfoActivity target;

  @UiThread
  public TeachingThemeInfoActivity_ViewBinding(TeachingThemeInfoActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingThemeInfoActivity_ViewBinding(TeachingThemeInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view is not of the given class. The quoted
    // text names the field in that error.
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.live_course_sr = Utils.findRequiredViewAsType(source, R.id.live_course_sr, "field 'live_course_sr'", SmartRefreshLayout.class);
    target.teaching_title = Utils.findRequiredViewAsType(source, R.id.teaching_title, "field 'teaching_title'", TextView.class);
    target.teaching_state = Utils.findRequiredViewAsType(source, R.id.teaching_state, "field 'teaching_state'", TextView.class);
    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.class_str = Utils.findRequiredViewAsType(source, R.id.class_str, "field 'class_str'", TextView.class);
    target.teaching_model = Utils.findRequiredViewAsType(source, R.id.teaching_model, "field 'teaching_model'", TextView.class);
    target.teacher_name = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacher_name'", TextView.class);
    target.knowledge_str = Utils.findRequiredViewAsType(source, R.id.knowledge_str, "field 'knowledge_str'", TextView.class);
    target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
    target.update_btn = Utils.findRequiredViewAsType(source, R.id.update_btn, "field 'update_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingThemeInfoActivity target = this.target;
    // target is cleared by the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_layout = null;
    target.live_course_sr = null;
    target.teaching_title = null;
    target.teaching_state = null;
    target.class_name = null;
    target.class_str = null;
    target.teaching_model = null;
    target.teacher_name = null;
    target.knowledge_str = null;
    target.update_time = null;
    target.update_btn = null;
  }
}

/*
 * Binds the activity's three annotated view fields: the constructor looks each one up by ID under
 * a root view and assigns it into the activity, failing if any is missing. unbind clears those
 * fields and can succeed only once per binding object.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseReferenceActivity_ViewBinding implements Unbinder {
  private CourseReferenceActivity target;

  @UiThread
  public CourseReferenceActivity_ViewBinding(CourseReferenceActivity target) {
    // Uses the window's decor view as the root, so it only finds the views after the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseReferenceActivity_ViewBinding(CourseReferenceActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseReferenceActivity target = this.target;
    // The target is nulled below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.sl = null;
    target.no_data_ll = null;
  }
}

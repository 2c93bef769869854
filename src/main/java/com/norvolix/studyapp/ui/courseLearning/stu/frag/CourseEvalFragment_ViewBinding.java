/*
 * Looks up each view CourseEvalFragment marks with @BindView inside the given root view and
 * assigns it to the matching field, then clears those fields again in unbind. The constructor
 * fills all seven fields from ids in the fragment's layout. unbind works once: it drops the target
 * and nulls every field.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseEvalFragment_ViewBinding implements Unbinder {
  private CourseEvalFragment target;

  @UiThread
  public CourseEvalFragment_ViewBinding(CourseEvalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // is not of the requested class.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    target.eval_star = Utils.findRequiredViewAsType(source, R.id.eval_star, "field 'eval_star'", RatingBar.class);
    target.eval_grade = Utils.findRequiredViewAsType(source, R.id.eval_grade, "field 'eval_grade'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.eval_btn = Utils.findRequiredViewAsType(source, R.id.eval_btn, "field 'eval_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseEvalFragment target = this.target;
    // Clearing target before the fields makes any second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds references to this view hierarchy.
    target.rv = null;
    target.sl = null;
    target.no_data_ll = null;
    target.eval_star = null;
    target.eval_grade = null;
    target.num_tv = null;
    target.eval_btn = null;
  }
}

/*
 * Looks up each view of CourseTaskDetailActivity by its layout ID, checks its type and stores it
 * in the matching package-visible field, then clears those fields again on unbind. Construction
 * has to happen after the activity's layout is set, because the lookups search the given root
 * view. After unbind, the activity's view fields are null, so callbacks that use them, such as
 * setInfo, must not run after that point.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseTaskDetailActivity_ViewBinding implements Unbinder {
  private CourseTaskDetailActivity target;

  @UiThread
  public CourseTaskDetailActivity_ViewBinding(CourseTaskDetailActivity target) {
    // The one-argument form searches from the window's decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTaskDetailActivity_ViewBinding(CourseTaskDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the ID is not in the tree or the
    // view is of another type; the quoted field text names the field in that message.
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.start_time_tv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'start_time_tv'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.exp_img = Utils.findRequiredViewAsType(source, R.id.exp_img, "field 'exp_img'", ImageView.class);
    target.exp_num = Utils.findRequiredViewAsType(source, R.id.exp_num, "field 'exp_num'", TextView.class);
    target.pg_tv = Utils.findRequiredViewAsType(source, R.id.pg_tv, "field 'pg_tv'", TextView.class);
    target.pg = Utils.findRequiredViewAsType(source, R.id.pg, "field 'pg'", ProgressBar.class);
    target.finish_num_tv = Utils.findRequiredViewAsType(source, R.id.finish_num_tv, "field 'finish_num_tv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The no_data_ll field is bound to the no_data_no_top_ll ID, so layout edits must keep that ID
    // and not one matching the field name.
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data_ll'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTaskDetailActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the activity once
    // unbind has passed this point.
    this.target = null;

    target.sl = null;
    target.name_tv = null;
    target.start_time_tv = null;
    target.type_tv = null;
    target.end_time = null;
    target.exp_img = null;
    target.exp_num = null;
    target.pg_tv = null;
    target.pg = null;
    target.finish_num_tv = null;
    target.rv = null;
    target.no_data_ll = null;
    target.loading_layout = null;
  }
}

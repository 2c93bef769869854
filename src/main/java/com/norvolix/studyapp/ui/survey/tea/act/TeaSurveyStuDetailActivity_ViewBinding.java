/*
 * Looks up each view field of TeaSurveyStuDetailActivity by its id and assigns it, then clears the
 * fields again on unbind. Utils.findRequiredViewAsType throws if a view with that id is missing or
 * has a different type. Binding therefore has to happen after the layout is set and before
 * initView uses the fields.
 */
package com.norvolix.studyapp.ui.survey.tea.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeaSurveyStuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private TeaSurveyStuDetailActivity target;

  @UiThread
  public TeaSurveyStuDetailActivity_ViewBinding(TeaSurveyStuDetailActivity target) {
    // With no explicit root, the activity window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaSurveyStuDetailActivity_ViewBinding(TeaSurveyStuDetailActivity target, View source) {
    this.target = target;

    // The refresh layout is cast to SmartRefreshLayout, so the layout must declare that exact type
    // under this id.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.stu_finish_text = Utils.findRequiredViewAsType(source, R.id.stu_finish_text, "field 'stu_finish_text'", TextView.class);
    target.all_text = Utils.findRequiredViewAsType(source, R.id.all_text, "field 'all_text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stu_detail_recycle, "field 'recyclerView'", RecyclerView.class);
    target.no_detail = Utils.findRequiredViewAsType(source, R.id.no_detail, "field 'no_detail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaSurveyStuDetailActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once bindings are released.
    target.smartRefreshLayout = null;
    target.back = null;
    target.content_layout = null;
    target.stu_finish_text = null;
    target.all_text = null;
    target.recyclerView = null;
    target.no_detail = null;
  }
}

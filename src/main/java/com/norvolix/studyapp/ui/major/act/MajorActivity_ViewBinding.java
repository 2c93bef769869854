/*
 * Binds MajorActivity's view fields to their layout views by id and releases them again. The
 * one-argument constructor searches the activity's window decor view; the two-argument form
 * searches any given root. findRequiredViewAsType throws if an id is absent or the view has
 * another type, so the layout must contain all five ids.
 */
package com.norvolix.studyapp.ui.major.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MajorActivity_ViewBinding implements Unbinder {
  private MajorActivity target;

  public MajorActivity_ViewBinding(MajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MajorActivity_ViewBinding(MajorActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.major_plan_recycle = Utils.findRequiredViewAsType(source, R.id.major_plan_recycle, "field 'major_plan_recycle'", RecyclerView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.no_data_no_top_ll = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data_no_top_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MajorActivity target = this.target;
    // unbind may run only once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.smartRefreshLayout = null;
    target.major_plan_recycle = null;
    target.loading_layout = null;
    target.no_data_no_top_ll = null;
  }
}

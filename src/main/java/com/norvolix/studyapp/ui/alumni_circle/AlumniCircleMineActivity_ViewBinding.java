/*
 * ButterKnife binder for AlumniCircleMineActivity that assigns seven view fields by id from the
 * activity's layout and nulls them all in unbind.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlumniCircleMineActivity_ViewBinding implements Unbinder {
  private AlumniCircleMineActivity target;

  @UiThread
  public AlumniCircleMineActivity_ViewBinding(AlumniCircleMineActivity target) {
    // The views are looked up under the window's decor view, so the content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlumniCircleMineActivity_ViewBinding(AlumniCircleMineActivity target, View source) {
    this.target = target;

    // parent, backView and messageLayout are bound as plain View, and the other four are cast to
    // their declared types. Any missing id or mismatched type throws.
    target.parent = Utils.findRequiredView(source, R.id.alumniCircleMineContainer, "field 'parent'");
    target.backView = Utils.findRequiredView(source, R.id.alumniCircleMineBackView, "field 'backView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineTitle, "field 'titleView'", TextView.class);
    target.messageLayout = Utils.findRequiredView(source, R.id.alumniCircleMineMessageLayout, "field 'messageLayout'");
    target.messageNumView = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineMessageNum, "field 'messageNumView'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineSmartRefershLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineRecycleView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlumniCircleMineActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.backView = null;
    target.titleView = null;
    target.messageLayout = null;
    target.messageNumView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

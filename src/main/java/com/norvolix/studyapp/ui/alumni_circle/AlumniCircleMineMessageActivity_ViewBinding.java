/*
 * Binds the SmartRefreshLayout and RecyclerView fields of AlumniCircleMineMessageActivity to their
 * layout views, after the base class does its own bindings. unbind nulls both fields and then the
 * base bindings. The one-argument constructor searches from the window's decor view.
 * findRequiredViewAsType fails with a message naming the field when a view is missing or of
 * another type.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlumniCircleMineMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlumniCircleMineMessageActivity target;

  public AlumniCircleMineMessageActivity_ViewBinding(AlumniCircleMineMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlumniCircleMineMessageActivity_ViewBinding(AlumniCircleMineMessageActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineMessageSmartRefreshlayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineMessageRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlumniCircleMineMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind hits the check above
    // and throws instead of clearing twice.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}

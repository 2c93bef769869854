/*
 * Binds the four views SignUnusualActivity uses, looking them up by id under the activity's decor
 * view or a given root, and clears them again in unbind.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignUnusualActivity_ViewBinding implements Unbinder {
  private SignUnusualActivity target;

  @UiThread
  public SignUnusualActivity_ViewBinding(SignUnusualActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUnusualActivity_ViewBinding(SignUnusualActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under that id; the quoted field name
    // identifies the field in the error when it does not.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sign_unusual_recycle, "field 'recyclerView'", RecyclerView.class);
    target.unusualNumText = Utils.findRequiredViewAsType(source, R.id.unusual_sign_num, "field 'unusualNumText'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUnusualActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.unusualNumText = null;
    target.noDataLayout = null;
  }
}

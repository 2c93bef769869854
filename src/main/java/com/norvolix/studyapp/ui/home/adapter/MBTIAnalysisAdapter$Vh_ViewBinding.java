/*
 * Binds the title, header, arrow image and nested list of an MBTIAnalysisAdapter.Vh row to that
 * holder's fields, and clears them again in unbind.
 */
package com.norvolix.studyapp.ui.home.adapter;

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

@UiThread
public class MBTIAnalysisAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private MBTIAnalysisAdapter.Vh target;

  @UiThread
  public MBTIAnalysisAdapter$Vh_ViewBinding(MBTIAnalysisAdapter.Vh target, View source) {
    this.target = target;

    // A missing ID, or a view of another type, makes the lookup throw with the quoted field named
    // in the message.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", LinearLayout.class);
    target.show_open_img = Utils.findRequiredViewAsType(source, R.id.show_open_img, "field 'show_open_img'", ImageView.class);
    target.analysis_recycle = Utils.findRequiredViewAsType(source, R.id.analysis_recycle, "field 'analysis_recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws. Clearing the reference before the fields is
    // what makes any repeat call fail at once.
    MBTIAnalysisAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.head_layout = null;
    target.show_open_img = null;
    target.analysis_recycle = null;
  }
}

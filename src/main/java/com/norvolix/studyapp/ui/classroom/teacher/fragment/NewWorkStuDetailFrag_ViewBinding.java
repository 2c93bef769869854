/*
 * Connects the fragment's annotated view fields to the views of an inflated layout and clears them
 * again later. The constructor looks up each id under source, casts it to the field's type and
 * stores it straight into the fragment's fields. unbind nulls those same fields and the stored
 * target, so a second call fails.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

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

public class NewWorkStuDetailFrag_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment; unbind sets it to null, and that is how a repeated call is detected.
   */
  private NewWorkStuDetailFrag target;

  @UiThread
  public NewWorkStuDetailFrag_ViewBinding(NewWorkStuDetailFrag target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is absent under source or the view
    // has another type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stu_detail_recycle, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.stu_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.stuFinishText = Utils.findRequiredViewAsType(source, R.id.stu_finish_text, "field 'stuFinishText'", TextView.class);
    target.allText = Utils.findRequiredViewAsType(source, R.id.all_text, "field 'allText'", TextView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_detail, "field 'noDataLl'", LinearLayout.class);
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.studentFinishLl = Utils.findRequiredViewAsType(source, R.id.student_finish_ll, "field 'studentFinishLl'", LinearLayout.class);
    target.choose_reslut_type = Utils.findRequiredViewAsType(source, R.id.choose_reslut_type, "field 'choose_reslut_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWorkStuDetailFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer holds the views of a layout it has
    // unbound.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.stuFinishText = null;
    target.allText = null;
    target.noDataLl = null;
    target.searchImg = null;
    target.studentFinishLl = null;
    target.choose_reslut_type = null;
  }
}

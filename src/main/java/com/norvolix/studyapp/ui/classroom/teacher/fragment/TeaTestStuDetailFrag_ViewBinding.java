/*
 * Connects the fragment's view fields to views in its inflated layout. The constructor looks up
 * each view by id and assigns it, and unbind later sets them all back to null. Lookups use Butter
 * Knife's required-view helper, so a missing id or a wrong view type fails at bind time rather
 * than at first use.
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

public class TeaTestStuDetailFrag_ViewBinding implements Unbinder {
  private TeaTestStuDetailFrag target;

  @UiThread
  public TeaTestStuDetailFrag_ViewBinding(TeaTestStuDetailFrag target, View source) {
    // Kept so unbind knows which fragment to clear; setting it to null also marks this binding as
    // used up.
    this.target = target;

    // The quoted field description appears in the error thrown when the view is absent.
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
    TeaTestStuDetailFrag target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

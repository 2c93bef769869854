/*
 * ButterKnife binding for TeachingLinkActFragment. The constructor finds each required view by ID
 * in the inflated layout and assigns it to the fragment's package-private fields; a missing view
 * or a wrong view type throws. unbind sets those fields to null again and can be called only once.
 */
package com.norvolix.studyapp.ui.teachingTheme.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeachingLinkActFragment_ViewBinding implements Unbinder {
  private TeachingLinkActFragment target;

  public TeachingLinkActFragment_ViewBinding(TeachingLinkActFragment target, View source) {
    this.target = target;

    target.add_work_img = Utils.findRequiredViewAsType(source, R.id.add_work_img, "field 'add_work_img'", ImageView.class);
    target.live_course_rv = Utils.findRequiredViewAsType(source, R.id.live_course_rv, "field 'live_course_rv'", RecyclerView.class);
    target.live_course_sr = Utils.findRequiredViewAsType(source, R.id.live_course_sr, "field 'live_course_sr'", SmartRefreshLayout.class);
    // The field noDataLl is bound to the view with ID no_data_no_top_ll.
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'noDataLl'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeachingLinkActFragment target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_work_img = null;
    target.live_course_rv = null;
    target.live_course_sr = null;
    target.noDataLl = null;
    target.loading_layout = null;
  }
}

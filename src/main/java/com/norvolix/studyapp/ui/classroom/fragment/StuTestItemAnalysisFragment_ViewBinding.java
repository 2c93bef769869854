/*
 * Binds the item-analysis fragment's views from its inflated layout and clears them again on
 * unbind. The constructor looks up each required view by resource ID, casts it to the field's type
 * and stores it straight into the fragment's package-visible fields. unbind nulls those same
 * fields so the fragment no longer holds the view tree. Each instance can be unbound only once.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StuTestItemAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private StuTestItemAnalysisFragment target;

  public StuTestItemAnalysisFragment_ViewBinding(StuTestItemAnalysisFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view has another type.
    // A layout change that drops or retypes any of these views therefore fails here rather than
    // later in the fragment.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.item_analysis_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.item_content_layout = Utils.findRequiredViewAsType(source, R.id.item_content_layout, "field 'item_content_layout'", LinearLayout.class);
    // The field name and the layout ID differ: no_data is the view with ID no_data_no_top_ll.
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.use_time = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'use_time'", TextView.class);
    target.current_rate = Utils.findRequiredViewAsType(source, R.id.current_rate, "field 'current_rate'", TextView.class);
    target.show_type_image = Utils.findRequiredViewAsType(source, R.id.show_type_image, "field 'show_type_image'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_analysis_recycle, "field 'recyclerView'", RecyclerView.class);
    target.upset_option = Utils.findRequiredViewAsType(source, R.id.upset_option, "field 'upset_option'", TextView.class);
    target.show_type_layout = Utils.findRequiredViewAsType(source, R.id.show_type_layout, "field 'show_type_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuTestItemAnalysisFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.item_content_layout = null;
    target.no_data = null;
    target.loading_layout = null;
    target.start_time = null;
    target.use_time = null;
    target.current_rate = null;
    target.show_type_image = null;
    target.recyclerView = null;
    target.upset_option = null;
    target.show_type_layout = null;
  }
}

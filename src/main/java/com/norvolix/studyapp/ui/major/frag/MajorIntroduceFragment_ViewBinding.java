/*
 * Connects the fragment's view fields to the views in its layout and clears them again. The
 * constructor looks up each of the five views by id in the given root view and fails when one is
 * missing or of another type. unbind nulls those fields along with the stored target.
 */
package com.norvolix.studyapp.ui.major.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MajorIntroduceFragment_ViewBinding implements Unbinder {
  private MajorIntroduceFragment target;

  public MajorIntroduceFragment_ViewBinding(MajorIntroduceFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.major_recycle = Utils.findRequiredViewAsType(source, R.id.major_recycle, "field 'major_recycle'", RecyclerView.class);
    target.major_introduce_recycle = Utils.findRequiredViewAsType(source, R.id.major_introduce_recycle, "field 'major_introduce_recycle'", RecyclerView.class);
    target.no_data_no_top_ll = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data_no_top_ll'", LinearLayout.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MajorIntroduceFragment target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.major_recycle = null;
    target.major_introduce_recycle = null;
    target.no_data_no_top_ll = null;
    target.data_layout = null;
  }
}

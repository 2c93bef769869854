/*
 * Sets LiveViewerFragment's five bound view fields by looking each view up by id in the inflated
 * layout, and sets them back to null on unbind. The constructor has to run before the fragment
 * touches those fields.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveViewerFragment_ViewBinding implements Unbinder {
  private LiveViewerFragment target;

  @UiThread
  public LiveViewerFragment_ViewBinding(LiveViewerFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or has the wrong type; the quoted text names the
    // field in the error message.
    target.customRv = Utils.findRequiredViewAsType(source, R.id.custom_rv, "field 'customRv'", RecyclerView.class);
    target.customRefresh = Utils.findRequiredViewAsType(source, R.id.custom_refresh, "field 'customRefresh'", SmartRefreshLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    target.no_join_layout = Utils.findRequiredViewAsType(source, R.id.no_join_layout, "field 'no_join_layout'", LinearLayout.class);
    target.no_join_tv = Utils.findRequiredViewAsType(source, R.id.no_join_tv, "field 'no_join_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveViewerFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customRv = null;
    target.customRefresh = null;
    target.noDataLl = null;
    target.no_join_layout = null;
    target.no_join_tv = null;
  }
}

/*
 * Uses Butter Knife to look up the fragment's four views by id in the given root view and assign
 * them to its package-private fields, failing if any view is missing or of the wrong type. unbind
 * clears those fields and may run only once; a second call throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.feedback.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedBackListFragment_ViewBinding implements Unbinder {
  private FeedBackListFragment target;

  public FeedBackListFragment_ViewBinding(FeedBackListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view cannot be cast, and names
    // the field in the message.
    target.live_course_rv = Utils.findRequiredViewAsType(source, R.id.live_course_rv, "field 'live_course_rv'", RecyclerView.class);
    target.live_course_sr = Utils.findRequiredViewAsType(source, R.id.live_course_sr, "field 'live_course_sr'", SmartRefreshLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'noDataLl'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check above.
    this.target = null;

    target.live_course_rv = null;
    target.live_course_sr = null;
    target.noDataLl = null;
    target.loading_layout = null;
  }
}

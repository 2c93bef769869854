/*
 * Binds six views of StuTestItemAnalysisDetailActivity from its layout into the activity's fields
 * and clears them again. The one-argument constructor searches the window's decor view, so the
 * content view must already be set before binding. After construction, unbind may be called only
 * once.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuTestItemAnalysisDetailActivity_ViewBinding implements Unbinder {
  private StuTestItemAnalysisDetailActivity target;

  public StuTestItemAnalysisDetailActivity_ViewBinding(
      StuTestItemAnalysisDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StuTestItemAnalysisDetailActivity_ViewBinding(StuTestItemAnalysisDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name appears in that error message.
    target.last_question_layout = Utils.findRequiredViewAsType(source, R.id.last_question_layout, "field 'last_question_layout'", LinearLayout.class);
    target.next_question_layout = Utils.findRequiredViewAsType(source, R.id.next_question_layout, "field 'next_question_layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_preview_recycle, "field 'recyclerView'", RecyclerView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data'", LinearLayout.class);
    target.test_preview = Utils.findRequiredViewAsType(source, R.id.test_preview, "field 'test_preview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuTestItemAnalysisDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    // Nulling the fields afterwards stops the activity from holding its views after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.last_question_layout = null;
    target.next_question_layout = null;
    target.recyclerView = null;
    target.loading_layout = null;
    target.no_data = null;
    target.test_preview = null;
  }
}

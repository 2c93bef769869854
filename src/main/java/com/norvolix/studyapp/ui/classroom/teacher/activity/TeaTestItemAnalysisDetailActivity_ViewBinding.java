/*
 * Fills the six view fields of TeaTestItemAnalysisDetailActivity from the views with matching ids,
 * and nulls them again on unbind. Two fields differ from their ids: recyclerView is bound to
 * test_preview_recycle and no_data to no_data_no_top_ll. Once unbound, checkBtnStatus finds its
 * button fields null and returns early.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaTestItemAnalysisDetailActivity_ViewBinding implements Unbinder {
  private TeaTestItemAnalysisDetailActivity target;

  @UiThread
  public TeaTestItemAnalysisDetailActivity_ViewBinding(TeaTestItemAnalysisDetailActivity target) {
    // Uses the decor view as the root, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaTestItemAnalysisDetailActivity_ViewBinding(TeaTestItemAnalysisDetailActivity target,
      View source) {
    this.target = target;

    // Throws if an id is missing from the layout or its view is not the given class.
    target.last_question_layout = Utils.findRequiredViewAsType(source, R.id.last_question_layout, "field 'last_question_layout'", LinearLayout.class);
    target.next_question_layout = Utils.findRequiredViewAsType(source, R.id.next_question_layout, "field 'next_question_layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_preview_recycle, "field 'recyclerView'", RecyclerView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data'", LinearLayout.class);
    target.test_preview = Utils.findRequiredViewAsType(source, R.id.test_preview, "field 'test_preview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaTestItemAnalysisDetailActivity target = this.target;
    // Releasing a second time throws, because the target reference was already dropped.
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

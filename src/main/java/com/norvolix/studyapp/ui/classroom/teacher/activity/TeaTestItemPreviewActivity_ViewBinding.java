/*
 * Connects the preview activity's view fields to views found by id under a root view, and clears
 * those fields again on unbind. Utils.findRequiredViewAsType throws if a view is missing or has
 * the wrong type, and names the field in the message. The one-argument constructor uses the
 * activity window's decor view as that root.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaTestItemPreviewActivity_ViewBinding implements Unbinder {
  private TeaTestItemPreviewActivity target;

  @UiThread
  public TeaTestItemPreviewActivity_ViewBinding(TeaTestItemPreviewActivity target) {
    // The decor view is the window's top view, so every id in the activity layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaTestItemPreviewActivity_ViewBinding(TeaTestItemPreviewActivity target, View source) {
    this.target = target;

    target.last_question_layout = Utils.findRequiredViewAsType(source, R.id.last_question_layout, "field 'last_question_layout'", LinearLayout.class);
    target.next_question_layout = Utils.findRequiredViewAsType(source, R.id.next_question_layout, "field 'next_question_layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_preview_recycle, "field 'recyclerView'", RecyclerView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data'", LinearLayout.class);
    target.test_preview = Utils.findRequiredViewAsType(source, R.id.test_preview, "field 'test_preview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeaTestItemPreviewActivity target = this.target;
    // unbind can run only once; a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped first, so the binding no longer refers to the activity.
    this.target = null;

    target.last_question_layout = null;
    target.next_question_layout = null;
    target.recyclerView = null;
    target.loading_layout = null;
    target.no_data = null;
    target.test_preview = null;
  }
}

/*
 * Links a StuDoExerciseAdapter.Vh to one exercise row. The constructor finds the number label, the
 * WebView for the stem and the nested option list by id and stores them on the holder; unbind sets
 * them back to null.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuDoExerciseAdapter$Vh_ViewBinding implements Unbinder {
  private StuDoExerciseAdapter.Vh target;

  @UiThread
  public StuDoExerciseAdapter$Vh_ViewBinding(StuDoExerciseAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the error
    // names the field.
    target.num_and_type = Utils.findRequiredViewAsType(source, R.id.num_and_type, "field 'num_and_type'", TextView.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", WebView.class);
    target.question_option_recycle = Utils.findRequiredViewAsType(source, R.id.question_option_recycle, "field 'question_option_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StuDoExerciseAdapter.Vh target = this.target;
    // Rejects a second unbind, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_and_type = null;
    target.question_title = null;
    target.question_option_recycle = null;
  }
}

/*
 * Connects the analysis option row holder to its two text views. The constructor looks up
 * option_name and option_content by id in the row view, failing with an exception if either is
 * missing or is not a TextView. unbind clears both fields.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuTestItemAnalysisDetailOptionAdapter$Vh_ViewBinding implements Unbinder {
  private StuTestItemAnalysisDetailOptionAdapter.Vh target;

  public StuTestItemAnalysisDetailOptionAdapter$Vh_ViewBinding(
      StuTestItemAnalysisDetailOptionAdapter.Vh target, View source) {
    this.target = target;

    target.option_name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'option_name'", TextView.class);
    target.option_content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'option_content'", TextView.class);
  }

  @Override
  public void unbind() {
    StuTestItemAnalysisDetailOptionAdapter.Vh target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option_name = null;
    target.option_content = null;
  }
}

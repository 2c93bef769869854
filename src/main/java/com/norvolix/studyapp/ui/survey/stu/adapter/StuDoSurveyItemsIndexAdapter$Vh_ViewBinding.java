/*
 * Binds the index label and the cell layout of a question-index holder to their layout ids and
 * clears them again. The lookup fails if either view is missing or has another type.
 */
package com.norvolix.studyapp.ui.survey.stu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuDoSurveyItemsIndexAdapter$Vh_ViewBinding implements Unbinder {
  private StuDoSurveyItemsIndexAdapter.Vh target;

  public StuDoSurveyItemsIndexAdapter$Vh_ViewBinding(StuDoSurveyItemsIndexAdapter.Vh target,
      View source) {
    this.target = target;

    target.index_text = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'index_text'", TextView.class);
    target.current_item = Utils.findRequiredViewAsType(source, R.id.current_item, "field 'current_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuDoSurveyItemsIndexAdapter.Vh target = this.target;
    // Guards against a second unbind, which would otherwise act on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index_text = null;
    target.current_item = null;
  }
}

/*
 * Binds the row container, title, star rating and accuracy views of a
 * TeaObjWorkItemAnalysisAdapter.Vh by id when the holder is built, and nulls all four fields again
 * on unbind.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.MyRatingBar;

public class TeaObjWorkItemAnalysisAdapter$Vh_ViewBinding implements Unbinder {
  private TeaObjWorkItemAnalysisAdapter.Vh target;

  public TeaObjWorkItemAnalysisAdapter$Vh_ViewBinding(TeaObjWorkItemAnalysisAdapter.Vh target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // the row layout must provide all four views.
    target.test_item = Utils.findRequiredViewAsType(source, R.id.test_item, "field 'test_item'", LinearLayout.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", TextView.class);
    target.question_star = Utils.findRequiredViewAsType(source, R.id.question_star, "field 'question_star'", MyRatingBar.class);
    target.accuracy = Utils.findRequiredViewAsType(source, R.id.accuracy, "field 'accuracy'", TextView.class);
  }

  @Override
  public void unbind() {
    TeaObjWorkItemAnalysisAdapter.Vh target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test_item = null;
    target.question_title = null;
    target.question_star = null;
    target.accuracy = null;
  }
}

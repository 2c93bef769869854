/*
 * Looks up the four views of one row in the question-analysis list by id and stores them in the
 * row holder's fields, then clears those fields on unbind. Each lookup is required, so a row
 * layout that lacks any of these ids fails while the binding is built, with an error that names
 * the field. Construction and unbind are the only two steps, and unbind may run once.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.MyRatingBar;

public class TeaTestItemAnalysisAdapter$Vh_ViewBinding implements Unbinder {
  private TeaTestItemAnalysisAdapter.Vh target;

  @UiThread
  public TeaTestItemAnalysisAdapter$Vh_ViewBinding(TeaTestItemAnalysisAdapter.Vh target,
      View source) {
    this.target = target;

    target.test_item = Utils.findRequiredViewAsType(source, R.id.test_item, "field 'test_item'", LinearLayout.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", TextView.class);
    target.question_star = Utils.findRequiredViewAsType(source, R.id.question_star, "field 'question_star'", MyRatingBar.class);
    target.accuracy = Utils.findRequiredViewAsType(source, R.id.accuracy, "field 'accuracy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaTestItemAnalysisAdapter.Vh target = this.target;
    // The first unbind nulls target, so a second call throws here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test_item = null;
    target.question_title = null;
    target.question_star = null;
    target.accuracy = null;
  }
}

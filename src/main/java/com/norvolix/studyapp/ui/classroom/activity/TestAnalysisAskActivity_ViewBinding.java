/*
 * Connects the activity's annotated view fields to views found by id, and clears them again on
 * unbind. The first constructor searches the window's decor view; the second searches any given
 * root. Each lookup requires the view to exist with the expected type, and unbind may run only
 * once per binding.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TestAnalysisAskActivity_ViewBinding implements Unbinder {
  private TestAnalysisAskActivity target;

  @UiThread
  public TestAnalysisAskActivity_ViewBinding(TestAnalysisAskActivity target) {
    // Uses the whole window hierarchy as the search root, so the layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAnalysisAskActivity_ViewBinding(TestAnalysisAskActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not the given class; the quoted field name goes
    // into that error message.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSureImg = Utils.findRequiredViewAsType(source, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.analysisType = Utils.findRequiredViewAsType(source, R.id.analysis_type, "field 'analysisType'", TextView.class);
    target.analysisContent = Utils.findRequiredViewAsType(source, R.id.analysis_content, "field 'analysisContent'", TextView.class);
    target.analysisQuestions = Utils.findRequiredViewAsType(source, R.id.analysis_questions, "field 'analysisQuestions'", LinearLayout.class);
    target.analysisAnswerTrue = Utils.findRequiredViewAsType(source, R.id.analysis_answer_true, "field 'analysisAnswerTrue'", TextView.class);
    target.barBackImg = Utils.findRequiredViewAsType(source, R.id.bar_back_img, "field 'barBackImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAnalysisAskActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbind.
    target.barBack = null;
    target.barTitle = null;
    target.barSureImg = null;
    target.barSure = null;
    target.analysisType = null;
    target.analysisContent = null;
    target.analysisQuestions = null;
    target.analysisAnswerTrue = null;
    target.barBackImg = null;
  }
}

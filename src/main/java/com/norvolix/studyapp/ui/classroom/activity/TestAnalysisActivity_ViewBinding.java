/*
 * Binds the question-analysis screen's sixteen views to the fields of a TestAnalysisActivity with
 * ButterKnife and clears them again on unbind. No click listeners are attached here; the activity
 * sets its own back handler in iniViews, so this binding holds no View references of its own.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TestAnalysisActivity_ViewBinding implements Unbinder {

  private TestAnalysisActivity target;

  /**
   * Searches from the window's decor view, so a view anywhere in the activity's window can be
   * found.
   */
  public TestAnalysisActivity_ViewBinding(TestAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source root may be any view whose hierarchy holds all sixteen ids.
   */
  public TestAnalysisActivity_ViewBinding(TestAnalysisActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // given class, so a layout mismatch fails at binding time instead of leaving a null field.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSureImg = Utils.findRequiredViewAsType(source, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.analysisType = Utils.findRequiredViewAsType(source, R.id.analysis_type, "field 'analysisType'", TextView.class);
    target.analysisContent = Utils.findRequiredViewAsType(source, R.id.analysis_content, "field 'analysisContent'", TextView.class);
    target.analysisQuestions = Utils.findRequiredViewAsType(source, R.id.analysis_questions, "field 'analysisQuestions'", LinearLayout.class);
    target.analysisAnswerStateImg = Utils.findRequiredViewAsType(source, R.id.analysis_answer_state_img, "field 'analysisAnswerStateImg'", ImageView.class);
    target.analysisAnswerState = Utils.findRequiredViewAsType(source, R.id.analysis_answer_state, "field 'analysisAnswerState'", TextView.class);
    target.analysisAnswerTrue = Utils.findRequiredViewAsType(source, R.id.analysis_answer_true, "field 'analysisAnswerTrue'", TextView.class);
    target.analysisAnswerFinishTime = Utils.findRequiredViewAsType(source, R.id.analysis_answer_finish_time, "field 'analysisAnswerFinishTime'", TextView.class);
    target.analysisAnswerNum = Utils.findRequiredViewAsType(source, R.id.analysis_answer_num, "field 'analysisAnswerNum'", TextView.class);
    target.analysisAnswerRate = Utils.findRequiredViewAsType(source, R.id.analysis_answer_rate, "field 'analysisAnswerRate'", TextView.class);
    target.analysisAnswerIntro = Utils.findRequiredViewAsType(source, R.id.analysis_answer_intro, "field 'analysisAnswerIntro'", TextView.class);
    target.barBackImg = Utils.findRequiredViewAsType(source, R.id.bar_back_img, "field 'barBackImg'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    TestAnalysisActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; every field set in the
    // constructor has a matching line here, and a new bound field needs one in both places.
    target.barBack = null;
    target.barTitle = null;
    target.barSureImg = null;
    target.barSure = null;
    target.analysisType = null;
    target.analysisContent = null;
    target.analysisQuestions = null;
    target.analysisAnswerStateImg = null;
    target.analysisAnswerState = null;
    target.analysisAnswerTrue = null;
    target.analysisAnswerFinishTime = null;
    target.analysisAnswerNum = null;
    target.analysisAnswerRate = null;
    target.analysisAnswerIntro = null;
    target.barBackImg = null;
    target.webView = null;
  }
}

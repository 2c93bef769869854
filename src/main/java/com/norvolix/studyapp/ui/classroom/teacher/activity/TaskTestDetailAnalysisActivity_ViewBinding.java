/*
 * Connects TaskTestDetailAnalysisActivity to its layout. The constructor looks up each view by id
 * in the source view, writes it into the activity's fields, and gives the back bar a debounced
 * listener that calls onViewClicked. unbind undoes this by nulling those fields and removing the
 * listener, and may run only once per binding.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.MyRatingBar;

public class TaskTestDetailAnalysisActivity_ViewBinding implements Unbinder {
  private TaskTestDetailAnalysisActivity target;

  private View barBackView;

  public TaskTestDetailAnalysisActivity_ViewBinding(TaskTestDetailAnalysisActivity target) {
    // Using the window's decor view as the source lets the lookups reach every view in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TaskTestDetailAnalysisActivity_ViewBinding(final TaskTestDetailAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    // The back view is kept here so unbind can detach its listener after the field itself has been
    // cleared.
    barBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views get no listener; each lookup also casts the view to the field's declared
    // type.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSureImg = Utils.findRequiredViewAsType(source, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.analysisType = Utils.findRequiredViewAsType(source, R.id.analysis_type, "field 'analysisType'", TextView.class);
    target.analysisContent = Utils.findRequiredViewAsType(source, R.id.analysis_content, "field 'analysisContent'", TextView.class);
    target.analysisQuestions = Utils.findRequiredViewAsType(source, R.id.analysis_questions, "field 'analysisQuestions'", LinearLayout.class);
    target.parsingYourAnswer = Utils.findRequiredViewAsType(source, R.id.parsing_your_answer, "field 'parsingYourAnswer'", TextView.class);
    target.questionStar = Utils.findRequiredViewAsType(source, R.id.question_star, "field 'questionStar'", MyRatingBar.class);
    target.parsingTrueDetail = Utils.findRequiredViewAsType(source, R.id.parsing_true_detail, "field 'parsingTrueDetail'", TextView.class);
    target.parsingTrueAnswer = Utils.findRequiredViewAsType(source, R.id.parsing_true_answer, "field 'parsingTrueAnswer'", TextView.class);
    target.parsingAnswerIntro = Utils.findRequiredViewAsType(source, R.id.parsing_answer_intro, "field 'parsingAnswerIntro'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    TaskTestDetailAnalysisActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes that check trip on any later call.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSureImg = null;
    target.barSure = null;
    target.analysisType = null;
    target.analysisContent = null;
    target.analysisQuestions = null;
    target.parsingYourAnswer = null;
    target.questionStar = null;
    target.parsingTrueDetail = null;
    target.parsingTrueAnswer = null;
    target.parsingAnswerIntro = null;
    target.webView = null;

    // Removing the listener drops its reference to the activity, held through the captured target.
    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}

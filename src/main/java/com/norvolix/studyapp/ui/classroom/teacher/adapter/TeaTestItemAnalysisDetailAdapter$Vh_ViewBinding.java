/*
 * Looks up the nine views of one question-detail page by id and stores them in the page holder's
 * fields: number and type text, mark icon and its tap area, question body, option list, star
 * level, accuracy, answer and explanation. Unbind clears all of them. Each lookup is required, so
 * a layout without one of these ids fails while binding, naming the missing field.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.MyRatingBar;

public class TeaTestItemAnalysisDetailAdapter$Vh_ViewBinding implements Unbinder {
  private TeaTestItemAnalysisDetailAdapter.Vh target;

  @UiThread
  public TeaTestItemAnalysisDetailAdapter$Vh_ViewBinding(TeaTestItemAnalysisDetailAdapter.Vh target,
      View source) {
    this.target = target;

    target.num_and_type = Utils.findRequiredViewAsType(source, R.id.num_and_type, "field 'num_and_type'", TextView.class);
    target.mark_image = Utils.findRequiredViewAsType(source, R.id.mark_image, "field 'mark_image'", ImageView.class);
    // The question body and the explanation are web views, not text views, because the adapter
    // loads them as HTML.
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", WebView.class);
    target.question_option_recycle = Utils.findRequiredViewAsType(source, R.id.question_option_recycle, "field 'question_option_recycle'", RecyclerView.class);
    target.mark_layout = Utils.findRequiredViewAsType(source, R.id.mark_layout, "field 'mark_layout'", LinearLayout.class);
    target.test_item_analysis_star = Utils.findRequiredViewAsType(source, R.id.test_item_analysis_star, "field 'test_item_analysis_star'", MyRatingBar.class);
    target.test_item_analysis_accuracy = Utils.findRequiredViewAsType(source, R.id.test_item_analysis_accuracy, "field 'test_item_analysis_accuracy'", TextView.class);
    target.current_answer = Utils.findRequiredViewAsType(source, R.id.current_answer, "field 'current_answer'", TextView.class);
    target.analysis_explain = Utils.findRequiredViewAsType(source, R.id.analysis_explain, "field 'analysis_explain'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaTestItemAnalysisDetailAdapter.Vh target = this.target;
    // Unbind may run only once, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_and_type = null;
    target.mark_image = null;
    target.question_title = null;
    target.question_option_recycle = null;
    target.mark_layout = null;
    target.test_item_analysis_star = null;
    target.test_item_analysis_accuracy = null;
    target.current_answer = null;
    target.analysis_explain = null;
  }
}

/*
 * Binds the thirteen views of one question-analysis row to the holder's fields and clears them
 * again. These views let a row show the question, its options, the right-or-wrong mark, the
 * correct answer with its statistics, and the explanation.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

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
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkAnswerQuesAdapter.Vh;

public class TeaObjWorkAnswerQuesAdapter$Vh_ViewBinding implements Unbinder {
  private Vh target;

  @UiThread
  public TeaObjWorkAnswerQuesAdapter$Vh_ViewBinding(Vh target, View source) {
    // Each view must exist under its id and have the stated class; a missing or mismatched view
    // stops binding with an error that names the field.
    this.target = target;

    target.num_and_type = Utils.findRequiredViewAsType(source, R.id.num_and_type, "field 'num_and_type'", TextView.class);
    // question_title and explain_webView are WebViews because the adapter loads HTML into both.
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", WebView.class);
    target.question_option_recycle = Utils.findRequiredViewAsType(source, R.id.question_option_recycle, "field 'question_option_recycle'", RecyclerView.class);
    target.true_image = Utils.findRequiredViewAsType(source, R.id.true_image, "field 'true_image'", ImageView.class);
    target.true_text = Utils.findRequiredViewAsType(source, R.id.true_text, "field 'true_text'", TextView.class);
    target.current_answer = Utils.findRequiredViewAsType(source, R.id.current_answer, "field 'current_answer'", TextView.class);
    // The adapter shows and hides current_layout together with current_answer.
    target.current_layout = Utils.findRequiredViewAsType(source, R.id.current_layout, "field 'current_layout'", LinearLayout.class);
    target.current_num = Utils.findRequiredViewAsType(source, R.id.current_num, "field 'current_num'", TextView.class);
    target.current_rate = Utils.findRequiredViewAsType(source, R.id.current_rate, "field 'current_rate'", TextView.class);
    target.explain_layout = Utils.findRequiredViewAsType(source, R.id.explain_layout, "field 'explain_layout'", LinearLayout.class);
    target.explain_webView = Utils.findRequiredViewAsType(source, R.id.explain_webView, "field 'explain_webView'", WebView.class);
    target.answer_layout = Utils.findRequiredViewAsType(source, R.id.answer_layout, "field 'answer_layout'", LinearLayout.class);
    target.question_list_image = Utils.findRequiredViewAsType(source, R.id.question_list_image, "field 'question_list_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once: a second call throws because the target is already cleared.
    Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirteen fields set in the constructor.
    target.num_and_type = null;
    target.question_title = null;
    target.question_option_recycle = null;
    target.true_image = null;
    target.true_text = null;
    target.current_answer = null;
    target.current_layout = null;
    target.current_num = null;
    target.current_rate = null;
    target.explain_layout = null;
    target.explain_webView = null;
    target.answer_layout = null;
    target.question_list_image = null;
  }
}

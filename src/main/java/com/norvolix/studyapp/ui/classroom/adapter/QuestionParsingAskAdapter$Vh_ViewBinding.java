/*
 * Wires a QuestionParsingAskAdapter row holder to its views: the type badge, the content text, the
 * answer, count and rate texts, and the container. unbind clears them again and refuses a second
 * call.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class QuestionParsingAskAdapter$Vh_ViewBinding implements Unbinder {
  private QuestionParsingAskAdapter.Vh target;

  @UiThread
  public QuestionParsingAskAdapter$Vh_ViewBinding(QuestionParsingAskAdapter.Vh target, View source) {
    this.target = target;

    // Lookups fail if an id is missing or has the wrong type. This runs inside ButterKnife.bind in
    // the holder's constructor, before baseChildCount reads the container's children.
    target.parsingType = Utils.findRequiredViewAsType(source, R.id.parsing_type, "field 'parsingType'", TextView.class);
    target.parsingContent = Utils.findRequiredViewAsType(source, R.id.parsing_content, "field 'parsingContent'", TextView.class);
    target.parsingYourAnswer = Utils.findRequiredViewAsType(source, R.id.parsing_your_answer, "field 'parsingYourAnswer'", TextView.class);
    target.parsingAnswerNum = Utils.findRequiredViewAsType(source, R.id.parsing_answer_num, "field 'parsingAnswerNum'", TextView.class);
    target.paringRate = Utils.findRequiredViewAsType(source, R.id.paring_rate, "field 'paringRate'", TextView.class);
    target.itemPasring = Utils.findRequiredViewAsType(source, R.id.item_pasring, "field 'itemPasring'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionParsingAskAdapter.Vh target = this.target;
    // The target is dropped on the first unbind, so a repeated call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parsingType = null;
    target.parsingContent = null;
    target.parsingYourAnswer = null;
    target.parsingAnswerNum = null;
    target.paringRate = null;
    target.itemPasring = null;
  }
}

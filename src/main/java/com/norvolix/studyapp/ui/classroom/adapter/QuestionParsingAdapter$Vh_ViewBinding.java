/*
 * Wires a QuestionParsingAdapter row holder to its views. The constructor looks up each id in the
 * row and casts it to the field's type: text views, an image, the clickable container and the
 * shadow container. unbind drops the target and clears every field.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.utils.ShadowContainer;

public class QuestionParsingAdapter$Vh_ViewBinding implements Unbinder {
  private QuestionParsingAdapter.Vh target;

  @UiThread
  public QuestionParsingAdapter$Vh_ViewBinding(QuestionParsingAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different type, so
    // after construction all nine fields are non-null.
    target.parsingType = Utils.findRequiredViewAsType(source, R.id.parsing_type, "field 'parsingType'", TextView.class);
    target.parsingContent = Utils.findRequiredViewAsType(source, R.id.parsing_content, "field 'parsingContent'", TextView.class);
    target.parsingImg = Utils.findRequiredViewAsType(source, R.id.parsing_img, "field 'parsingImg'", ImageView.class);
    target.parsingAnswerState = Utils.findRequiredViewAsType(source, R.id.parsing_answer_state, "field 'parsingAnswerState'", TextView.class);
    target.parsingAnswerTrue = Utils.findRequiredViewAsType(source, R.id.parsing_answer_true, "field 'parsingAnswerTrue'", TextView.class);
    target.parsingAnswerYour = Utils.findRequiredViewAsType(source, R.id.parsing_answer_your, "field 'parsingAnswerYour'", TextView.class);
    target.itemPasring = Utils.findRequiredViewAsType(source, R.id.item_pasring, "field 'itemPasring'", LinearLayout.class);
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.shadow_view, "field 'shadowView'", ShadowContainer.class);
    target.yourAnswerTip = Utils.findRequiredViewAsType(source, R.id.your_answer_tip, "field 'yourAnswerTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionParsingAdapter.Vh target = this.target;
    // Unbinding twice is an error, because the target was dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field means the holder no longer keeps its row's views alive.
    target.parsingType = null;
    target.parsingContent = null;
    target.parsingImg = null;
    target.parsingAnswerState = null;
    target.parsingAnswerTrue = null;
    target.parsingAnswerYour = null;
    target.itemPasring = null;
    target.shadowView = null;
    target.yourAnswerTip = null;
  }
}

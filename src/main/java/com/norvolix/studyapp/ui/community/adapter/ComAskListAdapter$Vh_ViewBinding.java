/*
 * Connects the eleven view fields of a question row's holder to the views in the inflated row by
 * resource id, and releases them on unbind. Each lookup checks that the view exists and has the
 * field's declared type. This covers the nested RecyclerView for language labels and the
 * LinearLayout that wraps the score. Unbind nulls the same eleven fields and clears the target, so
 * calling unbind a second time throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ComAskListAdapter$Vh_ViewBinding implements Unbinder {
  private ComAskListAdapter.Vh target;

  public ComAskListAdapter$Vh_ViewBinding(ComAskListAdapter.Vh target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);
    target.ask_name = Utils.findRequiredViewAsType(source, R.id.ask_name, "field 'ask_name'", TextView.class);
    target.ask_level = Utils.findRequiredViewAsType(source, R.id.ask_level, "field 'ask_level'", TextView.class);
    // The score layout is bound separately from its text so the row adapter can hide the whole
    // group when there is no score.
    target.questionerScoreLay = Utils.findRequiredViewAsType(source, R.id.questionerScoreLay, "field 'questionerScoreLay'", LinearLayout.class);
    target.questionerScore = Utils.findRequiredViewAsType(source, R.id.questionerScore, "field 'questionerScore'", TextView.class);
    // The nested list gets its own layout manager and adapter from the row adapter on each bind,
    // not here.
    target.label_rv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'label_rv'", RecyclerView.class);
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submitTime, "field 'submitTime'", TextView.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answerNum, "field 'answerNum'", TextView.class);
    target.browseNum = Utils.findRequiredViewAsType(source, R.id.browseNum, "field 'browseNum'", TextView.class);
    target.form_tv = Utils.findRequiredViewAsType(source, R.id.form_tv, "field 'form_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ComAskListAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.head_image = null;
    target.ask_name = null;
    target.ask_level = null;
    target.questionerScoreLay = null;
    target.questionerScore = null;
    target.label_rv = null;
    target.submitTime = null;
    target.answerNum = null;
    target.browseNum = null;
    target.form_tv = null;
  }
}

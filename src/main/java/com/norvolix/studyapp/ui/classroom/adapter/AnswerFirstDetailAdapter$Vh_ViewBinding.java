/*
 * Binds the answer row holder's seven view fields to views inside one inflated item view and
 * clears them on unbind. Every id must be present with the stated type, or construction throws;
 * after unbind the holder's fields are null and a second unbind throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Built by ButterKnife.bind when a Vh is constructed, with the row's itemView as source.
 */
public class AnswerFirstDetailAdapter$Vh_ViewBinding implements Unbinder {
  private AnswerFirstDetailAdapter.Vh target;

  @UiThread
  public AnswerFirstDetailAdapter$Vh_ViewBinding(AnswerFirstDetailAdapter.Vh target,
      View source) {
    this.target = target;

    target.answerItem = Utils.findRequiredViewAsType(source, R.id.answer_item, "field 'answerItem'", TextView.class);
    target.answerImg = Utils.findRequiredViewAsType(source, R.id.answer_img, "field 'answerImg'", CircleImageView.class);
    target.answerName = Utils.findRequiredViewAsType(source, R.id.answer_name, "field 'answerName'", TextView.class);
    target.answerTime = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'answerTime'", TextView.class);
    target.answerExp = Utils.findRequiredViewAsType(source, R.id.answer_exp, "field 'answerExp'", TextView.class);
    target.answerExpNum = Utils.findRequiredViewAsType(source, R.id.answer_exp_num, "field 'answerExpNum'", TextView.class);
    target.expLl = Utils.findRequiredViewAsType(source, R.id.exp_ll, "field 'expLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerFirstDetailAdapter.Vh target = this.target;
    // Guards against unbinding twice; the target reference is cleared before the fields, so a
    // repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerItem = null;
    target.answerImg = null;
    target.answerName = null;
    target.answerTime = null;
    target.answerExp = null;
    target.answerExpNum = null;
    target.expLl = null;
  }
}

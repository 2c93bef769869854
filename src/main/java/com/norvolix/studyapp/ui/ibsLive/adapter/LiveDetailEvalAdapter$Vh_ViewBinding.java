/*
 * Binds the nine view fields of LiveDetailEvalAdapter.Vh, the evaluation row holder, to views
 * looked up by id under a row's root view, and clears them again. The constructor runs once per
 * holder, from ButterKnife.bind in the holder's constructor. Each lookup uses ButterKnife's
 * findRequiredViewAsType, which fails at bind time if the id is absent from the layout or the view
 * is not of the field's class.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveDetailEvalAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private LiveDetailEvalAdapter.Vh target;

  @UiThread
  public LiveDetailEvalAdapter$Vh_ViewBinding(LiveDetailEvalAdapter.Vh target, View source) {
    this.target = target;

    // The quoted field description is only used by ButterKnife in the error it raises when the
    // view is missing or has the wrong type.
    target.introUserImg = Utils.findRequiredViewAsType(source, R.id.intro_user_img, "field 'introUserImg'", CircleImageView.class);
    target.introUserName = Utils.findRequiredViewAsType(source, R.id.intro_user_name, "field 'introUserName'", TextView.class);
    target.introUserSex = Utils.findRequiredViewAsType(source, R.id.intro_user_sex, "field 'introUserSex'", ImageView.class);
    target.introUserLevel = Utils.findRequiredViewAsType(source, R.id.intro_user_level, "field 'introUserLevel'", TextView.class);
    target.introUserTime = Utils.findRequiredViewAsType(source, R.id.intro_user_time, "field 'introUserTime'", TextView.class);
    target.introCourse = Utils.findRequiredViewAsType(source, R.id.intro_course, "field 'introCourse'", TextView.class);
    // The nested RecyclerView for labels is bound like any other view; LiveDetailEvalAdapter gives
    // it a layout manager and adapter on each bind.
    target.introUserEval = Utils.findRequiredViewAsType(source, R.id.intro_user_eval, "field 'introUserEval'", RecyclerView.class);
    target.introUserStar = Utils.findRequiredViewAsType(source, R.id.intro_user_star, "field 'introUserStar'", RatingBar.class);
    target.introUserEvalContent = Utils.findRequiredViewAsType(source, R.id.intro_user_eval_content, "field 'introUserEvalContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveDetailEvalAdapter.Vh target = this.target;
    // Unbinding twice is treated as an error rather than ignored, because the target was already
    // nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introUserImg = null;
    target.introUserName = null;
    target.introUserSex = null;
    target.introUserLevel = null;
    target.introUserTime = null;
    target.introCourse = null;
    target.introUserEval = null;
    target.introUserStar = null;
    target.introUserEvalContent = null;
  }
}

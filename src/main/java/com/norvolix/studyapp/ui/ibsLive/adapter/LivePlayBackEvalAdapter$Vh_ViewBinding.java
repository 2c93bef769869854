/*
 * Attaches the eight views of LivePlayBackEvalAdapter's review row holder (avatar, name, gender
 * icon, level, time, label grid, star rating and review text) by id lookup against the inflated
 * row, and detaches them in unbind.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.support.annotation.CallSuper;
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

public class LivePlayBackEvalAdapter$Vh_ViewBinding implements Unbinder {
  private LivePlayBackEvalAdapter.Vh target;

  @UiThread
  public LivePlayBackEvalAdapter$Vh_ViewBinding(
      LivePlayBackEvalAdapter.Vh target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView and the label list a RecyclerView; any missing id or
    // wrong type throws during construction.
    target.introUserImg = Utils.findRequiredViewAsType(source, R.id.intro_user_img, "field 'introUserImg'", CircleImageView.class);
    target.introUserName = Utils.findRequiredViewAsType(source, R.id.intro_user_name, "field 'introUserName'", TextView.class);
    target.introUserSex = Utils.findRequiredViewAsType(source, R.id.intro_user_sex, "field 'introUserSex'", ImageView.class);
    target.introUserLevel = Utils.findRequiredViewAsType(source, R.id.intro_user_level, "field 'introUserLevel'", TextView.class);
    target.introUserTime = Utils.findRequiredViewAsType(source, R.id.intro_user_time, "field 'introUserTime'", TextView.class);
    target.introUserEval = Utils.findRequiredViewAsType(source, R.id.intro_user_eval, "field 'introUserEval'", RecyclerView.class);
    target.introUserStar = Utils.findRequiredViewAsType(source, R.id.intro_user_star, "field 'introUserStar'", RatingBar.class);
    target.introUserEvalContent = Utils.findRequiredViewAsType(source, R.id.intro_user_eval_content, "field 'introUserEvalContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayBackEvalAdapter.Vh target = this.target;
    // unbind works once: target is nulled before the fields are, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are nulled, leaving the holder with no view references.
    target.introUserImg = null;
    target.introUserName = null;
    target.introUserSex = null;
    target.introUserLevel = null;
    target.introUserTime = null;
    target.introUserEval = null;
    target.introUserStar = null;
    target.introUserEvalContent = null;
  }
}

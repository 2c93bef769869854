/*
 * Fills the five view fields of a CourseEvalAdapter row holder, covering the avatar, name, time,
 * rating and comment, by id lookup in the row layout. It nulls them all on unbind. The constructor
 * must run before unbind, and unbind works once.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CourseEvalAdapter$Vh_ViewBinding implements Unbinder {
  private CourseEvalAdapter.Vh target;

  @UiThread
  public CourseEvalAdapter$Vh_ViewBinding(CourseEvalAdapter.Vh target, View source) {
    this.target = target;

    // The avatar is checked against CircleImageView, so the layout must use that class for this id
    // or binding throws.
    target.introUserImg = Utils.findRequiredViewAsType(source, R.id.intro_user_img, "field 'introUserImg'", CircleImageView.class);
    target.introUserName = Utils.findRequiredViewAsType(source, R.id.intro_user_name, "field 'introUserName'", TextView.class);
    target.introUserTime = Utils.findRequiredViewAsType(source, R.id.intro_user_time, "field 'introUserTime'", TextView.class);
    target.introUserStar = Utils.findRequiredViewAsType(source, R.id.intro_user_star, "field 'introUserStar'", RatingBar.class);
    target.introUserEvalContent = Utils.findRequiredViewAsType(source, R.id.intro_user_eval_content, "field 'introUserEvalContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseEvalAdapter.Vh target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introUserImg = null;
    target.introUserName = null;
    target.introUserTime = null;
    target.introUserStar = null;
    target.introUserEvalContent = null;
  }
}

/*
 * Assigns the nine view fields of AnswerFirstActivity, searching either the window's decor view or
 * a given root, and clears them again in unbind. No listeners are set here; the activity attaches
 * its own in iniViews, which needs these fields to be bound first.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AnswerFirstActivity_ViewBinding implements Unbinder {
  private AnswerFirstActivity target;

  public AnswerFirstActivity_ViewBinding(AnswerFirstActivity target) {
    // The one-argument form searches the whole window, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerFirstActivity_ViewBinding(AnswerFirstActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing under source
    // or the view has another type.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.answerTime = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'answerTime'", TextView.class);
    target.answerStart = Utils.findRequiredViewAsType(source, R.id.answer_start, "field 'answerStart'", ImageView.class);
    target.imgRl = Utils.findRequiredViewAsType(source, R.id.img_rl, "field 'imgRl'", RelativeLayout.class);
    target.teaching_topic_layout = Utils.findRequiredViewAsType(source, R.id.teaching_topic_layout, "field 'teaching_topic_layout'", LinearLayout.class);
    target.topic_title = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topic_title'", TextView.class);
    target.topic_class = Utils.findRequiredViewAsType(source, R.id.topic_class, "field 'topic_class'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerFirstActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from keeping references to these views after
    // unbind.
    target.barBack = null;
    target.barTitle = null;
    target.barSure = null;
    target.answerTime = null;
    target.answerStart = null;
    target.imgRl = null;
    target.teaching_topic_layout = null;
    target.topic_title = null;
    target.topic_class = null;
  }
}

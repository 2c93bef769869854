/*
 * Connects RandomCandidateStartActivity's view fields to the views with matching ids in its
 * layout, and clears them again on unbind. Each lookup uses ButterKnife's
 * Utils.findRequiredViewAsType against a root view: either a given one or the activity window's
 * decor view.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class RandomCandidateStartActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it also records whether the bindings are still
   * live.
   */
  private RandomCandidateStartActivity target;

  public RandomCandidateStartActivity_ViewBinding(RandomCandidateStartActivity target) {
    // Looks up views from the window's decor view, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RandomCandidateStartActivity_ViewBinding(RandomCandidateStartActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
    target.reduceBtn = Utils.findRequiredViewAsType(source, R.id.randomCandidateReduce, "field 'reduceBtn'", ImageView.class);
    target.candidateNumView = Utils.findRequiredViewAsType(source, R.id.randomCandidateNum, "field 'candidateNumView'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.randomCandidateAdd, "field 'addBtn'", ImageView.class);
    target.beginBtn = Utils.findRequiredViewAsType(source, R.id.randomCandidateBegin, "field 'beginBtn'", TextView.class);
    target.teaAppointBtn = Utils.findRequiredViewAsType(source, R.id.tea_appoint_btn, "field 'teaAppointBtn'", TextView.class);
    target.teaching_topic_layout = Utils.findRequiredViewAsType(source, R.id.teaching_topic_layout, "field 'teaching_topic_layout'", LinearLayout.class);
    target.topic_title = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topic_title'", TextView.class);
    target.topic_class = Utils.findRequiredViewAsType(source, R.id.topic_class, "field 'topic_class'", TextView.class);
    target.selectTip = Utils.findRequiredViewAsType(source, R.id.select_tip, "field 'selectTip'", TextView.class);
  }

  @Override
  public void unbind() {
    RandomCandidateStartActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field leaves the activity holding no references to its views after
    // unbinding.
    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarTitle = null;
    target.toolbarRightLay = null;
    target.reduceBtn = null;
    target.candidateNumView = null;
    target.addBtn = null;
    target.beginBtn = null;
    target.teaAppointBtn = null;
    target.teaching_topic_layout = null;
    target.topic_title = null;
    target.topic_class = null;
    target.selectTip = null;
  }
}

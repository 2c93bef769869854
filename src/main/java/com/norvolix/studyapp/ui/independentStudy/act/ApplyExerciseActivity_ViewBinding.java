/*
 * Connects every @BindView field of ApplyExerciseActivity to its view, looked up by id under a
 * root view. Each lookup uses findRequiredViewAsType, so a view that is missing or of the wrong
 * type fails at bind time. unbind clears all nine fields and the stored target, so a second call
 * throws.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ApplyExerciseActivity_ViewBinding implements Unbinder {
  private ApplyExerciseActivity target;

  @UiThread
  public ApplyExerciseActivity_ViewBinding(ApplyExerciseActivity target) {
    // For an activity, the window's decor view is the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyExerciseActivity_ViewBinding(ApplyExerciseActivity target, View source) {
    this.target = target;

    // Each lookup casts to the field's declared type, and the quoted field name appears in the
    // error message when the view cannot be bound.
    target.knowledge_point_tv = Utils.findRequiredViewAsType(source, R.id.knowledge_point_tv, "field 'knowledge_point_tv'", TextView.class);
    target.question_num_tv = Utils.findRequiredViewAsType(source, R.id.question_num_tv, "field 'question_num_tv'", TextView.class);
    target.limit_time_tv = Utils.findRequiredViewAsType(source, R.id.limit_time_tv, "field 'limit_time_tv'", TextView.class);
    target.img_add_knowledge = Utils.findRequiredViewAsType(source, R.id.img_add_knowledge, "field 'img_add_knowledge'", ImageView.class);
    target.apply_btn = Utils.findRequiredViewAsType(source, R.id.apply_btn, "field 'apply_btn'", TextView.class);
    target.selected_add = Utils.findRequiredViewAsType(source, R.id.selected_add, "field 'selected_add'", ImageView.class);
    target.choose_knowledge_list = Utils.findRequiredViewAsType(source, R.id.choose_knowledge_list, "field 'choose_knowledge_list'", RecyclerView.class);
    target.choose_knowledge_layout = Utils.findRequiredViewAsType(source, R.id.choose_knowledge_layout, "field 'choose_knowledge_layout'", RelativeLayout.class);
    target.add_knowledge_layout = Utils.findRequiredViewAsType(source, R.id.add_knowledge_layout, "field 'add_knowledge_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyExerciseActivity target = this.target;
    // A null target means unbind has already run, so calling it twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the view fields so this binding no longer refers to the
    // activity.
    this.target = null;

    target.knowledge_point_tv = null;
    target.question_num_tv = null;
    target.limit_time_tv = null;
    target.img_add_knowledge = null;
    target.apply_btn = null;
    target.selected_add = null;
    target.choose_knowledge_list = null;
    target.choose_knowledge_layout = null;
    target.add_knowledge_layout = null;
  }
}

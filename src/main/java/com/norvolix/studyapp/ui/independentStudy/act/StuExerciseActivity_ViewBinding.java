/*
 * Binds each BindView field of StuExerciseActivity to its view by id and clears them again on
 * unbind. findRequiredViewAsType fails, naming the field, when an id is not present under the
 * source view or the view is not of the requested class. unbind nulls its own target first and
 * then every field, and a second call throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StuExerciseActivity_ViewBinding implements Unbinder {
  private StuExerciseActivity target;

  @UiThread
  public StuExerciseActivity_ViewBinding(StuExerciseActivity target) {
    // Uses the window's decor view as the root, so the lookups succeed only once the activity's
    // layout is already in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuExerciseActivity_ViewBinding(StuExerciseActivity target, View source) {
    this.target = target;

    // Each requested class must match the view type in the layout for that id, or binding fails
    // for that field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.exercise_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.stu_obj_exercise_title = Utils.findRequiredViewAsType(source, R.id.stu_obj_exercise_title, "field 'stu_obj_exercise_title'", TextView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.knowledge_point_tv = Utils.findRequiredViewAsType(source, R.id.knowledge_point_tv, "field 'knowledge_point_tv'", TextView.class);
    target.question_num_tv = Utils.findRequiredViewAsType(source, R.id.question_num_tv, "field 'question_num_tv'", TextView.class);
    target.limit_time_tv = Utils.findRequiredViewAsType(source, R.id.limit_time_tv, "field 'limit_time_tv'", TextView.class);
    target.exercise_result_progress = Utils.findRequiredViewAsType(source, R.id.exercise_result_progress, "field 'exercise_result_progress'", LinearLayout.class);
    target.honProgress = Utils.findRequiredViewAsType(source, R.id.hon_progress, "field 'honProgress'", ProgressBar.class);
    target.expText = Utils.findRequiredViewAsType(source, R.id.exp_text, "field 'expText'", TextView.class);
    target.resultShadow = Utils.findRequiredViewAsType(source, R.id.shadow_result_text, "field 'resultShadow'", TextView.class);
    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
    target.score_result = Utils.findRequiredViewAsType(source, R.id.score_result, "field 'score_result'", TextView.class);
    target.true_ques_num = Utils.findRequiredViewAsType(source, R.id.true_ques_num, "field 'true_ques_num'", TextView.class);
    target.all_ques_num = Utils.findRequiredViewAsType(source, R.id.all_ques_num, "field 'all_ques_num'", TextView.class);
    target.stu_sub_time = Utils.findRequiredViewAsType(source, R.id.stu_sub_time, "field 'stu_sub_time'", TextView.class);
    target.choose_result_layout = Utils.findRequiredViewAsType(source, R.id.choose_result_layout, "field 'choose_result_layout'", LinearLayout.class);
    target.choose_result_type = Utils.findRequiredViewAsType(source, R.id.choose_result_type, "field 'choose_result_type'", TextView.class);
    target.obj_exercise_knowledge_recycle = Utils.findRequiredViewAsType(source, R.id.obj_exercise_knowledge_recycle, "field 'obj_exercise_knowledge_recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuExerciseActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call reaches the guard above.
    this.target = null;

    // After this, the activity's view fields are all null, so a callback that reached them later
    // would throw NullPointerException.
    target.smartRefreshLayout = null;
    target.stu_obj_exercise_title = null;
    target.loading_layout = null;
    target.knowledge_point_tv = null;
    target.question_num_tv = null;
    target.limit_time_tv = null;
    target.exercise_result_progress = null;
    target.honProgress = null;
    target.expText = null;
    target.resultShadow = null;
    target.resultText = null;
    target.score_result = null;
    target.true_ques_num = null;
    target.all_ques_num = null;
    target.stu_sub_time = null;
    target.choose_result_layout = null;
    target.choose_result_type = null;
    target.obj_exercise_knowledge_recycle = null;
  }
}

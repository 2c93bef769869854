/*
 * Assigns StuExerciseAnswerActivity's view fields from views looked up by id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any given root. Every lookup is required, so a missing id or a
 * wrong view type fails at binding time. unbind nulls every bound field and works only once; a
 * second call throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StuExerciseAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the bindings as cleared.
   */
  private StuExerciseAnswerActivity target;

  @UiThread
  public StuExerciseAnswerActivity_ViewBinding(StuExerciseAnswerActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuExerciseAnswerActivity_ViewBinding(StuExerciseAnswerActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is missing or the view
    // has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.item_analysis_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.item_content_layout = Utils.findRequiredViewAsType(source, R.id.item_content_layout, "field 'item_content_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.use_time = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'use_time'", TextView.class);
    target.ques_num = Utils.findRequiredViewAsType(source, R.id.ques_num, "field 'ques_num'", TextView.class);
    target.current_rate = Utils.findRequiredViewAsType(source, R.id.current_rate, "field 'current_rate'", TextView.class);
    target.show_type_image = Utils.findRequiredViewAsType(source, R.id.show_type_image, "field 'show_type_image'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_analysis_recycle, "field 'recyclerView'", RecyclerView.class);
    target.show_type_layout = Utils.findRequiredViewAsType(source, R.id.show_type_layout, "field 'show_type_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuExerciseAnswerActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    // Drops every view reference held by the activity.
    target.smartRefreshLayout = null;
    target.item_content_layout = null;
    target.no_data = null;
    target.loading_layout = null;
    target.start_time = null;
    target.use_time = null;
    target.ques_num = null;
    target.current_rate = null;
    target.show_type_image = null;
    target.recyclerView = null;
    target.show_type_layout = null;
  }
}

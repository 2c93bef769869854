/*
 * Assigns the activity's bound view fields by looking up each id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root, so
 * the activity's layout must already be set. A missing id or a view of the wrong type fails at
 * bind time inside findRequiredViewAsType.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuDoExerciseActivity_ViewBinding implements Unbinder {
  private StuDoExerciseActivity target;

  @UiThread
  public StuDoExerciseActivity_ViewBinding(StuDoExerciseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuDoExerciseActivity_ViewBinding(StuDoExerciseActivity target, View source) {
    this.target = target;

    target.last_question_layout = Utils.findRequiredViewAsType(source, R.id.last_question_layout, "field 'last_question_layout'", LinearLayout.class);
    target.next_question_layout = Utils.findRequiredViewAsType(source, R.id.next_question_layout, "field 'next_question_layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_preview_recycle, "field 'recyclerView'", RecyclerView.class);
    target.test_preview = Utils.findRequiredViewAsType(source, R.id.test_preview, "field 'test_preview'", LinearLayout.class);
    target.sut_test_progress = Utils.findRequiredViewAsType(source, R.id.sut_test_progress, "field 'sut_test_progress'", ProgressBar.class);
    target.finish_num = Utils.findRequiredViewAsType(source, R.id.finish_num, "field 'finish_num'", TextView.class);
    target.all_num = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'all_num'", TextView.class);
    target.time_image = Utils.findRequiredViewAsType(source, R.id.time_image, "field 'time_image'", ImageView.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
  }

  @Override
  public void unbind() {
    StuDoExerciseActivity target = this.target;
    // unbind may run only once: target is cleared first, so a second call throws. Each of the nine
    // view fields is then nulled so the activity no longer references those views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.last_question_layout = null;
    target.next_question_layout = null;
    target.recyclerView = null;
    target.test_preview = null;
    target.sut_test_progress = null;
    target.finish_num = null;
    target.all_num = null;
    target.time_image = null;
    target.time_text = null;
  }
}

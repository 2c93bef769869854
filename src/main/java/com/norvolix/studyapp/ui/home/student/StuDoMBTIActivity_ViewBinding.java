/*
 * Assigns the activity's view fields from views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches a
 * given root. Each lookup is required, so a missing id or a view of another type throws. unbind
 * nulls every field and the stored target, so calling it twice throws.
 */
package com.norvolix.studyapp.ui.home.student;

import android.support.annotation.CallSuper;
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

public class StuDoMBTIActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null means the bindings are already cleared.
   */
  private StuDoMBTIActivity target;

  @UiThread
  public StuDoMBTIActivity_ViewBinding(StuDoMBTIActivity target) {
    // The activity's content view must be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuDoMBTIActivity_ViewBinding(StuDoMBTIActivity target, View source) {
    this.target = target;

    // The description string is used only in the error message that names the field when a lookup
    // fails.
    target.last_question_layout = Utils.findRequiredViewAsType(source, R.id.last_question_layout, "field 'last_question_layout'", LinearLayout.class);
    target.next_question_layout = Utils.findRequiredViewAsType(source, R.id.next_question_layout, "field 'next_question_layout'", LinearLayout.class);
    // The field name recyclerView differs from its id test_preview_recycle.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_preview_recycle, "field 'recyclerView'", RecyclerView.class);
    target.load_layout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'load_layout'", LinearLayout.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.test_preview = Utils.findRequiredViewAsType(source, R.id.test_preview, "field 'test_preview'", LinearLayout.class);
    target.sut_test_progress = Utils.findRequiredViewAsType(source, R.id.sut_test_progress, "field 'sut_test_progress'", ProgressBar.class);
    target.finish_num = Utils.findRequiredViewAsType(source, R.id.finish_num, "field 'finish_num'", TextView.class);
    target.all_num = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'all_num'", TextView.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.sub_btn = Utils.findRequiredViewAsType(source, R.id.sub_btn, "field 'sub_btn'", TextView.class);
    target.loading_image = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loading_image'", ImageView.class);
    target.loading_text = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loading_text'", TextView.class);
    target.refresh_btn = Utils.findRequiredViewAsType(source, R.id.refresh_btn, "field 'refresh_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuDoMBTIActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these views must check for null, as checkBtnStatus
    // does.
    target.last_question_layout = null;
    target.next_question_layout = null;
    target.recyclerView = null;
    target.load_layout = null;
    target.image_back = null;
    target.test_preview = null;
    target.sut_test_progress = null;
    target.finish_num = null;
    target.all_num = null;
    target.time_text = null;
    target.sub_btn = null;
    target.loading_image = null;
    target.loading_text = null;
    target.refresh_btn = null;
  }
}

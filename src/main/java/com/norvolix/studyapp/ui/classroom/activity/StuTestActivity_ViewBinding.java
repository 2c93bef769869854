/*
 * Looks up fifteen views of StuTestActivity in its layout and assigns each to its field, and
 * unbind sets the same fifteen fields back to null. They cover the previous and next question
 * layouts, the preview list, the loading and refresh views, the progress bar with its two count
 * texts, the time views and the title. Every one is required, so construction throws if any ID is
 * missing or has the wrong view type.
 */
package com.norvolix.studyapp.ui.classroom.activity;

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

public class StuTestActivity_ViewBinding implements Unbinder {
  private StuTestActivity target;

  @UiThread
  public StuTestActivity_ViewBinding(StuTestActivity target) {
    // Searches the window's decor view, so the activity must have set its content view before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuTestActivity_ViewBinding(StuTestActivity target, View source) {
    this.target = target;

    // The field names here must match the fields in StuTestActivity exactly, because they are
    // assigned directly.
    target.last_question_layout = Utils.findRequiredViewAsType(source, R.id.last_question_layout, "field 'last_question_layout'", LinearLayout.class);
    target.next_question_layout = Utils.findRequiredViewAsType(source, R.id.next_question_layout, "field 'next_question_layout'", LinearLayout.class);
    // Here the field name and view ID differ: recyclerView is bound to test_preview_recycle, so a
    // rename on either side must be mirrored on this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_preview_recycle, "field 'recyclerView'", RecyclerView.class);
    target.load_layout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'load_layout'", LinearLayout.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.test_preview = Utils.findRequiredViewAsType(source, R.id.test_preview, "field 'test_preview'", LinearLayout.class);
    target.sut_test_progress = Utils.findRequiredViewAsType(source, R.id.sut_test_progress, "field 'sut_test_progress'", ProgressBar.class);
    target.finish_num = Utils.findRequiredViewAsType(source, R.id.finish_num, "field 'finish_num'", TextView.class);
    target.all_num = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'all_num'", TextView.class);
    target.time_image = Utils.findRequiredViewAsType(source, R.id.time_image, "field 'time_image'", ImageView.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.stu_test_title = Utils.findRequiredViewAsType(source, R.id.stu_test_title, "field 'stu_test_title'", TextView.class);
    target.loading_image = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loading_image'", ImageView.class);
    target.loading_text = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loading_text'", TextView.class);
    target.refresh_btn = Utils.findRequiredViewAsType(source, R.id.refresh_btn, "field 'refresh_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    StuTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second call reaches the check above and throws instead of
    // nulling fields twice.
    this.target = null;

    // Every field set in the constructor is nulled here, so a view bound above needs a matching
    // line in this list.
    target.last_question_layout = null;
    target.next_question_layout = null;
    target.recyclerView = null;
    target.load_layout = null;
    target.image_back = null;
    target.test_preview = null;
    target.sut_test_progress = null;
    target.finish_num = null;
    target.all_num = null;
    target.time_image = null;
    target.time_text = null;
    target.stu_test_title = null;
    target.loading_image = null;
    target.loading_text = null;
    target.refresh_btn = null;
  }
}

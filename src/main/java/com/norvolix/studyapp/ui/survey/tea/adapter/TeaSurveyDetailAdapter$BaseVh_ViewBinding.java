/*
 * Connects TeaSurveyDetailAdapter.BaseVh to the seven views that every question row shares: the
 * number-and-type label, the position counters, the joined counts, an image and the WebView title.
 * The choice, grade and fill-blank bindings extend this class. Their constructors run this lookup
 * first, and their unbind methods end by calling this one.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyDetailAdapter$BaseVh_ViewBinding implements Unbinder {
  /**
   * This target is kept apart from each subclass's own target field, and each class clears only
   * its own.
   */
  private TeaSurveyDetailAdapter.BaseVh target;

  public TeaSurveyDetailAdapter$BaseVh_ViewBinding(TeaSurveyDetailAdapter.BaseVh target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, raises an exception quoting the field description.
    // All three question layouts must therefore hold these seven ids.
    target.num_and_type = Utils.findRequiredViewAsType(source, R.id.num_and_type, "field 'num_and_type'", TextView.class);
    target.current_num = Utils.findRequiredViewAsType(source, R.id.current_num, "field 'current_num'", TextView.class);
    target.all_num = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'all_num'", TextView.class);
    target.img_items = Utils.findRequiredViewAsType(source, R.id.img_items, "field 'img_items'", ImageView.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", WebView.class);
    target.join_num = Utils.findRequiredViewAsType(source, R.id.join_num, "field 'join_num'", TextView.class);
    target.all_join_num = Utils.findRequiredViewAsType(source, R.id.all_join_num, "field 'all_join_num'", TextView.class);
  }

  @Override
  public void unbind() {
    TeaSurveyDetailAdapter.BaseVh target = this.target;
    // A repeated call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_and_type = null;
    target.current_num = null;
    target.all_num = null;
    target.img_items = null;
    target.question_title = null;
    target.join_num = null;
    target.all_join_num = null;
  }
}

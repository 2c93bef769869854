/*
 * Links a StuDoExerciseOptionAdapter.Vh to one option row by finding its name label, content text
 * and clickable container by id. unbind releases those views.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuDoExerciseOptionAdapter$Vh_ViewBinding implements Unbinder {
  private StuDoExerciseOptionAdapter.Vh target;

  @UiThread
  public StuDoExerciseOptionAdapter$Vh_ViewBinding(StuDoExerciseOptionAdapter.Vh target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this lookup throw, with the field name in
    // the message.
    target.option_name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'option_name'", TextView.class);
    target.option_content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'option_content'", TextView.class);
    target.option_layout = Utils.findRequiredViewAsType(source, R.id.option_layout, "field 'option_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuDoExerciseOptionAdapter.Vh target = this.target;
    // Calling unbind twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option_name = null;
    target.option_content = null;
    target.option_layout = null;
  }
}

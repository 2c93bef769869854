/*
 * Attaches an option row's label, content text and clickable container to the Vh fields, and
 * clears all three on unbind. The container is the click target set by CourseTalkOptionAdapter,
 * and the label is the view that is restyled when the option is selected.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseTalkOptionAdapter$Vh_ViewBinding implements Unbinder {
  private CourseTalkOptionAdapter.Vh target;

  @UiThread
  public CourseTalkOptionAdapter$Vh_ViewBinding(CourseTalkOptionAdapter.Vh target, View source) {
    this.target = target;

    target.option_name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'option_name'", TextView.class);
    target.option_content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'option_content'", TextView.class);
    target.option_layout = Utils.findRequiredViewAsType(source, R.id.option_layout, "field 'option_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTalkOptionAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail at the null check.
    this.target = null;

    target.option_name = null;
    target.option_content = null;
    target.option_layout = null;
  }
}

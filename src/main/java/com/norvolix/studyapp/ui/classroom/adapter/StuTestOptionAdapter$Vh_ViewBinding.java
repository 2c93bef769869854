package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

/**
 * Binds option_name, option_content and option_layout in an answerable option row by id.
 */
public class StuTestOptionAdapter$Vh_ViewBinding implements Unbinder {
  private StuTestOptionAdapter.Vh target;

  public StuTestOptionAdapter$Vh_ViewBinding(StuTestOptionAdapter.Vh target, View source) {
    this.target = target;

    // All three views are required; a missing id or a different widget type makes the constructor
    // throw.
    target.option_name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'option_name'", TextView.class);
    target.option_content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'option_content'", TextView.class);
    target.option_layout = Utils.findRequiredViewAsType(source, R.id.option_layout, "field 'option_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuTestOptionAdapter.Vh target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option_name = null;
    target.option_content = null;
    target.option_layout = null;
  }
}

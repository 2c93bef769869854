/*
 * Connects a MajorChooseAdapter.Vh to its row's two text views. The constructor finds each
 * required view by id, casts it to TextView and stores it in the holder, and unbind nulls those
 * fields again.
 */
package com.norvolix.studyapp.ui.major.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class MajorChooseAdapter$Vh_ViewBinding implements Unbinder {
  private MajorChooseAdapter.Vh target;

  public MajorChooseAdapter$Vh_ViewBinding(MajorChooseAdapter.Vh target, View source) {
    this.target = target;

    target.major_title = Utils.findRequiredViewAsType(source, R.id.major_title, "field 'major_title'", TextView.class);
    target.major_choose_name = Utils.findRequiredViewAsType(source, R.id.major_choose_name, "field 'major_choose_name'", TextView.class);
  }

  @Override
  public void unbind() {
    MajorChooseAdapter.Vh target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.major_title = null;
    target.major_choose_name = null;
  }
}

/*
 * Connects a MajorTitleAdapter.Vh to its title TextView and its surrounding LinearLayout. The
 * constructor finds each required view by id and casts it, and unbind clears both holder fields
 * and accepts only a single call.
 */
package com.norvolix.studyapp.ui.major.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class MajorTitleAdapter$Vh_ViewBinding implements Unbinder {
  private MajorTitleAdapter.Vh target;

  public MajorTitleAdapter$Vh_ViewBinding(MajorTitleAdapter.Vh target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.major_title_layout = Utils.findRequiredViewAsType(source, R.id.major_title_layout, "field 'major_title_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MajorTitleAdapter.Vh target = this.target;
    // target becomes null after the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.major_title_layout = null;
  }
}

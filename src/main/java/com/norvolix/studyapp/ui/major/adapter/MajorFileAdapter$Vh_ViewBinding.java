/*
 * Connects a MajorFileAdapter.Vh to its row views: the file title text and the preview button. The
 * constructor looks up each required view by id as a TextView and stores it in the holder, and
 * unbind nulls both fields and refuses a second call.
 */
package com.norvolix.studyapp.ui.major.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class MajorFileAdapter$Vh_ViewBinding implements Unbinder {
  private MajorFileAdapter.Vh target;

  public MajorFileAdapter$Vh_ViewBinding(MajorFileAdapter.Vh target, View source) {
    this.target = target;

    target.file_title = Utils.findRequiredViewAsType(source, R.id.file_title, "field 'file_title'", TextView.class);
    target.preview_btn = Utils.findRequiredViewAsType(source, R.id.preview_btn, "field 'preview_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    MajorFileAdapter.Vh target = this.target;
    // The target is null only after an earlier unbind, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.file_title = null;
    target.preview_btn = null;
  }
}

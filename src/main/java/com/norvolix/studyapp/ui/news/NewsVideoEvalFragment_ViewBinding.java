/*
 * Wires NewsVideoEvalFragment's scrollView to the contentPanel view and clears it on unbind. The
 * stored target also serves as the flag that a binding is still live.
 */
package com.norvolix.studyapp.ui.news;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class NewsVideoEvalFragment_ViewBinding implements Unbinder {
  private NewsVideoEvalFragment target;

  public NewsVideoEvalFragment_ViewBinding(NewsVideoEvalFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    NewsVideoEvalFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
  }
}

/*
 * Fills the activity's four bound view fields by looking up their required IDs under a root view,
 * and clears them again on unbind. The single-argument constructor uses the window's decor view as
 * that root.
 */
package com.norvolix.studyapp.ui.feedback.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AddFbContentActivity_ViewBinding implements Unbinder {
  private AddFbContentActivity target;

  @UiThread
  public AddFbContentActivity_ViewBinding(AddFbContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFbContentActivity_ViewBinding(AddFbContentActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception if the ID is missing or the view has a different type.
    target.word_size_tv = Utils.findRequiredViewAsType(source, R.id.word_size_tv, "field 'word_size_tv'", TextView.class);
    target.word_content_edit = Utils.findRequiredViewAsType(source, R.id.word_content_edit, "field 'word_content_edit'", EditText.class);
    target.file_recycle = Utils.findRequiredViewAsType(source, R.id.file_recycle, "field 'file_recycle'", RecyclerView.class);
    target.sub_btn = Utils.findRequiredViewAsType(source, R.id.sub_btn, "field 'sub_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFbContentActivity target = this.target;
    // Nulling target after the check means a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.word_size_tv = null;
    target.word_content_edit = null;
    target.file_recycle = null;
    target.sub_btn = null;
  }
}

/*
 * Ties the four view fields of the question preview row holder to the views with matching ids
 * under the row's root view, and clears them again on unbind. The constructor fills every field at
 * once, and unbind can run only once per binding.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

@UiThread
public class TeaTestPreviewAdapter$Vh_ViewBinding implements Unbinder {
  private TeaTestPreviewAdapter.Vh target;

  @UiThread
  public TeaTestPreviewAdapter$Vh_ViewBinding(TeaTestPreviewAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws if no view with this id exists under source or if the view is not of the
    // stated class, so a layout missing any of the four ids fails as soon as the holder is built.
    target.num_and_type = Utils.findRequiredViewAsType(source, R.id.num_and_type, "field 'num_and_type'", TextView.class);
    target.test_items = Utils.findRequiredViewAsType(source, R.id.test_items, "field 'test_items'", ImageView.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", WebView.class);
    target.question_option_recycle = Utils.findRequiredViewAsType(source, R.id.question_option_recycle, "field 'question_option_recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaTestPreviewAdapter.Vh target = this.target;
    // Reading target into a local and nulling the field before clearing makes a second unbind
    // throw here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_and_type = null;
    target.test_items = null;
    target.question_title = null;
    target.question_option_recycle = null;
  }
}

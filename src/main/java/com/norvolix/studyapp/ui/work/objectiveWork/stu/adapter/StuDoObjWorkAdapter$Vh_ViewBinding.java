/*
 * Binds the three child views of one question row to the fields of a StuDoObjWorkAdapter.Vh
 * holder, and clears them again when unbind is called.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

/**
 * Holds the holder only while it is bound, so unbind can tell a first call from a repeat.
 */
public class StuDoObjWorkAdapter$Vh_ViewBinding implements Unbinder {
  private StuDoObjWorkAdapter.Vh target;

  @UiThread
  public StuDoObjWorkAdapter$Vh_ViewBinding(StuDoObjWorkAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup finds the view by id in the inflated row and casts it to the field's type; the
    // quoted field name is used in the error raised when the view is missing or has the wrong
    // type.
    target.num_and_type = Utils.findRequiredViewAsType(source, R.id.num_and_type, "field 'num_and_type'", TextView.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", WebView.class);
    target.question_option_recycle = Utils.findRequiredViewAsType(source, R.id.question_option_recycle, "field 'question_option_recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuDoObjWorkAdapter.Vh target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_and_type = null;
    target.question_title = null;
    target.question_option_recycle = null;
  }
}

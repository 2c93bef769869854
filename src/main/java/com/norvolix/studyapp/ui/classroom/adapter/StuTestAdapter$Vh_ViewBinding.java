/*
 * Connects a StuTestAdapter.Vh holder to the views of one inflated question row, and later
 * detaches them. The constructor fills the holder's three view fields from the row. unbind nulls
 * those fields and drops its own reference, so a second call throws.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuTestAdapter$Vh_ViewBinding implements Unbinder {
  private StuTestAdapter.Vh target;

  @UiThread
  public StuTestAdapter$Vh_ViewBinding(StuTestAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. ButterKnife throws
    // when the id is absent and puts the quoted field name in the message.
    target.num_and_type = Utils.findRequiredViewAsType(source, R.id.num_and_type, "field 'num_and_type'", TextView.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", WebView.class);
    target.question_option_recycle = Utils.findRequiredViewAsType(source, R.id.question_option_recycle, "field 'question_option_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StuTestAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_and_type = null;
    target.question_title = null;
    target.question_option_recycle = null;
  }
}

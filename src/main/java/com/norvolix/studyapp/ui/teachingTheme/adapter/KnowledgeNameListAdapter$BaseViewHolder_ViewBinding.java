/*
 * Fills the four text fields of a KnowledgeNameListAdapter.BaseViewHolder from its inflated row
 * and sets them to null on unbind. Construction must run on the UI thread; unbind clears the
 * stored target, so a second call throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class KnowledgeNameListAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private KnowledgeNameListAdapter.BaseViewHolder target;

  @UiThread
  public KnowledgeNameListAdapter$BaseViewHolder_ViewBinding(
      KnowledgeNameListAdapter.BaseViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView fails with an error naming the quoted field.
    target.nameNumText = Utils.findRequiredViewAsType(source, R.id.name_num_text, "field 'nameNumText'", TextView.class);
    target.stuIdText = Utils.findRequiredViewAsType(source, R.id.stu_id_text, "field 'stuIdText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.correct_rate = Utils.findRequiredViewAsType(source, R.id.correct_rate, "field 'correct_rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeNameListAdapter.BaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind is caught by the null check.
    this.target = null;

    target.nameNumText = null;
    target.stuIdText = null;
    target.nameText = null;
    target.correct_rate = null;
  }
}

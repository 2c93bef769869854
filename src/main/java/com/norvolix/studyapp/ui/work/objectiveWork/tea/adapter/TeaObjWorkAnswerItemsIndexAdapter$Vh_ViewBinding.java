/*
 * Binds and releases the two views of one row in the question index list.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkAnswerItemsIndexAdapter.Vh;

public class TeaObjWorkAnswerItemsIndexAdapter$Vh_ViewBinding implements Unbinder {
  private Vh target;

  @UiThread
  public TeaObjWorkAnswerItemsIndexAdapter$Vh_ViewBinding(Vh target, View source) {
    this.target = target;

    // Either lookup fails, naming the field, if the row layout lacks the id or holds a view of
    // another class.
    target.index_text = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'index_text'", TextView.class);
    target.current_item = Utils.findRequiredViewAsType(source, R.id.current_item, "field 'current_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Vh target = this.target;
    // Calling unbind twice throws; the first call clears the target and both view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index_text = null;
    target.current_item = null;
  }
}

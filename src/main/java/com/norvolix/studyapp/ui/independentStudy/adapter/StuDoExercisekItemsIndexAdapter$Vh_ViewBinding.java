/*
 * Links a StuDoExercisekItemsIndexAdapter.Vh to one index cell by finding its number label and
 * highlight container by id. unbind sets both back to null.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuDoExercisekItemsIndexAdapter$Vh_ViewBinding implements Unbinder {
  private StuDoExercisekItemsIndexAdapter.Vh target;

  @UiThread
  public StuDoExercisekItemsIndexAdapter$Vh_ViewBinding(StuDoExercisekItemsIndexAdapter.Vh target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this lookup throw and name the field.
    target.index_text = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'index_text'", TextView.class);
    target.current_item = Utils.findRequiredViewAsType(source, R.id.current_item, "field 'current_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuDoExercisekItemsIndexAdapter.Vh target = this.target;
    // A second unbind is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index_text = null;
    target.current_item = null;
  }
}

/*
 * Connects the fragment's five widget fields to views with matching ids in the inflated layout,
 * and clears them again in unbind. Every lookup is required, so the layout must contain all five
 * ids. A second call to unbind throws.
 */
package com.norvolix.studyapp.ui.class_research.tea.create_pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AddQuestionFragment_ViewBinding implements Unbinder {
  private AddQuestionFragment target;

  @UiThread
  public AddQuestionFragment_ViewBinding(AddQuestionFragment target, View source) {
    this.target = target;

    // Each lookup also checks the view's type against the field's type.
    target.optionQuestion = Utils.findRequiredViewAsType(source, R.id.option_question, "field 'optionQuestion'", EditText.class);
    target.switchType = Utils.findRequiredViewAsType(source, R.id.switch_type, "field 'switchType'", Switch.class);
    target.optionRecyclerView = Utils.findRequiredViewAsType(source, R.id.optionRecyclerView, "field 'optionRecyclerView'", RecyclerView.class);
    target.addOption = Utils.findRequiredViewAsType(source, R.id.addOption, "field 'addOption'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddQuestionFragment target = this.target;
    // Because target is cleared before the fields are nulled, a repeated unbind fails here and
    // does nothing else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionQuestion = null;
    target.switchType = null;
    target.optionRecyclerView = null;
    target.addOption = null;
    target.tips = null;
  }
}

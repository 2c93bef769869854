/*
 * Binds the two option TextViews of a TeaObjWorkAnswerQuesOptionAdapter.Vh by looking each one up
 * by id in the row view, and clears them again on unbind; the Vh constructor's ButterKnife.bind
 * call is what creates it.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaObjWorkAnswerQuesOptionAdapter$Vh_ViewBinding implements Unbinder {
  private TeaObjWorkAnswerQuesOptionAdapter.Vh target;

  public TeaObjWorkAnswerQuesOptionAdapter$Vh_ViewBinding(TeaObjWorkAnswerQuesOptionAdapter.Vh target,
      View source) {
    this.target = target;

    target.option_name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'option_name'", TextView.class);
    target.option_content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'option_content'", TextView.class);
  }

  @Override
  public void unbind() {
    TeaObjWorkAnswerQuesOptionAdapter.Vh target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option_name = null;
    target.option_content = null;
  }
}

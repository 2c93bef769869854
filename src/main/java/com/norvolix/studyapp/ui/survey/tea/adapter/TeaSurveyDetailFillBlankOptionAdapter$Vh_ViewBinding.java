/*
 * Looks up the number and text views of a fill-in-the-blank answer row by id and stores them on
 * its holder. Unbind clears both and throws if it is called twice.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyDetailFillBlankOptionAdapter$Vh_ViewBinding implements Unbinder {
  private TeaSurveyDetailFillBlankOptionAdapter.Vh target;

  @UiThread
  public TeaSurveyDetailFillBlankOptionAdapter$Vh_ViewBinding(TeaSurveyDetailFillBlankOptionAdapter.Vh target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the row layout has no num_tv or if that view is not
    // a TextView.
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaSurveyDetailFillBlankOptionAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_tv = null;
    target.content_tv = null;
  }
}

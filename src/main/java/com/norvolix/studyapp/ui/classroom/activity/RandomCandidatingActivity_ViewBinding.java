/*
 * Connects RandomCandidatingActivity's six view fields to their layout views and later clears
 * them. Each field is looked up by id in the given root view, or in the window's decor view when
 * none is given, and cast to its declared type. ButterKnife's findRequiredViewAsType throws if a
 * view is missing or has another type. unbind drops the activity reference and nulls every field.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class RandomCandidatingActivity_ViewBinding implements Unbinder {
  private RandomCandidatingActivity target;

  @UiThread
  public RandomCandidatingActivity_ViewBinding(RandomCandidatingActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomCandidatingActivity_ViewBinding(RandomCandidatingActivity target, View source) {
    this.target = target;

    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
    target.randomCandidateReteView = Utils.findRequiredViewAsType(source, R.id.randomCandidateReteTxt, "field 'randomCandidateReteView'", TextView.class);
    target.stopBtn = Utils.findRequiredViewAsType(source, R.id.randomCandidateStop, "field 'stopBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomCandidatingActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarTitle = null;
    target.toolbarRightLay = null;
    target.randomCandidateReteView = null;
    target.stopBtn = null;
  }
}

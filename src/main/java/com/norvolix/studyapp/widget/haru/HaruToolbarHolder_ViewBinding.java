/*
 * Fills the four toolbar fields of a HaruToolbarHolder from a source view and clears them again on
 * unbind.
 */
package com.norvolix.studyapp.widget.haru;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class HaruToolbarHolder_ViewBinding implements Unbinder {
  private HaruToolbarHolder target;

  public HaruToolbarHolder_ViewBinding(HaruToolbarHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of the wrong type for the typed calls,
    // fails here with the field name in the message rather than leaving a null field.
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", ViewGroup.class);
    target.toolbarBG = Utils.findRequiredView(source, R.id.toolbarBG, "field 'toolbarBG'");
    target.backLayout = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HaruToolbarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first makes a second unbind hit the check above and throw
    // instead of clearing twice.
    this.target = null;

    target.toolbarLayout = null;
    target.toolbarBG = null;
    target.backLayout = null;
    target.toolbarTitle = null;
  }
}

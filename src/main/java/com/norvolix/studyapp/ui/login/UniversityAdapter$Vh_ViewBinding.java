/*
 * Fills the name field of a UniversityAdapter.Vh holder from the university_name view in the item
 * layout and clears it on unbind; a missing or wrongly typed view fails at bind time with an
 * exception naming the field.
 */
package com.norvolix.studyapp.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class UniversityAdapter$Vh_ViewBinding implements Unbinder {
  private UniversityAdapter.Vh target;

  public UniversityAdapter$Vh_ViewBinding(UniversityAdapter.Vh target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.university_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    UniversityAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}

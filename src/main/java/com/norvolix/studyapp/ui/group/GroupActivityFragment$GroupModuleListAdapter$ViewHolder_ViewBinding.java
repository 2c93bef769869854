/*
 * Binds and releases the holder's modularNameView: the constructor finds the TextView by id in
 * source and assigns it to target, and unbind sets both that field and target to null.
 */
package com.norvolix.studyapp.ui.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class GroupActivityFragment$GroupModuleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupActivityFragment.GroupModuleListAdapter.ViewHolder target;

  public GroupActivityFragment$GroupModuleListAdapter$ViewHolder_ViewBinding(GroupActivityFragment.GroupModuleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.modularNameView = Utils.findRequiredViewAsType(source, R.id.groupModularNameView, "field 'modularNameView'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupActivityFragment.GroupModuleListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modularNameView = null;
  }
}

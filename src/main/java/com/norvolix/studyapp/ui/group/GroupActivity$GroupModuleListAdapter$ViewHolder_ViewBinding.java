/*
 * Binds the one name TextView of a GroupModuleListAdapter row holder from the row's item view, by
 * the groupModularNameView id. unbind() nulls it and throws if called a second time.
 */
package com.norvolix.studyapp.ui.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class GroupActivity$GroupModuleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupActivity.GroupModuleListAdapter.ViewHolder target;

  public GroupActivity$GroupModuleListAdapter$ViewHolder_ViewBinding(GroupActivity.GroupModuleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.modularNameView = Utils.findRequiredViewAsType(source, R.id.groupModularNameView, "field 'modularNameView'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupActivity.GroupModuleListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modularNameView = null;
  }
}

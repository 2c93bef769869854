/*
 * Fills a reply row holder's replyContent and replyButton fields from the row view, and each view
 * must be present with the declared type. unbind clears both fields and can run only once.
 */
package com.norvolix.studyapp.ui.group.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class GroupDtailRepltListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupDtailRepltListAdapter.ViewHolder target;

  @UiThread
  public GroupDtailRepltListAdapter$ViewHolder_ViewBinding(GroupDtailRepltListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.replyContent = Utils.findRequiredViewAsType(source, R.id.replyContent, "field 'replyContent'", TextView.class);
    target.replyButton = Utils.findRequiredViewAsType(source, R.id.replyButton, "field 'replyButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDtailRepltListAdapter.ViewHolder target = this.target;
    // A cleared binding rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyContent = null;
    target.replyButton = null;
  }
}

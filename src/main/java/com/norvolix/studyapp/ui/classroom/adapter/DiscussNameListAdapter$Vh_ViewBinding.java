/*
 * Binds the eight views of one discussion name-list row to the fields of a
 * DiscussNameListAdapter.Vh, and clears them on unbind. The constructor looks each view up by id
 * in the row's source view and casts it to the field type. unbind nulls every field and the stored
 * target, so calling it twice throws.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class DiscussNameListAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs. A null value signals that the bindings were already cleared.
   */
  private DiscussNameListAdapter.Vh target;

  public DiscussNameListAdapter$Vh_ViewBinding(DiscussNameListAdapter.Vh target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or has a different
    // view type. The quoted field name appears in that error.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameText'", TextView.class);
    target.objectText = Utils.findRequiredViewAsType(source, R.id.User_object, "field 'objectText'", TextView.class);
    target.noExpText = Utils.findRequiredViewAsType(source, R.id.no_exp, "field 'noExpText'", TextView.class);
    target.expLayout = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'expLayout'", LinearLayout.class);
    target.expText = Utils.findRequiredViewAsType(source, R.id.exp, "field 'expText'", TextView.class);
    target.noJoinText = Utils.findRequiredViewAsType(source, R.id.no_join, "field 'noJoinText'", TextView.class);
    target.joinLayout = Utils.findRequiredViewAsType(source, R.id.join_layout, "field 'joinLayout'", LinearLayout.class);
    target.joinNumText = Utils.findRequiredViewAsType(source, R.id.join_num, "field 'joinNumText'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscussNameListAdapter.Vh target = this.target;
    // Stops a repeated unbind, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.objectText = null;
    target.noExpText = null;
    target.expLayout = null;
    target.expText = null;
    target.noJoinText = null;
    target.joinLayout = null;
    target.joinNumText = null;
  }
}

/*
 * Binds the view fields of a reply row's holder to the matching views in the inflated row, and
 * clears them again on unbind. The constructor looks up seven views by resource id. Each lookup is
 * checked against the field's declared type. Unbind nulls the same seven fields and drops the
 * target. A second unbind therefore throws.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AnswerDetailReplayAdapter$Vh_ViewBinding implements Unbinder {
  private AnswerDetailReplayAdapter.Vh target;

  public AnswerDetailReplayAdapter$Vh_ViewBinding(AnswerDetailReplayAdapter.Vh target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type.
    // The quoted field name appears in that error.
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.replay_tv = Utils.findRequiredViewAsType(source, R.id.replay_tv, "field 'replay_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerDetailReplayAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so a repeated unbind fails at the check
    // above instead of running again.
    this.target = null;

    target.head_image = null;
    target.name_tv = null;
    target.type_tv = null;
    target.level_tv = null;
    target.content_tv = null;
    target.time_tv = null;
    target.replay_tv = null;
  }
}

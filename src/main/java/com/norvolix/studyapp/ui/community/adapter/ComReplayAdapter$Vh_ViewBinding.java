/*
 * Fills the fifteen view fields of a ComReplayAdapter.Vh holder from an inflated reply row,
 * looking up each one by its resource id, and sets them all back to null on unbind. Each lookup
 * expects the view to exist with the stated type. The quoted field name is what the resulting
 * error reports when it does not. The binding holds its target from construction until unbind, and
 * a second unbind throws because the target is already gone.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ComReplayAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private ComReplayAdapter.Vh target;

  @UiThread
  public ComReplayAdapter$Vh_ViewBinding(ComReplayAdapter.Vh target, View source) {
    this.target = target;

    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
    target.score_layout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'score_layout'", LinearLayout.class);
    target.score_tv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'score_tv'", TextView.class);
    target.pay_tv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    target.position_tv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'position_tv'", TextView.class);
    // Typed as WebView because the row renders the reply body as HTML.
    target.content_web = Utils.findRequiredViewAsType(source, R.id.content_web, "field 'content_web'", WebView.class);
    target.second_replay_layout = Utils.findRequiredViewAsType(source, R.id.second_replay_layout, "field 'second_replay_layout'", LinearLayout.class);
    target.s_first_replay = Utils.findRequiredViewAsType(source, R.id.s_first_replay, "field 's_first_replay'", TextView.class);
    target.s_second_replay = Utils.findRequiredViewAsType(source, R.id.s_second_replay, "field 's_second_replay'", TextView.class);
    target.s_more_tv = Utils.findRequiredViewAsType(source, R.id.s_more_tv, "field 's_more_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.replay_layout = Utils.findRequiredViewAsType(source, R.id.replay_layout, "field 'replay_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComReplayAdapter.Vh target = this.target;
    // A null target means unbind already ran, so the second call fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be released separately from the holder
    // object.
    target.head_image = null;
    target.name_tv = null;
    target.type_tv = null;
    target.level_tv = null;
    target.score_layout = null;
    target.score_tv = null;
    target.pay_tv = null;
    target.position_tv = null;
    target.content_web = null;
    target.second_replay_layout = null;
    target.s_first_replay = null;
    target.s_second_replay = null;
    target.s_more_tv = null;
    target.time_tv = null;
    target.replay_layout = null;
  }
}

/*
 * Binds the five view fields of the discussion row holder to views found by id under the row's
 * root, and nulls them on unbind. A missing or mistyped view fails at bind time, and since unbind
 * clears the target first, a second call throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveDiscussAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private LiveDiscussAdapter.Vh target;

  @UiThread
  public LiveDiscussAdapter$Vh_ViewBinding(LiveDiscussAdapter.Vh target, View source) {
    this.target = target;

    target.discussUserName = Utils.findRequiredViewAsType(source, R.id.discuss_user_name, "field 'discussUserName'", TextView.class);
    // discussSex is bound here even though LiveDiscussAdapter never sets its content.
    target.discussSex = Utils.findRequiredViewAsType(source, R.id.discuss_sex, "field 'discussSex'", ImageView.class);
    target.discussTime = Utils.findRequiredViewAsType(source, R.id.discuss_time, "field 'discussTime'", TextView.class);
    target.customUserLevel = Utils.findRequiredViewAsType(source, R.id.custom_user_level, "field 'customUserLevel'", TextView.class);
    target.customUserType = Utils.findRequiredViewAsType(source, R.id.custom_user_type, "field 'customUserType'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveDiscussAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind detectable.
    this.target = null;

    target.discussUserName = null;
    target.discussSex = null;
    target.discussTime = null;
    target.customUserLevel = null;
    target.customUserType = null;
  }
}

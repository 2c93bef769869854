/*
 * Butter Knife binding that fills the five view fields of LiveDiscussFragment from its inflated
 * layout and clears them again on unbind.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveDiscussFragment_ViewBinding implements Unbinder {
  private LiveDiscussFragment target;

  @UiThread
  public LiveDiscussFragment_ViewBinding(LiveDiscussFragment target, View source) {
    this.target = target;

    // Each lookup needs a view with that ID and type in source; otherwise it throws, naming the
    // field in the message.
    target.discuss_rv = Utils.findRequiredViewAsType(source, R.id.discuss_rv, "field 'discuss_rv'", RecyclerView.class);
    target.discuss_send_tx = Utils.findRequiredViewAsType(source, R.id.discuss_send_tx, "field 'discuss_send_tx'", EditText.class);
    target.discuss_send_btn = Utils.findRequiredViewAsType(source, R.id.discuss_send_btn, "field 'discuss_send_btn'", TextView.class);
    target.discuss_layout = Utils.findRequiredViewAsType(source, R.id.discuss_layout, "field 'discuss_layout'", LinearLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDiscussFragment target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view tree; its code must not
    // touch these views until a new binding runs.
    target.discuss_rv = null;
    target.discuss_send_tx = null;
    target.discuss_send_btn = null;
    target.discuss_layout = null;
    target.noDataLl = null;
  }
}

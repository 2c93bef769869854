/*
 * Connects SystemMsgAdapter's holder fields to its row views. The field name is bound to the
 * msg_title TextView and msgWebview to the msg_web WebView, so the field names differ from the
 * ids. unbind clears both fields and throws IllegalStateException if called a second time.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class SystemMsgAdapter$Vh_ViewBinding implements Unbinder {
  private SystemMsgAdapter.Vh target;

  @UiThread
  public SystemMsgAdapter$Vh_ViewBinding(SystemMsgAdapter.Vh target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.msg_title, "field 'name'", TextView.class);
    target.msgWebview = Utils.findRequiredViewAsType(source, R.id.msg_web, "field 'msgWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.msgWebview = null;
  }
}

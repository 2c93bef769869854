/*
 * Binds TopicInfoFragment's WebView field and releases it again. The constructor runs when the
 * fragment binds its inflated view and looks the WebView up by id; unbind clears the field.
 */
package com.norvolix.studyapp.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TopicInfoFragment_ViewBinding implements Unbinder {
  private TopicInfoFragment target;

  @UiThread
  public TopicInfoFragment_ViewBinding(TopicInfoFragment target, View source) {
    this.target = target;

    target.topicInfoWebView = Utils.findRequiredViewAsType(source, R.id.topicInfoWebView, "field 'topicInfoWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicInfoFragment target = this.target;
    // Calling unbind a second time throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicInfoWebView = null;
  }
}

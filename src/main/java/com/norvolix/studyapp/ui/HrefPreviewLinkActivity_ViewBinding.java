/*
 * Binds the link activity's title view and WebView to their layout ids and clears them on unbind.
 * The one-argument constructor searches the window's decor view. unbind nulls the stored target
 * first, so a second call throws.
 */
package com.norvolix.studyapp.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class HrefPreviewLinkActivity_ViewBinding implements Unbinder {
  private HrefPreviewLinkActivity target;

  public HrefPreviewLinkActivity_ViewBinding(HrefPreviewLinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HrefPreviewLinkActivity_ViewBinding(HrefPreviewLinkActivity target, View source) {
    this.target = target;

    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // The WebView field comes from the id web; a missing or wrongly typed view throws here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    HrefPreviewLinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTitle = null;
    target.webView = null;
  }
}

/*
 * Looks up the button, progress bar and text view of ClearCacheActivity by id and assigns them to
 * its package-private fields, then clears them again on unbind.
 */
package com.norvolix.studyapp.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClearCacheActivity_ViewBinding implements Unbinder {
  private ClearCacheActivity target;

  public ClearCacheActivity_ViewBinding(ClearCacheActivity target) {
    // Uses the activity's decor view as the root in which the views are searched for.
    this(target, target.getWindow().getDecorView());
  }

  public ClearCacheActivity_ViewBinding(ClearCacheActivity target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClearCacheActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.mProgressBar = null;
    target.textView = null;
  }
}

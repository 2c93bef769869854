/*
 * Looks up the six views of one knowledge row in the inflated item layout and stores them in the
 * matching fields of a KnowledgeAndAccAdapter.Vh, then clears those fields on unbind. The
 * constructor must run on the UI thread before the holder's views are used, and unbind works once
 * only.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class KnowledgeAndAccAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private KnowledgeAndAccAdapter.Vh target;

  @UiThread
  public KnowledgeAndAccAdapter$Vh_ViewBinding(KnowledgeAndAccAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source and the view to be of the stated class,
    // otherwise it fails with an error naming the quoted field.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.knowledge_name = Utils.findRequiredViewAsType(source, R.id.knowledge_name, "field 'knowledge_name'", TextView.class);
    target.weak_text = Utils.findRequiredViewAsType(source, R.id.weak_text, "field 'weak_text'", TextView.class);
    target.knowledge_pg_bar = Utils.findRequiredViewAsType(source, R.id.knowledge_pg_bar, "field 'knowledge_pg_bar'", ProgressBar.class);
    target.knowledge_acc = Utils.findRequiredViewAsType(source, R.id.knowledge_acc, "field 'knowledge_acc'", TextView.class);
    target.up_down_img = Utils.findRequiredViewAsType(source, R.id.up_down_img, "field 'up_down_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeAndAccAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so a second unbind reaches the null check and
    // throws instead of clearing again.
    this.target = null;

    target.item_layout = null;
    target.knowledge_name = null;
    target.weak_text = null;
    target.knowledge_pg_bar = null;
    target.knowledge_acc = null;
    target.up_down_img = null;
  }
}

/*
 * Connects the name text, progress bar and rate text of a knowledge row to a
 * TeachingThemeKnowledgeAnalysisAdapter.Vh holder. unbind() nulls them again and throws if called
 * twice.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.teachingTheme.adapter.TeachingThemeKnowledgeAnalysisAdapter.Vh;

public class TeachingThemeKnowledgeAnalysisAdapter$Vh_ViewBinding implements Unbinder {
  private Vh target;

  @UiThread
  public TeachingThemeKnowledgeAnalysisAdapter$Vh_ViewBinding(Vh target, View source) {
    // Each lookup by id throws, naming the quoted field, if the row layout lacks that view or it
    // is not of the given class.
    this.target = target;

    target.knowledge_name = Utils.findRequiredViewAsType(source, R.id.knowledge_name, "field 'knowledge_name'", TextView.class);
    target.knowledge_pg_bar = Utils.findRequiredViewAsType(source, R.id.knowledge_pg_bar, "field 'knowledge_pg_bar'", ProgressBar.class);
    target.knowledge_rate = Utils.findRequiredViewAsType(source, R.id.knowledge_rate, "field 'knowledge_rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail the null check above.
    this.target = null;

    target.knowledge_name = null;
    target.knowledge_pg_bar = null;
    target.knowledge_rate = null;
  }
}

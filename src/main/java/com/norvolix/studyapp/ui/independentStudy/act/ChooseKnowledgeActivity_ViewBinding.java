/*
 * Finds the activity's four views by id, from the window's decor view or a given root, and stores
 * them in the activity's package fields. unbind clears those fields. A second unbind throws
 * IllegalStateException, because target is set to null on the first call.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseKnowledgeActivity_ViewBinding implements Unbinder {
  private ChooseKnowledgeActivity target;

  public ChooseKnowledgeActivity_ViewBinding(ChooseKnowledgeActivity target) {
    // With no root given, the search starts at the decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseKnowledgeActivity_ViewBinding(ChooseKnowledgeActivity target, View source) {
    this.target = target;

    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", LinearLayout.class);
    // The layout id is refresh, although the field is named smartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tree_recycle = Utils.findRequiredViewAsType(source, R.id.tree_recycle, "field 'tree_recycle'", RecyclerView.class);
    // Each lookup is required: a missing id or a view of another type fails here.
    target.sure_text = Utils.findRequiredViewAsType(source, R.id.sure_text, "field 'sure_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseKnowledgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.no_data = null;
    target.smartRefreshLayout = null;
    target.tree_recycle = null;
    target.sure_text = null;
  }
}

/*
 * Connects a KnowledgeTreeLowestAdapter.Vh to the views of one inflated row. The constructor finds
 * each required child by id, casts it to the field's type and stores it on the holder. unbind
 * later drops those references.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class KnowledgeTreeLowestAdapter$Vh_ViewBinding implements Unbinder {
  private KnowledgeTreeLowestAdapter.Vh target;

  @UiThread
  public KnowledgeTreeLowestAdapter$Vh_ViewBinding(KnowledgeTreeLowestAdapter.Vh target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another class, so every id here must exist in that layout; the quoted field name appears in
    // the error.
    target.img_rate = Utils.findRequiredViewAsType(source, R.id.img_rate, "field 'img_rate'", ImageView.class);
    target.tree_child_name = Utils.findRequiredViewAsType(source, R.id.tree_child_name, "field 'tree_child_name'", TextView.class);
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
    target.parent_lowest_child_layout = Utils.findRequiredViewAsType(source, R.id.parent_lowest_child_layout, "field 'parent_lowest_child_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KnowledgeTreeLowestAdapter.Vh target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_rate = null;
    target.tree_child_name = null;
    target.img_select = null;
    target.parent_lowest_child_layout = null;
  }
}

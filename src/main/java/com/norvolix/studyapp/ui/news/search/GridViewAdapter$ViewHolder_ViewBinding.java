/*
 * Binds the two views of a GridViewAdapter.ViewHolder from a grid cell's layout by id, and
 * releases them again on unbind. A second unbind throws IllegalStateException, because the target
 * reference is nulled on the first call.
 */
package com.norvolix.studyapp.ui.news.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class GridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridViewAdapter.ViewHolder target;

  public GridViewAdapter$ViewHolder_ViewBinding(GridViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the layout lacks the id or
    // the view has a different type.
    target.recordText = Utils.findRequiredViewAsType(source, R.id.record_text, "field 'recordText'", TextView.class);
    target.recordImage = Utils.findRequiredViewAsType(source, R.id.record_image, "field 'recordImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    GridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordText = null;
    target.recordImage = null;
  }
}

/*
 * Binds the index and title TextViews of a ListViewAdapter.ViewHolder from a row layout by id, and
 * clears them on unbind. Any further unbind throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.news.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListViewAdapter.ViewHolder target;

  public ListViewAdapter$ViewHolder_ViewBinding(ListViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.newsrecordListItemIndex = Utils.findRequiredViewAsType(source, R.id.newsrecord_list_item_index, "field 'newsrecordListItemIndex'", TextView.class);
    target.newsrecordListItemTitle = Utils.findRequiredViewAsType(source, R.id.newsrecord_list_item_title, "field 'newsrecordListItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target first marks the binding as spent before the view fields are released.
    ListViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsrecordListItemIndex = null;
    target.newsrecordListItemTitle = null;
  }
}

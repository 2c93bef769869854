/*
 * Binds the fragment's empty label, list view and refresh container by id in the inflated layout
 * and clears them on unbind. The constructor runs through ButterKnife.bind in onCreateView and
 * unbind runs from onDestroyView.
 */
package com.norvolix.studyapp.ui.mine.mycomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.LoadMoreListView;
import com.norvolix.studyapp.widget.RefreshAndLoadMoreView;

public class ToMeFragment_ViewBinding implements Unbinder {
  private ToMeFragment target;

  @UiThread
  public ToMeFragment_ViewBinding(ToMeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all three ids.
    target.empty_textview = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_textview'", TextView.class);
    target.loadMoreListView = Utils.findRequiredViewAsType(source, R.id.loadMoreListView, "field 'loadMoreListView'", LoadMoreListView.class);
    target.refreshAndLoadMoreView = Utils.findRequiredViewAsType(source, R.id.refreshAndLoadMoreView, "field 'refreshAndLoadMoreView'", RefreshAndLoadMoreView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToMeFragment target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_textview = null;
    target.loadMoreListView = null;
    target.refreshAndLoadMoreView = null;
  }
}

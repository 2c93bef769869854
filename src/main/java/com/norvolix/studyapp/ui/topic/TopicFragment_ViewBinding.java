/*
 * Binds TopicFragment's empty-state text, load-more list and refresh container to views under the
 * fragment's root view, and nulls them on unbind. TopicFragment checks these fields for null after
 * its view is destroyed, so that late network results are skipped. Because the target is cleared
 * first, a second unbind throws.
 */
package com.norvolix.studyapp.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.LoadMoreListView;
import com.norvolix.studyapp.widget.RefreshAndLoadMoreView;

public class TopicFragment_ViewBinding implements Unbinder {
  private TopicFragment target;

  @UiThread
  public TopicFragment_ViewBinding(TopicFragment target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // findRequiredViewAsType throws when the id is absent or the view is of a different class.
    target.topicLoadMoreListView = Utils.findRequiredViewAsType(source, R.id.topicLoadMoreListView, "field 'topicLoadMoreListView'", LoadMoreListView.class);
    target.topicRefreshAndLoadMoreView = Utils.findRequiredViewAsType(source, R.id.topicRefreshAndLoadMoreView, "field 'topicRefreshAndLoadMoreView'", RefreshAndLoadMoreView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFragment target = this.target;
    // Guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.topicLoadMoreListView = null;
    target.topicRefreshAndLoadMoreView = null;
  }
}

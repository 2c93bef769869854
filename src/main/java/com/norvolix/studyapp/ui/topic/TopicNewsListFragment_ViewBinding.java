/*
 * Binds TopicNewsListFragment's empty-state text and expandable list from its inflated view.
 * unbind sets both fields to null so the fragment stops referencing views it no longer shows.
 */
package com.norvolix.studyapp.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TopicNewsListFragment_ViewBinding implements Unbinder {
  private TopicNewsListFragment target;

  @UiThread
  public TopicNewsListFragment_ViewBinding(TopicNewsListFragment target, View source) {
    this.target = target;

    // Each lookup throws if topic_news_list lacks the id or the view has a different type.
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.topicLoadMoreListView = Utils.findRequiredViewAsType(source, R.id.topic_LoadMoreListView, "field 'topicLoadMoreListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicNewsListFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyText = null;
    target.topicLoadMoreListView = null;
  }
}

/*
 * Looks up the fragment's news RecyclerView and its SwipeRefreshLayout inside the given view and
 * stores them in the fragment's fields; unbind() later clears those fields and drops the fragment
 * reference.
 */
package com.norvolix.studyapp.ui.news.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

/**
 * Binds the news list and its refresh layout of news_content_frag.
 */
public class NewsListByConditionFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value means the bindings were already
   * cleared.
   */
  private NewsListByConditionFragment target;

  public NewsListByConditionFragment_ViewBinding(NewsListByConditionFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing id, or a view of another class, makes the constructor
    // throw, and the quoted field name appears in the message.
    target.newsList = Utils.findRequiredViewAsType(source, R.id.newsList, "field 'newsList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsListByConditionFragment target = this.target;
    // A second unbind() on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsList = null;
    target.swipeRefreshLayout = null;
  }
}

/*
 * Binds NewsRecordFragment's load-more list and its refresh view from the fragment layout by id,
 * and nulls them on unbind. A second unbind throws IllegalStateException, because the target is
 * cleared the first time.
 */
package com.norvolix.studyapp.ui.news.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.LoadMoreListView;
import com.norvolix.studyapp.widget.RefreshAndLoadMoreView;

public class NewsRecordFragment_ViewBinding implements Unbinder {
  private NewsRecordFragment target;

  public NewsRecordFragment_ViewBinding(NewsRecordFragment target, View source) {
    this.target = target;

    // Both lookups must succeed before onCreateView uses the views; a missing id or a wrong view
    // type throws, with the field named in the message.
    target.newsRecordLoadmorelistview = Utils.findRequiredViewAsType(source, R.id.news_record_loadmorelistview, "field 'newsRecordLoadmorelistview'", LoadMoreListView.class);
    target.newsRecordLrefreshandloadmoreview = Utils.findRequiredViewAsType(source, R.id.news_record_lrefreshandloadmoreview, "field 'newsRecordLrefreshandloadmoreview'", RefreshAndLoadMoreView.class);
  }

  @Override
  public void unbind() {
    NewsRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsRecordLoadmorelistview = null;
    target.newsRecordLrefreshandloadmoreview = null;
  }
}

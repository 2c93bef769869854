/*
 * Fills the three view fields of TopicNewsListAdapter.ViewHolder from an inflated row and clears
 * them again. The constructor runs when the holder binds its row view. unbind drops the holder
 * reference first, so a second call throws.
 */
package com.norvolix.studyapp.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TopicNewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicNewsListAdapter.ViewHolder target;

  @UiThread
  public TopicNewsListAdapter$ViewHolder_ViewBinding(TopicNewsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row layout lacks any of these ids or a view has another
    // type, so all three ids must stay in topic_newlist_item.
    target.topicNums = Utils.findRequiredViewAsType(source, R.id.topicNums, "field 'topicNums'", TextView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topicTitle, "field 'topicTitle'", TextView.class);
    target.topicNewslistItemLinear = Utils.findRequiredViewAsType(source, R.id.topic_newslist_item_linear, "field 'topicNewslistItemLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicNewsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicNums = null;
    target.topicTitle = null;
    target.topicNewslistItemLinear = null;
  }
}

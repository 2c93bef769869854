/*
 * Binds each view field of a MyTopicListAdapter row holder to its view in the row layout by
 * resource id, and clears those fields again on unbind. The constructor looks up every id under
 * the given row view and casts it to the field's declared type. unbind first drops its reference
 * to the holder, so a second call throws, and then nulls every field it set.
 */
package com.norvolix.studyapp.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class MyTopicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyTopicListAdapter.ViewHolder target;

  @UiThread
  public MyTopicListAdapter$ViewHolder_ViewBinding(MyTopicListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view is not of
    // the given class; the quoted field name only feeds that error message.
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.topicTime = Utils.findRequiredViewAsType(source, R.id.topic_time, "field 'topicTime'", TextView.class);
    target.topicCover = Utils.findRequiredViewAsType(source, R.id.topic_cover, "field 'topicCover'", ImageView.class);
    target.topicDes = Utils.findRequiredViewAsType(source, R.id.topic_des, "field 'topicDes'", TextView.class);
    target.topicCoverFrameLayout = Utils.findRequiredViewAsType(source, R.id.topic_cover_FrameLayout, "field 'topicCoverFrameLayout'", FrameLayout.class);
    target.topicChildTitle1 = Utils.findRequiredViewAsType(source, R.id.topic_child_title1, "field 'topicChildTitle1'", TextView.class);
    target.topicChildImg1 = Utils.findRequiredViewAsType(source, R.id.topic_child_img1, "field 'topicChildImg1'", ImageView.class);
    target.topicChild1 = Utils.findRequiredViewAsType(source, R.id.topic_child1, "field 'topicChild1'", LinearLayout.class);
    target.topicChildTitle2 = Utils.findRequiredViewAsType(source, R.id.topic_child_title2, "field 'topicChildTitle2'", TextView.class);
    target.topicChildImg2 = Utils.findRequiredViewAsType(source, R.id.topic_child_img2, "field 'topicChildImg2'", ImageView.class);
    target.topicChild2 = Utils.findRequiredViewAsType(source, R.id.topic_child2, "field 'topicChild2'", LinearLayout.class);
    // The divider lines are plain View fields, so they are looked up without a cast type.
    target.topicLine1 = Utils.findRequiredView(source, R.id.topic_line1, "field 'topicLine1'");
    target.topicLine2 = Utils.findRequiredView(source, R.id.topic_line2, "field 'topicLine2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTopicListAdapter.ViewHolder target = this.target;
    // Guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicTitle = null;
    target.topicTime = null;
    target.topicCover = null;
    target.topicDes = null;
    target.topicCoverFrameLayout = null;
    target.topicChildTitle1 = null;
    target.topicChildImg1 = null;
    target.topicChild1 = null;
    target.topicChildTitle2 = null;
    target.topicChildImg2 = null;
    target.topicChild2 = null;
    target.topicLine1 = null;
    target.topicLine2 = null;
  }
}

/*
 * Fills the video fragment's player, danmaku input and image fields from its layout, and clears
 * them again on unbind. A required view that is missing or of the wrong type makes the constructor
 * throw. As in the other binding, unbind works only once.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.CourseVodPlayerView;
import com.norvolix.studyapp.R;

public class CourseLearnVideoFragment_ViewBinding implements Unbinder {
  private CourseLearnVideoFragment target;

  @UiThread
  public CourseLearnVideoFragment_ViewBinding(CourseLearnVideoFragment target, View source) {
    this.target = target;

    // The player is a CourseVodPlayerView from the Aliyun player widget library, so the layout
    // must declare that class under video_view.
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", CourseVodPlayerView.class);
    target.send_danMark_layout = Utils.findRequiredViewAsType(source, R.id.send_danMark_layout, "field 'send_danMark_layout'", LinearLayout.class);
    // Taken as a plain View with no cast, so any view type may carry this id.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.send_edit = Utils.findRequiredViewAsType(source, R.id.send_edit, "field 'send_edit'", EditText.class);
    target.send_tv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'send_tv'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLearnVideoFragment target = this.target;
    // A repeated unbind throws IllegalStateException, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_view = null;
    target.send_danMark_layout = null;
    target.empty_view = null;
    target.send_edit = null;
    target.send_tv = null;
    target.img = null;
  }
}

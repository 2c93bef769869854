/*
 * Connects the preview activity's view fields to the views of its layout and releases them again.
 * The two-argument constructor looks up each id under the given root and assigns the cast view to
 * the matching field. The one-argument form searches the window's decor view, so it must run after
 * the layout has been set. unbind clears every field and the stored target, so the activity no
 * longer holds its views.
 */
package com.norvolix.studyapp.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.home.myview.MyNestedScrolling;

public class FilePreviewOnlineActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings have already been cleared.
   */
  private FilePreviewOnlineActivity target;

  public FilePreviewOnlineActivity_ViewBinding(FilePreviewOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilePreviewOnlineActivity_ViewBinding(FilePreviewOnlineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error. Note that taskTimeLong is bound to the id
    // task_time_finish.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.content_view = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'content_view'", WebView.class);
    target.taskState = Utils.findRequiredViewAsType(source, R.id.task_state, "field 'taskState'", TextView.class);
    target.task_state_image = Utils.findRequiredViewAsType(source, R.id.task_state_image, "field 'task_state_image'", ImageView.class);
    target.taskTimeLong = Utils.findRequiredViewAsType(source, R.id.task_time_finish, "field 'taskTimeLong'", TextView.class);
    target.taskTotalTimeLong = Utils.findRequiredViewAsType(source, R.id.task_total_time, "field 'taskTotalTimeLong'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", LinearLayout.class);
    target.ll_no_finish = Utils.findRequiredViewAsType(source, R.id.ll_no_finish, "field 'll_no_finish'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.pic_preview_image, "field 'imageView'", ImageView.class);
    target.image_scrolling = Utils.findRequiredViewAsType(source, R.id.image_scrolling, "field 'image_scrolling'", MyNestedScrolling.class);
  }

  @Override
  public void unbind() {
    FilePreviewOnlineActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.content_view = null;
    target.taskState = null;
    target.task_state_image = null;
    target.taskTimeLong = null;
    target.taskTotalTimeLong = null;
    target.taskTime = null;
    target.ll_no_finish = null;
    target.imageView = null;
    target.image_scrolling = null;
  }
}

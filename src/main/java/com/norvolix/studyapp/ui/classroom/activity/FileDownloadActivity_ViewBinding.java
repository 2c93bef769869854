/*
 * Connects FileDownloadActivity's view fields to the inflated layout for ButterKnife. The
 * constructor looks up each view by id and casts it, and unbind clears the fields again.
 * ButterKnife.bind in onCreate creates this object and returns it as the Unbinder that onDestroy
 * calls.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.arcProgress.CircularProgressView;

public class FileDownloadActivity_ViewBinding implements Unbinder {
  private FileDownloadActivity target;

  public FileDownloadActivity_ViewBinding(FileDownloadActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FileDownloadActivity_ViewBinding(FileDownloadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so layout and field types must stay in step. The activity's fields cannot be private,
    // because they are assigned here directly.
    target.file_icon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'file_icon'", ImageView.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
    target.download_pg = Utils.findRequiredViewAsType(source, R.id.download_pg, "field 'download_pg'", CircularProgressView.class);
    target.download_btn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'download_btn'", TextView.class);
    target.file_download_back = Utils.findRequiredViewAsType(source, R.id.file_download_back, "field 'file_download_back'", ImageView.class);
    target.ll_download_error = Utils.findRequiredViewAsType(source, R.id.ll_download_error, "field 'll_download_error'", LinearLayout.class);
    target.rl_download = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rl_download'", RelativeLayout.class);
    target.tv_download_progress = Utils.findRequiredViewAsType(source, R.id.tv_download_progress, "field 'tv_download_progress'", TextView.class);
  }

  @Override
  public void unbind() {
    FileDownloadActivity target = this.target;
    // A second unbind call fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity's view fields read null from here on.
    target.file_icon = null;
    target.tv_file_name = null;
    target.tv_file_size = null;
    target.download_pg = null;
    target.download_btn = null;
    target.file_download_back = null;
    target.ll_download_error = null;
    target.rl_download = null;
    target.tv_download_progress = null;
  }
}

/*
 * Connects the date label and the nested video grid of one date-group row to the outer holder's
 * fields, and nulls them on `unbind`, which may run only once.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomFragmentCourseAdapter$Vh_ViewBinding implements Unbinder {
  private ClassroomFragmentCourseAdapter.Vh target;

  public ClassroomFragmentCourseAdapter$Vh_ViewBinding(ClassroomFragmentCourseAdapter.Vh target,
      View source) {
    this.target = target;

    target.videoData = Utils.findRequiredViewAsType(source, R.id.video_data, "field 'videoData'", TextView.class);
    target.videoItemRv = Utils.findRequiredViewAsType(source, R.id.video_item_rv, "field 'videoItemRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassroomFragmentCourseAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` before the fields makes any later `unbind` call hit the exception above.
    this.target = null;

    target.videoData = null;
    target.videoItemRv = null;
  }
}

/*
 * Fills the seven view fields of one video grid cell's holder and clears them again. The
 * constructor looks up each view by id in the inflated cell and casts it to the field's type.
 * `unbind` then drops the holder reference and nulls every field. `unbind` may run only once per
 * binding.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomFragmentCourseAdapter$ItemAdapter$Vh_ViewBinding implements Unbinder {
  private ClassroomFragmentCourseAdapter.ItemAdapter.Vh target;

  public ClassroomFragmentCourseAdapter$ItemAdapter$Vh_ViewBinding(
      ClassroomFragmentCourseAdapter.ItemAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the cell layout lacks that id or
    // holds another view type there, so the layout and the field types must stay in step.
    target.liveImgCourse = Utils.findRequiredViewAsType(source, R.id.live_img_course, "field 'liveImgCourse'", ImageView.class);
    target.liveCourseType = Utils.findRequiredViewAsType(source, R.id.live_course_type, "field 'liveCourseType'", TextView.class);
    target.liveIc = Utils.findRequiredViewAsType(source, R.id.live_ic, "field 'liveIc'", ImageView.class);
    target.livePeopleNum = Utils.findRequiredViewAsType(source, R.id.live_people_num, "field 'livePeopleNum'", TextView.class);
    target.liveRl = Utils.findRequiredViewAsType(source, R.id.live_rl, "field 'liveRl'", RelativeLayout.class);
    target.liveCourseName = Utils.findRequiredViewAsType(source, R.id.live_course_name, "field 'liveCourseName'", TextView.class);
    target.liveCourseTime = Utils.findRequiredViewAsType(source, R.id.live_course_time, "field 'liveCourseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomFragmentCourseAdapter.ItemAdapter.Vh target = this.target;
    // The first `unbind` nulls `target`, so a second call fails here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveImgCourse = null;
    target.liveCourseType = null;
    target.liveIc = null;
    target.livePeopleNum = null;
    target.liveRl = null;
    target.liveCourseName = null;
    target.liveCourseTime = null;
  }
}

/*
 * Binds the six views of one course-history row to the fields of a CourseHistoryAdapter.Vh, and
 * clears them again on unbind. The constructor finds each view by id inside the row's source view
 * and casts it to the field's type. unbind nulls every field and the stored target. Because the
 * target is then null, a second unbind throws.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseHistoryAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null here marks the bindings as already cleared.
   */
  private CourseHistoryAdapter.Vh target;

  public CourseHistoryAdapter$Vh_ViewBinding(CourseHistoryAdapter.Vh target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row layout or the view has a
    // different type. The quoted field name is used in that error message.
    target.courseHistoryData = Utils.findRequiredViewAsType(source, R.id.course_history_data, "field 'courseHistoryData'", TextView.class);
    target.liveImgCourse = Utils.findRequiredViewAsType(source, R.id.live_img_course, "field 'liveImgCourse'", ImageView.class);
    target.livePeopleNum = Utils.findRequiredViewAsType(source, R.id.live_people_num, "field 'livePeopleNum'", TextView.class);
    target.liveRl = Utils.findRequiredViewAsType(source, R.id.live_rl, "field 'liveRl'", RelativeLayout.class);
    target.liveCourseName = Utils.findRequiredViewAsType(source, R.id.live_course_name, "field 'liveCourseName'", TextView.class);
    target.liveCourseChapter = Utils.findRequiredViewAsType(source, R.id.live_course_chapter, "field 'liveCourseChapter'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseHistoryAdapter.Vh target = this.target;
    // Guards against a second unbind, which would otherwise run on an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseHistoryData = null;
    target.liveImgCourse = null;
    target.livePeopleNum = null;
    target.liveRl = null;
    target.liveCourseName = null;
    target.liveCourseChapter = null;
  }
}

/*
 * Fills the nineteen view fields of the schedule list row holder from a row's view tree, and
 * clears them again. The constructor looks up each field by its layout ID and casts it to the
 * field's declared view type. unbind nulls the same fields and the stored holder reference, and
 * works only once per binding. ButterKnife.bind in the holder's constructor finds this class by
 * its name.
 */
package com.norvolix.studyapp.ui.home.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.VerticalMarqueeView;

/**
 * Holds the row holder from construction until unbind. It is null afterwards, which is how a
 * repeated unbind is detected.
 */
public class ScheduleActivity$ScheduleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleActivity.ScheduleListAdapter.ViewHolder target;

  /**
   * Each lookup below searches source, the row's root view, for a required ID. The quoted text
   * names the field in the exception raised when the view is absent or has another type, so a
   * layout missing any of these IDs fails here instead of leaving a null field.
   */
  public ScheduleActivity$ScheduleListAdapter$ViewHolder_ViewBinding(
      ScheduleActivity.ScheduleListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.classNumView = Utils.findRequiredViewAsType(source, R.id.scheduleListItemClassNumView, "field 'classNumView'", TextView.class);
    target.classNameView = Utils.findRequiredViewAsType(source, R.id.verticalScollLayTextView, "field 'classNameView'", TextView.class);
    target.classNameMarquessView = Utils.findRequiredViewAsType(source, R.id.verticalScollLayMarqueeView, "field 'classNameMarquessView'", VerticalMarqueeView.class);
    target.itemIcon1 = Utils.findRequiredViewAsType(source, R.id.scheduleListItemIcon1, "field 'itemIcon1'", ImageView.class);
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.scheduleListItemText1, "field 'itemText1'", TextView.class);
    target.itemIcon2 = Utils.findRequiredViewAsType(source, R.id.scheduleListItemIcon2, "field 'itemIcon2'", ImageView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.scheduleListItemText2, "field 'itemText2'", TextView.class);
    target.itemIconLay3 = Utils.findRequiredViewAsType(source, R.id.scheduleListItemIconLay3, "field 'itemIconLay3'", LinearLayout.class);
    target.itemIcon3 = Utils.findRequiredViewAsType(source, R.id.scheduleListItemIcon3, "field 'itemIcon3'", ImageView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, R.id.scheduleListItemText3, "field 'itemText3'", TextView.class);
    target.classroomTeacher = Utils.findRequiredViewAsType(source, R.id.classroom_teacher, "field 'classroomTeacher'", TextView.class);
    target.videoImg = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'videoImg'", ImageView.class);
    target.videoState = Utils.findRequiredViewAsType(source, R.id.video_state, "field 'videoState'", TextView.class);
    target.videoLl = Utils.findRequiredViewAsType(source, R.id.video_ll, "field 'videoLl'", LinearLayout.class);
    target.homeworkVideo = Utils.findRequiredViewAsType(source, R.id.homework_video, "field 'homeworkVideo'", TextView.class);
    target.locationLl = Utils.findRequiredViewAsType(source, R.id.location_ll, "field 'locationLl'", LinearLayout.class);
    target.scheduleListItemIcon4 = Utils.findRequiredViewAsType(source, R.id.scheduleListItemIcon4, "field 'scheduleListItemIcon4'", ImageView.class);
    target.scheduleListItemText4 = Utils.findRequiredViewAsType(source, R.id.scheduleListItemText4, "field 'scheduleListItemText4'", TextView.class);
    target.scheduleListItemIconLay4 = Utils.findRequiredViewAsType(source, R.id.scheduleListItemIconLay4, "field 'scheduleListItemIconLay4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScheduleActivity.ScheduleListAdapter.ViewHolder target = this.target;
    // this.target is cleared before the fields are reset, so a second unbind call reaches this
    // check and throws instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the views from staying reachable through the holder once
    // the row is released.
    target.classNumView = null;
    target.classNameView = null;
    target.classNameMarquessView = null;
    target.itemIcon1 = null;
    target.itemText1 = null;
    target.itemIcon2 = null;
    target.itemText2 = null;
    target.itemIconLay3 = null;
    target.itemIcon3 = null;
    target.itemText3 = null;
    target.classroomTeacher = null;
    target.videoImg = null;
    target.videoState = null;
    target.videoLl = null;
    target.homeworkVideo = null;
    target.locationLl = null;
    target.scheduleListItemIcon4 = null;
    target.scheduleListItemText4 = null;
    target.scheduleListItemIconLay4 = null;
  }
}

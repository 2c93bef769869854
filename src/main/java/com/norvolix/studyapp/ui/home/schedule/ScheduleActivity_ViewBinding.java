/*
 * Binds each of the schedule activity's views by resource id and stores it in the matching field,
 * then nulls those same fields on unbind. The constructor is the bind step. unbind may run only
 * once, because a second call finds target already null and throws.
 */
package com.norvolix.studyapp.ui.home.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.norvolix.studyapp.R;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    // The one-argument form looks views up under the window's decor view, so the activity's layout
    // must already be set or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleActivity_ViewBinding(ScheduleActivity target, View source) {
    this.target = target;

    target.beforeArrowView = Utils.findRequiredViewAsType(source, R.id.beforeArrowView, "field 'beforeArrowView'", ImageView.class);
    target.nextArrowView = Utils.findRequiredViewAsType(source, R.id.nextArrowView, "field 'nextArrowView'", ImageView.class);
    target.timeTitleView = Utils.findRequiredViewAsType(source, R.id.timeTileView, "field 'timeTitleView'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.scheduleCalenderView, "field 'mCalendarView'", CalendarView.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.scheduleBackView, "field 'backView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.scheduleRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.bgNoClass = Utils.findRequiredViewAsType(source, R.id.bg_no_class, "field 'bgNoClass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call reach the exception above.
    this.target = null;

    target.beforeArrowView = null;
    target.nextArrowView = null;
    target.timeTitleView = null;
    target.mCalendarView = null;
    target.backView = null;
    target.mRecyclerView = null;
    target.bgNoClass = null;
  }
}

/*
 * Connects a homework detail screen's fields to the views in its layout and routes two header taps
 * back to the screen. The constructor looks up each view by id, stores it in the matching field of
 * the target, and attaches click listeners to the back and confirm-text views. unbind reverses
 * this: it clears every field and detaches both listeners. It must run at most once, after the
 * screen no longer needs its views.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TaskHomeworkDetailActivity_ViewBinding implements Unbinder {
  /**
   * The screen being bound; unbind sets this to null, and that null is what marks the bindings as
   * cleared.
   */
  private TaskHomeworkDetailActivity target;

  /**
   * Kept so unbind can remove the listener even after target.barBack has been set to null.
   */
  private View barBackView;

  private View barSureTxView;

  /**
   * Binds against the window's decor view, so the layout must already be set. Otherwise the first
   * required lookup finds nothing and throws.
   */
  public TaskHomeworkDetailActivity_ViewBinding(TaskHomeworkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskHomeworkDetailActivity_ViewBinding(final TaskHomeworkDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the source tree or the view is
    // not of the given class. So any layout change that drops or retypes one of these views fails
    // here, on screen creation, rather than later.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSureImg = Utils.findRequiredViewAsType(source, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.homeworkName = Utils.findRequiredViewAsType(source, R.id.homework_name, "field 'homeworkName'", TextView.class);
    target.homeworkState = Utils.findRequiredViewAsType(source, R.id.homework_state, "field 'homeworkState'", TextView.class);
    target.homeworkStudentLookTime = Utils.findRequiredViewAsType(source, R.id.homework_student_look_time, "field 'homeworkStudentLookTime'", TextView.class);
    target.homeworkSubmitTime = Utils.findRequiredViewAsType(source, R.id.homework_submit_time, "field 'homeworkSubmitTime'", TextView.class);
    target.homeworkTeacherFinishTime = Utils.findRequiredViewAsType(source, R.id.homework_teacher_finish_time, "field 'homeworkTeacherFinishTime'", TextView.class);
    target.homeworkExp = Utils.findRequiredViewAsType(source, R.id.homework_exp, "field 'homeworkExp'", TextView.class);
    target.homeworkTeacher = Utils.findRequiredViewAsType(source, R.id.homework_teacher, "field 'homeworkTeacher'", TextView.class);
    target.progressLl = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'progressLl'", LinearLayout.class);
    target.detailEdxssp = Utils.findRequiredViewAsType(source, R.id.detail_edxssp, "field 'detailEdxssp'", TextView.class);
    target.homeworkImg = Utils.findRequiredViewAsType(source, R.id.homework_img, "field 'homeworkImg'", ImageView.class);
    target.liveRl = Utils.findRequiredViewAsType(source, R.id.live_rl, "field 'liveRl'", RelativeLayout.class);
    target.homeworkContent = Utils.findRequiredViewAsType(source, R.id.homework_content, "field 'homeworkContent'", TextView.class);
    target.unStartLl = Utils.findRequiredViewAsType(source, R.id.un_start_ll, "field 'unStartLl'", LinearLayout.class);
    target.stopHomeworkName = Utils.findRequiredViewAsType(source, R.id.stop_homework_name, "field 'stopHomeworkName'", TextView.class);
    target.stopHomeworkState = Utils.findRequiredViewAsType(source, R.id.stop_homework_state, "field 'stopHomeworkState'", TextView.class);
    target.stopHomeworkStudentSubmitTime = Utils.findRequiredViewAsType(source, R.id.stop_homework_student_submit_time, "field 'stopHomeworkStudentSubmitTime'", TextView.class);
    target.stopHomeworkExp = Utils.findRequiredViewAsType(source, R.id.stop_homework_exp, "field 'stopHomeworkExp'", TextView.class);
    target.stopHomeworkTeacherFinishTime = Utils.findRequiredViewAsType(source, R.id.stop_homework_teacher_finish_time, "field 'stopHomeworkTeacherFinishTime'", TextView.class);
    target.stopHomeworkTeacher = Utils.findRequiredViewAsType(source, R.id.stop_homework_teacher, "field 'stopHomeworkTeacher'", TextView.class);
    target.stopLl = Utils.findRequiredViewAsType(source, R.id.stop_ll, "field 'stopLl'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.homeworkFinish = Utils.findRequiredViewAsType(source, R.id.homework_finish, "field 'homeworkFinish'", TextView.class);
    // The back view is looked up and cast in two steps because the same View object is needed both
    // for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    barBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its posted re-enable
    // runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This tap goes to the same onViewClicked as the back view, so that method must tell the two
    // apart by the view or id it receives.
    view = Utils.findRequiredView(source, R.id.bar_sure_tx, "field 'barSureTx' and method 'onViewClicked'");
    target.barSureTx = Utils.castView(view, R.id.bar_sure_tx, "field 'barSureTx'", TextView.class);
    barSureTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The no-data container is bound after the click wiring; the order of lookups has no effect on
    // the result, because each one reads only the source tree.
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskHomeworkDetailActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a failure partway through still leaves this binding marked
    // as used.
    this.target = null;

    target.barTitle = null;
    target.barSureImg = null;
    target.barSure = null;
    target.homeworkName = null;
    target.homeworkState = null;
    target.homeworkStudentLookTime = null;
    target.homeworkSubmitTime = null;
    target.homeworkTeacherFinishTime = null;
    target.homeworkExp = null;
    target.homeworkTeacher = null;
    target.progressLl = null;
    target.detailEdxssp = null;
    target.homeworkImg = null;
    target.liveRl = null;
    target.homeworkContent = null;
    target.unStartLl = null;
    target.stopHomeworkName = null;
    target.stopHomeworkState = null;
    target.stopHomeworkStudentSubmitTime = null;
    target.stopHomeworkExp = null;
    target.stopHomeworkTeacherFinishTime = null;
    target.stopHomeworkTeacher = null;
    target.stopLl = null;
    target.rv = null;
    target.homeworkFinish = null;
    target.barBack = null;
    target.barSureTx = null;
    target.noDataLl = null;

    // Detaching the listeners drops the anonymous listeners, which hold a reference to the screen
    // through the captured final target.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barSureTxView.setOnClickListener(null);
    barSureTxView = null;
  }
}

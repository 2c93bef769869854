/*
 * Connects a task detail screen's fields to its layout's views and routes taps on the back and
 * release views to the screen's onViewClicked. The constructor looks up and stores each view and
 * attaches both listeners. unbind clears every field and detaches both listeners, and may be
 * called only once.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TaskTaskDetailActicity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private TaskTaskDetailActicity target;

  private View barBackView;

  private View releaseBtnView;

  public TaskTaskDetailActicity_ViewBinding(TaskTaskDetailActicity target) {
    // Uses the window's decor view, so the content layout must be set before this constructor
    // runs, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TaskTaskDetailActicity_ViewBinding(final TaskTaskDetailActicity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // LinearLayout; either failure happens at screen creation.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSureImg = Utils.findRequiredViewAsType(source, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.releaseBtn, "field 'releaseBtn' and method 'onViewClicked'");
    target.releaseBtn = Utils.castView(view, R.id.releaseBtn, "field 'releaseBtn'", TextView.class);
    releaseBtnView = view;
    // The debouncing listener drops a fast second tap, so one quick double tap on release sends
    // one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.taskState = Utils.findRequiredViewAsType(source, R.id.task_state, "field 'taskState'", TextView.class);
    target.taskFinishTime = Utils.findRequiredViewAsType(source, R.id.task_finish_time, "field 'taskFinishTime'", TextView.class);
    target.taskExp = Utils.findRequiredViewAsType(source, R.id.task_exp, "field 'taskExp'", TextView.class);
    target.taskExpImage = Utils.findRequiredViewAsType(source, R.id.task_exp_image, "field 'taskExpImage'", ImageView.class);
    target.taskIntro = Utils.findRequiredViewAsType(source, R.id.task_intro, "field 'taskIntro'", TextView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
    target.homeTitleTip = Utils.findRequiredViewAsType(source, R.id.home_title_tip, "field 'homeTitleTip'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskTaskDetailActicity target = this.target;
    // A repeated unbind call throws here, because target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSureImg = null;
    target.barSure = null;
    target.releaseBtn = null;
    target.taskName = null;
    target.taskState = null;
    target.taskFinishTime = null;
    target.taskExp = null;
    target.taskExpImage = null;
    target.taskIntro = null;
    target.homeTitle = null;
    target.homeTitleTip = null;
    target.rv = null;

    // The stored view references let the listeners be removed after the target's fields are
    // nulled, releasing the captured screen reference.
    barBackView.setOnClickListener(null);
    barBackView = null;
    releaseBtnView.setOnClickListener(null);
    releaseBtnView = null;
  }
}

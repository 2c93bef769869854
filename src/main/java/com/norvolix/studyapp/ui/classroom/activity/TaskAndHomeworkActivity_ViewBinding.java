/*
 * Connects a TaskAndHomeworkActivity to its layout. The constructor looks up each required view by
 * resource id, casts it to the widget type of the matching activity field and stores it there,
 * then attaches a debounced click handler to the refresh button. unbind() undoes this: it clears
 * every one of those fields and detaches the handler. It works only once, and a second call
 * throws. The layout must already be inflated when the binding is built, because every lookup runs
 * at once against the given root view.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

/**
 * The target reference also records whether the bindings are still live. It is non-null from
 * construction until the first unbind.
 */
public class TaskAndHomeworkActivity_ViewBinding implements Unbinder {
  private TaskAndHomeworkActivity target;

  /**
   * The refresh view is kept here as well as in the activity field. unbind nulls target.refresh
   * but still needs the view to remove its click listener.
   */
  private View refreshView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window, including the bar views.
   */
  public TaskAndHomeworkActivity_ViewBinding(TaskAndHomeworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, quoting the field description, when the id
   * is missing from the layout or the view has a different type. A layout edit that drops or
   * retypes a view therefore fails here at bind time instead of later as a NullPointerException.
   */
  public TaskAndHomeworkActivity_ViewBinding(final TaskAndHomeworkActivity target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSureImg = Utils.findRequiredViewAsType(source, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.testName = Utils.findRequiredViewAsType(source, R.id.test_name, "field 'testName'", TextView.class);
    target.testState = Utils.findRequiredViewAsType(source, R.id.test_state, "field 'testState'", TextView.class);
    target.testResultTime = Utils.findRequiredViewAsType(source, R.id.test_result_time, "field 'testResultTime'", TextView.class);
    target.testResultRemainTime = Utils.findRequiredViewAsType(source, R.id.test_result_remain_time, "field 'testResultRemainTime'", TextView.class);
    target.testResultExpImg = Utils.findRequiredViewAsType(source, R.id.test_result_exp_img, "field 'testResultExpImg'", ImageView.class);
    target.testResultExp = Utils.findRequiredViewAsType(source, R.id.test_result_exp, "field 'testResultExp'", TextView.class);
    target.unFinishBgImg = Utils.findRequiredViewAsType(source, R.id.un_finish_bg_img, "field 'unFinishBgImg'", ImageView.class);
    target.unFinishState = Utils.findRequiredViewAsType(source, R.id.un_finish_state, "field 'unFinishState'", TextView.class);
    target.unFinishTx = Utils.findRequiredViewAsType(source, R.id.un_finish_tx, "field 'unFinishTx'", TextView.class);
    target.unFinishHomework = Utils.findRequiredViewAsType(source, R.id.un_finish_homework, "field 'unFinishHomework'", TextView.class);
    target.unFinishExpImg = Utils.findRequiredViewAsType(source, R.id.un_finish_exp_img, "field 'unFinishExpImg'", ImageView.class);
    target.unFinishExp = Utils.findRequiredViewAsType(source, R.id.un_finish_exp, "field 'unFinishExp'", TextView.class);
    target.unFinishLl = Utils.findRequiredViewAsType(source, R.id.un_finish_ll, "field 'unFinishLl'", LinearLayout.class);
    target.unFinish = Utils.findRequiredViewAsType(source, R.id.un_finish, "field 'unFinish'", RelativeLayout.class);
    target.honProgress = Utils.findRequiredViewAsType(source, R.id.hon_progress, "field 'honProgress'", ProgressBar.class);
    target.testCustomViewLl = Utils.findRequiredViewAsType(source, R.id.test_custom_view_ll, "field 'testCustomViewLl'", LinearLayout.class);
    target.taskIntroTitle = Utils.findRequiredViewAsType(source, R.id.task_intro_title, "field 'taskIntroTitle'", TextView.class);
    target.taskIntro = Utils.findRequiredViewAsType(source, R.id.task_intro, "field 'taskIntro'", TextView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
    target.homeTitleTip = Utils.findRequiredViewAsType(source, R.id.home_title_tip, "field 'homeTitleTip'", TextView.class);
    target.taskHomeworkRv = Utils.findRequiredViewAsType(source, R.id.task_homework_rv, "field 'taskHomeworkRv'", RecyclerView.class);
    target.taskImg = Utils.findRequiredViewAsType(source, R.id.task_img, "field 'taskImg'", ImageView.class);
    target.liveRl = Utils.findRequiredViewAsType(source, R.id.live_rl, "field 'liveRl'", RelativeLayout.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.taskSize = Utils.findRequiredViewAsType(source, R.id.task_size, "field 'taskSize'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
    target.courseItem = Utils.findRequiredViewAsType(source, R.id.course_item, "field 'courseItem'", LinearLayout.class);
    target.myHomeworkLl = Utils.findRequiredViewAsType(source, R.id.my_homework_ll, "field 'myHomeworkLl'", LinearLayout.class);
    target.idTaskAndHomework = Utils.findRequiredViewAsType(source, R.id.id_task_and_homework, "field 'idTaskAndHomework'", NestedScrollView.class);
    target.evalImg = Utils.findRequiredViewAsType(source, R.id.eval_img, "field 'evalImg'", ImageView.class);
    target.evalExpTx = Utils.findRequiredViewAsType(source, R.id.eval_exp_tx, "field 'evalExpTx'", TextView.class);
    target.evalRl = Utils.findRequiredViewAsType(source, R.id.eval_rl, "field 'evalRl'", RelativeLayout.class);
    target.addLl = Utils.findRequiredViewAsType(source, R.id.add_ll, "field 'addLl'", LinearLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    // The refresh view is fetched as a plain View first, so one lookup can serve both the typed
    // field and the click listener. The description names both uses so a failure message covers
    // either.
    View view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    refreshView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it. A quick
    // double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter, not this.target, so it does not depend on
        // the binding's state. It stops firing after unbind only because unbind removes the
        // listener from the view.
        target.onViewClicked();
      }
    });
    // These lookups do not depend on the refresh handler, so their position after it does not
    // matter. A missing view here still throws, even though the listener is already attached.
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    target.teacherEvalName = Utils.findRequiredViewAsType(source, R.id.teacher_eval_name, "field 'teacherEvalName'", TextView.class);
    target.teacherEvalTime = Utils.findRequiredViewAsType(source, R.id.teacher_eval_time, "field 'teacherEvalTime'", TextView.class);
    target.teacherEvalContent = Utils.findRequiredViewAsType(source, R.id.teacher_eval_content, "field 'teacherEvalContent'", TextView.class);
    target.teacherEvalLl = Utils.findRequiredViewAsType(source, R.id.teacher_eval_ll, "field 'teacherEvalLl'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is nulled, so the rest of the method can
    // still clear the activity's fields. Meanwhile the binding already reads as cleared.
    TaskAndHomeworkActivity target = this.target;
    // A second call finds target null and throws here before touching anything. For example,
    // calling unbind twice in a row fails on the second call with "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its references to these views, so any use of
    // them after unbind fails with a NullPointerException.
    target.barBack = null;
    target.barTitle = null;
    target.barSureImg = null;
    target.barSure = null;
    target.testName = null;
    target.testState = null;
    target.testResultTime = null;
    target.testResultRemainTime = null;
    target.testResultExpImg = null;
    target.testResultExp = null;
    target.unFinishBgImg = null;
    target.unFinishState = null;
    target.unFinishTx = null;
    target.unFinishHomework = null;
    target.unFinishExpImg = null;
    target.unFinishExp = null;
    target.unFinishLl = null;
    target.unFinish = null;
    target.honProgress = null;
    target.testCustomViewLl = null;
    target.taskIntroTitle = null;
    target.taskIntro = null;
    target.homeTitle = null;
    target.homeTitleTip = null;
    target.taskHomeworkRv = null;
    target.taskImg = null;
    target.liveRl = null;
    target.taskName = null;
    target.taskSize = null;
    target.taskTime = null;
    target.courseItem = null;
    target.myHomeworkLl = null;
    target.idTaskAndHomework = null;
    target.evalImg = null;
    target.evalExpTx = null;
    target.evalRl = null;
    target.addLl = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;
    target.teacherEvalName = null;
    target.teacherEvalTime = null;
    target.teacherEvalContent = null;
    target.teacherEvalLl = null;
    target.emptyView = null;

    // Removing the listener drops the anonymous handler, which holds the activity. After this the
    // refresh view no longer references the activity and no longer calls onViewClicked.
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}

/*
 * Binds the result screen's views to the fields of a TaskTestResult activity with ButterKnife, and
 * wires five of those views to the activity's click handlers. The constructor looks up each view
 * by resource id under a root view and stores it in the matching target field. For the five
 * clickable views it also keeps a private View reference and attaches a debounced listener. Four
 * listeners forward the clicked view to onViewClicked; the refresh button calls onViewClicked1
 * with no argument. unbind may run only once: it nulls every target field and then detaches the
 * five listeners.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.arcProgress.ArcProgress;

public class TaskTestResult_ViewBinding implements Unbinder {

  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private TaskTestResult target;

  /**
   * Kept apart from target.barBack so unbind can still reach the view and remove its listener
   * after the target's fields are cleared; the four View fields below serve the same purpose.
   */
  private View barBackView;

  private View againExplainView;

  private View againTryView;

  private View parsingOneView;

  private View refreshView;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity's window
   * hierarchy can be found.
   */
  public TaskTestResult_ViewBinding(TaskTestResult target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskTestResult_ViewBinding(final TaskTestResult target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not under the root; the
    // description string names the field and method so that message shows what is missing.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    // castView checks the found view against the expected class and throws instead of assigning a
    // view of the wrong type.
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    barBackView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // fast double tap does not run the handler twice. The anonymous class captures the final
    // target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so onViewClicked can tell the back bar, the two
        // "again" views and parsingOne apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call and need no separate
    // View field.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSureImg = Utils.findRequiredViewAsType(source, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.testName = Utils.findRequiredViewAsType(source, R.id.test_name, "field 'testName'", TextView.class);
    target.testState = Utils.findRequiredViewAsType(source, R.id.test_state, "field 'testState'", TextView.class);
    target.testResultTime = Utils.findRequiredViewAsType(source, R.id.test_result_time, "field 'testResultTime'", TextView.class);
    target.testResultRemainTime = Utils.findRequiredViewAsType(source, R.id.test_result_remain_time, "field 'testResultRemainTime'", TextView.class);
    target.testResultProgress = Utils.findRequiredViewAsType(source, R.id.test_result_progress, "field 'testResultProgress'", ArcProgress.class);
    target.testQuestionNum = Utils.findRequiredViewAsType(source, R.id.test_question_num, "field 'testQuestionNum'", TextView.class);
    target.testExp = Utils.findRequiredViewAsType(source, R.id.test_exp, "field 'testExp'", TextView.class);
    target.testQuestionRemain = Utils.findRequiredViewAsType(source, R.id.test_question_remain, "field 'testQuestionRemain'", TextView.class);
    target.testClassFinish = Utils.findRequiredViewAsType(source, R.id.test_class_finish, "field 'testClassFinish'", TextView.class);
    target.testClassFinishNum = Utils.findRequiredViewAsType(source, R.id.test_class_finish_num, "field 'testClassFinishNum'", TextView.class);
    target.testClassFinishTime = Utils.findRequiredViewAsType(source, R.id.test_class_finish_time, "field 'testClassFinishTime'", TextView.class);
    target.testClassFinishTrue = Utils.findRequiredViewAsType(source, R.id.test_class_finish_true, "field 'testClassFinishTrue'", TextView.class);
    // Same pattern as barBack: the view is bound to a field and given a listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.again_explain, "field 'againExplain' and method 'onViewClicked'");
    target.againExplain = Utils.castView(view, R.id.again_explain, "field 'againExplain'", TextView.class);
    againExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_try, "field 'againTry' and method 'onViewClicked'");
    target.againTry = Utils.castView(view, R.id.again_try, "field 'againTry'", TextView.class);
    againTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honProgress = Utils.findRequiredViewAsType(source, R.id.hon_progress, "field 'honProgress'", ProgressBar.class);
    target.myTrue = Utils.findRequiredViewAsType(source, R.id.my_true, "field 'myTrue'", TextView.class);
    target.barRl = Utils.findRequiredViewAsType(source, R.id.bar_rl, "field 'barRl'", RelativeLayout.class);
    target.testCustomViewLl = Utils.findRequiredViewAsType(source, R.id.test_custom_view_ll, "field 'testCustomViewLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.parsing_one, "field 'parsingOne' and method 'onViewClicked'");
    target.parsingOne = Utils.castView(view, R.id.parsing_one, "field 'parsingOne'", TextView.class);
    parsingOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.testBtnTwo = Utils.findRequiredViewAsType(source, R.id.test_btn_two, "field 'testBtnTwo'", LinearLayout.class);
    target.expNumLl = Utils.findRequiredViewAsType(source, R.id.exp_num_ll, "field 'expNumLl'", LinearLayout.class);
    target.progressExp = Utils.findRequiredViewAsType(source, R.id.progress_exp, "field 'progressExp'", TextView.class);
    target.progressLl = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'progressLl'", LinearLayout.class);
    target.classLl = Utils.findRequiredViewAsType(source, R.id.class_ll, "field 'classLl'", LinearLayout.class);
    target.unFinishTx = Utils.findRequiredViewAsType(source, R.id.un_finish_tx, "field 'unFinishTx'", TextView.class);
    target.avengerLl = Utils.findRequiredViewAsType(source, R.id.avenger_ll, "field 'avengerLl'", LinearLayout.class);
    target.unFinishBgImg = Utils.findRequiredViewAsType(source, R.id.un_finish_bg_img, "field 'unFinishBgImg'", ImageView.class);
    target.unFinish = Utils.findRequiredViewAsType(source, R.id.un_finish, "field 'unFinish'", RelativeLayout.class);
    target.idTaskTestResult = Utils.findRequiredViewAsType(source, R.id.id_task_test_result, "field 'idTaskTestResult'", ScrollView.class);
    target.testBtnOneLl = Utils.findRequiredViewAsType(source, R.id.test_btn_one_ll, "field 'testBtnOneLl'", LinearLayout.class);
    target.classRateTask = Utils.findRequiredViewAsType(source, R.id.class_rate_task, "field 'classRateTask'", TextView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    // Unlike the other four clickable views, refresh is routed to a different handler,
    // onViewClicked1.
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked1'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked1 takes no parameter, so the clicked view is not forwarded.
        target.onViewClicked1();
      }
    });
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    target.unFinishExp = Utils.findRequiredViewAsType(source, R.id.un_finish_exp, "field 'unFinishExp'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskTestResult target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops its link to the activity; the work below uses the local
    // copy.
    this.target = null;

    // Each field assigned in the constructor is nulled here, so adding a bound field means adding
    // a line in both places.
    target.barBack = null;
    target.barTitle = null;
    target.barSureImg = null;
    target.barSure = null;
    target.testName = null;
    target.testState = null;
    target.testResultTime = null;
    target.testResultRemainTime = null;
    target.testResultProgress = null;
    target.testQuestionNum = null;
    target.testExp = null;
    target.testQuestionRemain = null;
    target.testClassFinish = null;
    target.testClassFinishNum = null;
    target.testClassFinishTime = null;
    target.testClassFinishTrue = null;
    target.againExplain = null;
    target.againTry = null;
    target.honProgress = null;
    target.myTrue = null;
    target.barRl = null;
    target.testCustomViewLl = null;
    target.parsingOne = null;
    target.testBtnTwo = null;
    target.expNumLl = null;
    target.progressExp = null;
    target.progressLl = null;
    target.classLl = null;
    target.unFinishTx = null;
    target.avengerLl = null;
    target.unFinishBgImg = null;
    target.unFinish = null;
    target.idTaskTestResult = null;
    target.testBtnOneLl = null;
    target.classRateTask = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;
    target.unFinishExp = null;
    target.emptyView = null;

    // Removing the listeners drops the captured target from each view, so the views no longer keep
    // the activity reachable. The saved View fields are needed here because target.barBack and the
    // others are already null.
    barBackView.setOnClickListener(null);
    barBackView = null;
    againExplainView.setOnClickListener(null);
    againExplainView = null;
    againTryView.setOnClickListener(null);
    againTryView = null;
    parsingOneView.setOnClickListener(null);
    parsingOneView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}

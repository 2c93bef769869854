/*
 * Binds the task-question screen's views to fields of ClassroomTaskQuestionActivity and routes
 * clicks from six of them to the activity. Back, confirm, next, question-back and submit all call
 * onViewClicked with the tapped view, so that method has to tell them apart by view. The refresh
 * button alone calls onViewClick, with no argument. Each clickable view is also kept in a field
 * here, so unbind can remove its listener after the activity's fields are cleared; construct after
 * the content view exists and call unbind exactly once.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomTaskQuestionActivity_ViewBinding implements Unbinder {
  private ClassroomTaskQuestionActivity target;

  /**
   * The six fields below hold the clickable views in the order they are bound, and unbind detaches
   * their listeners in the same order. Each must be non-null by then, which the constructor
   * ensures by looking each one up as a required view.
   */
  private View view7f090110;

  private View view7f090114;

  private View view7f090943;

  private View view7f0906df;

  private View view7f0906f0;

  private View view7f090743;

  /**
   * Searches the whole window from its decor view, so setContentView must already have run; if any
   * id is missing from the layout, construction throws before the later fields are set.
   */
  public ClassroomTaskQuestionActivity_ViewBinding(ClassroomTaskQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassroomTaskQuestionActivity_ViewBinding(final ClassroomTaskQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, so one reference can be cast into the activity's
    // field and also given a listener; the cast throws if the layout holds a different widget
    // type.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    view7f090110 = view;
    // Each of these five listeners passes the clicked view v, so one onViewClicked handler serves
    // back, confirm, next, question-back and submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_sure, "field 'barSure' and method 'onViewClicked'");
    target.barSure = Utils.castView(view, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.taskQuestionIndex = Utils.findRequiredViewAsType(source, R.id.task_question_index, "field 'taskQuestionIndex'", TextView.class);
    target.taskQuestionAll = Utils.findRequiredViewAsType(source, R.id.task_question_all, "field 'taskQuestionAll'", TextView.class);
    target.taskQuestionTime = Utils.findRequiredViewAsType(source, R.id.task_question_time, "field 'taskQuestionTime'", TextView.class);
    target.taskQuestionRv = Utils.findRequiredViewAsType(source, R.id.task_question_rv, "field 'taskQuestionRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.task_question_next, "field 'taskQuestionNext' and method 'onViewClicked'");
    // The next control is bound as a TextView; setOnClickListener works on any View, so it needs
    // no Button to be clickable.
    target.taskQuestionNext = Utils.castView(view, R.id.task_question_next, "field 'taskQuestionNext'", TextView.class);
    view7f090943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.questionLl = Utils.findRequiredViewAsType(source, R.id.question_ll, "field 'questionLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.question_back, "field 'questionBack' and method 'onViewClicked'");
    target.questionBack = Utils.castView(view, R.id.question_back, "field 'questionBack'", LinearLayout.class);
    view7f0906df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", TextView.class);
    target.questionGridRv = Utils.findRequiredViewAsType(source, R.id.question_grid_rv, "field 'questionGridRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.question_submit_btn, "field 'questionSubmitBtn' and method 'onViewClicked'");
    target.questionSubmitBtn = Utils.castView(view, R.id.question_submit_btn, "field 'questionSubmitBtn'", Button.class);
    view7f0906f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.questionGridLl = Utils.findRequiredViewAsType(source, R.id.question_grid_ll, "field 'questionGridLl'", LinearLayout.class);
    target.barSureImg = Utils.findRequiredViewAsType(source, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
    target.questionImgClock = Utils.findRequiredViewAsType(source, R.id.question_img_clock, "field 'questionImgClock'", ImageView.class);
    target.taskQuestionBefore = Utils.findRequiredViewAsType(source, R.id.task_question_before, "field 'taskQuestionBefore'", TextView.class);
    target.taskQuestionBeforeArrow = Utils.findRequiredViewAsType(source, R.id.task_question_before_arrow, "field 'taskQuestionBeforeArrow'", ImageView.class);
    target.countTimeLl = Utils.findRequiredViewAsType(source, R.id.count_time_ll, "field 'countTimeLl'", LinearLayout.class);
    target.viewContentLl = Utils.findRequiredViewAsType(source, R.id.view_content_ll, "field 'viewContentLl'", LinearLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClick'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    view7f090743 = view;
    // Unlike the others, this listener calls onViewClick without the view, so refresh is handled
    // apart from the shared onViewClicked dispatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassroomTaskQuestionActivity target = this.target;
    // A null target means unbind already ran; clearing target before the fields makes a repeated
    // call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity let go of the view hierarchy; any later read of these
    // fields from the activity sees null.
    target.barBack = null;
    target.barTitle = null;
    target.barSure = null;
    target.taskQuestionIndex = null;
    target.taskQuestionAll = null;
    target.taskQuestionTime = null;
    target.taskQuestionRv = null;
    target.taskQuestionNext = null;
    target.questionLl = null;
    target.questionBack = null;
    target.questionTitle = null;
    target.questionGridRv = null;
    target.questionSubmitBtn = null;
    target.questionGridLl = null;
    target.barSureImg = null;
    target.questionImgClock = null;
    target.taskQuestionBefore = null;
    target.taskQuestionBeforeArrow = null;
    target.countTimeLl = null;
    target.viewContentLl = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;

    // Removing the listeners drops the anonymous handlers, each of which captures the activity, so
    // the views no longer reference it.
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f090943.setOnClickListener(null);
    view7f090943 = null;
    view7f0906df.setOnClickListener(null);
    view7f0906df = null;
    view7f0906f0.setOnClickListener(null);
    view7f0906f0 = null;
    view7f090743.setOnClickListener(null);
    view7f090743 = null;
  }
}

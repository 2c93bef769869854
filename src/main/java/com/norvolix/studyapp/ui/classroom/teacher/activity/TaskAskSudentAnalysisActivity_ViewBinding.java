/*
 * Connects the questionnaire activity's view fields to the views in its layout and sends clicks on
 * the back bar and the release button to onViewClicked; unbind undoes all of this. The
 * one-argument constructor uses the window's decor view as the root for every lookup. Each lookup
 * is required, so a missing ID or a view of the wrong type throws with the quoted field
 * description.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskAskSudentAnalysisActivity_ViewBinding implements Unbinder {
  private TaskAskSudentAnalysisActivity target;

  /**
   * References to the two clickable views are kept only so unbind can detach their listeners.
   */
  private View barBackClick;

  private View releaseBtnClick;

  public TaskAskSudentAnalysisActivity_ViewBinding(TaskAskSudentAnalysisActivity target) {
    // Passes the whole window's view tree as the search root for the views.
    this(target, target.getWindow().getDecorView());
  }

  public TaskAskSudentAnalysisActivity_ViewBinding(final TaskAskSudentAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, and castView then checks that the view really
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    barBackClick = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap triggers onViewClicked
    // only once.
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
    releaseBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.askName = Utils.findRequiredViewAsType(source, R.id.ask_name, "field 'askName'", TextView.class);
    target.studentState = Utils.findRequiredViewAsType(source, R.id.student_state, "field 'studentState'", TextView.class);
    target.studentRelease = Utils.findRequiredViewAsType(source, R.id.student_release, "field 'studentRelease'", TextView.class);
    target.studentFinishTime = Utils.findRequiredViewAsType(source, R.id.student_finish_time, "field 'studentFinishTime'", TextView.class);
    target.studentExp = Utils.findRequiredViewAsType(source, R.id.student_exp, "field 'studentExp'", TextView.class);
    target.studentQuestionAll = Utils.findRequiredViewAsType(source, R.id.student_question_all, "field 'studentQuestionAll'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaskAskSudentAnalysisActivity target = this.target;
    // A binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.barBack = null;
    target.barTitle = null;
    target.barSureImg = null;
    target.barSure = null;
    target.releaseBtn = null;
    target.askName = null;
    target.studentState = null;
    target.studentRelease = null;
    target.studentFinishTime = null;
    target.studentExp = null;
    target.studentQuestionAll = null;
    target.rv = null;
    target.sl = null;

    // Removing the listeners breaks the views' references back to the activity through the
    // anonymous click handlers.
    barBackClick.setOnClickListener(null);
    barBackClick = null;
    releaseBtnClick.setOnClickListener(null);
    releaseBtnClick = null;
  }
}

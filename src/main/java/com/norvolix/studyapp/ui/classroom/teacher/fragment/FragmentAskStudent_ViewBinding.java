/*
 * Fills FragmentAskStudent's view fields from the inflated layout and sends clicks on the filter
 * row to onViewClicked. The constructor looks up each view by id and casts it, failing if a view
 * is missing or has the wrong type. unbind nulls those fields and removes the click listener; it
 * works once, and a second call throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentAskStudent_ViewBinding implements Unbinder {
  private FragmentAskStudent target;

  /**
   * Kept so unbind can take off the click listener set in the constructor.
   */
  private View studentFinishLlView;

  public FragmentAskStudent_ViewBinding(final FragmentAskStudent target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.student_finish_ll, "field 'studentFinishLl' and method 'onViewClicked'");
    target.studentFinishLl = Utils.castView(view, R.id.student_finish_ll, "field 'studentFinishLl'", LinearLayout.class);
    studentFinishLlView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a double tap
    // opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.studentTypeNum = Utils.findRequiredViewAsType(source, R.id.student_type_num, "field 'studentTypeNum'", TextView.class);
    target.studentRv = Utils.findRequiredViewAsType(source, R.id.student_rv, "field 'studentRv'", RecyclerView.class);
    target.studentSl = Utils.findRequiredViewAsType(source, R.id.student_sl, "field 'studentSl'", SmartRefreshLayout.class);
    target.txLl = Utils.findRequiredViewAsType(source, R.id.tx_ll, "field 'txLl'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentAskStudent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind call hit the check above
    // and throw.
    this.target = null;

    target.studentFinishLl = null;
    target.studentTypeNum = null;
    target.studentRv = null;
    target.studentSl = null;
    target.txLl = null;

    studentFinishLlView.setOnClickListener(null);
    studentFinishLlView = null;
  }
}

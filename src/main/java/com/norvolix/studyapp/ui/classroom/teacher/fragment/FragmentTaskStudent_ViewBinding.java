/*
 * Binds FragmentTaskStudent to its layout. It looks up the filter row, the header text, the list
 * and the refresh layout by id, stores them in the fragment's fields and sends clicks on the
 * filter row to onViewClicked. unbind clears those fields and removes the click listener.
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

public class FragmentTaskStudent_ViewBinding implements Unbinder {
  private FragmentTaskStudent target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the clicked view and detach its
   * listener after that field is nulled.
   */
  private View studentFinishLlView;

  public FragmentTaskStudent_ViewBinding(final FragmentTaskStudent target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.student_finish_ll, "field 'studentFinishLl' and method 'onViewClicked'");
    target.studentFinishLl = Utils.castView(view, R.id.student_finish_ll, "field 'studentFinishLl'", LinearLayout.class);
    studentFinishLlView = view;
    // DebouncingOnClickListener drops further clicks until the re-enable message, posted after
    // each accepted click, runs on the main thread, so a quick double tap opens the menu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.studentTypeNum = Utils.findRequiredViewAsType(source, R.id.student_type_num, "field 'studentTypeNum'", TextView.class);
    target.studentRv = Utils.findRequiredViewAsType(source, R.id.student_rv, "field 'studentRv'", RecyclerView.class);
    target.studentSl = Utils.findRequiredViewAsType(source, R.id.student_sl, "field 'studentSl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentTaskStudent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentFinishLl = null;
    target.studentTypeNum = null;
    target.studentRv = null;
    target.studentSl = null;

    // Removing the listener stops the row from calling into a fragment whose view fields are now
    // null.
    studentFinishLlView.setOnClickListener(null);
    studentFinishLlView = null;
  }
}

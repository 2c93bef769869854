/*
 * Connects FragmentHomeworkStudent to its layout. The constructor finds the four required views by
 * id, puts them into the fragment's fields, and sends clicks on the finish row to onViewClicked.
 * unbind undoes all of this once, setting the fields to null and removing the click listener.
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

public class FragmentHomeworkStudent_ViewBinding implements Unbinder {
  private FragmentHomeworkStudent target;

  private View studentFinishLlView;

  public FragmentHomeworkStudent_ViewBinding(final FragmentHomeworkStudent target, View source) {
    this.target = target;

    View view;
    // A required view that is not in the layout makes this lookup throw, and the text names the
    // field and method for the error.
    view = Utils.findRequiredView(source, R.id.student_finish_ll, "field 'studentFinishLl' and method 'onViewClicked'");
    target.studentFinishLl = Utils.castView(view, R.id.student_finish_ll, "field 'studentFinishLl'", LinearLayout.class);
    studentFinishLlView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a
    // double tap opens the popup only once.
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
    FragmentHomeworkStudent target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentFinishLl = null;
    target.studentTypeNum = null;
    target.studentRv = null;
    target.studentSl = null;

    // The stored view reference is needed here because the fragment's field has already been set
    // to null above.
    studentFinishLlView.setOnClickListener(null);
    studentFinishLlView = null;
  }
}

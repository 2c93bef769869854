/*
 * Connects the views of ListenDetailActivity's layout to its annotated fields and wires the back
 * bar to onViewClicked; unbind reverses this by nulling every bound field and detaching the click
 * listener, and it may be called only once.
 */
package com.norvolix.studyapp.ui.mine.listen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ListenDetailActivity_ViewBinding implements Unbinder {
  private ListenDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the back bar.
   */
  private View barBackView;

  @UiThread
  public ListenDetailActivity_ViewBinding(ListenDetailActivity target) {
    // Searches for the views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListenDetailActivity_ViewBinding(final ListenDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout has no bar_back; the
    // same view is then cast for the field and also kept for unbind.
    target.barBack = Utils.castView(view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'"), R.id.bar_back, "field 'barBack'", LinearLayout.class);
    barBackView = view;
    // The debouncing listener drops a click that comes right after another, so rapid taps on the
    // back bar do not fire repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.peopleCheck = Utils.findRequiredViewAsType(source, R.id.people_check, "field 'peopleCheck'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", TextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.course = Utils.findRequiredViewAsType(source, R.id.course, "field 'course'", TextView.class);
    target.checkDate = Utils.findRequiredViewAsType(source, R.id.check_date, "field 'checkDate'", TextView.class);
    target.scoreDetail = Utils.findRequiredViewAsType(source, R.id.score_detail, "field 'scoreDetail'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.scoreReduce = Utils.findRequiredViewAsType(source, R.id.score_reduce, "field 'scoreReduce'", TextView.class);
    target.addFormLl = Utils.findRequiredViewAsType(source, R.id.add_form_ll, "field 'addFormLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenDetailActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSure = null;
    target.score = null;
    target.peopleCheck = null;
    target.people = null;
    target.courseName = null;
    target.className = null;
    target.course = null;
    target.checkDate = null;
    target.scoreDetail = null;
    target.rv = null;
    target.scoreReduce = null;
    target.addFormLl = null;

    // Removing the listener drops the listener's reference to the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}

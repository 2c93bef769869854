/*
 * Binds the inspection-detail screen's views onto the fields of a CheckDetailActivity, and routes
 * clicks on the back bar to the activity's no-argument onViewClicked. The constructor looks up
 * each id inside a source view, casts it to its expected type and stores it on the activity. It
 * also keeps the back bar so its listener can be removed later. unbind nulls every bound field and
 * detaches that listener, and rejects a second call.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CheckDetailActivity_ViewBinding implements Unbinder {
  private CheckDetailActivity target;

  /**
   * Holds the back bar, the only clickable view bound here, so unbind can detach its listener.
   */
  private View view75a;

  @UiThread
  public CheckDetailActivity_ViewBinding(CheckDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set; a
    // missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckDetailActivity_ViewBinding(final CheckDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    view75a = view;
    // Clicks call the no-argument onViewClicked, which finishes the activity; the debouncing base
    // drops rapid repeats, so a double tap does not call finish twice.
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
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.course = Utils.findRequiredViewAsType(source, R.id.course, "field 'course'", TextView.class);
    target.checkDate = Utils.findRequiredViewAsType(source, R.id.check_date, "field 'checkDate'", TextView.class);
    target.addFormLl = Utils.findRequiredViewAsType(source, R.id.add_form_ll, "field 'addFormLl'", LinearLayout.class);
    target.otherRecord = Utils.findRequiredViewAsType(source, R.id.other_record, "field 'otherRecord'", TextView.class);
    target.errorLl = Utils.findRequiredViewAsType(source, R.id.error_ll, "field 'errorLl'", LinearLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSure = null;
    target.score = null;
    target.peopleCheck = null;
    target.people = null;
    target.className = null;
    target.course = null;
    target.checkDate = null;
    target.addFormLl = null;
    target.otherRecord = null;
    target.errorLl = null;
    target.emptyLl = null;

    // The listener captures target, so it is removed before the reference is dropped to stop the
    // back bar from keeping the activity reachable.
    view75a.setOnClickListener(null);
    view75a = null;
  }
}

/*
 * Fills the daily-creation fragment's text field, its ask-teacher label and its count label from
 * the inflated view when constructed. unbind clears them and may run only once per binding.
 */
package com.norvolix.studyapp.ui.daily.stu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvolix.studyapp.R;

/**
 * Binds the @BindView fields of CreatDailyFragment, as ButterKnife's processor would have made it.
 */
public class CreatDailyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private CreatDailyFragment target;

  public CreatDailyFragment_ViewBinding(CreatDailyFragment target, View source) {
    this.target = target;

    // Throws if the layout under source lacks this id or holds a view of another type, so a
    // renamed or retyped view fails as soon as the fragment binds.
    target.dailyCreateEditText = Utils.findRequiredViewAsType(source, R.id.daily_create_EditText, "field 'dailyCreateEditText'", EditText.class);
    target.dailyCreateASKTea = Utils.findRequiredViewAsType(source, R.id.daily_create_ASKTea, "field 'dailyCreateASKTea'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    CreatDailyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails the check above.
    this.target = null;

    // Dropping the view references lets the fragment outlive its view without keeping it.
    target.dailyCreateEditText = null;
    target.dailyCreateASKTea = null;
    target.num = null;
  }
}

/*
 * Connects the views of a roll-call screen to the fields of TeacherCallRollActivity and later
 * releases them. Each constructor looks up every required view by resource id under a root view
 * and assigns it to the matching field. unbind clears those fields again. The binding keeps its
 * target only between construction and the first unbind call, which makes a second unbind fail.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeacherCallRollActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and doubles as the marker that tells unbind
   * whether clearing has already happened.
   */
  private TeacherCallRollActivity target;

  /**
   * Searches the activity's whole window decor view, so the content layout must already be set;
   * otherwise the required lookups below find nothing and fail.
   */
  public TeacherCallRollActivity_ViewBinding(TeacherCallRollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding happens eagerly here: the first missing or mistyped view aborts the constructor with
   * an exception, leaving the remaining fields unassigned.
   */
  public TeacherCallRollActivity_ViewBinding(TeacherCallRollActivity target, View source) {
    this.target = target;

    // The container is bound as a plain View, so only its presence is checked, not its class.
    target.parent = Utils.findRequiredView(source, R.id.teacherRollCallContainer, "field 'parent'");
    // Fails if the id is absent or the found view is not a LinearLayout; the quoted text names the
    // field in that error.
    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
    target.callRollInfo = Utils.findRequiredViewAsType(source, R.id.callRollInfo, "field 'callRollInfo'", TextView.class);
    target.callRollScheduleName = Utils.findRequiredViewAsType(source, R.id.callRollScheduleName, "field 'callRollScheduleName'", TextView.class);
    target.callRollChangeSchedule = Utils.findRequiredViewAsType(source, R.id.callRollChangeSchedule, "field 'callRollChangeSchedule'", ImageView.class);
    target.callRollTime = Utils.findRequiredViewAsType(source, R.id.callRollTime, "field 'callRollTime'", TextView.class);
    target.callRollRefershCodeLay = Utils.findRequiredViewAsType(source, R.id.callRollRefershCodeLay, "field 'callRollRefershCodeLay'", LinearLayout.class);
    target.callRollRefershIcon = Utils.findRequiredViewAsType(source, R.id.callRollRefershIcon, "field 'callRollRefershIcon'", ImageView.class);
    // Four separate TextViews are bound, each needing its own id in the layout.
    target.callRollCodeText1 = Utils.findRequiredViewAsType(source, R.id.callRollCodeText1, "field 'callRollCodeText1'", TextView.class);
    target.callRollCodeText2 = Utils.findRequiredViewAsType(source, R.id.callRollCodeText2, "field 'callRollCodeText2'", TextView.class);
    target.callRollCodeText3 = Utils.findRequiredViewAsType(source, R.id.callRollCodeText3, "field 'callRollCodeText3'", TextView.class);
    target.callRollCodeText4 = Utils.findRequiredViewAsType(source, R.id.callRollCodeText4, "field 'callRollCodeText4'", TextView.class);
    target.callRollStartBtn = Utils.findRequiredViewAsType(source, R.id.callRollStartBtn, "field 'callRollStartBtn'", LinearLayout.class);
    target.callRollStartBtnRefershingIcon = Utils.findRequiredViewAsType(source, R.id.callRollStartBtnRefershingIcon, "field 'callRollStartBtnRefershingIcon'", ImageView.class);
    target.callRollStartBtnText = Utils.findRequiredViewAsType(source, R.id.callRollStartBtnText, "field 'callRollStartBtnText'", TextView.class);
    target.select_time_text = Utils.findRequiredViewAsType(source, R.id.select_time_text, "field 'select_time_text'", TextView.class);
    // The field name differs from its resource id, so renaming either side means updating this
    // mapping.
    target.doubleTeacherShowLayout = Utils.findRequiredViewAsType(source, R.id.double_teacher_show, "field 'doubleTeacherShowLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the target reachable for clearing after the shared field is nulled.
    TeacherCallRollActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity reads null, so any code touching these views
    // later must expect null.
    target.parent = null;
    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarTitle = null;
    target.toolbarRightLay = null;
    target.callRollInfo = null;
    target.callRollScheduleName = null;
    target.callRollChangeSchedule = null;
    target.callRollTime = null;
    target.callRollRefershCodeLay = null;
    target.callRollRefershIcon = null;
    target.callRollCodeText1 = null;
    target.callRollCodeText2 = null;
    target.callRollCodeText3 = null;
    target.callRollCodeText4 = null;
    target.callRollStartBtn = null;
    target.callRollStartBtnRefershingIcon = null;
    target.callRollStartBtnText = null;
    target.select_time_text = null;
    target.doubleTeacherShowLayout = null;
  }
}

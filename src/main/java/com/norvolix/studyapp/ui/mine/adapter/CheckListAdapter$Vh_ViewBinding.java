/*
 * Connects a CheckListAdapter.Vh holder to its row layout. The constructor finds each of the eight
 * required views by id, checks its widget type and assigns it to the matching holder field, and
 * unbind sets all eight fields back to null. Utils.findRequiredViewAsType throws when an id is
 * missing or the view has another type, and the field's description appears in the message.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CheckListAdapter$Vh_ViewBinding implements Unbinder {
  private CheckListAdapter.Vh target;

  public CheckListAdapter$Vh_ViewBinding(CheckListAdapter.Vh target, View source) {
    this.target = target;

    target.checkTip = Utils.findRequiredViewAsType(source, R.id.check_tip, "field 'checkTip'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.teacherEmail = Utils.findRequiredViewAsType(source, R.id.teacher_email, "field 'teacherEmail'", TextView.class);
    target.checkNum = Utils.findRequiredViewAsType(source, R.id.check_num, "field 'checkNum'", TextView.class);
    target.checkScore = Utils.findRequiredViewAsType(source, R.id.check_score, "field 'checkScore'", TextView.class);
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.check_btn, "field 'checkBtn'", TextView.class);
    target.checkLl = Utils.findRequiredViewAsType(source, R.id.check_ll, "field 'checkLl'", LinearLayout.class);
    target.classNode = Utils.findRequiredViewAsType(source, R.id.class_node, "field 'classNode'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckListAdapter.Vh target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkTip = null;
    target.teacherName = null;
    target.teacherEmail = null;
    target.checkNum = null;
    target.checkScore = null;
    target.checkBtn = null;
    target.checkLl = null;
    target.classNode = null;
  }
}

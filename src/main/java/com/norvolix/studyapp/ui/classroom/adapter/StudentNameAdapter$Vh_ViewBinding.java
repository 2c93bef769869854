/*
 * Connects a StudentNameAdapter.Vh holder's seven view fields to the student row layout by
 * resource id and clears them in unbind. The avatar field must be a CircleImageView from the
 * hdodenhof library, and the other fields are plain TextViews or an ImageView. Every field is
 * required, so a layout missing any id or using a different view class fails during binding.
 * unbind can run only once; a second call throws.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentNameAdapter$Vh_ViewBinding implements Unbinder {
  private StudentNameAdapter.Vh target;

  public StudentNameAdapter$Vh_ViewBinding(StudentNameAdapter.Vh target, View source) {
    this.target = target;

    target.studentItem = Utils.findRequiredViewAsType(source, R.id.student_item, "field 'studentItem'", TextView.class);
    // The avatar view has to be a CircleImageView, since that is the field's type in the holder; a
    // plain ImageView here fails the type check.
    target.studentImg = Utils.findRequiredViewAsType(source, R.id.student_img, "field 'studentImg'", CircleImageView.class);
    target.customUserName = Utils.findRequiredViewAsType(source, R.id.custom_user_name, "field 'customUserName'", TextView.class);
    target.customUserSex = Utils.findRequiredViewAsType(source, R.id.custom_user_sex, "field 'customUserSex'", ImageView.class);
    target.customUserLevel = Utils.findRequiredViewAsType(source, R.id.custom_user_level, "field 'customUserLevel'", TextView.class);
    target.studentTask = Utils.findRequiredViewAsType(source, R.id.student_task, "field 'studentTask'", TextView.class);
    target.studentExp = Utils.findRequiredViewAsType(source, R.id.student_exp, "field 'studentExp'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentNameAdapter.Vh target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws rather
    // than running quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the row's views once unbound.
    target.studentItem = null;
    target.studentImg = null;
    target.customUserName = null;
    target.customUserSex = null;
    target.customUserLevel = null;
    target.studentTask = null;
    target.studentExp = null;
  }
}

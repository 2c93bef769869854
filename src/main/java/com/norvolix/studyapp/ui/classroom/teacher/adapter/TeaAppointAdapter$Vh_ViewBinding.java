/*
 * Wires each view field of a TeaAppointAdapter.Vh holder to its view in an item_tea_appoint row,
 * and clears those fields again on unbind. The constructor runs all twelve lookups up front, so a
 * row layout missing any of the ids fails when the holder is built rather than later when the
 * adapter touches that field. unbind reverses the wiring and may run only once.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaAppointAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that null also marks the bindings
   * as already cleared.
   */
  private TeaAppointAdapter.Vh target;

  @UiThread
  public TeaAppointAdapter$Vh_ViewBinding(TeaAppointAdapter.Vh target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, putting the quoted field description in the message.
    target.appoint_stu_item = Utils.findRequiredViewAsType(source, R.id.appoint_stu_item, "field 'appoint_stu_item'", LinearLayout.class);
    target.click_layout = Utils.findRequiredViewAsType(source, R.id.click_layout, "field 'click_layout'", LinearLayout.class);
    target.no_text = Utils.findRequiredViewAsType(source, R.id.no_text, "field 'no_text'", TextView.class);
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);
    target.stu_name = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stu_name'", TextView.class);
    target.sex_image = Utils.findRequiredViewAsType(source, R.id.sex_image, "field 'sex_image'", ImageView.class);
    target.level_text = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'level_text'", TextView.class);
    target.exp = Utils.findRequiredViewAsType(source, R.id.exp, "field 'exp'", TextView.class);
    target.stu_code = Utils.findRequiredViewAsType(source, R.id.stu_code, "field 'stu_code'", TextView.class);
    target.has_choose = Utils.findRequiredViewAsType(source, R.id.has_choose, "field 'has_choose'", TextView.class);
    target.select_image = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'select_image'", ImageView.class);
    // bg_line is fetched without a type check because the holder declares it as a plain View.
    target.bg_line = Utils.findRequiredView(source, R.id.bg_line, "field 'bg_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaAppointAdapter.Vh target = this.target;
    // A second unbind finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping references to the row's views after
    // unbind.
    target.appoint_stu_item = null;
    target.click_layout = null;
    target.no_text = null;
    target.head_image = null;
    target.stu_name = null;
    target.sex_image = null;
    target.level_text = null;
    target.exp = null;
    target.stu_code = null;
    target.has_choose = null;
    target.select_image = null;
    target.bg_line = null;
  }
}

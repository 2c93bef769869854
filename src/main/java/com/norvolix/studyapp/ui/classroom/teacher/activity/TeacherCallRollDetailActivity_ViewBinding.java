/*
 * Looks up each view of the call-roll detail screen by resource ID and stores it in the matching
 * field of the given activity, then clears those fields again in unbind. Lookups go through
 * ButterKnife's Utils, which throws an exception naming the field when a required view is missing
 * or, for typed lookups, is of the wrong class. The binding must be built after the activity's
 * content view is set, and unbind can succeed only once.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherCallRollDetailActivity_ViewBinding implements Unbinder {
  private TeacherCallRollDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so every ID below must be somewhere in the
   * activity's inflated content.
   */
  public TeacherCallRollDetailActivity_ViewBinding(TeacherCallRollDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherCallRollDetailActivity_ViewBinding(TeacherCallRollDetailActivity target,
      View source) {
    this.target = target;

    // parent, upCirBg and downCirBg are fetched untyped as plain View. Every other field is cast
    // to the class passed as the last argument.
    target.parent = Utils.findRequiredView(source, R.id.teacherCallRollDetailContainer, "field 'parent'");
    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbarRightText, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbarRightIcon, "field 'toolbarRightIcon'", ImageView.class);
    target.callRollDetailSmartRefershLay = Utils.findRequiredViewAsType(source, R.id.callRollDetailSmartRefershLay, "field 'callRollDetailSmartRefershLay'", SmartRefreshLayout.class);
    target.callRollDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.callRollDetailRecyclerView, "field 'callRollDetailRecyclerView'", RecyclerView.class);
    target.callRollUp = Utils.findRequiredViewAsType(source, R.id.call_roll_up, "field 'callRollUp'", RelativeLayout.class);
    target.callRollDown = Utils.findRequiredViewAsType(source, R.id.call_roll_down, "field 'callRollDown'", RelativeLayout.class);
    target.layoutToolbarLay = Utils.findRequiredViewAsType(source, R.id.layoutToolbarLay, "field 'layoutToolbarLay'", RelativeLayout.class);
    target.upCirBg = Utils.findRequiredView(source, R.id.up_cir_bg, "field 'upCirBg'");
    target.downCirBg = Utils.findRequiredView(source, R.id.down_cir_bg, "field 'downCirBg'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second call hits the
    // exception below instead of clearing the fields twice.
    TeacherCallRollDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops this binding's view references from the activity once the screen is
    // torn down.
    target.parent = null;
    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarTitle = null;
    target.toolbarRightLay = null;
    target.toolbarRightText = null;
    target.toolbarRightIcon = null;
    target.callRollDetailSmartRefershLay = null;
    target.callRollDetailRecyclerView = null;
    target.callRollUp = null;
    target.callRollDown = null;
    target.layoutToolbarLay = null;
    target.upCirBg = null;
    target.downCirBg = null;
  }
}

/*
 * Wires the nine view fields of ListenListAdapter.Vh to the views inside an inflated
 * item_listen_list row, and later clears them. The constructor does the lookups once for each
 * holder. unbind drops the holder's view references and may run only once.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ListenListAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is also how a second unbind is
   * detected.
   */
  private ListenListAdapter.Vh target;

  @UiThread
  public ListenListAdapter$Vh_ViewBinding(ListenListAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup searches under source by id and casts the view to the given class. The quoted
    // field name appears only in the error raised when a view is missing or has the wrong type, so
    // the layout must keep every one of these ids.
    target.checkTip = Utils.findRequiredViewAsType(source, R.id.check_tip, "field 'checkTip'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.teacherEmail = Utils.findRequiredViewAsType(source, R.id.teacher_email, "field 'teacherEmail'", TextView.class);
    target.teacherDetailLl = Utils.findRequiredViewAsType(source, R.id.teacher_detail_ll, "field 'teacherDetailLl'", LinearLayout.class);
    target.checkNum = Utils.findRequiredViewAsType(source, R.id.check_num, "field 'checkNum'", TextView.class);
    target.courseListLl = Utils.findRequiredViewAsType(source, R.id.course_list_ll, "field 'courseListLl'", LinearLayout.class);
    target.checkLl = Utils.findRequiredViewAsType(source, R.id.check_ll, "field 'checkLl'", LinearLayout.class);
    target.itemRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'itemRv'", RecyclerView.class);
    target.spanningImg = Utils.findRequiredViewAsType(source, R.id.spanning_img, "field 'spanningImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenListAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so that a repeated unbind fails at the check above instead
    // of running a second time.
    this.target = null;

    target.checkTip = null;
    target.teacherName = null;
    target.teacherEmail = null;
    target.teacherDetailLl = null;
    target.checkNum = null;
    target.courseListLl = null;
    target.checkLl = null;
    target.itemRv = null;
    target.spanningImg = null;
  }
}

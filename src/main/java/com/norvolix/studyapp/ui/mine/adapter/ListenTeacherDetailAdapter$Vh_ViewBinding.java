/*
 * Connects a Vh holder of ListenTeacherDetailAdapter to its row views. The constructor finds the
 * average-score text, the arrow image, the layouts, the course and count texts and the nested
 * RecyclerView by id, and stores them in the holder. unbind nulls them all. ButterKnife.bind in
 * Vh's constructor finds this class by name.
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

public class ListenTeacherDetailAdapter$Vh_ViewBinding implements Unbinder {
  private ListenTeacherDetailAdapter.Vh target;

  @UiThread
  public ListenTeacherDetailAdapter$Vh_ViewBinding(ListenTeacherDetailAdapter.Vh target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row layout or the
    // view has another type. The adapter's expand toggle relies on itemRv and spanningImg being
    // present.
    target.checkNum = Utils.findRequiredViewAsType(source, R.id.check_num, "field 'checkNum'", TextView.class);
    target.spanningImg = Utils.findRequiredViewAsType(source, R.id.spanning_img, "field 'spanningImg'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.openClass = Utils.findRequiredViewAsType(source, R.id.open_class, "field 'openClass'", TextView.class);
    target.listenRecord = Utils.findRequiredViewAsType(source, R.id.listen_record, "field 'listenRecord'", TextView.class);
    target.checkLl = Utils.findRequiredViewAsType(source, R.id.check_ll, "field 'checkLl'", LinearLayout.class);
    target.itemRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'itemRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenTeacherDetailAdapter.Vh target = this.target;
    // Unbinding twice throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkNum = null;
    target.spanningImg = null;
    target.ll = null;
    target.teacherName = null;
    target.openClass = null;
    target.listenRecord = null;
    target.checkLl = null;
    target.itemRv = null;
  }
}

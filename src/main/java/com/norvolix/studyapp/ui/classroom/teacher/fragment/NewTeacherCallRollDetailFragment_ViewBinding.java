/*
 * Binds NewTeacherCallRollDetailFragment to its layout by finding the refresh layout, the list and
 * the tip text by id and storing them in the fragment's fields. unbind clears them and throws if
 * called a second time.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTeacherCallRollDetailFragment_ViewBinding implements Unbinder {
  private NewTeacherCallRollDetailFragment target;

  public NewTeacherCallRollDetailFragment_ViewBinding(NewTeacherCallRollDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException when its id is missing or the view has another
    // type, so the layout must provide all three.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.callRollDeailListSmartRefershLay, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.callRollDeailListRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tipRollCall = Utils.findRequiredViewAsType(source, R.id.tip_roll_call, "field 'tipRollCall'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTeacherCallRollDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.tipRollCall = null;
  }
}

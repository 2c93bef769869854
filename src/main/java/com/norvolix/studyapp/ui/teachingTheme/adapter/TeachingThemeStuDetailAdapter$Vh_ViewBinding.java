/*
 * Connects the views of one student row in the teaching-theme detail list to a
 * TeachingThemeStuDetailAdapter.Vh holder. These views are the name, code and state texts, the
 * arrow image, the nested knowledge RecyclerView, the expandable detail area and the tappable
 * header. The constructor assigns all seven fields. unbind() nulls them and refuses a second call.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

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
import com.norvolix.studyapp.ui.teachingTheme.adapter.TeachingThemeStuDetailAdapter.Vh;

public class TeachingThemeStuDetailAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() call is detected.
   */
  private Vh target;

  @UiThread
  public TeachingThemeStuDetailAdapter$Vh_ViewBinding(Vh target, View source) {
    // Each view is found by id under source and cast to the given class. A missing view makes the
    // lookup throw, with the quoted field name identifying it.
    this.target = target;

    target.stu_name = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stu_name'", TextView.class);
    target.stu_code = Utils.findRequiredViewAsType(source, R.id.stu_code, "field 'stu_code'", TextView.class);
    target.stu_state = Utils.findRequiredViewAsType(source, R.id.stu_state, "field 'stu_state'", TextView.class);
    target.open_image = Utils.findRequiredViewAsType(source, R.id.open_image, "field 'open_image'", ImageView.class);
    // The nested list of knowledge items; its layout manager and adapter are set by the adapter at
    // bind time, not here.
    target.knowledge_recycle = Utils.findRequiredViewAsType(source, R.id.knowledge_recycle, "field 'knowledge_recycle'", RecyclerView.class);
    target.detail_layout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detail_layout'", LinearLayout.class);
    target.click_layout = Utils.findRequiredViewAsType(source, R.id.click_layout, "field 'click_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the holder stays reachable through the local
    // variable while it is emptied.
    this.target = null;

    target.stu_name = null;
    target.stu_code = null;
    target.stu_state = null;
    target.open_image = null;
    target.knowledge_recycle = null;
    target.detail_layout = null;
    target.click_layout = null;
  }
}

/*
 * Binds the barrage row holder's avatar, name, content and time fields to views in one inflated
 * row, and nulls them on unbind. Every id must resolve to the stated type or construction throws.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BarrageDetailAdapter$Vh_ViewBinding implements Unbinder {
  private BarrageDetailAdapter.Vh target;

  @UiThread
  public BarrageDetailAdapter$Vh_ViewBinding(BarrageDetailAdapter.Vh target, View source) {
    this.target = target;

    target.barrageImg = Utils.findRequiredViewAsType(source, R.id.barrage_img, "field 'barrageImg'", CircleImageView.class);
    target.barrageName = Utils.findRequiredViewAsType(source, R.id.barrage_name, "field 'barrageName'", TextView.class);
    target.barrageContent = Utils.findRequiredViewAsType(source, R.id.barrage_content, "field 'barrageContent'", TextView.class);
    target.barrageTime = Utils.findRequiredViewAsType(source, R.id.barrage_time, "field 'barrageTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarrageDetailAdapter.Vh target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barrageImg = null;
    target.barrageName = null;
    target.barrageContent = null;
    target.barrageTime = null;
  }
}

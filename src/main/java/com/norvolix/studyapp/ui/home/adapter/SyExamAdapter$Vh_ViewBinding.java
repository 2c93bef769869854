/*
 * Binds eight views of SyExamAdapter's row holder: text views, image views and two LinearLayouts.
 * Each view is looked up by id with Utils.findRequiredViewAsType, which throws if the layout lacks
 * the id or the view is of another class, so item_syexame must contain all eight. unbind nulls
 * target before the fields, so it can run only once; a second call throws IllegalStateException.
 * After unbind the holder's fields are null, and any later use of them would throw.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class SyExamAdapter$Vh_ViewBinding implements Unbinder {
  private SyExamAdapter.Vh target;

  @UiThread
  public SyExamAdapter$Vh_ViewBinding(SyExamAdapter.Vh target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.exp_img = Utils.findRequiredViewAsType(source, R.id.exp_img, "field 'exp_img'", ImageView.class);
    target.exp_tv = Utils.findRequiredViewAsType(source, R.id.exp_tv, "field 'exp_tv'", TextView.class);
    target.exp_layout = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'exp_layout'", LinearLayout.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    // img_type must be set here because the holder constructor reads its drawable right after
    // ButterKnife.bind returns.
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyExamAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.time_tv = null;
    target.item_layout = null;
    target.exp_img = null;
    target.exp_tv = null;
    target.exp_layout = null;
    target.state_tv = null;
    target.img_type = null;
  }
}

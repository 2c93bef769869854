/*
 * Binds CommunityFragment's tab, pager, image-button and bg_line fields to views in its inflated
 * layout by id, and clears them again on unbind.
 */
package com.norvolix.studyapp.ui.community.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  @UiThread
  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException naming the field when the layout
    // lacks a view with that id.
    target.c_tb = Utils.findRequiredViewAsType(source, R.id.c_tb, "field 'c_tb'", TabLayout.class);
    target.c_pager = Utils.findRequiredViewAsType(source, R.id.c_pager, "field 'c_pager'", ViewPager.class);
    target.filter_img = Utils.findRequiredViewAsType(source, R.id.filter_img, "field 'filter_img'", ImageView.class);
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);
    target.search_image = Utils.findRequiredViewAsType(source, R.id.search_image, "field 'search_image'", ImageView.class);
    target.add_image = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'add_image'", ImageView.class);
    // bg_line is bound as a plain View, because only its screen position is read.
    target.bg_line = Utils.findRequiredView(source, R.id.bg_line, "field 'bg_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's view fields are null, which is the state the bg_line null check
    // in showLabelList's callback tests for.
    target.c_tb = null;
    target.c_pager = null;
    target.filter_img = null;
    target.head_image = null;
    target.search_image = null;
    target.add_image = null;
    target.bg_line = null;
  }
}

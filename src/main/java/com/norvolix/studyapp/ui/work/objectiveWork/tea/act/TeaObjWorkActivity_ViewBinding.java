/*
 * Fills TeaObjWorkActivity's four view fields by looking up their ids in a root view, failing at
 * once if any view is missing or of another type. unbind nulls those fields and detaches from the
 * activity.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.act;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaObjWorkActivity_ViewBinding implements Unbinder {
  private TeaObjWorkActivity target;

  public TeaObjWorkActivity_ViewBinding(TeaObjWorkActivity target) {
    // The window's decor view is used as the root, so ids anywhere in the content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TeaObjWorkActivity_ViewBinding(TeaObjWorkActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
    target.detailImg = Utils.findRequiredViewAsType(source, R.id.tea_work_detail, "field 'detailImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeaObjWorkActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
    target.detailImg = null;
  }
}

/*
 * Binds the report-and-topic screen's back button, tab strip and pager by id, from the decor view
 * or a given root, and sets them to null again in unbind. A missing id or a view of another type
 * makes Utils.findRequiredViewAsType fail. Calling unbind twice throws, because target is already
 * cleared.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuObjWorkNewActivity_ViewBinding implements Unbinder {
  private StuObjWorkNewActivity target;

  @UiThread
  public StuObjWorkNewActivity_ViewBinding(StuObjWorkNewActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuObjWorkNewActivity_ViewBinding(StuObjWorkNewActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuObjWorkNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
  }
}

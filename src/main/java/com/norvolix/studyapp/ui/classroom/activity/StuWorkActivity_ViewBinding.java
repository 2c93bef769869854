/*
 * Binds the back button, tab layout and view pager of StuWorkActivity into its fields and clears
 * them again in unbind. A missing or mistyped view makes the lookup throw, with the field name in
 * the message.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuWorkActivity_ViewBinding implements Unbinder {
  private StuWorkActivity target;

  public StuWorkActivity_ViewBinding(StuWorkActivity target) {
    // Because the search starts from the decor view, setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public StuWorkActivity_ViewBinding(StuWorkActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StuWorkActivity target = this.target;
    // unbind may be called only once. The second call sees a null target and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
  }
}

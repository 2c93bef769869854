/*
 * ButterKnife binder for RCAddMoreActivity: it fills each @BindView field from a root view, and on
 * unbind it clears those fields and then hands off to the base binder.
 */
package com.norvolix.studyapp.ui.rollCall.details;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class RCAddMoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RCAddMoreActivity target;

  @UiThread
  public RCAddMoreActivity_ViewBinding(RCAddMoreActivity target) {
    // With no root given, the activity window's decor view is used, so every id is looked up in
    // the whole content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RCAddMoreActivity_ViewBinding(RCAddMoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout change that drops one of these views fails at bind time.
    target.rcConditionEditText = Utils.findRequiredViewAsType(source, R.id.rc_condition_EditText, "field 'rcConditionEditText'", EditText.class);
    target.searchCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'searchCancel'", ImageView.class);
    target.rcSearchLayout = Utils.findRequiredViewAsType(source, R.id.rc_search_layout, "field 'rcSearchLayout'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.rcaddtips = Utils.findRequiredViewAsType(source, R.id.rcaddtips, "field 'rcaddtips'", TextView.class);
    target.rcadd = Utils.findRequiredViewAsType(source, R.id.rcadd, "field 'rcadd'", CardView.class);
    target.addLinearLayout = Utils.findRequiredViewAsType(source, R.id.addLinearLayout, "field 'addLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RCAddMoreActivity target = this.target;
    // target is set to null below, so a second unbind throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcConditionEditText = null;
    target.searchCancel = null;
    target.rcSearchLayout = null;
    target.recyclerView1 = null;
    target.recyclerView = null;
    target.tips = null;
    target.rcaddtips = null;
    target.rcadd = null;
    target.addLinearLayout = null;

    // The base binder is released only after this class's own fields are cleared.
    super.unbind();
  }
}

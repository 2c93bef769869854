/*
 * Binds the views of the roll-call details screen to fields of RCDtailsActivity by id, and clears
 * them again on unbind. Construction lets the base binding run first, then looks up each view in
 * the source view, failing if a view is missing or has the wrong type. Unbind works in reverse: it
 * clears this class's fields first and the base last.
 */
package com.norvolix.studyapp.ui.rollCall.details;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class RCDtailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RCDtailsActivity target;

  /**
   * With no source view given, lookups search the window's decor view, so the content view must
   * already be set.
   */
  @UiThread
  public RCDtailsActivity_ViewBinding(RCDtailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RCDtailsActivity_ViewBinding(RCDtailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // The field ratetips is filled from the view with id rate, not from one named after the field.
    target.ratetips = Utils.findRequiredViewAsType(source, R.id.rate, "field 'ratetips'", TextView.class);
    target.rcSearchLayout = Utils.findRequiredViewAsType(source, R.id.rc_search_layout, "field 'rcSearchLayout'", LinearLayout.class);
    target.searchCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'searchCancel'", ImageView.class);
    target.addmorestu = Utils.findRequiredViewAsType(source, R.id.addmorestu, "field 'addmorestu'", FloatingActionButton.class);
    target.searchConditionEditText = Utils.findRequiredViewAsType(source, R.id.search_condition_EditText, "field 'searchConditionEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    RCDtailsActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tips = null;
    target.ratetips = null;
    target.rcSearchLayout = null;
    target.searchCancel = null;
    target.addmorestu = null;
    target.searchConditionEditText = null;

    // The base binding is cleared last, mirroring construction, where it ran first.
    super.unbind();
  }
}

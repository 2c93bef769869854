/*
 * Fills the fragment's bound view fields from its inflated layout, and clears them again. The
 * constructor looks up each id in the source view and casts the view to the field's type. unbind
 * sets the fields to null and forgets the target, and the fragment calls it from onDestroyView.
 */
package com.norvolix.studyapp.ui.class_research.tea.submit_paper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ChooseClassFrament_ViewBinding implements Unbinder {
  private ChooseClassFrament target;

  @UiThread
  public ChooseClassFrament_ViewBinding(ChooseClassFrament target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.searchConditionEditText = Utils.findRequiredViewAsType(source, R.id.search_condition_EditText, "field 'searchConditionEditText'", EditText.class);
    target.searchCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'searchCancel'", ImageView.class);
    target.rcSearchLayout = Utils.findRequiredViewAsType(source, R.id.rc_search_layout, "field 'rcSearchLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseClassFrament target = this.target;
    // A second unbind call throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.searchConditionEditText = null;
    target.searchCancel = null;
    target.rcSearchLayout = null;
  }
}

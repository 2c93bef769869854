/*
 * ButterKnife binding for TeaRecordFragment. It looks up five views inside the inflated layout,
 * assigns them to the fragment's fields, and clears them again on unbind.
 */
package com.norvolix.studyapp.ui.class_research.tea;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaRecordFragment_ViewBinding implements Unbinder {
  private TeaRecordFragment target;

  public TeaRecordFragment_ViewBinding(TeaRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or holds a view of another type. The
    // quoted text names the field in that error message.
    target.searchConditionEditText = Utils.findRequiredViewAsType(source, R.id.search_condition_EditText, "field 'searchConditionEditText'", EditText.class);
    target.searchCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'searchCancel'", ImageView.class);
    target.rcSearchLayout = Utils.findRequiredViewAsType(source, R.id.rc_search_layout, "field 'rcSearchLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeaRecordFragment target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a destroyed layout.
    target.searchConditionEditText = null;
    target.searchCancel = null;
    target.rcSearchLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}

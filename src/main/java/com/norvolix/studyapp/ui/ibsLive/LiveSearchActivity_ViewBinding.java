/*
 * ButterKnife binder for LiveSearchActivity: it fills the search box, result grid, refresh layout
 * and no-result text fields from views found by id, and clears them again in unbind.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveSearchActivity_ViewBinding implements Unbinder {
  private LiveSearchActivity target;

  public LiveSearchActivity_ViewBinding(LiveSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveSearchActivity_ViewBinding(LiveSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and names the field in the message.
    target.searchTx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'searchTx'", EditText.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    target.searchSr = Utils.findRequiredViewAsType(source, R.id.search_sr, "field 'searchSr'", SmartRefreshLayout.class);
    target.resultTx = Utils.findRequiredViewAsType(source, R.id.result_tx, "field 'resultTx'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveSearchActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTx = null;
    target.searchRv = null;
    target.searchSr = null;
    target.resultTx = null;
  }
}

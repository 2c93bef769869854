/*
 * Fills the fragment's three view fields from the inflated layout when it is constructed and
 * clears them again in unbind; ButterKnife.bind in the fragment returns an instance of this class
 * as its Unbinder.
 */
package com.norvolix.studyapp.ui.mine.mycomment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.LoadMoreListView;
import com.norvolix.studyapp.widget.RefreshAndLoadMoreView;

public class ToOtherFragment_ViewBinding implements Unbinder {
  private ToOtherFragment target;

  @UiThread
  public ToOtherFragment_ViewBinding(ToOtherFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.empty_textview = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_textview'", TextView.class);
    target.loadMoreListView = Utils.findRequiredViewAsType(source, R.id.loadMoreListView, "field 'loadMoreListView'", LoadMoreListView.class);
    target.refreshAndLoadMoreView = Utils.findRequiredViewAsType(source, R.id.refreshAndLoadMoreView, "field 'refreshAndLoadMoreView'", RefreshAndLoadMoreView.class);
  }

  @Override
  public void unbind() {
    ToOtherFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_textview = null;
    target.loadMoreListView = null;
    target.refreshAndLoadMoreView = null;
  }
}

/*
 * Binds the activity's empty label, list view and refresh container by id after the base class
 * binding has run for the same target and source. The one-argument constructor searches the
 * window's decor view. Unbind clears these three fields before calling the base unbind.
 */
package com.norvolix.studyapp.ui.mine.mycomment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;
import com.norvolix.studyapp.widget.LoadMoreListView;
import com.norvolix.studyapp.widget.RefreshAndLoadMoreView;

public class ToMeChildActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ToMeChildActivity target;

  @UiThread
  public ToMeChildActivity_ViewBinding(ToMeChildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToMeChildActivity_ViewBinding(ToMeChildActivity target, View source) {
    super(target, source);

    this.target = target;

    // Unlike the fragments, which use R.id.empty_view, this label is looked up as
    // R.id.empty_textview; a missing id or wrong type throws.
    target.emptyTextview = Utils.findRequiredViewAsType(source, R.id.empty_textview, "field 'emptyTextview'", TextView.class);
    target.loadMoreListView = Utils.findRequiredViewAsType(source, R.id.loadMoreListView, "field 'loadMoreListView'", LoadMoreListView.class);
    target.refreshAndLoadMoreView = Utils.findRequiredViewAsType(source, R.id.refreshAndLoadMoreView, "field 'refreshAndLoadMoreView'", RefreshAndLoadMoreView.class);
  }

  @Override
  public void unbind() {
    ToMeChildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw the IllegalStateException above.
    this.target = null;

    target.emptyTextview = null;
    target.loadMoreListView = null;
    target.refreshAndLoadMoreView = null;

    // The base bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}

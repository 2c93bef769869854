/*
 * Connects NewsSearchActivity's annotated view fields to the views in its layout and disconnects
 * them again. Construction looks up each id in the given root view and stores the typed view in
 * the matching field, and unbind nulls those same fields. The target reference is cleared on the
 * first unbind, so a second call throws IllegalStateException instead of running twice.
 */
package com.norvolix.studyapp.ui.news.search;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class NewsSearchActivity_ViewBinding implements Unbinder {
  private NewsSearchActivity target;

  public NewsSearchActivity_ViewBinding(NewsSearchActivity target) {
    // The decor view is the root of the whole window, so the lookups find the views set by
    // setContentView. ButterKnife.bind in onCreate therefore has to follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public NewsSearchActivity_ViewBinding(NewsSearchActivity target, View source) {
    this.target = target;

    target.newsByConditionEditText = Utils.findRequiredViewAsType(source, R.id.rc_condition_EditText, "field 'newsByConditionEditText'", EditText.class);
    target.newsByConditionFrameLayout = Utils.findRequiredViewAsType(source, R.id.news_by_condition_FrameLayout, "field 'newsByConditionFrameLayout'", FrameLayout.class);
    target.newsByConditionCancel = Utils.findRequiredViewAsType(source, R.id.news_by_condition_cancel, "field 'newsByConditionCancel'", ImageView.class);
    target.newFragSearch = Utils.findRequiredViewAsType(source, R.id.rc_search_layout, "field 'newFragSearch'", LinearLayout.class);
    target.newsByConditionText = Utils.findRequiredViewAsType(source, R.id.news_by_condition_text, "field 'newsByConditionText'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsByConditionEditText = null;
    target.newsByConditionFrameLayout = null;
    target.newsByConditionCancel = null;
    target.newFragSearch = null;
    target.newsByConditionText = null;
  }
}

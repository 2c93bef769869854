/*
 * Fills the view fields of a FeedbackAdapter row holder from its item view, and clears them on
 * unbind. ButterKnife.bind, called in the holder's constructor, reaches this class by its name.
 * The id lookups then run once per created holder rather than once per bind. unbind can succeed
 * only once per instance.
 */
package com.norvolix.studyapp.ui.feedback.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class FeedbackAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * The row holder being filled. It is set to null by unbind to mark the binding as cleared.
   */
  private FeedbackAdapter.Vh target;

  /**
   * source is the row's item view. Each required lookup throws, naming the field, if the id is
   * missing from the item_feedback layout or the view has another type.
   */
  @UiThread
  public FeedbackAdapter$Vh_ViewBinding(FeedbackAdapter.Vh target, View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.index_tv = Utils.findRequiredViewAsType(source, R.id.index_tv, "field 'index_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.new_img = Utils.findRequiredViewAsType(source, R.id.new_img, "field 'new_img'", ImageView.class);
    target.hot_img = Utils.findRequiredViewAsType(source, R.id.hot_img, "field 'hot_img'", ImageView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.feedback_type_tv = Utils.findRequiredViewAsType(source, R.id.feedback_type_tv, "field 'feedback_type_tv'", TextView.class);
    target.feedback_client_tv = Utils.findRequiredViewAsType(source, R.id.feedback_client_tv, "field 'feedback_client_tv'", TextView.class);
    target.feedback_func_tv = Utils.findRequiredViewAsType(source, R.id.feedback_func_tv, "field 'feedback_func_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
  }

  /**
   * Takes the target into a local and clears the stored one before nulling the fields. A repeated
   * call therefore throws IllegalStateException instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedbackAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.index_tv = null;
    target.title_tv = null;
    target.new_img = null;
    target.hot_img = null;
    target.content_tv = null;
    target.feedback_type_tv = null;
    target.feedback_client_tv = null;
    target.feedback_func_tv = null;
    target.name_tv = null;
    target.title_layout = null;
    target.time_tv = null;
    target.state_tv = null;
  }
}

/*
 * Connects each view field of the activities-list row holder to its view in an inflated row, and
 * later detaches them again. The constructor looks up every field's view by resource id inside the
 * source view and casts it to the field's type. unbind clears the same fields and works once per
 * instance, because a second call finds the target already null and throws.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.VerticalMarqueeView;

public class NewHomeActicitiesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. It is set by the constructor and nulled by unbind, and that null
   * is how a repeated unbind is detected.
   */
  private NewHomeActicitiesListAdapter.ViewHolder target;

  @UiThread
  public NewHomeActicitiesListAdapter$ViewHolder_ViewBinding(
      NewHomeActicitiesListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row layout with a compatible view type;
    // otherwise it fails with an exception whose message carries the quoted field description.
    target.classNumView = Utils.findRequiredViewAsType(source, R.id.classNumView, "field 'classNumView'", TextView.class);
    // The field names here differ from their layout ids (verticalScollLayTextView,
    // verticalScollLayMarqueeView), so a renamed id must be changed on these lines, not looked up
    // by field name.
    target.classNameView = Utils.findRequiredViewAsType(source, R.id.verticalScollLayTextView, "field 'classNameView'", TextView.class);
    target.classNameMarquessView = Utils.findRequiredViewAsType(source, R.id.verticalScollLayMarqueeView, "field 'classNameMarquessView'", VerticalMarqueeView.class);
    target.TeachingModelLay = Utils.findRequiredViewAsType(source, R.id.TeachingModelLay, "field 'TeachingModelLay'", LinearLayout.class);
    target.TeachingModelImageView = Utils.findRequiredViewAsType(source, R.id.TeachingModelImageView, "field 'TeachingModelImageView'", ImageView.class);
    target.TeachingModelStrView = Utils.findRequiredViewAsType(source, R.id.TeachingModelStrView, "field 'TeachingModelStrView'", TextView.class);
    target.RoomNameLay = Utils.findRequiredViewAsType(source, R.id.RoomNameLay, "field 'RoomNameLay'", LinearLayout.class);
    target.RoomNameView = Utils.findRequiredViewAsType(source, R.id.RoomNameView, "field 'RoomNameView'", TextView.class);
    target.TimeRemainingLay = Utils.findRequiredViewAsType(source, R.id.TimeRemainingLay, "field 'TimeRemainingLay'", LinearLayout.class);
    target.TimeRemainingTextVeiw = Utils.findRequiredViewAsType(source, R.id.TimeRemainingTextVeiw, "field 'TimeRemainingTextVeiw'", TextView.class);
    target.singleTypeTextView = Utils.findRequiredViewAsType(source, R.id.singleTypeTextView, "field 'singleTypeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeActicitiesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields means any later unbind hits the check above.
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.classNumView = null;
    target.classNameView = null;
    target.classNameMarquessView = null;
    target.TeachingModelLay = null;
    target.TeachingModelImageView = null;
    target.TeachingModelStrView = null;
    target.RoomNameLay = null;
    target.RoomNameView = null;
    target.TimeRemainingLay = null;
    target.TimeRemainingTextVeiw = null;
    target.singleTypeTextView = null;
  }
}

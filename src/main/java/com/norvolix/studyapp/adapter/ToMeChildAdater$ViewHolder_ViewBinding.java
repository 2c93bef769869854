/*
 * Binds the four view fields of a ToMeChildAdater row holder to views found by id, and clears them
 * on unbind, which fails if called a second time.
 */
package com.norvolix.studyapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ToMeChildAdater$ViewHolder_ViewBinding implements Unbinder {
  private ToMeChildAdater.ViewHolder target;

  @UiThread
  public ToMeChildAdater$ViewHolder_ViewBinding(ToMeChildAdater.ViewHolder target, View source) {
    this.target = target;

    // Lookups throw if the id is absent or the view has another class, so the to_other_child_item
    // layout inflated by the adapter must hold all four ids.
    target.commentItemUserHeadPic = Utils.findRequiredViewAsType(source, R.id.comment_item_userHeadPic, "field 'commentItemUserHeadPic'", CircleImageView.class);
    target.commentItemUserName = Utils.findRequiredViewAsType(source, R.id.comment_item_userName, "field 'commentItemUserName'", TextView.class);
    target.commentItemContent = Utils.findRequiredViewAsType(source, R.id.comment_item_content, "field 'commentItemContent'", TextView.class);
    target.commentItemTime = Utils.findRequiredViewAsType(source, R.id.comment_item_time, "field 'commentItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToMeChildAdater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.commentItemUserHeadPic = null;
    target.commentItemUserName = null;
    target.commentItemContent = null;
    target.commentItemTime = null;
  }
}

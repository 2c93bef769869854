/*
 * Connects GroupDetailReplyAdapter's thirteen header fields to the views inside a header view, and
 * disconnects them again. ButterKnife.bind in the adapter's createHeader resolves to this class.
 * The constructor resolves each field by its id and checks the view's type. unbind nulls every
 * field.
 */
package com.norvolix.studyapp.ui.group.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupDetailReplyAdapter_ViewBinding implements Unbinder {
  private GroupDetailReplyAdapter target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, and the
   * message names the field. The fields are overwritten in place, so a later bind points them at
   * the newer view.
   */
  public GroupDetailReplyAdapter_ViewBinding(GroupDetailReplyAdapter target, View source) {
    this.target = target;

    target.headUserPhoto = Utils.findRequiredViewAsType(source, R.id.groupDetailsItemUserPhoto, "field 'headUserPhoto'", CircleImageView.class);
    target.headUserName = Utils.findRequiredViewAsType(source, R.id.groupDetailsItemUserName, "field 'headUserName'", TextView.class);
    target.headUserType = Utils.findRequiredViewAsType(source, R.id.groupDetailsItemUserType, "field 'headUserType'", TextView.class);
    target.headUserSex = Utils.findRequiredViewAsType(source, R.id.groupDetailsItemUserSex, "field 'headUserSex'", ImageView.class);
    target.headUsrLevel = Utils.findRequiredViewAsType(source, R.id.groupDetailsItemUsrLevel, "field 'headUsrLevel'", TextView.class);
    target.headScoreLay = Utils.findRequiredViewAsType(source, R.id.groupDetailsItemScoreLay, "field 'headScoreLay'", LinearLayout.class);
    target.headScore = Utils.findRequiredViewAsType(source, R.id.groupDetailsItemScore, "field 'headScore'", TextView.class);
    target.headExceptional = Utils.findRequiredViewAsType(source, R.id.groupDetailsItemExceptional, "field 'headExceptional'", TextView.class);
    target.headPostion = Utils.findRequiredViewAsType(source, R.id.groupDetailsItemPostion, "field 'headPostion'", TextView.class);
    target.headWebView = Utils.findRequiredViewAsType(source, R.id.groupDetailsItemWebView, "field 'headWebView'", WebView.class);
    target.headSecondReplyLay = Utils.findRequiredViewAsType(source, R.id.groupDetailsItemSecondReplyLay, "field 'headSecondReplyLay'", LinearLayout.class);
    target.headSubmitTime = Utils.findRequiredViewAsType(source, R.id.groupDetailsItemSubmitTime, "field 'headSubmitTime'", TextView.class);
    target.headCommentLay = Utils.findRequiredViewAsType(source, R.id.groupDetailsItemCommentLay, "field 'headCommentLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target reference is cleared before the fields, so a repeated unbind hits the null check
    // and throws instead of clearing twice.
    GroupDetailReplyAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the header views, the WebView among them, lets them be released while the adapter
    // stays alive.
    target.headUserPhoto = null;
    target.headUserName = null;
    target.headUserType = null;
    target.headUserSex = null;
    target.headUsrLevel = null;
    target.headScoreLay = null;
    target.headScore = null;
    target.headExceptional = null;
    target.headPostion = null;
    target.headWebView = null;
    target.headSecondReplyLay = null;
    target.headSubmitTime = null;
    target.headCommentLay = null;
  }
}

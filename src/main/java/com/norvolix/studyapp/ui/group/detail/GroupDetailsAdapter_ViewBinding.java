/*
 * Connects each header field of GroupDetailsAdapter to its view and later releases those
 * references. The constructor looks up every annotated id inside the given header view and stores
 * the cast result on the adapter. unbind clears the same fields and may be called only once per
 * binding.
 */
package com.norvolix.studyapp.ui.group.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupDetailsAdapter_ViewBinding implements Unbinder {
  /**
   * The adapter whose fields are written; unbind sets this to null to mark the binding as
   * released.
   */
  private GroupDetailsAdapter target;

  /**
   * Every lookup is required: a missing id or a view of another class fails with an exception
   * whose message names the field, so the header layout must contain all of these views.
   */
  @UiThread
  public GroupDetailsAdapter_ViewBinding(GroupDetailsAdapter target, View source) {
    this.target = target;

    target.groupDetailsHeadUserPhoto = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadUserPhoto, "field 'groupDetailsHeadUserPhoto'", CircleImageView.class);
    target.groupDetailsHeadUserName = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadUserName, "field 'groupDetailsHeadUserName'", TextView.class);
    target.groupDetailsHeadUserType = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadUserType, "field 'groupDetailsHeadUserType'", TextView.class);
    target.groupDetailsHeadUserSex = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadUserSex, "field 'groupDetailsHeadUserSex'", ImageView.class);
    target.groupDetailsHeadUsrLevel = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadUsrLevel, "field 'groupDetailsHeadUsrLevel'", TextView.class);
    target.groupDetailsHeadScoreRate = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadScoreRate, "field 'groupDetailsHeadScoreRate'", TextView.class);
    target.groupDetailsHeadUserScoreLay = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadUserScoreLay, "field 'groupDetailsHeadUserScoreLay'", LinearLayout.class);
    target.groupDetailsHeadUserScore = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadUserScore, "field 'groupDetailsHeadUserScore'", TextView.class);
    target.groupDetailsHeadTitle = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadTitle, "field 'groupDetailsHeadTitle'", TextView.class);
    target.groupDetailsHeadLableListView = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadLableListView, "field 'groupDetailsHeadLableListView'", RecyclerView.class);
    target.groupDetailsHeadAnswerNum = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadAnswerNum, "field 'groupDetailsHeadAnswerNum'", TextView.class);
    target.groupDetailsHeadBrowseNum = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadBrowseNum, "field 'groupDetailsHeadBrowseNum'", TextView.class);
    target.groupDetailsHeadSubmitTime = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadSubmitTime, "field 'groupDetailsHeadSubmitTime'", TextView.class);
    target.groupDetailsHeadWebView = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadWebView, "field 'groupDetailsHeadWebView'", WebView.class);
    target.groupDetailsHeadNumInfo = Utils.findRequiredViewAsType(source, R.id.groupDetailsHeadNumInfo, "field 'groupDetailsHeadNumInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailsAdapter target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so any later call hits the guard
    // above.
    this.target = null;

    // Nulling the fields drops the adapter's references to the header views; header code that runs
    // afterwards would see null views.
    target.groupDetailsHeadUserPhoto = null;
    target.groupDetailsHeadUserName = null;
    target.groupDetailsHeadUserType = null;
    target.groupDetailsHeadUserSex = null;
    target.groupDetailsHeadUsrLevel = null;
    target.groupDetailsHeadScoreRate = null;
    target.groupDetailsHeadUserScoreLay = null;
    target.groupDetailsHeadUserScore = null;
    target.groupDetailsHeadTitle = null;
    target.groupDetailsHeadLableListView = null;
    target.groupDetailsHeadAnswerNum = null;
    target.groupDetailsHeadBrowseNum = null;
    target.groupDetailsHeadSubmitTime = null;
    target.groupDetailsHeadWebView = null;
    target.groupDetailsHeadNumInfo = null;
  }
}

/*
 * Binds the eleven view fields of a group-list row holder to child views of the inflated row,
 * looked up by id, and clears them again. The constructor fills each field through
 * Utils.findRequiredViewAsType. That call fails when a view with the id is missing or is not of
 * the requested type. unbind drops the stored target first and then nulls every field. The stored
 * target marks whether the binding is still live, so a second unbind throws.
 */
package com.norvolix.studyapp.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupListFragment$GroupListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupListFragment.GroupListAdapter.ViewHolder target;

  /**
   * Each lookup passes a field description such as "field 'title'", which is used in the error
   * raised when the id is absent or of another type. After this constructor returns, every field
   * of the holder refers to a view inside the given row.
   */
  @UiThread
  public GroupListFragment$GroupListAdapter$ViewHolder_ViewBinding(
      GroupListFragment.GroupListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.questionerPhoto = Utils.findRequiredViewAsType(source, R.id.questionerPhoto, "field 'questionerPhoto'", CircleImageView.class);
    target.questionerName = Utils.findRequiredViewAsType(source, R.id.questionerName, "field 'questionerName'", TextView.class);
    target.questionerSex = Utils.findRequiredViewAsType(source, R.id.questionerSex, "field 'questionerSex'", ImageView.class);
    target.questionerLevel = Utils.findRequiredViewAsType(source, R.id.questionerLevel, "field 'questionerLevel'", TextView.class);
    target.questionerScoreLay = Utils.findRequiredViewAsType(source, R.id.questionerScoreLay, "field 'questionerScoreLay'", LinearLayout.class);
    target.questionerScore = Utils.findRequiredViewAsType(source, R.id.questionerScore, "field 'questionerScore'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lableListView = Utils.findRequiredViewAsType(source, R.id.lableListView, "field 'lableListView'", RecyclerView.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answerNum, "field 'answerNum'", TextView.class);
    target.browseNum = Utils.findRequiredViewAsType(source, R.id.browseNum, "field 'browseNum'", TextView.class);
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submitTime, "field 'submitTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListFragment.GroupListAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed per binding: the null target left by an earlier call is the
    // signal, and this check turns a repeated call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields after clearing the target releases the holder's references to the row's
    // views.
    target.questionerPhoto = null;
    target.questionerName = null;
    target.questionerSex = null;
    target.questionerLevel = null;
    target.questionerScoreLay = null;
    target.questionerScore = null;
    target.title = null;
    target.lableListView = null;
    target.answerNum = null;
    target.browseNum = null;
    target.submitTime = null;
  }
}

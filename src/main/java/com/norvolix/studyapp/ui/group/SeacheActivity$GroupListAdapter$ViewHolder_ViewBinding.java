/*
 * Binds the row views of one search-result item to the fields of the group list adapter's view
 * holder, looking each view up by its id under the given root. It also clears those fields again
 * when unbinding. The constructor must run before the holder's fields are read, and unbind works
 * only once per binding.
 */
package com.norvolix.studyapp.ui.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SeacheActivity$GroupListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeacheActivity.GroupListAdapter.ViewHolder target;

  /**
   * Looks up every row view under source and assigns it to the matching holder field. Each lookup
   * fails with an exception naming the field if the layout lacks that id or the view has another
   * type, so a layout change surfaces here at construction.
   */
  public SeacheActivity$GroupListAdapter$ViewHolder_ViewBinding(SeacheActivity.GroupListAdapter.ViewHolder target,
      View source) {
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
  public void unbind() {
    SeacheActivity.GroupListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call always lands here and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

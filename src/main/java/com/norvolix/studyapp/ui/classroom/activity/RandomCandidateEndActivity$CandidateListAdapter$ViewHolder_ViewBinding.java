/*
 * Binds the seven view fields of a candidate list row holder to the views of an inflated row, and
 * later releases them. The constructor looks up each id inside the given source view and stores
 * the result on the holder. Utils.findRequiredViewAsType throws, naming the field, if an id is
 * missing or the view has another type. unbind nulls every field so the holder no longer
 * references the row's views.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RandomCandidateEndActivity$CandidateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RandomCandidateEndActivity.CandidateListAdapter.ViewHolder target;

  public RandomCandidateEndActivity$CandidateListAdapter$ViewHolder_ViewBinding(
      RandomCandidateEndActivity.CandidateListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.headPicView = Utils.findRequiredViewAsType(source, R.id.candidateHeadPic, "field 'headPicView'", CircleImageView.class);
    target.NameView = Utils.findRequiredViewAsType(source, R.id.candidateName, "field 'NameView'", TextView.class);
    target.scoreBtn = Utils.findRequiredViewAsType(source, R.id.candidateScoreBtn, "field 'scoreBtn'", TextView.class);
    target.scoreLay = Utils.findRequiredViewAsType(source, R.id.candidateScoreLay, "field 'scoreLay'", LinearLayout.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.candidateScore, "field 'scoreView'", TextView.class);
    target.exp = Utils.findRequiredViewAsType(source, R.id.exp, "field 'exp'", TextView.class);
    target.expLl = Utils.findRequiredViewAsType(source, R.id.exp_ll, "field 'expLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once: the first call clears target, so a second call finds null and
    // throws instead of silently doing nothing.
    RandomCandidateEndActivity.CandidateListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPicView = null;
    target.NameView = null;
    target.scoreBtn = null;
    target.scoreLay = null;
    target.scoreView = null;
    target.exp = null;
    target.expLl = null;
  }
}

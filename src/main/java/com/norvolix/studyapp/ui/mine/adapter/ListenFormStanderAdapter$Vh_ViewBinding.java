/*
 * Fills the four view fields of a ListenFormStanderAdapter row holder from the inflated row by id,
 * and clears them again on unbind; a missing id or a view of the wrong type makes the lookup
 * throw.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ListenFormStanderAdapter$Vh_ViewBinding implements Unbinder {
  private ListenFormStanderAdapter.Vh target;

  public ListenFormStanderAdapter$Vh_ViewBinding(ListenFormStanderAdapter.Vh target, View source) {
    this.target = target;

    target.standerImg = Utils.findRequiredViewAsType(source, R.id.stander_img, "field 'standerImg'", ImageView.class);
    target.standerContent = Utils.findRequiredViewAsType(source, R.id.stander_content, "field 'standerContent'", TextView.class);
    target.standerScore = Utils.findRequiredViewAsType(source, R.id.stander_score, "field 'standerScore'", TextView.class);
    // The adapter attaches its toggle listener to this view rather than to the image itself.
    target.standerImgLl = Utils.findRequiredViewAsType(source, R.id.stander_img_ll, "field 'standerImgLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListenFormStanderAdapter.Vh target = this.target;
    // Only the first unbind succeeds; target is nulled right after this check, so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.standerImg = null;
    target.standerContent = null;
    target.standerScore = null;
    target.standerImgLl = null;
  }
}

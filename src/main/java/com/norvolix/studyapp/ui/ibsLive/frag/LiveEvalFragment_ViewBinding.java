/*
 * Butter Knife binding that sets the six view fields of LiveEvalFragment from its layout, the
 * SmartRefreshLayout among them, and clears them on unbind.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveEvalFragment_ViewBinding implements Unbinder {
  private LiveEvalFragment target;

  @UiThread
  public LiveEvalFragment_ViewBinding(LiveEvalFragment target, View source) {
    this.target = target;

    // Every lookup needs a view with that ID and the given type in source; otherwise it throws
    // with the field name in the message.
    target.outlineRv = Utils.findRequiredViewAsType(source, R.id.outline_rv, "field 'outlineRv'", RecyclerView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    target.introSv = Utils.findRequiredViewAsType(source, R.id.intro_sv, "field 'introSv'", SmartRefreshLayout.class);
    target.introLiveStar = Utils.findRequiredViewAsType(source, R.id.intro_live_star, "field 'introLiveStar'", RatingBar.class);
    target.introLiveStarScore = Utils.findRequiredViewAsType(source, R.id.intro_live_star_score, "field 'introLiveStarScore'", TextView.class);
    target.liveEvalNum = Utils.findRequiredViewAsType(source, R.id.live_eval_num, "field 'liveEvalNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveEvalFragment target = this.target;
    // Calling unbind twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment release the view tree; after this its code must not
    // touch these views until a new binding runs.
    target.outlineRv = null;
    target.noDataLl = null;
    target.introSv = null;
    target.introLiveStar = null;
    target.introLiveStarScore = null;
    target.liveEvalNum = null;
  }
}

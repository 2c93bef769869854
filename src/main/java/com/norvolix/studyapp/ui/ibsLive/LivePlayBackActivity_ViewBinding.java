/*
 * ButterKnife binder for LivePlayBackActivity: the constructor looks up the tab layout and pager
 * by id in the given view, defaulting to the window's decor view, and assigns them to the
 * activity's fields. unbind sets those fields back to null.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LivePlayBackActivity_ViewBinding implements Unbinder {
  private LivePlayBackActivity target;

  public LivePlayBackActivity_ViewBinding(LivePlayBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePlayBackActivity_ViewBinding(LivePlayBackActivity target, View source) {
    this.target = target;

    target.live_tab = Utils.findRequiredViewAsType(source, R.id.video_tb, "field 'live_tab'", TabLayout.class);
    target.live_pager = Utils.findRequiredViewAsType(source, R.id.video_pager, "field 'live_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LivePlayBackActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live_tab = null;
    target.live_pager = null;
  }
}

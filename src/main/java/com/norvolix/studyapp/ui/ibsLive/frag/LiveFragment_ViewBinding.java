package com.norvolix.studyapp.ui.ibsLive.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

/**
 * Looks up the tab layout, view pager and search icon in the inflated layout, assigns them to the
 * matching LiveFragment fields, and sets all three back to null when unbind is called.
 */
public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing from the layout or the view has a different type.
    target.live_tab = Utils.findRequiredViewAsType(source, R.id.live_frag_tab, "field 'live_tab'", TabLayout.class);
    target.live_pager = Utils.findRequiredViewAsType(source, R.id.live_frag_pager, "field 'live_pager'", ViewPager.class);
    target.search_img = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'search_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live_tab = null;
    target.live_pager = null;
    target.search_img = null;
  }
}

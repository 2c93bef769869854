/*
 * Assigns each bound view of AlumniCircleFragment from the inflated layout and clears them all on
 * unbind, the pair behind the fragment's ButterKnife.bind call and its onDestroyView. The fields
 * are written directly, so they must stay non-private in the fragment. Each ID must exist in the
 * layout: findRequiredView and findRequiredViewAsType throw with the quoted field description when
 * a view is absent or, for the typed form, not of the given class.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AlumniCircleFragment_ViewBinding implements Unbinder {
  private AlumniCircleFragment target;

  @UiThread
  public AlumniCircleFragment_ViewBinding(AlumniCircleFragment target, View source) {
    this.target = target;

    // tab1, tabIndicator1, tab2 and tabIndicator2 are plain views, so only their presence is
    // checked, not their type.
    target.tab1 = Utils.findRequiredView(source, R.id.alumniCircleTab1, "field 'tab1'");
    target.tabTitle1 = Utils.findRequiredViewAsType(source, R.id.alumniCircleTabTitle1, "field 'tabTitle1'", TextView.class);
    target.tabIndicator1 = Utils.findRequiredView(source, R.id.alumniCircleTabIndicator1, "field 'tabIndicator1'");
    target.tab2 = Utils.findRequiredView(source, R.id.alumniCircleTab2, "field 'tab2'");
    target.tabTitle2 = Utils.findRequiredViewAsType(source, R.id.alumniCircleTabTitle2, "field 'tabTitle2'", TextView.class);
    target.tabNews = Utils.findRequiredViewAsType(source, R.id.alumniCircleTabNews, "field 'tabNews'", TextView.class);
    target.tabIndicator2 = Utils.findRequiredView(source, R.id.alumniCircleTabIndicator2, "field 'tabIndicator2'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.alumniCircleViewPager, "field 'mViewPager'", ViewPager.class);
    target.personalCenter = Utils.findRequiredViewAsType(source, R.id.alumniCirclePersonalCenterView, "field 'personalCenter'", ImageView.class);
    target.userNewsView = Utils.findRequiredViewAsType(source, R.id.alumniCircleUserNews, "field 'userNewsView'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.alumniCircleSearchView, "field 'search'", ImageView.class);
    target.release = Utils.findRequiredViewAsType(source, R.id.alumniCircleReleaseView, "field 'release'", ImageView.class);
    target.backCircle = Utils.findRequiredViewAsType(source, R.id.back_circle, "field 'backCircle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlumniCircleFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice; afterwards every
    // field below is null, which is why the fragment's network callback checks tabNews and
    // userNewsView before use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab1 = null;
    target.tabTitle1 = null;
    target.tabIndicator1 = null;
    target.tab2 = null;
    target.tabTitle2 = null;
    target.tabNews = null;
    target.tabIndicator2 = null;
    target.mViewPager = null;
    target.personalCenter = null;
    target.userNewsView = null;
    target.search = null;
    target.release = null;
    target.backCircle = null;
  }
}

/*
 * Links LiveActivity to its layout: it looks up four views by id into the activity's fields and
 * attaches debounced click listeners to the back and confirm views, which forward to
 * onViewClicked. The clicked views are kept so unbind can detach their listeners and clear the
 * fields.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.library.pagerbottomtabstrip.PageBottomTabLayout;
import com.norvolix.studyapp.R;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  /**
   * Both view fields are kept only so that unbind can remove the listeners it set.
   */
  private View view2131296528;

  private View view2131296532;

  public LiveActivity_ViewBinding(LiveActivity target) {
    // The window's decor view is the root in which every id below is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception when the id is missing or the view has a
    // different type.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.bar_sure = Utils.findRequiredViewAsType(source, R.id.bar_sure_img, "field 'bar_sure'", ImageView.class);
    target.live_viewPager = Utils.findRequiredViewAsType(source, R.id.live_viewPager, "field 'live_viewPager'", ViewPager.class);
    target.live_tab = Utils.findRequiredViewAsType(source, R.id.live_tab, "field 'live_tab'", PageBottomTabLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    view2131296528 = view;
    // The debouncing listener ignores repeated taps in quick succession before forwarding the
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_sure, "method 'onViewClicked'");
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTitle = null;
    target.bar_sure = null;
    target.live_viewPager = null;
    target.live_tab = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
  }
}

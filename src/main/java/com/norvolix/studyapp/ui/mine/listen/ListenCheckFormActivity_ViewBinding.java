/*
 * Connects ListenCheckFormActivity's view fields to views found by id under a root view. These
 * include the title bar, course row, both lists, the empty and no-network layouts, the refresh
 * container, standerLl with standerRv, the total label, the submit button and the scroll view.
 * Clicks on back, retry, standerLl and submit go to the activity's onViewClicked through
 * debouncing listeners. The four clickable views are kept in private fields for unbind, which
 * nulls every field, works only once, and throws IllegalStateException on a second call.
 */
package com.norvolix.studyapp.ui.mine.listen;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListenCheckFormActivity_ViewBinding implements Unbinder {
  private ListenCheckFormActivity target;

  /**
   * Hold the back, retry, standerLl and submit views that got click listeners, so that unbind can
   * remove those listeners again.
   */
  private View view2131296528;

  private View view2131298115;

  private View view2131298451;

  private View view2131298548;

  public ListenCheckFormActivity_ViewBinding(ListenCheckFormActivity target) {
    // The decor view is the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ListenCheckFormActivity_ViewBinding(final ListenCheckFormActivity target, View source) {
    this.target = target;

    View view;
    // Every target field assigned here must exist in ListenCheckFormActivity, be reachable from
    // this package and have a compatible type. Renaming or retyping one of those fields means
    // changing this class as well.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    // Each findRequiredViewAsType call throws, naming the field, if the layout lacks the id or the
    // view has another type.
    target.formCourse = Utils.findRequiredViewAsType(source, R.id.form_course, "field 'formCourse'", TextView.class);
    target.courseLl = Utils.findRequiredViewAsType(source, R.id.course_ll, "field 'courseLl'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    view2131298115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.spanningImg = Utils.findRequiredViewAsType(source, R.id.spanning_img, "field 'spanningImg'", ImageView.class);
    // Clickable views are found, cast into their fields, stored for unbind, and then given a
    // listener that passes the clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.stander_ll, "field 'standerLl' and method 'onViewClicked'");
    target.standerLl = Utils.castView(view, R.id.stander_ll, "field 'standerLl'", LinearLayout.class);
    view2131298451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.standerRv = Utils.findRequiredViewAsType(source, R.id.stander_rv, "field 'standerRv'", RecyclerView.class);
    target.allCount = Utils.findRequiredViewAsType(source, R.id.all_count, "field 'allCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    // submitBtn is cast to TextView, so the view with id submit_btn must be a TextView or a
    // subclass of it, or castView throws.
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view2131298548 = view;
    // The debouncing listener stops a fast double tap from sending the submit click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ListenCheckFormActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSure = null;
    target.formCourse = null;
    target.courseLl = null;
    target.rv = null;
    target.emptyView = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;
    target.sl = null;
    target.spanningImg = null;
    target.standerLl = null;
    target.standerRv = null;
    target.allCount = null;
    target.submitBtn = null;
    target.nestedScroll = null;

    // Detaching the click listeners drops their references to the activity, held by views that may
    // outlive it; the stored view fields are then cleared too.
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131298115.setOnClickListener(null);
    view2131298115 = null;
    view2131298451.setOnClickListener(null);
    view2131298451 = null;
    view2131298548.setOnClickListener(null);
    view2131298548 = null;
  }
}

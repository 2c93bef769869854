/*
 * Connects a ClassroomFragment's layout to its view fields. The constructor looks up each required
 * view by id under the given root and assigns it to the target. It also gives the classroom type
 * button a debounced click listener that forwards to the fragment's onViewClicked. unbind reverses
 * this by clearing the ten fields and the listener; a second call finds the target already null
 * and throws.
 */
package com.norvolix.studyapp.ui.classroom;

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

public class ClassroomFragment_ViewBinding implements Unbinder {
  private ClassroomFragment target;

  /**
   * Holds the button's view separately from target.classroomTypeBtn so that unbind can still
   * detach its listener after the fragment's field has been set to null.
   */
  private View classroomTypeBtnView;

  public ClassroomFragment_ViewBinding(final ClassroomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing under source or the
    // view has another type, and the quoted text names the field in that message.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.classroomType = Utils.findRequiredViewAsType(source, R.id.classroom_type, "field 'classroomType'", TextView.class);
    target.classroomArrow = Utils.findRequiredViewAsType(source, R.id.classroom_arrow, "field 'classroomArrow'", ImageView.class);
    // The view is looked up first and cast second because it is needed twice: once as the typed
    // field and once as the raw view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.classroom_type_btn, "field 'classroomTypeBtn' and method 'onViewClicked'");
    target.classroomTypeBtn = Utils.castView(view, R.id.classroom_type_btn, "field 'classroomTypeBtn'", LinearLayout.class);
    classroomTypeBtnView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.classroomRv = Utils.findRequiredViewAsType(source, R.id.classroom_rv, "field 'classroomRv'", RecyclerView.class);
    target.classroomSr = Utils.findRequiredViewAsType(source, R.id.classroom_sr, "field 'classroomSr'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", Button.class);
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassroomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTitle = null;
    target.classroomType = null;
    target.classroomArrow = null;
    target.classroomTypeBtn = null;
    target.classroomRv = null;
    target.classroomSr = null;
    target.emptyView = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;

    // The listener is removed through the saved view because the fragment's field was already
    // cleared above.
    classroomTypeBtnView.setOnClickListener(null);
    classroomTypeBtnView = null;
  }
}

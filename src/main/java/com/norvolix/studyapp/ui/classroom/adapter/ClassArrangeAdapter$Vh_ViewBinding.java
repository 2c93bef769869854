/*
 * Connects one inflated row of the class-arrangement list to the fields of its view holder, and
 * later clears them. The constructor finds each resource id in the row and stores it in the
 * matching holder field, failing at once if a view is absent or has the wrong type. unbind
 * reverses this and may run only once. The holder's constructor creates this binding through
 * ButterKnife.bind, so the field names here must match the holder's declarations.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassArrangeAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. A null value marks the binding as already released.
   */
  private ClassArrangeAdapter.Vh target;

  public ClassArrangeAdapter$Vh_ViewBinding(ClassArrangeAdapter.Vh target,
      View source) {
    this.target = target;

    // Each findRequired lookup throws IllegalStateException naming the quoted field if the id is
    // missing from the row layout or the view has another type. So a renamed layout id fails when
    // the holder is created, not at first use in onBindViewHolder.
    target.itemArrangeType = Utils.findRequiredViewAsType(source, R.id.item_arrange_type, "field 'itemArrangeType'", TextView.class);
    target.itemArrangeNum = Utils.findRequiredViewAsType(source, R.id.item_arrange_num, "field 'itemArrangeNum'", TextView.class);
    // The two line views are plain View because the adapter only sets their background and
    // visibility.
    target.itemArrangeLine = Utils.findRequiredView(source, R.id.item_arrange_line, "field 'itemArrangeLine'");
    target.itemArrangeLine1 = Utils.findRequiredView(source, R.id.item_arrange_line1, "field 'itemArrangeLine1'");
    target.bgCir = Utils.findRequiredViewAsType(source, R.id.bg_cir, "field 'bgCir'", ImageView.class);
    target.itemArrangeDate = Utils.findRequiredViewAsType(source, R.id.item_arrange_date, "field 'itemArrangeDate'", TextView.class);
    target.itemArrangeOnine = Utils.findRequiredViewAsType(source, R.id.item_arrange_onine, "field 'itemArrangeOnine'", TextView.class);
    target.itemArrangeCollege = Utils.findRequiredViewAsType(source, R.id.item_arrange_college, "field 'itemArrangeCollege'", TextView.class);
    target.itemArrangeLl = Utils.findRequiredViewAsType(source, R.id.item_arrange_ll, "field 'itemArrangeLl'", LinearLayout.class);
    target.lineLl = Utils.findRequiredViewAsType(source, R.id.line_ll, "field 'lineLl'", LinearLayout.class);
    target.collegeLl = Utils.findRequiredViewAsType(source, R.id.college_ll, "field 'collegeLl'", LinearLayout.class);
    target.videoLl = Utils.findRequiredViewAsType(source, R.id.video_ll, "field 'videoLl'", LinearLayout.class);
    target.itemArrangeVideo = Utils.findRequiredViewAsType(source, R.id.item_arrange_video, "field 'itemArrangeVideo'", TextView.class);
    target.todayArrangeLl = Utils.findRequiredViewAsType(source, R.id.today_arrange_ll, "field 'todayArrangeLl'", LinearLayout.class);
    target.lastdayArrangeLl = Utils.findRequiredViewAsType(source, R.id.lastday_arrange_ll, "field 'lastdayArrangeLl'", LinearLayout.class);
    target.detailRl = Utils.findRequiredViewAsType(source, R.id.detail_rl, "field 'detailRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassArrangeAdapter.Vh target = this.target;
    // A second unbind call reaches this check and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above rejects any later unbind.
    this.target = null;

    // Nulling every view field lets the row views be released while the holder object itself may
    // still be referenced.
    target.itemArrangeType = null;
    target.itemArrangeNum = null;
    target.itemArrangeLine = null;
    target.itemArrangeLine1 = null;
    target.bgCir = null;
    target.itemArrangeDate = null;
    target.itemArrangeOnine = null;
    target.itemArrangeCollege = null;
    target.itemArrangeLl = null;
    target.lineLl = null;
    target.collegeLl = null;
    target.videoLl = null;
    target.itemArrangeVideo = null;
    target.todayArrangeLl = null;
    target.lastdayArrangeLl = null;
    target.detailRl = null;
  }
}

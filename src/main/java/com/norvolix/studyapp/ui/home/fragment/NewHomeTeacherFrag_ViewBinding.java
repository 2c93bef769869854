/*
 * Connects each view field of NewHomeTeacherFrag to the view with the matching id under the given
 * root, and later clears those fields. The constructor assigns all 18 fields and passes each
 * field's name for the error message that appears when a view is missing or has the wrong type.
 * unbind nulls the same 18 fields and can succeed only once per binding.
 */
package com.norvolix.studyapp.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xiaweizi.marquee.MarqueeTextView;

/**
 * Holds the fragment until unbind. A null target marks a binding that has already been cleared.
 */
public class NewHomeTeacherFrag_ViewBinding implements Unbinder {
  private NewHomeTeacherFrag target;

  /**
   * Marked to run on the UI thread. Every lookup is required, so a layout missing any of these
   * ids, or holding a view of another type, fails here rather than later in the fragment.
   */
  @UiThread
  public NewHomeTeacherFrag_ViewBinding(NewHomeTeacherFrag target, View source) {
    this.target = target;

    // Each id and field name here must match a @BindView field in the fragment. For example,
    // newHomeSmartRefershLay fills smartRefreshLayout, so renaming either side requires the same
    // change in both places.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.newHomeSmartRefershLay, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.teacherHomeRecycle = Utils.findRequiredViewAsType(source, R.id.teacherHomeRecycle, "field 'teacherHomeRecycle'", RecyclerView.class);
    target.scanLayout = Utils.findRequiredViewAsType(source, R.id.scan_layout, "field 'scanLayout'", LinearLayout.class);
    target.nodoLayout = Utils.findRequiredViewAsType(source, R.id.no_do_layout, "field 'nodoLayout'", RelativeLayout.class);
    target.curriculumLayout = Utils.findRequiredViewAsType(source, R.id.curriculum_layout, "field 'curriculumLayout'", RelativeLayout.class);
    target.liveLayout = Utils.findRequiredViewAsType(source, R.id.live_layout, "field 'liveLayout'", LinearLayout.class);
    target.toolBarTextView = Utils.findRequiredViewAsType(source, R.id.newHomeToolBarText, "field 'toolBarTextView'", MarqueeTextView.class);
    target.toolBarTextLay = Utils.findRequiredViewAsType(source, R.id.newHomeToolBarTextLay, "field 'toolBarTextLay'", LinearLayout.class);
    target.noDoNumText = Utils.findRequiredViewAsType(source, R.id.nodo_num, "field 'noDoNumText'", TextView.class);
    target.curriclumNumText = Utils.findRequiredViewAsType(source, R.id.curriculum_num, "field 'curriclumNumText'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.newHomeToolBarMessage, "field 'messageView'", LinearLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_class_data, "field 'noDataLayout'", LinearLayout.class);
    target.curriculum_text = Utils.findRequiredViewAsType(source, R.id.curriculum_text, "field 'curriculum_text'", TextView.class);
    target.more_curriculum = Utils.findRequiredViewAsType(source, R.id.more_curriculum, "field 'more_curriculum'", TextView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.live_notice_recycle = Utils.findRequiredViewAsType(source, R.id.live_notice_recycle, "field 'live_notice_recycle'", RecyclerView.class);
    target.today_live_num_tv = Utils.findRequiredViewAsType(source, R.id.today_live_num_tv, "field 'today_live_num_tv'", TextView.class);
    target.live_today_layout = Utils.findRequiredViewAsType(source, R.id.live_today_layout, "field 'live_today_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeTeacherFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call fails at the check above.
    this.target = null;

    // After this runs, every bound view field of the fragment stays null until a new binding is
    // made.
    target.smartRefreshLayout = null;
    target.teacherHomeRecycle = null;
    target.scanLayout = null;
    target.nodoLayout = null;
    target.curriculumLayout = null;
    target.liveLayout = null;
    target.toolBarTextView = null;
    target.toolBarTextLay = null;
    target.noDoNumText = null;
    target.curriclumNumText = null;
    target.messageView = null;
    target.noDataLayout = null;
    target.curriculum_text = null;
    target.more_curriculum = null;
    target.loading_layout = null;
    target.live_notice_recycle = null;
    target.today_live_num_tv = null;
    target.live_today_layout = null;
  }
}

/*
 * Finds and stores the views that NewTeacherCallRollDetailActivity uses, and clears them again
 * when the screen is torn down. Both constructors end up in one that looks up each id below a root
 * view and assigns the result straight into a non-private field of the activity. Any missing id or
 * wrong widget type raises an exception during construction. unbind() nulls the binding's
 * reference to the activity first, then resets the same set of fields, and a second call throws.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Returned to callers as an Unbinder, so its only outside entry point after construction is
 * unbind().
 */
public class NewTeacherCallRollDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value here means the bindings were already
   * released.
   */
  private NewTeacherCallRollDetailActivity target;

  /**
   * Searches the whole window from its decor view, so it is only usable once the activity's layout
   * has been inflated into the window.
   */
  public NewTeacherCallRollDetailActivity_ViewBinding(NewTeacherCallRollDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same bindings work when the caller supplies a different
   * container than the window.
   */
  public NewTeacherCallRollDetailActivity_ViewBinding(NewTeacherCallRollDetailActivity target,
      View source) {
    this.target = target;

    // parent is bound with the untyped lookup and stays a plain View; the toolbar pieces after it
    // are typed and class-checked.
    target.parent = Utils.findRequiredView(source, R.id.newTeacherCallRollDetailContainer, "field 'parent'");
    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbarRightText, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbarRightIcon, "field 'toolbarRightIcon'", ImageView.class);
    target.toolbarRightIcon2 = Utils.findRequiredViewAsType(source, R.id.toolbarRightIcon2, "field 'toolbarRightIcon2'", ImageView.class);
    // The refresh container comes from callRollDeailSmartRefershLay; the id must be used exactly
    // as spelled in the layout or the lookup throws.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.callRollDeailSmartRefershLay, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.singleCodeTextView = Utils.findRequiredViewAsType(source, R.id.callRollDeailSingleCodeText, "field 'singleCodeTextView'", TextView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.callRollDeailStateView, "field 'stateView'", TextView.class);
    target.singleRateLay = Utils.findRequiredViewAsType(source, R.id.callRollDeailSingleRateLay, "field 'singleRateLay'", LinearLayout.class);
    target.singleRateTextView = Utils.findRequiredViewAsType(source, R.id.callRollDeailSingleRateText, "field 'singleRateTextView'", TextView.class);
    // The single and noSingle groups are each made of a tab, a label, a count and a cursor image,
    // bound as two matching sets of four.
    target.singleTab = Utils.findRequiredViewAsType(source, R.id.callRollDetailSingleTab, "field 'singleTab'", LinearLayout.class);
    target.singleTabText = Utils.findRequiredViewAsType(source, R.id.callRollDetailSingleTabText, "field 'singleTabText'", TextView.class);
    target.singleNumView = Utils.findRequiredViewAsType(source, R.id.callRollDetailSingleNum, "field 'singleNumView'", TextView.class);
    target.singleTabCursor = Utils.findRequiredViewAsType(source, R.id.callRollDetailSingleTabCursor, "field 'singleTabCursor'", ImageView.class);
    target.noSingleTab = Utils.findRequiredViewAsType(source, R.id.callRollDetailNoSingleTab, "field 'noSingleTab'", LinearLayout.class);
    target.noSingleTabText = Utils.findRequiredViewAsType(source, R.id.callRollDetailNoSingleTabText, "field 'noSingleTabText'", TextView.class);
    target.noSingleNumView = Utils.findRequiredViewAsType(source, R.id.callRollDetailNoSingleNum, "field 'noSingleNumView'", TextView.class);
    target.noSingleTabCursor = Utils.findRequiredViewAsType(source, R.id.callRollDetailNoSingleTabCursor, "field 'noSingleTabCursor'", ImageView.class);
    // Bound as a plain View from callRollBatchMaintenanceView; the field name differs from the id.
    target.barchMaintenanceView = Utils.findRequiredView(source, R.id.callRollBatchMaintenanceView, "field 'barchMaintenanceView'");
    // The ViewPager comes from the support library, so the layout must declare that same class or
    // the typed lookup fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.callRollDetailViewPager, "field 'viewPager'", ViewPager.class);
    target.layoutToolbarLay = Utils.findRequiredViewAsType(source, R.id.layoutToolbarLay, "field 'layoutToolbarLay'", RelativeLayout.class);
    target.callRollDetailCustomTabLay = Utils.findRequiredViewAsType(source, R.id.callRollDetailCustomTabLay, "field 'callRollDetailCustomTabLay'", LinearLayout.class);
    // The up and down controls each pair an untyped background view with a RelativeLayout
    // container.
    target.upCirBg = Utils.findRequiredView(source, R.id.up_cir_bg, "field 'upCirBg'");
    target.callRollUp = Utils.findRequiredViewAsType(source, R.id.call_roll_up, "field 'callRollUp'", RelativeLayout.class);
    target.downCirBg = Utils.findRequiredView(source, R.id.down_cir_bg, "field 'downCirBg'");
    target.callRollDown = Utils.findRequiredViewAsType(source, R.id.call_roll_down, "field 'callRollDown'", RelativeLayout.class);
    target.screenCallRollView = Utils.findRequiredViewAsType(source, R.id.screen_call_roll_view, "field 'screenCallRollView'", LinearLayout.class);
    target.signUnusualLayout = Utils.findRequiredViewAsType(source, R.id.sign_unusual_layout, "field 'signUnusualLayout'", LinearLayout.class);
    target.signUnusualText = Utils.findRequiredViewAsType(source, R.id.sign_unusual_num_text, "field 'signUnusualText'", TextView.class);
  }

  /**
   * Releases every field set by the constructor; call it once after the views are no longer
   * needed.
   */
  @Override
  public void unbind() {
    NewTeacherCallRollDetailActivity target = this.target;
    // Guards against a repeated call, which would otherwise reset fields that may already belong
    // to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same fields and order as in the constructor; keep the two lists matched when adding or
    // removing a view.
    target.parent = null;
    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarTitle = null;
    target.toolbarRightLay = null;
    target.toolbarRightText = null;
    target.toolbarRightIcon = null;
    target.toolbarRightIcon2 = null;
    target.smartRefreshLayout = null;
    target.singleCodeTextView = null;
    target.stateView = null;
    target.singleRateLay = null;
    target.singleRateTextView = null;
    target.singleTab = null;
    target.singleTabText = null;
    target.singleNumView = null;
    target.singleTabCursor = null;
    target.noSingleTab = null;
    target.noSingleTabText = null;
    target.noSingleNumView = null;
    target.noSingleTabCursor = null;
    target.barchMaintenanceView = null;
    target.viewPager = null;
    target.layoutToolbarLay = null;
    target.callRollDetailCustomTabLay = null;
    target.upCirBg = null;
    target.callRollUp = null;
    target.downCirBg = null;
    target.callRollDown = null;
    target.screenCallRollView = null;
    target.signUnusualLayout = null;
    target.signUnusualText = null;
  }
}

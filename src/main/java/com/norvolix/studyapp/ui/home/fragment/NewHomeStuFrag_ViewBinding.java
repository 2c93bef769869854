/*
 * Binds the view fields of a NewHomeStuFrag to views found by id under one root view, and later
 * clears them through ButterKnife's Unbinder contract. The constructor looks up each view and
 * assigns it straight into the fragment's fields. unbind then drops the stored fragment and nulls
 * those same fields. It must run once, after the constructor, since a second call throws.
 */
package com.norvolix.studyapp.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xiaweizi.marquee.MarqueeTextView;

public class NewHomeStuFrag_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. It is kept so unbind can clear them, and it is null
   * after unbind, which marks the binding as already cleared.
   */
  private NewHomeStuFrag target;

  /**
   * source must contain every id listed below. findRequiredViewAsType throws when an id is absent
   * or its view is not of the given class, and the quoted field name is used in that error
   * message.
   */
  public NewHomeStuFrag_ViewBinding(NewHomeStuFrag target, View source) {
    this.target = target;

    // Each lookup is independent of the others, so their order carries no meaning. A failure on
    // any one stops the constructor before the later fields are set.
    target.banner = Utils.findRequiredViewAsType(source, R.id.newHomeBanner, "field 'banner'", Banner.class);
    target.toolBarTextView = Utils.findRequiredViewAsType(source, R.id.newHomeToolBarText, "field 'toolBarTextView'", MarqueeTextView.class);
    target.toolBarTextLay = Utils.findRequiredViewAsType(source, R.id.newHomeToolBarTextLay, "field 'toolBarTextLay'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.newHomeSmartRefershLay, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.scanLayout = Utils.findRequiredViewAsType(source, R.id.scan_layout, "field 'scanLayout'", LinearLayout.class);
    target.sourceLayout = Utils.findRequiredViewAsType(source, R.id.source_layout, "field 'sourceLayout'", LinearLayout.class);
    target.curriculumLayout = Utils.findRequiredViewAsType(source, R.id.curriculum_layout, "field 'curriculumLayout'", LinearLayout.class);
    target.liveLayout = Utils.findRequiredViewAsType(source, R.id.live_layout, "field 'liveLayout'", LinearLayout.class);
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'signLayout'", LinearLayout.class);
    target.course_layout = Utils.findRequiredViewAsType(source, R.id.course_layout, "field 'course_layout'", LinearLayout.class);
    // satisLayout is looked up as a RelativeLayout while its neighbours are LinearLayouts. The
    // class here must match the element type in the layout.
    target.satisLayout = Utils.findRequiredViewAsType(source, R.id.satis_layout, "field 'satisLayout'", RelativeLayout.class);
    target.shopLayout = Utils.findRequiredViewAsType(source, R.id.shop_layout, "field 'shopLayout'", LinearLayout.class);
    target.moreTodoText = Utils.findRequiredViewAsType(source, R.id.more_todo, "field 'moreTodoText'", TextView.class);
    target.stuTodNumText = Utils.findRequiredViewAsType(source, R.id.stu_to_do_num, "field 'stuTodNumText'", TextView.class);
    target.stuHomeRecycle = Utils.findRequiredViewAsType(source, R.id.stuHomeRecycle, "field 'stuHomeRecycle'", RecyclerView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_detail, "field 'noDataLl'", LinearLayout.class);
    // messageView is a LinearLayout, not a text view. The class argument here has to agree with
    // the field's declared type.
    target.messageView = Utils.findRequiredViewAsType(source, R.id.newHomeToolBarMessage, "field 'messageView'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.live_notice_recycle = Utils.findRequiredViewAsType(source, R.id.live_notice_recycle, "field 'live_notice_recycle'", RecyclerView.class);
    target.today_live_num_tv = Utils.findRequiredViewAsType(source, R.id.today_live_num_tv, "field 'today_live_num_tv'", TextView.class);
    target.live_today_layout = Utils.findRequiredViewAsType(source, R.id.live_today_layout, "field 'live_today_layout'", LinearLayout.class);
    target.example_img = Utils.findRequiredViewAsType(source, R.id.example_img, "field 'example_img'", ImageView.class);
    target.survey_num = Utils.findRequiredViewAsType(source, R.id.survey_num, "field 'survey_num'", TextView.class);
  }

  @Override
  public void unbind() {
    NewHomeStuFrag target = this.target;
    // Reading the field into a local first lets this.target be nulled before the fields are
    // cleared. A repeated call finds null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null stops the fragment from holding views of the hierarchy it was
    // bound to.
    target.banner = null;
    target.toolBarTextView = null;
    target.toolBarTextLay = null;
    target.smartRefreshLayout = null;
    target.scanLayout = null;
    target.sourceLayout = null;
    target.curriculumLayout = null;
    target.liveLayout = null;
    target.signLayout = null;
    target.course_layout = null;
    target.satisLayout = null;
    target.shopLayout = null;
    target.moreTodoText = null;
    target.stuTodNumText = null;
    target.stuHomeRecycle = null;
    target.noDataLl = null;
    target.messageView = null;
    target.loading_layout = null;
    target.live_notice_recycle = null;
    target.today_live_num_tv = null;
    target.live_today_layout = null;
    target.example_img = null;
    // Every field assigned in the constructor is cleared here. Any binding added above needs a
    // matching null assignment in this list.
    target.survey_num = null;
  }
}

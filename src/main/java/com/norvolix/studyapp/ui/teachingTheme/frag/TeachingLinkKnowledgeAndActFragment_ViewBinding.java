/*
 * Binds TeachingLinkKnowledgeAndActFragment's view fields to the views in its inflated layout and
 * clears them again. The constructor looks up each id under source and assigns the cast view to
 * the matching field. unbind nulls the same thirteen fields and drops the target.
 */
package com.norvolix.studyapp.ui.teachingTheme.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeachingLinkKnowledgeAndActFragment_ViewBinding implements Unbinder {
  private TeachingLinkKnowledgeAndActFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or its view is not of the given class,
   * naming the quoted field in the message. A layout without one of these views therefore fails
   * while binding, not on first use.
   */
  public TeachingLinkKnowledgeAndActFragment_ViewBinding(
      TeachingLinkKnowledgeAndActFragment target, View source) {
    this.target = target;

    target.live_course_sr = Utils.findRequiredViewAsType(source, R.id.live_course_sr, "field 'live_course_sr'", SmartRefreshLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'noDataLl'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.knowledge_and_acc = Utils.findRequiredViewAsType(source, R.id.knowledge_and_acc, "field 'knowledge_and_acc'", TextView.class);
    target.knowledge_recycle = Utils.findRequiredViewAsType(source, R.id.knowledge_recycle, "field 'knowledge_recycle'", RecyclerView.class);
    target.stu_detail_link = Utils.findRequiredViewAsType(source, R.id.stu_detail_link, "field 'stu_detail_link'", LinearLayout.class);
    target.teaching_act_time = Utils.findRequiredViewAsType(source, R.id.teaching_act_time, "field 'teaching_act_time'", TextView.class);
    target.no_finish_num = Utils.findRequiredViewAsType(source, R.id.no_finish_num, "field 'no_finish_num'", TextView.class);
    target.all_num = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'all_num'", TextView.class);
    target.live_course_rv = Utils.findRequiredViewAsType(source, R.id.live_course_rv, "field 'live_course_rv'", RecyclerView.class);
    target.teaching_web = Utils.findRequiredViewAsType(source, R.id.teaching_web, "field 'teaching_web'", WebView.class);
    target.no_web = Utils.findRequiredViewAsType(source, R.id.no_web, "field 'no_web'", LinearLayout.class);
    target.web_layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'web_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second unbind finds null
    // and throws.
    TeachingLinkKnowledgeAndActFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, any fragment code that still touches these fields, such as a late presenter
    // reply, sees null.
    target.live_course_sr = null;
    target.noDataLl = null;
    target.loading_layout = null;
    target.knowledge_and_acc = null;
    target.knowledge_recycle = null;
    target.stu_detail_link = null;
    target.teaching_act_time = null;
    target.no_finish_num = null;
    target.all_num = null;
    target.live_course_rv = null;
    target.teaching_web = null;
    target.no_web = null;
    target.web_layout = null;
  }
}

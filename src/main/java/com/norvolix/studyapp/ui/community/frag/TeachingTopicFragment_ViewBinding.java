/*
 * Connects the fragment's view fields to the inflated layout and disconnects them again. The
 * constructor looks up each of the 22 views by resource ID in the source view and assigns it to
 * the matching field, and unbind sets the same fields to null. Each lookup goes through
 * ButterKnife's Utils.findRequiredViewAsType, which fails with an error naming the field if the
 * view is missing or has the wrong type. The layout must therefore contain every one of these IDs.
 */
package com.norvolix.studyapp.ui.community.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeachingTopicFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared.
   */
  private TeachingTopicFragment target;

  /**
   * initView and the presenter callbacks read these fields, so this constructor must run against
   * the fragment's layout before they do.
   */
  public TeachingTopicFragment_ViewBinding(TeachingTopicFragment target, View source) {
    this.target = target;

    target.community_refresh = Utils.findRequiredViewAsType(source, R.id.community_refresh, "field 'community_refresh'", SmartRefreshLayout.class);
    target.has_topic_layout = Utils.findRequiredViewAsType(source, R.id.has_topic_layout, "field 'has_topic_layout'", LinearLayout.class);
    target.close_tv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'close_tv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);
    target.ask_name = Utils.findRequiredViewAsType(source, R.id.ask_name, "field 'ask_name'", TextView.class);
    target.ask_level = Utils.findRequiredViewAsType(source, R.id.ask_level, "field 'ask_level'", TextView.class);
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submitTime, "field 'submitTime'", TextView.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answerNum, "field 'answerNum'", TextView.class);
    target.browseNum = Utils.findRequiredViewAsType(source, R.id.browseNum, "field 'browseNum'", TextView.class);
    target.content_web = Utils.findRequiredViewAsType(source, R.id.content_web, "field 'content_web'", WebView.class);
    target.replay_num = Utils.findRequiredViewAsType(source, R.id.replay_num, "field 'replay_num'", TextView.class);
    target.add_rv = Utils.findRequiredViewAsType(source, R.id.add_rv, "field 'add_rv'", RecyclerView.class);
    target.eval_recycle = Utils.findRequiredViewAsType(source, R.id.eval_recycle, "field 'eval_recycle'", RecyclerView.class);
    // The field name and the resource ID differ here, so renaming either one means updating this
    // line.
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'noDataLl'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.eval_layout = Utils.findRequiredViewAsType(source, R.id.eval_layout, "field 'eval_layout'", LinearLayout.class);
    target.eval_edit = Utils.findRequiredViewAsType(source, R.id.eval_edit, "field 'eval_edit'", EditText.class);
    target.send_tv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'send_tv'", TextView.class);
    target.no_topic_layout = Utils.findRequiredViewAsType(source, R.id.no_topic_layout, "field 'no_topic_layout'", LinearLayout.class);
    target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
    target.start_topic_tv = Utils.findRequiredViewAsType(source, R.id.start_topic_tv, "field 'start_topic_tv'", TextView.class);
  }

  /**
   * Clears every view reference so the fragment no longer holds the old view hierarchy.
   */
  @Override
  public void unbind() {
    TeachingTopicFragment target = this.target;
    // The first call clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.community_refresh = null;
    target.has_topic_layout = null;
    target.close_tv = null;
    target.title = null;
    target.head_image = null;
    target.ask_name = null;
    target.ask_level = null;
    target.submitTime = null;
    target.answerNum = null;
    target.browseNum = null;
    target.content_web = null;
    target.replay_num = null;
    target.add_rv = null;
    target.eval_recycle = null;
    target.noDataLl = null;
    target.loading_layout = null;
    target.eval_layout = null;
    target.eval_edit = null;
    target.send_tv = null;
    target.no_topic_layout = null;
    target.tip_tv = null;
    target.start_topic_tv = null;
  }
}

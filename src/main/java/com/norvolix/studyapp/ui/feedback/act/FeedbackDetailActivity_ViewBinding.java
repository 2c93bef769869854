/*
 * Connects the view fields of FeedbackDetailActivity to the views in its layout, and later
 * detaches them. The constructor looks up each view by resource id under a root view and assigns
 * it to the matching activity field. unbind nulls the same fields and the stored target. Because
 * the target is cleared, one binding can be unbound only once. Construction must happen on the UI
 * thread, after the activity's layout is in place, or the lookups find nothing.
 */
package com.norvolix.studyapp.ui.feedback.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null in unbind, and that null is how a second
   * unbind call is detected.
   */
  private FeedbackDetailActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs. Otherwise every required lookup fails.
   */
  @UiThread
  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each lookup throws, naming the field, when the id is
   * absent under source or the view is not of the requested class. The layout and the field types
   * must therefore change together.
   */
  @UiThread
  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target, View source) {
    this.target = target;

    // The quoted description is used only in the error message when this view cannot be found or
    // cast.
    target.feedback_refresh = Utils.findRequiredViewAsType(source, R.id.feedback_refresh, "field 'feedback_refresh'", SmartRefreshLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.feedback_type_tv = Utils.findRequiredViewAsType(source, R.id.feedback_type_tv, "field 'feedback_type_tv'", TextView.class);
    target.feedback_client_tv = Utils.findRequiredViewAsType(source, R.id.feedback_client_tv, "field 'feedback_client_tv'", TextView.class);
    target.feedback_func_tv = Utils.findRequiredViewAsType(source, R.id.feedback_func_tv, "field 'feedback_func_tv'", TextView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.solve_time = Utils.findRequiredViewAsType(source, R.id.solve_time, "field 'solve_time'", TextView.class);
    target.content_web = Utils.findRequiredViewAsType(source, R.id.content_web, "field 'content_web'", TextView.class);
    target.content_file_recycle = Utils.findRequiredViewAsType(source, R.id.content_file_recycle, "field 'content_file_recycle'", RecyclerView.class);
    target.add_content_recycle = Utils.findRequiredViewAsType(source, R.id.add_content_recycle, "field 'add_content_recycle'", RecyclerView.class);
    target.admin_replay_recycle = Utils.findRequiredViewAsType(source, R.id.admin_replay_recycle, "field 'admin_replay_recycle'", RecyclerView.class);
    target.eval_num_tv = Utils.findRequiredViewAsType(source, R.id.eval_num_tv, "field 'eval_num_tv'", TextView.class);
    target.praise_layout = Utils.findRequiredViewAsType(source, R.id.praise_layout, "field 'praise_layout'", LinearLayout.class);
    target.praise_img = Utils.findRequiredViewAsType(source, R.id.praise_img, "field 'praise_img'", ImageView.class);
    target.praise_num_tv = Utils.findRequiredViewAsType(source, R.id.praise_num_tv, "field 'praise_num_tv'", TextView.class);
    target.eval_layout = Utils.findRequiredViewAsType(source, R.id.eval_layout, "field 'eval_layout'", LinearLayout.class);
    target.eval_recycle = Utils.findRequiredViewAsType(source, R.id.eval_recycle, "field 'eval_recycle'", RecyclerView.class);
    // The field name differs from its id, no_data_no_top_ll. Renaming either side means updating
    // this lookup, and the matching null in unbind, by hand.
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'noDataLl'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.my_add_content_tv = Utils.findRequiredViewAsType(source, R.id.my_add_content_tv, "field 'my_add_content_tv'", TextView.class);
  }

  /**
   * Copies the target to a local before clearing it, so the fields below can still be nulled after
   * the stored reference is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedbackDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means any later unbind call hits the check above and
    // throws.
    this.target = null;

    // Nulling each field drops the activity's references to the views. After this, any use of
    // these fields in the activity sees null.
    target.feedback_refresh = null;
    target.title_tv = null;
    target.feedback_type_tv = null;
    target.feedback_client_tv = null;
    target.feedback_func_tv = null;
    target.state_tv = null;
    target.name_tv = null;
    target.time_tv = null;
    target.solve_time = null;
    target.content_web = null;
    target.content_file_recycle = null;
    target.add_content_recycle = null;
    target.admin_replay_recycle = null;
    target.eval_num_tv = null;
    target.praise_layout = null;
    target.praise_img = null;
    target.praise_num_tv = null;
    target.eval_layout = null;
    target.eval_recycle = null;
    target.noDataLl = null;
    target.loading_layout = null;
    target.my_add_content_tv = null;
  }
}

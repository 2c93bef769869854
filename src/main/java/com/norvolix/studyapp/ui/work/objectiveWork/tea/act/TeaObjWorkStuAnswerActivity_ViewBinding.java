/*
 * Binds the fourteen annotated view fields of the student-answer activity to the views with their
 * layout ids, and clears them on `unbind`. The one-argument constructor searches the activity's
 * decor view. The two-argument form accepts any root that contains these ids. Binding happens once
 * at construction, and `unbind` may run once; it nulls the same fields that the constructor set.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.act;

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

@UiThread
public class TeaObjWorkStuAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated. It is null after `unbind`, which is how a repeated call is detected.
   */
  private TeaObjWorkStuAnswerActivity target;

  @UiThread
  public TeaObjWorkStuAnswerActivity_ViewBinding(TeaObjWorkStuAnswerActivity target) {
    // Requires the activity's content view to be set already; otherwise the lookups below find
    // nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaObjWorkStuAnswerActivity_ViewBinding(TeaObjWorkStuAnswerActivity target, View source) {
    // The target is kept so that `unbind` can later reach the same fields.
    this.target = target;

    // Each lookup throws if its id is absent or the view is not the stated class, naming the field
    // in the message. The refresh layout therefore needs the SmartRefreshLayout type, not a plain
    // view.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.item_analysis_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.item_content_layout = Utils.findRequiredViewAsType(source, R.id.item_content_layout, "field 'item_content_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.use_time = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'use_time'", TextView.class);
    target.ques_num = Utils.findRequiredViewAsType(source, R.id.ques_num, "field 'ques_num'", TextView.class);
    target.stu_name = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stu_name'", TextView.class);
    target.screen_cut_times = Utils.findRequiredViewAsType(source, R.id.screen_cut_times, "field 'screen_cut_times'", TextView.class);
    target.current_rate = Utils.findRequiredViewAsType(source, R.id.current_rate, "field 'current_rate'", TextView.class);
    // The toggle icon is bound like the other views, and `changeShow` later swaps its drawable.
    target.show_type_image = Utils.findRequiredViewAsType(source, R.id.show_type_image, "field 'show_type_image'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_analysis_recycle, "field 'recyclerView'", RecyclerView.class);
    target.upset_option = Utils.findRequiredViewAsType(source, R.id.upset_option, "field 'upset_option'", TextView.class);
    target.show_type_layout = Utils.findRequiredViewAsType(source, R.id.show_type_layout, "field 'show_type_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the field can be cleared before the activity's fields are nulled.
    TeaObjWorkStuAnswerActivity target = this.target;
    // Thrown on a second call, since the first call set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them in the activity
    // would fail.
    target.smartRefreshLayout = null;
    target.item_content_layout = null;
    target.no_data = null;
    target.loading_layout = null;
    target.start_time = null;
    target.use_time = null;
    target.ques_num = null;
    target.stu_name = null;
    target.screen_cut_times = null;
    target.current_rate = null;
    target.show_type_image = null;
    target.recyclerView = null;
    target.upset_option = null;
    target.show_type_layout = null;
  }
}

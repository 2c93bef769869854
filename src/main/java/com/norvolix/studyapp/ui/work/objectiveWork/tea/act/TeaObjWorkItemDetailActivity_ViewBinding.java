/*
 * Connects six views of the item-detail activity's layout to its fields, using ButterKnife's
 * binding helpers, and later releases them. Views are found once, in the constructor, under the
 * given root, and `unbind` reverses the whole set. An instance may be unbound only once.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

@UiThread
public class TeaObjWorkItemDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It is set to null by `unbind`, which marks the
   * binding as cleared.
   */
  private TeaObjWorkItemDetailActivity target;

  @UiThread
  public TeaObjWorkItemDetailActivity_ViewBinding(TeaObjWorkItemDetailActivity target) {
    // The search starts from the window's decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaObjWorkItemDetailActivity_ViewBinding(TeaObjWorkItemDetailActivity target,
      View source) {
    this.target = target;

    // ButterKnife's `findRequiredViewAsType` fails with an exception naming the field if the id is
    // missing from the tree or the view has a different type, so a layout change surfaces here.
    target.last_question_layout = Utils.findRequiredViewAsType(source, R.id.last_question_layout, "field 'last_question_layout'", LinearLayout.class);
    target.next_question_layout = Utils.findRequiredViewAsType(source, R.id.next_question_layout, "field 'next_question_layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_preview_recycle, "field 'recyclerView'", RecyclerView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data'", LinearLayout.class);
    target.test_preview = Utils.findRequiredViewAsType(source, R.id.test_preview, "field 'test_preview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaObjWorkItemDetailActivity target = this.target;
    // A second call lands here because the first call left `target` null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's hold on the views once binding ends.
    target.last_question_layout = null;
    target.next_question_layout = null;
    target.recyclerView = null;
    target.loading_layout = null;
    target.no_data = null;
    target.test_preview = null;
  }
}

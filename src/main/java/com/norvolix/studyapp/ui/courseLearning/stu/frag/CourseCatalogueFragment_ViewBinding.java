/*
 * Butter Knife binding for the catalogue fragment. It looks up the list, the refresh layout, the
 * no-data view, and the start and continue panels with their buttons and the learned-to text. It
 * assigns each one to the matching fragment field when the layout is inflated. unbind clears those
 * fields so the fragment holds no views after its own view is gone.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseCatalogueFragment_ViewBinding implements Unbinder {
  private CourseCatalogueFragment target;

  @UiThread
  public CourseCatalogueFragment_ViewBinding(CourseCatalogueFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type;
    // the quoted text names the field in the error message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    target.start_learn_layout = Utils.findRequiredViewAsType(source, R.id.start_learn_layout, "field 'start_learn_layout'", LinearLayout.class);
    target.start_learn_btn = Utils.findRequiredViewAsType(source, R.id.start_learn_btn, "field 'start_learn_btn'", TextView.class);
    target.continue_learn_layout = Utils.findRequiredViewAsType(source, R.id.continue_learn_layout, "field 'continue_learn_layout'", LinearLayout.class);
    target.continue_learn_btn = Utils.findRequiredViewAsType(source, R.id.continue_learn_btn, "field 'continue_learn_btn'", TextView.class);
    target.learn_to_tv = Utils.findRequiredViewAsType(source, R.id.learn_to_tv, "field 'learn_to_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseCatalogueFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so code that runs after unbinding must not use these
    // views.
    target.rv = null;
    target.sl = null;
    target.no_data_ll = null;
    target.start_learn_layout = null;
    target.start_learn_btn = null;
    target.continue_learn_layout = null;
    target.continue_learn_btn = null;
    target.learn_to_tv = null;
  }
}

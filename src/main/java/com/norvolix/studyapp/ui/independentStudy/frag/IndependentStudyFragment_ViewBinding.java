/*
 * Connects the views in IndependentStudyFragment's layout to that fragment's package-private
 * fields and clears them again on unbind. The constructor looks up each id under source and casts
 * it to the field's type, so the fields are set before the fragment uses them. unbind nulls every
 * field and the stored target, after which a second call throws.
 */
package com.norvolix.studyapp.ui.independentStudy.frag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IndependentStudyFragment_ViewBinding implements Unbinder {
  private IndependentStudyFragment target;

  public IndependentStudyFragment_ViewBinding(IndependentStudyFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view has
    // another type; the layout id refresh feeds smartRefreshLayout, and apply_btn is bound as a
    // TextView.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.history_layout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'history_layout'", LinearLayout.class);
    target.history_result_text = Utils.findRequiredViewAsType(source, R.id.history_result_text, "field 'history_result_text'", TextView.class);
    target.surplus_count_text = Utils.findRequiredViewAsType(source, R.id.surplus_count_text, "field 'surplus_count_text'", TextView.class);
    target.all_count = Utils.findRequiredViewAsType(source, R.id.all_count, "field 'all_count'", TextView.class);
    target.apply_btn = Utils.findRequiredViewAsType(source, R.id.apply_btn, "field 'apply_btn'", TextView.class);
    target.countdown_layout = Utils.findRequiredViewAsType(source, R.id.countdown_layout, "field 'countdown_layout'", LinearLayout.class);
    target.countdown_text = Utils.findRequiredViewAsType(source, R.id.countdown_text, "field 'countdown_text'", TextView.class);
    target.no_id_study_data = Utils.findRequiredViewAsType(source, R.id.no_id_study_data, "field 'no_id_study_data'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IndependentStudyFragment target = this.target;
    // Once target has been nulled below, any repeated unbind call stops here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to its views; only the fields bound above are cleared.
    target.smartRefreshLayout = null;
    target.history_layout = null;
    target.history_result_text = null;
    target.surplus_count_text = null;
    target.all_count = null;
    target.apply_btn = null;
    target.countdown_layout = null;
    target.countdown_text = null;
    target.no_id_study_data = null;
    target.loading_layout = null;
  }
}

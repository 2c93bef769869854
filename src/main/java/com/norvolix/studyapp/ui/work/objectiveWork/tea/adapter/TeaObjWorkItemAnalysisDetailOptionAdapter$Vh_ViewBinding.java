/*
 * Binds the option name, content, pick count, pick rate and progress bar views of a
 * TeaObjWorkItemAnalysisDetailOptionAdapter.Vh by id, and nulls them on unbind.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaObjWorkItemAnalysisDetailOptionAdapter$Vh_ViewBinding implements Unbinder {
  private TeaObjWorkItemAnalysisDetailOptionAdapter.Vh target;

  public TeaObjWorkItemAnalysisDetailOptionAdapter$Vh_ViewBinding(TeaObjWorkItemAnalysisDetailOptionAdapter.Vh target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, so a
    // layout change must keep all five views.
    target.option_name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'option_name'", TextView.class);
    target.option_content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'option_content'", TextView.class);
    target.select_people = Utils.findRequiredViewAsType(source, R.id.select_people, "field 'select_people'", TextView.class);
    target.select_rate = Utils.findRequiredViewAsType(source, R.id.select_rate, "field 'select_rate'", TextView.class);
    target.select_pg = Utils.findRequiredViewAsType(source, R.id.select_pg, "field 'select_pg'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TeaObjWorkItemAnalysisDetailOptionAdapter.Vh target = this.target;
    // Guards against a double unbind: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option_name = null;
    target.option_content = null;
    target.select_people = null;
    target.select_rate = null;
    target.select_pg = null;
  }
}

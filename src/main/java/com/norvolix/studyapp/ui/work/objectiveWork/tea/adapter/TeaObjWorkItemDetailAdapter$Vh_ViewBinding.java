/*
 * Looks up the nine views of a TeaObjWorkItemDetailAdapter.Vh by id: the number and type label,
 * the mark icon and its clickable layout, and the question WebView. It also finds the nested
 * option RecyclerView, the star rating, the accuracy and answer texts, and the analysis WebView.
 * On unbind it nulls every one of them again.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.MyRatingBar;

public class TeaObjWorkItemDetailAdapter$Vh_ViewBinding implements Unbinder {
  private TeaObjWorkItemDetailAdapter.Vh target;

  public TeaObjWorkItemDetailAdapter$Vh_ViewBinding(TeaObjWorkItemDetailAdapter.Vh target,
      View source) {
    this.target = target;

    // Every findRequiredViewAsType call throws if its id is absent or the view is of another
    // class, so the detail row layout must keep all nine ids with these types. The description
    // string names the field in that error.
    target.num_and_type = Utils.findRequiredViewAsType(source, R.id.num_and_type, "field 'num_and_type'", TextView.class);
    target.mark_image = Utils.findRequiredViewAsType(source, R.id.mark_image, "field 'mark_image'", ImageView.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", WebView.class);
    target.question_option_recycle = Utils.findRequiredViewAsType(source, R.id.question_option_recycle, "field 'question_option_recycle'", RecyclerView.class);
    target.mark_layout = Utils.findRequiredViewAsType(source, R.id.mark_layout, "field 'mark_layout'", LinearLayout.class);
    target.test_item_analysis_star = Utils.findRequiredViewAsType(source, R.id.test_item_analysis_star, "field 'test_item_analysis_star'", MyRatingBar.class);
    target.test_item_analysis_accuracy = Utils.findRequiredViewAsType(source, R.id.test_item_analysis_accuracy, "field 'test_item_analysis_accuracy'", TextView.class);
    target.current_answer = Utils.findRequiredViewAsType(source, R.id.current_answer, "field 'current_answer'", TextView.class);
    target.analysis_explain = Utils.findRequiredViewAsType(source, R.id.analysis_explain, "field 'analysis_explain'", WebView.class);
  }

  @Override
  public void unbind() {
    // unbind works once; a second call finds target null and throws IllegalStateException.
    TeaObjWorkItemDetailAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_and_type = null;
    target.mark_image = null;
    target.question_title = null;
    target.question_option_recycle = null;
    target.mark_layout = null;
    target.test_item_analysis_star = null;
    target.test_item_analysis_accuracy = null;
    target.current_answer = null;
    target.analysis_explain = null;
  }
}

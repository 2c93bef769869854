/*
 * Connects the views in CourseKnowledgeFragment's layout to that fragment's package-private fields
 * and clears them again on unbind. The constructor looks up each id under source and casts it to
 * the field's type; unbind nulls every field and the stored target.
 */
package com.norvolix.studyapp.ui.independentStudy.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseKnowledgeFragment_ViewBinding implements Unbinder {
  private CourseKnowledgeFragment target;

  public CourseKnowledgeFragment_ViewBinding(CourseKnowledgeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // has another type. The layout id refresh feeds smartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.must_knowledge = Utils.findRequiredViewAsType(source, R.id.must_knowledge, "field 'must_knowledge'", TextView.class);
    target.choose_img = Utils.findRequiredViewAsType(source, R.id.choose_img, "field 'choose_img'", ImageView.class);
    target.course_knowledge_recycle = Utils.findRequiredViewAsType(source, R.id.course_knowledge_recycle, "field 'course_knowledge_recycle'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseKnowledgeFragment target = this.target;
    // Since target is nulled below, a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.must_knowledge = null;
    target.choose_img = null;
    target.course_knowledge_recycle = null;
    target.no_data = null;
    target.loading_layout = null;
  }
}

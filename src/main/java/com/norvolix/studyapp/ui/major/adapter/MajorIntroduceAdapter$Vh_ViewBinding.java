/*
 * Connects a MajorIntroduceAdapter.Vh to its three row views. These are the specialty title
 * TextView, the nested RecyclerView for file rows and the WebView for the introduction. The
 * constructor finds each required view by id and casts it to its type, and unbind nulls all three
 * and allows only one call.
 */
package com.norvolix.studyapp.ui.major.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class MajorIntroduceAdapter$Vh_ViewBinding implements Unbinder {
  private MajorIntroduceAdapter.Vh target;

  public MajorIntroduceAdapter$Vh_ViewBinding(MajorIntroduceAdapter.Vh target, View source) {
    this.target = target;

    target.major_title = Utils.findRequiredViewAsType(source, R.id.major_title, "field 'major_title'", TextView.class);
    target.major_file_recycle = Utils.findRequiredViewAsType(source, R.id.major_file_recycle, "field 'major_file_recycle'", RecyclerView.class);
    target.major_intro_web = Utils.findRequiredViewAsType(source, R.id.major_intro_web, "field 'major_intro_web'", WebView.class);
  }

  @Override
  public void unbind() {
    MajorIntroduceAdapter.Vh target = this.target;
    // Reached only when unbind already ran once, since that call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.major_title = null;
    target.major_file_recycle = null;
    target.major_intro_web = null;
  }
}

/*
 * Finds the title text and the web view of a keyword-cloud row by id and stores them on the
 * holder. Unbind clears both and throws if it is called a second time.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyKeywordAdapter$Vh_ViewBinding implements Unbinder {
  private TeaSurveyKeywordAdapter.Vh target;

  @UiThread
  public TeaSurveyKeywordAdapter$Vh_ViewBinding(TeaSurveyKeywordAdapter.Vh target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // cloud_web must be a WebView in the row layout, or the lookup throws an exception naming the
    // field.
    target.cloud_web = Utils.findRequiredViewAsType(source, R.id.cloud_web, "field 'cloud_web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaSurveyKeywordAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.cloud_web = null;
  }
}

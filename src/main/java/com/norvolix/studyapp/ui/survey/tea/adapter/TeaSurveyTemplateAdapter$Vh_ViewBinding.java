/*
 * Fills the four view fields of a template-list row holder from the row's inflated view, and
 * clears them again on unbind. The constructor must run before unbind. Because the first unbind
 * clears the target reference, any later unbind throws.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyTemplateAdapter$Vh_ViewBinding implements Unbinder {
  private TeaSurveyTemplateAdapter.Vh target;

  @UiThread
  public TeaSurveyTemplateAdapter$Vh_ViewBinding(TeaSurveyTemplateAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row layout or the view has another
    // type, and the quoted field name goes into the error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.click_layout = Utils.findRequiredViewAsType(source, R.id.click_layout, "field 'click_layout'", LinearLayout.class);
    target.img_choose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'img_choose'", ImageView.class);
    target.preview_tv = Utils.findRequiredViewAsType(source, R.id.preview_tv, "field 'preview_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaSurveyTemplateAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes the guard above reject any second call.
    this.target = null;

    target.tv_title = null;
    target.click_layout = null;
    target.img_choose = null;
    target.preview_tv = null;
  }
}

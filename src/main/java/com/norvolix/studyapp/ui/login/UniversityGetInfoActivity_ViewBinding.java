/*
 * Connects UniversityGetInfoActivity's back image, waiting and error layouts and countdown text to
 * views in its layout by id, and clears them on unbind. Each lookup must find a view of the
 * declared type or the constructor throws an exception naming the field. unbind throws if called a
 * second time because it drops its target first.
 */
package com.norvolix.studyapp.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class UniversityGetInfoActivity_ViewBinding implements Unbinder {
  private UniversityGetInfoActivity target;

  public UniversityGetInfoActivity_ViewBinding(UniversityGetInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UniversityGetInfoActivity_ViewBinding(UniversityGetInfoActivity target, View source) {
    this.target = target;

    // Field names differ from the view ids: backImage is filled from wait_back and timeText from
    // time.
    target.backImage = Utils.findRequiredViewAsType(source, R.id.wait_back, "field 'backImage'", ImageView.class);
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.waiting_layout, "field 'waitLayout'", LinearLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeText'", TextView.class);
  }

  @Override
  public void unbind() {
    UniversityGetInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImage = null;
    target.waitLayout = null;
    target.errorLayout = null;
    target.timeText = null;
  }
}

/*
 * Stores the three text views of one NeedCareStuAdapter.Vh row in the holder's fields and nulls
 * them on unbind. Construction must run on the UI thread; unbind clears the stored target, so a
 * second call throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class NeedCareStuAdapter$Vh_ViewBinding implements Unbinder {
  private NeedCareStuAdapter.Vh target;

  @UiThread
  public NeedCareStuAdapter$Vh_ViewBinding(NeedCareStuAdapter.Vh target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView fails with an error naming the quoted field.
    target.name_num_text = Utils.findRequiredViewAsType(source, R.id.name_num_text, "field 'name_num_text'", TextView.class);
    target.name_text = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'name_text'", TextView.class);
    target.stu_id_text = Utils.findRequiredViewAsType(source, R.id.stu_id_text, "field 'stu_id_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedCareStuAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_num_text = null;
    target.name_text = null;
    target.stu_id_text = null;
  }
}

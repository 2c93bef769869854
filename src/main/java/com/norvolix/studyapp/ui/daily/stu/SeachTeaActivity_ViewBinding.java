/*
 * Puts three views of the SeachTeaActivity layout into the activity's fields and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument form
 * resolves each id under the given root and fails if a view is missing or has another type. unbind
 * nulls these fields before the base binding releases its own.
 */
package com.norvolix.studyapp.ui.daily.stu;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class SeachTeaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SeachTeaActivity target;

  @UiThread
  public SeachTeaActivity_ViewBinding(SeachTeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachTeaActivity_ViewBinding(SeachTeaActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rcConditionEditText = Utils.findRequiredViewAsType(source, R.id.rc_condition_EditText, "field 'rcConditionEditText'", EditText.class);
    target.searchCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'searchCancel'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeachTeaActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcConditionEditText = null;
    target.searchCancel = null;
    target.recyclerView = null;

    super.unbind();
  }
}

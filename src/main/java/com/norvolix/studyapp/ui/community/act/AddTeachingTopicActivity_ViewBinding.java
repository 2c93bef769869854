/*
 * Connects the four view fields of AddTeachingTopicActivity to their layout views and clears them
 * again later. The one-argument constructor searches the activity's window decor view, while the
 * two-argument form searches any given root. Each view is looked up by ID, checked for its
 * expected type and stored in the matching field. unbind sets those fields and the stored target
 * to null, and a second call throws because the target is already gone.
 */
package com.norvolix.studyapp.ui.community.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.library.richeditor.RichEditor;
import com.norvolix.studyapp.R;

public class AddTeachingTopicActivity_ViewBinding implements Unbinder {
  private AddTeachingTopicActivity target;

  @UiThread
  public AddTeachingTopicActivity_ViewBinding(AddTeachingTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTeachingTopicActivity_ViewBinding(AddTeachingTopicActivity target, View source) {
    this.target = target;

    target.title_edit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'title_edit'", EditText.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", RichEditor.class);
    target.insert_img = Utils.findRequiredViewAsType(source, R.id.insert_img, "field 'insert_img'", ImageView.class);
    target.sub_btn = Utils.findRequiredViewAsType(source, R.id.sub_btn, "field 'sub_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTeachingTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_edit = null;
    target.editor = null;
    target.insert_img = null;
    target.sub_btn = null;
  }
}

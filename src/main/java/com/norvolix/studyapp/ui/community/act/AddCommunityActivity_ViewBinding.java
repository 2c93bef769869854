/*
 * Connects AddCommunityActivity's view fields to the views with matching ids in its layout and
 * clears them on unbind. The one-argument constructor searches from the activity window's decor
 * view, and each lookup is required and typed, so a missing id or the wrong view class fails
 * during construction. unbind works once: it clears target first, and a second call throws
 * IllegalStateException.
 */
package com.norvolix.studyapp.ui.community.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.library.richeditor.RichEditor;
import com.norvolix.studyapp.R;

public class AddCommunityActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings have already been cleared.
   */
  private AddCommunityActivity target;

  public AddCommunityActivity_ViewBinding(AddCommunityActivity target) {
    // Uses the decor view as the search root, so every view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddCommunityActivity_ViewBinding(AddCommunityActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised if the view is missing or has the
    // wrong type.
    target.discuss_tv = Utils.findRequiredViewAsType(source, R.id.discuss_tv, "field 'discuss_tv'", TextView.class);
    target.question_tv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'question_tv'", TextView.class);
    target.title_edit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'title_edit'", EditText.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", RichEditor.class);
    target.insert_img = Utils.findRequiredViewAsType(source, R.id.insert_img, "field 'insert_img'", ImageView.class);
    target.score_tv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'score_tv'", TextView.class);
    target.zero_tv = Utils.findRequiredViewAsType(source, R.id.zero_tv, "field 'zero_tv'", TextView.class);
    target.five_tv = Utils.findRequiredViewAsType(source, R.id.five_tv, "field 'five_tv'", TextView.class);
    target.ten_tv = Utils.findRequiredViewAsType(source, R.id.ten_tv, "field 'ten_tv'", TextView.class);
    target.fifteen_tv = Utils.findRequiredViewAsType(source, R.id.fifteen_tv, "field 'fifteen_tv'", TextView.class);
    target.twenty_tv = Utils.findRequiredViewAsType(source, R.id.twenty_tv, "field 'twenty_tv'", TextView.class);
    target.define_edit = Utils.findRequiredViewAsType(source, R.id.define_edit, "field 'define_edit'", EditText.class);
    target.class_tv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'class_tv'", TextView.class);
    target.choose_mould_tv = Utils.findRequiredViewAsType(source, R.id.choose_mould_tv, "field 'choose_mould_tv'", TextView.class);
    target.choose_mould_ry = Utils.findRequiredViewAsType(source, R.id.choose_mould_ry, "field 'choose_mould_ry'", RecyclerView.class);
    target.class_choose_layout = Utils.findRequiredViewAsType(source, R.id.class_choose_layout, "field 'class_choose_layout'", LinearLayout.class);
    target.module_choose_layout = Utils.findRequiredViewAsType(source, R.id.module_choose_layout, "field 'module_choose_layout'", LinearLayout.class);
    target.anonymous_img = Utils.findRequiredViewAsType(source, R.id.anonymous_img, "field 'anonymous_img'", ImageView.class);
    target.sub_btn = Utils.findRequiredViewAsType(source, R.id.sub_btn, "field 'sub_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCommunityActivity target = this.target;
    // Clearing target before the fields makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once binding ends.
    target.discuss_tv = null;
    target.question_tv = null;
    target.title_edit = null;
    target.editor = null;
    target.insert_img = null;
    target.score_tv = null;
    target.zero_tv = null;
    target.five_tv = null;
    target.ten_tv = null;
    target.fifteen_tv = null;
    target.twenty_tv = null;
    target.define_edit = null;
    target.class_tv = null;
    target.choose_mould_tv = null;
    target.choose_mould_ry = null;
    target.class_choose_layout = null;
    target.module_choose_layout = null;
    target.anonymous_img = null;
    target.sub_btn = null;
  }
}

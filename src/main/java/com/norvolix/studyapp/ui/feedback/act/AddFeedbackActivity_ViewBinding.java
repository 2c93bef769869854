/*
 * Connects the activity's @BindView fields to their views, and clears them again. Each field is
 * looked up by its resource id under a source view. The quoted field description is used in the
 * error if a required view is missing or has the wrong type. unbind nulls all thirteen fields and
 * the stored target, and a second call throws.
 */
package com.norvolix.studyapp.ui.feedback.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AddFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind. Once unbind sets it to null, that null marks the bindings as
   * cleared.
   */
  private AddFeedbackActivity target;

  @UiThread
  public AddFeedbackActivity_ViewBinding(AddFeedbackActivity target) {
    // The window's decor view is used as the root, so the layout must already be inflated for the
    // lookups to find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFeedbackActivity_ViewBinding(AddFeedbackActivity target, View source) {
    this.target = target;

    target.func_bug_tv = Utils.findRequiredViewAsType(source, R.id.func_bug_tv, "field 'func_bug_tv'", TextView.class);
    target.produce_bug_tv = Utils.findRequiredViewAsType(source, R.id.produce_bug_tv, "field 'produce_bug_tv'", TextView.class);
    target.other_bug_tv = Utils.findRequiredViewAsType(source, R.id.other_bug_tv, "field 'other_bug_tv'", TextView.class);
    target.func_choose_layout = Utils.findRequiredViewAsType(source, R.id.func_choose_layout, "field 'func_choose_layout'", LinearLayout.class);
    target.choose_mould_tv = Utils.findRequiredViewAsType(source, R.id.choose_mould_tv, "field 'choose_mould_tv'", TextView.class);
    target.title_edit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'title_edit'", EditText.class);
    target.word_size_tv = Utils.findRequiredViewAsType(source, R.id.word_size_tv, "field 'word_size_tv'", TextView.class);
    target.word_content_edit = Utils.findRequiredViewAsType(source, R.id.word_content_edit, "field 'word_content_edit'", EditText.class);
    target.file_recycle = Utils.findRequiredViewAsType(source, R.id.file_recycle, "field 'file_recycle'", RecyclerView.class);
    target.phone_edit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phone_edit'", EditText.class);
    target.qq_edit = Utils.findRequiredViewAsType(source, R.id.qq_edit, "field 'qq_edit'", EditText.class);
    target.anonymous_img = Utils.findRequiredViewAsType(source, R.id.anonymous_img, "field 'anonymous_img'", ImageView.class);
    target.sub_btn = Utils.findRequiredViewAsType(source, R.id.sub_btn, "field 'sub_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then nulled before the views are cleared, so a repeated
    // call fails at the null check.
    AddFeedbackActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.func_bug_tv = null;
    target.produce_bug_tv = null;
    target.other_bug_tv = null;
    target.func_choose_layout = null;
    target.choose_mould_tv = null;
    target.title_edit = null;
    target.word_size_tv = null;
    target.word_content_edit = null;
    target.file_recycle = null;
    target.phone_edit = null;
    target.qq_edit = null;
    target.anonymous_img = null;
    target.sub_btn = null;
  }
}

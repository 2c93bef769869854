/*
 * Wires the DiscussActivity screen to its layout: the constructor looks up each required view
 * under the source root and stores it in the matching target field. It also puts debounced click
 * listeners on the back button, the time row and the start button, and all three forward to
 * target.onClick. unbind undoes this by nulling the target fields, detaching those three listeners
 * and dropping its own reference, so it can succeed only once per binding.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class DiscussActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null value is how unbind detects that bindings were already cleared.
   */
  private DiscussActivity target;

  /**
   * This and the next two fields keep the clickable views only so unbind can remove their
   * listeners later.
   */
  private View view2131297736;

  private View view2131297536;

  private View view2131296583;

  @UiThread
  public DiscussActivity_ViewBinding(DiscussActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscussActivity_ViewBinding(final DiscussActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such view; the description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.navi_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.navi_back, "field 'back'", ImageButton.class);
    view2131297736 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not reach
    // target.onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step; a view of another class fails here
    // with an exception instead of later in the activity.
    target.edDiscussTheme = Utils.findRequiredViewAsType(source, R.id.discuss_theme, "field 'edDiscussTheme'", EditText.class);
    target.tv_textNum = Utils.findRequiredViewAsType(source, R.id.tv_textNum, "field 'tv_textNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view2131297536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTimeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tvTimeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.teaching_topic_layout = Utils.findRequiredViewAsType(source, R.id.teaching_topic_layout, "field 'teaching_topic_layout'", LinearLayout.class);
    target.topic_title = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topic_title'", TextView.class);
    target.topic_class = Utils.findRequiredViewAsType(source, R.id.topic_class, "field 'topic_class'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscussActivity target = this.target;
    // A second unbind call fails here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.edDiscussTheme = null;
    target.tv_textNum = null;
    target.llTime = null;
    target.tvTimeType = null;
    target.btnStart = null;
    target.teaching_topic_layout = null;
    target.topic_title = null;
    target.topic_class = null;

    // Removing the listeners matters because each one holds target, which would otherwise stay
    // reachable from these views.
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
    view2131297536.setOnClickListener(null);
    view2131297536 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
  }
}

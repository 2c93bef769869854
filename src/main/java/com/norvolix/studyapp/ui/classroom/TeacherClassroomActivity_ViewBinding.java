/*
 * Connects a TeacherClassroomActivity's views to its fields, searching either the window's decor
 * view or a given root. Clicks on the middle image are debounced and forwarded to onViewClicked.
 * unbind clears the five fields and removes that listener through a separately kept view
 * reference, and it throws if the binding was already cleared.
 */
package com.norvolix.studyapp.ui.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.norvolix.studyapp.R;

public class TeacherClassroomActivity_ViewBinding implements Unbinder {
  private TeacherClassroomActivity target;

  private View midImgView;

  public TeacherClassroomActivity_ViewBinding(TeacherClassroomActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherClassroomActivity_ViewBinding(final TeacherClassroomActivity target,
      View source) {
    this.target = target;

    View view;
    target.classRl = Utils.findRequiredViewAsType(source, R.id.class_rl, "field 'classRl'", RelativeLayout.class);
    target.classroomBottomNavigation = Utils.findRequiredViewAsType(source, R.id.classroom_bottom_navigation, "field 'classroomBottomNavigation'", BottomNavigationBar.class);
    view = Utils.findRequiredView(source, R.id.mid_img, "field 'midImg' and method 'onViewClicked'");
    target.midImg = Utils.castView(view, R.id.mid_img, "field 'midImg'", ImageView.class);
    midImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the fragment binding, this listener does not pass the clicked view on.
        target.onViewClicked();
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.addBg = Utils.findRequiredView(source, R.id.add_bg, "field 'addBg'");
  }

  @Override
  public void unbind() {
    TeacherClassroomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classRl = null;
    target.classroomBottomNavigation = null;
    target.midImg = null;
    target.parent = null;
    target.addBg = null;

    // Cleared through midImgView, since target.midImg has been set to null by this point.
    midImgView.setOnClickListener(null);
    midImgView = null;
  }
}

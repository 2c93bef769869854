/*
 * Wires the row views of a course list item into the adapter's ViewHolder fields through
 * ButterKnife and releases them again. The constructor looks up each view by id in the inflated
 * row and assigns it to the matching holder field. unbind then nulls every field and the stored
 * target, so a holder can be unbound only once.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.library.NoScorllListView;
import com.norvolix.studyapp.R;

public class CoursewarePopupWindow$CourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which marks the binding as cleared.
   */
  private CoursewarePopupWindow.CourseListAdapter.ViewHolder target;

  @UiThread
  public CoursewarePopupWindow$CourseListAdapter$ViewHolder_ViewBinding(
      CoursewarePopupWindow.CourseListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is missing from source or is not of the
    // given class, so the row layout must contain all eight ids with these view types. The quoted
    // string only names the field in that error.
    target.fileLay = Utils.findRequiredViewAsType(source, R.id.courseListFileLay, "field 'fileLay'", LinearLayout.class);
    target.courseIcon = Utils.findRequiredViewAsType(source, R.id.courseListItemIcon, "field 'courseIcon'", ImageView.class);
    target.fileNameView = Utils.findRequiredViewAsType(source, R.id.courseListItemFielName, "field 'fileNameView'", TextView.class);
    target.fileSizeView = Utils.findRequiredViewAsType(source, R.id.courseListItemFielSize, "field 'fileSizeView'", TextView.class);
    target.fileUpdateTimeView = Utils.findRequiredViewAsType(source, R.id.courseListItemFielUpdateTime, "field 'fileUpdateTimeView'", TextView.class);
    target.fileAndChildsLay = Utils.findRequiredViewAsType(source, R.id.courseListFileAndChildsLay, "field 'fileAndChildsLay'", LinearLayout.class);
    target.floderNameView = Utils.findRequiredViewAsType(source, R.id.courseListItemFloderName, "field 'floderNameView'", TextView.class);
    target.childListView = Utils.findRequiredViewAsType(source, R.id.courseListItemChildList, "field 'childListView'", NoScorllListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and clearing the field first makes a second unbind fail with
    // IllegalStateException instead of nulling the fields twice.
    CoursewarePopupWindow.CourseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileLay = null;
    target.courseIcon = null;
    target.fileNameView = null;
    target.fileSizeView = null;
    target.fileUpdateTimeView = null;
    target.fileAndChildsLay = null;
    target.floderNameView = null;
    target.childListView = null;
  }
}

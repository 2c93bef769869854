/*
 * Connects a SubVh holder's nine view fields to the swipeable row layout by resource id and clears
 * them in unbind. Besides the file details, it finds the two delete labels, the edit label and the
 * swipe container that holds them. Every field is required, so the layout must have each id with a
 * view of the given class. unbind can run only once; a second call throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.swip.SwipeRevealLayout;

public class StuWorkSubContentAdapter$SubVh_ViewBinding implements Unbinder {
  private StuWorkSubContentAdapter.SubVh target;

  public StuWorkSubContentAdapter$SubVh_ViewBinding(StuWorkSubContentAdapter.SubVh target,
      View source) {
    this.target = target;

    target.work_img = Utils.findRequiredViewAsType(source, R.id.work_img, "field 'work_img'", ImageView.class);
    target.work_name = Utils.findRequiredViewAsType(source, R.id.work_name, "field 'work_name'", TextView.class);
    target.work_size = Utils.findRequiredViewAsType(source, R.id.work_size, "field 'work_size'", TextView.class);
    target.work_upload_time = Utils.findRequiredViewAsType(source, R.id.work_upload_time, "field 'work_upload_time'", TextView.class);
    target.sub_work = Utils.findRequiredViewAsType(source, R.id.sub_work, "field 'sub_work'", LinearLayout.class);
    target.delete_text = Utils.findRequiredViewAsType(source, R.id.delete_text, "field 'delete_text'", TextView.class);
    target.all_delete_text = Utils.findRequiredViewAsType(source, R.id.all_delete_text, "field 'all_delete_text'", TextView.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", TextView.class);
    // The swipe container must be the app's SwipeRevealLayout; a view of any other class under
    // this id fails the type check.
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeRevealLayout.class);
  }

  @Override
  public void unbind() {
    StuWorkSubContentAdapter.SubVh target = this.target;
    // Same single-use rule as the other bindings: a null target means this binding was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.work_img = null;
    target.work_name = null;
    target.work_size = null;
    target.work_upload_time = null;
    target.sub_work = null;
    target.delete_text = null;
    target.all_delete_text = null;
    target.edit_text = null;
    target.swipe_layout = null;
  }
}

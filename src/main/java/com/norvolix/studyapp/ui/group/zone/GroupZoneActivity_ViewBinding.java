/*
 * Binds each view field of GroupZoneActivity to the view with its id and sets the fields back to
 * null on unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument form takes any root View. Each lookup passes a description that names the
 * field, so a missing or wrongly typed view is reported against that field.
 */
package com.norvolix.studyapp.ui.group.zone;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class GroupZoneActivity_ViewBinding implements Unbinder {
  private GroupZoneActivity target;

  public GroupZoneActivity_ViewBinding(GroupZoneActivity target) {
    // The decor view is the window's root, so every id inflated by setContentView can be found;
    // this has to run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public GroupZoneActivity_ViewBinding(GroupZoneActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.groupZoneBackView, "field 'backView'", LinearLayout.class);
    target.groupZoneTitle = Utils.findRequiredViewAsType(source, R.id.groupZoneTitle, "field 'groupZoneTitle'", TextView.class);
    target.groupFilterLay = Utils.findRequiredViewAsType(source, R.id.groupFilterLay, "field 'groupFilterLay'", LinearLayout.class);
    target.groupFilterIconLay = Utils.findRequiredViewAsType(source, R.id.groupFilterIconLay, "field 'groupFilterIconLay'", LinearLayout.class);
    target.groupFilterTxtView = Utils.findRequiredViewAsType(source, R.id.groupFilterTxtView, "field 'groupFilterTxtView'", TextView.class);
    target.groupFilterIcon = Utils.findRequiredViewAsType(source, R.id.groupFilterIcon, "field 'groupFilterIcon'", ImageView.class);
    target.groupFilterPopLay = Utils.findRequiredViewAsType(source, R.id.groupFilterPopLay, "field 'groupFilterPopLay'", LinearLayout.class);
    target.filterGridview = Utils.findRequiredViewAsType(source, R.id.filterGridview, "field 'filterGridview'", GridView.class);
    target.cancleFilterBtn = Utils.findRequiredViewAsType(source, R.id.cancleFilterBtn, "field 'cancleFilterBtn'", TextView.class);
    target.sureFilterBtn = Utils.findRequiredViewAsType(source, R.id.sureFilterBtn, "field 'sureFilterBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupZoneActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call nulls target just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and any handler that still touches them
    // would throw NullPointerException.
    target.backView = null;
    target.groupZoneTitle = null;
    target.groupFilterLay = null;
    target.groupFilterIconLay = null;
    target.groupFilterTxtView = null;
    target.groupFilterIcon = null;
    target.groupFilterPopLay = null;
    target.filterGridview = null;
    target.cancleFilterBtn = null;
    target.sureFilterBtn = null;
  }
}

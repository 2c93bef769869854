/*
 * Looks up the views of one screen inside a given root view and stores each in a field of a
 * GroupActivityFragment, then clears those fields again in unbind. The constructor does every
 * lookup at once, and unbind, which can run only once, nulls the same set of fields. A field added
 * to one list must be added to the other as well.
 */
package com.norvolix.studyapp.ui.group;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class GroupActivityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it stays set from construction until unbind, and null
   * afterwards marks the bindings as cleared.
   */
  private GroupActivityFragment target;

  /**
   * There is no one-argument form, so the caller must pass a source root that contains every ID
   * listed below. Lookups run in the order written. If an ID is missing or its view has the wrong
   * type, the library call throws IllegalStateException naming the field; fields assigned before
   * the failure keep their values and the rest stay unchanged.
   */
  public GroupActivityFragment_ViewBinding(GroupActivityFragment target, View source) {
    this.target = target;

    // Kept as a plain View, so unlike the typed lookups below there is no cast or type check here.
    target.containerView = Utils.findRequiredView(source, R.id.groupContainer, "field 'containerView'");
    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    // Here the field name and the ID differ, as they also do for the three tab layouts below
    // (toolbarTitle reads toolbarTitleText). Renaming either the field or the ID needs this line
    // changed.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbarRightText, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbarRightIcon, "field 'toolbarRightIcon'", ImageView.class);
    target.groupModuleListView = Utils.findRequiredViewAsType(source, R.id.groupModuleListView, "field 'groupModuleListView'", RecyclerView.class);
    target.commentingTablLay = Utils.findRequiredViewAsType(source, R.id.groupCommentingTablLay, "field 'commentingTablLay'", LinearLayout.class);
    target.groupCommentingTabItem = Utils.findRequiredViewAsType(source, R.id.groupCommentingTabItem, "field 'groupCommentingTabItem'", TextView.class);
    target.groupCommentingTabCursor = Utils.findRequiredViewAsType(source, R.id.groupCommentingTabCursor, "field 'groupCommentingTabCursor'", ImageView.class);
    target.endTabLay = Utils.findRequiredViewAsType(source, R.id.groupEndTabLay, "field 'endTabLay'", LinearLayout.class);
    target.groupEndTabItem = Utils.findRequiredViewAsType(source, R.id.groupEndTabItem, "field 'groupEndTabItem'", TextView.class);
    target.groupEndTabCursor = Utils.findRequiredViewAsType(source, R.id.groupEndTabCursor, "field 'groupEndTabCursor'", ImageView.class);
    target.helpTabLay = Utils.findRequiredViewAsType(source, R.id.groupHelpTabLay, "field 'helpTabLay'", LinearLayout.class);
    target.groupHelpTabItem = Utils.findRequiredViewAsType(source, R.id.groupHelpTabItem, "field 'groupHelpTabItem'", TextView.class);
    target.groupHelpTabCursor = Utils.findRequiredViewAsType(source, R.id.groupHelpTabCursor, "field 'groupHelpTabCursor'", ImageView.class);
    target.groupFilterIconLay = Utils.findRequiredViewAsType(source, R.id.groupFilterIconLay, "field 'groupFilterIconLay'", LinearLayout.class);
    target.groupFilterTxtView = Utils.findRequiredViewAsType(source, R.id.groupFilterTxtView, "field 'groupFilterTxtView'", TextView.class);
    target.groupFilterIcon = Utils.findRequiredViewAsType(source, R.id.groupFilterIcon, "field 'groupFilterIcon'", ImageView.class);
    target.groupViewPager = Utils.findRequiredViewAsType(source, R.id.groupViewPager, "field 'groupViewPager'", ViewPager.class);
    target.groupFilterPopLay = Utils.findRequiredViewAsType(source, R.id.groupFilterPopLay, "field 'groupFilterPopLay'", LinearLayout.class);
    target.groupFilterLay = Utils.findRequiredViewAsType(source, R.id.groupFilterLay, "field 'groupFilterLay'", LinearLayout.class);
    target.filterGridview = Utils.findRequiredViewAsType(source, R.id.filterGridview, "field 'filterGridview'", GridView.class);
    target.cancleFilterBtn = Utils.findRequiredViewAsType(source, R.id.cancleFilterBtn, "field 'cancleFilterBtn'", TextView.class);
    target.sureFilterBtn = Utils.findRequiredViewAsType(source, R.id.sureFilterBtn, "field 'sureFilterBtn'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing, so the fields below can still be reached after
    // this.target is nulled.
    GroupActivityFragment target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so any later access through
    // these fields sees null instead of a view from the discarded layout.
    target.containerView = null;
    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightIcon = null;
    target.groupModuleListView = null;
    target.commentingTablLay = null;
    target.groupCommentingTabItem = null;
    target.groupCommentingTabCursor = null;
    target.endTabLay = null;
    target.groupEndTabItem = null;
    target.groupEndTabCursor = null;
    target.helpTabLay = null;
    target.groupHelpTabItem = null;
    target.groupHelpTabCursor = null;
    target.groupFilterIconLay = null;
    target.groupFilterTxtView = null;
    target.groupFilterIcon = null;
    target.groupViewPager = null;
    target.groupFilterPopLay = null;
    target.groupFilterLay = null;
    target.filterGridview = null;
    target.cancleFilterBtn = null;
    target.sureFilterBtn = null;
    target.toolbarRightLay = null;
  }
}

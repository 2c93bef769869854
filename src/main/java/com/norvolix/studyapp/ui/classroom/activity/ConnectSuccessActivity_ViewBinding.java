/*
 * Fills ConnectSuccessActivity's view fields from the layout and wires two views, left_view and
 * right_view, to its onViewClicked method. Every other field is a plain lookup that throws when
 * its id is missing or has the wrong type. The two clickable views are also kept in this object so
 * unbind can detach their listeners after clearing the activity's fields. unbind works once and
 * then leaves both the activity and this object without references to the views.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConnectSuccessActivity_ViewBinding implements Unbinder {
  private ConnectSuccessActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View leftClickView;

  private View rightClickView;

  public ConnectSuccessActivity_ViewBinding(ConnectSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it.
   */
  public ConnectSuccessActivity_ViewBinding(final ConnectSuccessActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // parent is bound as a plain View, so no type check is made.
    target.parent = Utils.findRequiredView(source, R.id.connectSuccessContainer, "field 'parent'");
    target.toolbarLay = Utils.findRequiredViewAsType(source, R.id.layoutToolbarLay, "field 'toolbarLay'", RelativeLayout.class);
    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarLeftIcon = Utils.findRequiredViewAsType(source, R.id.toolbarLeftIcon, "field 'toolbarLeftIcon'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbarRightText, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbarRightIcon, "field 'toolbarRightIcon'", ImageView.class);
    target.addCoursewareLay = Utils.findRequiredViewAsType(source, R.id.connectSuccessAddCoursewareLay, "field 'addCoursewareLay'", LinearLayout.class);
    target.addCourseware = Utils.findRequiredViewAsType(source, R.id.connectSuccessAddCourseware, "field 'addCourseware'", ImageView.class);
    target.showCoursewareLay = Utils.findRequiredViewAsType(source, R.id.connectSuccessShowCoursewareLay, "field 'showCoursewareLay'", LinearLayout.class);
    target.coursewareName = Utils.findRequiredViewAsType(source, R.id.connectSuccessCoursewareName, "field 'coursewareName'", TextView.class);
    target.changeCourseware = Utils.findRequiredViewAsType(source, R.id.connectSuccessChangeCourseware, "field 'changeCourseware'", LinearLayout.class);
    // MyWebView has no import and resolves from this package.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.connectSuccessWebView, "field 'mWebView'", MyWebView.class);
    target.previousPageBtn = Utils.findRequiredViewAsType(source, R.id.connectSuccessPreviousPage, "field 'previousPageBtn'", ImageView.class);
    target.pageNumView = Utils.findRequiredViewAsType(source, R.id.connectSuccessPageNum, "field 'pageNumView'", TextView.class);
    target.nextPageBtn = Utils.findRequiredViewAsType(source, R.id.connectSuccessNextPage, "field 'nextPageBtn'", ImageView.class);
    target.selectorBtn = Utils.findRequiredViewAsType(source, R.id.connectSuccessSelectorBtn, "field 'selectorBtn'", LinearLayout.class);
    target.addActivities = Utils.findRequiredViewAsType(source, R.id.connectSuccessAddActivities, "field 'addActivities'", ImageView.class);
    target.testTx = Utils.findRequiredViewAsType(source, R.id.test_tx, "field 'testTx'", TextView.class);
    // The description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
    target.leftView = view;
    leftClickView = view;
    // A DebouncingOnClickListener drops a click that comes before clicks are re-enabled after the
    // previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one method serves both the left and right views.
        target.onViewClicked(p0);
      }
    });
    // Same wiring as left_view: the field, the listener holder and the same onViewClicked target.
    view = Utils.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onViewClicked'");
    target.rightView = view;
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.connectSuccessTip = Utils.findRequiredViewAsType(source, R.id.connectSuccessTip, "field 'connectSuccessTip'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The refresh container type comes from the SmartRefreshLayout library.
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.wbRl = Utils.findRequiredViewAsType(source, R.id.wb_rl, "field 'wbRl'", RelativeLayout.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", LinearLayout.class);
    target.barrageImg = Utils.findRequiredViewAsType(source, R.id.barrage_img, "field 'barrageImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConnectSuccessActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.toolbarLay = null;
    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarLeftIcon = null;
    target.toolbarTitle = null;
    target.toolbarRightLay = null;
    target.toolbarRightText = null;
    target.toolbarRightIcon = null;
    target.addCoursewareLay = null;
    target.addCourseware = null;
    target.showCoursewareLay = null;
    target.coursewareName = null;
    target.changeCourseware = null;
    target.mWebView = null;
    target.previousPageBtn = null;
    target.pageNumView = null;
    target.nextPageBtn = null;
    target.selectorBtn = null;
    target.addActivities = null;
    target.testTx = null;
    target.leftView = null;
    target.rightView = null;
    target.connectSuccessTip = null;
    target.rv = null;
    target.sl = null;
    target.wbRl = null;
    target.noDataImg = null;
    target.barrageImg = null;

    // The listeners capture target, so removing them releases the activity from views that may
    // outlive this binding.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}

/*
 * Scrolling-view behavior for a CoordinatorLayout child that sits below an AppBarLayout, with a
 * switch that can turn off its response to nested scrolling. While the switch is on, it acts
 * exactly as the superclass.
 */
package com.norvolix.studyapp.widget.haru;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description:	CoordinatorLayout依赖实现framelayout跟随appbarlayout的滚动而滚动，应作为app:layout_behavior属性值引用
 */

public class HaruAppBarScrollBehavior extends AppBarLayout.ScrollingViewBehavior {
	private boolean enableIntercept = true;
	
	public HaruAppBarScrollBehavior(){
		super();
	}
	
	public HaruAppBarScrollBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
		// Returning false declines the nested scroll for this child and skips the superclass
		// check; the flag starts true and changes only through setEnableIntercept.
		if (enableIntercept ) {
			return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
		} else {
			return false; //不拦截时不响应嵌套滚动
		}
	}
	
	public void setEnableIntercept(boolean intercept) {
		enableIntercept = intercept;
	}
}

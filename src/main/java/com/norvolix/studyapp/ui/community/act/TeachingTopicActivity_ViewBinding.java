/*
 * Binds the tab strip, the pager and the search and add image buttons of TeachingTopicActivity
 * from its layout, and clears them in unbind. The one-argument constructor searches the activity's
 * decor view. Every lookup throws if its id is missing or holds another view class.
 */
package com.norvolix.studyapp.ui.community.act;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingTopicActivity_ViewBinding implements Unbinder {
	private TeachingTopicActivity target;

	public TeachingTopicActivity_ViewBinding(TeachingTopicActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public TeachingTopicActivity_ViewBinding(TeachingTopicActivity target, View source) {
		this.target = target;

		target.c_tb = Utils.findRequiredViewAsType(source, R.id.c_tb, "field 'c_tb'", TabLayout.class);
		target.c_pager = Utils.findRequiredViewAsType(source, R.id.c_pager, "field 'c_pager'", ViewPager.class);
		target.search_image = Utils.findRequiredViewAsType(source, R.id.search_image, "field 'search_image'", ImageView.class);
		target.add_image = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'add_image'", ImageView.class);
	}

	@Override
	public void unbind() {
		TeachingTopicActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first makes any second unbind call throw at the check above, and the
		// activity must not use these fields after unbind.
		this.target = null;

		target.c_tb = null;
		target.c_pager = null;
		target.search_image = null;
		target.add_image = null;
	}
}

/*
 * Connects MyCommunityActivity's view fields to views in its layout and releases them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * accepts any root view. Each lookup throws an exception naming the field if the id is absent, and
 * the typed lookups also throw when the view has the wrong class. unbind sets every bound field
 * back to null and may run only once per binding.
 */
package com.norvolix.studyapp.ui.community.act;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class MyCommunityActivity_ViewBinding implements Unbinder {
	private MyCommunityActivity target;

	public MyCommunityActivity_ViewBinding(MyCommunityActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public MyCommunityActivity_ViewBinding(MyCommunityActivity target, View source) {
		this.target = target;

		target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
		target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
		target.filter_img = Utils.findRequiredViewAsType(source, R.id.filter_img, "field 'filter_img'", ImageView.class);
		target.search_img = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'search_img'", ImageView.class);
		target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);
		target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
		target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
		target.jf_tv = Utils.findRequiredViewAsType(source, R.id.jf_tv, "field 'jf_tv'", TextView.class);
		target.jf_rate_tv = Utils.findRequiredViewAsType(source, R.id.jf_rate_tv, "field 'jf_rate_tv'", TextView.class);
		// bg_line is bound as a plain View, so its class is not checked.
		target.bg_line = Utils.findRequiredView(source, R.id.bg_line, "field 'bg_line'");
	}

	@Override
	public void unbind() {
		MyCommunityActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields makes a second unbind call hit the null check above
		// and throw.
		this.target = null;

		target.askTb = null;
		target.askPager = null;
		target.filter_img = null;
		target.search_img = null;
		target.head_image = null;
		target.name_tv = null;
		target.level_tv = null;
		target.jf_tv = null;
		target.jf_rate_tv = null;
		target.bg_line = null;
	}
}

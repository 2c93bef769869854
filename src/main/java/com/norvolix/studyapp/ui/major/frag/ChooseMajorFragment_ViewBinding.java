/*
 * Copies the five views ChooseMajorFragment uses from the inflated layout into its fields, and
 * clears those fields again on unbind.
 */
package com.norvolix.studyapp.ui.major.frag;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseMajorFragment_ViewBinding implements Unbinder {
	private ChooseMajorFragment target;

	@UiThread
	public ChooseMajorFragment_ViewBinding(ChooseMajorFragment target, View source) {
		this.target = target;

		// Each lookup fails with an error naming the field if the layout lacks the ID or the view
		// has another type.
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
		target.clear_btn = Utils.findRequiredViewAsType(source, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
		target.major_choose_list = Utils.findRequiredViewAsType(source, R.id.major_choose_list, "field 'major_choose_list'", RecyclerView.class);
		target.clear_tip = Utils.findRequiredViewAsType(source, R.id.clear_tip, "field 'clear_tip'", TextView.class);
		target.submit_btn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", TextView.class);
	}

	@Override
	public void unbind() {
		ChooseMajorFragment target = this.target;
		// A second unbind throws, because the first one already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields stops the fragment from holding on to the views; any use of them
		// after unbind meets null.
		target.smartRefreshLayout = null;
		target.clear_btn = null;
		target.major_choose_list = null;
		target.clear_tip = null;
		target.submit_btn = null;
	}
}

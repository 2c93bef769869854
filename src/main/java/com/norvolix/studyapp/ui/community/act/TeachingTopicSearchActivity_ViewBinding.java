/*
 * Binds the search box, result list, refresh layout and result text of
 * TeachingTopicSearchActivity, and clears them in unbind. The one-argument constructor searches
 * the activity's decor view, and each lookup throws if its id is missing or belongs to another
 * view class.
 */
package com.norvolix.studyapp.ui.community.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeachingTopicSearchActivity_ViewBinding implements Unbinder {
	private TeachingTopicSearchActivity target;

	public TeachingTopicSearchActivity_ViewBinding(TeachingTopicSearchActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public TeachingTopicSearchActivity_ViewBinding(TeachingTopicSearchActivity target, View source) {
		this.target = target;

		target.searchTx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'searchTx'", EditText.class);
		// Layout ids differ from field names here: rv comes from search_rv and sl from search_sr.
		target.rv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'rv'", RecyclerView.class);
		target.sl = Utils.findRequiredViewAsType(source, R.id.search_sr, "field 'sl'", SmartRefreshLayout.class);
		target.resultTx = Utils.findRequiredViewAsType(source, R.id.result_tx, "field 'resultTx'", TextView.class);
	}

	@Override
	public void unbind() {
		TeachingTopicSearchActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first makes a repeated unbind call throw at the check above.
		this.target = null;

		target.searchTx = null;
		target.rv = null;
		target.sl = null;
		target.resultTx = null;
	}
}

/*
 * Searches the teaching topics of one class and lists the matches page by page. Every edit that
 * leaves the box non-empty resets paging, empties list and asks TeachingTopicListPresenter for
 * page 1; the presenter answers through setComAskList or getFailed. Those callbacks append results
 * and advance Offset, or show a not-found message when page 1 is empty or fails. Pull-to-refresh
 * reloads page 1 and load-more requests the page in Offset, so the text watcher, the refresh
 * listeners and the callbacks all share Keyword, Offset and list.
 */
package com.norvolix.studyapp.ui.community.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.community.adapter.ComAskListAdapter;
import com.norvolix.studyapp.ui.community.bean.CommunityAsk;
import com.norvolix.studyapp.ui.community.newContract.TeachingTopicListContract;
import com.norvolix.studyapp.ui.community.newPresenter.TeachingTopicListPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class TeachingTopicSearchActivity extends BaseMvpActivity<TeachingTopicListPresenter> implements TeachingTopicListContract.View {

	String ClassID;
	EditText searchTx;
	RecyclerView rv;
	TextView resultTx;
	ComAskListAdapter adapter;
	List<CommunityAsk> list = new ArrayList<>();
	SmartRefreshLayout sl;

	public static void start(Context context,String classId) {
		Intent intent = new Intent(context, TeachingTopicSearchActivity.class);
		intent.putExtra("ClassID",classId);
		context.startActivity(intent);
	}

	String Keyword = "";
	int Limit = 10;
	/**
	 * Offset is a 1-based page number that points at the next page to fetch; Limit is the page
	 * size.
	 */
	int Offset = 1;
	int Type = 0;
	int State = 0;
	List<String> labels = new ArrayList<>();


	@Override
	public void initView() {
		Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

		ClassID = getIntent().getStringExtra("ClassID");

		resultTx.setVisibility(View.GONE);
		searchTx.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (editable.length() > 0) {
					resultTx.setVisibility(View.VISIBLE);
					Keyword = searchTx.getText().toString();
					if (TextUtils.isEmpty(Keyword)) {
						return;
					}
					Offset = 1;
					list.clear();
					// A fresh adapter over the same emptied list drops rows from the previous
					// keyword before the new request returns.
					adapter = new ComAskListAdapter(TeachingTopicSearchActivity.this, list, true);
					rv.setAdapter(adapter);

					mPresenter.GetTeachingActivityTopicList(Offset, Limit, Keyword, ClassID, Type);
				} else {
					resultTx.setVisibility(View.GONE);
				}
			}
		});

		MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
		rv.setLayoutManager(linearLayoutManager);
		adapter = new ComAskListAdapter(this, list, true);
		rv.setAdapter(adapter);
		rv.setNestedScrollingEnabled(false);
		sl.setRefreshFooter(new ClassicsFooter(this));
		sl.setRefreshHeader(new ClassicsHeader(this));
		// Load-more stays off until setComAskList receives a non-empty page.
		sl.setEnableLoadMore(false);
		sl.setOnRefreshListener(refreshLayout -> {
			// Resetting Offset to 1 makes setComAskList clear the old rows before adding the
			// reloaded page.
			Offset = 1;
			mPresenter.GetTeachingActivityTopicList(Offset, Limit, Keyword, ClassID, Type);
		});
		sl.setOnLoadMoreListener(refreshLayout -> mPresenter.GetTeachingActivityTopicList(Offset, Limit, Keyword, ClassID, Type));
	}

	@Override
	protected void initPresenter() {
		mPresenter = new TeachingTopicListPresenter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_community_search;
	}

	@Override
	public void onError(MyError error) {

	}

	public void back(View view) {
		finish();
	}

	@Override
	public void showLoading() {
		MLoadingDialog.show(this, false);
	}

	@Override
	public void hideLoading() {
		MLoadingDialog.dismiss();
	}

	@Override
	public void setComAskList(List<CommunityAsk> result) {
		if (result != null && result.size() > 0) {
			resultTx.setVisibility(View.GONE);
			rv.setVisibility(View.VISIBLE);
			sl.setEnableLoadMore(true);
			// Example: after a refresh Offset is 1 and list holds 10 rows; a 10-item result clears
			// them, adds 10 and sets Offset to 2, and a later 3-item page makes 13 rows and Offset
			// 3.
			if (Offset == 1 && list.size() > 0) {
				list.clear();
				adapter.notifyDataSetChanged();
			}
			list.addAll(result);
			adapter.notifyDataSetChanged();
			Offset++;
		} else {
			// An empty page beyond the first only stops the loaders, leaving Offset and load-more
			// as they were.
			if (Offset == 1) {
				rv.setVisibility(View.GONE);
				resultTx.setVisibility(View.VISIBLE);
				resultTx.setText("没有找到与“" + Keyword + "”相关的课程");
				sl.setEnableLoadMore(false);
			}
		}
		// Both finish calls run because either a refresh or a load-more may have started this
		// request.
		sl.finishRefresh();
		sl.finishLoadMore();
	}

	@Override
	public void getFailed(String msg) {
		// A failure on page 1 shows the same not-found text as an empty result; later failures
		// keep the rows already shown.
		if (Offset == 1) {
			rv.setVisibility(View.GONE);
			resultTx.setVisibility(View.VISIBLE);
			resultTx.setText("没有找到与“" + Keyword + "”相关的课程");
			sl.setEnableLoadMore(false);
		}
		sl.finishRefresh();
		sl.finishLoadMore();
	}
}

/*
 * Shows a three-column vertical staggered grid of MyNews rows with pull-to-refresh. onCreateView
 * inflates the layout, then initData builds an empty list and the DemoAdapter that shares it, then
 * setLisnter registers the refresh and load-more callbacks. The adapter and the list are shared
 * fields, so later code changes the grid by changing myNewsList and notifying the adapter.
 */
package com.norvolix.studyapp.ui.news.waterfall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyNews;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends Fragment {

	View view;

	RecyclerView recylerview;
	SwipeRefreshLayout swipeRefreshLayout;

	DemoAdapter adapter ;
	List<MyNews> myNewsList;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.test_activity_main,container,false);
		// initData has to run before setLisnter, because the listener setup calls methods on
		// adapter, which would still be null in the other order.
		initData();
		setLisnter();
		return view;
	}
	private void initData() {
		recylerview.setHasFixedSize(true);
		// The adapter keeps this same list object and counts its rows from it, so adding to
		// myNewsList followed by a notify shows the new items.
		myNewsList = new ArrayList<MyNews>();
		adapter  = new DemoAdapter(getActivity(),myNewsList);
		// Three spans laid out in vertical columns; items of different heights stack unevenly,
		// which gives the waterfall look.
		recylerview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
		recylerview.setAdapter(adapter);
	}
	private void setLisnter() {
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Refresh only rebinds the rows already present and stops the spinner at once,
				// without waiting for any load.
				adapter.notifyDataSetChanged();
				swipeRefreshLayout.setRefreshing(false);
			}
		});
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {

			}
		},recylerview);
	}
}

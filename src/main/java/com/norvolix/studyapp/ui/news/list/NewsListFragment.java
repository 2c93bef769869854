/*
 * Shows a paged, pull-to-refresh list of news items for the column id passed in the "news"
 * argument, and opens a details screen when an item is tapped. Each page is requested with Limit 5
 * and a 1-based page number as Offset. Refresh resets to page 1, while load-more asks for
 * pageIndex, which setData advances after each non-null page. A page-1 response replaces the
 * adapter's data and later pages are appended; the same items are also kept in myNewsList, which
 * the click listener indexes by position. The isDestory flag makes callbacks that arrive after the
 * view is torn down return without doing anything.
 */
package com.norvolix.studyapp.ui.news.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.listener.OnItemClickListener;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsPicActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewsListFragment extends Fragment {
    @BindView(R.id.newsList)
    RecyclerView newsList;//消息列表
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;//刷新
    Unbinder unbinder;
    View view;
    NewsListAdapter adapter;
    List<MyNews> myNewsList;
    /**
     * Items per page; a page shorter than this tells the adapter there is nothing more to load.
     */
    int pageSize = 5;
    /**
     * Next page number to request; onCreateView and refresh set it to 1, and only setData
     * increments it.
     */
    int pageIndex = 0;
    View notDataView;
    /**
     * Set in onDestroyView and checked first in both HTTP callbacks, because by then ButterKnife
     * has released the views they touch.
     */
    boolean isDestory = false;
    String columnID;//栏目

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments() is used without a null check, so the fragment must be created with a
        // Bundle holding the column id under "news".
        columnID = bundle.getString("news");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.news_content_frag, container, false);
        notDataView = getLayoutInflater().inflate(R.layout.empty_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        isDestory = false;
        // The spinner is turned on before the first request, and its callback turns it off whether
        // the request fails, parses to nothing or returns a page.
        swipeRefreshLayout.setRefreshing(true);
        initAdapter();
        setListener();
        pageIndex = 1;
        showNewsList(columnID, pageIndex);
        return view;
    }

    private void initAdapter() {
        myNewsList = new ArrayList<>();
        newsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsList.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        adapter = new NewsListAdapter(getActivity(), myNewsList);
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);
        newsList.setAdapter(adapter);
    }

    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                showNewsList(columnID, pageIndex);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                showNewsList(columnID, pageIndex);
            }
        }, newsList);
        newsList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from myNewsList rather than the adapter, so both must hold the same items
                // in the same order, which showNewsList keeps by clearing on page 1 and appending
                // each page.
                MyNews myNews = myNewsList.get(position);
                // Both picture types open the gallery screen; HTML, URL and VIDEO items open the
                // general details screen.
                if (myNews.getType() == MyNews.PICTURE || myNews.getType() == MyNews.PICTURES) {//图集
                    NewsDetailsPicActivity.start(getContext(), myNews);
                } else {
                    NewsDetailsActivity.start(getContext(), myNews);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Builds a GET request on the list URL and calls cancel on it; the isDestory flag set
        // below makes any callback that still arrives return early.
        OkHttpUtils.get().url(new API().SCREENGETPUSHLIST).build().cancel();
        isDestory = true;
        unbinder.unbind();
    }

    private void showNewsList(String columnID, final int offset) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Limit", String.valueOf(pageSize));
        jsonObject.put("Offset", String.valueOf(offset));
        jsonObject.put("ColumnID", columnID);
        RequestCall myOkHttpUtils = MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SCREENGETPUSHLIST);
        myOkHttpUtils.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isDestory) return;
                // A failed first page shows the error layout as the empty view and re-enables
                // load-more. A failed later page marks load-more as failed without touching
                // pageIndex, so the retry asks for the same page.
                if (offset == 1) {
                    adapter.setEnableLoadMore(true);
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.err_pager, null));
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestory) return;
                ArrayList<MyNews> list = (ArrayList<MyNews>) MyNews.jsonToNewsContentList(response);
                if (adapter == null) {
                    adapter = new NewsListAdapter(getActivity(), list);
                }
                // A null list does not advance pageIndex: on page 1 it only stops the spinner, and
                // on later pages it ends the loading state so the same page can be requested
                // again.
                if (list != null) {
                    if (offset == 1) {
                        myNewsList.clear();
                        setData(true, list);
                        adapter.setEnableLoadMore(true);
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        setData(false, list);
                    }
                    // Mirrors the page into myNewsList after setData has handed it to the adapter;
                    // on page 1 the clear above drops the old items first.
                    myNewsList.addAll(list);
                } else {
                    if (offset == 1) {
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
    }

    private void setData(boolean isRefresh, List data) {
        // Advances the page for every parsed page, even an empty one: after a full first page of 5
        // items, pageIndex goes from 1 to 2 and the next load-more asks for page 2.
        pageIndex++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            // An empty first page shows notDataView, and because 0 is below pageSize it also ends
            // load-more.
            if (size == 0) {
                adapter.setEmptyView(notDataView);
            }
            // A short page, such as 3 items against a pageSize of 5, ends load-more; a full page
            // only completes the current load so that more can be requested. Both branches pass
            // false to loadMoreEnd.
            if (size < pageSize) {
                adapter.loadMoreEnd(!isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // An empty later page is not appended, but it still ends load-more because its size is
            // below pageSize.
            if (size > 0) {
                adapter.addData(data);
            }
            if (size < pageSize) {
                adapter.loadMoreEnd(isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }
}

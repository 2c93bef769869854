/*
 * Lists news matching a keyword passed in the fragment's arguments, in a RecyclerView with
 * pull-to-refresh and load-more. showNewsListByCondition posts a JSON query for one page and
 * parses the reply into MyNews items. Page 1 replaces the shown data and later pages append to it.
 * setData advances pageIndex and tells the adapter whether more pages may follow. myNewsList
 * mirrors all loaded pages for click lookups. isDestory stops callbacks that arrive after the view
 * is destroyed.
 */
package com.norvolix.studyapp.ui.news.search;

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
import com.norvolix.studyapp.ui.news.list.NewsListAdapter;
import com.norvolix.studyapp.utils.DebugLog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewsListByConditionFragment extends Fragment {


    @BindView(R.id.newsList)
    RecyclerView newsList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    Unbinder unbinder;
    /**
     * Shown as the adapter's empty view when the first page comes back with no items.
     */
    View notDataView;

    View view;
    NewsListAdapter adapter;
    /**
     * Holds every loaded page in order, so a clicked adapter position indexes straight into it.
     */
    List<MyNews> myNewsList;
    int pageSize = 10;
    /**
     * The next page to request, starting at 1. setData advances it after each parsed page, and a
     * refresh resets it.
     */
    int pageIndex = 1;

    String keyWord;
    /**
     * Set in onDestroyView so that network callbacks arriving later return before touching unbound
     * views.
     */
    boolean isDestory = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.news_content_frag, container, false);
        notDataView = getLayoutInflater().inflate(R.layout.empty_page, container, false);
        // Binding must come before initView, which configures newsList.
        unbinder = ButterKnife.bind(this, view);
        isDestory = false;
        // The fragment must be created with an arguments Bundle, because getArguments returns null
        // otherwise and this call throws.
        keyWord = getArguments().getString("KeyWord");
        initView();
        // The first request runs before the listeners are set; its callbacks only need the adapter
        // that initView created.
        showNewsListByCondition(pageIndex);
        setLisnter();
        return view;
    }

    private void initView() {
        myNewsList = new ArrayList<>();
        newsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsList.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        adapter = new NewsListAdapter(getActivity(), myNewsList);
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);
        newsList.setAdapter(adapter);
    }

    private void setLisnter() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 sends the callback down the replace path and restarts paging.
                pageIndex = 1;
                showNewsListByCondition(pageIndex);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Reads the field, which setData has already advanced, so this requests the next
                // page.
                showNewsListByCondition(pageIndex);
            }
        }, newsList);
        newsList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyNews node = myNewsList.get(position);
                // types 2 and 4 open the picture details page
                if (node.getType() == MyNews.PICTURE || node.getType() == MyNews.PICTURES) {
                    NewsDetailsPicActivity.start(getContext(), node);
                } else {
                    NewsDetailsActivity.start(getContext(), node);
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so the callbacks test the page this request was for, even
     * if the field changes while the request is in flight.
     */
    private void showNewsListByCondition(final int pageIndex) {
        JSONObject jsonObject = new JSONObject();
        // Offset carries the page number as a string, so the second page sends Offset "2" with
        // Limit "10".
        jsonObject.put("Offset", pageIndex + "");
        jsonObject.put("Limit", pageSize + "");
        jsonObject.put("Title", keyWord);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SCREENGETPUSHLISTBYCONDITION).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isDestory)
                    return;
                // A failed first page stops the refresh spinner and re-enables load-more; a failed
                // later page is reported to the adapter as a load-more failure.
                if (pageIndex == 1) {
                    adapter.setEnableLoadMore(true);
                    swipeRefreshLayout.setRefreshing(false);
                } else
                    adapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestory)
                    return;
                List<MyNews> newsContents = MyNews.jsonToNewsContentList(response);
                if (adapter == null)
                    adapter = new NewsListAdapter(getActivity(), (ArrayList<MyNews>) newsContents);
                if (newsContents != null) {
                    // For page 1, myNewsList is cleared before the addAll below, so it matches the
                    // replaced adapter data.
                    if (pageIndex == 1) {
                        myNewsList.clear();
                        setData(true, newsContents);
                        adapter.setEnableLoadMore(true);
                        swipeRefreshLayout.setRefreshing(false);
                    } else
                        setData(false, newsContents);
                    myNewsList.addAll(newsContents);
                } else {
                    // A null parse result leaves all data untouched and only ends the pending
                    // refresh or load-more.
                    DebugLog.e("数据错误");
                    if (pageIndex == 1)
                        swipeRefreshLayout.setRefreshing(false);
                    else
                        adapter.loadMoreComplete();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestory = true;
        unbinder.unbind();
    }

    /**
     * Advances pageIndex first, so a full page of 10 fetched at pageIndex 1 leaves it at 2. A page
     * shorter than pageSize ends load-more: 7 items on refresh call loadMoreEnd(false), and the
     * append branch also passes false.
     */
    private void setData(boolean isRefresh, List data) {
        pageIndex++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            // An empty first page shows notDataView.
            if (size == 0)
                adapter.setEmptyView(notDataView);
            if (size < pageSize) {
                adapter.loadMoreEnd(!isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // An empty later page adds nothing, but it still reaches loadMoreEnd because 0 is less
            // than pageSize.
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

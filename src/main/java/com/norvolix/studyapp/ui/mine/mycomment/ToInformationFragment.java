/*
 * Shows a paged, pull-to-refresh list of ToInformation items fetched from the REPLYGETMYREPLYLIST
 * endpoint, with an empty-state label when the first page has nothing. onCreateView inflates and
 * binds the views and links the refresh container with the list. onResume reloads page 1 and
 * installs the refresh and load-more listeners, which also call getCommentList. Each request posts
 * Offset (the page number) and Limit (pageSize) as JSON; the callback replaces (page 1) or appends
 * to toInformations, then refreshes or creates the adapter. isDestory, set in onDestroyView, makes
 * late callbacks return before they touch the unbound views.
 */
package com.norvolix.studyapp.ui.mine.mycomment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.ToInformationAdapter;
import com.norvolix.studyapp.bean.ToInformation;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.LoadMoreListView;
import com.norvolix.studyapp.widget.RefreshAndLoadMoreView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 传递消息栏
 */

public class ToInformationFragment extends Fragment {

    TextView empty_textview;

    LoadMoreListView loadMoreListView;

    RefreshAndLoadMoreView refreshAndLoadMoreView;

    Unbinder unbinder;

    View view;

    /**
     * Backing list handed to the adapter; page 1 results replace its contents and later pages are
     * appended.
     */
    List<ToInformation> toInformations = new ArrayList<>();

    //已经销毁标记
    boolean isDestory = false;

    //分页
    int pageSize = 10;
    /**
     * One-based page number sent as Offset; load-more increments it and a failed load-more rolls
     * it back.
     */
    int pageIndex = 1;

    /**
     * Created on the first response only; reset to null in onCreateView so a recreated view gets a
     * new adapter set on its new list view.
     */
    ToInformationAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.group_content_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reset here because the same fragment instance can get a new view after onDestroyView set
        // the flag to true.
        isDestory = false;
        adapter = null;

        initView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume restarts from page 1, so coming back to the screen drops pages loaded
        // earlier.
        pageIndex = 1;
        getCommentList(pageIndex);
        setListener();

    }

    private void initView() {
        empty_textview.setText("暂无资讯消息");
        // Links the refresh container and the list view in both directions before any listener is
        // set.
        refreshAndLoadMoreView.setLoadMoreListView(loadMoreListView);
        loadMoreListView.setRefreshAndLoadMoreView(refreshAndLoadMoreView);

    }

    private void setListener() {
        refreshAndLoadMoreView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                pageIndex = 1;
                getCommentList(pageIndex);

            }
        });


        loadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Advances the page before the request; e.g. with pages 1 and 2 shown this asks
                // for page 3, and if that fails onError sets the field back to 2.
                pageIndex += 1;
                loadMoreListView.setHaveMoreData(true); //隐藏掉以前的加载完后 出现的提示
                getCommentList(pageIndex);
            }
        });
    }


    /**
     * The final parameter shadows the field; the callbacks compare the two to see whether a newer
     * request has changed the field since.
     */
    private void getCommentList(final int pageIndex) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Offset", String.valueOf(pageIndex));
        jsonObject.put("Limit", String.valueOf(pageSize));

        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().REPLYGETMYREPLYLIST)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isDestory) return;
                        // Rolls back only for a load-more page that no later request has replaced;
                        // e.g. requested 3 and the field is still 3 gives 2, but if a refresh set
                        // it to 1 meanwhile it stays 1.
                        if (pageIndex > 1 && ToInformationFragment.this.pageIndex == pageIndex) ToInformationFragment.this.pageIndex = pageIndex - 1;
                        HttpUtils.hasNetWork(getActivity(), e.getMessage());
                        // Both loading indicators are stopped on failure as well, so the user can
                        // trigger another load.
                        loadMoreListView.onLoadComplete();
                        refreshAndLoadMoreView.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isDestory) {
                            return;
                        }

                        List<ToInformation> list = ToInformation.jsonToToInformationList(response);

                        DebugLog.e(response);
                        // Null or empty result: page 1 clears the list and shows the empty label;
                        // a later page only marks that there is no more data.
                        if (list == null || list.size() == 0) {
                            if (pageIndex == 1) {
                                toInformations.clear();
                                empty_textview.setVisibility(View.VISIBLE);
                            } else loadMoreListView.setHaveMoreData(false);
                        } else {

                            empty_textview.setVisibility(View.INVISIBLE);
                            // Page 1 replaces rows left over from earlier pages instead of
                            // appending to them.
                            if (pageIndex == 1 && toInformations.size() != 0)
                                toInformations.clear();
                            toInformations.addAll(list);

                            // A short page, e.g. 7 items with pageSize 10, ends load-more; exactly
                            // 10 leaves it on, so the next request may return empty and be handled
                            // above.
                            if (list.size() < pageSize) {
                                loadMoreListView.setHaveMoreData(false);
                            }
                        }
                        // The first response creates the adapter and attaches it; later responses
                        // pass the same list object back to it.
                        if (adapter != null) {
                            adapter.refleshList(toInformations);
                        } else {
                            adapter = new ToInformationAdapter(getActivity(), toInformations);
                            loadMoreListView.setAdapter(adapter);
                        }
                        loadMoreListView.onLoadComplete();
                        refreshAndLoadMoreView.setRefreshing(false);
                    }
                });
    }

    /**
     * Public way to reload from page 1, doing the same as a pull-to-refresh.
     */
    public void refreshList() {
        pageIndex = 1;
        getCommentList(pageIndex);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set before unbinding so responses that arrive afterwards return early instead of using
        // the view fields that unbind sets to null.
        isDestory = true;
        unbinder.unbind();
    }

}

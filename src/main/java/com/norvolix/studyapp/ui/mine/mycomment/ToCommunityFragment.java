/*
 * Shows the replies fetched for the account's user id as a list with pull-to-refresh and
 * load-more, ten rows per page. getCommentList posts the user id, page number and page size. On
 * success it merges the page into toCommunitieList and hands that list to the adapter, creating
 * the adapter on the first response. pageIndex starts at 1 and tracks the last page requested:
 * refresh and refreshList reset it, load-more advances it, and a failed later page steps it back.
 * isDestory is set when the view goes away, so late responses leave unbound views alone.
 */
package com.norvolix.studyapp.ui.mine.mycomment;

import android.os.Bundle;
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
import com.norvolix.studyapp.adapter.ToCommunityAdapter;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.ToCommunity;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.LoadMoreListView;
import com.norvolix.studyapp.widget.RefreshAndLoadMoreView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ToCommunityFragment extends Fragment {
    TextView empty_textview;
    RefreshAndLoadMoreView refreshAndLoadMoreView;
    LoadMoreListView loadMoreListView;
    ToCommunityAdapter adapter;

    List<ToCommunity> toCommunitieList;

    int pageSize = 10;
    int pageIndex = 1;
    /**
     * Set in onDestroyView and checked first in both callbacks, since a response can arrive after
     * the view is gone.
     */
    boolean isDestory = false;

    Unbinder unbinder;

    View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.group_content_list, container, false);

        unbinder = ButterKnife.bind(this, view);
        isDestory = false;
        // A recreated view has a new list view, so the old adapter is dropped; the first response
        // builds a new one and attaches it there.
        adapter = null;

        initView();
        pageIndex = 1;
        getCommentList(pageIndex);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are set on each resume, after onCreateView has bound the views.
        setListener();
    }

    private void initView(){

        // Text shown when the first page comes back empty.
        empty_textview.setText("暂无社区消息");
        refreshAndLoadMoreView.setLoadMoreListView(loadMoreListView);
        loadMoreListView.setRefreshAndLoadMoreView(refreshAndLoadMoreView);
        // Created here, before the first request in onCreateView, so the callbacks always have a
        // list to fill.
        toCommunitieList = new ArrayList<>();

    }


    private void setListener(){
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
                // Advances before the request; onError steps it back if this page fails.
                pageIndex++;
                //系统默认设置可以继续加载更多
                loadMoreListView.setHaveMoreData(true);
                getCommentList(pageIndex);
            }
        });
    }

    /** 获取社区回复列表*/
    private void getCommentList(final int pageIndex) {


        // The pageIndex parameter shadows the field, and the callbacks read the parameter.
        JSONObject object = new JSONObject();
        object.put("AnswerPersonID", MyAccount.getAccount().getUserID() );
        // Offset carries the page number itself, for example "2" for the second page, not a row
        // count.
        object.put("Offset", String.valueOf(pageIndex));
        object.put("Limit", String.valueOf(pageSize));

        MyOkHttpUtils.post(object.toJSONString(), new API().BBSGETMYREPLYLIST )

                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isDestory) {
                            return;
                        }
                        // A failed later page steps the page number back so it is requested again.
                        if (pageIndex > 1 && ToCommunityFragment.this.pageIndex == pageIndex) {
                            ToCommunityFragment.this.pageIndex = pageIndex - 1;
                        }
                        HttpUtils.hasNetWork(getActivity(), e.getMessage());
                        // Both loading indicators end on failure, whether or not the page number
                        // was stepped back.
                        loadMoreListView.onLoadComplete();
                        refreshAndLoadMoreView.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isDestory) {
                            return;
                        }
                        List<ToCommunity> toCommunityList = ToCommunity.jsonToToCommunityList(response);
                        // A null or empty result on page 1 clears the rows and shows the empty
                        // text; on a later page it only turns off further load-more.
                        if (toCommunityList == null || toCommunityList.size() == 0) {
                            if (pageIndex == 1) {//第一页没有数据
                                toCommunitieList.clear();
                                empty_textview.setVisibility(View.VISIBLE);
                            } else {
                                loadMoreListView.setHaveMoreData(false);
                            }
                        } else {
                            empty_textview.setVisibility(View.INVISIBLE);
                            // Page 1 replaces the old rows.
                            if (pageIndex == 1 && toCommunitieList.size() != 0) {
                                toCommunitieList.clear();
                            }
                            toCommunitieList.addAll(toCommunityList);

                            // A short page marks the end: with pageSize 10, a page of 7 rows turns
                            // off load-more.
                            if (toCommunityList.size() < pageSize) {
                                loadMoreListView.setHaveMoreData(false);
                            }
                        }

                        // The adapter always gets the same list instance; the first response, even
                        // an empty one, creates the adapter and attaches it.
                        if (adapter != null) {
                            adapter.refleshList(toCommunitieList);
                        } else {
                            adapter = new ToCommunityAdapter(getActivity(), toCommunitieList);
                            loadMoreListView.setAdapter(adapter);
                        }
                        loadMoreListView.onLoadComplete();
                        refreshAndLoadMoreView.setRefreshing(false);
                    }
                });
    }

    // 通知刷新列表
    public void refreshList() {
        // Reloads page 1 and resets pageIndex, so the next load-more asks for page 2.
        pageIndex = 1;
        getCommentList(pageIndex);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set before unbinding, so callbacks that arrive later return instead of touching fields
        // that unbind has set to null.
        isDestory = true;
        unbinder.unbind();
    }

}

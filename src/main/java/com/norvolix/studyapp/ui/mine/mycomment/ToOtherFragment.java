/*
 * Shows a paged list of reply items from the server in a pull-to-refresh, load-more list. onResume
 * resets to page 1, fetches, then installs the refresh and load-more listeners; all three paths go
 * through getCommentList. getCommentList posts Offset and Limit and merges the parsed page into
 * the shared toOthers list behind one adapter. pageIndex is shared state: refresh sets it to 1,
 * load-more increments it, and a failed later page rolls it back. isDestory, set in onDestroyView,
 * makes late network callbacks return before they touch unbound views.
 */
package com.norvolix.studyapp.ui.mine.mycomment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.ToOtherAdapter;
import com.norvolix.studyapp.bean.ToOther;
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

public class ToOtherFragment extends Fragment {

    /**
     * These three fields are filled by ButterKnife.bind in onCreateView and set to null by unbind
     * in onDestroyView, so they are only usable between those calls.
     */
    @BindView(R.id.empty_view)
    TextView empty_textview;
    @BindView(R.id.loadMoreListView)
    LoadMoreListView loadMoreListView;
    @BindView(R.id.refreshAndLoadMoreView)
    RefreshAndLoadMoreView refreshAndLoadMoreView;

    View view;
    Unbinder unbinder;

    ToOtherAdapter adapter;
    /**
     * The adapter holds this list: it is cleared when page 1 arrives and appended to for each
     * later page.
     */
    List<ToOther> toOthers = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.group_content_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reset here because the same fragment can get a new view after onDestroyView has set the
        // flag to true.
        isDestory = false;
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, replacing any later pages already shown.
        pageIndex = 1;
        getCommentList(pageIndex);
        setListener();
    }

    private void initView() {
        empty_textview.setText("暂无回复");
        refreshAndLoadMoreView.setLoadMoreListView(loadMoreListView);
        loadMoreListView.setRefreshAndLoadMoreView(refreshAndLoadMoreView);
        // The adapter is a field, so it outlives view recreation and is reattached to the new list
        // view; on first creation it is null and is made by the first successful response.
        if (adapter != null)
            loadMoreListView.setAdapter(adapter);
    }

    /**
     * Offset carries the 1-based page number, not an item count; pageSize is sent as Limit and
     * also decides when the list has no more pages.
     */
    int pageSize = 10;
    int pageIndex = 1;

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
                // The page advances before the request, and onError moves it back if this page
                // fails; load-more is switched back on in case an earlier short page turned it
                // off.
                pageIndex++;
                loadMoreListView.setHaveMoreData(true);
                getCommentList(pageIndex);
            }
        });

    }

    boolean isDestory = false;
    /**
     * The parameter shadows the field, so callbacks can compare the two to tell whether the field
     * still points at this request.
     */
    private void getCommentList(final int pageIndex) {
        JSONObject obj = new JSONObject();
        obj.put("Offset", String.valueOf(pageIndex));
        obj.put("Limit", String.valueOf(pageSize));
        String json = obj.toJSONString();
        MyOkHttpUtils.post(json, new API().REPLYLISTFORALLREPLYBYUSERID).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rollback happens only for pages after the first and only if nothing moved the
                // field since. Example: page 3 fails while the field is still 3, so the field
                // becomes 2 and the next load-more asks for page 3 again. It runs before the
                // isDestory check so the counter stays consistent even when the view is gone.
                if (pageIndex > 1 && ToOtherFragment.this.pageIndex == pageIndex)
                    ToOtherFragment.this.pageIndex = pageIndex - 1;
                if (isDestory)
                    return;

                HttpUtils.hasNetWork(getActivity(), e.getMessage());
                loadMoreListView.onLoadComplete();
                refreshAndLoadMoreView.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestory)
                    return;

                List<ToOther> list = new ToOther().parseJsonToToOtherList(response);

                DebugLog.e(response);

                // An empty first page clears the list and shows the empty view; an empty later
                // page only turns load-more off.
                if (list == null || list.size() == 0) {
                    if (pageIndex == 1) {
                        toOthers.clear();
                        empty_textview.setVisibility(View.VISIBLE);
                    } else
                        loadMoreListView.setHaveMoreData(false);
                } else {
                    empty_textview.setVisibility(View.INVISIBLE);
                    if (pageIndex == 1) {//第一次
                        if (toOthers.size() != 0)
                            toOthers.clear();
                    }
                    toOthers.addAll(list);

                    // A short page marks the end. For example, 4 items with pageSize 10 turns
                    // load-more off, while a full page of 10 leaves it on.
                    if (list.size() < pageSize) {
                        loadMoreListView.setHaveMoreData(false);
                    }
                }

                // The first successful response creates the adapter over toOthers; later responses
                // pass that same list to refleshList.
                if (adapter != null)
                    adapter.refleshList(toOthers);
                else {
                    adapter = new ToOtherAdapter(getActivity(), toOthers);
                    loadMoreListView.setAdapter(adapter);
                }

                // Both loading indicators are stopped whichever trigger started the request.
                loadMoreListView.onLoadComplete();
                refreshAndLoadMoreView.setRefreshing(false);

            }
        });

    }

    /**
     * Public way for other code to reload from page 1, with the same effect as pulling to refresh.
     */
    public void refreshList() {
        pageIndex = 1;
        getCommentList(pageIndex);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is set before unbinding so callbacks still in flight return early instead of
        // using the nulled views.
        isDestory = true;
        unbinder.unbind();
    }
}

/*
 * Shows the paged replies under one parent comment, whose id comes from the intent extra
 * "to_other_child". onCreate reads the id, sets the layout, binds the views, colours the status
 * bar and links the refresh container with the list. onStart loads page 1 each time the activity
 * becomes visible, and onResume installs the refresh and load-more listeners. getChildReply posts
 * ParentID, Offset and Limit as JSON; its callback replaces or appends to toMeChildList, then
 * refreshes or creates the adapter.
 */
package com.norvolix.studyapp.ui.mine.mycomment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.ToMeChildAdater;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.ToMeChild;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.LoadMoreListView;
import com.norvolix.studyapp.widget.RefreshAndLoadMoreView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 查看对你的回复
 */
public class ToMeChildActivity extends BaseActivity {

    LoadMoreListView loadMoreListView;

    RefreshAndLoadMoreView refreshAndLoadMoreView;

    TextView emptyTextview;

    //父评论
    String parentID;

    int pageSize = 10;
    /**
     * One-based page number sent as Offset; load-more increments it and a failed load-more rolls
     * it back.
     */
    int pageIndex = 1;

    /**
     * Created on the first response only and reused afterwards.
     */
    ToMeChildAdater adapter;

    /**
     * Created in initView, so it exists before the first request from onStart can fill it.
     */
    List<ToMeChild> toMeChildList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate; it is null when the extra is absent and is then put into the
        // request as ParentID.
        parentID = getIntent().getStringExtra("to_other_child");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_other_child_activity);
        ButterKnife.bind(this);
        Statusbar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorAccent));
        initView();
    }

    private void initView() {
        setTitle("回复您的", R.color.white);
        setBackBtn();
        setLeftIcon(R.drawable.back);
        refreshAndLoadMoreView.setLoadMoreListView(loadMoreListView);
        loadMoreListView.setRefreshAndLoadMoreView(refreshAndLoadMoreView);
        // Must exist before onStart, whose response callback clears and fills this list.
        toMeChildList = new ArrayList<>();
    }

    @Override
    protected void initToolsBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts at page 1 whenever the activity comes back into view, dropping pages loaded
        // earlier.
        pageIndex = 1;
        getChildReply(pageIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are installed after onStart has already sent the first request.
        setListner();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Left empty; the listeners are set by setListner from onResume instead.
     */
    @Override
    protected void setListener() {

    }

    private void setListner() {
        refreshAndLoadMoreView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                pageIndex = 1;
                getChildReply(pageIndex);

            }
        });


        loadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Advances the page and clears the earlier end-of-data hint before asking for the
                // next page.
                pageIndex += 1;
                loadMoreListView.setHaveMoreData(true);
                getChildReply(pageIndex);
            }
        });
    }

    /**
     * The final parameter shadows the field; onError compares the two to see whether a newer
     * request has changed the field since.
     */
    private void getChildReply(final int pageIndex) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ParentID", parentID);
        jsonObject.put("Offset", String.valueOf(pageIndex));
        jsonObject.put("Limit", String.valueOf(pageSize));

        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().REPLYGETMYCHILDREPLYLIST)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls back only for a load-more page that no later request has replaced;
                        // e.g. requested 2 and the field is still 2 gives 1.
                        if (pageIndex > 1 && ToMeChildActivity.this.pageIndex == pageIndex) ToMeChildActivity.this.pageIndex = pageIndex - 1;
                        HttpUtils.hasNetWork(ToMeChildActivity.this, e.getMessage());
                        loadMoreListView.onLoadComplete();
                        refreshAndLoadMoreView.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        List<ToMeChild> list = ToMeChild.jsonToToMeChildList(response);
                        // Null or empty result: page 1 clears the list and shows the empty label;
                        // a later page only marks that there is no more data.
                        if (list == null || list.size() == 0) {
                            if (pageIndex == 1) {
                                toMeChildList.clear();
                                emptyTextview.setVisibility(View.VISIBLE);
                            } else loadMoreListView.setHaveMoreData(false);
                        } else {

                            emptyTextview.setVisibility(View.INVISIBLE);
                            // Page 1 replaces previously loaded rows instead of appending to them.
                            if (pageIndex == 1 && toMeChildList.size() != 0)
                                toMeChildList.clear();
                            toMeChildList.addAll(list);

                            // Fewer than pageSize items, e.g. 4 of 10, means the last page was
                            // reached, so load-more is turned off.
                            if (list.size() < pageSize) {
                                loadMoreListView.setHaveMoreData(false);
                            }
                        }
                        if (adapter != null) {
                            adapter.refleshList(toMeChildList);
                        } else {
                            // The adapter is built with the application context and attached once;
                            // later responses pass it the same list.
                            adapter = new ToMeChildAdater(toMeChildList, getApplicationContext());
                            loadMoreListView.setAdapter(adapter);
                        }
                        loadMoreListView.onLoadComplete();
                        refreshAndLoadMoreView.setRefreshing(false);
                    }
                });
    }

}

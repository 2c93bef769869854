/*
 * Shows a paged list of alumni-circle posts in a RecyclerView inside a SmartRefreshLayout, in one
 * of two modes chosen from the fragment arguments: a feed whose endpoint depends on the list type,
 * or a keyword search. Pull-to-refresh posts page 0 and replaces the adapter data. Load-more
 * advances the shared pageIndex, appends the results, and steps the index back when a page is
 * empty or fails. Views are bound in onCreateView before initRecyclerView and the refresh setup
 * run. Becoming visible, or a successful retweet or delete reported through onActivityResult,
 * triggers a new refresh from the top.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.ui.login.LoginUtil;
import com.norvolix.studyapp.utils.DebugLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class AlumniCircleListFragment extends Fragment {

    /**
     * These are filled in by AlumniCircleListFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and they are null before that, which is why setUserVisibleHint checks
     * mSmartRefreshLayout.
     */
    @BindView(R.id.alumniCircleListRecyclerView)    RecyclerView mRecyclerView;
    @BindView(R.id.alumniCircleListSmartRefreshLayout)  SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.alumniCircleListEmptyView)   TextView emptyView;

    Activity mAcitvity;
    Context mContext;

    /**
     * This is read from the "alumniCircleListType" argument in onCreate. The value "最新" selects
     * the general feed endpoint and refreshes on creation; any other value selects the second feed
     * endpoint.
     */
    String listType = "";     //列表类型
    /**
     * This is the zero-based page sent as PageIndex, shared by the refresh and load-more
     * listeners. Every refresh resets it to 0, each load-more increments it before sending, and an
     * empty or failed page decrements it again.
     */
    int pageIndex = 0;
    int pageSize = 10;
    AlumniCircleAdapter mAdapter;

    String oldTime = "";

    // searchKayWord= null代表不是搜索需要
    private String searchKayWord;

    /**
     * The hint can arrive before onCreateView has bound the views, so a refresh fires only once
     * the layout exists. After that, each time the page becomes visible it reloads from page 0.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here. Both keys are read before onCreateView, which uses
        // them to pick feed or search mode.
        listType = getArguments().getString("alumniCircleListType");
        searchKayWord = getArguments().getString("AlumniCircleSearchKeyWord");

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getContext();
        mAcitvity = getActivity();

        View view = inflater.inflate(R.layout.fragment_alumni_circle_list, container, false);
        // Binding must come first, because initRecyclerView and both refresh setups dereference
        // the bound views.
        ButterKnife.bind(this, view);

        initRecyclerView();

        //如果不是搜索模块
        if (searchKayWord == null && listType != null){
            initRefreshLayout();
            // Only the "最新" list loads immediately. Other feed types wait until setUserVisibleHint
            // or a pull triggers the first refresh.
            if (listType.equals("最新")) {
                mSmartRefreshLayout.autoRefresh();        //触发刷新，加载数据
            }
        }else {
            // This branch runs whenever a search keyword was passed or listType is null. The
            // keyword becomes the Content parameter of every search request.
            initRefreshLayoutBySearchKayWord(searchKayWord);
        }


        return view;
    }

    // 处理转发或删除动态之后的回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 is handled. In both handled result codes, data is read without a
        // null check, so the launched activity must return an Intent carrying the boolean extra.
        switch (requestCode){
            case 200:
                switch (resultCode){
                    //从动态详情到发布动态
                    case AlumniCircleRetweetActivity.RETWEET_OK:
                        boolean RetweetSuccess = data.getBooleanExtra("RetweetSuccess", false);
                        if (RetweetSuccess) {
                            // Reloading from page 0 lets the new retweet appear at the top of the
                            // list.
                            mSmartRefreshLayout.autoRefresh();
                        }
                        break;
                    //删除之后
                    case AlumniCircleDeatilActivity.RESULT_OK_DELETE_STATUS:
                        boolean DeleteStatue = data.getBooleanExtra("DeleteStatue", false);
                        if (DeleteStatue) {
                            mSmartRefreshLayout.autoRefresh();
                        }
                    default:
                        break;
                }

                break;
            default:
                break;
        }
    }

    public void initRecyclerView(){
        // A vertical LinearLayoutManager shows one post per row. The adapter is created once per
        // view and later receives setData on refresh and addData on load-more.
        mAdapter = new AlumniCircleAdapter(mContext, mAcitvity ,"listType",this);
        final LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }


    private void initRefreshLayout() {
        // User ID and token are read once here and captured by both listeners, so every request
        // from this view uses the values that were current when the view was set up.
        final String userID = MyAccount.getAccount().getUserID();
        final String token = MyAccount.getAccount().getToken();
        final String url;
        // The endpoint stays fixed for the life of the view: "最新" uses the general list, and every
        // other type uses the second list.
        if (listType.equals("最新")) {
            url = new API().SCHOOLFRIENDSGETSCHOOLFRIENDSLIST;
        }else{
            url = new API().SCHOOLFRIENDSGETSCHOOLFRIENDSLISTOFATTEN;
        }

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list scrolls back to the top because the refreshed first page replaces all
                // rows.
                mRecyclerView.smoothScrollToPosition(0);
                pageIndex = 0;

                OkHttpUtils
                        .post()
                        .url(url)
                        .addParams("UserID", userID)
                        .addParams("Token", token)
                        .addParams("PageIndex", pageIndex + "")
                        .addParams("PageSize", pageSize + "")
                        .build()
                        .execute(new NorvolixCallback<List<AlumniCircleStatus>>() {
                            @Override
                            protected boolean onSuccess(List<AlumniCircleStatus> alumniCircleStatuses,
                                                        String message) {
                                // A null or empty first page makes emptyView visible. Only the
                                // "关注" list gets a message; other types show the view with empty
                                // text. setData is still called with the result, even when it is
                                // null.
                                if (alumniCircleStatuses == null || alumniCircleStatuses.size() == 0){
                                    emptyView.setVisibility(View.VISIBLE);
                                    if (listType.equals("关注")) {
                                        emptyView.setText("暂无已关注人动态");
                                    }else{
                                        emptyView.setText("");
                                    }
                                } else {
                                    emptyView.setVisibility(View.GONE);
                                }

                                mAdapter.setData(alumniCircleStatuses);
                                // finishRefresh ends the pull animation as successful, while the
                                // failure paths below end it with finishRefresh(false).
                                mSmartRefreshLayout.finishRefresh();

                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String message) {
                                // A server-reported failure keeps the current rows but shows
                                // emptyView with the same per-type text as an empty result.
                                mSmartRefreshLayout.finishRefresh(false);
                                DebugLog.e(message);
                                emptyView.setVisibility(View.VISIBLE);
                                if (listType.equals("关注")) {
                                    emptyView.setText("暂无已关注人动态");
                                }else{
                                    emptyView.setText("");
                                }

                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                mSmartRefreshLayout.finishRefresh(false);
                                DebugLog.e(e.getMessage());
                                emptyView.setVisibility(View.VISIBLE);
                                if (listType.equals("关注")) {
                                    emptyView.setText("暂无已关注人动态");
                                }else{
                                    emptyView.setText("");
                                }

                            }

                            @Override
                            protected boolean onTokenTimeOut(List<AlumniCircleStatus> alumniCircleStatuses, String message) {
                                // On token expiry the login screen is started with argument 1 and
                                // the host activity is closed, so no further loading happens from
                                // this fragment.
                                LoginUtil.getInstance().startLogin(getContext(), 1);
                                getActivity().finish();
                                return true;
                            }
                        });
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The index is incremented before the request so the parameter names the next
                // page. For example, right after a refresh (index 0) this sends PageIndex 1 with
                // PageSize 10.
                pageIndex++;
                OkHttpUtils
                        .post()
                        .url(url)
                        .addParams("UserID", userID)
                        .addParams("Token", token)
                        .addParams("PageIndex", pageIndex + "")
                        .addParams("PageSize", pageSize + "")
                        .build()
                        .execute(new NorvolixCallback<List<AlumniCircleStatus>>() {
                            @Override
                            protected boolean onSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String message) {
                                if (alumniCircleStatuses == null || alumniCircleStatuses.size() == 0){
                                    // Stepping back undoes the increment, so after the example
                                    // above the index returns to 0. finishLoadMoreWithNoMoreData
                                    // tells the layout that no further pages exist.
                                    pageIndex--;
                                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mAdapter.addData(alumniCircleStatuses);
                                    // addData appends the new page to the existing rows, and
                                    // notifyDataSetChanged redraws the whole list.
                                    mAdapter.notifyDataSetChanged();
                                    mSmartRefreshLayout.finishLoadMore();
                                }
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String message) {
                                // A failure also undoes the increment but ends load-more as
                                // failed, so the next load-more asks for the same page again.
                                pageIndex--;
                                mSmartRefreshLayout.finishLoadMore(false);
                                DebugLog.e(message);
                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                pageIndex--;
                                mSmartRefreshLayout.finishLoadMore(false);
                                DebugLog.e(e.getMessage());
                            }

                            @Override
                            protected boolean onTokenTimeOut(List<AlumniCircleStatus> alumniCircleStatuses, String message) {
                                LoginUtil.getInstance().startLogin(getContext(), 1);
                                getActivity().finish();
                                return true;
                            }
                        });
            }
        });
    }

    /**
     * 根据搜索内容查找动态
     * @param content
     */
    private void initRefreshLayoutBySearchKayWord(final String content) {
        // The account values are captured as in feed mode, but every request goes to the search
        // endpoint with Content set to the keyword.
        final String userID = MyAccount.getAccount().getUserID();
        final String token = MyAccount.getAccount().getToken();
        mSmartRefreshLayout.autoRefresh();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRecyclerView.smoothScrollToPosition(0);
                pageIndex = 0;

                OkHttpUtils
                        .post()
                        .url(new API().SCHOOLFRIENDSGETDYNAMICBYLIST)
                        .addParams("UserID", userID)
                        .addParams("Token", token)
                        .addParams("Content", content)
                        .addParams("PageIndex", pageIndex + "")
                        .addParams("PageSize", pageSize + "")
                        .build()
                        .execute(new NorvolixCallback<List<AlumniCircleStatus>>() {
                            @Override
                            protected boolean onSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String message) {
                                // An empty search result shows "暂无数据". Unlike feed mode, the
                                // failure callbacks below leave emptyView unchanged.
                                if (alumniCircleStatuses == null || alumniCircleStatuses.size() == 0){
                                    emptyView.setVisibility(View.VISIBLE);
                                    emptyView.setText("暂无数据");
                                } else {
                                    emptyView.setVisibility(View.GONE);
                                }

                                mAdapter.setData(alumniCircleStatuses);
                                mSmartRefreshLayout.finishRefresh();

                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String message) {
                                mSmartRefreshLayout.finishRefresh(false);
                                DebugLog.e(message);
                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                mSmartRefreshLayout.finishRefresh(false);
                                DebugLog.e(e.getMessage());
                            }

                            @Override
                            protected boolean onTokenTimeOut(List<AlumniCircleStatus> alumniCircleStatuses, String message) {
                                // In search mode a token timeout only closes the host activity,
                                // without starting login.
                                getActivity().finish();
                                return true;
                            }
                        });
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                OkHttpUtils
                        .post()
                        .url(new API().SCHOOLFRIENDSGETDYNAMICBYLIST)
                        .addParams("UserID", userID)
                        .addParams("Token", token)
                        .addParams("Content", content)
                        .addParams("PageIndex", pageIndex + "")
                        .addParams("PageSize", pageSize + "")
                        .build()
                        .execute(new NorvolixCallback<List<AlumniCircleStatus>>() {
                            @Override
                            protected boolean onSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String message) {
                                if (alumniCircleStatuses == null || alumniCircleStatuses.size() == 0){
                                    // Paging follows the same rule as feed mode: an empty page
                                    // undoes the increment and marks that there is no more data.
                                    pageIndex--;
                                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mAdapter.addData(alumniCircleStatuses);
                                    mAdapter.notifyDataSetChanged();
                                    mSmartRefreshLayout.finishLoadMore();
                                }
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String message) {
                                pageIndex--;
                                mSmartRefreshLayout.finishLoadMore(false);
                                DebugLog.e(message);
                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                pageIndex--;
                                mSmartRefreshLayout.finishLoadMore(false);
                                DebugLog.e(e.getMessage());
                            }

                            @Override
                            protected boolean onTokenTimeOut(List<AlumniCircleStatus> alumniCircleStatuses, String message) {
                                getActivity().finish();
                                return true;
                            }
                        });
            }
        });
    }
}

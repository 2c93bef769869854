/*
 * Shows a news item's title and description as a list header above its top-level comments, loaded
 * page by page from the reply-list endpoint. The news comes from the fragment arguments under
 * news, as DetailsBaseAdapter sets them. onStart, pull-to-refresh, load-more and refreshList all
 * call loadCommentList, which replaces the list for page 1 and appends later pages, sharing
 * pageIndex with the listeners. Tapping a comment row opens NewsDtailsCommentPopWindows in CHILD
 * mode for that comment.
 */
package com.norvolix.studyapp.ui.news.details;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyCommentListAdapter;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.bean.MyNewsComment;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.LoadMoreListView;
import com.norvolix.studyapp.widget.RefreshAndLoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 评论列表
 */
public class NewsDComListFragment extends Fragment {
    View HeaderView;
    TextView title;
    TextView info;
    LoadMoreListView loadMoreListView;
    MyCommentListAdapter adapter;
    RefreshAndLoadMoreView refreshAndLoadMoreView;
    List<MyNewsComment> newsComments;
    MyNews news;
    /**
     * Ten comments per page here; a shorter page ends load-more.
     */
    int pageSize=10;
    int pageIndex=1;
    public NewsDComListFragment() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry the news, since initView and every request read it without a
        // null check.
        this.news = getArguments().getParcelable("news");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The header is inflated without a parent and attached to the list in initView.
        HeaderView = inflater.inflate(R.layout.newsdcomlisttop, null);
        view = inflater.inflate(R.layout.newsdcomlistfragment, container, false);
        initView();
        return view;
    }
    View view;

    private void initView(){
        title= (TextView) HeaderView.findViewById(R.id.newsc_title);
        title.setText(news.getTitle());
        info= (TextView) HeaderView.findViewById(R.id.newsc_info);
        info.setText(news.getDescribe());
        newsComments=new ArrayList<>();
        refreshAndLoadMoreView= (RefreshAndLoadMoreView) view.findViewById(R.id.newsdc_refreshandloadmoreview);
        loadMoreListView= (LoadMoreListView) view.findViewById(R.id.newsdc_loadmorelistview);
        loadMoreListView.addHeaderView(HeaderView);
        // Clearing the adapter makes the first response after a new view attach a fresh adapter to
        // the new list, instead of updating one bound to an old view.
        adapter = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reloads page 1, replacing whatever was shown.
        pageIndex = 1;
        loadCommentList(pageIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        setListener();
    }

    private void setListener(){
        // The link between the refresh layout and the list is made here, each time the fragment
        // resumes, together with the listeners.
        refreshAndLoadMoreView.setLoadMoreListView(loadMoreListView);
        loadMoreListView.setRefreshAndLoadMoreView(refreshAndLoadMoreView);
        //设置刷新的监听事件
        refreshAndLoadMoreView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadCommentList(pageIndex);
            }
        });
        //设置上拉加载的监听事件
        loadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                loadCommentList(pageIndex);
            }
        });
        loadMoreListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the news header and opens nothing. A row at position n maps to
                // newsComments.get(n - 1).
                if (position!=0){
                    NewsDtailsCommentPopWindows newsDtailsCommentPopWindows=
                            new NewsDtailsCommentPopWindows(news,
                                    newsComments.get(position-1), NewsDComListFragment.this.getActivity(), NewsDtailsCommentPopWindows.TYPE.CHILD);
                    newsDtailsCommentPopWindows.showPopupWindow();
                    newsDtailsCommentPopWindows.setBackgroundAlpha(0.3f);
                }
            }
        });
    }

    /**
     * 刷新列表
     */
    public void refreshList(){
        // Always reloads page 1, which replaces the list.
        pageIndex = 1;
        loadCommentList(pageIndex);
    }

    private void loadCommentList(final int pageIndex){
        JSONObject data=new JSONObject();
        data.put("Limit",String.valueOf(pageSize));
        // Offset carries the page number, so the first load-more sends Limit 10 and Offset 2.
        // WebContentID selects this news item's comments.
        data.put("Offset",String.valueOf(pageIndex));
        data.put("WebContentID",news.getWebContentID());
        MyOkHttpUtils.post(data.toJSONString(),new API().REPLYGETREPLYLIST)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(getContext(),e.getMessage());
                        // Only a failed later page steps pageIndex back, and only if no refresh or
                        // further load changed it meanwhile, so the next load-more repeats the
                        // failed page.
                        if (pageIndex > 1 && NewsDComListFragment.this.pageIndex == pageIndex) {
                            NewsDComListFragment.this.pageIndex--;
                        }
                        loadMoreListView.onLoadComplete();
                        refreshAndLoadMoreView.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        if(getActivity() == null) return; // activity死了，直接返回
                        List<MyNewsComment> comments=MyNewsComment.jsonToNewsCommentList(response);
                        loadMoreListView.setHaveMoreData(true);
                        if(comments!=null&&comments.size()!=0){
                            // Page 1 clears and refills the shared list, and later pages append to
                            // it. An existing adapter is handed the same list again.
                            if(pageIndex==1) {
                                if (newsComments.size() != 0)
                                    newsComments.clear();
                                newsComments.addAll(comments);
                                if(adapter==null) {
                                    adapter = new MyCommentListAdapter(news,
                                            newsComments, getActivity());
                                    loadMoreListView.setAdapter(adapter);
                                }else {
                                    adapter.refleshList(newsComments);
                                }
                            }else{
                                newsComments.addAll(comments);
                                if(adapter==null) {
                                    adapter = new MyCommentListAdapter(news,
                                            newsComments, getActivity());
                                    loadMoreListView.setAdapter(adapter);
                                }else {
                                    adapter.refleshList(newsComments);
                                }
                            }
                            // Fewer than ten comments, for example seven, means the last page has
                            // been reached.
                            if(comments.size()<pageSize) {
                                loadMoreListView.setHaveMoreData(false);
                            }
                        }else {
                            // An empty first page swaps in a new empty list and adapter. An empty
                            // later page only ends load-more.
                            if (pageIndex == 1) {
                                newsComments = new ArrayList<>();
                                adapter = new MyCommentListAdapter(news,
                                        newsComments, getActivity());
                                loadMoreListView.setAdapter(adapter);
                            }
                            loadMoreListView.setHaveMoreData(false);
                        }
                        loadMoreListView.onLoadComplete();
                        refreshAndLoadMoreView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        OkHttpUtils.get().url(new API().REPLYGETREPLYLIST).build().cancel();
    }
}

/*
 * Lists the user's collected news items page by page, with pull-to-refresh and load-more, and lets
 * them be deleted in batches from an edit mode. getCollectionList posts a page request and fills
 * myNewsList, the same list the adapter shows: page 1 replaces its contents and later pages are
 * appended. The isShow flag marks edit mode, in which refresh, load-more and opening items are
 * ignored, and selectList follows the items' checked flags. Confirming a deletion posts the
 * selected WebContentIDs; on success a message goes through MyHandler to removeCollection, which
 * leaves edit mode and reloads page 1.
 */
package com.norvolix.studyapp.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyCollectionListAdapter;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsPicActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.DialogUtil;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.LoadMoreListView;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.norvolix.studyapp.widget.RefreshAndLoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyCollectionsActivity extends BaseActivity implements MyCollectionListAdapter.OnShowItemClickListener{

    interface Method {
        /**
         * The what code that MyHandler dispatches to removeCollection after a batch delete
         * succeeds.
         */
        int DELECOLLECTION = 0x00010001;
    }

    RefreshAndLoadMoreView refreshAndLoadMoreView;
    LoadMoreListView loadMoreListView;
    ConstraintLayout mycollection_delect_ConstraintLayout;
    TextView mycollection_delect_LinearLayout_num;
    TextView allChoose;
    TextView empty_textview;
    MyHandler handler;

    MyCollectionListAdapter adapter;

    /**
     * Backing list shared with adapter; after onCreate it is only changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    List<MyNews> myNewsList;
    /**
     * Items currently checked in edit mode; it is rebuilt from the checked flags or filled all at
     * once by select-all.
     */
    List<MyNews> selectList;
    Context context;

    /**
     * Sent as Limit; a page shorter than this means there is no more data.
     */
    int pageSize = 8;
    /**
     * Page number sent as Offset, starting at 1; it counts pages, not items, so the second page
     * sends "2".
     */
    int pageIndex = 1;
    /**
     * Whether select-all is on; it flips on each press of allChoose.
     */
    boolean isAllChoose = false;
    /**
     * True while in edit mode.
     */
    boolean isShow = false;
    /**
     * IDs sent in a batch delete; cleared and refilled from selectList on each confirmation.
     */
    List<String> batchWebContenID = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycollection);
        setBackBtn();
        setTitle("我的收藏", R.color.white);
        handler = new MyHandler(this);
        context = this;
        myNewsList = new ArrayList<>();
        selectList = new ArrayList<>();
        refreshAndLoadMoreView = (RefreshAndLoadMoreView) findViewById(R.id.news_content_frag_RefreshAndLoadMoreView);
        empty_textview = (TextView) findViewById(R.id.empty_textview);
        empty_textview.setText("还没有收藏哟");
        // The edit button stays hidden until a non-empty page arrives.
        rightIcon.setVisibility(View.INVISIBLE);
        loadMoreListView = (LoadMoreListView) findViewById(R.id.news_content_frag_LoadMoreListView);
        mycollection_delect_ConstraintLayout = (ConstraintLayout) findViewById(R.id.mycollection_delect_ConstraintLayout);
        mycollection_delect_LinearLayout_num = (TextView) findViewById(R.id.mycollection_delect_LinearLayout_num);
        allChoose=(TextView)findViewById(R.id.mycollection_choose_all);
        // The loading dialog is dismissed in either callback of getCollectionList.
        MyLoadingDialog.getInstance().show(MyCollectionsActivity.this, "");
        refreshAndLoadMoreView.setLoadMoreListView(loadMoreListView);
        loadMoreListView.setRefreshAndLoadMoreView(refreshAndLoadMoreView);
        getCollectionList(pageIndex);
        mycollection_delect_ConstraintLayout.setVisibility(View.GONE);
        adapter = new MyCollectionListAdapter(myNewsList, context);
        adapter.setOnShowItemClickListener(this);
        loadMoreListView.setAdapter(adapter);

    }

    /**
     * Runs through MyHandler after a batch delete succeeds. Deleted items are not removed from
     * myNewsList here. Instead the list is rebuilt by fetching page 1 again, which replaces its
     * contents, so any later pages already loaded must be loaded again by scrolling.
     */
    public void removeCollection() {
        selectList.clear();
        clearBatchWebContenIDList();
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setText("编辑");
        mycollection_delect_ConstraintLayout.setVisibility(View.GONE);
        for (MyNews myNews : myNewsList) {
            myNews.setChecked(false);
            myNews.setShow(false);
        }
        // An empty list leaves nothing to reload, so the empty text is shown instead of sending a
        // request.
        if (myNewsList.size() == 0) {
            rightIcon.setVisibility(View.GONE);
            empty_textview.setVisibility(View.VISIBLE);
            loadMoreListView.setHaveMoreData(true);
            loadMoreListView.onLoadComplete();
        } else {
            pageIndex = 1;
            getCollectionList(pageIndex);
        }
        isShow = false;
        refreshAndLoadMoreView.setEnabled(true);
        TSUtil.showShort("删除成功");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so the listeners are set again each time.
        setListener();
    }

    @Override
    protected void setListener() {
        refreshAndLoadMoreView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh()
            {
                if (isShow) {
                    return;
                }
                refreshAndLoadMoreView.setEnabled(true);
                // A refresh restarts paging at page 1, which replaces the list.
                pageIndex = 1;
                getCollectionList(pageIndex);
            }
        });
        loadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (isShow) {
                    return;
                }
                // pageIndex is advanced before the request; the onError in getCollectionList steps
                // it back if that page fails.
                pageIndex++;
                DebugLog.e(pageIndex + "");
                loadMoreListView.setHaveMoreData(true) ;
                getCollectionList(pageIndex);
            }
        });
        loadMoreListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isShow) {
                    return;
                }
                // The clicked row is taken from myNewsList by position; picture types open the
                // picture detail screen and all others open the text one.
                MyNews myNews = myNewsList.get(position);
                if (myNews.getType() == MyNews.PICTURE || myNews.getType() == MyNews.PICTURES) {
                    NewsDetailsPicActivity.start(context, myNews);
                } else {
                    NewsDetailsActivity.start(context, myNews);
                }
            }
        });

        rightIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Leaving edit mode: unchecks and hides the check boxes on every item and
                // re-enables pull-to-refresh.
                if (isShow) {
                    rightIcon.setText("编辑");
                    mycollection_delect_ConstraintLayout.setVisibility(View.GONE);
                    refreshAndLoadMoreView.setEnabled(true);
                    for (MyNews myNews : myNewsList) {
                        myNews.setChecked(false);
                        myNews.setShow(false);
                    }
                    adapter.notifyDataSetChanged();
                    isShow = false;
                } else {
                    // Entering edit mode: the delete button stays hidden until something is
                    // selected, select-all starts off, pull-to-refresh is disabled and any earlier
                    // selection is dropped.
                    rightIcon.setText("取消");
                    isAllChoose = false;
                    allChoose.setText("全选");
                    mycollection_delect_ConstraintLayout.setVisibility(View.VISIBLE);
                    mycollection_delect_LinearLayout_num.setVisibility(View.GONE);
                    refreshAndLoadMoreView.setEnabled(false);
                    for (MyNews myNews : myNewsList) {
                        myNews.setShow(true);
                    }
                    adapter.notifyDataSetChanged();
                    isShow = true;
                    selectList.clear();
                }
            }
        });
        mycollection_delect_LinearLayout_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection only shows a toast; otherwise deletion waits for the confirm
                // dialog.
                if (selectList.size() == 0) {
                    TSUtil.showShort("未选择删除项");
                } else {
                    DialogUtil.showConfirmDialog(MyCollectionsActivity.this, "确定删除所选的数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clearBatchWebContenIDList();
                            for (MyNews news : selectList) {
                                batchWebContenID.add(news.getWebContentID());
                            }
                            JSONObject json = new JSONObject();
                            // The body has the form {"WebContentIDList": [ids...]}.
                            json.put("WebContentIDList", batchWebContenID);
                            MyOkHttpUtils.post(json.toJSONString(), new API().USERBATCHCANCELCOLLECTION).execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    HttpUtils.hasNetWork(MyCollectionsActivity.this, e.getMessage());
                                }
                                @Override
                                public void onResponse(String response, int id) {
                                    MyHttpMessage message = JSONObject.parseObject(response, MyHttpMessage.class);
                                    // Success is counted only when data is exactly Boolean.TRUE. A
                                    // parsed reply without it shows the server's message, and a
                                    // null parse result is ignored.
                                    if (message != null && Boolean.TRUE.equals(message.getData())) {
                                        Message msg = new Message();
                                        msg.what = Method.DELECOLLECTION;
                                        handler.sendMessage(msg);
                                    } else if (message != null) {
                                        TSUtil.showShort(message.getMessage());
                                    }
                                }
                            });
                        }
                    }, true);
                }
            }
        });
        allChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item is set to the opposite of the current state, and selectList mirrors
                // it. E.g. with 5 items and select-all off, all 5 become checked, selectList holds
                // 5 and the button reads "删除 (5)".
                for(MyNews news:myNewsList){
                    news.setChecked(!isAllChoose);
                }
                selectList.clear();
                if (!isAllChoose) {
                    selectList.addAll(myNewsList);
                }
                adapter.notifyDataSetChanged();
                mycollection_delect_LinearLayout_num.setVisibility(View.VISIBLE);
                if(isAllChoose){
                    isAllChoose=false;
                    allChoose.setText("全选");
                    mycollection_delect_LinearLayout_num.setText("删除\t"+"(0)");
                }else{
                    isAllChoose=true;
                    allChoose.setText("取消全选");
                    mycollection_delect_LinearLayout_num.setText("删除\t("+myNewsList.size()+")");
                }
            }
        });
    }


    /**
     * The final parameter pageIndex shadows the field; the callbacks compare it with
     * MyCollectionsActivity.this.pageIndex to tell the requested page from the current one.
     */
    private void getCollectionList(final int pageIndex) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("Limit", String.valueOf(pageSize));
        jsonObj.put("Offset", String.valueOf(pageIndex));
        String json = jsonObj.toJSONString();
        MyOkHttpUtils.post(json, new API().USERGETCOLLECTIONLIST).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolls back a failed load-more only if the field still points at that page. E.g.
                // page 3 failing while pageIndex is 3 sets it to 2, so the next load-more asks for
                // 3 again. A failed page 1 is never rolled back.
                if (pageIndex > 1 && MyCollectionsActivity.this.pageIndex == pageIndex) {
                    MyCollectionsActivity.this.pageIndex = pageIndex - 1;
                }
                MyLoadingDialog.getInstance().dismiss();
                loadMoreListView.onLoadComplete();
                refreshAndLoadMoreView.setRefreshing(false);
                HttpUtils.hasNetWork(context, e.getMessage());
            }

            @Override
            public void onResponse(String content, int id) {
                MyLoadingDialog.getInstance().dismiss();
                DebugLog.e(MyAccount.getAccount().getUserID());
                List<MyNews> myNewsList2 = MyNews.jsonToNewsContentList(content);
                // More data is assumed first, then switched off below for an empty or short page.
                loadMoreListView.setHaveMoreData(true);
                // An empty page with items already listed turns more-data off. An empty page 1
                // clears the list and shows the empty text, and with the list then empty,
                // more-data stays on.
                if (myNewsList2 == null || myNewsList2.size() == 0) {
                    if (pageIndex == 1) {
                        myNewsList.clear();
                        adapter.notifyDataSetChanged();
                        rightIcon.setVisibility(View.GONE);
                        empty_textview.setVisibility(View.VISIBLE);
                    }
                    if (myNewsList.size() != 0) {
                        loadMoreListView.setHaveMoreData(false);
                    }
                } else {
                    empty_textview.setVisibility(View.INVISIBLE);
                    rightIcon.setVisibility(View.VISIBLE);
                    rightIcon.setText("编辑");
                    if (pageIndex == 1) {
                        if (myNewsList.size() != 0) {
                            myNewsList.clear();
                        }
                        myNewsList.addAll(myNewsList2);
                        adapter.notifyDataSetChanged();
                    } else {
                        myNewsList.addAll(myNewsList2);
                        adapter.notifyDataSetChanged();
                    }

                    // E.g. with pageSize 8, a page of 5 items ends paging. A full page of 8 leaves
                    // load-more on even if nothing follows, and the next empty page then turns it
                    // off.
                    if (myNewsList2.size() < pageSize) {
                        loadMoreListView.setHaveMoreData(false);
                    }
                }
                loadMoreListView.onLoadComplete();
                refreshAndLoadMoreView.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpUtils.get().url(new API().USERBATCHCANCELCOLLECTION).build().cancel();
    }

    private static class MyHandler extends Handler {

        /**
         * Holds the activity weakly so queued messages do not keep it reachable after it finishes.
         */
        private final WeakReference<MyCollectionsActivity> weakReference;

        public MyHandler(MyCollectionsActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case Method.DELECOLLECTION:
                    weakReference.get().removeCollection();
                    break;
            }
        }
    }

    /**
     * Left empty; all of this screen's setup happens in onCreate.
     */
    @Override
    protected void initToolsBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onShowItemClick(MyNews myNews) {
        selectList.clear();
        for (MyNews news : myNewsList) {
            if (news.isChecked()) {
                selectList.add(news);
            }
        }
        mycollection_delect_LinearLayout_num.setVisibility(View.VISIBLE);
        mycollection_delect_LinearLayout_num.setText("删除\t(" + selectList.size() + ")");
    }

    public void clearBatchWebContenIDList() {
        batchWebContenID.clear();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

/*
 * Shows one comment as a list header with its replies below, loaded page by page from the
 * child-reply endpoint. The comment and its news item arrive as parcelable extras, and onCreate
 * finishes the activity when the comment is absent; otherwise it builds the views and onStart
 * loads page 1. Pull-to-refresh, load-more and refreshList all go through getChildComment, which
 * replaces the list for page 1 or appends later pages, sharing pageIndex with the listeners.
 * Tapping the header, a reply or the bottom bar opens NewsDtailsCommentPopWindows in CHILD mode
 * for that comment.
 */
package com.norvolix.studyapp.ui.news.details;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.NewsCommentDetailsAdapter;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.bean.MyNewsComment;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.LoadMoreListView;
import com.norvolix.studyapp.widget.RefreshAndLoadMoreView;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 动态页面评论详情
 */
public class NewsCommentDetailsActivity extends BaseActivity implements NewsDCommenter{
    MyNewsComment newsComment;
    MyNews news;
    List<MyNewsComment>  newsComments;
    /**
     * Page size sent as Limit; a response with fewer items than this ends load-more.
     */
    int pageSize=20;
    /**
     * Number of the last requested page, starting at 1. It is set back to 1 on start and refresh,
     * raised by load-more, and lowered again when that load fails.
     */
    int pageIndex=1;
    NewsCommentDetailsAdapter adapter;
    /**
     * Starts from the application context rather than an activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is added. The extras carry the news under news and the comment under
     * newscomment, which onCreate reads back.
     */
    public static void startActivity(MyNewsComment newsComment,MyNews news){
        Intent intent = new Intent(MyApplication.getContext(), NewsCommentDetailsActivity.class);
        Bundle bundle=new Bundle();
        bundle.putParcelable("news",news);
        bundle.putParcelable("newscomment",newsComment);
        bundle.putBoolean("news_entrance",true);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void swichComment() {

    }

    @Override
    public void swichContent() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.newsComment=getIntent().getParcelableExtra("newscomment");
        this.news=getIntent().getParcelableExtra("news");
        // Without the comment there is nothing to show in the header or to ask replies for, so the
        // activity closes before any view is built.
        if (newsComment==null){
            TSUtil.showShort("程序错误");
            finish();
            return;
        }
        setContentView(R.layout.newsdtailslist);
        initToolsBar();
    }

    @Override
    protected void initToolsBar() {
        initView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start and reloads from page 1, replacing the list contents.
        pageIndex = 1;
        getChildComment(pageIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are attached here, after initView has created the views, and are set again
        // each time the activity resumes.
        setLister();
    }

    RefreshAndLoadMoreView refreshAndLoadMoreView;
    LoadMoreListView loadMoreListView;
    private void initView(){
        setBackBtn();
        setTitle("评论详情");
        // The header must exist before it is added to the list below. The adapter is set only
        // later, by the first response, after the header is in place.
        initHeadView();
        newsComments=new ArrayList<>();
        refreshAndLoadMoreView= (RefreshAndLoadMoreView) findViewById(R.id.newsdc_refreshandloadmoreview);
        loadMoreListView= (LoadMoreListView) findViewById(R.id.newsdc_loadmorelistview);
        // As the header, the parent comment takes list position 0, so replies start at position 1;
        // the click handler relies on this.
        loadMoreListView.addHeaderView(headerView);
        // The two widgets are linked both ways so that the refresh layout and the load-more list
        // can reach each other.
        refreshAndLoadMoreView.setLoadMoreListView(loadMoreListView);
        loadMoreListView.setRefreshAndLoadMoreView(refreshAndLoadMoreView);
        news_details_comment_linearLayout=(LinearLayout) findViewById(R.id.news_details_comment_linearLayout);
    }
    View headerView;
    private void initHeadView(){
        headerView= LayoutInflater.from(this).inflate(R.layout.comment_item,null);
        TextView userName=
                (TextView) headerView.findViewById(R.id.comment_item_userName);
        TextView time=
                (TextView) headerView.findViewById(R.id.comment_item_time);
        TextView content=
                (TextView) headerView.findViewById(R.id.comment_item_content);
        // 头像照片
        CircleImageView userHeadPic=
                (CircleImageView) headerView.findViewById(R.id.comment_item_userHeadPic);
        LinearLayout comment_num_outSize= (LinearLayout) headerView.findViewById(R.id.comment_num_outSize);
        // The reply-count row of the reused comment_item layout is hidden in this header.
        comment_num_outSize.setVisibility(View.GONE);
        userName.setText(newsComment.getUserName());
        content.setText(newsComment.getContent());
        time.setText(newsComment.getEvaluationTimeStr());
        GlideApp.with(this)
                .load(newsComment.getPhoto())
                .placeholder(R.drawable.test_head_pic)
                .into(userHeadPic);
    }
    private void setLister(){
        //设置刷新的监听事件
        refreshAndLoadMoreView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                getChildComment(pageIndex);
            }
        });
        //设置上拉加载的监听事件
        loadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                getChildComment(pageIndex);
            }
        });
        loadMoreListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header and opens the parent comment. Other positions are
                // shifted by one to index newsComments, so position 3 shows newsComments.get(2).
                if (position==0){ // 如果点击的是头部
                    NewsDtailsCommentPopWindows newsDtailsCommentPopWindows=
                            new NewsDtailsCommentPopWindows(news,
                                    newsComment,
                                 NewsCommentDetailsActivity.this, NewsDtailsCommentPopWindows.TYPE.CHILD);
                    newsDtailsCommentPopWindows.showPopupWindow();
                    newsDtailsCommentPopWindows.setBackgroundAlpha(0.3f);
                }else {
                    NewsDtailsCommentPopWindows newsDtailsCommentPopWindows=
                            new NewsDtailsCommentPopWindows(news,
                                    newsComments.get(position-1),
                                   NewsCommentDetailsActivity.this, NewsDtailsCommentPopWindows.TYPE.CHILD);
                    newsDtailsCommentPopWindows.showPopupWindow();
                    newsDtailsCommentPopWindows.setBackgroundAlpha(0.3f);
                }
            }
        });
        // 添加评论
      news_details_comment_linearLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
                    // The bottom bar always targets the parent comment, the same as tapping the
                    // header.
                    NewsDtailsCommentPopWindows newsDtailsCommentPopWindows=
                            new NewsDtailsCommentPopWindows(news,
                                    newsComment,
                                   NewsCommentDetailsActivity.this, NewsDtailsCommentPopWindows.TYPE.CHILD);
                    newsDtailsCommentPopWindows.showPopupWindow();
                    newsDtailsCommentPopWindows.setBackgroundAlpha(0.3f);
          }
      });
    }

    LinearLayout news_details_comment_linearLayout;
    private void getChildComment(final int pageIndex){
        JSONObject data=new JSONObject();
        // Both values are sent as strings. Offset carries the page number, not an item count, so
        // page 2 with pageSize 20 sends Limit 20 and Offset 2.
        data.put("Limit",String.valueOf(pageSize));
        data.put("Offset",String.valueOf(pageIndex));
        data.put("ReplyID",newsComment.getObjectID());
        MyOkHttpUtils.post(data.toJSONString(),new API().REPLYGETCHILDREPLYLIST)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(NewsCommentDetailsActivity.this,e.getMessage());
                        // A failed load-more steps the page back so that the next load-more asks
                        // for the same page again. For example, if page 3 fails, pageIndex returns
                        // to 2 and the retry asks for 3. The check on the field skips this when a
                        // refresh has reset it meanwhile.
                        if (pageIndex > 1 && NewsCommentDetailsActivity.this.pageIndex == pageIndex) {
                            NewsCommentDetailsActivity.this.pageIndex--;
                        }
                        // Both loading indicators are cleared on failure as on success, so neither
                        // stays stuck.
                        loadMoreListView.onLoadComplete();
                        refreshAndLoadMoreView.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        List<MyNewsComment> comments=MyNewsComment.jsonToNewsCommentList(response);
                        // More data is assumed first and turned off below when the page is short
                        // or empty.
                        loadMoreListView.setHaveMoreData(true);
                        if(comments!=null&&comments.size()!=0){
                            // Page 1 replaces the contents in place and later pages append. The
                            // adapter is created on the first non-empty response; after that it is
                            // handed the same list again.
                            if(pageIndex==1) {
                                if (newsComments.size() != 0)
                                    newsComments.clear();
                                newsComments.addAll(comments);
                                if(adapter==null) {
                                    adapter = new NewsCommentDetailsAdapter(newsComments,
                                            NewsCommentDetailsActivity.this);
                                    loadMoreListView.setAdapter(adapter);
                                }else {
                                    adapter.refleshList(newsComments);
                                }
                            }else{
                                newsComments.addAll(comments);
                                if(adapter==null) {
                                    adapter = new NewsCommentDetailsAdapter(newsComments,
                                            NewsCommentDetailsActivity.this);
                                    loadMoreListView.setAdapter(adapter);
                                }else {
                                    adapter.refleshList(newsComments);
                                }
                            }
                            // A short page marks the end: with pageSize 20, a page of 12 replies
                            // stops further load-more.
                            if(comments.size()<pageSize) {
                                loadMoreListView.setHaveMoreData(false);
                            }
                        }else {
                            // An empty first page installs a new empty list and adapter, so
                            // earlier replies disappear after a refresh. An empty later page keeps
                            // what is shown and only stops load-more.
                            if (pageIndex == 1) {
                                newsComments = new ArrayList<>();
                                adapter = new NewsCommentDetailsAdapter(newsComments,
                                        NewsCommentDetailsActivity.this);
                                loadMoreListView.setAdapter(adapter);
                            }
                            loadMoreListView.setHaveMoreData(false);
                        }
                        loadMoreListView.onLoadComplete();
                        refreshAndLoadMoreView.setRefreshing(false);
                    }
                });
    }

    /**
     * 刷新列表
     */
    @Override
    public void refreshList() {
        // Reloads from page 1, so the list is replaced.
        pageIndex = 1;
        getChildComment(pageIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

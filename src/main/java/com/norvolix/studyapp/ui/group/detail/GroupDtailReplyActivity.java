/*
 * Shows one answer with its second-level replies in a pull-to-refresh list loaded page by page,
 * and opens tip and reply popups from list clicks. start packs the ask and the answer into the
 * intent as parcelables. onCreate binds the views, reads the two objects back, builds the adapter
 * from the answer's existing replies and wires the toolbar and refresh listeners. Refresh and
 * load-more both call getAnswerDetails, which replaces the list when pageIndex is 1 and appends
 * otherwise. pageIndex is advanced before a load-more request and stepped back whenever that page
 * brings nothing, so it always names the last page actually shown.
 */
package com.norvolix.studyapp.ui.group.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.GroupAsk;
import com.norvolix.studyapp.bean.JsonRespNew;
import com.norvolix.studyapp.bean.MyGroupAnswer;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 发表的评论的详情页面
 */
public class GroupDtailReplyActivity extends AppCompatActivity implements GroupDetailReplyAdapter.OnItemClickListener, GroupDetailReplyAdapter.OnListViewItemClickListener {

    @BindView(R.id.toolbarLeftLay)
    LinearLayout toolbarLeftLay;
    @BindView(R.id.toolbarLeftText)
    TextView toolbarLeftText;
    @BindView(R.id.toolbarTitleText)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightLay)
    LinearLayout toolbarRightLay;
    @BindView(R.id.refershListSmartRefershLay)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.refershListRecyclerView)
    RecyclerView recyclerView;


    /**
     * Both objects arrive through the intent and go into every request and every popup this screen
     * opens.
     */
    MyGroupAnswer myGroupAnswer;
    GroupAsk groupAsk;
    GroupDetailReplyAdapter replyAdapter;

    /**
     * A 1-based page number sent as Offset, with pageSize sent as Limit, so page 2 asks for Offset
     * 2 and Limit 10 rather than an item offset.
     */
    int pageIndex = 1;
    int pageSize = 10;

    /**
     * The bundle keys must match the ones initData reads back.
     */
    public static void start(Context context, GroupAsk groupAsk, MyGroupAnswer myGroupAnswer) {
        Intent intent = new Intent(context, GroupDtailReplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("myGroupAnswer", myGroupAnswer);
        bundle.putParcelable("groupAsk", groupAsk);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_dtail_reply);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // Binding must come before initView touches the toolbar and list views. initData must also
        // run before initView, because the adapter is built from myGroupAnswer.
        ButterKnife.bind(this);
        initData();
        initView();
        initLister();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        myGroupAnswer = bundle.getParcelable("myGroupAnswer");
        groupAsk = bundle.getParcelable("groupAsk");
    }

    private void initView() {
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("评论详情");
        toolbarRightLay.setVisibility(View.GONE);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts from the replies the answer already carries, and this activity serves
        // as both of its click listeners.
        replyAdapter = new GroupDetailReplyAdapter(myGroupAnswer.getSecondReply(), groupAsk, myGroupAnswer, this,this,this);
        recyclerView.setAdapter(replyAdapter);

        smartRefreshLayout.autoRefresh();
    }

    private void initLister() {
        toolbarLeftLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1. Load-more moves pageIndex forward before
                // the request so the callback knows which page it asked for.
                pageIndex = 1;
                getAnswerDetails();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex += 1;
                getAnswerDetails();
            }
        });

    }

    private void getAnswerDetails() {
        JSONObject object = new JSONObject();
        object.put("AskID", groupAsk.getObjectID());
        object.put("AnsID", myGroupAnswer.getObjectID());
        object.put("Offset", String.valueOf(pageIndex));
        object.put("Limit", String.valueOf(pageSize));
        MyOkHttpUtils.post(object.toJSONString(),
                new API().BBSGETANSWERDETAILS).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugLog.d(e.getMessage());
                // On a network failure only a load-more attempt steps the page back; a refresh is
                // already at page 1.
                if (pageIndex != 1) {
                    pageIndex -= 1;
                    smartRefreshLayout.finishLoadMore(false);
                }
                smartRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                JsonRespNew jrn = JSONObject.parseObject(response,
                        new TypeReference<JsonRespNew<String>>() {
                        });
                switch (jrn.status) {
                    case 1: {
                        // The replies are parsed again from the full response body, separately
                        // from the status parse above.
                        List<MyGroupAnswer> list = MyGroupAnswer.getAnswerList(response);
                        if (list == null || list.size() == 0) {
                            // An empty first page still goes through setData, which resets the
                            // list to the answer alone. An empty later page steps back, e.g. from
                            // 3 to 2, and the footer is marked as having no more data.
                            if (pageIndex == 1) {
                                replyAdapter.setData(myGroupAnswer, list);
                                smartRefreshLayout.finishRefresh();
                            } else {
                                pageIndex -= 1;
                                replyAdapter.addData(list);
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            if (pageIndex == 1) {
                                replyAdapter.setData(myGroupAnswer, list);
                                smartRefreshLayout.finishRefresh();
                            } else {
                                replyAdapter.addData(list);
                                smartRefreshLayout.finishLoadMore();
                            }
                        }
                    }
                    break;
                    case 2:
                        // Token handling for status 2, after which the indicators are stopped by
                        // the default branch.
                        HttpUtils.outTokenLogin(2, jrn.msg);
                        // falls through to stop the indicator
                    default:
                        // Same rollback as in onError: a failed load-more returns pageIndex to the
                        // last page loaded.
                        if (pageIndex == 1) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            pageIndex -= 1;
                            smartRefreshLayout.finishLoadMore(false);
                        }
                        smartRefreshLayout.finishRefresh(false);
                        break;
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, MyGroupAnswer answer) {
        // The tip icon opens the tip popup through GroupDtailsActivity's static helper; any other
        // clicked view opens a reply popup for that answer.
        if (view.getId() == R.id.groupDetailsItemExceptional) {
            GroupDtailsActivity.showExceptionalPop(this, groupAsk, answer);
        } else {
            new GroupDtailsCommentPopWindows(groupAsk, answer, this, GroupDtailsCommentPopWindows.TYPE.REPLYANSWER).showPopupWindow();
        }
    }

    @Override
    public void onListViewItemClickListener(View view, MyGroupAnswer groupAnswer, MyGroupAnswer myGroupAnswer) {
        // The parameter named myGroupAnswer shadows the field, so the popup receives both answers
        // from the click rather than the activity's own answer.
        GroupDtailsCommentPopWindows popWindows = new GroupDtailsCommentPopWindows(groupAsk, myGroupAnswer, groupAnswer,this, GroupDtailsCommentPopWindows.TYPE.REPLYANSWERCHILD);
        popWindows.showPopupWindow();
    }
}

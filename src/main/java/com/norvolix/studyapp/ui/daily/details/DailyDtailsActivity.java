/*
 * Shows the text of one daily report and its reply list, loading both from the server by report
 * id. The request used depends on whether the current account is a student or a teacher. initData
 * prepares the list and starts the first load; pull-to-refresh, refresh() through the handler, and
 * the initial load all go through the same two loaders. Teachers get a toolbar reply button, and
 * the reply control on a listed item opens a reply popup for that item. Vertical swipes over the
 * scroll view show or hide the reply list, and onDestroy cancels pending messages and tagged
 * requests.
 */
package com.norvolix.studyapp.ui.daily.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.DailyReport;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.ReplyListBean;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 类：DailyDtailsActivity
 * 说明：日报的详情和历史回复列表
 */

public class DailyDtailsActivity extends BaseActivity {

    @BindView(R.id.content)
    AppCompatTextView content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    Context context;
    /**
     * Report id from the start intent; it is sent as ObjectID in both requests and stored in new
     * replies.
     */
    String dailyReportId;
    DailyDtailsAdapter adapter;
    /**
     * Set only by the teacher loader; the reply button does nothing while it is null, that is,
     * until a teacher load has succeeded.
     */
    DailyReport dailyReport;
    /**
     * Replaced by each successful load with the server's list, which is also the adapter's data,
     * so an adapter position indexes it directly.
     */
    List<ReplyListBean> replyListBeanList;
    View notDataView;

    /**
     * Touch coordinates: mPosX and mPosY hold where the finger went down, and mCurPosX and
     * mCurPosY hold the latest move position.
     */
    float mPosX,mPosY,mCurPosX,mCurPosY;


    /**
     * 启动DailyDtailsActivity，根据ID得到日报详情
     * @param context
     * @param dailyReportId
     */
    public static void start(Context context,String dailyReportId){
        Intent intent = new Intent(context,DailyDtailsActivity.class);
        // The key must match the one onCreate reads.
        intent.putExtra("DAILYREPOTE", dailyReportId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dailyReportId = getIntent().getStringExtra("DAILYREPOTE");
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_dtails);
        ButterKnife.bind(this);
        initToolsBar();
        initData();
    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setLeftIconBack();
        setTitle("日报详情", R.color.white);
        // Only teachers see the reply button; its click handler is installed in setListener.
        switch (MyAccount.getAccount().getType()){
            case MyAccount.MYACCOUNTTYPE.STU:
                rightIcon.setVisibility(View.GONE);
                break;
            case MyAccount.MYACCOUNTTYPE.TEA:
                rightIcon.setVisibility(View.VISIBLE);
                setRightIconTitle("回复");
                rightIcon.setTextColor(Color.WHITE);
                break;
        }
    }

    @Override
    protected void initData() {
        replyListBeanList = new ArrayList<>();
        // Inflated against the list's parent with attachToRoot false, so it is not added to the
        // layout here.
        notDataView = getLayoutInflater().inflate(R.layout.empty_page, (ViewGroup) recyclerView.getParent(), false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SimpleDividerDecoration(context));
        adapter = new DailyDtailsAdapter(replyListBeanList);
        // Replies fade in. A preload number of 3 sets how near the end load-more fires, though
        // each successful load turns load-more off.
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setPreLoadNumber(3);
        recyclerView.setAdapter(adapter);

        // The first load runs here; later loads come from pull-to-refresh and refresh().
        switch (MyAccount.getAccount().getType()){
            case MyAccount.MYACCOUNTTYPE.STU:
                getDailyReportReplyListOfStudent();
                break;
            case MyAccount.MYACCOUNTTYPE.TEA:
                getDailyReportReplyListOfTeacher();
                break;
        }
    }

    /**
     * Posts message 1 to the handler, whose callback reloads on the main thread for the current
     * account type; the message value itself is never checked.
     */
    public void refresh(){
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are installed on every resume; each setter replaces the previous listener, so
        // repeated calls do not stack.
        setListener();
    }

    /**
     * 学生查看回复列表
     */
    private void getDailyReportReplyListOfStudent() {
        // The student loader shows a loading dialog, posts the token and report id, and on success
        // fills in the text and replies. The request is tagged with this activity so onDestroy can
        // cancel it.
        MyLoadingDialog.getInstance().show(context,"加载中");
        OkHttpUtils.post()
                .url("https://api.studyserver.example:60002/api/DailyReport/GetDailyReportReplyListOfStudent")
                .tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ObjectID", dailyReportId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Requests cancelled by onDestroy end here without touching the views of a
                        // finished activity.
                        if (call.isCanceled()) return;
                        MyLoadingDialog.getInstance().dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                        HttpUtils.hasNetWork(context,e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLoadingDialog.getInstance().dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                        // A null envelope means the response could not be read, and a server-error
                        // toast is shown. A nonzero result shows the server's message. Only result
                        // 0 goes on to parse the report.
                        MyHttpMessage myHttpMessage = MyHttpMessage.getMyHttpMessage(response);
                        if (myHttpMessage == null) {
                            TSUtil.showShort("服务器错误");
                        } else if (myHttpMessage.getResult() != 0) {
                            TSUtil.showShort(myHttpMessage.getMsg());
                        } else {

                            // The report is kept in a local variable rather than the field, so for
                            // a student dailyReport stays null; the student's hidden reply button
                            // is the only reader of that field.
                            DailyReport dailyReport = DailyReport.getDailyReport(response);
                            content.setText(dailyReport.getContent());
                            replyListBeanList = dailyReport.getReplyList();
                            if (replyListBeanList != null) {
                                for (ReplyListBean replyListBean : replyListBeanList) {
                                    // Each reply is stamped with the report's student id before
                                    // display.
                                    replyListBean.setStuID(dailyReport.getStuID());
                                }
                            }
                            // With replies, the adapter gets the list, load-more is finished and
                            // turned off, and the view scrolls to the last reply; for example, 5
                            // replies scroll to position 4. With no replies, the list and refresh
                            // layout are hidden.
                            if (replyListBeanList != null && replyListBeanList.size() != 0) {
                                adapter.setNewData(replyListBeanList);
                                swipeRefreshLayout.setRefreshing(false);
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(false);
                                recyclerView.scrollToPosition(replyListBeanList.size() - 1);
                            }else{

                                recyclerView.setVisibility(View.GONE);
                                swipeRefreshLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 教师查看回复列表
     */
    private void getDailyReportReplyListOfTeacher() {
        // Same flow as the student loader but with the teacher request. Here the parsed report is
        // stored in the field, which enables the reply button.
        MyLoadingDialog.getInstance().show(context,"加载中");
        OkHttpUtils.post()
                .url("https://api.studyserver.example:60002/api/DailyReport/GetDailyReportReplyListOfTeacher")
                .tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ObjectID", dailyReportId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        MyLoadingDialog.getInstance().dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                        HttpUtils.hasNetWork(context,e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLoadingDialog.getInstance().dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                        MyHttpMessage myHttpMessage = MyHttpMessage.getMyHttpMessage(response);
                        if (myHttpMessage == null) {
                            TSUtil.showShort("服务器错误");
                        } else if (myHttpMessage.getResult() != 0) {
                            TSUtil.showShort(myHttpMessage.getMsg());
                        } else {

                            dailyReport = DailyReport.getDailyReport(response);
                            content.setText(dailyReport.getContent());
                            replyListBeanList = dailyReport.getReplyList();
                            if (replyListBeanList != null) {
                                for (ReplyListBean replyListBean : replyListBeanList) {
                                    replyListBean.setStuID(dailyReport.getStuID());
                                }
                            }
                            if (replyListBeanList != null && replyListBeanList.size() != 0) {
                                adapter.setNewData(replyListBeanList);
                                swipeRefreshLayout.setRefreshing(false);
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(false);
                                recyclerView.scrollToPosition(replyListBeanList.size() - 1);
                            }else{

                                recyclerView.setVisibility(View.GONE);
                                swipeRefreshLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    protected void setListener() {

        // Pull-to-refresh reloads with the loader matching the account type; each loader stops the
        // spinner in both its error path and its response path.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                switch (MyAccount.getAccount().getType()){
                    case MyAccount.MYACCOUNTTYPE.STU:
                        getDailyReportReplyListOfStudent();
                        break;
                    case MyAccount.MYACCOUNTTYPE.TEA:
                        getDailyReportReplyListOfTeacher();
                        break;
                }
            }
        });

        scrollView.setOnTouchListener(new TouchListenerImpl());
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps until a teacher load has stored the report.
                if (dailyReport == null) {
                    return;
                }
                // The new reply is from the current user to the report's student and is tied to
                // this report id; the popup receives this bean.
                ReplyListBean replyListBean = new ReplyListBean();
                replyListBean.setSenderID(MyAccount.getAccount().getUserID());
                replyListBean.setSenderName(MyAccount.getAccount().getName());
                replyListBean.setReplyID(dailyReport.getStuID());
                replyListBean.setReplyName(dailyReport.getStuName());
                replyListBean.setDailyReportID(dailyReportId);
                new DailyDtailsCommentPopWindows(DailyDtailsActivity.this,replyListBean).showPopupWindow();
            }

        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.reply:
                        // The reply at the tapped position is passed to the popup.
                        new DailyDtailsCommentPopWindows(DailyDtailsActivity.this,replyListBeanList.get(position)).showPopupWindow();
                        break;
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops a pending refresh() from starting a load after
        // destruction. cancelTag cancels requests still in flight, whose error callbacks then
        // return early.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        OkHttpUtils.getInstance().cancelTag(this);
    }


    /**
     * Returning false lets the Handler's own handleMessage run too, which does nothing for a plain
     * Handler.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            switch (MyAccount.getAccount().getType()){
                case MyAccount.MYACCOUNTTYPE.STU:
                    getDailyReportReplyListOfStudent();
                    break;
                case MyAccount.MYACCOUNTTYPE.TEA:
                    getDailyReportReplyListOfTeacher();
                    break;
            }
            return false;
        }
    });


    /**
     * Detects vertical swipes: touch-down records the start point, each move records the latest
     * point, and touch-up compares the two.
     */
    private class TouchListenerImpl implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent event) {
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    mPosX = event.getX();
                    mPosY = event.getY();
                    // Resetting the current point means a tap with no move gives zero displacement
                    // and changes nothing.
                    mCurPosX = mPosX;
                    mCurPosY = mPosY;
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // A downward swipe of more than 25 pixels shows the list, but only if there
                    // are replies. For example, touching down at y=100 and lifting after moving to
                    // y=140 gives 40, which shows the list. An upward swipe of the same size hides
                    // it.
                    if(mCurPosY - mPosY > 0  && (Math.abs(mCurPosY - mPosY)) > 25) {
                        //向下滑动
                        if(replyListBeanList != null && replyListBeanList.size() != 0){
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }else if(mCurPosY - mPosY < 0  && (Math.abs(mCurPosY - mPosY)) > 25) {
                        //向上滑动
                        recyclerView.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    mCurPosX = event.getX();
                    mCurPosY = event.getY();
                    break;
                }
            }
            // Returning false leaves the event to the ScrollView, so it still scrolls.
            return false;
        }
    }

}

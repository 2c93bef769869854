/*
 * Shows a per-question breakdown of one finished test, with a header of time, duration and
 * accuracy above a paged list of questions. Every fetch goes through the pull-to-refresh layout: a
 * refresh resets pageIndex to 1, and a load-more reuses the current pageIndex. The presenter
 * answers through setStuQuestionAnalysis or onError. Both clear isRefreshing, which blocks item
 * taps and the error-only toggle while a request is pending. The shared list is refilled on page 1
 * and appended on later pages.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.adapter.StuTestItemAnalysisAdapter;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysis;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestItemAnalysisContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestItemAnalysisPresenter;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the test ID, the error-only filter and the paging cursor for the lifetime of the screen.
 */
@Deprecated
public class StuTestItemAnalysisActivity  extends BaseMvpActivity<StuTestItemAnalysisPresenter> implements StuTestItemAnalysisContract.View{

    SmartRefreshLayout smartRefreshLayout;

    LinearLayout item_content_layout;

    LinearLayout no_data;

    LinearLayout loading_layout;

    TextView start_time;

    TextView use_time;

    TextView current_rate;

    ImageView show_type_image;

    RecyclerView recyclerView;

    TextView upset_option;

    LinearLayout show_type_layout;

    StuTestItemAnalysisAdapter adapter;

    /**
     * Read once from the launching intent and sent unchanged with every page request.
     */
    String myTestID;

    /**
     * Sent to the presenter with every request and passed on to the detail screen, so both show
     * the same filtered set.
     */
    boolean onlyShowError = false;

    /**
     * The 1-based page to request next; it advances only after a non-empty page arrives, so a
     * failed or empty load-more retries the same page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Backing list shared with the adapter; it is mutated in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<StuTestItemAnalysis.MyQuestion> list = new ArrayList<>();

    public static void start(Context context,String myTestID){
        Intent intent = new Intent(context,StuTestItemAnalysisActivity.class);
        intent.putExtra("myTestID",myTestID);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuTestItemAnalysisPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
        myTestID = getIntent().getStringExtra("myTestID");
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays off until a first page with questions arrives, so an empty test never
        // offers a footer.
        smartRefreshLayout.setEnableLoadMore(false);
        initRefresh();
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * True from the moment a request is issued until its response or error is handled.
     */
    boolean isRefreshing = false;

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting pageIndex here makes a refresh, including one triggered by changeShow,
                // always restart from the first page.
                isRefreshing = true;
                pageIndex = 1;
                mPresenter.getStuQuestionAnalysis(myTestID,onlyShowError,pageSize,pageIndex);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefreshing = true;
                mPresenter.getStuQuestionAnalysis(myTestID,onlyShowError,pageSize,pageIndex);
            }
        });

        // Triggers onRefresh above, which performs the initial fetch.
        smartRefreshLayout.autoRefresh();
    }

    public void back(View view){finish();}

    @Override
    public void setStuQuestionAnalysis(StuTestItemAnalysis data) {
        start_time.setText("测试时间："+TimeParsingUtils.getWeekDate(data.getStartTime()));
        // Durations below one minute are shown as "<1", e.g. 0 becomes "<1分钟".
        use_time.setText("用时："+(data.getMyMinute()<1?"<1":data.getMyMinute())+"分钟");
        current_rate.setText("正确率："+data.getCorrectRate()+"%"+"("+data.getTrueNum()+"/"+data.getQuestionNum()+")");
        if(data.isUpsetOption()){
            upset_option.setVisibility(View.VISIBLE);
        }else {
            upset_option.setVisibility(View.GONE);
        }

        // The error-only toggle is hidden when showType is 1 or when accuracy is 0 or 100, since
        // filtering to wrong answers would then give all or none of the questions.
        if(data.getShowType() == 1 || data.getCorrectRate()==0 || data.getCorrectRate()==100){
            show_type_layout.setVisibility(View.GONE);
        }else {
            show_type_layout.setVisibility(View.VISIBLE);
        }

        if(data.getMyQuestionList()!=null && data.getMyQuestionList().size()>0){
            item_content_layout.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(true);
            // On page 1 a fresh adapter is built around the same list and the list is emptied
            // before refilling, so a refresh after a filter change does not mix old and new
            // questions.
            if(pageIndex == 1){
                adapter = new StuTestItemAnalysisAdapter(this,list,myTestID,data.getShowType());
                adapter.setonItemClickListener(new StuTestItemAnalysisAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Taps during a pending request are ignored, since the position could
                        // refer to a list that is about to be cleared.
                        if(!isRefreshing){
                            StuTestItemAnalysisDetailActivity.start(StuTestItemAnalysisActivity.this,myTestID,onlyShowError,position);
                        }
                    }
                });
                recyclerView.setAdapter(adapter);
                if(list.size()>0){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(data.getMyQuestionList());
                adapter.notifyDataSetChanged();
            }else {
                list.addAll(data.getMyQuestionList());
                adapter.notifyDataSetChanged();
            }
            // For example, after page 1 with 10 items pageIndex becomes 2, so the next load-more
            // asks for items 11 to 20.
            pageIndex+=1;
        }else{
            // An empty later page keeps the shown list and leaves load-more enabled; only an empty
            // first page switches to the no-data view.
            if(pageIndex == 1){
                item_content_layout.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

        isRefreshing = false;
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError error) {
        isRefreshing = false;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A failed first page shows the no-data view, while a failure on a later page keeps the
        // already loaded questions visible.
        if(pageIndex == 1){
            item_content_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
        }else {
            item_content_layout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Ignored while a request is pending; otherwise it flips the filter, swaps the icon and
     * refetches from page 1 with the new flag.
     */
    public void changeShow(View view){
        if(isRefreshing){
            return;
        }
        onlyShowError = !onlyShowError;
        if(onlyShowError){
            show_type_image.setImageResource(R.drawable.analyse_icon_open);
        }else {
            show_type_image.setImageResource(R.drawable.analyse_icon_shut);
        }
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_test_item_analysis;
    }

}

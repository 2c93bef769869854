/*
 * Shows a student's results for one objective assignment: a summary of submit time, time used,
 * score and correct count, above a paged list of the answered questions. The task id arrives
 * through start and is read in initView. The pull-to-refresh layout's listeners then send requests
 * through the presenter, which calls back into setStuQuestionAnalysis or onError. pageIndex,
 * onlyShowError and isRefreshing are shared across these callbacks: pageIndex names the next page
 * to fetch, onlyShowError filters the request, and isRefreshing blocks clicks and filter changes
 * while a request is pending.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.newContract.StuObjWorkAnswerContract;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.newPresenter.StuObjWorkAnswerPresenter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkStuAnswerAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswer;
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
 * 学生完成问题解析
 */

public class StuObjWorkAnswerActivity extends BaseMvpActivity<StuObjWorkAnswerPresenter> implements StuObjWorkAnswerContract.View {

    @BindView(R.id.item_analysis_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.item_content_layout)
    LinearLayout item_content_layout;
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout no_data;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;

    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.use_time)
    TextView use_time;
    @BindView(R.id.ques_num)
    TextView ques_num;
    @BindView(R.id.current_rate)
    TextView current_rate;
    @BindView(R.id.show_type_image)
    ImageView show_type_image;

    @BindView(R.id.item_analysis_recycle)
    RecyclerView recyclerView;
    /**
     * Rebuilt on each first-page result and reused for later pages.
     */
    TeaObjWorkStuAnswerAdapter adapter;

    String taskID;

    /**
     * Sent with every request. changeShow toggles it and then reloads from page one.
     */
    boolean onlyShowError = false;

    /**
     * Page to request next. It is reset to 1 on refresh and advanced only after a page arrives
     * with questions. For example, refresh fetches page 1, ten items arrive, pageIndex becomes 2,
     * and the next load-more requests page 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Backing data for the adapter: replaced on page one and appended to on later pages.
     */
    private List<ObjWorkStuAnswer.MyQuestion> list = new ArrayList<>();
    @BindView(R.id.upset_option)
    TextView upset_option;

    /**
     * True from the moment a refresh or load-more request is sent until its success or error
     * callback runs.
     */
    boolean isRefreshing =false;
    @BindView(R.id.show_type_layout)
    LinearLayout show_type_layout;

    /**
     * Stores the id under the "taskID" key that initView reads back, so the two keys must stay
     * identical.
     */
    public static void start(Context context,String taskID) {
        Intent intent = new Intent(context, StuObjWorkAnswerActivity.class);
        intent.putExtra("taskID",taskID);
        context.startActivity(intent);
    }


    @Override
    protected void initPresenter() {
        mPresenter=new StuObjWorkAnswerPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        taskID=getIntent().getStringExtra("taskID");

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays off until a page with questions arrives, so an empty first result cannot
        // trigger paging.
        smartRefreshLayout.setEnableLoadMore(false);

        // initRefresh ends with autoRefresh, which fires the refresh listener and so issues the
        // first request.
        initRefresh();

        MyLinearLayoutManager manager=new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);


    }


    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefreshing =true;
                // A refresh always restarts at page one, so setStuQuestionAnalysis replaces the
                // list rather than appending to it.
                pageIndex = 1;
                mPresenter.getStuTaskQuestionList(taskID, onlyShowError,pageIndex,pageSize);

            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefreshing =true;
                // pageIndex is not advanced here, because the previous successful page already
                // incremented it to the next one.
                mPresenter.getStuTaskQuestionList(taskID, onlyShowError,pageIndex,pageSize);

            }
        });

        // The listeners are set above, so this automatic refresh reaches onRefresh and loads page
        // one.
        smartRefreshLayout.autoRefresh();
    }



    public void back(View view){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_obj_work_answer;
    }


    /**
     * Fills the summary and the list from one page of results. The summary is redrawn on every
     * page, and the list is replaced when pageIndex is 1 and appended otherwise. Both the refresh
     * and load-more indicators are finished at the end, whatever the branch.
     */
    @Override
    public void setStuQuestionAnalysis(ObjWorkStuAnswer obj) {
        //设置显示
        start_time.setText("完成时间："+ TimeParsingUtils.getWeekDate(obj.getSubmitTime()));
        // Values under one minute show as "<1", so a submission taking 0 minutes shows "<1" before
        // the minute unit.
        use_time.setText("用时："+(obj.getMyMinute() < 1 ? "<1" : obj.getMyMinute())+"分钟");
        // The score text is set first and is overwritten with "--" when the show type is 2.
        current_rate.setText(""+obj.getScore());
        ques_num.setText("分("+obj.getTrueNum()+"/"+obj.getQuestionNum()+")");
        if (obj.isUpsetOption()) {
            upset_option.setVisibility(View.VISIBLE);
        } else {
            upset_option.setVisibility(View.GONE);
        }

        //0满分或零分不显示，其他显示   1显示  2不显示
        if (obj.getShowType()==2) {
            show_type_layout.setVisibility(View.GONE);
            current_rate.setText("--");
        } else if (obj.getShowType()==1) {
            show_type_layout.setVisibility(View.VISIBLE);
        } else {
            show_type_layout.setVisibility(View.VISIBLE);
            if (obj.getScore() == 0 || obj.getScore() == 100) {
                show_type_layout.setVisibility(View.GONE);
            } else {
                show_type_layout.setVisibility(View.VISIBLE);
            }
        }

        // An empty page one shows the no-data panel and keeps load-more off. An empty later page
        // leaves the list and panels as they were and does not advance pageIndex.
        if (obj.getMyQuestionList() == null || obj.getMyQuestionList().size() <= 0) {
            if (pageIndex == 1) {
                item_content_layout.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            item_content_layout.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(true);

            if (pageIndex == 1) {
                // The adapter receives the list field and the current show type. A new adapter and
                // click listener are made on each first page, so a filter change also gets a fresh
                // adapter.
                adapter = new TeaObjWorkStuAnswerAdapter(this, list, taskID,obj.getShowType(),false);
                adapter.setonItemClickListener(new TeaObjWorkStuAnswerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Clicks during a pending request are ignored, since the list may be about
                        // to be cleared or extended.
                        if (isRefreshing) {
                            return;
                        }
                        // Passes onlyShowError along with the tapped position.
                        StuObjWorkAnswerQuestionActivity.start(StuObjWorkAnswerActivity.this,taskID, onlyShowError,position);
                    }
                });

                recyclerView.setAdapter(adapter);

                // The old items are cleared and notified before the new page is added.
                if (list.size() >0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(obj.getMyQuestionList());
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(obj.getMyQuestionList());
                adapter.notifyDataSetChanged();
            }
            // Advanced only when the page had questions, so after an empty page the next load-more
            // requests the same page again.
            pageIndex++;

        }

        // Runs on every path, including an empty later page, so the refresh and load-more
        // indicators always stop.
        isRefreshing =false;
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

    /**
     * Stops both indicators and clears isRefreshing. A failure on the first page shows the no-data
     * panel, while a failure on a later page keeps the loaded list visible. pageIndex is
     * unchanged, so a retry requests the same page.
     */
    @Override
    public void onError(MyError e) {

        isRefreshing =false;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (pageIndex == 1) {
            item_content_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
        } else {
            item_content_layout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Ignored while a request is pending. Otherwise it flips the error-only filter and swaps the
     * icon, and autoRefresh reloads from page one with the new filter.
     */
    public void changeShow(View view) {
        if (isRefreshing) {
            return;
        }
        onlyShowError = !onlyShowError;
        if (onlyShowError) {
            show_type_image.setImageResource(R.drawable.analyse_icon_open);
        } else {
            show_type_image.setImageResource(R.drawable.analyse_icon_shut);
        }

        smartRefreshLayout.autoRefresh();
    }
}

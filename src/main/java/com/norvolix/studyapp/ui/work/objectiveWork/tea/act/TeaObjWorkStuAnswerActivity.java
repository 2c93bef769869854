/*
 * Lets a teacher look through one student's answers to a task, fetched page by page through a
 * presenter and shown in a pull-to-refresh list. A refresh or the error-only toggle starts a
 * request for page 1. A load-more request asks for the current `pageIndex`. Every successful reply
 * comes back in `setStuQuestionAnalysis`. That method fills the summary header, either replaces
 * the list (page 1) or appends to it, and then advances the page. `isRefreshing` is shared by the
 * listeners, the item clicks and the toggle. It stays true from the moment a request is sent until
 * a reply or an error arrives, and while it is true, clicks and toggles are ignored.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.act;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkStuAnswerAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswer;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkStuAnswerContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter.TeaObjWorkStuAnswerPresenter;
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

public class TeaObjWorkStuAnswerActivity extends BaseMvpActivity<TeaObjWorkStuAnswerPresenter> implements TeaObjWorkStuAnswerContract.View {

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
    @BindView(R.id.stu_name)
    TextView stu_name;
    @BindView(R.id.screen_cut_times)
    TextView screen_cut_times;
    @BindView(R.id.current_rate)
    TextView current_rate;
    @BindView(R.id.show_type_image)
    ImageView show_type_image;
    @BindView(R.id.item_analysis_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.upset_option)
    TextView upset_option;
    @BindView(R.id.show_type_layout)
    LinearLayout show_type_layout;

    /**
     * Sent with every request; flipped only by `changeShow`.
     */
    boolean onlyShowError = false;
    String taskID;
    /**
     * `pageIndex` is the next page to request. It is reset to 1 on refresh and incremented after
     * each non-empty page, so with `pageSize` 10 the second request asks for page 2.
     */
    private int pageIndex = 1,pageSize = 10;

    TeaObjWorkStuAnswerAdapter adapter;
    /**
     * This one list instance is handed to every adapter built here, so later clears and appends go
     * through it.
     */
    private List<ObjWorkStuAnswer.MyQuestion> list = new ArrayList<>();
    boolean isRefreshing = false;

    /**
     * The task id travels as the "taskID" extra, which `initView` reads back.
     */
    public static void start(Context context, String taskID) {
        Intent intent = new Intent(context, TeaObjWorkStuAnswerActivity.class);
        intent.putExtra("taskID", taskID);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_obj_work_stu_answer_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaObjWorkStuAnswerPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));

        taskID = getIntent().getStringExtra("taskID");

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays off until a first page with questions arrives, so an empty task never
        // offers paging.
        smartRefreshLayout.setEnableLoadMore(false);

        // `autoRefresh` at the end of `initRefresh` starts the first request through the refresh
        // listener below.
        initRefresh();

        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    private void initRefresh(){
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Set before the request so that taps and toggles made while it is in flight are
                // ignored.
                isRefreshing = true;
                pageIndex = 1;
                mPresenter.getStuTaskQuestionListByTeacher(taskID, onlyShowError, pageIndex, pageSize);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No page reset here: this request reuses `pageIndex`, which
                // `setStuQuestionAnalysis` has already advanced past the last loaded page.
                isRefreshing = true;
                mPresenter.getStuTaskQuestionListByTeacher(taskID, onlyShowError, pageIndex, pageSize);
            }
        });

        smartRefreshLayout.autoRefresh();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void setStuQuestionAnalysis(ObjWorkStuAnswer result) {
        //姓名
        stu_name.setText(result.getStuName() + "（" + result.getStuCode() + "）");

        //切屏次数
        screen_cut_times.setText("切屏次数：" + result.getScreenCut());

        //完成时间
        start_time.setText("完成时间："+ TimeParsingUtils.getWeekDate(result.getSubmitTime()));

        //用时
        use_time.setText("用时：" + (result.getMyMinute() < 1 ? "<1" : result.getMyMinute()) + "分钟");

        //分数
        current_rate.setText(result.getScore()+"");
        // The score sits in its own view, and this one shows the suffix with correct over total. A
        // score of 80 with 8 of 10 correct reads "80" followed by "分(8/10)".
        ques_num.setText("分(" + result.getTrueNum() + "/" + result.getQuestionNum() + ")");

        //是否被打乱了选项顺序
        if (result.isUpsetOption()) {
            upset_option.setVisibility(View.VISIBLE);
        } else {
            upset_option.setVisibility(View.GONE);
        }

        //只查看错题开关展示
        if(result.getScore() == 0 || result.getScore() == 100){
            // The error-only toggle is hidden only when the score is exactly 0 or 100.
            show_type_layout.setVisibility(View.GONE);
        }else{
            show_type_layout.setVisibility(View.VISIBLE);
        }

        //填充列表
        if(result.getMyQuestionList() != null && result.getMyQuestionList().size() > 0){
            item_content_layout.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(true);

            // Page 1 builds a fresh adapter and click listener on every refresh, including
            // refreshes triggered by the toggle, and attaches them before the shared list is
            // refilled.
            if(pageIndex == 1){
                //第一页

                adapter = new TeaObjWorkStuAnswerAdapter(this, list, taskID, 0, true);
                adapter.setonItemClickListener(new TeaObjWorkStuAnswerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Clicks that arrive while a request is outstanding are dropped, so the
                        // position always refers to the list as last loaded.
                        if(isRefreshing){
                            return;
                        }

                        TeaObjWorkStuAnswerQuestionActivity.start(TeaObjWorkStuAnswerActivity.this, taskID, onlyShowError, position);
                    }
                });

                recyclerView.setAdapter(adapter);

                // Emptying the list before the add keeps entries from an earlier refresh or from
                // the other filter from staying on screen.
                if(list.size()>0){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }

                list.addAll(result.getMyQuestionList());
                adapter.notifyDataSetChanged();
            }else{
                //加载更多
                list.addAll(result.getMyQuestionList());
                adapter.notifyDataSetChanged();
            }

            // Runs only when the reply held questions, so after an empty reply the next load-more
            // asks for the same page again.
            pageIndex ++;
        }else{
            // An empty reply for a later page changes no views and leaves load-more enabled. Only
            // an empty first page switches to the no-data view.
            if(pageIndex == 1){
                item_content_layout.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

        // Both the refresh and the load-more indicators are closed, whichever one started the
        // request.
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
        // Mirrors the end of `setStuQuestionAnalysis`, so a failed request does not leave clicks
        // and toggles blocked.
        isRefreshing = false;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // After a failed refresh `pageIndex` is 1, so the no-data view replaces any list already
        // shown. A failed load-more keeps the loaded items visible.
        if(pageIndex == 1){
            item_content_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
        }else{
            item_content_layout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);
        }
    }

    public void changeShow(View view) {
        // Ignored mid-request, so that the filter flag sent matches the reply that is shown.
        if(isRefreshing){
            return;
        }

        onlyShowError = !onlyShowError;
        if(onlyShowError){
            show_type_image.setImageResource(R.drawable.analyse_icon_open);
        }else{
            show_type_image.setImageResource(R.drawable.analyse_icon_shut);
        }

        // Reloads from page 1 with the new flag through the refresh listener, and the list is
        // rebuilt when the reply arrives.
        smartRefreshLayout.autoRefresh();
    }
}

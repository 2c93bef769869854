/*
 * Lists the students' entries for one survey, page by page, with pull-to-refresh and load-more,
 * plus a completed-out-of-total count. start() passes the survey id; initView sets up the list and
 * calls initRefresh, whose automatic first refresh resets Offset to 1 and requests the first page
 * from the presenter. The presenter answers through setStuDetail, setNumber or onError. Offset is
 * the next page to request: a refresh resets it, each non-empty page advances it, and load-more
 * requests whatever value it holds at that moment.
 */
package com.norvolix.studyapp.ui.survey.tea.act;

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
import com.norvolix.studyapp.ui.survey.tea.adapter.TeaSurveyStuDetailAdapter;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyStuDetailInfo;
import com.norvolix.studyapp.ui.survey.tea.newContract.TeaSurveyStuDetailContract;
import com.norvolix.studyapp.ui.survey.tea.newPresenter.TeaSurveyStuDetailPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TeaSurveyStuDetailActivity extends BaseMvpActivity<TeaSurveyStuDetailPresenter> implements TeaSurveyStuDetailContract.View {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.stu_finish_text)
    TextView stu_finish_text;
    @BindView(R.id.all_text)
    TextView all_text;
    @BindView(R.id.stu_detail_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.no_detail)
    LinearLayout no_detail;

    TeaSurveyStuDetailAdapter adapter;
    String SurveyID;
    /**
     * Limit is the page size sent with every request; Offset is a 1-based page number.
     */
    int Limit = 10;
    int Offset = 1;

    /**
     * Shared with the adapter, which is built over this instance, so pages are added to it in
     * place.
     */
    private List<TeaSurveyStuDetailInfo.SurveyStu> list = new ArrayList<>();

    public static void start(Context mContext,  String SurveyID) {
        Intent intent = new Intent(mContext, TeaSurveyStuDetailActivity.class);
        intent.putExtra("SurveyID", SurveyID);
        mContext.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaSurveyStuDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_survey_stu_detail;
    }

    @Override
    public void initView() {
        SurveyID = getIntent().getStringExtra("SurveyID");

        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        initRefresh();
        initEvent();
    }

    private void initRefresh() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays off until a non-empty page has arrived, so there is no paging past an
        // empty first result.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {// 下拉刷新
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Resetting to 1 makes setStuDetail replace the list instead of appending to it.
                Offset = 1;
                mPresenter.getTeaSurveyStuDetailList(SurveyID, Offset, Limit);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Uses the Offset already advanced by the last successful page; for example, after
                // page 1 loads it is 2.
                mPresenter.getTeaSurveyStuDetailList(SurveyID, Offset, Limit);
            }
        });

        // 第一次进入自动刷新
        smartRefreshLayout.autoRefresh();
    }

    private void initEvent(){
        back.setOnClickListener(v -> this.finish());
    }


    @Override
    public void setStuDetail(TeaSurveyStuDetailInfo paper) {
        List<TeaSurveyStuDetailInfo.SurveyStu> stuSurveyList = paper.getStuSurveyList();
        if (stuSurveyList != null && stuSurveyList.size() > 0) {
            content_layout.setVisibility(View.VISIBLE);
            no_detail.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(true);
            // Offset 1 means a refresh, so the adapter is rebuilt and the list contents replaced.
            if (Offset == 1) {
                adapter = new TeaSurveyStuDetailAdapter(this, this.list);
                recyclerView.setAdapter(adapter);
                if(this.list.size()>0){
                    this.list.clear();
                    adapter.notifyDataSetChanged();
                }
                this.list.addAll(stuSurveyList);
                adapter.notifyDataSetChanged();
            } else {
                // Later pages are appended to the rows already shown.
                list.addAll(stuSurveyList);
                adapter.notifyDataSetChanged();
            }
            // Advances only after a non-empty page, so an empty page leaves the next request
            // pointing at the same page number.
            Offset++;
        } else {
            // An empty later page keeps the rows already shown; only an empty first page switches
            // to the empty state.
            if (Offset == 1) {
                content_layout.setVisibility(View.GONE);
                no_detail.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
        // Both are finished because the same callback serves refresh and load-more and either
        // indicator may be running.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setNumber(int SurveyStuCount, int StuCount) {
        // For example, 7 finished out of 30 shows "7" and then "/30" followed by a completed
        // label.
        stu_finish_text.setText(String.valueOf(SurveyStuCount));
        all_text.setText("/"+StuCount+"已完成");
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
    public void onError(MyError e) {
        // A failed first page shows the empty state; a failed later page keeps the loaded rows,
        // and since Offset did not advance, the next load-more asks for the same page.
        if (Offset == 1) {
            content_layout.setVisibility(View.GONE);
            no_detail.setVisibility(View.VISIBLE);
            smartRefreshLayout.setEnableLoadMore(false);
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }
}

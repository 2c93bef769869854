/*
 * Shows one test's past attempts in a pull-to-refresh list, with the best correct rate above it.
 * The test id arrives as an intent extra through start. initView reads it, wires the refresh
 * listener and calls autoRefresh; the listener hides the list, shows the loading layout and asks
 * the presenter for the history. The presenter answers through setTestHistory or onError, and each
 * of these picks the list, loading or no-data state and ends the refresh animation.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.adapter.StuTestHistoryAdapter;
import com.norvolix.studyapp.ui.classroom.bean.StuTeaHistoryInfo;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestHistoryContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestHistoryPresenter;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StuTestHistoryActivity extends BaseMvpActivity<StuTestHistoryPresenter>
        implements StuTestHistoryContract.View {

    @BindView(R.id.test_history_refresh)
    SmartRefreshLayout test_history_refresh;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout no_data_no_top_ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.test_highest_rate)
    TextView test_highest_rate;
    //测试id
    private String testId;
    StuTestHistoryAdapter adapter;
    /**
     * Backing list shared with the adapter. setTestHistory refills it in place instead of handing
     * the presenter's list to the adapter.
     */
    List<StuTeaHistoryInfo> list = new ArrayList<>();


    public static void start(Context context, String testId) {
        Intent intent = new Intent(context, StuTestHistoryActivity.class);
        intent.putExtra("testId", testId);
        context.startActivity(intent);

    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuTestHistoryPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_test_history;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
        testId = getIntent().getStringExtra("testId");
        test_history_refresh.setVisibility(View.GONE);
        loading_layout.setVisibility(View.VISIBLE);
        no_data_no_top_ll.setVisibility(View.GONE);
        test_history_refresh.setRefreshHeader(new ClassicsHeader(this));
        test_history_refresh.setRefreshFooter(new ClassicsFooter(this));
        test_history_refresh.setEnableLoadMore(false);
        // Every pull, and the autoRefresh at the end of initView, arrives here. The view is reset
        // to the loading state before the request, so a stale list is not shown while it runs.
        test_history_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                test_history_refresh.setVisibility(View.GONE);
                loading_layout.setVisibility(View.VISIBLE);
                no_data_no_top_ll.setVisibility(View.GONE);
                mPresenter.getStuHistoryTest(testId);
            }
        });
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Fires the listener above and so starts the first load; the listener has to be set before
        // this call.
        test_history_refresh.autoRefresh();
    }

    @Override
    public void setTestHistory(List<StuTeaHistoryInfo> list) {
        // A null response and an empty response are both treated as no data.
        if (list != null && list.size() > 0) {
            test_history_refresh.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            no_data_no_top_ll.setVisibility(View.GONE);
            // Only the first entry flagged as highest score is used. If no entry is flagged,
            // test_highest_rate keeps whatever text it had before.
            for (StuTeaHistoryInfo stuTeaHistoryInfo : list) {
                if (stuTeaHistoryInfo.isHighestScore()) {
                    test_highest_rate.setText("最高成绩：正确率" + stuTeaHistoryInfo.getCorrectRate() + "%");
                    break;
                }
            }
            // A fresh adapter is built on each successful response over the same this.list, so the
            // changes made to this.list below show up through it.
            adapter = new StuTestHistoryAdapter(StuTestHistoryActivity.this, this.list, testId);
            recyclerView.setAdapter(adapter);
            // Old entries are removed before the new ones are added, so the list mirrors the
            // latest response instead of growing with each refresh: 3 old rows and 2 new rows
            // leave 2.
            if (this.list.size() > 0) {
                this.list.clear();
                adapter.notifyDataSetChanged();
            }
            this.list.addAll(list);
            adapter.notifyDataSetChanged();

        } else {
            test_history_refresh.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);
            no_data_no_top_ll.setVisibility(View.VISIBLE);
        }
        test_history_refresh.finishRefresh();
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
     * An error shows the no-data layout rather than the loading layout, and ends the refresh so
     * the pull indicator does not hang.
     */
    @Override
    public void onError(MyError error) {
        test_history_refresh.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);
        no_data_no_top_ll.setVisibility(View.VISIBLE);
        test_history_refresh.finishRefresh();
    }
}

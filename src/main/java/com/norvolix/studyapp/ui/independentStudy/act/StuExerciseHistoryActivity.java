/*
 * Shows a student's exercise history for one class as a paged list with pull-to-refresh and
 * load-more. initView reads the class ID from the launch intent and starts an automatic refresh.
 * The refresh listener resets paging and asks the presenter for the first page, and load-more asks
 * for the next page. The presenter answers through setExerciseHistory or onError, which switch
 * among the list, loading and empty panes and end both animations. The page counter and the list
 * given to the adapter are shared by these callbacks.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.independentStudy.adapter.StuExerciseHistoryAdapter;
import com.norvolix.studyapp.ui.independentStudy.bean.ExerciseHistory;
import com.norvolix.studyapp.ui.independentStudy.newContract.StuExerciseHistoryContract;
import com.norvolix.studyapp.ui.independentStudy.newPresenter.StuExerciseHistoryPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StuExerciseHistoryActivity extends BaseMvpActivity<StuExerciseHistoryPresenter>
        implements StuExerciseHistoryContract.View {

    @BindView(R.id.exercise_history_refresh)
    SmartRefreshLayout exercise_history_refresh;
    @BindView(R.id.exercise_history_recycle)
    RecyclerView recyclerView;

    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout no_data_no_top_ll;

    /**
     * offset is a page number that starts at 1, not an item index: each non-empty response adds
     * one, and a refresh sets it back to 1. limit is the page size sent with every request.
     */
    int offset=1;
    int limit=10;

    private String classID;

    StuExerciseHistoryAdapter adapter;

    /**
     * The adapter holds this same list object, so new rows are added here and then announced with
     * notifyDataSetChanged rather than handed to the adapter.
     */
    List<ExerciseHistory> list = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new StuExerciseHistoryPresenter();
    }

    public static void start(Context context,String classID) {
        Intent intent = new Intent(context, StuExerciseHistoryActivity.class);
        intent.putExtra("classID",classID);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_exercise_history;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

        // The extra is set by start under the same key; if it is absent, getStringExtra gives null
        // and that null goes out with every request.
        classID=getIntent().getStringExtra("classID");

        exercise_history_refresh.setVisibility(View.GONE);
        loading_layout.setVisibility(View.VISIBLE);
        no_data_no_top_ll.setVisibility(View.GONE);

        exercise_history_refresh.setRefreshHeader(new ClassicsHeader(this));
        exercise_history_refresh.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays off until the first non-empty page arrives, so no request for a later
        // page can go out before page 1 is shown.
        exercise_history_refresh.setEnableLoadMore(false);
        exercise_history_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                exercise_history_refresh.setVisibility(View.GONE);
                loading_layout.setVisibility(View.VISIBLE);
                no_data_no_top_ll.setVisibility(View.GONE);

                offset=1;
                mPresenter.getExerciseHistory(classID,offset,limit);
            }
        });
        // Uses offset as setExerciseHistory left it, already one past the last page received:
        // after page 1 it is 2.
        exercise_history_refresh.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getExerciseHistory(classID,offset,limit);
        });

        MyLinearLayoutManager manager=new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // Fires the refresh listener above, which performs the initial load.
        exercise_history_refresh.autoRefresh();
    }

    public void back(View view){
        finish();
    }

    @Override
    public void setExerciseHistory(List<ExerciseHistory> exerciseHistoryList) {
        if (exerciseHistoryList!=null&&exerciseHistoryList.size()>0){
            exercise_history_refresh.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            no_data_no_top_ll.setVisibility(View.GONE);

            // offset is still 1 here only when answering a refresh, so the rows are replaced; for
            // later pages they are appended.
            if (offset==1){
                adapter=new StuExerciseHistoryAdapter(this, list);
                recyclerView.setAdapter(adapter);

                if (list.size()>0){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }

                list.addAll(exerciseHistoryList);
                adapter.notifyDataSetChanged();

            }
            else {
                list.addAll(exerciseHistoryList);
                adapter.notifyDataSetChanged();
            }

            // Example: a refresh returns 10 rows, offset goes from 1 to 2, load-more is enabled,
            // and the next pull asks for page 2 with limit 10.
            offset++;
            exercise_history_refresh.setEnableLoadMore(true);
        }
        else {
            // An empty response for a later page changes only the animations, leaving the rows
            // shown and load-more enabled.
            if (offset==1){
                exercise_history_refresh.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);
                no_data_no_top_ll.setVisibility(View.VISIBLE);

                exercise_history_refresh.setEnableLoadMore(false);
            }
        }

        // Both finish calls run on every path because this method answers either a refresh or a
        // load-more and cannot tell which.
        exercise_history_refresh.finishRefresh();
        exercise_history_refresh.finishLoadMore();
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
        exercise_history_refresh.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);
        no_data_no_top_ll.setVisibility(View.VISIBLE);

        exercise_history_refresh.finishRefresh();
        exercise_history_refresh.finishLoadMore();
    }
}

/*
 * Shows the user's major plans in a pull-to-refresh list and opens the choice screen for a tapped
 * plan. Every onResume triggers an automatic refresh, whose listener shows the loading layout and
 * asks the presenter for the list. The presenter answers through setMajorList or
 * getMajorListFailed, and both end the refresh animation. The list field is the adapter's data and
 * is refilled on each successful load, while the view fields are filled by
 * MajorActivity_ViewBinding.
 */
package com.norvolix.studyapp.ui.major.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.major.adapter.MajorPlanAdapter;
import com.norvolix.studyapp.ui.major.bean.MajorPlan;
import com.norvolix.studyapp.ui.major.newContract.MajorContract;
import com.norvolix.studyapp.ui.major.newPresenter.MajorPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程页面，选择专业规划
 */
public class MajorActivity extends BaseMvpActivity<MajorPresenter> implements MajorContract.View {

    ImageView back;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView major_plan_recycle;
    LinearLayout loading_layout;
    LinearLayout no_data_no_top_ll;
    /**
     * Passed to each new adapter and refilled from the presenter's result on every successful
     * load.
     */
    List<MajorPlan> list = new ArrayList<>();
    MajorPlanAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MajorActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        back.setOnClickListener((v) -> {
            finish();
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-down refresh is used; the presenter call takes no page argument, so there is
        // nothing to load more.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener((r) -> {
            loading_layout.setVisibility(View.VISIBLE);
            mPresenter.getMySpecialtyPlanList();
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        major_plan_recycle.setLayoutManager(manager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing from onResume reloads the plans every time the screen comes back to the
        // foreground, for example after returning from MajorChooseActivity.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MajorPresenter();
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
    public void setMajorList(List<MajorPlan> splist) {
        // Null and empty results both take the no-data branch.
        if (splist != null && splist.size() > 0) {
            major_plan_recycle.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            no_data_no_top_ll.setVisibility(View.GONE);
            // A new adapter and click listener are built on every successful load; a tapped plan
            // opens MajorChooseActivity with its object ID and state.
            adapter = new MajorPlanAdapter(this, list);
            adapter.setonItemClickListener(((view, plan) -> {
                //选择专业规划
                MajorChooseActivity.start(this, plan.getObjectID(), plan.getState());
            }));
            major_plan_recycle.setAdapter(adapter);
            // Clears the previous load's rows before appending, so a refresh replaces the list
            // rather than duplicating it: for example, 3 old plans and 2 new ones leave 2 rows.
            if (list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(splist);
            adapter.notifyDataSetChanged();
        } else {
            loading_layout.setVisibility(View.GONE);
            major_plan_recycle.setVisibility(View.GONE);
            no_data_no_top_ll.setVisibility(View.VISIBLE);
        }
        // Ends the refresh animation, whether it was started by autoRefresh or by a pull, on both
        // the data and no-data branches.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getMajorListFailed(String error) {
        // On failure the list is hidden and the empty-state layout shown, so rows from an earlier
        // load are not visible.
        loading_layout.setVisibility(View.GONE);
        major_plan_recycle.setVisibility(View.GONE);
        no_data_no_top_ll.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onError(MyError error) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_major;
    }
}

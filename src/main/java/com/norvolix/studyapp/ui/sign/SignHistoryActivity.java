/*
 * Shows the student's sign-in history as a pull-to-refresh list. Pulling down resets the page
 * state and asks SignHistoryPresenter for data, which answers through setSignHistoryList or
 * onError. Each answer switches between the list, the no-data view and the no-network view, then
 * ends the refresh animation. The activity and SignHistoryAdapter share one list instance, so
 * every change to it here must be followed by notifyDataSetChanged.
 */
package com.norvolix.studyapp.ui.sign;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.sign.adapter.SignHistoryAdapter;
import com.norvolix.studyapp.ui.sign.bean.SignHistoryInfo;
import com.norvolix.studyapp.ui.sign.newContract.SignHistoryContract;
import com.norvolix.studyapp.ui.sign.newPresenter.SignHistoryPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SignHistoryActivity extends BaseMvpActivity<SignHistoryPresenter> implements SignHistoryContract.View {

    /**
     * Counts the non-empty results received since the last refresh; zero means the next result is
     * treated as the first page.
     */
    int index = 0;
    int pageSize = 0;
    int status = 0;
    /**
     * Handed to the adapter by reference, so it is never reassigned, only cleared and refilled.
     */
    private List<SignHistoryInfo> list = new ArrayList<>();

    /**
     * Left package-visible because SignHistoryActivity_ViewBinding assigns these view fields
     * directly.
     */
    LinearLayout noDataLl;
    LinearLayout noNetworkLl;

    SmartRefreshLayout sl;
    RecyclerView rv;
    SignHistoryAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SignHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_history;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SignHistoryPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        sl.autoRefresh();
        // Load-more is off, so new data only arrives through refresh, which resets index to 0.
        sl.setEnableLoadMore(false);

        adapter = new SignHistoryAdapter(this, list);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);
        sl.setRefreshHeader(new ClassicsHeader(this));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting index and emptying the list first makes the coming result replace the
                // old rows rather than append to them.
                index = 0;
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getSignHistoryList();
            }
        });
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void setSignHistoryList(List<SignHistoryInfo> list) {
        // A null or empty result changes the screen only on the first page; after that it just
        // ends the refresh and keeps the rows already shown.
        if (list == null || list.size() <= 0) {
            if (index == 0) {
                rv.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                noNetworkLl.setVisibility(View.GONE);
                if (this.list.size() > 0) {
                    this.list.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            rv.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);
            noNetworkLl.setVisibility(View.GONE);
            // At index 0 old rows are dropped so the page replaces them; e.g. with 3 rows shown
            // and 2 arriving, the list ends with 2 rows, not 5.
            if (index == 0 && this.list.size() > 0) {
                this.list.clear();
                adapter.notifyDataSetChanged();
            }
            index++;
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // Both finish calls run on this path and in onError, so the header stops animating whether
        // or not data came back.
        sl.finishRefresh();
        sl.finishLoadMore();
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
        rv.setVisibility(View.GONE);
        // type 7 shows the no-network view, anything else the no-data view
        if (error.type == 7) {
            noDataLl.setVisibility(View.GONE);
            noNetworkLl.setVisibility(View.VISIBLE);
        } else {
            noDataLl.setVisibility(View.VISIBLE);
            noNetworkLl.setVisibility(View.GONE);
        }
        sl.finishRefresh();
        sl.finishLoadMore();
    }
}

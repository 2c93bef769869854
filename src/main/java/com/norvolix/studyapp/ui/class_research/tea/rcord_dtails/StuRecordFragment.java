/*
 * Loads the student papers for one survey ID, taken from the fragment arguments, into a
 * swipe-refreshable list ten at a time, and opens a tapped paper in StuFillInActivity after
 * fetching that paper by its ObjectID. onCreateView binds the views, builds the adapter and sends
 * the first page request, and only then attaches the refresh, load-more and item-click listeners.
 * pageIndex is the shared paging state: refresh resets it to 0, load-more advances it, and a
 * failed later page steps it back. Network callbacks check isDestory, set in onDestroyView, before
 * touching views that unbinding has nulled.
 */
package com.norvolix.studyapp.ui.class_research.tea.rcord_dtails;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MySurveyPaper;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.ui.class_research.stu.fillinpaper.StuFillInActivity;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StuRecordFragment extends Fragment {
    View view;
    Unbinder unbinder;
    /**
     * Set true in onDestroyView; response callbacks return early on it because the bound view
     * fields are null by then.
     */
    boolean isDestory;
    Context context;
    String surveyId;
    StuRecordDtailsAdapter adapter;
    /**
     * Zero-based page number; the request offset is pageIndex * pageSize, so page 2 starts at item
     * 20.
     */
    int pageIndex = 0;
    int pageSize = 10;

    /**
     * Backing list handed to the adapter; item clicks read from it by position.
     */
    List<MySurveyPaper> mySurveyPaperList;
    TextView stuName;
    TextView rightNum;
    TextView status;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        isDestory = false;
        view = inflater.inflate(R.layout.class_record_dtails_activity, container, false);
        // Binding must come before initData, which uses the bound RecyclerView and header
        // TextViews.
        unbinder = ButterKnife.bind(StuRecordFragment.this, view);
        // Runs before the try so the adapter already exists when the catch block sets its error
        // view.
        initData();
        // With no arguments, getArguments returns null and getString throws; the catch then shows
        // the error page, and no listeners are attached.
        try {
            Bundle bundle = getArguments();
            surveyId = bundle.getString(Contants.SURVEYPAPERID);
            // Shows the spinner for the first load; the error callback clears it when page 0
            // fails.
            swipeRefreshLayout.setRefreshing(true);
            getStuPaperList(surveyId);
            setListener();
        } catch (Exception e) {
            adapter.setEmptyView(R.layout.err_pager);
        }
        return view;
    }

    void initData() {

        mySurveyPaperList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SimpleDividerDecoration(context));
        adapter = new StuRecordDtailsAdapter(mySurveyPaperList);
        adapter.openLoadAnimation(3);
        adapter.setPreLoadNumber(3);
        recyclerView.setAdapter(adapter);

        // Fills the column header row with fixed labels for name, correct count over total, and
        // status.
        stuName.setText("姓名");
        rightNum.setText("正确数/总数");
        status.setText("状态");
    }

    void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page.
                pageIndex = 0;
                getStuPaperList(surveyId);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request so PageStart points at the next ten items; onError
                // undoes this if that page fails.
                pageIndex++;
                getStuPaperList(surveyId);
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog is dismissed on every path of getStupaper's callbacks, including when
                // the view is already gone.
                MyLoadingDialog.getInstance().show(context, "加载中️...");
                getStupaper(mySurveyPaperList.get(position).getObjectID());
            }
        });

    }

    /**
     * Fetches one full paper by its ObjectID and opens it in StuFillInActivity; a parse or start
     * failure is only logged.
     */
    private void getStupaper(String objectid) {
        OkHttpUtils.post()
                .url(new API().GETMYSURVEYPAPER)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ObjectID", objectid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Dismissed before the destroyed check so the dialog does not stay up after the
                // view is gone.
                MyLoadingDialog.getInstance().dismiss();
                if (isDestory)
                    return;
                HttpUtils.hasNetWork(context, "数据错误");
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestory) {
                    MyLoadingDialog.getInstance().dismiss();
                    return;
                }

                try {
                    MySurveyPaper mySurveyPaper = new MySurveyPaper().parseJsonToMySurveyPaper(response);

                    StuFillInActivity.start(context, mySurveyPaper, false);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    MyLoadingDialog.getInstance().dismiss();
                }
            }
        });
    }

    /**
     * Requests one page of papers for the survey; for example, pageIndex 1 sends PageStart 10 and
     * PageSize 10.
     */
    private void getStuPaperList(String objectid) {
        OkHttpUtils.post()
                .url(new API().GETSTUPAPERLIST)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ClassSurveyID", objectid)
                .addParams("PageStart", String.valueOf(pageIndex * pageSize))
                .addParams("PageSize", String.valueOf(pageSize))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isDestory)
                    return;
                // A failed first page swaps the list for the error view and stops the spinner;
                // load-more stays enabled.
                if (pageIndex == 0) {
                    adapter.setEmptyView(R.layout.err_pager);
                    adapter.setEnableLoadMore(true);
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    // Rolls back the increment from onLoadMoreRequested so the next load-more asks
                    // for the same page again.
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestory)
                    return;
                List<MySurveyPaper> mySurveyPapers = new MySurveyPaper().parseJsonToMySurveyPaperList(response);
                // A new empty-page view is inflated for each response and passed to showList with
                // the backing list, the new items, the page index and the page size.
                View view = getLayoutInflater().inflate(R.layout.empty_page, null);

                adapter.showList(swipeRefreshLayout, view, mySurveyPaperList, mySurveyPapers, pageIndex, pageSize);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestory = true;
        unbinder.unbind();
    }
}

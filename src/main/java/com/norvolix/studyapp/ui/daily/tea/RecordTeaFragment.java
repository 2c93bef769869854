/*
 * Shows a teacher the daily reports submitted to them as a paged list, with pull-to-refresh,
 * load-more, a student-name search box and a calendar date filter. Three fetch methods post to the
 * same endpoint and differ only in their filter parameters. Each one records its kind in
 * condition, so refresh and load-more repeat the last query. Paging state lives in pageIndex:
 * callers reset it to 0 before a new query, and setData advances it after each successful page.
 * Responses replace the list on page 0 or append to it otherwise, and failures go through
 * finishLoading to stop whichever loading indicator is active.
 */
package com.norvolix.studyapp.ui.daily.tea;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.calendarview.CalendarDay;
import com.norvolix.library.calendarview.MaterialCalendarView;
import com.norvolix.library.calendarview.OnDateSelectedListener;
import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.bean.DailyReport;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.ui.daily.details.DailyDtailsActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 日报记录
 * 老师接收的
 * A simple {@link Fragment} subclass.
 */
public class RecordTeaFragment extends Fragment {


    /**
     * The bound view fields are filled by ButterKnife.bind in onCreateView and set back to null
     * when onDestroyView unbinds them.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc_condition_EditText)
    EditText rcConditionEditText;
    @BindView(R.id.search_cancel)
    ImageView searchCancel;
    @BindView(R.id.rc_search_layout)
    LinearLayout rcSearchLayout;
    @BindView(R.id.calendarView)
    ImageView calendarView;
    @BindView(R.id.materialCalendarView)
    MaterialCalendarView materialCalendarView;

    /**
     * The adapter shows this in place of rows when a first page comes back empty; it is inflated
     * against the RecyclerView's parent without being attached.
     */
    View notDataView;

    /**
     * This is sent as PageSize, and the request offset is pageIndex * pageSize, so with pageIndex
     * 2 the request starts at record 10.
     */
    int pageSize = 5;
    /**
     * This is the index of the next page to request. Every new query or refresh resets it to 0,
     * and only setData increments it, so a failed request leaves it unchanged and the same page is
     * asked for again.
     */
    int pageIndex = 0;

    Unbinder unbinder;
    View view;

    /**
     * This picks which fetch method refresh and load-more call. Each fetch method assigns it at
     * its start.
     */
    int condition = CONDITION.NORMAL; //查询条件，默认，查询所有。

    interface CONDITION {
        int NORMAL = 0;
        int STUNAME = 1;
        int DATE = 2;
    }

    /**
     * These keep the last search text and selected date, so refresh and load-more can resend the
     * same filter.
     */
    String stuCondition;//接口学生姓名
    String dateCondition; //接口时间;

    RecordTeaAdapter adapter;
    /**
     * This holds the loaded reports in display order and maps a clicked position to a report ID.
     * It is cleared when page 0 arrives and extended after each page.
     */
    List<DailyReport> dailyReportList;


    public RecordTeaFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initView and setListener touch them, and the first unfiltered
        // page is requested only once the adapter exists.
        view = inflater.inflate(R.layout.daily_tea_record, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        setListener();


        getTeaRecrdList();

        return view;
    }

    private void initView() {

        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_page, (ViewGroup) recyclerView.getParent(), false);

        dailyReportList = new ArrayList<>();
        adapter = new RecordTeaAdapter(dailyReportList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        // The adapter is set to request the next page when the list is 3 items from its end,
        // rather than only at the last row.
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);
        recyclerView.setAdapter(adapter);

    }


    private void setListener() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is looked up in dailyReportList, which receives the same pages in
                // the same order as the adapter.
                DailyReport dailyReport = dailyReportList.get(position);
                DailyDtailsActivity.start(getActivity(), dailyReport.getObjectID());
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh goes back to the first page, then reruns the current query kind, so
                // a refresh keeps the active filter.
                pageIndex = 0;
                switch (condition) {
                    case CONDITION.NORMAL:
                        getTeaRecrdList();
                        break;
                    case CONDITION.STUNAME:
                        getTeaRecrdListByStumane(stuCondition);
                        break;
                    case CONDITION.DATE:
                        getTeaRecrdListByDate(dateCondition);
                        break;
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more leaves pageIndex as setData set it, so the same query fetches the
                // following page.
                switch (condition) {
                    case CONDITION.NORMAL:
                        getTeaRecrdList();
                        break;
                    case CONDITION.STUNAME:
                        getTeaRecrdListByStumane(stuCondition);
                        break;
                    case CONDITION.DATE:
                        getTeaRecrdListByDate(dateCondition);
                        break;
                }
            }
        }, recyclerView);

        calendarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the calendar drops the date filter and reloads the unfiltered first
                // page. Opening it only shows the picker; no request is made until a date is
                // picked.
                if (materialCalendarView.isShown()) {
                    materialCalendarView.setVisibility(View.GONE);
                    rcConditionEditText.setClickable(true);
                    pageIndex = 0;
                    getTeaRecrdList();
                } else {
                    materialCalendarView.setVisibility(View.VISIBLE);
                }
            }
        });

        materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Each date pick restarts the date query from the first page.
                dateCondition = getSelectedDatesString();
                pageIndex = 0;
                getTeaRecrdListByDate(dateCondition);
            }
        });

        rcConditionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a name query. Returning false leaves
                // the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageIndex = 0;
                    stuCondition = rcConditionEditText.getText().toString();
                    getTeaRecrdListByStumane(stuCondition);
                }
                return false;
            }
        });

        rcConditionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With any text present, the cancel icon replaces the calendar icon; an empty box
                // swaps them back.
                if (s.length() > 0) {
                    searchCancel.setVisibility(View.VISIBLE);
                    calendarView.setVisibility(View.GONE);
                } else {
                    searchCancel.setVisibility(View.GONE);
                    calendarView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with length 0, which brings the calendar
                // icon back before the unfiltered list reloads.
                rcConditionEditText.setText("");
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rcConditionEditText.getWindowToken(), 0); //强制隐藏键盘
                pageIndex = 0;
                getTeaRecrdList();
            }
        });
    }

    /**
     * This applies one fetched page. For example, with pageSize 5, a 5-item page keeps load-more
     * enabled while a 3-item page ends paging; either way, pageIndex moves on by one.
     */
    private void setData(boolean isRefresh, List data) {
        // It advances first, so the next load-more requests the following page even when this one
        // is short.
        pageIndex++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            if (size == 0) {
                adapter.setEmptyView(notDataView);
            }
            /** 如果加载数据过少 设置不能自动上拉加载 */
            if (size < pageSize) {
                // Inside this branch isRefresh is true, so false is passed here, just as in the
                // later-page branch.
                adapter.loadMoreEnd(!isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // Later pages are appended only when they hold rows; a page shorter than pageSize ends
            // paging.
            if (size > 0) {
                adapter.addData(data);
            }
            if (size < pageSize) {
                adapter.loadMoreEnd(isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }


    /**
     * 获取教师接收日报的列表。
     */
    private void getTeaRecrdList() {

        // This is set before the request, so a refresh or load-more issued meanwhile repeats the
        // unfiltered query.
        condition = CONDITION.NORMAL;

        OkHttpUtils.post().url("https://push.studyapp.example:60002/api/DailyReport/GetDailyReportListofSubmitToMe")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("TeacherID", MyAccount.getAccount().getUserID())
                .addParams("PageStart", String.valueOf(pageIndex * pageSize))
                .addParams("PageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(getActivity(), e.getMessage());
                        // The response can arrive after onDestroyView has unbound the views, which
                        // leaves swipeRefreshLayout null, so nothing more is touched.
                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        finishLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        DebugLog.e(response);
                        MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        // Only a result of 0 is handled as data; any other result just stops the
                        // loading indicators.
                        if (myHttpMessage.getResult() == 0) {
                            List<DailyReport> list = DailyReport.getDailyReportList(response);
                            if (list != null) {
                                // If pageIndex is still 0, this answers a fresh query, so the old
                                // rows are dropped and the adapter's data is replaced rather than
                                // extended.
                                if (pageIndex == 0) {
                                    dailyReportList.clear();
                                    setData(true, list);
                                    // Load-more is turned back on in case an earlier short page
                                    // had ended it.
                                    adapter.setEnableLoadMore(true);
                                    swipeRefreshLayout.setRefreshing(false);
                                } else {
                                    setData(false, list);
                                }
                                // This runs after setData, so pageIndex already points at the next
                                // page here.
                                dailyReportList.addAll(list);
                            } else {
                                DebugLog.e("数据错误");
                                finishLoading();
                            }
                        } else {
                            finishLoading();
                        }
                    }
                });
    }

    /**
     * 通过日期查找相关记录。
     */
    private void getTeaRecrdListByDate(String date) {

        condition = CONDITION.DATE;

        // A non-cancellable progress dialog covers the search until a callback dismisses it.
        MyLoadingDialog.getInstance().show(getActivity(), "搜索中...");
        MyLoadingDialog.getInstance().canCancel(false);

        OkHttpUtils.post().url("https://push.studyapp.example:60002/api/DailyReport/GetDailyReportListofSubmitToMe")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("TeacherID", MyAccount.getAccount().getUserID())
                .addParams("PageStart", String.valueOf(pageIndex * pageSize))
                .addParams("PageSize", String.valueOf(pageSize))
                .addParams("Date", date)
                .addParams("StuName", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(getActivity(), e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                        finishLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        if (myHttpMessage.getResult() == 0) {

                            List<DailyReport> list = DailyReport.getDailyReportList(response);
                            if (list != null) {
                                if (pageIndex == 0) {
                                    dailyReportList.clear();
                                    setData(true, list);
                                    adapter.setEnableLoadMore(true);
                                    swipeRefreshLayout.setRefreshing(false);
                                } else {
                                    setData(false, list);
                                }
                                dailyReportList.addAll(list);
                            } else {
                                DebugLog.e("数据错误");
                                finishLoading();
                            }
                        } else {
                            finishLoading();
                        }

                        // The dialog is dismissed after whichever branch above has run, including
                        // the error-result path.
                        MyLoadingDialog.getInstance().dismiss();
                    }
                });
    }

    /**
     * 通过学生姓名查找相关记录。
     */
    private void getTeaRecrdListByStumane(String stuName) {
        // A non-cancellable progress dialog covers the search until a callback dismisses it.
        MyLoadingDialog.getInstance().show(getActivity(), "搜索中...");
        MyLoadingDialog.getInstance().canCancel(false);

        condition = CONDITION.STUNAME;

        OkHttpUtils.post().url("https://push.studyapp.example:60002/api/DailyReport/GetDailyReportListofSubmitToMe")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("TeacherID", MyAccount.getAccount().getUserID())
                .addParams("PageStart", String.valueOf(pageIndex * pageSize))
                .addParams("PageSize", String.valueOf(pageSize))
                .addParams("Date", "")
                .addParams("StuName", stuName)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(getActivity(), e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                        finishLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        if (myHttpMessage.getResult() == 0) {
                            List<DailyReport> list = DailyReport.getDailyReportList(response);
                            if (list != null) {
                                if (pageIndex == 0) {
                                    dailyReportList.clear();
                                    setData(true, list);
                                    adapter.setEnableLoadMore(true);
                                    swipeRefreshLayout.setRefreshing(false);
                                } else {
                                    setData(false, list);
                                }
                                dailyReportList.addAll(list);
                            } else {
                                DebugLog.e("数据错误");
                                finishLoading();
                            }
                        } else {
                            finishLoading();
                        }
                        // The dialog is dismissed after whichever branch above has run, including
                        // the error-result path.
                        MyLoadingDialog.getInstance().dismiss();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why the unfiltered fetch callback
        // checks swipeRefreshLayout before using it.
        unbinder.unbind();
    }

    /**
     * 获取选中日期，用于查询。
     */
    private String getSelectedDatesString() {
        CalendarDay date = materialCalendarView.getSelectedDate();
        // The result has a four-digit year, a two-digit month and a two-digit day, joined by
        // hyphens; it is sent as the Date parameter.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date.getDate());
    }

    /**
     * Ends the refresh indicator on the first page, or the load-more footer on later pages.
     */
    private void finishLoading() {
        // On the first page only the pull-to-refresh spinner can be active. On later pages the
        // load-more footer is marked complete, so scrolling can request the same page again.
        if (pageIndex == 0) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreComplete();
        }
    }
}

/*
 * Shows a teacher's daily reports as a paged list fetched from one list endpoint in four modes:
 * all reports, by student name, by a date picked in the calendar, or by a class picked in a popup.
 * Each fetch records its mode in condition and sends PageStart as pageIndex times pageSize.
 * Pull-to-refresh and load-more repeat the current mode with its saved criterion. On success
 * setData replaces or appends rows and advances pageIndex, and finishLoading stops the indicators
 * when a request fails.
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
import com.norvolix.studyapp.bean.MyClass;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.ui.daily.details.DailyDtailsActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AllRecordFragment extends Fragment {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.materialCalendarView)
    MaterialCalendarView materialCalendarView;
    @BindView(R.id.calendarView)
    ImageView calendarView;
    @BindView(R.id.rc_condition_EditText)
    EditText rcConditionEditText;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, after which the bound
     * view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.search_cancel)
    ImageView searchCancel;
    @BindView(R.id.rc_search_layout)
    LinearLayout rcSearchLayout;
    @BindView(R.id.classfilter)
    ImageView filter;

    /**
     * Empty-state view that the adapter shows when a first page has no rows. It is inflated
     * against the RecyclerView's parent so its layout params suit that container.
     */
    View notDataView;

    // Active query mode, reused by pull-to-refresh and load-more
    interface CONDITION {
        int NORMAL = 0;
        int STUNAME = 1;
        int DATE = 2;
        int CLASS = 3;

    }


    View view;
    AllRecordTeaAdapter adapter;
    /**
     * Rows per request. A page shorter than this tells setData that no more pages exist.
     */
    int pageSize = 5;
    /**
     * Index of the next page to request. At 0 the next response replaces the list. Every new
     * query, refresh or cancel resets it to 0, and setData increments it after each successful
     * page.
     */
    int pageIndex = 0;
    int condition = CONDITION.NORMAL;
    /**
     * Last student name, date string and class id, kept so that refresh and load-more can repeat
     * the same query.
     */
    String stuCondition, dateCondition,classId;
    /**
     * Cleared on each first page and grown by every successful page, so row positions index into
     * it for click lookups.
     */
    List<DailyReport> dailyReportList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.daily_tea_record, container, false);
        // Binding must run before initView and setListener, which use the bound views. The first
        // fetch then runs in NORMAL mode at page 0.
        unbinder = ButterKnife.bind(this, view);
        initView();
        setListener();
        getTeaRecrdList();
        return view;
    }

    private void initView() {

        filter.setVisibility(View.VISIBLE);
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_page, (ViewGroup) recyclerView.getParent(), false);
        dailyReportList = new ArrayList<>();
        adapter = new AllRecordTeaAdapter(dailyReportList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);
        recyclerView.setAdapter(adapter);
    }

    private void setListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dailyReportList, which every successful response keeps in
                // step with the rows shown.
                DailyReport dailyReport = dailyReportList.get(position);
                DailyDtailsActivity.start(getActivity(),dailyReport.getObjectID());
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 0 and repeats the current mode, so the rows
                // are replaced instead of appended.
                pageIndex = 0;
                switch (condition){
                    case CONDITION.NORMAL:
                        getTeaRecrdList();
                        break;
                    case CONDITION.STUNAME:
                        getTeaRecrdListByStumane(stuCondition);
                        break;
                    case CONDITION.DATE:
                        getTeaRecrdListByDate(dateCondition);
                        break;
                    case CONDITION.CLASS:
                        getTeaRecrdListByClass(classId);
                        break;

                }

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more leaves pageIndex unchanged, so the same mode fetches the page after
                // the last one setData counted.
                switch (condition){
                    case CONDITION.NORMAL:
                        getTeaRecrdList();
                        break;
                    case CONDITION.STUNAME:
                        getTeaRecrdListByStumane(stuCondition);
                        break;
                    case CONDITION.DATE:
                        getTeaRecrdListByDate(dateCondition);
                        break;
                    case CONDITION.CLASS:
                        getTeaRecrdListByClass(classId);
                        break;

                }
            }
        }, recyclerView);
        calendarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the icon while the calendar is open closes it and reloads the unfiltered
                // list from page 0. Otherwise the tap only opens the calendar, and no query runs
                // until a date is picked.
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
                // Picking a date starts a fresh DATE query and stores the formatted day, so
                // refresh and load-more can repeat it.
                dateCondition = getSelectedDatesString();
                pageIndex = 0;
                getTeaRecrdListByDate(dateCondition);
            }
        });
        rcConditionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a name query. Returning false leaves
                // the event unconsumed, so the editor's default handling still runs.
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    pageIndex=0;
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
                // While text is present, the clear button shows, the calendar and class-filter
                // icons are hidden, and an open calendar is closed. Empty text reverses this.
                if (s.length() > 0) {
                    searchCancel.setVisibility(View.VISIBLE);
                    calendarView.setVisibility(View.GONE);
                    filter.setVisibility(View.GONE);
                    if (materialCalendarView.isShown()) {
                        materialCalendarView.setVisibility(View.GONE);
                    }

                } else {
                    searchCancel.setVisibility(View.GONE);
                    calendarView.setVisibility(View.VISIBLE);
                    filter.setVisibility(View.VISIBLE);

                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged with length 0, which restores the
                // calendar and filter icons. The keyboard is then hidden and the full list reloads
                // from page 0.
                rcConditionEditText.setText("");
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rcConditionEditText.getWindowToken(), 0);
                pageIndex=0;
                getTeaRecrdList();
            }
        });
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays disabled until the class request answers, whether it succeeds or fails, so
                // repeated taps cannot start parallel requests.
                filter.setClickable(false);
                OkHttpUtils
                        .post()
                        .url("https://reports.example:60002/api/DailyReport/GetClassForTeacher")
                        .addParams("Token", MyAccount.getAccount().getToken())
                        .addParams("TeacherID", MyAccount.getAccount().getUserID())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                HttpUtils.hasNetWork(getActivity(),e.getMessage());
                                filter.setClickable(true);
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                DebugLog.e(response);
                                filter.setClickable(true);
                                try {
                                    List<MyClass> myClassList = MyClass.getMyClassList(response);
                                    // An empty class list only shows a toast. Otherwise the popup
                                    // lists the classes over this fragment's root view, with
                                    // background alpha set to 0.5.
                                    if (myClassList.size()!=0){
                                        ChooseClassPopupWindow chooseClassPopupWindow = new ChooseClassPopupWindow(getActivity(),getActivity(),myClassList, R.color.statusBarColor);
                                        chooseClassPopupWindow.setBackgroundAlpha(0.5f);
                                        chooseClassPopupWindow.showPopupWindow(AllRecordFragment.this.view);
                                    }else {
                                        TSUtil.showShort("没有可以选择的课程");
                                    }

                                }catch (Exception e){
                                    // Any failure while parsing or showing the classes displays
                                    // the raw response text as a toast.
                                    TSUtil.showShort(response);
                                }
                            }
                        });

            }
        });
    }

    /**
     * Passes one page to the adapter and advances pageIndex. isRefresh true replaces the rows and
     * false appends them. With pageSize 5, a 3-row page calls loadMoreEnd and a 5-row page calls
     * loadMoreComplete, so loading can continue. Both branches pass false to loadMoreEnd.
     */
    private void setData(boolean isRefresh, List data) {
        // pageIndex is incremented even for an empty page.
        pageIndex++;

        // A null page counts as 0 rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            if (size == 0) {
                adapter.setEmptyView(notDataView);
            }
            if (size < pageSize) {
                adapter.loadMoreEnd(!isRefresh);
            } else {
                adapter.loadMoreComplete();
            }

        } else {
            // An empty appended page adds nothing but still ends load-more, because 0 is less than
            // pageSize.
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

    private void getTeaRecrdList() {
        // Recording NORMAL mode before the request makes refresh and load-more repeat this
        // unfiltered query.
        condition = CONDITION.NORMAL;
        OkHttpUtils
                .post()
                .url("https://reports.example:60002/api/DailyReport/GetAllDailyReportList")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("PageStart", String.valueOf(pageIndex * pageSize))
                .addParams("PageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(getActivity(),e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                        // swipeRefreshLayout is null once onDestroyView has unbound the views, so
                        // a reply that arrives after the view is gone is dropped here.
                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        finishLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        MyHttpMessage message = JSONObject.parseObject(response, MyHttpMessage.class);
                        // A result of 0 marks success. Any other value only stops the refresh or
                        // load-more indicator.
                        if (message.getResult() == 0) {

                            List<DailyReport> list = DailyReport.getDailyReportList(response);

                            if (list != null) {

                                // This reads pageIndex before setData increments it. A first page
                                // clears the old rows, re-enables load-more and stops the refresh
                                // spinner.
                                if (pageIndex == 0) {
                                    dailyReportList.clear();
                                    setData(true, list);
                                    adapter.setEnableLoadMore(true);
                                    swipeRefreshLayout.setRefreshing(false);
                                } else {
                                    setData(false, list);
                                }
                                // Appended after setData so that dailyReportList holds the same
                                // rows the adapter shows.
                                dailyReportList.addAll(list);



                            } else {
                                DebugLog.e("数据错误");
                                // A success result with no list still has to release the spinner
                                // or footer.
                                finishLoading();
                            }


                        } else {
                            finishLoading();
                        }


                    }
                });
    }

    /**
     * Same flow as the unfiltered query, with a non-cancellable loading dialog. It sends the date
     * and an empty StuName, and the dialog is dismissed in both callbacks.
     */
    private void getTeaRecrdListByDate(String date) {
        condition = CONDITION.DATE;
        MyLoadingDialog.getInstance().show(getActivity(), "搜索中...");
        MyLoadingDialog.getInstance().canCancel(false);
        OkHttpUtils
                .post()
                .url("https://reports.example:60002/api/DailyReport/GetAllDailyReportList")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("PageStart", String.valueOf(pageIndex * pageSize))
                .addParams("PageSize", String.valueOf(pageSize))
                .addParams("Date", date)
                .addParams("StuName", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(getActivity(),e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                        finishLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        MyHttpMessage message = JSONObject.parseObject(response, MyHttpMessage.class);
                        if (message.getResult() == 0) {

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
                        MyLoadingDialog.getInstance().dismiss();
                    }
                });

    }

    /**
     * Name search: shows a non-cancellable loading dialog and sends an empty Date with the given
     * student name. Paging and row handling are the same as the other queries.
     */
    private void getTeaRecrdListByStumane(String stuName) {
        MyLoadingDialog.getInstance().show(getActivity(), "搜索中...");
        MyLoadingDialog.getInstance().canCancel(false);
        condition = CONDITION.STUNAME;
        OkHttpUtils
                .post()
                .url("https://reports.example:60002/api/DailyReport/GetAllDailyReportList")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("PageStart", String.valueOf(pageIndex * pageSize))
                .addParams("PageSize", String.valueOf(pageSize))
                .addParams("Date", "")
                .addParams("StuName", stuName)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(getActivity(),e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                        finishLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        MyHttpMessage message = JSONObject.parseObject(response, MyHttpMessage.class);
                        if (message.getResult() == 0) {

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
                        MyLoadingDialog.getInstance().dismiss();
                    }
                });

    }

    /**
     * Public, so code outside the fragment can start a class query. It stores classId for refresh
     * and load-more but does not reset pageIndex, so the caller must set it to 0 for the response
     * to replace the list.
     */
    public void getTeaRecrdListByClass(String classId) {
        this.classId = classId;
        condition = CONDITION.CLASS;
        MyLoadingDialog.getInstance().show(getActivity(), "搜索中...");
        MyLoadingDialog.getInstance().canCancel(false);
        OkHttpUtils
                .post()
                .url("https://reports.example:60002/api/DailyReport/GetAllDailyReportList")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("PageStart", String.valueOf(pageIndex * pageSize))
                .addParams("PageSize", String.valueOf(pageSize))
                .addParams("Date", "")
                .addParams("StuName", "")
                .addParams("ClassID", classId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(getActivity(),e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                        finishLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        MyHttpMessage message = JSONObject.parseObject(response, MyHttpMessage.class);
                        if (message.getResult() == 0) {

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
                        MyLoadingDialog.getInstance().dismiss();
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. Pending callbacks then find them null.
        unbinder.unbind();
    }

    /**
     * Formats the calendar's selected day as yyyy-MM-dd for the Date parameter.
     */
    private String getSelectedDatesString() {
        CalendarDay date = materialCalendarView.getSelectedDate();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        return simpleDateFormat.format(date.getDate());
    }

    /**
     * Lets outside code reset paging, for example to 0 before getTeaRecrdListByClass, so that the
     * response replaces the rows.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Ends the refresh indicator on the first page, or the load-more footer on later pages.
     */
    private void finishLoading() {
        // At pageIndex 0 the failed request was a first page, so the swipe spinner is stopped.
        // Later pages come from load-more, so its footer is released instead.
        if (pageIndex == 0) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreComplete();
        }
    }
}

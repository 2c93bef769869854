/*
 * Shows the signed-in student's daily reports in a paged list and lets the user narrow them by
 * content text or by a date picked on a calendar. The three loaders post the account token, user
 * ID and a page window to the same endpoint. Their callbacks hand each page to setData, which
 * advances pageIndex and tells the adapter whether more pages exist. The condition field records
 * which query ran last, so pull-to-refresh and load-more repeat that same query. The search field,
 * cancel icon and calendar toggle switch between queries and reset pageIndex to 0 first, and
 * tapping a row opens the details screen for that report.
 */
package com.norvolix.studyapp.ui.daily.stu;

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

public class RecordStuFragment extends Fragment {


    View view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    View notDataView;

    /**
     * Page length and zero-based page counter: a request asks for rows starting at pageIndex *
     * pageSize, so pageIndex 2 gives PageStart 10. Only setData advances the counter, after a page
     * arrives, so a failed request is retried for the same page.
     */
    int pageSize = 5;
    int pageIndex = 0;
    RecordStuAdapter adapter;
    /**
     * Rows shown so far, kept beside the adapter's data so an item click can look up the report at
     * the tapped position; it is cleared when page 0 arrives and appended to after each page.
     */
    List<DailyReport> dailyReportList;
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
     * Which query the list currently shows, one of the CONDITION values; stuCondition and
     * dateCondition keep that query's text or date so refresh and load-more can send it again.
     */
    int condition = CONDITION.NORMAL;
    String stuCondition;
    String dateCondition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initView and setListener touch them; the first page of the
        // unfiltered list is requested as soon as the view is built.
        view = inflater.inflate(R.layout.daily_stu_record, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        setListener();
        getStuRecrds();
        return view;
    }

    private void initView() {
        // Empty-state view, inflated against the list's parent for layout parameters but not
        // attached; setData hands it to the adapter when a first page comes back with no rows.
        notDataView = getActivity().getLayoutInflater().inflate(
                R.layout.empty_page, (ViewGroup) recyclerView.getParent(), false);

        dailyReportList = new ArrayList<>();
        adapter = new RecordStuAdapter(dailyReportList);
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
                DailyReport dailyReport = dailyReportList.get(position);

                DailyDtailsActivity.start(getActivity(), dailyReport.getObjectID());

            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from the first page of whatever query is active, so a
                // date or text filter stays applied after refreshing.
                pageIndex = 0;
                switch (condition) {
                    case CONDITION.NORMAL:
                        getStuRecrds();
                        break;
                    case CONDITION.STUNAME:
                        getStuRecrdListByContent(stuCondition);
                        break;
                    case CONDITION.DATE:
                        getStuRecrdListByDate(dateCondition);
                        break;
                    default:
                        break;

                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more keeps pageIndex as setData left it and fetches the next page of the
                // active query.
                switch (condition) {
                    case CONDITION.NORMAL:
                        getStuRecrds();
                        break;
                    case CONDITION.STUNAME:
                        getStuRecrdListByContent(stuCondition);
                        break;
                    case CONDITION.DATE:
                        getStuRecrdListByDate(dateCondition);
                        break;
                    default:
                        break;

                }
            }
        }, recyclerView);

        calendarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calendar icon toggles between two modes: closing the calendar brings back
                // the search bar and drops any date filter by reloading the unfiltered list from
                // page 0, while opening it hides the search bar.
                if (materialCalendarView.isShown()){
                    materialCalendarView.setVisibility(View.GONE);
                    rcConditionEditText.setClickable(true);
                    rcSearchLayout.setVisibility(View.VISIBLE);
                    condition = CONDITION.NORMAL;
                    pageIndex=0;
                    getStuRecrds();
                }else{
                    materialCalendarView.setVisibility(View.VISIBLE);
                    rcSearchLayout.setVisibility(View.GONE);
                }
            }
        });
        materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Each date tap formats the selected day and restarts the date query from the
                // first page.
                dateCondition = getSelectedDatesString();
                pageIndex=0;
                getStuRecrdListByDate(dateCondition);

            }
        });
        rcConditionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a text search; returning false leaves
                // the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageIndex = 0;
                    stuCondition = rcConditionEditText.getText().toString();
                    getStuRecrdListByContent(stuCondition);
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
                // While the field holds text the cancel icon replaces the calendar icon, so the
                // calendar cannot be opened during a text search.
                if (s.length() > 0) {
                    searchCancel.setVisibility(View.VISIBLE);
                    calendarView.setVisibility(View.GONE);
                } else {
                    searchCancel.setVisibility(View.GONE);
                    calendarView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also hides the keyboard and returns to the unfiltered list
                // from page 0.
                rcConditionEditText.setText("");
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        rcConditionEditText.getWindowToken(), 0);
                condition = CONDITION.NORMAL;
                pageIndex = 0;
                getStuRecrds();
            }
        });


    }


    /**
     * Fetches one page filtered by content text, with Date sent empty. It marks condition as
     * STUNAME first so later refreshes and load-more calls repeat this search, and it shows a
     * non-cancelable loading dialog that both callbacks dismiss.
     */
    private void getStuRecrdListByContent(String name) {
        MyLoadingDialog.getInstance().show(getActivity(), "搜索中...");
        MyLoadingDialog.getInstance().canCancel(false);
        condition = CONDITION.STUNAME;
        OkHttpUtils.post()
                .url("https://push.server.example:60002/api/DailyReport/GetMyDailyReportList")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("StuID", MyAccount.getAccount().getUserID())
                .addParams("PageStart", String.valueOf(pageIndex * pageSize))
                .addParams("PageSize", String.valueOf(pageSize))
                .addParams("Date", "")
                .addParams("Content", name)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the page counter is unchanged, so finishLoading stops
                        // whichever indicator matches the page being requested.
                        HttpUtils.hasNetWork(getActivity(), e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                        finishLoading();


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        MyHttpMessage msg = JSONObject.parseObject(response, MyHttpMessage.class);
                        // A result of 0 is the only case that reads the report list; any other
                        // result, or a null list, just ends the loading indicator.
                        if (msg.getResult() == 0) {
                            List<DailyReport> dailyReports = DailyReport.getDailyReportList(response);
                            if (dailyReports != null) {
                                // Page 0 replaces the rows, turns load-more back on and stops the
                                // pull spinner, while later pages are appended. Either way the
                                // same page is then added to dailyReportList so click positions
                                // line up with the rows.
                                if (pageIndex == 0) {
                                    dailyReportList.clear();
                                    setData(true, dailyReports);
                                    adapter.setEnableLoadMore(true);
                                    swipeRefreshLayout.setRefreshing(false);
                                } else {

                                    setData(false, dailyReports);
                                }
                                dailyReportList.addAll(dailyReports);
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
     * Same request as the content search but with Date filled and Content empty, and condition set
     * to DATE so refresh and load-more repeat the date query.
     */
    private void getStuRecrdListByDate(String date) {
        condition = CONDITION.DATE;
        MyLoadingDialog.getInstance().show(getActivity(), "搜索中...");
        MyLoadingDialog.getInstance().canCancel(false);
        OkHttpUtils.post()
                .url("https://push.server.example:60002/api/DailyReport/GetMyDailyReportList")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("StuID", MyAccount.getAccount().getUserID())
                .addParams("PageStart", String.valueOf(pageIndex * pageSize))
                .addParams("PageSize", String.valueOf(pageSize))
                .addParams("Date", date)
                .addParams("Content", "")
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
                        MyHttpMessage msg = JSONObject.parseObject(response, MyHttpMessage.class);
                        if (msg.getResult() == 0) {
                            List<DailyReport> dailyReports = DailyReport.getDailyReportList(response);
                            if (dailyReports != null) {
                                if (pageIndex == 0) {
                                    dailyReportList.clear();
                                    setData(true, dailyReports);
                                    adapter.setEnableLoadMore(true);
                                    swipeRefreshLayout.setRefreshing(false);
                                } else {

                                    setData(false, dailyReports);
                                }
                                dailyReportList.addAll(dailyReports);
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
     * Counts the page as received by incrementing pageIndex, then updates the adapter. A first
     * page replaces the data and shows the empty view when it has no rows; later pages are
     * appended only when not empty. In both cases a page shorter than pageSize ends load-more: 3
     * rows of 5 means no further page is requested, while a full page of 5 marks the load complete
     * so the next one can be fetched. Both branches pass false to loadMoreEnd.
     */
    private void setData(boolean isRefresh, List dailyReports) {
        pageIndex++;
        final int size = dailyReports == null ? 0 : dailyReports.size();
        if (isRefresh) {
            adapter.setNewData(dailyReports);

            if (size == 0) {
                adapter.setEmptyView(notDataView);
            }

            if (size < pageSize) {
                adapter.loadMoreEnd(!isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            if (size > 0) {
                adapter.addData(dailyReports);
            }
            if (size < pageSize) {
                adapter.loadMoreEnd(isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }


    /**
     * Fetches one page with no Date or Content parameters and no loading dialog. It does not set
     * condition, so callers that switch back to the plain list set NORMAL themselves. Both
     * callbacks return early once swipeRefreshLayout is null, which happens after onDestroyView
     * unbinds the views.
     */
    private void getStuRecrds() {
        OkHttpUtils.post()
                .url("https://push.server.example:60002/api/DailyReport/GetMyDailyReportList")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("StuID", MyAccount.getAccount().getUserID())
                .addParams("PageStart", String.valueOf(pageIndex * pageSize))
                .addParams("PageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(getActivity(), e.getMessage());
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
                        MyHttpMessage msg = JSONObject.parseObject(response, MyHttpMessage.class);
                        if (msg.getResult() == 0) {
                            List<DailyReport> dailyReports = DailyReport.getDailyReportList(response);
                            if (dailyReports != null) {
                                if (pageIndex == 0) {
                                    dailyReportList.clear();
                                    setData(true, dailyReports);
                                    adapter.setEnableLoadMore(true);
                                    swipeRefreshLayout.setRefreshing(false);
                                } else {

                                    setData(false, dailyReports);
                                }
                                dailyReportList.addAll(dailyReports);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields; the callbacks in getStuRecrds test
        // swipeRefreshLayout for null to detect this.
        unbinder.unbind();
    }

    /**
     * Codes for the active query, read by the refresh and load-more listeners to choose which
     * loader to call again.
     */
    interface CONDITION {
        int NORMAL = 0;
        int STUNAME = 1;
        int DATE = 2;
    }

    /**
     * Formats the calendar's selected day as year-month-day for the Date parameter; it is called
     * from the date-selected listener, right after a selection is made.
     */
    private String getSelectedDatesString() {
        CalendarDay date = materialCalendarView.getSelectedDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date.getDate());

    }

    /**
     * Ends the refresh indicator on the first page, or the load-more footer on later pages.
     */
    private void finishLoading() {
        // pageIndex is still 0 only while no page of the current query has arrived, since setData
        // increments it on each success.
        if (pageIndex == 0) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreComplete();
        }
    }
}

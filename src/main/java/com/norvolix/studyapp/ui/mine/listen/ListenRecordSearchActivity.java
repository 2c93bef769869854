/*
 * Lists classroom-listening records filtered by teacher name, ten per page, inside a
 * pull-to-refresh layout. The search box keeps teacherName current on every edit, but a request is
 * sent only by the keyboard search action, pull-to-refresh, the retry button or load-more, so
 * nothing is fetched when the screen opens. getListenList posts the page request; its callback
 * either appends a page and advances index, or switches to the empty or no-network layout. index
 * is the shared paging cursor: each path that starts a new search resets it to 0, and load-more
 * reuses the page it has reached.
 */
package com.norvolix.studyapp.ui.mine.listen;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.mine.adapter.ListenBehaviorRecordAdapter;
import com.norvolix.studyapp.ui.mine.bean.ListenBehaviorRecordInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ListenRecordSearchActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.callRollAddStuEditText)
    EditText callRollAddStuEditText;
    @BindView(R.id.callRollAddStuClear)
    ImageView callRollAddStuClear;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.no_data_layout)
    LinearLayout noDataLl;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLl;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.empty_view)
    TextView emptyView;

    /**
     * Adapter over list; the third constructor argument 1 is passed as is.
     */
    ListenBehaviorRecordAdapter adapter;
    List<ListenBehaviorRecordInfo> list = new ArrayList<>();
    /**
     * Next page to request, counted from 0; raised by one after each non-empty page.
     */
    int index;
    /**
     * Trimmed search text, updated on each edit; load-more uses it too, so editing without
     * searching changes the filter of the next page.
     */
    String teacherName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("听课记录");

        adapter = new ListenBehaviorRecordAdapter(this, list, 1);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);

        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging; with index 0 the next non-empty response replaces the
                // list instead of appending to it.
                index = 0;
                getListenList(index + "", "10", "", teacherName);
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the current index, for example page 2 after pages 0 and 1
                // have each returned rows.
                getListenList(index + "", "10", "", teacherName);
            }
        });

        callRollAddStuEditText.requestFocus();
        callRollAddStuEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action sends a query; returning false leaves the event to the
                // editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    index = 0;
                    getListenList(index + "", "10", "", teacherName);
                }
                return false;
            }
        });
        callRollAddStuEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    callRollAddStuClear.setVisibility(View.VISIBLE);
                } else {
                    callRollAddStuClear.setVisibility(View.GONE);
                }
                // The clear button's empty text also ends up here, setting teacherName to empty
                // and hiding the button without sending a query.
                teacherName = editable.toString().trim();
            }
        });
    }

    /**
     * searchDate is always sent empty from this screen and size always "10". The parameter index
     * shadows the field, so the callback reads the field through ListenRecordSearchActivity.this.
     */
    private void getListenList(String index, String size, String searchDate, String searchTeacherName) { //        searchTeacherName      String  搜索内容 （径向搜 老师）
        showProgressLoading(this);
        JSONObject object = new JSONObject();
        object.put("PageIndex", index);
        object.put("PageSize", size);
        object.put("searchDate", searchDate);
        object.put("searchTeacherName", searchTeacherName);
        MyOkHttpUtils.post(object.toJSONString(), new API().GETLISTENLIST).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String response, String message) {
                if (ListenRecordSearchActivity.this != null && !ListenRecordSearchActivity.this.isFinishing()) {
                    // Any success first shows the list and hides both placeholder layouts; the
                    // empty-first-page branch below may hide the list again.
                    rv.setVisibility(View.VISIBLE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.GONE);
                    if (response != null) {
                        List<ListenBehaviorRecordInfo> listInfo = JSONArray.parseArray(response, ListenBehaviorRecordInfo.class);
                        if (listInfo.size() > 0) {
                            // On the first page the old rows are cleared before adding, so a new
                            // search replaces the list instead of extending it.
                            if (ListenRecordSearchActivity.this.index == 0) {
                                if (list.size() > 0) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // A fresh search at index 0 that returns 10 items clears the list,
                            // adds them and sets index to 1 for the next load-more.
                            ListenRecordSearchActivity.this.index++;
                            list.addAll(listInfo);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty first page means no matches, so the no-data layout is shown
                            // and stale rows are dropped. An empty later page leaves list and
                            // index unchanged, so the next load-more asks for the same page again.
                            if (ListenRecordSearchActivity.this.index == 0) {
                                rv.setVisibility(View.GONE);
                                noDataLl.setVisibility(View.VISIBLE);
                                noNetworkLl.setVisibility(View.GONE);
                                if (ListenRecordSearchActivity.this.list.size() > 0) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (ListenRecordSearchActivity.this != null && !ListenRecordSearchActivity.this.isFinishing()) {
                    dismissProgressLoading();
                    if (sl != null) {
                        sl.finishLoadMore();
                        sl.finishRefresh();
                    }
                    // Code 7 shows the no-network layout with its refresh button, any other
                    // non-zero code shows the no-data layout, and code 0 keeps what onSuccess set.
                    if (code == 7) {
                        noDataLl.setVisibility(View.GONE);
                        rv.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.VISIBLE);
                    } else if (code != 0) {
                        rv.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.VISIBLE);
                        noNetworkLl.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard when leaving, since the search box took focus in iniViews.
        InputMethodManager imm = (InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(callRollAddStuEditText.getWindowToken(), 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listen_record_search;
    }

    @OnClick({R.id.bar_back, R.id.callRollAddStuClear, R.id.refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.callRollAddStuClear:
                callRollAddStuEditText.setText("");
                break;
            // Retry restarts from page 0 with the current search text.
            case R.id.refresh:
                index = 0;
                getListenList(index + "", "10", "", teacherName);
                break;
        }
    }
}

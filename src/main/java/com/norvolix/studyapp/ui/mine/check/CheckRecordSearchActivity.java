/*
 * Lets the user type a teacher name and page through the inspection records the server returns for
 * it, shown in a RecyclerView inside a pull-to-refresh layout. A text watcher keeps teacherName in
 * step with the input. The search key, pull-down refresh, the retry button and onResume each reset
 * index to 0 and ask for the first page, while load-more asks for the page at the current index.
 * getChkRecordList posts the query; onSuccess merges rows into the shared list and advances index,
 * and onResetView closes every loading indicator and switches to the no-network or no-data view
 * when the code is not 0.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.mine.adapter.CheckBehaviorRecordAdapter;
import com.norvolix.studyapp.ui.mine.bean.CheckBehaviorRecordInfo;
import com.norvolix.studyapp.utils.Toasts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordSearchActivity extends BaseActivity {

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
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;

    /**
     * The adapter is built over this same instance, so rows are changed in place and the adapter
     * notified; replacing the list would leave the adapter showing the old one.
     */
    List<CheckBehaviorRecordInfo> list = new ArrayList<>();
    CheckBehaviorRecordAdapter adapter;

    /**
     * Holds the trimmed input text; it starts empty, so onResume makes no request until the user
     * has typed a name.
     */
    String teacherName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_record_search;
    }

    @Override
    public void iniViews() {

        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("巡检记录");


        adapter = new CheckBehaviorRecordAdapter(this, list, 0);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);

        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));

        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes the next successful response replace the current rows
                // instead of appending to them.
                index = 0;
                getChkRecordList(index + "", "10", "", teacherName);
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Sends index as pageStart without resetting it; index only grows on a non-empty
                // page, so after two non-empty pages this asks for pageStart "2".
                getChkRecordList(index + "", "10", "", teacherName);
            }
        });


        callRollAddStuEditText.requestFocus();


        callRollAddStuEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; an empty name shows a toast
                // and sends nothing. Returning false leaves the key event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(teacherName)) {
                        Toasts.showToast("姓名不能为空");
                        return false;
                    }

                    index = 0;
                    getChkRecordList(index + "", "10", "", teacherName);
                }
                return false;
            }
        });

        callRollAddStuEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s != null && s.length() > 0) {
                    callRollAddStuClear.setVisibility(View.VISIBLE);
                } else {
                    callRollAddStuClear.setVisibility(View.GONE);
                }
                // Stored trimmed, so input made only of spaces counts as empty for the search
                // check and onResume.
                teacherName = s.toString().trim();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();


        // No name means no query, so opening the screen does not load an unfiltered list.
        if(TextUtils.isEmpty(teacherName)){
            return;
        }

        // Every return to the screen with a name reloads from the first page, dropping any later
        // pages already loaded.
        index = 0;
        getChkRecordList(index + "", "10", "", teacherName);
    }

    /**
     * Counts the non-empty pages received since the last reset and doubles as the next pageStart;
     * 0 means the next non-empty page replaces the list.
     */
    int index = 0;

    /**
     * Every parameter is sent as a string; all callers here pass "10" for the page size and "" for
     * the date.
     */
    private void getChkRecordList(String pageStart, String pageSize, String searchDate, String searchTeacherName) {

        // This spinner is dismissed only in onResetView, along with the refresh and load-more
        // indicators.
        showProgressLoading(this);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageStart", pageStart);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("searchDate", searchDate);
        jsonObject.put("searchTeacherName", searchTeacherName);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETCHKRECORDLIST).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message) {
                if (CheckRecordSearchActivity.this != null && !CheckRecordSearchActivity.this.isFinishing()) {
                    // Shows the list first; onResetView can still switch to an error view
                    // afterwards for a non-zero code.
                    rv.setVisibility(View.VISIBLE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.GONE);
                    if (data != null) {
                        List<CheckBehaviorRecordInfo> listTmp = JSONArray.parseArray(data, CheckBehaviorRecordInfo.class);
                        if (listTmp.size() > 0) {

                            // On a first-page load, stale rows from an earlier search are cleared
                            // before the new page is appended.
                            if (index == 0 && list.size() > 0) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // Advanced only for a non-empty page, so an empty load-more page
                            // leaves index where it was and the next load-more asks for the same
                            // page again.
                            index++;
                            list.addAll(listTmp);

                            adapter.notifyDataSetChanged();
                        } else {


                            // An empty first page means the name matched nothing: show the no-data
                            // view and drop old rows. An empty later page is just the end of the
                            // list and leaves the shown rows alone.
                            if (index == 0) {
                                rv.setVisibility(View.GONE);
                                noDataLl.setVisibility(View.VISIBLE);
                                noNetworkLl.setVisibility(View.GONE);
                                if (list.size() > 0) {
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
                if (CheckRecordSearchActivity.this != null && !CheckRecordSearchActivity.this.isFinishing()) {
                    // The spinner and the refresh/load-more indicators are closed here, not in
                    // onSuccess. Code 0 leaves the views that onSuccess chose.
                    dismissProgressLoading();
                    if (sl != null) {
                        sl.finishLoadMore();
                        sl.finishRefresh();
                    }
                    // 7: no network, 0: success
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
        // Hides the soft keyboard when leaving, since the input field asks for focus when the
        // views are set up.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(callRollAddStuEditText.getWindowToken(), 0);
    }

    /**
     * Single handler for the back bar, the clear icon and the retry button, told apart by view id.
     */
    @OnClick({R.id.bar_back, R.id.callRollAddStuClear, R.id.refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.callRollAddStuClear:
                // Setting empty text fires afterTextChanged, which hides the clear icon and
                // empties teacherName, so a later search shows the empty-name toast.
                callRollAddStuEditText.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(callRollAddStuEditText.getWindowToken(), 0);
                break;
            case R.id.refresh:
                // Retry always restarts from the first page, so the next success replaces the
                // list.
                index = 0;
                getChkRecordList(index + "", "10", "", teacherName);
                break;
        }
    }
}

/*
 * Searches live courses as the user types and pages through the results in a two-column grid. Each
 * non-empty edit resets to page 1 and asks LiveCoursePresenter for the trimmed query, and
 * load-more repeats that query at the current pageIndex. Results return through setLiveCourses,
 * which replaces the list on page 1, appends on later pages and advances pageIndex only when data
 * arrived. An empty or failed first page swaps the grid for the no-result text.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.ibsLive.adapter.LiveCourseAdapter;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCourseInfo;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveCourseContract;
import com.norvolix.studyapp.ui.ibsLive.newPresenter.LiveCoursePresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LiveSearchActivity extends BaseMvpActivity<LiveCoursePresenter> implements LiveCourseContract.View {
    EditText searchTx;
    RecyclerView searchRv;
    SmartRefreshLayout searchSr;
    TextView resultTx;
    List<LiveCourseInfo> list = new ArrayList<>();
    LiveCourseAdapter adapter;
    /**
     * Last trimmed query; load-more reuses it so extra pages belong to the same search.
     */
    private String result = "";
    /**
     * Next page to request, starting at 1; it only moves forward after a non-empty page arrives.
     */
    private int pageIndex = 1;
    private int stuTeachingState = 1;
    private int pageSize = 10;
    private String teachingActivityID;

    @Override
    protected void initPresenter() {
        mPresenter = new LiveCoursePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_search;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        teachingActivityID = getIntent().getStringExtra("teachingActivityID");
        resultTx.setVisibility(View.GONE);
        searchTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends no request, so the earlier results stay on screen.
                if (!TextUtils.isEmpty(s)) {
                    result = s.toString().trim();
                    list.clear();
                    adapter.notifyDataSetChanged();
                    // Resetting before the request makes setLiveCourses treat the reply as page 1
                    // and replace the list.
                    pageIndex = 1;
                    resultTx.setVisibility(View.GONE);
                    mPresenter.getLiveCourseList(0, 0, result, pageSize, pageIndex);
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(LiveSearchActivity.this, 2);
        searchRv.setLayoutManager(layoutManager);
        adapter = new LiveCourseAdapter(LiveSearchActivity.this, list, false);
        searchRv.setAdapter(adapter);
        showSoftInputFromWindow(searchTx);
        searchSr.setRefreshFooter(new ClassicsFooter(this));
        searchSr.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh is turned off, so only the load-more footer triggers paging.
        searchSr.setEnableRefresh(false);
        searchSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getLiveCourseList(0, 0, result, pageSize, pageIndex);
            }
        });
    }

    public void showSoftInputFromWindow(EditText editText) {
        // Focus is requested first so the soft keyboard opens on this field.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this, false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError error) {
        // Only stops the footer and header animations; the list and pageIndex stay as they were,
        // so the next load-more asks for the same page again.
        searchSr.finishRefresh();
        searchSr.finishLoadMore();
    }

    @Override
    public void setLiveCourses(List<LiveCourseInfo> data) {
        if (data != null && data.size() > 0) {
            searchRv.setVisibility(View.VISIBLE);
            resultTx.setVisibility(View.GONE);
            searchSr.setEnableLoadMore(true);
            // Example: a new query with 10 hits clears the old list, shows these 10 and moves
            // pageIndex to 2; a load-more that returns 10 more appends them and moves it to 3.
            if (pageIndex == 1) {
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }
            pageIndex++;
        } else {
            // An empty page after the first leaves the list and pageIndex unchanged, so load-more
            // stays enabled and will request that page again.
            if (pageIndex == 1) {
                searchRv.setVisibility(View.GONE);
                resultTx.setVisibility(View.VISIBLE);
                searchSr.setEnableLoadMore(false);
            }
        }
        searchSr.finishRefresh();
        searchSr.finishLoadMore();
    }

    @Override
    public void getLiveCourseFail(String msg) {
        searchSr.finishRefresh();
        searchSr.finishLoadMore();
        // A failure on page 1 hides the grid and disables load-more; on later pages the current
        // list stays visible.
        if (pageIndex == 1) {
            searchRv.setVisibility(View.GONE);
            resultTx.setVisibility(View.VISIBLE);
            searchSr.setEnableLoadMore(false);
        }
    }

    public void back(View view) {
        finish();
    }

    /**
     * Starts the screen without a teachingActivityID extra, so initView reads null for it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LiveSearchActivity.class);
        context.startActivity(intent);
    }
}

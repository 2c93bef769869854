/*
 * Lets a teacher search students' submissions for one teaching activity by keyword, showing
 * matches page by page in a RecyclerView inside a load-more-only refresh layout. Each edit of the
 * search box resets paging and asks WorkStuSearchPresenter for page 1; scrolling to the end asks
 * for the current pageIndex with the same keyword. The presenter answers through setStuDetail,
 * onError and the loading callbacks, and setStuDetail advances pageIndex only when a page has
 * rows. The list field holds the rows the adapter is built over, and both the text watcher and
 * setStuDetail change it.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.newContract.WorkStuSearchContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.WorkStuSearchPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeaNewStuDetailAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuDetailInfo;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WorkStuSearchActivity extends BaseMvpActivity<WorkStuSearchPresenter> implements WorkStuSearchContract.View {
    public Unbinder unbinder;
    @BindView(R.id.search_tx)
    EditText searchTx;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.search_sr)
    SmartRefreshLayout searchSr;
    @BindView(R.id.result_tx)
    TextView resultTx;
    @BindView(R.id.search_back)
    TextView searchBack;

    List<WorkStuDetailInfo.StuHomeWorkList> list = new ArrayList<>();
    TeaNewStuDetailAdapter adapter;
    /**
     * Starts empty and is reused by load-more requests until the next non-empty edit.
     */
    private String result = "";
    /**
     * Next page to request, counted from 1; only setStuDetail moves it forward and only the text
     * watcher resets it.
     */
    private int pageIndex = 1;
    /**
     * Sent unchanged with every request, as is pageSize.
     */
    private int stuTeachingState = 0;
    private int pageSize = 10;
    private String teachingActivityID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        Statusbar.setStatusBarLightMode(WorkStuSearchActivity.this, ContextCompat.getColor(WorkStuSearchActivity.this, R.color.white));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WorkStuSearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_stu_search;
    }

    @Override
    public void initView() {
        // The key must match the extra written by start.
        teachingActivityID = getIntent().getStringExtra("teachingActivityID");
        resultTx.setVisibility(View.GONE);
        searchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty edit restarts at page 1 and drops old rows (the presenter drops
                // late answers to the earlier keyword). Clearing the box sends no request and
                // leaves the last results on screen.
                if (!TextUtils.isEmpty(s)) {
                    // Trimmed, so a box holding only spaces sends an empty keyword.
                    result = s.toString().trim();
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    pageIndex = 1;
                    resultTx.setVisibility(View.GONE);
                    mPresenter.getTeaWorkStuDetailList(result, teachingActivityID, stuTeachingState, pageIndex, pageSize);
                }
            }
        });
        searchRv.setLayoutManager(new LinearLayoutManager(WorkStuSearchActivity.this));
        showSoftInputFromWindow(searchTx);
        searchSr.setRefreshFooter(new ClassicsFooter(WorkStuSearchActivity.this));
        searchSr.setRefreshFooter(new ClassicsFooter(WorkStuSearchActivity.this));
        // Pull-to-refresh is off; more rows come only through the load-more footer.
        searchSr.setEnableRefresh(false);
        searchSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page after the last non-empty one with the current keyword; if the
                // previous load came back empty, pageIndex did not move, so the same page is asked
                // for again.
                mPresenter.getTeaWorkStuDetailList(result, teachingActivityID, stuTeachingState, pageIndex, pageSize);
            }
        });

    }

    public static void start(Context context, String teachingActivityID) {
        Intent intent = new Intent(context, WorkStuSearchActivity.class);
        intent.putExtra("teachingActivityID", teachingActivityID);
        context.startActivity(intent);
    }

    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus has to be taken before showSoftInput, which shows the keyboard only for the view
        // that has focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @Override
    public void setStuDetail(WorkStuDetailInfo workStuDetailInfo) {
        List<WorkStuDetailInfo.StuHomeWorkList> stuHomeWorkList = workStuDetailInfo.getStuHomeWorkList();
        if (stuHomeWorkList != null && stuHomeWorkList.size() > 0) {
            searchRv.setVisibility(View.VISIBLE);
            resultTx.setVisibility(View.GONE);
            searchSr.setEnableLoadMore(true);
            // Page 1 builds a fresh adapter carrying the rates from this response, then refills
            // list; later pages append. Example with pageSize 10: a first answer of 10 rows sets
            // pageIndex to 2, and a second answer of 10 shows 20 rows and sets it to 3.
            if (pageIndex == 1) {
                adapter = new TeaNewStuDetailAdapter(WorkStuSearchActivity.this, list, workStuDetailInfo.getTeacherRate(),workStuDetailInfo.getReviewSelfRate(),workStuDetailInfo.getReviewPeerRate());
                searchRv.setAdapter(adapter);
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(stuHomeWorkList);
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(stuHomeWorkList);
                adapter.notifyDataSetChanged();
            }
            pageIndex++;
        } else {
            if (pageIndex == 1) {
                searchRv.setVisibility(View.GONE);
                resultTx.setVisibility(View.VISIBLE);
                searchSr.setEnableLoadMore(false);
            }
        }
        // Both are finished in every case so the footer leaves its loading state whatever the
        // answer was.
        searchSr.finishRefresh();
        searchSr.finishLoadMore();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(WorkStuSearchActivity.this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    /**
     * Rows and pageIndex are left alone, so the next load-more asks for the same page again.
     */
    @Override
    public void onError(MyError myError) {
        searchSr.finishRefresh();
        searchSr.finishLoadMore();

    }
}

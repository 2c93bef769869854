/*
 * Searches the students of one teaching activity by the typed text and lists them page by page,
 * with further pages fetched through the SmartRefreshLayout load-more footer. Each non-empty text
 * change starts over at page 1 and queries the presenter. setStuDetail builds a fresh adapter for
 * page 1 or appends later pages to the shared list, then advances pageIndex. The text watcher, the
 * load-more listener and the adapter's add-success callback share result, pageIndex and the list;
 * the first and last reset them to page 1, while load-more continues from pageIndex.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.content.Context;
import android.content.Intent;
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
import butterknife.Unbinder;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestStuSearchContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestStuSearchPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeaTestStuDetailAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestStuDetailInfo;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TeaTestStuSearchActivity extends BaseMvpActivity<TeaTestStuSearchPresenter> implements TeaTestStuSearchContract.View {


    @BindView(R.id.search_tx)
    EditText searchTx;

    @BindView(R.id.search_back)
    TextView searchBack;


    @BindView(R.id.search_rv)
    RecyclerView searchRv;

    @BindView(R.id.search_sr)
    SmartRefreshLayout searchSr;

    @BindView(R.id.result_tx)
    TextView resultTx;

    TeaTestStuDetailAdapter adapter;

    /**
     * Shared with the adapter by reference and changed in place.
     */
    List<TeaTestStuDetailInfo.StuTestList> list = new ArrayList<>();


    /**
     * Last trimmed search text; load-more reuses it for later pages.
     */
    private String result = "";
    /**
     * One-based page to request next; it moves on only after a non-empty page arrives.
     */
    private int pageIndex = 1;
    private int stuTeachingState = 1;
    private String teachingActivityID;
    private int pageSize = 10;

    /**
     * initView reads both extras back under these keys; a missing state extra falls back to 1.
     */
    public static void start(Context content, String teachingActivityID, int stuTeachingState) {
        Intent intent = new Intent(content, TeaTestStuSearchActivity.class);
        intent.putExtra("teachingActivityID", teachingActivityID);
        intent.putExtra("stuTeachingState", stuTeachingState);
        content.startActivity(intent);
    }

    public Unbinder unbinder;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the bound view fields to null, so they must not be used after onDestroy.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    protected void initPresenter() {
        mPresenter = new TeaTestStuSearchPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        teachingActivityID = getIntent().getStringExtra("teachingActivityID");
        stuTeachingState = getIntent().getIntExtra("stuTeachingState", 1);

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
            public void afterTextChanged(Editable editable) {
                // Empty text, as after clearing the box, sends no query and leaves the earlier
                // results visible.
                if (!TextUtils.isEmpty(editable)) {

                    result = editable.toString().trim();
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Reset before querying so setStuDetail treats the response as page 1.
                    pageIndex = 1;
                    resultTx.setVisibility(View.GONE);
                    mPresenter.getTeaTestStuDetailList(result, teachingActivityID, stuTeachingState, pageIndex, pageSize);
                }
            }
        });

        searchRv.setLayoutManager(new LinearLayoutManager(TeaTestStuSearchActivity.this));
        showSoftInputFromWindow(searchTx);
        searchSr.setRefreshFooter(new ClassicsFooter(TeaTestStuSearchActivity.this));
        searchSr.setRefreshFooter(new ClassicsFooter(TeaTestStuSearchActivity.this));
        // Only pull-up loading is used; pull-down refresh is turned off.
        searchSr.setEnableRefresh(false);

        searchSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex already points past the last page received, so this asks for the next
                // one.
                mPresenter.getTeaTestStuDetailList(result, teachingActivityID, stuTeachingState, pageIndex, pageSize);
            }
        });
    }

    /**
     * The field has to be focusable and focused before showSoftInput is asked to open the keyboard
     * for it.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }


    @Override
    public void setStuDetail(TeaTestStuDetailInfo info) {
        // info is dereferenced directly, so the presenter must pass a non-null object.
        List<TeaTestStuDetailInfo.StuTestList> data = info.getStuTestList();
        if (data != null && data.size() > 0) {
            searchRv.setVisibility(View.VISIBLE);
            resultTx.setVisibility(View.GONE);
            searchSr.setEnableLoadMore(true);
            // Example: page 1 fills the list and pageIndex becomes 2; load-more then requests page
            // 2, appends it, and pageIndex becomes 3.
            if (pageIndex == 1) {
                adapter = new TeaTestStuDetailAdapter(TeaTestStuSearchActivity.this, list, teachingActivityID);
                adapter.setOnAddSuccessListener(new TeaTestStuDetailAdapter.OnAddSuccessListener() {
                    @Override
                    public void onAddSuccess() {
                        // After the adapter reports an add, the whole search is reloaded from page
                        // 1.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        pageIndex = 1;
                        resultTx.setVisibility(View.GONE);
                        mPresenter.getTeaTestStuDetailList(result, teachingActivityID, stuTeachingState, pageIndex, pageSize);
                    }
                });
                searchRv.setAdapter(adapter);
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
            // An empty later page leaves the list and load-more as they are; only an empty first
            // page shows the no-result text.
            if (pageIndex == 1) {
                searchRv.setVisibility(View.GONE);
                resultTx.setVisibility(View.VISIBLE);
                searchSr.setEnableLoadMore(false);
            }

        }
        // Both finish calls run on every response, so the footer stops whichever request caused
        // it.
        searchSr.finishRefresh();
        searchSr.finishLoadMore();

    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(TeaTestStuSearchActivity.this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError error) {
        // pageIndex is left unchanged on error, so the next load-more asks for the same page
        // again.
        searchSr.finishRefresh();
        searchSr.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_test_stu_search;
    }
}

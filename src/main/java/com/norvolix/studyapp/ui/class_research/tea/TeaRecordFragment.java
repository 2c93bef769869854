/*
 * Shows the teacher's survey history as a paged list fetched from the class survey endpoint, with
 * an optional search by paper name. The two modes share one pageIndex and the mode field.
 * Pull-to-refresh resets to page 0, and load-more steps to the next page, each repeating whichever
 * request the current mode needs. Both requests hand their parsed page to adapter.showList
 * together with the shared surveyPaperList. The isDestory flag makes callbacks that arrive after
 * the view is destroyed do nothing.
 */
package com.norvolix.studyapp.ui.class_research.tea;

import android.content.Context;
import android.os.Bundle;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.bean.ClassSurvey;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.class_research.tea.rcord_dtails.RecordDtailsActivity;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 教师端的历史记录
 */
public class TeaRecordFragment extends Fragment {

    View view;
    EditText searchConditionEditText;
    ImageView searchCancel;
    LinearLayout rcSearchLayout;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    TeaRecordAdapter adapter;
    /**
     * The same list object the adapter was built with. showList receives it on every response, and
     * item clicks index into it by adapter position.
     */
    List<ClassSurvey> surveyPaperList;
    /**
     * Zero-based page number sent as PageStart = pageIndex * pageSize; for example page 2 with
     * size 10 starts at record 20.
     */
    int pageIndex = 0;
    int pageSize = 10;
    Unbinder unbinder;
    View notDataView;
    /**
     * Selects which request refresh and load-more repeat: Type.ALLLIST or Type.SEARCHLIST.
     */
    private int type = Type.ALLLIST;
    /**
     * Set in onDestroyView so that network callbacks still in flight return early instead of using
     * views that unbind has set to null.
     */
    boolean isDestory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.class_tea_template, container, false);
        // Binding must run before initData, because initData reads recyclerView. initData must run
        // before setListener, which registers listeners on the adapter it creates.
        unbinder = ButterKnife.bind(this, view);
        isDestory = false;

        // The spinner is stopped by the error path for page 0. On success the layout is handed to
        // showList.
        swipeRefreshLayout.setRefreshing(true);
        initData();
        getSurveyPaperList(pageIndex);
        setListener();
        return view;
    }

    protected void initData() {
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_page, (ViewGroup) recyclerView.getParent(), false);
        surveyPaperList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        adapter = new TeaRecordAdapter(surveyPaperList);
        // Configured before the adapter is attached to the RecyclerView.
        adapter.setPreLoadNumber(3);
        recyclerView.setAdapter(adapter);
    }

    protected void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 0. In search mode it reuses whatever text is
                // in the box at that moment.
                pageIndex = 0;
                if (type == Type.ALLLIST) {
                    getSurveyPaperList(pageIndex);
                } else {
                    getSearchList(searchConditionEditText.getText().toString(), pageIndex);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The field is incremented before the request. The new value is also passed as the
                // callback's own pageIndex, so each response knows which page it answers.
                pageIndex++;
                if (type == Type.ALLLIST) {
                    getSurveyPaperList(pageIndex);
                } else {
                    getSearchList(searchConditionEditText.getText().toString(), pageIndex);
                }
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                view.setClickable(false);
                // The position indexes surveyPaperList, which is the list the adapter displays.
                // Its objectID identifies the record to open.
                RecordDtailsActivity.start(getActivity(),surveyPaperList.get(position).getObjectID());
                view.setClickable(true);
            }
        });

        //搜索框
        searchConditionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a search. Returning false leaves the
                // event unconsumed.
                if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                    MyLoadingDialog.getInstance().show(getActivity(), "搜索中...");
                    // The dialog cannot be cancelled by the user. Both callbacks of getSearchList
                    // dismiss it.
                    MyLoadingDialog.getInstance().canCancel(false);
                    // The mode switches before the request, so later refresh and load-more calls
                    // also search. Paging restarts from 0.
                    type = Type.SEARCHLIST;
                    pageIndex = 0;
                    //网络请求
                    getSearchList(searchConditionEditText.getText().toString(), pageIndex);
                }
                return false;
            }
        });

        searchConditionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // The clear icon is visible only while the box holds text.
                if (charSequence.length() > 0) {
                    searchCancel.setVisibility(View.VISIBLE);
                } else {
                    searchCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged with length 0, which hides the clear icon.
                searchConditionEditText.setText("");
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchConditionEditText.getWindowToken(), 0);

                // Leaving search mode reloads the full list from page 0. In all-list mode,
                // clearing the box triggers no request.
                if (type == Type.SEARCHLIST) {
                    type = Type.ALLLIST;
                    pageIndex = 0;
                    getSurveyPaperList(pageIndex);
                }
            }
        });
    }

    /**
     * Posts the same request as getSurveyPaperList plus a SurveyPaperName filter. The final
     * pageIndex parameter shadows the field, so the callbacks see the page that was actually
     * requested.
     */
    private void getSearchList(String s, final int pageIndex) {
        OkHttpUtils.post()
                .url(new API().GETCLASSSURVEYLIST)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("TeacherID", MyAccount.getAccount().getUserID())
                .addParams("SurveyPaperName", s)
                .addParams("PageStart", String.valueOf(pageIndex*pageSize))
                .addParams("PageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isDestory){ return;}
                        HttpUtils.hasNetWork(getActivity(), e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                        // A failure on page 0 replaces the list area with the err_pager empty view
                        // and stops the spinner. A failure on a later page is reported to the
                        // adapter as a failed load-more.
                        if (pageIndex == 0) {
                            adapter.setEmptyView(R.layout.err_pager);
                            adapter.setEnableLoadMore(true);
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            adapter.loadMoreFail();
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isDestory){ return;}
                        // A throwaway ClassSurvey instance serves only as the parser for the
                        // response body.
                        List<ClassSurvey> list = new ClassSurvey().parseJsonToClassSurveyList(response);
                        // A new empty-page view is inflated for each response and passed to
                        // showList.
                        View notDataView = getLayoutInflater().inflate(R.layout.empty_page, null);
                        adapter.showList(swipeRefreshLayout, notDataView, surveyPaperList, list, pageIndex, pageSize);
                        MyLoadingDialog.getInstance().dismiss();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is set before unbind clears the bound fields, so callbacks that run afterwards
        // exit at their isDestory check.
        isDestory = true;
        unbinder.unbind();
    }

    /**
     * Fetches one unfiltered page of the teacher's surveys. The final pageIndex parameter shadows
     * the field for use in the callbacks.
     */
    private void getSurveyPaperList(final int pageIndex) {
        OkHttpUtils.post()
                .url(new API().GETCLASSSURVEYLIST)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("TeacherID", MyAccount.getAccount().getUserID())
                .addParams("PageStart", String.valueOf(pageIndex*pageSize))
                .addParams("PageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isDestory){ return;}
                        // For the first page the error layout is shown as the adapter's empty view.
                        if (pageIndex == 0) {
                            // The error view is inflated from the activity's context with no
                            // parent and installed as the adapter's empty view.
                            View errView = LayoutInflater.from(getActivity()).inflate(R.layout.err_pager, null);
                            adapter.setEmptyView(errView);
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            // Rolls the shared field back to the failed page minus one, so the
                            // next load-more asks for the same page again. For example, a failing
                            // page 3 leaves 2, and the next increment requests 3.
                            TeaRecordFragment.this.pageIndex = pageIndex - 1;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isDestory){ return;}
                        List<ClassSurvey> list = new ClassSurvey().parseJsonToClassSurveyList(response);
                        View notDataView = getLayoutInflater().inflate(R.layout.empty_page, null);
                        adapter.showList(swipeRefreshLayout, notDataView, surveyPaperList, list, pageIndex, pageSize);
                    }
                });
    }

    /**
     * Mode constants stored in the type field.
     */
    interface Type {
        int ALLLIST = 0;
        int SEARCHLIST = 1;
    }
}

/*
 * Lists the current user's survey paper templates in a RecyclerView that supports pull-to-refresh,
 * page-by-page loading, name search, confirmed deletion and opening a template in
 * AddPaperActivity. onCreateView binds the views, builds the adapter in initData and starts the
 * first page request, and only then attaches the listeners, because the listeners use the adapter.
 * The shared fields pageIndex, type and searchKey decide which request refresh and load-more
 * repeat (the full list or a search) and at which offset. Every network callback checks isDestory
 * first. onDestroyView sets that flag before it unbinds the views and cancels the requests tagged
 * with this fragment.
 */
package com.norvolix.studyapp.ui.class_research.tea;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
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

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.SurveyPaper;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.class_research.tea.create_pager.AddPaperActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TeaTemplateFragment extends Fragment {

    // Views are bound by TeaTemplateFragment_ViewBinding
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    EditText searchConditionEditText;
    ImageView searchCancel;
    LinearLayout rcSearchLayout;

    View view;

    View notDataView;

    /**
     * Zero-based page number. The request offset is pageSize * pageIndex, so page 2 with 10 items
     * per page starts at item 20.
     */
    int pageIndex = 0;

    int pageSize = 10;

    Unbinder unbinder;

    /**
     * Set in onDestroyView and cleared in onCreateView. A callback that arrives after the view is
     * gone returns before touching views or the adapter.
     */
    boolean isDestory;

    /**
     * Says which query fills the list: ALLLIST pages through all papers, and SEARCHLIST adds a
     * Name filter. Refresh, load-more and the clear icon each branch on it.
     */
    interface Type {
        int ALLLIST = 0;
        int SEARCHLIST = 1;
    }

    private int type = Type.ALLLIST;

    /**
     * Term sent with the last search request. It is reused when loading further search pages so
     * that they keep the same filter.
     */
    private String searchKey = "";

    List<SurveyPaper> surveyPaperList;
    TeaTemplateAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.class_tea_template, container, false);

        // Binding must come before initData, which reads recyclerView's parent and sets its
        // adapter.
        unbinder = ButterKnife.bind(this, view);
        isDestory = false;

        initData();

        // The spinner is switched off either by the error path or through adapter.showList once
        // the response arrives.
        swipeRefreshLayout.setRefreshing(true);

        getSurveyPaperList(pageIndex);

        setListener();

        return view;
    }

    protected void initData() {
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_page, (ViewGroup) recyclerView.getParent(), false);
        surveyPaperList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity()));

        adapter = new TeaTemplateAdapter(surveyPaperList);

        adapter.setPreLoadNumber(3);
        recyclerView.setAdapter(adapter);
    }


    protected void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0. In search mode it sends whatever the search box
                // holds now, not the stored searchKey.
                pageIndex = 0;
                if (type == Type.ALLLIST)
                    getSurveyPaperList(pageIndex);
                else
                    getSearchList(searchConditionEditText.getText().toString(), pageIndex);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request, and the error callbacks step it
                // back so that a retry asks for the same page. For example, 1 goes to 2, the
                // request fails, it returns to 1, and the next attempt again requests 2.
                pageIndex++;
                if (type == Type.ALLLIST)
                    getSurveyPaperList(pageIndex);
                else
                    getSearchList(searchKey, pageIndex);
            }
        }, recyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // The tapped child is disabled while the dialog is up, so repeated taps don't open
                // more dialogs. Confirm, the negative button and the dialog's cancel listener
                // (back press or outside tap) each make it clickable again.
                view.setClickable(false);

                switch (view.getId()) {
                    case R.id.teatemplate_delete:

                        new AlertDialog.Builder(getActivity())
                                .setTitle("是否删除此条记录？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        // Position and id are read when the user confirms. The
                                        // success callback later removes that same position from
                                        // the adapter.
                                        delectTemplate(position,surveyPaperList.get(position).getObjectID());

                                        view.setClickable(true);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                view.setClickable(true);
                            }
                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                view.setClickable(true);
                            }
                        }).show();
                        break;
                }
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The template opens only after its full content has been fetched from the server
                // by its object id.
                getSurveyPaperById(surveyPaperList.get(position).getObjectID());
            }
        });

        searchConditionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search. It switches to search mode
                // and reloads from page 0 behind a loading dialog that the user can't cancel.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    MyLoadingDialog.getInstance().show(getActivity(), "搜索中...");
                    MyLoadingDialog.getInstance().canCancel(false);

                    type = Type.SEARCHLIST;
                    pageIndex = 0;
                    getSearchList(searchConditionEditText.getText().toString(), pageIndex);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        searchConditionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any remaining text shows the clear icon; an empty box hides it.
                if (charSequence.length() > 0) {
                    //清除可见
                    searchCancel.setVisibility(View.VISIBLE);
                } else {
                    //清除不可见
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
                // setText("") also fires onTextChanged with empty text, which hides the icon.
                searchConditionEditText.setText("");
                // Hides the soft keyboard that the search box may have opened.
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(searchConditionEditText.getWindowToken(), 0); //强制隐藏键盘
                // Only a search in progress is replaced by the full list again. In list mode,
                // tapping the icon just empties the box.
                if (type == Type.SEARCHLIST) {
                    type = Type.ALLLIST;
                    pageIndex = 0;
                    getSurveyPaperList(pageIndex);
                }
            }
        });
    }

    /**
     * Requests one page of the user's papers, filtered by CreaterID, and hands the parsed result
     * to adapter.showList together with the page index and size. index holds the page this call
     * asked for, captured so that the callbacks act on that page even if the field changes
     * meanwhile.
     */
    private void getSurveyPaperList(final int index) {
        OkHttpUtils.post().url(new API().GETSURVEYPAPERLIST)
                .tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("CreaterID", MyAccount.getAccount().getUserID())
                .addParams("PageStart", String.valueOf((pageSize * index)))
                .addParams("PageSize", String.valueOf(pageSize))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isDestory) return;
                // A failed later page undoes the load-more increment and marks the load-more as
                // failed. A failed first page instead shows the error page and stops the refresh
                // spinner.
                if (index > 0) {
                    pageIndex--;
                    adapter.loadMoreFail();
                    return;
                }
                View errorView = LayoutInflater.from(getActivity()).inflate(R.layout.err_pager, null);
                adapter.setEmptyView(errorView);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestory) return;
                List<SurveyPaper> result = new SurveyPaper().parseJsonToSurveyPaperList(response);
                // A new empty-page view is inflated for each response and passed to showList along
                // with the backing list.
                View notDataView = getLayoutInflater().inflate(R.layout.empty_page, null);
                adapter.showList(swipeRefreshLayout, notDataView, surveyPaperList, result, index, pageSize);
            }
        });
    }

    /**
     * Sends the same request as getSurveyPaperList plus a Name parameter, storing the term in
     * searchKey first so that load-more can repeat it. The parameter pageIndex shadows the field,
     * which is why the error path writes TeaTemplateFragment.this.pageIndex.
     */
    private void getSearchList(String str, final int pageIndex) {
        searchKey = str;
        OkHttpUtils.post().url(new API().GETSURVEYPAPERLIST)
                .tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("CreaterID", MyAccount.getAccount().getUserID())
                .addParams("PageStart", String.valueOf((pageSize * pageIndex)))
                .addParams("Name", str)
                .addParams("PageSize", String.valueOf(pageSize))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The loading dialog is closed before the isDestory check, so a failed search
                // never leaves it open.
                MyLoadingDialog.getInstance().dismiss();
                if (isDestory) return;
                HttpUtils.hasNetWork(getActivity(), e.getMessage());

                if (pageIndex == 0) {
                    // When the first page fails, load-more is re-enabled and the refresh spinner
                    // is stopped, and the rows already shown stay as they are.
                    adapter.setEnableLoadMore(true);
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    TeaTemplateFragment.this.pageIndex--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Even when the view is gone, the dialog is dismissed before returning.
                if (isDestory) {
                    MyLoadingDialog.getInstance().dismiss();
                    return;
                }
                List<SurveyPaper> result = new SurveyPaper().parseJsonToSurveyPaperList(response);
                View notDataView = getLayoutInflater().inflate(R.layout.empty_page, null);
                adapter.showList(swipeRefreshLayout, notDataView, surveyPaperList, result, pageIndex, pageSize);
                MyLoadingDialog.getInstance().dismiss();
            }
        });
    }

    /**
     * Deletes a paper on the server by object id. The row at position is removed from the adapter
     * only when the server answers positively.
     */
    private void delectTemplate(final int position, String objeceId) {
        OkHttpUtils.post().url(new API().DELETESURVEYPAPER)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ObjectID", objeceId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isDestory) return;
                HttpUtils.hasNetWork(getActivity(), e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestory) return;
                DebugLog.e(response);
                try {
                    MyHttpMessage rs = JSONObject.parseObject(response, MyHttpMessage.class);
                    // Success means the response's data field equals Boolean true, and any other
                    // value gives the failure toast. A null data field or a response that can't be
                    // parsed throws, and the catch below shows the same toast.
                    if (rs.getData().equals(true)) {
                        TSUtil.showShort("删除成功");
                        adapter.remove(position);

                        // After the last row is removed, the empty page becomes the adapter's
                        // empty view and the spinner is stopped.
                        if (surveyPaperList.size()==0){
                            View errorView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_page, null);
                            adapter.setEmptyView(errorView);
                            swipeRefreshLayout.setRefreshing(false);
                        }

                    } else {
                        TSUtil.showShort("删除失败，请稍后重试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    TSUtil.showShort("删除失败，请稍后重试");
                }
            }
        });
    }

    /**
     * Fetches one paper in full and starts AddPaperActivity with it. A null parse result opens
     * nothing, and a parse exception is only printed.
     */
    private void getSurveyPaperById(String objectId) {
        OkHttpUtils.post().url(new API().GETSURVEYPAPER)
                .tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ObjectID", objectId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isDestory) return;
                // A failed fetch puts the error page into the list's empty view and stops the
                // refresh spinner.
                View errorView = LayoutInflater.from(getActivity()).inflate(R.layout.err_pager, null);
                adapter.setEmptyView(errorView);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestory) return;
                try {
                    SurveyPaper surveyPaper = new SurveyPaper().parseJsonToSurveyPaper(response);
                    if (surveyPaper != null) {

                        AddPaperActivity.start(getActivity(), surveyPaper);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is set before the views are unbound, so any callback arriving afterwards
        // returns early instead of using null view fields.
        isDestory = true;
        unbinder.unbind();
        // Cancels the requests tagged with this fragment: the list, search and single-paper
        // requests.
        OkHttpUtils.getInstance().cancelTag(this);
        OkHttpUtils.get().url(new API().DELETESURVEYPAPER).build().cancel();
    }
}

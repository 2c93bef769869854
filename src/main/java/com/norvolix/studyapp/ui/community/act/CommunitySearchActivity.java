/*
 * Searches community questions by keyword, either only the user's own (isMine true) or all of
 * them, and shows the results in a pull-to-refresh list. Each edit of the search box resets
 * paging, installs a fresh adapter and asks the presenter for page 1. Pull-to-refresh repeats page
 * 1, and load-more asks for the current Offset. The presenter answers through setComAskList or
 * getFailed, which update the list, Offset and the no-result text, then end both refresh
 * animations. Keyword, Offset and list are shared between the listeners and those callbacks.
 */
package com.norvolix.studyapp.ui.community.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.community.adapter.ComAskListAdapter;
import com.norvolix.studyapp.ui.community.bean.CommunityAsk;
import com.norvolix.studyapp.ui.community.newContract.ComListContract;
import com.norvolix.studyapp.ui.community.newPresenter.ComListPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class CommunitySearchActivity extends BaseMvpActivity<ComListPresenter> implements ComListContract.View {
    EditText searchTx;
    RecyclerView rv;
    SmartRefreshLayout sl;
    TextView resultTx;

    ComAskListAdapter adapter;
    List<CommunityAsk> list = new ArrayList<>();

    /**
     * Holds the current query. Type and State stay 0 and labels stays empty in this class, so
     * every request uses the same filters and only Keyword and Offset change.
     */
    String Keyword = "";
    int Limit = 10;
    /**
     * A 1-based page number. Only setComAskList advances it, after a non-empty page, and the text
     * watcher and refresh listener reset it to 1.
     */
    int Offset = 1;
    int Type = 0;
    int State = 0;
    List<String> labels = new ArrayList<>();
    boolean isMine;

    /**
     * The isMine extra decides whether the presenter's my-list or all-list query runs for every
     * search, refresh and load-more.
     */
    public static void start(Context context,boolean isMine) {
        Intent starter = new Intent(context, CommunitySearchActivity.class);
        starter.putExtra("isMine", isMine);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        isMine=getIntent().getBooleanExtra("isMine", false);
        resultTx.setVisibility(View.GONE);
        searchTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied search box only hides the result text. The list keeps its last
                // results and no request is made.
                if (editable.length() > 0) {
                    resultTx.setVisibility(View.VISIBLE);
                    Keyword = searchTx.getText().toString();
                    if (TextUtils.isEmpty(Keyword)) {
                        return;
                    }
                    // Any non-empty edit starts a new page-1 query. The list is cleared and a new
                    // adapter is installed, so earlier results disappear before the response
                    // arrives.
                    Offset = 1;
                    list.clear();
                    adapter = new ComAskListAdapter(CommunitySearchActivity.this, list,false);
                    rv.setAdapter(adapter);
                    if(isMine){
                        mPresenter.GetMyComAskList(Offset, Limit,
                                Keyword, Type, State, labels);
                    }else {
                        mPresenter.GetComAskList(Offset, Limit,
                                Keyword, Type, State, labels);
                    }
                } else {
                    resultTx.setVisibility(View.GONE);
                }
            }
        });
        //设置 RecyclerView 管理器
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new ComAskListAdapter(this, list, false);
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);

        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));
        // Load-more starts off. setComAskList turns it on after a non-empty page and off again
        // when page 1 comes back empty.
        sl.setEnableLoadMore(false);
        sl.setOnRefreshListener(refreshLayout -> {
            // Refresh resets only Offset. The old items stay visible until the page-1 response
            // clears them in setComAskList.
            Offset = 1;
            if(isMine){
                mPresenter.GetMyComAskList(Offset, Limit,
                        Keyword, Type, State, labels);
            }else {
                mPresenter.GetComAskList(Offset, Limit,
                        Keyword, Type, State, labels);
            }
        });
        // Load-more sends the current Offset unchanged. Because the increment happens only on a
        // non-empty response, an empty or failed page is requested again on the next attempt.
        sl.setOnLoadMoreListener(refreshLayout -> {
            if(isMine){
                mPresenter.GetMyComAskList(Offset, Limit,
                        Keyword, Type, State, labels);
            }else {
                mPresenter.GetComAskList(Offset, Limit,
                        Keyword, Type, State, labels);
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ComListPresenter();
    }


    public void back(View view) {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_community_search;
    }


    @Override
    public void showLoading() {
        MLoadingDialog.show(this,false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError error) {

    }

    @Override
    public void setComAskList(List<CommunityAsk> askList) {
        if (askList != null && askList.size() > 0) {
            resultTx.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);

            sl.setEnableLoadMore(true);
            // On page 1, old items are cleared before appending. Example: with Offset 1 and 10
            // items left from the previous keyword, a reply of 10 items leaves 10 items and sets
            // Offset to 2, so the next load-more requests page 2 and appends to it.
            if (Offset == 1) {
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
            }
            list.addAll(askList);
            adapter.notifyDataSetChanged();
            Offset++;
        } else {
            // An empty later page changes nothing and leaves load-more enabled. An empty first
            // page hides the list and shows the no-result text with the keyword.
            if (Offset == 1) {
                rv.setVisibility(View.GONE);
                resultTx.setVisibility(View.VISIBLE);
                resultTx.setText("没有找到与“" + Keyword + "”相关的结果");
                sl.setEnableLoadMore(false);
            }
        }
        // Either a refresh or a load-more may have sent the request, so both are finished on every
        // response.
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    @Override
    public void getFailed(String msg) {
        // A failure on page 1 is shown like an empty result. A failure on a later page keeps the
        // items already loaded.
        if (Offset == 1) {
            rv.setVisibility(View.GONE);
            resultTx.setText("没有找到与“" + Keyword + "”相关的结果");
            resultTx.setVisibility(View.VISIBLE);
            sl.setEnableLoadMore(false);
        }
        sl.finishRefresh();
        sl.finishLoadMore();
    }


}

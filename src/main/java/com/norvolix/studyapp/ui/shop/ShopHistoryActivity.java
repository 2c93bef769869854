/*
 * Screen listing the user's shop transaction records. onCreate inflates the layout, binds views
 * with ButterKnife, then sets up the toolbar, the adapter and the pull-to-refresh listener. Each
 * refresh calls getListData, which posts to the transaction-record endpoint and fills beanList on
 * success. The callback switches between the list, a lazily inflated empty view and a
 * ViewStub-based no-network view, and onDestroy cancels the pending call before unbinding.
 */
package com.norvolix.studyapp.ui.shop;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.shop.bean.ShopGoodsBean;
import com.norvolix.studyapp.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopHistoryActivity extends ShopBaseActivity {

    /**
     * These view fields are package-private so ShopHistoryActivity_ViewBinding can assign them;
     * noNetWork is filled from a ViewStub instead.
     */
    LinearLayout toolbarLeftLay;
    TextView toolbarLeftText;
    LinearLayout toolbarRightLay;
    TextView toolbarTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    RelativeLayout layoutToolbarLay;
    private View noDataView;
    LinearLayout noNetWork;

    private List<ShopGoodsBean> beanList = new ArrayList<>();
    private ShopHistoryAdapter adapter;
    private Unbinder butterKnife;
    private RequestCall listCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_history);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // Binding must follow setContentView and come before initView, which reads the bound
        // views.
        butterKnife = ButterKnife.bind(this);
        initView();
        initAdapter();
        setListener();
    }

    private void initView() {
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("交易记录");
        toolbarRightLay.setVisibility(View.GONE);
        refreshLayout.autoRefresh();
        // Load-more is off because getListData fetches the whole list in one request.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 空布局
     */
    private View initNoData() {
        // Inflated once and reused. The parent supplies layout params, but attachToRoot is false
        // so the adapter can place the view itself. Tapping it retries the load.
        if (noDataView == null) {
            noDataView = getLayoutInflater().inflate(R.layout.no_data, (ViewGroup) recyclerView.getParent(), false);

            noDataView.setOnClickListener(v -> {
                getListData();
            });
        }
        return noDataView;
    }

    private void setNetWorkVisibility(int visibility) {
        if (noNetWork != null) {
            noNetWork.setVisibility(visibility);
        } else {
            // The ViewStub is inflated only on the first VISIBLE request. A GONE before that does
            // nothing, since there is nothing to hide yet. Later calls just toggle the inflated
            // layout.
            if (visibility == View.VISIBLE) {
                noNetWork = (LinearLayout) ((ViewStub) findViewById(R.id.no_network)).inflate();
                noNetWork.findViewById(R.id.refresh).setOnClickListener((v) -> {
                    getListData();
                });
            }
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopHistoryAdapter(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(this));
        recyclerView.setAdapter(adapter);
    }

    private void setListener() {
        refreshLayout.setOnRefreshListener(v -> {
            getListData();
        });
    }

    public void onClick(View v) {
        // Called by the view binding's click listener for toolbarLeftLay.
        if (v.getId() == R.id.toolbarLeftLay) {
            finish();
        }
    }

    /**
     * 获取数据
     */
    private void getListData() {
        // The returned RequestCall is kept so onDestroy can cancel it.
        listCall = MyOkHttpUtils
                .post("", new API().GETTRANSACTIONRECORD);
        listCall
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Callbacks can arrive after the activity is gone; returning early keeps
                        // them from touching released views.
                        if (isDestroyed()) return;
                        refreshLayout.finishRefresh(false);//传入false表示刷新失败
                        HttpUtils.hasNetWork(ShopHistoryActivity.this,"网络不给力，请点击重试");
                        // Only a ConnectException swaps the list for the no-network view; other
                        // errors just end the refresh and show the message.
                        if (e instanceof ConnectException) {
                            setNetWorkVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isDestroyed()) return;
                        setNetWorkVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        try {
                            // Parsing runs before beanList.clear, so if it throws, the previous
                            // rows stay untouched.
                            List<ShopGoodsBean> list = ShopGoodsBean.getData(response);
                            beanList.clear();
                            if (list != null && list.size() > 0) {
                                beanList.addAll(list);
                            } else {
                                // A null or empty result shows the no-data view; setNewData still
                                // runs, so the old rows give way to the cleared list.
                                adapter.setEmptyView(initNoData());
                            }
                            adapter.setNewData(beanList);
                            refreshLayout.finishRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                            refreshLayout.finishRefresh(false);//传入false表示刷新失败
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a late callback, and unbinding nulls the bound view fields.
        if (listCall != null) listCall.cancel();
        if (butterKnife != null) {
            butterKnife.unbind();
        }
    }
}

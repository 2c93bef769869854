/*
 * Lists shop goods of one type in a pull-to-refresh list. onCreate chooses the exchange or auction
 * list URL from the type extra, sets up the adapter and row clicks, then autoRefresh fires the
 * refresh listener, which posts an empty body to that URL. A reply fills the adapter and shows a
 * no-data view when empty; a failure shows a no-network view. The pending call is kept so
 * onDestroy can cancel it.
 */
package com.norvolix.studyapp.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.listener.OnItemClickListener;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.shop.bean.ShopGoodsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.List;

import okhttp3.Call;

/**
 * The goods of one kind, from ShopHomeActivity: "type" 0 the points exchanges, 1 the auctions.
 * A row opens ShopDetailActivity with the same type and the goods' ObjectID.
 */
public class ShopListActivity extends ShopBaseActivity {
    private int type;
    private String url;
    private SmartRefreshLayout refreshLayout;
    private ShopListAdapter adapter;
    private RequestCall listCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // Any value other than 0 counts as auctions, for both the URL and the title; a missing
        // extra defaults to 0.
        type = getIntent().getIntExtra("type", 0);
        url = type == 0 ? new API().GETEXCHANGELIST : new API().GETAUCTIONLIST;
        ((TextView) findViewById(R.id.toolbarTitle)).setText(type == 0 ? "积分兑换" : "拍卖");
        findViewById(R.id.toolbarLeftLay).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same type, so every row uses the exchange or auction wording.
        adapter = new ShopListAdapter(this, type);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter a, View view, int position) {
                Intent intent = new Intent(ShopListActivity.this, ShopDetailActivity.class);
                intent.putExtra("type", type);
                // The position indexes the adapter's current data, which getListData replaces on
                // each load.
                intent.putExtra("ObjectID", adapter.getData().get(position).getObjectID());
                startActivity(intent);
            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        // Only pull-to-refresh is used: each refresh reloads the whole list, with no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(v -> getListData());
        // The first load runs through the refresh listener, so the refresh header shows while it
        // loads.
        refreshLayout.autoRefresh();
    }

    private void getListData() {
        // Replaces the previous call, so only the latest request is cancelled in onDestroy.
        listCall = MyOkHttpUtils.post("", url);
        listCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Replies can arrive after the activity is destroyed; the views are left alone in
                // that case.
                if (isDestroyed()) return;
                // Passing false ends the refresh as failed.
                refreshLayout.finishRefresh(false);
                adapter.setEmptyView(R.layout.no_network);
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestroyed()) return;
                refreshLayout.finishRefresh();
                List<ShopGoodsBean> list = ShopGoodsBean.getData(response);
                // The no-data view is set before the new data, so a null or empty result shows
                // that layout instead of a blank list.
                if (list == null || list.isEmpty()) {
                    adapter.setEmptyView(R.layout.no_data);
                }
                adapter.setNewData(list);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a load still in flight when the screen goes away.
        if (listCall != null) listCall.cancel();
    }
}

/*
 * Shop home screen with a toolbar, two entries that open ShopListActivity for type 0 or type 1,
 * and a recent-items list refreshed by pull-to-refresh. onCreate binds views, sets up the toolbar
 * and adapter, creates beanList, attaches listeners and then triggers the first refresh. Every
 * refresh empties the list, posts to the mall-home endpoint and refills it. The adapter's empty
 * view switches between a no-network layout and a no-data layout depending on the outcome, and
 * onDestroy cancels the pending request before unbinding.
 */
package com.norvolix.studyapp.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.listener.OnItemClickListener;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.shop.bean.ShopGoodsBean;
import com.norvolix.studyapp.utils.TSUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopHomeActivity extends ShopBaseActivity {
    /**
     * These view fields are used right after ButterKnife.bind in onCreate, so that call must
     * assign them.
     */
    LinearLayout toolbarLeftLay;
    TextView toolbarLeftText;
    ImageView toolbarRightIcon;
    TextView toolbarRightText;
    TextView toolbarTitle;
    RelativeLayout rl_integral, rl_auction;
    SmartRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;

    private ShopListAdapter adapter;
    /**
     * Created in onCreate before the first refresh, since getListData clears it.
     */
    private List<ShopGoodsBean> beanList;
    private View noDataView;
    private View noNetWorkView;
    private Unbinder butterKnife;
    private RequestCall listCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_home);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        butterKnife = ButterKnife.bind(this);
        initView();

        beanList = new ArrayList<>();
        initAdapter();
        setListener();

        // Runs after setListener, so the refresh listener that calls getListData is already in
        // place. Load-more stays off because the list comes in one request.
        swipeRefreshLayout.autoRefresh();
        swipeRefreshLayout.setEnableLoadMore(false);

    }

    private void initView() {
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("积分商城");
        toolbarRightText.setVisibility(View.GONE);
        toolbarRightIcon.setImageResource(R.drawable.ic_history);
        // The cast assumes the RecyclerView's item animator is a SimpleItemAnimator. Turning off
        // change animations stops rows from cross-fading when they are updated in place.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
    }

    /**
     * Inflated once and reused as the adapter's empty view; tapping it reloads.
     */
    private View setNoData() {
        if (noDataView == null) {
            noDataView = getLayoutInflater().inflate(R.layout.no_data,
                    (ViewGroup) recyclerView.getParent(), false);

            noDataView.setOnClickListener(v -> {
                getListData();
            });
        }
        return noDataView;
    }

    /**
     * Same lazy pattern for the no-network layout, whose refresh button reloads.
     */
    private View setNoNetwork() {
        if (noNetWorkView == null) {
            noNetWorkView = getLayoutInflater().inflate(R.layout.no_network,
                    (ViewGroup) recyclerView.getParent(), false);
            noNetWorkView.findViewById(R.id.refresh).setOnClickListener(v -> {
                getListData();
            });
        }
        return noNetWorkView;
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopListAdapter(this, -1);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.bindToRecyclerView(recyclerView);
    }

    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(v -> {
            getListData();
        });
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.market_recent_list_item);
                TSUtil.showLong("请至Web端查看详情");
            }
        });
    }

    /**
     * Dispatches by view id. Back finishes, the right icon opens the history screen, and the two
     * entries open ShopListActivity with an int "type" extra of 0 or 1, each after recording its
     * tracking event.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.toolbarLeftLay) {
            finish();
        } else if (v.getId() == R.id.toolbarRightIcon) {
            startActivity(new Intent(this, ShopHistoryActivity.class));
        } else if (v.getId() == R.id.rl_integral) {
            BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.market_exchange_icon);
            Intent intent0 = new Intent(ShopHomeActivity.this, ShopListActivity.class);
            intent0.putExtra("type", 0);
            startActivity(intent0);
        } else if (v.getId() == R.id.rl_auction) {
            BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.market_auction_icon);

            Intent intent1 = new Intent(ShopHomeActivity.this, ShopListActivity.class);
            intent1.putExtra("type", 1);
            startActivity(intent1);
        }
    }

    /**
     * 获取数据
     */
    private void getListData() {
        // Clearing and notifying first blanks the list while the request runs, so a failure leaves
        // it empty behind the no-network view.
        beanList.clear();
        adapter.notifyDataSetChanged();

        listCall = MyOkHttpUtils
                .post("", new API().GETMALLHOME);
        listCall
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isDestroyed()) return;
                        swipeRefreshLayout.finishRefresh(false);//传入false表示刷新失败
                        // Any error, not only a connection failure, shows the no-network view.
                        adapter.setEmptyView(setNoNetwork());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isDestroyed()) return;
                        try {
                            List<ShopGoodsBean> list = ShopGoodsBean.getData(response);
                            if (list != null && list.size() > 0) {
                                beanList.addAll(list);
                            } else {
                                adapter.setEmptyView(setNoData());
                            }
                            adapter.setNewData(beanList);
                            swipeRefreshLayout.finishRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                            swipeRefreshLayout.finishRefresh(false);//传入false表示刷新失败
                            adapter.setEmptyView(setNoData());
                            adapter.setNewData(beanList);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels an in-flight request, then releases the bound views.
        if (listCall != null) listCall.cancel();
        if (butterKnife != null) {
            butterKnife.unbind();
        }
    }
}

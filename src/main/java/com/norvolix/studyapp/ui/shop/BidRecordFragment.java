/*
 * Lists an auction's records page by page, loading more as the user scrolls, with pull-to-refresh
 * turned off. initView attaches the adapter, registers getListData as the load-more handler and
 * loads the first page. pageIndex is the shared cursor: it is sent as the request's Offset,
 * advances only after a full page arrives, and decides whether results replace or extend the list.
 * A page shorter than PAGE_SIZE ends paging by disabling load-more.
 */
package com.norvolix.studyapp.ui.shop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.shop.bean.ScoreRecordBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Deprecated
public class BidRecordFragment extends Fragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private ShopExchangeRecordAdapter recordAdapter;

    /**
     * Also the end-of-data threshold: any page with fewer than 5 items is treated as the last one.
     */
    private static final int PAGE_SIZE = 5;
    /**
     * A page number starting at 1, not an item offset, and it is sent unchanged as Offset.
     */
    private int pageIndex = 1;


    private List<ScoreRecordBean> beanList = new ArrayList<>();

    Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    public void initView() {
        recordAdapter = new ShopExchangeRecordAdapter(1);
        recyclerview.setAdapter(recordAdapter);
        // Only load-more is enabled, so after the first page the only way to get more data is
        // appending later pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getListData());
        getListData();
    }

    //显示不同的竞价记录
    private void getListData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("AuctionID", getArguments().getString("ObjectID"));
        jsonObject.put("Offset", pageIndex);
        jsonObject.put("Limit", PAGE_SIZE);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GetAuctionRecord).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The binding nulls refreshLayout when the view is destroyed, so responses that
                // arrive after onDestroyView are dropped here.
                if (refreshLayout == null) {
                    return;
                }
                // false marks the load-more as failed. pageIndex is unchanged, so the next
                // load-more asks for the same page again.
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onResponse(String response, int id) {
                if (refreshLayout == null) {
                    return;
                }
                // Page 1 is the fresh-load case, and its data replaces the list. Later pages are
                // appended in the else branch below.
                if (pageIndex == 1) {
                    beanList.clear();
                }
                List<ScoreRecordBean> recordBeans = null;
                try {
                    if (!TextUtils.isEmpty(response)) {
                        String httpdata = MyHttpMessage.parseJsonToClass(response);
                        if (!TextUtils.isEmpty(httpdata)) {
                            recordBeans = JSONObject.parseArray(httpdata, ScoreRecordBean.class);
                        }
                    }
                    if (recordBeans != null) {
                        int size = recordBeans.size();
                        if (pageIndex == 1) {
                            recordAdapter.setNewData(recordBeans);
                            refreshLayout.finishRefresh();
                            // Example: the first response holds 5 items, so pageIndex becomes 2
                            // and load-more is enabled. A second response of 3 items is appended
                            // for 8 in total, and because 3 is less than 5, load-more is disabled
                            // with the no-more-data state.
                            if (size < PAGE_SIZE) {
                                recordAdapter.loadMoreEnd();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                pageIndex++;
                                refreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            recordAdapter.loadMoreComplete();
                            recordAdapter.addData(recordBeans);
                            if (size < PAGE_SIZE) {
                                recordAdapter.loadMoreEnd();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                pageIndex++;
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or adapter exception also ends the load-more as failed without
                    // advancing pageIndex.
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    public int getLayoutId() {
        return R.layout.fragment_shop_bid_record;
    }
}

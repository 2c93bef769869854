/*
 * Shows the barrage records of one teaching activity and lets the user post a new one. iniViews
 * reads the activity id from the intent and fetches page 0. Pull-to-refresh fetches page 0 again,
 * and load-more fetches the next page. Each successful list reply updates the header through
 * refresh() and either appends to list or replaces it, and the adapter displays list. Posting
 * needs ClassId, which only a processed list reply supplies, and a successful post clears the
 * input and reloads from page 0.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.adapter.BarrageDetailAdapter;
import com.norvolix.studyapp.ui.classroom.bean.BarrageDetailInfo;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.utils.EmojiFilter;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.utils.Toasts;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.norvolix.studyapp.widget.NavigationBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:弹幕详情
 */
public class BarrageDetailActivity extends BaseActivity {

    /**
     * These view fields are left unset here; BarrageDetailActivity_ViewBinding fills them by id
     * and nulls them in unbind.
     */
    NavigationBarView top;
    TextView tvPublishTime;
    TextView tvCountdown;
    TextView barrageNum;

    RecyclerView recyclerView;
    BarrageDetailAdapter adapter;
    SmartRefreshLayout refreshLayout;

    RelativeLayout parent;

    EditText edContent;
    TextView tvSend;
    LinearLayout llSubmit;

    TextView emptyView;//空占位View
    LinearLayout noDataLl;//无数据
    Button refresh;//无网点击刷新
    LinearLayout noNetworkLl;

    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request. It rises by one only when a page has rows, and it returns to 0 on
     * pull-to-refresh and after a successful post, so that the next reply replaces list.
     */
    private int pageIndex = 0;
    List<BarrageDetailInfo.TeachingBarrageDetailsListBean> list = new ArrayList<>();
    /**
     * Set from each list reply in refresh(); while it is empty, no post is sent.
     */
    private String ClassId = "";
    /**
     * Teaching activity id from the intent extra "ObjectID", sent as TeachingActivityID in each
     * list request.
     */
    private String ObjectID;
    private String getBusinessID = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        ObjectID = getIntent().getStringExtra("ObjectID");
        // This dialog is closed in the list callback's onResetView.
        MLoadingDialog.show(this, false);
        getListData();

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty rejects only zero-length text, so input made of spaces alone
                // is still sent.
                if (TextUtils.isEmpty(edContent.getText())) {
                    Toasts.showToast("请输入弹幕内容");
                    return;
                }
                showProgressLoading(BarrageDetailActivity.this);
                sendTeachingTalkDetails(edContent.getText().toString());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex already points past the rows shown, so this asks for the following
                // page.
                getListData();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With pageIndex at 0, the next non-empty reply clears the old rows before adding
                // its own.
                pageIndex = 0;
                getListData();
            }
        });
        adapter = new BarrageDetailAdapter(list, BarrageDetailActivity.this);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        edContent.setFilters(new InputFilter[]{new EmojiFilter()});
    }

    /**
     * Any state name other than "进行中" is treated as ended: the start-to-end time range is shown,
     * and the input, send button and send bar are disabled or greyed. ClassId is taken from the
     * same reply.
     */
    public void refresh(BarrageDetailInfo forumDisscuss) {
        barrageNum.setText("弹幕记录(" + forumDisscuss.getAllNum() + ")");
        tvPublishTime.setText("");
        if (forumDisscuss.getStateName().equals("进行中")) {
            tvCountdown.setText("进行中");
            tvCountdown.setTextColor(Color.parseColor("#377AF8"));
            tvPublishTime.setText(TimeParsingUtils.getXFTimeSS(forumDisscuss.getStartTime()) + "开启");
        } else {
            tvCountdown.setText("已结束");
            tvCountdown.setTextColor(Color.parseColor("#82889C"));
            tvPublishTime.setText(TimeParsingUtils.getXFTimeSS(forumDisscuss.getStartTime()) + " - " + TimeParsingUtils.getXFTimeSS(forumDisscuss.getEndTime()));
            llSubmit.setBackgroundColor(Color.parseColor("#dedede"));
            tvSend.setTextColor(Color.parseColor("#82889C"));
            tvSend.setEnabled(false);
            edContent.setEnabled(false);
        }
        ClassId = forumDisscuss.getClassID();
    }

    /**
     * 获取弹幕列表
     **/
    private void getListData() {

        // Index and size are sent as strings; the index is the current pageIndex.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TeachingActivityID", ObjectID);
        jsonObject.put("PageIndex", String.valueOf(pageIndex));
        jsonObject.put("PageSize", String.valueOf(PAGE_SIZE));
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETBARRAGEDETAILLIST).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                if (BarrageDetailActivity.this == null || BarrageDetailActivity.this.isFinishing()) {
                    return;
                }
                // Switching back to the list first means any success replaces an earlier no-data
                // or no-network layout.
                recyclerView.setVisibility(View.VISIBLE);
                noDataLl.setVisibility(View.GONE);
                noNetworkLl.setVisibility(View.GONE);
                // Null data leaves the rows and pageIndex unchanged.
                if (data == null) {
                    return;
                }
                BarrageDetailInfo forumDisscuss = JSONObject.parseObject(data, BarrageDetailInfo.class);
                refresh(forumDisscuss);

                List<BarrageDetailInfo.TeachingBarrageDetailsListBean> responseLists = forumDisscuss.getTeachingBarrageDetailsList();

                if (responseLists.size() > 0) {
                    // Page 0 with rows already present means a refresh or a reload after posting,
                    // so the old rows are dropped first. Example: two pages are shown (20 rows,
                    // pageIndex 2); pull-to-refresh sets pageIndex to 0, and a 10-row reply clears
                    // the 20 rows, adds 10 and leaves pageIndex at 1.
                    if (pageIndex == 0 && list.size() > 0) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    pageIndex++;
                    list.addAll(responseLists);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page 0 shows the no-data layout and empties the list. An empty
                    // later page changes nothing, so the next load-more repeats its index.
                    if (pageIndex == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.VISIBLE);
                        noNetworkLl.setVisibility(View.GONE);
                        if (list.size() > 0) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {

                if (BarrageDetailActivity.this == null || BarrageDetailActivity.this.isFinishing()) {
                    return;
                }

                // The dialog and both refresh indicators close here, not in onSuccess. Code 7
                // shows the no-network layout, any other non-zero code shows the no-data layout,
                // and code 0 keeps the layout onSuccess chose.
                MLoadingDialog.dismiss();
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                if (code == 7) {
                    noDataLl.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.VISIBLE);
                } else if (code != 0) {
                    recyclerView.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.VISIBLE);
                    noNetworkLl.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 发送弹幕
     */
    private void sendTeachingTalkDetails(String text) {
        // ClassId comes only from a processed list reply; without it, a toast is shown and nothing
        // is posted.
        if (StringUtil.isEmpty(ClassId)) {
            TSUtil.showLong("讨论id为空！");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", ClassId);
        jsonObject.put("Content", text);
        jsonObject.put("UserName", MyAccount.getAccount().getName());
        jsonObject.put("UserID", MyAccount.getAccount().getUserID());

        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SENDTEACHINGBARRAGE).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                if (BarrageDetailActivity.this == null || BarrageDetailActivity.this.isFinishing()) {
                    return;
                }

                // An empty reply only raises a toast. The input is still cleared and the list is
                // reloaded from page 0, and that reply replaces the rows.
                if (StringUtil.isEmpty(data)) {
                    TSUtil.showLong("讨论id为空");
                }
                edContent.setText("");
                pageIndex = 0;
                getListData();
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {

                if (BarrageDetailActivity.this == null || BarrageDetailActivity.this.isFinishing()) {
                    return;
                }
                // Only a non-zero code closes the dialog here; with code 0, closing it is left to
                // the list reload started in onSuccess.
                if (code != 0) {
                    MLoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Wired to navi_back by BarrageDetailActivity_ViewBinding; navi_back is the only id handled.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navi_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_barrage_detail;
    }


}

/*
 * Shows the answers to one quick-answer item, identified by the "ObjectID" intent extra, in a
 * RecyclerView that loads page by page from the server, with pull-to-refresh and load-more. The
 * pageIndex and list fields tie this together. getListData requests the current page; a non-empty
 * reply appends rows and advances pageIndex. Refresh, the retry button and closing the item reset
 * pageIndex to 0, so the next reply replaces the rows. Each reply also refreshes the answered
 * count, publish time and countdown, tapping a row opens a score popup that updates that row in
 * place, and screen buttons send remote-control messages through SignA when a screen connection
 * for this class is active.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.adapter.AnswerFirstDetailAdapter;
import com.norvolix.studyapp.ui.classroom.bean.AnswerFirstDetailInfo;
import com.norvolix.studyapp.ui.classroom.callback.ViewRefreshBooleanCallback;
import com.norvolix.studyapp.ui.classroom.popup_window.ScorePopupWindow;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.classroom.utils.TipDialog;
import com.norvolix.studyapp.utils.DensityUtil;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.norvolix.studyapp.widget.NavigationBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The isRefresh callback from ViewRefreshBooleanCallback is left empty, so list loading state is
 * driven only by the SmartRefreshLayout listeners, the retry button and the getListData callbacks.
 */
public class AnswerFirstDetailActivity extends BaseActivity implements ViewRefreshBooleanCallback {
    @BindView(R.id.navi_back)
    NavigationBarView top;
    @BindView(R.id.more_menu)
    ImageButton moreMenu;
    @BindView(R.id.no_data_empty_title)
    TextView emptyView;
    @BindView(R.id.planned_no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.planned_no_network_ll)
    LinearLayout noNetworkLl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.planned_no_network_refresh_btn)
    Button refresh;
    @BindView(R.id.countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    AnswerFirstDetailAdapter answerFirstDetailAdapter;
    @BindView(R.id.parent)
    RelativeLayout parent;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.answer_total)
    TextView answerNum;
    /**
     * Sent as the string "10" with every page request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Zero-based page to request next; it advances only after a non-empty page arrives, so a
     * failed or empty load-more asks for the same page again next time.
     */
    private int pageIndex = 0;
    /**
     * Handed to the adapter in iniViews and afterwards changed only in place with clear and
     * addAll, each followed by a notify call.
     */
    List<AnswerFirstDetailInfo.ResponderVOListBean> list = new ArrayList<>();
    private ListPopupWindow listPopupWindow;
    private OptionsPickerView optionsPickerView;
    /**
     * Picker columns filled once in initData: days 0 to 10, hours 0 to 23, and minutes 5 to 55 in
     * steps of 5.
     */
    private List<String> days = new ArrayList<>();
    private List<String> hours = new ArrayList<>();
    private List<String> mintus = new ArrayList<>();
    private CountDownTimer countDownTimer;
    @BindView(R.id.call_screen_up)
    RelativeLayout callRollUp;
    @BindView(R.id.call_screen_down)
    RelativeLayout callRollDown;
    @BindView(R.id.up_cir_bg)
    View upCirBg;
    @BindView(R.id.down_cir_bg)
    View downCirBg;
    @BindView(R.id.screen_call_roll)
    LinearLayout screenCallRollView;
    private SortAadapter adapter;
    private ScorePopupWindow scorePopupWindow;
    private CountDownTimer sendDownTimer;
    /**
     * Read from the intent before the first request, because getListData, updateEndTime and
     * closeTeachingTalk all put it in their request bodies.
     */
    private String ObjectID;
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_first_detail;
    }

    @Override
    public void iniViews() {
        // Must be set before getListData runs, since the request body takes ObjectID from this
        // field.
        ObjectID = getIntent().getStringExtra("ObjectID");
        //加载数据
        getListData();
        //创建适配器
        answerFirstDetailAdapter = new AnswerFirstDetailAdapter(list, this);
        //给RecyclerView设置布局管理器
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        //给RecyclerView设置适配器（绑定适配器）
        recyclerView.setAdapter(answerFirstDetailAdapter);
        //设置下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With pageIndex at 0, onSuccess clears the old rows before adding the new first
                // page, so pull-to-refresh replaces the list instead of appending to it.
                pageIndex = 0;
                getListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is left as is because onSuccess already moved it to the next page
                // after the last non-empty reply.
                getListData();
            }
        });
        answerFirstDetailAdapter.setItemClickListener(new AnswerFirstDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AnswerFirstDetailInfo.ResponderVOListBean bean, int pos) {
                //评分
                score(bean, pos);
            }
        });
        // initData appends to the picker lists, so it is called only here to keep the columns free
        // of duplicates; it also reads the "type" extra.
        initData();
        initFloatButton();
    }
    //初始化浮动按钮
    private void initFloatButton() {
        //打开客户端开关
        String screenClassId = getIntent().getStringExtra("ClassID");
        // The open message goes out only when a screen id exists, the connection flag is on and
        // the connected class equals this screen's "ClassID" extra; the five strings are passed to
        // sendMsg in this order with the "OpenOperate" tag.
        if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState && SignA.screenClassId.equals(screenClassId)) {
            List<String> list = new ArrayList<>();
            list.add("61");
            list.add(SignA.screenID);
            list.add(ObjectID);
            list.add("");
            list.add("");
            SignA.getSignAInstance().sendMsg(list, "OpenOperate");
        }
        //控制遥控的显示与否
        if (MyAccount.getAccount().getType() == 0 || TextUtils.isEmpty(SignA.screenID)) {
            screenCallRollView.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(SignA.screenID)) {
                if (!SignA.screenClassId.equals(screenClassId)) {
                    screenCallRollView.setVisibility(View.GONE);
                }
            }
        }

        //滚动
        callRollUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up highlight switches on even without a connection; the "RemoteControl"
                // message with the values "3","1","1" is sent only when a screen id is set and
                // connected.
                upCirBg.setVisibility(View.VISIBLE);
                downCirBg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                    List<String> data = new ArrayList<>();
                    data.add("3");
                    data.add("1");
                    data.add("1");
                    SignA.getSignAInstance().sendMsg(data, "RemoteControl");
                }
            }
        });
        callRollDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the up button: shows the down highlight and sends the same message with
                // "2" as its second value.
                upCirBg.setVisibility(View.GONE);
                downCirBg.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                    List<String> data = new ArrayList<>();
                    data.add("3");
                    data.add("2");
                    data.add("1");
                    SignA.getSignAInstance().sendMsg(data, "RemoteControl");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume while a screen id is set, a broadcast with the screen stop action is
        // sent.
        if (!TextUtils.isEmpty(SignA.screenID)) {
            Intent intent = new Intent();
            intent.setAction("com.norvolix.screen.stop");
            sendBroadcast(intent);
        }
    }

    @OnClick({R.id.navi_back, R.id.more_menu})
    public void onClick(View view) {
        // The back arrow closes the screen; the more button opens the menu anchored to the tapped
        // view.
        if (view.getId() == R.id.navi_back) {
            finish();
        } else if (view.getId() == R.id.more_menu) {
            showListPopupWindow(view);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initData() {
        ObjectID = getIntent().getStringExtra("ObjectID");
        type = getIntent().getIntExtra("type", 0);
        // With i running from 0 to 10 this gives 11 day entries "0" to "10"; the hour loop gives
        // 24 entries "0" to "23".
        for (int i = 0; i <= 10; i++) {
            days.add(i + "");
        }
        for (int i = 0; i <= 23; i++) {
            hours.add(i + "");
        }
        // The entry is (i + 1) * 5, so index 0 is "5" and index 10 is "55"; the picker callback
        // uses the same formula to turn an index back into minutes.
        for (int i = 0; i < 11; i++) {
            mintus.add((i + 1) * 5 + "");
        }
    }

    private void getListData() {
        // The dialog and the refresh and load-more indicators are closed only in onResetView
        // below, not in onSuccess.
        MLoadingDialog.show(this, false);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ObjectID", ObjectID);
        // Paging values go out as strings; for example the third page is PageIndex "2" with
        // PageSize "10".
        jsonObject.put("PageIndex", String.valueOf(pageIndex));
        jsonObject.put("PageSize", String.valueOf(PAGE_SIZE));
        String json = jsonObject.toJSONString();
        MyOkHttpUtils.post(json, new API().GETRESPONDERDETAILLIST).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                // Replies that arrive after the activity starts finishing are dropped, so views of
                // a closing screen are not touched.
                if (AnswerFirstDetailActivity.this == null || AnswerFirstDetailActivity.this.isFinishing()) {
                    return;
                }
                // Views are first reset to the list state; the empty-page branch below may switch
                // to the no-data view.
                recyclerView.setVisibility(View.VISIBLE);
                noDataLl.setVisibility(View.GONE);
                noNetworkLl.setVisibility(View.GONE);
                if (data != null) {
                    AnswerFirstDetailInfo answerFirstDetailInfo = JSONObject.parseObject(data, AnswerFirstDetailInfo.class);
                    // The header values are updated from every reply, load-more included, so the
                    // count and countdown track the latest server values.
                    answerNum.setText(answerFirstDetailInfo.getFinishNum() + "人已抢");
                    tvPublishTime.setText("发布时间：" + TimeParsingUtils.dateFormat(answerFirstDetailInfo.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
                    // The CountDown value is passed as seconds, which handleCountDown multiplies
                    // by 1000 for the timer.
                    handleCountDown(answerFirstDetailInfo.getCountDown());
                    List<AnswerFirstDetailInfo.ResponderVOListBean> responder_voList = answerFirstDetailInfo.getResponder_VOList();
                    if (responder_voList.size() > 0) {
                        // A first-page reply replaces what is shown. For example, after a refresh
                        // with 25 rows visible, the 25 are cleared, the 10 new rows are added and
                        // pageIndex becomes 1.
                        if (pageIndex == 0 && list.size() > 0) {
                            list.clear();
                            answerFirstDetailAdapter.notifyDataSetChanged();
                        }
                        pageIndex++;
                        list.addAll(responder_voList);
                        answerFirstDetailAdapter.notifyDataSetChanged();
                    } else {
                        // An empty first page means there are no answers, so the no-data view is
                        // shown and any stale rows are cleared; an empty later page marks the end
                        // and leaves both the rows and pageIndex as they are.
                        if (pageIndex == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noDataLl.setVisibility(View.VISIBLE);
                            noNetworkLl.setVisibility(View.GONE);
                            if (list.size() > 0) {
                                list.clear();
                                answerFirstDetailAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (AnswerFirstDetailActivity.this == null || AnswerFirstDetailActivity.this.isFinishing()) {
                    return;
                }
                MLoadingDialog.dismiss();
                // Code 7 shows the no-network view, any other non-zero code shows the no-data
                // view, and code 0 keeps whatever onSuccess set.
                if (code == 7) {
                    noDataLl.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.VISIBLE);
                } else if (code != 0) {
                    recyclerView.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.VISIBLE);
                    noNetworkLl.setVisibility(View.GONE);
                }
                // Both indicators are finished because the callback does not know whether a
                // refresh or a load-more started the request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Builds a new score popup for each tap. Confirming posts the row's own ObjectID with the
     * chosen Exp, and a non-null reply stores the score on the same bean object and redraws only
     * the row at pos.
     */
    private void score(AnswerFirstDetailInfo.ResponderVOListBean bean, int pos) {
        if (bean == null) {
            TSUtil.showLong("该评论不存在！");
            return;
        }
        scorePopupWindow = new ScorePopupWindow(this, new ScorePopupWindow.SureClick() {
            @Override
            public void onSure(int exp) {
                showProgressLoading(AnswerFirstDetailActivity.this);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ObjectID", bean.getObjectID());
                jsonObject.put("Exp", exp);
                MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SCORERESPONDER).execute(new MyHttpCallback<String>() {

                    @Override
                    protected void onSuccess(String data, String msg) {
                        if (AnswerFirstDetailActivity.this != null && !AnswerFirstDetailActivity.this.isFinishing() && data != null) {
                            // The bean and pos were captured when the row was tapped, so the
                            // update goes to that row without reloading the list.
                            bean.setExp(exp);
                            answerFirstDetailAdapter.notifyItemChanged(pos);
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (AnswerFirstDetailActivity.this != null && !AnswerFirstDetailActivity.this.isFinishing()) {
                            dismissProgressLoading();
                        }
                    }
                });
                // The popup closes as soon as the request is sent; the progress dialog stays up
                // until onResetView.
                scorePopupWindow.dismiss();
            }
        });
        // The popup is shown over the root layout with the answering student's photo and name.
        scorePopupWindow.showPopupWindow(parent, bean.getPhoto(), bean.getStuName());
    }

    /**
     * Sends the chosen duration in minutes, as a string in the "BusinessID" field. A non-empty
     * reply reloads the list from page 0 so the new countdown is fetched, and an empty reply only
     * shows a toast.
     */
    private void updateEndTime(String time) {
        showProgressLoading(this, false);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ObjectID", ObjectID);
        jsonObject.put("BusinessID", time);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().UPDATERESPONDERTIME).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                Log.d("====", data + "/" + msg);
                if (StringUtil.isEmpty(data)) {
                    TSUtil.showLong("讨论id为空");
                } else {
                    pageIndex = 0;
                    getListData();
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                dismissProgressLoading();
            }
        });
    }

    /**
     * Cancels any earlier timer first, so only one timer writes to the countdown text. A value of
     * 0 or less gets the grey color, and a timer of that length finishes at once and shows "已结束".
     */
    private void handleCountDown(long second) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (second <= 0) {
            tvCountdown.setTextColor(getResources().getColor(R.color.Text_Black_5));
        } else {
            tvCountdown.setTextColor(getResources().getColor(R.color.Text_Yellow_5));
        }
        countDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are truncated to whole seconds and split into minutes
                // and seconds; for example 125000 ms becomes 125 s and shows 02'05", and 124990 ms
                // shows 02'04".
                millisUntilFinished = millisUntilFinished / 1000;
                long minutes = millisUntilFinished / 60;
                long seconds = millisUntilFinished % 60;
                tvCountdown.setText(String.format("倒计时：%02d'%02d\"", minutes, seconds));
            }

            @Override
            public void onFinish() {
                tvCountdown.setText("已结束");
                tvCountdown.setTextColor(getResources().getColor(R.color.Text_Black_5));
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timers are cancelled here so that later ticks cannot update the views of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (sendDownTimer != null) {
            sendDownTimer.cancel();
            sendDownTimer = null;
        }
    }

    /**
     * The picker is built once and reused. Each time it opens, the selection resets to the first
     * entry of every column and the three columns are set again.
     */
    private void showPicker() {
        if (optionsPickerView == null) {
            optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Converts the three indexes to minutes: days times 1440, plus hours times 60,
                    // plus (index + 1) times 5. For example, 1 day, 2 hours and the third minute
                    // entry give 1440 + 120 + 15 = 1575.
                    int time = options1 * 24 * 60 + options2 * 60 + (options3 + 1) * 5;
                    if (time <= 0) {
                        TSUtil.showShort("时长不能为0");
                    } else {
                        updateEndTime(String.valueOf(time));
                    }
                }
            }).setLayoutRes(R.layout.pickerview_discuss_time_options, view -> {
                TextView finish = (TextView) view.findViewById(R.id.tv_finish);
                TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
                TextView title = (TextView) view.findViewById(R.id.tv_picker_title);
                title.setText("选择延长时长");
                finish.setOnClickListener(v -> {
                    // The finish button passes the current selection to onOptionsSelect and then
                    // closes the picker; cancel only closes it.
                    optionsPickerView.returnData();
                    optionsPickerView.dismiss();
                });
                cancel.setOnClickListener(v -> optionsPickerView.dismiss());
            }).setTextColorCenter(getResources().getColor(R.color.Text_Blue_8))
                    .setTextColorOut(getResources().getColor(R.color.picker_item_color))
                    .setContentTextSize(18)
                    .setDividerColor(getResources().getColor(R.color.white))
                    .setLabels("天", "小时", "分钟")
                    .setLineSpacingMultiplier(2.0f).build();
        }
        optionsPickerView.setSelectOptions(0, 0, 0);
        optionsPickerView.setNPicker(days, hours, mintus);
        optionsPickerView.show();
    }

    /**
     * An empty ObjectID stops here with a toast and no request. Otherwise the close request is
     * posted, and success reloads from page 0 so the list, count and countdown are fetched again.
     */
    private void closeTeachingTalk() {
        showProgressLoading(this, false);
        if (StringUtil.isEmpty(ObjectID)) {
            dismissProgressLoading();
            TSUtil.showLong("讨论id为空！");
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ObjectID", ObjectID);
            MyOkHttpUtils.post(jsonObject.toJSONString(), new API().CLOSERESPONDER)
                    .execute(new MyHttpCallback<String>() {
                        @Override
                        protected void onSuccess(String data, String msg) {
                            pageIndex = 0;
                            getListData();
                        }

                        @Override
                        protected void onResetView(int code, String order, String data, String msg) {
                            dismissProgressLoading();
                        }
                    });
        }
    }

    //弹出菜单栏
    public void showListPopupWindow(View view) {
        // The popup and its adapter are created on the first tap and reused. The anchor, the 5dp
        // offset and a width of twice the anchor width are applied again on every show.
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(this);
        }
        if (adapter == null) {
            // The menu holds one entry at position 0, which opens a confirm dialog whose sure
            // button calls closeTeachingTalk.
            String[] strings = {"手动结束"};
            adapter = new SortAadapter(this, R.layout.menu_list_item, strings);
            listPopupWindow.setAdapter(adapter);
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0: {
                            new TipDialog(AnswerFirstDetailActivity.this).showFinishTip("", "确定结束抢答？", "暂不结束", "确定结束", 1, new TipDialog.CallbackListener() {

                                @Override
                                public void sure() {
                                    closeTeachingTalk();
                                }
                            });
                            break;
                        }
                        case 1:
                            showPicker();
                            break;
                        default:
                            break;
                    }
                    // The menu closes after any item tap; the confirm dialog it opened stays up on
                    // its own.
                    listPopupWindow.dismiss();
                }
            });
            listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        listPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.oval_bg_white));
        listPopupWindow.setAnchorView(view);
        listPopupWindow.setVerticalOffset(DensityUtil.dip2px(this, 5));
        listPopupWindow.setWidth(view.getWidth() * 2);
        listPopupWindow.setModal(true);
        listPopupWindow.show();
    }

    /**
     * Overrides getCount and getItem to read from its own strs array, while the ArrayAdapter
     * superclass is given no items. getView reuses convertView when one is passed in, shows each
     * entry in black at size 10, and hides the separator under the last entry.
     */
    private static class SortAadapter extends ArrayAdapter {

        private LayoutInflater inflater;
        private String[] strs;
        private int res;

        public SortAadapter(Context context, int resource, String[] strs) {
            super(context, resource);
            inflater = LayoutInflater.from(context);
            this.res = resource;
            this.strs = strs;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                // The view is inflated with a null parent, so layout params from the item layout's
                // root are not applied.
                convertView = inflater.inflate(res, null);
            }

            TextView textView = (TextView) convertView.findViewById(R.id.menuListItemText);

            // Set text
            textView.setText(getItem(position));


            // Text color
            textView.setTextColor(Color.BLACK);

            // Size
            textView.setTextSize(10);

            // We want to hide the separator line below the last item
            if (position == getCount() - 1) {
                convertView.findViewById(R.id.menuListItemSeparator).setVisibility(View.GONE);
            }

            return convertView;
        }

        @Override
        public String getItem(int position) {
            return strs[position];
        }

        @Override
        public int getCount() {
            return strs.length;
        }
    }

    @OnClick(R.id.planned_no_network_refresh_btn)
    public void onViewClicked() {
        // The retry button restarts from the first page, so a successful reply replaces any rows
        // still held.
        pageIndex = 0;
        getListData();
    }

    @Override
    public void isRefresh(boolean b, View view) {

    }
}

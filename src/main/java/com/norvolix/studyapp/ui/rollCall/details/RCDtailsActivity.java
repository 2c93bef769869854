/*
 * Shows the student attendance rows of one roll call, loaded page by page from the server, and
 * lets the user search by student name, toggle a student's punch status, delete a row, or open a
 * screen to add more students. start packs the roll-call id and the may-act flag into a nested
 * bundle, and onCreate unpacks it before binding views, building the adapter and requesting page
 * 0. On success, each write request (mark present, mark absent, delete) posts REFRESH to the
 * handler, which resets pageIndex to 0 and reloads the first page. The type field switches the
 * swipe-refresh and load-more listeners between the paged class list and a one-shot search result.
 * rollCallDetailsList is the list that row clicks look up by position.
 */
package com.norvolix.studyapp.ui.rollCall.details;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.MyLocation;
import com.norvolix.studyapp.bean.PhoneInfo;
import com.norvolix.studyapp.bean.RollCallDetails;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 点名详情页 Description：点名详情界面提供搜索功能，可根据学生姓名进行查询，也可手动点击“签到状态”，修改学生的签到记录。
 */
public class RCDtailsActivity extends BaseActivity {
    @BindView(R.id.rc_search_layout)
    LinearLayout                   rcSearchLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout             swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView                   recyclerView;
    @BindView(R.id.addmorestu)
    FloatingActionButton           addmorestu;
    @BindView(R.id.search_condition_EditText)
    EditText                       searchConditionEditText;
    @BindView(R.id.search_cancel)
    ImageView                      searchCancel;
    @BindView(R.id.tips)
    TextView                       tips;
    @BindView(R.id.rate)
    TextView                       ratetips;

    /**
     * Empty-page view that the adapter shows when it has no rows; it is also set again after an
     * empty first page or a failed search.
     */
    View                           notDataView;
    RCDetailsAdapter               adapter;
    /**
     * Rows asked for per request; also the threshold that setData uses to decide whether another
     * page may exist.
     */
    int                            pageSize            = 10;
    /**
     * Next page to fetch; setData advances it after each parsed page, and it is reset to 0 on
     * REFRESH or when leaving search mode.
     */
    int                            pageIndex           = 0;
    /**
     * Built as HTML markup from each response and rendered into the tips view with Html.fromHtml.
     */
    String                         code                = "";
    String                         rate                = "";
    /**
     * Also decides whether the add button is shown and is handed to the adapter and to
     * RCAddMoreActivity.
     */
    boolean                        canAction           = false;         // 是否允许签到
    /**
     * Row clicks index into this list by position, so it must hold the same rows, in the same
     * order, as the adapter shows; page loads append to it and a search replaces it.
     */
    List<RollCallDetails.RollCallDetailsListBean> rollCallDetailsList;
    /**
     * CLASSLIST means the paged list is shown; SEARCHLIST means a single unpaged search result is
     * shown, and refresh and load-more then do nothing but stop their indicators.
     */
    private int                    type                = Type.CLASSLIST;
    String                         myRollCallRecondId;
    /**
     * Its phone id, brand and system are copied into a row when the teacher marks that student
     * present.
     */
    PhoneInfo                      phoneInfo;
    MyLocation                     locationInfo;

    /**
     * Both extras go into an inner bundle under the key rollCallRecond, and onCreate reads them
     * back through that same key, so the keys here and in onCreate must stay in step.
     */
    public static void start(Context context, String recordID, boolean recordcanacton) {
        Intent intent = new Intent(context, RCDtailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("recordID", recordID);
        bundle.putBoolean("recordcanacton", recordcanacton);
        intent.putExtra("rollCallRecond", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        searchConditionEditText.setHint("请输入学生姓名");
    }

    /**
     * Values for the type field, compared in the refresh, load-more and search-cancel listeners.
     */
    interface Type {
        int CLASSLIST  = 0;
        int SEARCHLIST = 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens, even though the search field is on it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Requires the bundle built by start; if the activity is opened without it, getExtras or
        // getBundle yields null and this line throws.
        myRollCallRecondId = getIntent().getExtras().getBundle("rollCallRecond").getString("recordID");
        canAction = getIntent().getExtras().getBundle("rollCallRecond").getBoolean("recordcanacton");
        // The order matters: both extras are read before init builds the adapter with canAction,
        // views are bound before init touches them, and setListen runs after the adapter exists.
        setContentView(R.layout.rollcall_dtails_activity);
        ButterKnife.bind(this);
        initToolsBar();
        setListen();
        getRollCallDetailList(pageIndex);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from RCAddMoreActivity, reloads page 0 through
        // the handler so newly added students appear.
        Message msg = new Message();
        msg.what = Method.REFRESH;
        handler.sendMessage(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initToolsBar() {
        initTarView();
        init();
    }

    private void initTarView() {
        setTitle("考勤详情", R.color.white);
        setBackBtn();
        setLeftIconBack();
    }

    private void init() {
        this.phoneInfo = new PhoneInfo();
        this.locationInfo = new MyLocation();
        // Inflated against the list's parent only to get layout params; false keeps it detached
        // until the adapter uses it as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_page, (ViewGroup) recyclerView.getParent(), false);
        rollCallDetailsList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SimpleDividerDecoration(this));
        // The adapter starts on the same empty list object; canAction tells it whether the rows
        // allow actions.
        adapter = new RCDetailsAdapter(this, canAction, rollCallDetailsList);
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);
        recyclerView.setAdapter(adapter);
        // The header reuses the row layout, so the column titles line up with the data columns.
        adapter.addHeaderView(buildHeadView());
        adapter.setEmptyView(notDataView);

        if (canAction) {
            addmorestu.setVisibility(View.VISIBLE);
        } else {
            addmorestu.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a row layout into a title row: tx1, tx2 and tx4 get column titles in the title color,
     * tx3 is hidden, and tx5 is blanked because the header has no delete action.
     */
    private View buildHeadView() {
        int color = ContextCompat.getColor(this, R.color.title);
        View view = LayoutInflater.from(this).inflate(R.layout.rc_records_item, (ViewGroup) recyclerView.getParent(),
                false);
        TextView textView = (TextView) view.findViewById(R.id.tx1);
        textView.setText("学生姓名");
        textView.setTextSize(16f);
        textView.setTextColor(color);

        TextView textView2 = (TextView) view.findViewById(R.id.tx2);
        textView2.setText("学号  ");
        textView2.setTextSize(16f);
        textView2.setTextColor(color);

        TextView textView4 = (TextView) view.findViewById(R.id.tx4);
        textView4.setText("状态");
        textView4.setTextSize(16f);
        textView4.setTextColor(color);

        TextView textView3 = (TextView) view.findViewById(R.id.tx3);
        textView3.setVisibility(View.GONE);

        TextView textView5 = (TextView) view.findViewById(R.id.tx5);
        textView5.setText("");

        return view;
    }

    private void setListen() {
        // In class mode a pull reloads page 0 through the handler; in search mode there is nothing
        // paged to reload, so it only stops the spinner and keeps load-more off.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (type == Type.CLASSLIST) {
                    Message msg = new Message();
                    msg.what = Method.REFRESH;
                    handler.sendMessage(msg);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.loadMoreComplete();
                    adapter.setEnableLoadMore(false);
                }
            }
        });

        // Asks for the field pageIndex, which setData has already moved to the page after the last
        // one loaded.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (type == Type.CLASSLIST) {
                    getRollCallDetailList(pageIndex);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.loadMoreComplete();
                    adapter.setEnableLoadMore(false);
                }
            }
        }, recyclerView);

        //这里判定签到的状态应该首先判断该学生是否签到，然后根据此学生的考勤状态判定
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the row up in rollCallDetailsList rather than in the adapter, so the two
                // lists must match position for position.
                RollCallDetails.RollCallDetailsListBean myRollCallDetailsListBean = rollCallDetailsList.get(position);
                // Disabling the tapped view blocks repeat taps while a request or dialog is
                // pending; the present branch and every dialog button turn it back on.
                view.setClickable(false);
                switch (view.getId()) {
                    case R.id.tx4://点击状态按钮
                        // The loading dialog is closed in the callbacks of the modify request that
                        // follows.
                        MyLoadingDialog.getInstance().show(RCDtailsActivity.this, "结果上传中");
                        // The modify endpoints take a list, so the single tapped row is wrapped in
                        // a one-element list.
                        final List<RollCallDetails.RollCallDetailsListBean> currentStuRollCallDetailsList = new ArrayList<>();

                        //当前状态为已签到，则点击后取消签到
                        if (myRollCallDetailsListBean.isIsPunch())
                        {

                            myRollCallDetailsListBean.setRollCallID(myRollCallDetailsListBean.getRollCallID());

                            currentStuRollCallDetailsList.add(myRollCallDetailsListBean);
                            // Sends the row to the endpoint that marks it absent; on success the
                            // list reloads from page 0.
                            modifyRollCallDetailsFalseForTeacher(currentStuRollCallDetailsList);

                            view.setClickable(true);
                        }
                        //当前状态为已缺勤，则点击后签到且向后台传输手机信息
                        else {
                            // Records this device and the logged-in user as the puncher, with all
                            // three coordinates set to zero because the punch is made by hand.
                            myRollCallDetailsListBean.setPhoneID(phoneInfo.getPhoneID());
                            myRollCallDetailsListBean.setPhoneBrand(phoneInfo.getPhoneBrand());
                            myRollCallDetailsListBean.setSystem(phoneInfo.getSystem());
                            myRollCallDetailsListBean.setPuncherID(MyAccount.getAccount().getUserID());
                            myRollCallDetailsListBean.setPuncherName(MyAccount.getAccount().getName());
                            myRollCallDetailsListBean.setPointX(0.0);
                            myRollCallDetailsListBean.setPointY(0.0);
                            myRollCallDetailsListBean.setPointZ(0.0);

                            currentStuRollCallDetailsList.add(myRollCallDetailsListBean);
                            Message msg = new Message();
                            Bundle bundle = new Bundle();
                            // The cast holds because the list was built as an ArrayList; the bean
                            // must be Parcelable to travel in the bundle.
                            bundle.putParcelableArrayList("rollCallRecond", (ArrayList<? extends Parcelable>) currentStuRollCallDetailsList);
                            msg.setData(bundle);
                            msg.what = Method.MODIFYROLLCALLDETAILSTRUEFORTEACHER;
                            // The handler unpacks the list and calls
                            // modifyRollCallDetailsTrueForTeacher on the main thread.
                            handler.sendMessage(msg);
                        }

                        break;
                    case R.id.tx5:
                        // Deleting is confirmed first; the OK, Cancel and dismiss paths each make
                        // the tapped view clickable again.
                        AlertDialog.Builder builder = new AlertDialog.Builder(RCDtailsActivity.this);
                        builder.setTitle("是否删除此条记录？").setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // delectStuState shows its own loading dialog and reloads
                                        // the list when it succeeds.
                                        delectStuState(myRollCallDetailsListBean);
                                        view.setClickable(true);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                view.setClickable(true);
                            }
                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                view.setClickable(true);
                            }
                        }).show();
                        break;
                }
            }
        });

        searchConditionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false lets the
                // default editor handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    MyLoadingDialog.getInstance().show(RCDtailsActivity.this, "搜索中...");
                    MyLoadingDialog.getInstance().canCancel(false);
                    // Set before the request so that refresh and load-more stop paging while the
                    // search result is on screen.
                    type = Type.SEARCHLIST;
                    showListBySearch(searchConditionEditText.getText().toString());
                }
                return false;
            }
        });

        searchConditionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field holds text.
                if (s.length() > 0) {
                    searchCancel.setVisibility(View.VISIBLE);
                } else {
                    searchCancel.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchConditionEditText.setText("");
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        searchConditionEditText.getWindowToken(), 0); // 强制隐藏键盘
                // Clearing while in search mode goes back to the paged list from page 0; in class
                // mode only the text and keyboard are cleared.
                if (type == Type.SEARCHLIST) {
                    type = Type.CLASSLIST;
                    pageIndex = 0;
                    getRollCallDetailList(0);
                }
            }
        });

        addmorestu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is reloaded when this screen comes back, through onRestart.
                RCAddMoreActivity.start(RCDtailsActivity.this, myRollCallRecondId, canAction);
            }
        });
    }

    /**
     * Message codes that the handler dispatches on.
     */
    interface Method {
        int REFRESH                               = 0x10001;
        int MODIFYROLLCALLDETAILSTRUEFORTEACHER   = 0x10002;
    }

    /**
     * Created during field setup on the main thread, so its callback runs on the main looper;
     * returning false still lets Handler.handleMessage run after it.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Method.MODIFYROLLCALLDETAILSTRUEFORTEACHER:
                    Bundle bundle = msg.getData();
                    List<RollCallDetails.RollCallDetailsListBean> list = bundle.getParcelableArrayList("rollCallRecond");
                    modifyRollCallDetailsTrueForTeacher(list);
                    break;
                case Method.REFRESH:
                    // Resets the field before reloading, so PageStart becomes 0 and setData treats
                    // the response as a fresh first page.
                    pageIndex = 0;
                    getRollCallDetailList(pageIndex);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private void getRollCallDetailList(final int pageIndex) {
        // PageStart is pageSize times pageIndex, for example 10 times 2 gives 20, so rows 20 to 29
        // are asked for. The parameter hides the field, so the callbacks below test the page that
        // was requested, not the page the field now points to.
        OkHttpUtils.post().url("https://push.rollcall.example:60002/api/RollCall/GetRollCallDetailsByRollCallID").tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("RollCallID", myRollCallRecondId)
                .addParams("PageStart", String.valueOf(pageSize * pageIndex))
                .addParams("PageSize", String.valueOf(pageSize)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Requests cancelled in onDestroy come back as canceled and are ignored.
                if (call.isCanceled()) return;
                TSUtil.showShort(e.getMessage());
                // A failed first page just stops the refresh spinner; a failed later page marks
                // load-more as failed so that scrolling can retry it.
                if (pageIndex == 0) {
                    adapter.setEnableLoadMore(true);
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                RollCallDetails myRollCallDetails = RollCallDetails.getRollCallDetails(response);
                // A body that cannot be parsed only stops the matching indicator and keeps the
                // rows already shown.
                if (myRollCallDetails == null) {
                    DebugLog.e("数据错误");
                    if (pageIndex == 0) {
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                    return;
                }
                // Code and rate are refreshed from every page, each wrapped in font markup for
                // color, size and weight.
                code = "考勤口令" + "\t<font color='#5d93f7'><big><b><tt>" + myRollCallDetails.getCode() + "</tt></b></big></font>";
                rate = "签到率" + "\t<font color='#e9a645'><big><b><tt>" + myRollCallDetails.getRate() + "</tt></b></big></font>";
                tips.setText(Html.fromHtml(code));
                ratetips.setText(Html.fromHtml(rate));
                List<RollCallDetails.RollCallDetailsListBean> myRollCallDetailsList = myRollCallDetails.getRollCallDetailsList();
                if (myRollCallDetailsList != null) {
                    // A first page replaces the shown rows through setData's setNewData; a later
                    // page is appended by setData.
                    if (pageIndex == 0) {
                        rollCallDetailsList.clear();
                        setData(true, myRollCallDetailsList);
                        adapter.setEnableLoadMore(true);
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        setData(false, myRollCallDetailsList);
                    }
                    // Appends to the click lookup list in either case, so positions from later
                    // pages still find their bean.
                    rollCallDetailsList.addAll(myRollCallDetailsList);
                } else {
                    DebugLog.e("数据错误");
                    if (pageIndex == 0) {
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
    }

    /**
     * Passes the rows to the adapter and decides whether more pages exist. With pageSize 10, a
     * page of 7 rows calls loadMoreEnd and stops paging, while a page of 10 rows calls
     * loadMoreComplete and the next scroll asks for another page. Both branches pass false to
     * loadMoreEnd.
     */
    private void setData(boolean isRefresh, List data) {
        // Advanced on every parsed page, even an empty one.
        pageIndex++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            if (size == 0) {
                adapter.setEmptyView(notDataView);
            }
            if (size < pageSize) {
                adapter.loadMoreEnd(!isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
            if (size < pageSize) {
                adapter.loadMoreEnd(isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    private void modifyRollCallDetailsFalseForTeacher(List<RollCallDetails.RollCallDetailsListBean> list) {
        // The rows are sent as one JSON array string, made by fastjson, in RollCallDetailsListStr.
        OkHttpUtils.post().url(new API().ModifyRollCallDetailsFalseForTeacher).tag(this).addParams("Token", MyAccount.getAccount().getToken())
                .addParams("RollCallDetailsListStr", JSONArray.toJSONString(list)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (call.isCanceled()) return;
                DebugLog.e(e.getMessage());
                MyLoadingDialog.getInstance().dismiss();
                HttpUtils.hasNetWork(RCDtailsActivity.this, "结果上传失败");
            }

            @Override
            public void onResponse(String response, int id) {
                // The body is parsed twice: success means it parses as RollCallDetails and
                // triggers a reload from page 0; otherwise the server message in m is shown as a
                // toast.
                MyHttpMessage m = JSONObject.parseObject(response, MyHttpMessage.class);
                RollCallDetails myRollCallDetails = RollCallDetails.getRollCallDetails(response);
                if (myRollCallDetails != null) {
                    MyLoadingDialog.getInstance().dismiss();
                    Message msg = new Message();
                    msg.what = Method.REFRESH;
                    handler.sendMessage(msg);
                } else {
                    MyLoadingDialog.getInstance().dismiss();
                    TSUtil.showShort(m.getMessage());
                }
            }
        });
    }

    private void modifyRollCallDetailsTrueForTeacher(List<RollCallDetails.RollCallDetailsListBean> list) {
        // Same flow as modifyRollCallDetailsFalseForTeacher, but it posts to the endpoint that
        // marks the rows present.
        OkHttpUtils.post().url(new API().ModifyRollCallDetailsTrueForTeacher).tag(this).addParams("Token", MyAccount.getAccount().getToken())
                .addParams("RollCallDetailsListStr", JSONArray.toJSONString(list)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        DebugLog.e(e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                        HttpUtils.hasNetWork(RCDtailsActivity.this, "结果上传失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyHttpMessage m = JSONObject.parseObject(response, MyHttpMessage.class);
                        RollCallDetails myRollCallDetails = RollCallDetails.getRollCallDetails(response);
                        if (myRollCallDetails != null) {
                            MyLoadingDialog.getInstance().dismiss();
                            Message msg = new Message();
                            msg.what = Method.REFRESH;
                            handler.sendMessage(msg);
                        } else {
                            MyLoadingDialog.getInstance().dismiss();
                            TSUtil.showShort(m.getMessage());
                        }
                    }
                });
    }

    /**
     * Removes one attendance row by its ObjectID, then reloads page 0 on success or shows the
     * server message.
     */
    private void delectStuState(RollCallDetails.RollCallDetailsListBean myRollCallDetailsListBean) {
        MyLoadingDialog.getInstance().show(RCDtailsActivity.this, "结果上传中");
        OkHttpUtils.post().url(new API().RemoveRollCallDetails).tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ObjectID", myRollCallDetailsListBean.getObjectID()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (call.isCanceled()) return;
                MyLoadingDialog.getInstance().dismiss();
                HttpUtils.hasNetWork(RCDtailsActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // The loading dialog closes before the body is checked, so it closes on both
                // outcomes.
                MyLoadingDialog.getInstance().dismiss();
                MyHttpMessage m = JSONObject.parseObject(response, MyHttpMessage.class);
                RollCallDetails myRollCallDetails = RollCallDetails.getRollCallDetails(response);
                if (myRollCallDetails != null) {
                    Message msg = new Message();
                    msg.what = Method.REFRESH;
                    handler.sendMessage(msg);
                } else {
                    TSUtil.showShort(m.getMessage());
                }
            }
        });
    }

    /**
     * Listeners are wired in setListen, which onCreate calls, so nothing is set here.
     */
    @Override
    protected void setListener() {

    }

    /**
     * Searches this roll call by student name in a single request; the result is not paged.
     */
    private void showListBySearch(String search) {
        OkHttpUtils.post().url(new API().GetRollCallDetailsBySearch).tag(this).addParams("Token", MyAccount.getAccount().getToken())
                .addParams("RollCallID", myRollCallRecondId).addParams("StuName", search).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        DebugLog.e(e.getMessage());
                        adapter.setEnableLoadMore(true);
                        swipeRefreshLayout.setRefreshing(false);
                        MyLoadingDialog.getInstance().dismiss();
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RollCallDetails myRollCallDetails = RollCallDetails.getRollCallDetails(response);
                        List<RollCallDetails.RollCallDetailsListBean> searchList = myRollCallDetails == null ? null : myRollCallDetails.getRollCallDetailsList();
                        if (searchList != null) {
                            // Replacing the reference makes row clicks index into the search rows
                            // that the adapter now shows.
                            rollCallDetailsList = searchList;
                            adapter.setNewData(rollCallDetailsList);
                            swipeRefreshLayout.setRefreshing(false);
                            adapter.loadMoreComplete();
                            // The search result is the whole answer, so load-more stays off until
                            // the user leaves search mode.
                            adapter.setEnableLoadMore(false);
                            MyLoadingDialog.getInstance().dismiss();
                        } else {
                            // With no list in the response, only the empty view is set; rows
                            // already in the adapter stay.
                            adapter.setEmptyView(notDataView);
                            MyLoadingDialog.getInstance().dismiss();
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity; their onError callbacks see isCanceled
        // and return.
        OkHttpUtils.getInstance().cancelTag(this);
        if(handler != null){
            // Drops any pending REFRESH or modify message so that none runs after the activity is
            // gone.
            handler.removeCallbacksAndMessages(null);
        }
    }
}

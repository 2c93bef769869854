/*
 * Lets the user search students by name, pick some of them, and add them as detail rows to one
 * roll-call record. start() packs the record id and the canAction flag into the launch intent, and
 * onCreate reads them back before building two lists: search results in recyclerView and the
 * current picks in recyclerView1. Tapping a row moves that student from one backing list to the
 * other. Tapping the confirm label asks whether the new rows should count as signed in, and addStu
 * then posts the picks. On success this screen closes and RCDtailsActivity opens for the same
 * record.
 */
package com.norvolix.studyapp.ui.rollCall.details;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.RollCallDetails;
import com.norvolix.studyapp.bean.SysAccount;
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

public class RCAddMoreActivity extends BaseActivity {


    /**
     * Shows the search results under a fixed header row and shows notDataView when there are none;
     * it is backed by sysAccountList.
     */
    MyRCAddMoreAdapter adapter;

    /**
     * Shows the students picked so far; it is backed by sysAccountSelectList and has no header.
     */
    MyRCAddMoreSelectAdapter selectAdapter;


    @BindView(R.id.rc_condition_EditText)
    EditText rcConditionEditText;
    @BindView(R.id.search_cancel)
    ImageView searchCancel;
    @BindView(R.id.rc_search_layout)
    LinearLayout rcSearchLayout;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.rcaddtips)
    TextView rcaddtips;
    @BindView(R.id.rcadd)
    CardView rcadd;
    @BindView(R.id.addLinearLayout)
    LinearLayout addLinearLayout;


    /**
     * Built once by buildHeadView and added as the results list's header, so the column titles
     * stay above the result rows.
     */
    View headView;
    View notDataView;

    /**
     * The click handlers move entries between these two lists, so each SysAccount sits in one of
     * them at a time, except when a new search brings back a student who is already picked.
     */
    List<SysAccount> sysAccountList;
    List<SysAccount> sysAccountSelectList;
    Context context;

    /**
     * Copied into every row that addStu sends, and passed back to RCDtailsActivity after a
     * successful add.
     */
    String myRollCallRecondId;
    /**
     * Only read when it is passed on to RCDtailsActivity; this screen does not check it.
     */
    boolean canAction;//是否可操作
    /**
     * Set by the dialog button just before addStu runs, and sent to the server as the string
     * "true" or "false".
     */
    boolean isNeedPunch = false;//是否设为已签到

    /**
     * Puts both values in a nested Bundle under "rollCallRecond" with the keys "recordID" and
     * "recordcanacton". onCreate reads the same keys, so renaming a key on one side alone breaks
     * the other side.
     */
    public static void start(Context context, String rollCallRecondId, boolean recordcanacton) {
        Intent intent = new Intent(context, RCAddMoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("recordID", rollCallRecondId);
        bundle.putBoolean("recordcanacton", recordcanacton);
        intent.putExtra("rollCallRecond", bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        context = this;
        // Works only when the intent carries the nested bundle that start() writes.
        myRollCallRecondId = getIntent().getExtras().getBundle("rollCallRecond").getString("recordID");
        canAction = getIntent().getExtras().getBundle("rollCallRecond").getBoolean("recordcanacton");
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.rc_add_more_stu);
        // Must run before initToolsBar, because initView reads recyclerView and recyclerView1,
        // which ButterKnife fills in here.
        ButterKnife.bind(this);
        // initToolsBar also builds both adapters, so setListener has to come after it: it
        // registers handlers on adapter and selectAdapter.
        initToolsBar();
        setListener();
    }


    @Override
    protected void initToolsBar() {
        initTarView();
        initView();
    }


    @Override
    protected void initData() {

    }

    private void initTarView() {
        setTitle("新增学生",R.color.white);
        setBackBtn();
        setLeftIconBack();
    }

    private void initView() {
        //初始化数据
        headView = buildHeadView();

        // At first the adapter and this field share one list object. showSeachList later swaps the
        // field for a new list and hands that list to the adapter.
        sysAccountList = new ArrayList<>();

        sysAccountSelectList = new ArrayList<>();

        // Inflated with recyclerView's parent so it gets that parent's layout params. It is not
        // attached (false), because the adapter places it as the empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_page, (ViewGroup) recyclerView.getParent(), false);
        //======================列表初始化=========================
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SimpleDividerDecoration(context));
        adapter = new MyRCAddMoreAdapter(context, sysAccountList);
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);
        adapter.addHeaderView(headView);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(notDataView);
        //==========================选择器初始化==================================
        recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        recyclerView1.addItemDecoration(new SimpleDividerDecoration(context));
        selectAdapter = new MyRCAddMoreSelectAdapter(context, sysAccountSelectList);
        selectAdapter.openLoadAnimation(1);
        selectAdapter.setPreLoadNumber(3);
        recyclerView1.setAdapter(selectAdapter);

    }

    @Override
    protected void setListener() {
        // Only the keyboard's search action runs a query, using the box's current text. The
        // loading dialog cannot be cancelled, and both callbacks in showSeachList dismiss it.
        // Returning false leaves the default editor handling in place.
        rcConditionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    MyLoadingDialog.getInstance().show(context, "搜索中...");
                    MyLoadingDialog.getInstance().canCancel(false);
                    showSeachList(rcConditionEditText.getText().toString());
                }
                return false;
            }
        });
        rcConditionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows while the box holds any text.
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
        // Setting empty text also fires onTextChanged, which hides this icon again.
        searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rcConditionEditText.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //从控件所在的窗口中隐藏
                imm.hideSoftInputFromWindow(rcConditionEditText.getWindowToken(), 0);
            }
        });

        // The student is read and added to the picks before being removed by index, so the same
        // position refers to the same row in both calls. Example: results [A, B, C] and a tap at
        // position 1 give picks [B], results [A, C] and the label "确认添加(1)".
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                sysAccountSelectList.add(sysAccountList.get(position));
                sysAccountList.remove(position);
                RCAddMoreActivity.this.adapter.setNewData(sysAccountList);
                selectAdapter.setNewData(sysAccountSelectList);
                // The bottom bar and the confirm card show while at least one student is picked,
                // and the label carries the count.
                if (sysAccountSelectList.size() != 0) {
                    addLinearLayout.setVisibility(View.VISIBLE);
                    tips.setVisibility(View.VISIBLE);
                    rcadd.setVisibility(View.VISIBLE);
                    rcaddtips.setText("确认添加(" + sysAccountSelectList.size() + ")");
                } else {
                    addLinearLayout.setVisibility(View.GONE);
                    tips.setVisibility(View.GONE);
                    rcadd.setVisibility(View.GONE);
                }
            }
        });

        // The reverse move: the tapped pick is added back at the end of the result list, not at
        // its old place.
        selectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                sysAccountList.add(sysAccountSelectList.get(position));
                sysAccountSelectList.remove(position);
                RCAddMoreActivity.this.adapter.setNewData(sysAccountList);
                selectAdapter.setNewData(sysAccountSelectList);
                if (sysAccountSelectList.size() != 0) {
                    addLinearLayout.setVisibility(View.VISIBLE);
                    tips.setVisibility(View.VISIBLE);
                    rcadd.setVisibility(View.VISIBLE);
                    rcaddtips.setText("确认添加(" + sysAccountSelectList.size() + ")");
                } else {
                    addLinearLayout.setVisibility(View.GONE);
                    tips.setVisibility(View.GONE);
                    rcadd.setVisibility(View.INVISIBLE);
                }
            }
        });

        rcaddtips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is disabled and the card greyed before the dialog opens; addStu or
                // cancelling the dialog re-enables them.
                rcaddtips.setClickable(false);
                rcadd.setCardBackgroundColor(Color.GRAY);
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setTitle("是否设为已签？");
                // Either button records the sign-in choice and sends every current pick. Only
                // cancelling the dialog re-enables the confirm controls here; otherwise addStu
                // does it.
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isNeedPunch = true;
                        addStu(sysAccountSelectList);
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isNeedPunch = false;
                        addStu(sysAccountSelectList);
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        rcaddtips.setClickable(true);
                        rcadd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.statusBarColor));
                    }
                });
                builder.show();
            }
        });

    }

    /**
     * Turns each picked SysAccount into a detail bean for this record: ObjectID becomes StuID,
     * Name becomes StuName and UserObject becomes StuNum. It posts them all in one request as a
     * JSON array.
     */
    private void addStu(List<SysAccount> list) {
        // With no picks, no request is sent and the confirm controls are simply re-enabled.
        if (list.size() != 0) {
            List<RollCallDetails.RollCallDetailsListBean> sysAccountListT = new ArrayList<>();
            for (SysAccount sa : list) {
                RollCallDetails.RollCallDetailsListBean t = new RollCallDetails.RollCallDetailsListBean();
                t.setRollCallID(myRollCallRecondId);
                t.setStuID(sa.getObjectID());
                t.setStuName(sa.getName());
                t.setStuNum(sa.getUserObject());
                sysAccountListT.add(t);
            }

            // The form fields are Token, RollCallDetailsListStr (the JSON array) and IsNeedPunch.
            OkHttpUtils
                    .post()
                    .url(new API().AddRollCallDetails)
                    .addParams("Token", MyAccount.getAccount().getToken())
                    .addParams("RollCallDetailsListStr", JSON.toJSONString(sysAccountListT))
                    .addParams("IsNeedPunch", String.valueOf(isNeedPunch))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed request leaves the picks as they are and re-enables
                            // confirm, so the user can try again.
                            HttpUtils.hasNetWork(context, e.getMessage());
                            rcaddtips.setClickable(true);
                            rcadd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.statusBarColor));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            MyHttpMessage message = JSONObject.parseObject(response, MyHttpMessage.class);
                            // Only a Data value equal to Boolean.TRUE counts as success. Any other
                            // value, including null, shows the server's message instead.
                            if (Boolean.TRUE.equals(message.getData())) {
                                // Closes this screen and opens the details screen again for the
                                // same record, carrying canAction along.
                                finish();
                                RCDtailsActivity.start(context, myRollCallRecondId, canAction);
                            } else {
                                TSUtil.showShort(message.getMessage());
                            }
                            // Runs after both branches, so confirm is usable again even when the
                            // server refused the rows.
                            rcaddtips.setClickable(true);
                            rcadd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.statusBarColor));
                        }
                    });


        } else {
            rcaddtips.setClickable(true);
            rcadd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.statusBarColor));
        }


    }

    /**
     * 查找加载数据
     *
     * @param content 条件
     */
    private void showSeachList(String content) {
        // Posts the token and the typed name. SysAccount.getSysAccountList turns the response into
        // the new result list, and the picks list is left untouched.
        OkHttpUtils
                .post()
                .url(new API().GetStudentList)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("Name", content)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugLog.e(e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        MyLoadingDialog.getInstance().dismiss();
                        sysAccountList = SysAccount.getSysAccountList(response);
                        if (adapter == null) {
                            adapter = new MyRCAddMoreAdapter(context, sysAccountList);
                        }
                        // A non-null list replaces the rows in one step, and load-more is turned
                        // off, so each search shows a single page.
                        if (sysAccountList != null) {
                            adapter.setNewData(sysAccountList);
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(false);
                            MyLoadingDialog.getInstance().dismiss();
                        } else {
                            // A null parse result clears the old rows and shows the empty page.
                            sysAccountList = new ArrayList<>();
                            adapter.setNewData(sysAccountList);
                            adapter.setEmptyView(notDataView);
                        }

                    }
                });

    }

    /**
     * 固定记录头部
     *
     * @return 头部视图
     */
    private View buildHeadView() {
        // Reuses the result row layout so the header lines up with the rows: tx1 to tx3 get the
        // class, student name and student number titles in the deep text colour, tx4 is hidden and
        // tx5 is blanked.
        int color = ContextCompat.getColor(context, R.color.Text_Deep);
        View headView = LayoutInflater.from(context).inflate(R.layout.rc_records_item, (ViewGroup) recyclerView.getParent(), false);
        TextView theName = headView.findViewById(R.id.tx1);
        theName.setText("班级");
        theName.setTextSize(14);
        theName.setTextColor(color);
        TextView studentName = headView.findViewById(R.id.tx2);
        studentName.setText("学生姓名");
        studentName.setTextSize(14);
        studentName.setTextColor(color);
        TextView stuCode = headView.findViewById(R.id.tx3);
        stuCode.setText("学号");
        stuCode.setTextSize(14);
        stuCode.setTextColor(color);
        TextView rcDetailsState = headView.findViewById(R.id.tx4);
        rcDetailsState.setVisibility(View.GONE);
        TextView rcDetailsAction = headView.findViewById(R.id.tx5);
        rcDetailsAction.setText("");
        return headView;
    }




}

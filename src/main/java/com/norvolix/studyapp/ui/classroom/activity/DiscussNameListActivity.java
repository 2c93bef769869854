/*
 * Shows, under two tabs, the people who have not finished a discussion object and those who have.
 * onCreate reads objectID from the intent, binds the views, prepares both RecyclerViews and
 * pull-to-refresh, then initData sends both list requests with the same ObjectID body. The tab
 * handlers swap text styles and which list is shown, and fetch a list again only if it is still
 * empty. A successful callback replaces that list's contents, attaches a fresh adapter, updates
 * the count label, and finishes and re-enables the refresh that onRefresh turned off.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.classroom.adapter.DiscussNameListAdapter;
import com.norvolix.studyapp.ui.classroom.bean.DiscussNameInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 讨论完成人姓名列表
 * **/
public class DiscussNameListActivity extends AppCompatActivity {
    RefreshLayout refreshLayout;//刷新控件
    Boolean isRefresh = false;//控制刷新方式
    //未讨论
    LinearLayout noDiscussTab;
    //已讨论
    LinearLayout discussTab;
    RecyclerView noDiscussRecycle;
    RecyclerView discussRecycle;
    TextView noDisText;
    TextView disText;
    //未讨论人数
    TextView noDisNumText;
    //已讨论人数
    TextView disNemText;
    View noDiscussBg;
    View discussBg;
    Boolean isDiscuss = false;//是否是已讨论tab

    /**
     * onCreate reads the id back under the same "objectID" key, and both requests send it, so
     * callers must supply it.
     */
    public static void startDiscussNameListAct(Context context, String objectID)
    {
        Intent intent = new Intent(context, DiscussNameListActivity.class);
        intent.putExtra("objectID", objectID);
        context.startActivity(intent);
    }

    Unbinder binder;
    List<DiscussNameInfo> noDisNameList = new ArrayList<DiscussNameInfo>();//未讨论人的姓名列表
    List<DiscussNameInfo> disNameList = new ArrayList<DiscussNameInfo>();//已讨论的姓名列表
    DiscussNameListAdapter noDisAdapter;
    DiscussNameListAdapter disAdapter;
    String objectID;
    Boolean isFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_name_list);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));//状态栏

        // Must follow setContentView and precede initView, which uses the view fields this call
        // fills.
        binder = ButterKnife.bind(this);//注解框架
        objectID = getIntent().getStringExtra("objectID");
        initView();//初始化控件
        initData();//初始化数据
    }

    /**
     * Only navi_back is handled; taps on any other view passed here do nothing.
     */
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.navi_back:
                this.finish();
                break;
        }
    }

    /**
     * The guard makes a repeat tap on the active tab a no-op. The selected tab gets dark text at
     * size 18 and the other grey at 14. The unselected underline goes INVISIBLE so it keeps its
     * space, while the hidden list goes GONE.
     */
    public void discussTabClick(View view)
    {
        if (isDiscuss)
            return;

        isDiscuss = true;
        noDisText.setTextColor(Color.parseColor("#82889C"));
        noDisNumText.setTextColor(Color.parseColor("#82889C"));
        disText.setTextColor(Color.parseColor("#24354E"));
        disNemText.setTextColor(Color.parseColor("#24354E"));
        noDisText.setTextSize(14);
        noDisNumText.setTextSize(14);
        disText.setTextSize(18);
        disNemText.setTextSize(18);
        noDiscussBg.setVisibility(View.INVISIBLE);
        discussBg.setVisibility(View.VISIBLE);
        discussRecycle.setVisibility(View.VISIBLE);
        noDiscussRecycle.setVisibility(View.GONE);
        // Lazy reload: if the earlier finished-list request returned no names, disNameList stays
        // empty and each switch to this tab sends the request again.
        if (disNameList.size() == 0)//如果该列表为空
            getDiscussNamelIst();
    }

    /**
     * Mirror of discussTabClick; starts effective only because isDiscuss begins false, so the
     * unfinished tab is treated as selected at launch.
     */
    public void noDiscussTabClick(View view)
    {
        if (!isDiscuss)
            return;

        isDiscuss = false;
        noDisText.setTextColor(Color.parseColor("#24354E"));
        noDisNumText.setTextColor(Color.parseColor("#24354E"));
        disText.setTextColor(Color.parseColor("#82889C"));
        disNemText.setTextColor(Color.parseColor("#82889C"));
        noDisText.setTextSize(18);
        noDisNumText.setTextSize(18);
        disText.setTextSize(14);
        disNemText.setTextSize(14);
        noDiscussBg.setVisibility(View.VISIBLE);
        discussBg.setVisibility(View.INVISIBLE);
        discussRecycle.setVisibility(View.GONE);
        noDiscussRecycle.setVisibility(View.VISIBLE);
        if (noDisNameList.size() == 0)//如果该列表为空
            getNoDiscussNameList();
    }

    /**
     * Both requests run at once. Whichever onSuccess runs first, or a failed finished-list
     * request, finishes the refresh and turns it back on.
     */
    private void initData()
    {
        getNoDiscussNameList();
        getDiscussNamelIst();
    }

    public void initView()
    {
        // Each RecyclerView gets its own LinearLayoutManager because Android refuses to attach one
        // manager to two RecyclerViews.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        discussRecycle.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        noDiscussRecycle.setLayoutManager(manager1);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Load-more is off because each list comes back whole in one request, with no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                isRefresh = true;
                initData();
                // Refresh stays off until a callback turns it back on, so a second pull cannot
                // start overlapping loads.
                refreshLayout.setEnableRefresh(false);
            }
        });
    }

    //获取已讨论姓名列表
    private void getDiscussNamelIst()
    {
        // Request body is a single-key JSON object, {"ObjectID": objectID}, shared in form with
        // the unfinished-list request.
        JSONObject json = new JSONObject();
        json.put("ObjectID", objectID);
        MyOkHttpUtils.post(json.toJSONString(),new API().GetFinishedNameList).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message) {
                if(result==null)
                    return;
                List<DiscussNameInfo> list= JSONArray.parseArray(result,DiscussNameInfo.class);
                // An empty or null list leaves the previous names and count label as they were;
                // for example, three names set the label to "(3)".
                if(list!=null && list.size()>0){
                    disNemText.setText("("+list.size()+")");
                    disNameList.clear();
                    disNameList.addAll(list);
                    // The adapter wraps disNameList itself, so the clear and addAll above are what
                    // it displays.
                    disAdapter = new DiscussNameListAdapter(DiscussNameListActivity.this, disNameList, true);
                    discussRecycle.setAdapter(disAdapter);
                    disAdapter.notifyDataSetChanged();
                }
                refreshLayout.finishRefresh();
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Finishing and re-enabling refresh on failure lets the user retry by pulling
                // again.
                refreshLayout.finishRefresh();
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {

            }

        });
    }

    //获取未讨论姓名列表
    private void getNoDiscussNameList()
    {
        JSONObject json = new JSONObject();
        json.put("ObjectID", objectID);
        MyOkHttpUtils.post(json.toJSONString(),new API().GetNotFinishedNameList).execute(
                new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result, String message) {
                        List<DiscussNameInfo> list = JSONArray.parseArray(result, DiscussNameInfo.class);
                        // A null parse result is checked here; refresh
                        // still finishes either way.
                        if (list != null) {
                            // The count is written even for an empty list, giving "(0)", unlike
                            // the finished list, which keeps its old label when empty.
                            noDisNumText.setText("(" + list.size() + ")");
                            noDisNameList.clear();
                            noDisNameList.addAll(list);
                            // The third argument is false here and true for the finished list; it
                            // is the only difference between the two adapters.
                            noDisAdapter = new DiscussNameListAdapter(DiscussNameListActivity.this, noDisNameList, false);
                            noDiscussRecycle.setAdapter(noDisAdapter);
                            noDisAdapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.setEnableRefresh(true);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {

                    }

                });
    }
}

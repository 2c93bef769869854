/*
 * Shows the students whose sign-in was unusual for one roll call. start passes the count and the
 * roll-call id as extras; iniViews reads them, shows the count, wires the pull-to-refresh layout
 * and triggers an automatic refresh. The refresh listener posts the id to the server. The response
 * either fills the list and replaces the count with the real list size, or switches to the no-data
 * view, and both paths finish the refresh.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.SignUnusualAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.UnusualSignStuInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 查看签到异常学生列表
 */

public class SignUnusualActivity extends BaseActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.sign_unusual_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.unusual_sign_num)
    TextView unusualNumText;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLayout;
    /**
     * Replaced by a new adapter on each successful load.
     */
    SignUnusualAdapter adapter;
    int signUnusualNum = 0;
    /**
     * Overwritten in iniViews by the intent extra, which is null when the extra is absent.
     */
    String rollCallID = "";

    /**
     * The extra keys must match the ones read in iniViews.
     */
    public static void start(Context context, int unusualNum, String rollCallIDS) {
        Intent intent = new Intent(context, SignUnusualActivity.class);
        intent.putExtra("signUnusualNum", unusualNum);
        intent.putExtra("rollCallID", rollCallIDS);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_unusual;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        signUnusualNum = getIntent().getIntExtra("signUnusualNum", 0);
        rollCallID = getIntent().getStringExtra("rollCallID");
        // The count passed in by the caller is shown until a load replaces it.
        unusualNumText.setText(signUnusualNum + "人");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUnusualSignList();
            }
        });
        // autoRefresh fires the listener above, so the first load happens without a user gesture.
        smartRefreshLayout.autoRefresh();
    }

    public void back(View view) {
        finish();
    }

    /**
     * Posts a JSON body whose only key is rollCallID.
     */
    private void getUnusualSignList() {
        JSONObject object = new JSONObject();
        object.put("rollCallID", rollCallID);
        MyOkHttpUtils.post(object.toJSONString(), new API().GETSIGNUNUAUALSTULIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg, String code) {
                // An empty body or an empty JSON array goes to the no-data view through onFailure.
                // The count text is set to zero before taking that path.
                if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                    unusualNumText.setText("0人");
                    onFailure(data, "暂无数据");
                    return;
                }
                // Parses the body as a JSON array of UnusualSignStuInfo; a new adapter is built
                // for each load, so results replace earlier ones rather than being appended.
                List<UnusualSignStuInfo> list = JSONArray.parseArray(data, UnusualSignStuInfo.class);
                if (list.size() > 0) {
                    if (noDataLayout != null) {
                        noDataLayout.setVisibility(View.GONE);
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    // The count shown is the list size, so three entries give "3人" and override
                    // the number from the extra.
                    unusualNumText.setText(list.size() + "人");
                    adapter = new SignUnusualAdapter(SignUnusualActivity.this, list);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    unusualNumText.setText("0人");
                    if (noDataLayout != null) {
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                    recyclerView.setVisibility(View.GONE);
                }
                // Ends the refresh animation and keeps pull-to-refresh enabled for later reloads.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.setEnableRefresh(true);
            }

            // Leaves the count text as it was; only the empty-data path sets it to 0 before
            // calling here.
            @Override
            protected void onFailure(String data, String msg) {
                if (noDataLayout != null) {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
                recyclerView.setVisibility(View.GONE);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.setEnableRefresh(true);
            }
        });
    }
}

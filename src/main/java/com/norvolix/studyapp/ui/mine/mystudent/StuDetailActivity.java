/*
 * onCreate builds an empty adapter and then calls initData. initData posts the account's token and
 * user ID with OkHttpUtils and hands the parsed weeks to the adapter. The list's empty view shows
 * while the adapter has no rows, so a failed or empty reply leaves it on screen.
 */
package com.norvolix.studyapp.ui.mine.mystudent;

import android.os.Bundle;
import android.widget.ListView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyStuDetailsAdapter;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyStuWeekInfo;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.utils.HttpUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 学习详情: the logged-in student's week-by-week reports, one MyStuDetailsAdapter row per week.
 */
public class StuDetailActivity extends BaseActivity {

    MyStuDetailsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stu_details_activity);
        setBackBtn();
        setTitle("学习详情");
        ListView listView = findViewById(R.id.stu_details_list);
        listView.setEmptyView(findViewById(R.id.stu_details_empty));
        // The adapter starts with an empty list, so the empty view stands until the reply arrives.
        adapter = new MyStuDetailsAdapter(new ArrayList<>(), this, this);
        listView.setAdapter(adapter);
        // Called only after the adapter exists, because onResponse writes to it.
        initData();
    }

    @Override
    protected void initData() {
        OkHttpUtils.post()
                .url(new API().STUDYPOSTWEEKSTUDYINFOLIST)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors go to HttpUtils.hasNetWork with the exception text, and
                        // the list keeps whatever rows it had.
                        HttpUtils.hasNetWork(StuDetailActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        List<MyStuWeekInfo> list = MyStuWeekInfo.parseJsonToMystuWeekInfoList(StuDetailActivity.this, response);
                        // A null parse result leaves the current rows alone. A non-null list, even
                        // an empty one, goes to refleshList.
                        if (list != null) {
                            adapter.refleshList(list);
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initToolsBar() {
    }
}

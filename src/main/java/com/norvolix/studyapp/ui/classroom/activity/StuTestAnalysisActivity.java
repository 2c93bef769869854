/*
 * Shows the analysis of a test the student took, with one or two tabs chosen by the server. Unlike
 * the two screens above, it binds its views itself in onCreate and releases them in onDestroy.
 * initView reads TestID and MyTestID and posts TestID to ask whether the test has knowledge
 * points. The fragments and tabs are built only inside that request's callback: "true" gives item
 * and knowledge analysis, and any other answer or a failure gives item analysis alone. The first
 * tab starts selected at 18sp, and unselected tabs use 14sp.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.fragment.StuTestItemAnalysisFragment;
import com.norvolix.studyapp.ui.classroom.fragment.StuTestKnowledgeAnalysisFragment;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看试题解析页面
 * */
public class StuTestAnalysisActivity extends AppCompatActivity {

    public Unbinder unbinder;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ask_tb)
    TabLayout askTb;
    @BindView(R.id.ask_pager)
    ViewPager askPager;
    private TeacherFragmentAdapter adapter;
    /**
     * Replaced in the request callback with one or two entries, so it always matches list when
     * showTab runs.
     */
    private String[] titles = new String[]{"试题分析", "知识点分析"};
    private List<Fragment> list = new ArrayList<>();
    String TestID;
    String MyTestID;

    StuTestItemAnalysisFragment stuTestItemAnalysisFragment;
    StuTestKnowledgeAnalysisFragment stuTestKnowledgeAnalysisFragment;

    /**
     * The first argument is stored as MyTestID and the second as TestID, so callers must pass them
     * in that order.
     */
    public static void start(Context mContext, String myid, String id) {
        Intent intent = new Intent(mContext, StuTestAnalysisActivity.class);
        intent.putExtra("MyTestID", myid);
        intent.putExtra("TestID", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tea_test_analysis);
        // Binding must come before initView, which sets a listener on back.
        unbinder = ButterKnife.bind(this);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

        initView();
    }

    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

        // TestID is used only for the knowledge request, while the fragments receive MyTestID.
        TestID = getIntent().getStringExtra("TestID");
        MyTestID = getIntent().getStringExtra("MyTestID");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The pager stays empty until this request answers, because the tabs are built only in its
        // callback.
        isHaveKnowledge();
    }

    /**
     * 判断是否有知识点
     */
    private void isHaveKnowledge() {
        JSONObject map = new JSONObject();
        map.put("TestID", TestID);
        MyOkHttpUtils.post(map.toJSONString(), new API().IS_TEST_HAVE_KNOELEDGE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg, String statuCode) {
                // Only the exact text "true" selects two tabs; for example "false", "TRUE", an
                // empty string or null all take the one-tab branch.
                if (!TextUtils.isEmpty(data) && "true".equals(data)) {
                    //有知识点
                    titles = new String[]{"试题分析", "知识点分析"};

                    stuTestItemAnalysisFragment = StuTestItemAnalysisFragment.newInstance(MyTestID);
                    stuTestKnowledgeAnalysisFragment = StuTestKnowledgeAnalysisFragment.newInstance(MyTestID);

                    // Item analysis goes to position 0 and knowledge analysis to position 1,
                    // matching titles.
                    list.add(stuTestItemAnalysisFragment);
                    list.add(stuTestKnowledgeAnalysisFragment);

                    showTab();
                } else {
                    //没有知识点
                    titles = new String[]{"试题分析"};

                    stuTestItemAnalysisFragment = StuTestItemAnalysisFragment.newInstance(MyTestID);
                    list.add(stuTestItemAnalysisFragment);

                    showTab();
                }
            }

            @Override
            protected void onFailure(String data, String msg) {
                //请求失败时按没有知识点处理
                titles = new String[]{"试题分析"};

                stuTestItemAnalysisFragment = StuTestItemAnalysisFragment.newInstance( MyTestID);
                list.add(stuTestItemAnalysisFragment);

                showTab();

            }
        });
    }

    /**
     * 初始化tab
     */
    private void showTab() {
        // The callback can arrive after onDestroy has unbound the views and set these fields to
        // null. Returning here keeps showTab from using them.
        if (askPager == null || askTb == null) {
            return;
        }
        adapter = new TeacherFragmentAdapter(getSupportFragmentManager(), titles, list);
        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // Equals the page count, 1 or 2, so every page stays alive.
        askPager.setOffscreenPageLimit(list.size());//预加载全部Fragment

        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = askTb.getTabAt(i);
            tab.setCustomView(R.layout.tab_tea_obj_work);
            // No setCurrentItem is called, so page 0 is shown first. The listener is attached only
            // below, so tab 0 is styled as selected here by hand.
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }
        // Selected tabs get 18sp bold text and a visible indicator, and unselected tabs get 14sp
        // normal text and a hidden one, matching the loop above.
        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv.setTextColor(Color.parseColor("#161C25"));
                //选中状态显示底部指示线
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setTextColor(Color.parseColor("#82889C"));
                //未选中状态隐藏底部指示线
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreate stopped before binding; unbind may run just once,
        // which this single call in onDestroy keeps.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

/*
 * Shows the teacher's analysis screen for one test as a tab strip over a ViewPager of fragments,
 * each built from the TeachingActivityID passed in the launch intent. onCreate binds the views and
 * calls initView, which reads the intent extras, wires the back and detail buttons and then asks
 * the server whether the test has knowledge points. The request callback fills titles and list in
 * matching order and calls showTab, which builds the adapter and styles the custom tab views, so
 * the tabs appear only after that request answers. onDestroy unbinds the views, and showTab checks
 * for that.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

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
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherFragmentAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.TeaTestAnalysisReportFrag;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.TeaTestItemAnalysisReportFrag;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.TeaTestKnowledgeAnalysisFrag;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.TeaTestStuDetailFrag;
import com.norvolix.studyapp.ui.community.frag.TeachingTopicFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师端分析首页
 */
public class TeacherTestActivity extends AppCompatActivity {
    /**
     * Kept so onDestroy can clear the bound view fields; null until ButterKnife.bind runs in
     * onCreate.
     */
    public Unbinder unbinder;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ask_tb)
    TabLayout askTb;
    @BindView(R.id.ask_pager)
    ViewPager askPager;
    @BindView(R.id.tea_work_detail)
    ImageView detailImg;

    /**
     * These five titles are replaced in every callback branch before showTab reads them; titles[i]
     * must line up with list.get(i), since the adapter and the tab labels use the same index.
     */
    private String[] titles = {"测试分析","知识点分析","试题分析","学生详情","话题"};
    /**
     * Pages handed to the adapter in tab order; only the request callback adds to it.
     */
    private List<Fragment> list = new ArrayList<>();
    private TeacherFragmentAdapter adapter;
    /**
     * Test ID from the intent extra of the same name, passed to every analysis fragment, to
     * TeaTestInfoActivity.start and as TestID in the knowledge check.
     */
    public String TeachingActivityID;
    TeaTestAnalysisReportFrag fragment1;
    TeaTestItemAnalysisReportFrag fragment2;
    TeaTestStuDetailFrag fragment3;
    TeaTestKnowledgeAnalysisFrag teaTestKnowledgeAnalysisFrag;
    TeachingTopicFragment teachingTopicFragment;
    String ObjectID;  // 学习对象ID
    String workName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_new_test);
        unbinder = ButterKnife.bind(this);
        Statusbar.setStatusBarLightMode(TeacherTestActivity.this, ContextCompat.getColor(TeacherTestActivity.this, R.color.white));
        initView();
    }

    public void initView() {
        Statusbar.setStatusBarLightMode(TeacherTestActivity.this, ContextCompat.getColor(TeacherTestActivity.this, R.color.white));
        // A missing extra yields null, which is passed on as is to the fragments and to the
        // request body.
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        workName = getIntent().getStringExtra("workName");
        ObjectID = getIntent().getStringExtra("ObjectID");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        detailImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeaTestInfoActivity.start(TeacherTestActivity.this, TeachingActivityID);
            }
        });
        // The knowledge check runs last so the intent fields that it and its callback use are
        // already set.
        isHaveKnowledge();
    }

    /*
     * 测试是否存在知识点
     * */
    private void isHaveKnowledge() {
        // The body is a JSON object with the single key TestID holding the current
        // TeachingActivityID.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( "TestID", TeachingActivityID);
        String content = jsonObject.toJSONString();
        MyOkHttpUtils.post(content, new API().IS_TEST_HAVE_KNOELEDGE)
                .execute(new NewMyHttpCallback<String>() {

                    @Override
                    protected void onSuccess(String data, String msg, String errdesc) {
                        // Only the exact string true selects the five-tab layout with
                        // knowledge-point analysis in second place; any other data, including null
                        // or an empty string, falls to the four-tab layout.
                        if (!TextUtils.isEmpty(data)&&"true".equals(data)){
                            titles = new String[]{"测试分析","知识点分析","试题分析","学生详情","话题"};
                            fragment1 = TeaTestAnalysisReportFrag.newInstance(TeachingActivityID);
                            fragment2 = TeaTestItemAnalysisReportFrag.newInstance(TeachingActivityID);
                            fragment3 = TeaTestStuDetailFrag.newInstance(TeachingActivityID);
                            teaTestKnowledgeAnalysisFrag = TeaTestKnowledgeAnalysisFrag.newInstance(TeachingActivityID);
                            teachingTopicFragment=TeachingTopicFragment.newInstance(ObjectID, "测试", workName);
                            // Added in the same order as the titles above: test analysis,
                            // knowledge points, item analysis, student details, topic.
                            list.add(fragment1);
                            list.add(teaTestKnowledgeAnalysisFrag);
                            list.add(fragment2);
                            list.add(fragment3);
                            list.add(teachingTopicFragment);
                            showTab();
                        }else {
                            titles = new String[]{"测试分析","试题分析","学生详情","话题"};
                            fragment1 = TeaTestAnalysisReportFrag.newInstance(TeachingActivityID);
                            fragment2 = TeaTestItemAnalysisReportFrag.newInstance(TeachingActivityID);
                            fragment3 = TeaTestStuDetailFrag.newInstance(TeachingActivityID);
                            teachingTopicFragment=TeachingTopicFragment.newInstance(ObjectID, "测试", workName);
                            list.add(fragment1);
                            list.add(fragment2);
                            list.add(fragment3);
                            list.add(teachingTopicFragment);
                            showTab();
                        }


                    }
                    // A failed check is treated like a test without knowledge points, so the
                    // screen still shows the four remaining tabs.
                    @Override
                    protected void onFailure(String data, String msg) {
                        titles = new String[]{"测试分析","试题分析","学生详情","话题"};
                        fragment1 = TeaTestAnalysisReportFrag.newInstance(TeachingActivityID);
                        fragment2 = TeaTestItemAnalysisReportFrag.newInstance(TeachingActivityID);
                        fragment3 = TeaTestStuDetailFrag.newInstance(TeachingActivityID);
                        teachingTopicFragment=TeachingTopicFragment.newInstance(ObjectID, "测试", workName);
                        list.add(fragment1);
                        list.add(fragment2);
                        list.add(fragment3);
                        list.add(teachingTopicFragment);
                        showTab();
                    }

                });
    }
    private void showTab(){
        // unbind in onDestroy nulls the views, so a response arriving after the activity is
        // destroyed returns here without touching the pager.
        if (askPager == null) {
            return;
        }
        adapter = new TeacherFragmentAdapter(getSupportFragmentManager(), titles, list);
        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // Keeping every page alive (5 with knowledge points, 4 without) means switching tabs does
        // not recreate the fragments.
        askPager.setOffscreenPageLimit(list.size());

        // setupWithViewPager has just created one tab per adapter page, so getTabAt(i) is expected
        // to return a tab for each i below getCount.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = askTb.getTabAt(i);
            tab.setCustomView(R.layout.tab_tea_obj_work);
            // The first tab starts selected before the listener below is attached, so its selected
            // style is applied here by hand.
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }

        // Selected tabs get 14sp bold text in the darker color and a visible indicator view;
        // unselected ones get 12sp normal text in the lighter color and an invisible indicator,
        // which keeps its layout space.
        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setTextColor(Color.parseColor("#82889C"));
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
        // unbinder is null if onCreate never reached ButterKnife.bind.
        if (unbinder!=null){
            unbinder.unbind();
        }
    }
}

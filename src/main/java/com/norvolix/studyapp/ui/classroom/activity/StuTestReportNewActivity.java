/*
 * Hosts a two-tab pager for a student's test. The first tab is StuTestReportFragment and the
 * second is a TeachingTopicFragment for the same teaching activity. start packs four strings into
 * the Intent, and initView reads them back. initFrag then builds the fragment list and showTab
 * attaches it to the pager and tabs, so initFrag must run first. A tab's text becomes bold and
 * larger when it is selected and is reset when the tab is left.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.fragment.StuTestReportFragment;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherFragmentAdapter;
import com.norvolix.studyapp.ui.community.frag.TeachingTopicFragment;

import java.util.ArrayList;
import java.util.List;

public class StuTestReportNewActivity extends BaseMvpActivity {


    public String TeachingActivityID;
    String workName;
    public String myTestID;
    public String myActivityID;
    /**
     * Titles are matched to fragments by index, so this array and list must keep the same length
     * and order; showTab reads titles[i] for every page.
     */
    private String[] titles = {"测试报告", "话题"};

    ImageView back;
    TabLayout askTb;
    ViewPager askPager;

    StuTestReportFragment stuTestReportFragment;
    TeachingTopicFragment teachingTopicFragment;

    private TeacherFragmentAdapter adapter;
    private List<Fragment> list = new ArrayList<>();


    /**
     * The caller's myId is stored under the key myTestID, which initView reads back into the field
     * of that name.
     */
    public static void start(Context starter, String TeachingActivityID, String myId, String myActivityID,String workName) {
        Intent intent = new Intent(starter, StuTestReportNewActivity.class);
        intent.putExtra("TeachingActivityID", TeachingActivityID);
        intent.putExtra("myTestID", myId);
        intent.putExtra("myActivityID", myActivityID);
        intent.putExtra("workName", workName);
        starter.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_test_report_new;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {

        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        myTestID = getIntent().getStringExtra("myTestID");
        myActivityID = getIntent().getStringExtra("myActivityID");
        workName = getIntent().getStringExtra("workName");
        // back, askTb and askPager are used without null checks, so the views must already be
        // bound when initView runs.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        initFrag();
        showTab();
    }

    /**
     * Takes a View so it can serve as a click handler. It does nothing until initFrag has created
     * the report fragment.
     */
    public void goToWorkDetail(View view) {
        if (stuTestReportFragment != null) {
            stuTestReportFragment.goToTestInfo();
        }
    }

    private void initFrag() {

        // The ids go in a different order here than in start: first the test id, then the activity
        // id, then the teaching activity id.
        stuTestReportFragment = StuTestReportFragment.newInstance(myTestID, myActivityID, TeachingActivityID);
        teachingTopicFragment = TeachingTopicFragment.newInstance(TeachingActivityID, "测试", workName, false);
        list.add(stuTestReportFragment);
        list.add(teachingTopicFragment);


    }

    private void showTab() {
        adapter = new TeacherFragmentAdapter(getSupportFragmentManager(), titles, list);

        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // Setting the limit to the page count, 2 here, keeps every page alive however many
        // fragments the list holds.
        askPager.setOffscreenPageLimit(list.size());

        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = askTb.getTabAt(i);
            tab.setCustomView(R.layout.tab_tea_obj_work);
            // Tab 0 is already selected before the listener below is attached, so it never
            // receives onTabSelected and has to be styled by hand here.
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(2, 14);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }

        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tx = tab.getCustomView().findViewById(R.id.tab_tx);
                tx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP. A selected tab gets 14sp bold dark text
                // and its indicator view is shown. onTabUnselected returns it to 12sp normal grey
                // text and hides the indicator.
                tx.setTextSize(2, 14);
                tx.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tx = tab.getCustomView().findViewById(R.id.tab_tx);
                tx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tx.setTextSize(2, 12);
                tx.setTextColor(Color.parseColor("#82889C"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(MyError myError) {

    }

}

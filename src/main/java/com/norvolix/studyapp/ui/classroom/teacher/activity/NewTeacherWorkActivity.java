/*
 * Sets up a teacher's view of one piece of work as three swipeable pages (a report, per-student
 * details and a discussion topic) under a tab strip. onCreate binds the views through ButterKnife
 * and then calls initView. initView reads the intent extras, builds the three fragments in the
 * same order as titles, and attaches them to the pager and tabs. Each tab uses a custom layout
 * whose text and indicator view are restyled by hand: bold, 14sp and dark with the indicator shown
 * when selected, and normal, 12sp and grey with it hidden otherwise. onDestroy releases the
 * bindings.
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
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.activity.NewWorkInfoActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherFragmentAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.NewWorkReportFrag;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.NewWorkStuDetailFrag;
import com.norvolix.studyapp.ui.community.frag.TeachingTopicFragment;

import java.util.ArrayList;
import java.util.List;

public class NewTeacherWorkActivity extends AppCompatActivity {
    /**
     * Returned by ButterKnife.bind; calling its unbind nulls the four view fields below.
     */
    public Unbinder unbinder;

    ImageView back;
    TabLayout askTb;
    ViewPager askPager;
    ImageView detailImg;

    NewWorkReportFrag fragment1;
    NewWorkStuDetailFrag fragment2;
    TeachingTopicFragment teachingTopicFragment;

    /**
     * These are filled from intent extras in initView. TeachingActivityID feeds the report
     * fragment, the student fragment and the info screen; ObjectID feeds only the topic fragment;
     * workName goes to the report and topic fragments, and subEndTime to the report fragment.
     */
    public String TeachingActivityID;
    String ObjectID;
    String workName;
    String subEndTime;
    /**
     * Tab labels by position; this order must match the order in which initView adds fragments to
     * list.
     */
    private String[] titles = {"作业报表", "学生详情", "话题"};
    private TeacherFragmentAdapter adapter;

    private List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_new_work);
        // Must run after setContentView so the views exist, and before initView, which
        // dereferences back, detailImg, askTb and askPager.
        unbinder = ButterKnife.bind(this);
        Statusbar.setStatusBarLightMode(NewTeacherWorkActivity.this, ContextCompat.getColor(NewTeacherWorkActivity.this, R.color.white));
        initView();
    }

    public void initView() {
        Statusbar.setStatusBarLightMode(NewTeacherWorkActivity.this, ContextCompat.getColor(NewTeacherWorkActivity.this, R.color.white));
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        ObjectID = getIntent().getStringExtra("ObjectID");
        workName = getIntent().getStringExtra("workName");
        subEndTime = getIntent().getStringExtra("subEndTime");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        detailImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewWorkInfoActivity.start(NewTeacherWorkActivity.this, TeachingActivityID, true);
            }
        });

        // Each fragment gets only the extras it needs, and a missing extra arrives as null.
        fragment1 = NewWorkReportFrag.newInstance(TeachingActivityID,workName,subEndTime);
        fragment2 = NewWorkStuDetailFrag.newInstance(TeachingActivityID);
        teachingTopicFragment = TeachingTopicFragment.newInstance(ObjectID, "作业", workName);

        list.add(fragment1);
        list.add(fragment2);
        list.add(teachingTopicFragment);
        adapter = new TeacherFragmentAdapter(getSupportFragmentManager(), titles, list);
        askPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so the tabs exist only after this
        // call, and getTabAt in the loop below depends on it.
        askTb.setupWithViewPager(askPager);
        // With three pages, a limit of 2 keeps every fragment alive once it has been created,
        // whichever page is showing.
        askPager.setOffscreenPageLimit(2);


        // The custom view replaces the default tab text, so each title is set again here.
        // titles[i] is indexed up to the adapter's count, so titles needs at least that many
        // entries.
        for (int i = 0; i < adapter.getCount(); i++) {

            TabLayout.Tab tab = askTb.getTabAt(i);
            tab.setCustomView(R.layout.tab_chang_custom_teacher_test);

            // The first tab is shown first, but the listener below is not registered yet, so its
            // selected style is applied here by hand; the other tabs keep the layout's defaults.
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }

        // The two callbacks are mirror images of each other and must be kept in step with the
        // first-tab styling in the loop above.
        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv.setTextColor(Color.parseColor("#82889C"));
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
        // Null only if onCreate never reached the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

/*
 * Hosts a two-tab pager for a student's homework. StuWorkFragment is the first tab and a
 * TeachingTopicFragment for the same teaching activity is the second. start packs three strings
 * into the Intent. initView reads them, builds the fragment list in initFrag and then wires it to
 * the pager in showTab. The back button and activity results are both passed to the work fragment
 * instead of being handled here.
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
import com.norvolix.studyapp.ui.classroom.fragment.StuWorkFragment;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherFragmentAdapter;
import com.norvolix.studyapp.ui.community.frag.TeachingTopicFragment;

import java.util.ArrayList;
import java.util.List;

public class StuWorkActivity extends BaseMvpActivity {

    public String TeachingActivityID;
    String MyTaskID;
    String workName;
    /**
     * Titles are matched to fragments by index, so this array and list must keep the same length
     * and order; showTab reads titles[i] for every page.
     */
    private String[] titles = {"作业报告", "话题"};

    ImageView back;
    TabLayout askTb;
    ViewPager askPager;
    StuWorkFragment stuWorkFragment;
    TeachingTopicFragment teachingTopicFragment;

    private TeacherFragmentAdapter adapter;
    private List<Fragment> list = new ArrayList<>();


    /**
     * The task id comes first here but is stored under MyTaskID. initView reads each key back by
     * name, so argument order matters only to callers.
     */
    public static void start(Context starter, String myTaskID, String TeachingActivityID, String workName) {
        Intent intent = new Intent(starter, StuWorkActivity.class);
        intent.putExtra("TeachingActivityID", TeachingActivityID);
        intent.putExtra("MyTaskID", myTaskID);
        intent.putExtra("workName", workName);
        starter.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_work;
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
        MyTaskID = getIntent().getStringExtra("MyTaskID");
        workName = getIntent().getStringExtra("workName");
        // The toolbar back button calls the fragment's back() instead of finish(). Before initFrag
        // runs, the fragment is null and the tap is ignored.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stuWorkFragment != null) {
                    stuWorkFragment.back();
                }
            }
        });
        initFrag();
        showTab();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the work fragment after the activity's own handling,
        // whatever the request code.
        if (stuWorkFragment != null) {
            stuWorkFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initFrag() {

        // Only the task id and work name go to the work fragment. The teaching activity id goes to
        // the topic fragment, along with a fixed label.
        stuWorkFragment = StuWorkFragment.newInstance(MyTaskID, workName);
        teachingTopicFragment = TeachingTopicFragment.newInstance(TeachingActivityID, "作业", workName, false);
        list.add(stuWorkFragment);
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

    /**
     * Takes a View so it can serve as a click handler. It does nothing until initFrag has created
     * the work fragment.
     */
    public void goToWorkDetail(View view) {
        if (stuWorkFragment != null) {
            stuWorkFragment.goToWorkDetail();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(MyError myError) {

    }

}

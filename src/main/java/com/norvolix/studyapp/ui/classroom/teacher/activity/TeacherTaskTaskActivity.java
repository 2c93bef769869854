/*
 * Shows the FragmentTaskReport and FragmentTaskStudent pages for a teaching activity under a
 * custom tab strip. iniViews() wires back to finish() and reads the activity id. It passes both
 * fragments with the titles to a TeacherFragmentAdapter and links the ViewPager to the TabLayout.
 * A tab listener then restyles each custom tab view as the selection moves. The class also
 * implements MyViewCallback, but its viewCallback() body is empty.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.servicelogic.MyViewCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherFragmentAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.FragmentTaskReport;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.FragmentTaskStudent;

import java.util.ArrayList;
import java.util.List;

public class TeacherTaskTaskActivity extends BaseActivity implements MyViewCallback {

    /**
     * Assigned by a view binding before iniViews() runs, since iniViews() dereferences all three
     * without checks.
     */
    ImageView back;
    TabLayout askTb;
    ViewPager askPager;
    /**
     * Position i titles page i of list; both must stay the same length and in the same order.
     */
    private String[] titles = {"任务报表", "学生进度"};
    private TeacherFragmentAdapter adapter;
    FragmentTaskReport fragment1;
    FragmentTaskStudent fragment2;
    private List<Fragment> list = new ArrayList<>();
    /**
     * Set from the "TeachingActivityID" extra in iniViews(); null when the Intent omits it.
     */
    public String TeachingActivityID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_task_task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        // Each tap calls finish() directly; no debouncing is applied.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        fragment1 = new FragmentTaskReport();
        fragment2 = new FragmentTaskStudent();
        list.add(fragment1);
        list.add(fragment2);
        // The adapter receives list and titles together, so the order of the add() calls above
        // decides which fragment appears under which title.
        adapter = new TeacherFragmentAdapter(getSupportFragmentManager(), titles, list);
        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // With two pages, a limit of 2 keeps both fragments in memory while the other is on
        // screen.
        askPager.setOffscreenPageLimit(2);
        // Page 0 is current and the listener is not yet attached, so tab 0 gets its selected style
        // by hand. Tab 1 keeps the layout's default look until it is first selected. titles[i]
        // must exist for every index below adapter.getCount().
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = askTb.getTabAt(i);
            tab.setCustomView(R.layout.tab_chang_custom_teacher_test);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }
        // Selecting sets tab_tx to 18sp bold #161C25 and shows tab_view; unselecting sets 14sp
        // normal #82889C and hides tab_view without removing its space.
        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#82889C"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Any type and json delivered through MyViewCallback are ignored.
     */
    @Override
    public void viewCallback(int type, String json) {

    }
}

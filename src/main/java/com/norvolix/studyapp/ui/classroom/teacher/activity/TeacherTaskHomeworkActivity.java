/*
 * Shows the FragmentHomeworkReport and FragmentHomeworkStudent pages for a teaching activity under
 * a custom tab strip. iniViews() reads the activity id and wires back to finish(). It then passes
 * both fragments with the titles to a TeacherFragmentAdapter and links the ViewPager to the
 * TabLayout. A tab listener keeps each custom tab view styled to match the current selection.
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
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherFragmentAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.FragmentHomeworkReport;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.FragmentHomeworkStudent;

import java.util.ArrayList;
import java.util.List;

public class TeacherTaskHomeworkActivity extends BaseActivity {
    /**
     * Assigned by TeacherTaskHomeworkActivity_ViewBinding; iniViews() dereferences all three, so
     * the binding must have run before it.
     */
    ImageView back;
    TabLayout askTb;
    ViewPager askPager;
    private String[] titles = {"作业报表", "学生进度"};
    private TeacherFragmentAdapter adapter;
    FragmentHomeworkReport fragment1;
    FragmentHomeworkStudent fragment2;
    /**
     * Read from the "TeachingActivityID" extra; null if the Intent does not carry it.
     */
    public String TeachingActivityID;
    private List<Fragment> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_task_homework;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        // A plain listener with no debouncing, so repeated taps each call finish().
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        fragment1 = new FragmentHomeworkReport();
        fragment2 = new FragmentHomeworkStudent();
        list.add(fragment1);
        list.add(fragment2);
        // The adapter pairs list and titles by position, so both must keep the same order and
        // length.
        adapter = new TeacherFragmentAdapter(getSupportFragmentManager(), titles, list);
        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // Two matches the number of pages, so both fragments stay alive while the other is
        // visible.
        askPager.setOffscreenPageLimit(2);
        // The pager starts on page 0 before the listener exists, so tab 0 is styled as selected by
        // hand. Tab 1 shows the layout's default look until its first selection. titles[i] must
        // exist for every index below adapter.getCount().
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
        // Selected tabs get 18sp bold #161C25 text and a visible tab_view; unselected tabs get
        // 14sp normal #82889C text and an invisible tab_view that keeps its space. Reselecting
        // does nothing.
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
}

/*
 * Shows the FragmentAskAsk and FragmentAskStudent pages for a teaching activity under a custom tab
 * strip. iniViews() reads the activity id from the Intent and creates both fragments. It passes
 * them with the titles to a TeacherFragmentAdapter and links the ViewPager to the TabLayout, then
 * keeps each tab's custom view styled to match the selection. The back button gets no listener
 * here; TeacherTaskAskActivity_ViewBinding routes its clicks to onViewClicked().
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
import com.norvolix.studyapp.ui.classroom.teacher.fragment.FragmentAskAsk;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.FragmentAskStudent;

import java.util.ArrayList;
import java.util.List;

public class TeacherTaskAskActivity extends BaseActivity  {

    /**
     * Assigned by TeacherTaskAskActivity_ViewBinding, which also puts the click listener on back.
     */
    ImageView back;
    TabLayout askTb;
    ViewPager askPager;
    private String[] titles = {"问卷统计", "学生进度"};
    private TeacherFragmentAdapter adapter;
    FragmentAskAsk fragment1;
    FragmentAskStudent fragment2;
    /**
     * Taken from the "TeachingActivityID" extra; it is null when the launching Intent omits it.
     */
    public String TeachingActivityID;
    private List<Fragment> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_task_ask;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        fragment1 = new FragmentAskAsk();
        fragment2 = new FragmentAskStudent();
        list.add(fragment1);
        list.add(fragment2);
        // The adapter receives this list and titles together, so list order decides which fragment
        // sits under which title.
        adapter = new TeacherFragmentAdapter(getSupportFragmentManager(), titles, list);
        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // Two equals the page count, so neither fragment is destroyed while the other is shown.
        askPager.setOffscreenPageLimit(2);
        // The pager starts on page 0 and the selection listener is not attached yet, so tab 0 is
        // given its selected style by hand. Tab 1 keeps the layout's default look until it is
        // first selected. titles[i] must exist for every index below adapter.getCount().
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
        // Selection switches tab_tx to 18sp bold #161C25 and shows tab_view; losing it sets 14sp
        // normal #82889C and hides tab_view while keeping its space.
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
     * Invoked by the debounced click listener the binding puts on back; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}

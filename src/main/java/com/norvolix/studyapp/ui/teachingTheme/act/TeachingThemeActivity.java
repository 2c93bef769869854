/*
 * Hosts three tabs for one class theme: a study report, the teaching links and the student
 * details. start packs eight extras. onCreate binds the views and sets a light status bar, and
 * initView reads the extras back. initView also picks the starting tab: State 3 selects the first
 * tab, and any other value selects the second. showTab builds the fragments and connects TabLayout
 * to ViewPager. It gives each tab a custom view and keeps the selected and unselected styling in
 * sync. A callback from the links fragment jumps to the student-detail tab.
 */
package com.norvolix.studyapp.ui.teachingTheme.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NewViewPagerAdapter;
import com.norvolix.studyapp.ui.teachingTheme.frag.StudyReportFragment;
import com.norvolix.studyapp.ui.teachingTheme.frag.TeachingLinkKnowledgeAndActFragment;
import com.norvolix.studyapp.ui.teachingTheme.frag.TeachingLinksFragment;
import com.norvolix.studyapp.ui.teachingTheme.frag.TeachingStuDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the fragment's interaction listener so that the knowledge-and-activity fragment can
 * switch this activity's pager.
 */
public class TeachingThemeActivity extends AppCompatActivity implements TeachingLinkKnowledgeAndActFragment.OnFragmentInteractionListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ask_tb)
    TabLayout askTb;
    @BindView(R.id.ask_pager)
    ViewPager askPager;
    @BindView(R.id.detail)
    ImageView detailImg;
    public Unbinder unbinder;
    /**
     * Indexed by tab position, so its length must match the fragment list; a shorter array would
     * throw when the titles are set.
     */
    private String[] titles = {"学情总览", "教学环节", "学生详情"};
    private List<Fragment> list = new ArrayList<>();
    private NewViewPagerAdapter adapter;

    /**
     * Filled from the intent extras in initView; any missing string extra leaves its field null.
     */
    String ThemeID, ThemeName, ThemeClassNum, ClassID, ClassName, TeachersID;
    int State;
    boolean isT;
    int selectIndex = 0;//selectIndex为2最后一个，为1中间一个，为0第一个

    /**
     * The extra keys here must match the ones initView reads back.
     */
    public static void start(Context context, String ThemeID, String ThemeName, String ThemeClassNum, String ClassID, String ClassName, int State, boolean isT, String TeachersID) {
        Intent intent = new Intent(context, TeachingThemeActivity.class);
        intent.putExtra("ThemeID", ThemeID);
        intent.putExtra("ThemeName", ThemeName);
        intent.putExtra("ThemeClassNum", ThemeClassNum);
        intent.putExtra("ClassID", ClassID);
        intent.putExtra("ClassName", ClassName);
        intent.putExtra("TeachersID", TeachersID);
        intent.putExtra("State", State);
        intent.putExtra("isT", isT);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teaching_theme);
        // Binding must happen before initView, which sets listeners on back and detailImg.
        unbinder = ButterKnife.bind(this);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(TeachingThemeActivity.this, R.color.white));
        initView();
    }

    public void initView() {
        ThemeID = getIntent().getStringExtra("ThemeID");
        ThemeName = getIntent().getStringExtra("ThemeName");
        ThemeClassNum = getIntent().getStringExtra("ThemeClassNum");
        ClassID = getIntent().getStringExtra("ClassID");
        ClassName = getIntent().getStringExtra("ClassName");
        State = getIntent().getIntExtra("State", 0);
        // When the extras are missing, State defaults to 0 and isT to true, so a missing State
        // opens the second tab.
        isT = getIntent().getBooleanExtra("isT", true);
        TeachersID = getIntent().getStringExtra("TeachersID");
        // For example, State 3 gives selectIndex 0 (the report tab), while State 0 or 2 gives 1
        // (the links tab).
        if (State == 3) {
            selectIndex = 0;
        } else {
            selectIndex = 1;
        }
        showTab();
        back.setOnClickListener(view -> finish());
        // The detail icon opens TeachingThemeInfoActivity with ThemeID and ClassID only.
        detailImg.setOnClickListener(view -> TeachingThemeInfoActivity.start(this, ThemeID, ClassID));
    }

    private void showTab() {
        // The order of adds sets the tab positions: 0 is the report, 1 the links and 2 the
        // details, matching titles and the index used by onFragmentInteraction.
        list.add(StudyReportFragment.newInstance(ThemeID, ClassID, ClassName, ThemeName, ThemeClassNum));
        list.add(TeachingLinksFragment.newInstance(ThemeID, ThemeName, ClassID, ClassName, ThemeClassNum, State, isT, TeachersID));
        list.add(TeachingStuDetailFragment.newInstance(ThemeID, ClassID));
        adapter = new NewViewPagerAdapter(getSupportFragmentManager(), list);
        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // The limit equals the page count (3), so no fragment is torn down while swiping between
        // tabs.
        askPager.setOffscreenPageLimit(list.size());
        // The page is selected before the tab listener exists, so the loop below styles the
        // starting tab by hand.
        askPager.setCurrentItem(selectIndex);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tabAt = askTb.getTabAt(i);
            // getTabAt returns a tab for each index because setupWithViewPager created one per
            // adapter page.
            tabAt.setCustomView(R.layout.tab_tea_obj_work);
            if (i == selectIndex) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tabAt.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }
        // A selected tab gets 15sp bold dark text and a visible indicator view; an unselected tab
        // goes back to 13sp normal grey text with the indicator hidden. Reselecting a tab changes
        // nothing.
        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView mTextView = ((TextView) tab.getCustomView().findViewById(R.id.tab_tx));
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                mTextView.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView mTextView = ((TextView) tab.getCustomView().findViewById(R.id.tab_tx));
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                mTextView.setTextColor(Color.parseColor("#82889C"));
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
        // The null check covers the case where onCreate did not reach the bind call.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        // Always jumps to index 2, the student-detail tab; the uri argument is ignored.
        askPager.setCurrentItem(2);
    }
}

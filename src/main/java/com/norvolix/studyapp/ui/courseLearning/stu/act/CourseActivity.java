/*
 * Hosts two course pages in a swipeable pager with a custom-styled tab strip, and launches the
 * filter and search screens. initView sets the status bar and calls showTab, which builds the
 * fragments, wires the pager to the tabs, styles the tabs and listens for tab changes. The filter
 * screen is started for a result with request code 1704. onActivityResult accepts only result code
 * 1703 and pushes the returned labels into the first page.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.frag.CourseAllFragment;
import com.norvolix.studyapp.ui.courseLearning.stu.frag.CourseRecentLearnFragment;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NewViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends BaseMvpActivity {
    @BindView(R.id.ask_tb)
    TabLayout askTb;
    @BindView(R.id.ask_pager)
    ViewPager askPager;
    @BindView(R.id.filter_img)
    ImageView filter_img;
    @BindView(R.id.search_img)
    ImageView search_img;
    /**
     * Tab captions, read by index in showTab; the array length must equal the number of fragments
     * added there, or titles[i] goes out of bounds.
     */
    private String[] titles = {"全部课程","最近学习"};
    private NewViewPagerAdapter adapter;
    private List<Fragment> list = new ArrayList<>();
    int selectIndex = 0;
    /**
     * Kept so onActivityResult can pass filter labels to the first page; it stays null until
     * showTab runs.
     */
    CourseAllFragment courseAllFragment;
    String ClassID = "";
    @Override
    public int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onError(MyError myError) {

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        showTab();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    public void back(View view) {
        finish();
    }
    /**
     * The 1704 request code must match the check in onActivityResult.
     */
    public void filter(View view) {
        CourseFilterActivity.start(this, 1704);
    }

    private void showTab() {
        courseAllFragment = new CourseAllFragment();
        list.add(courseAllFragment);
        list.add(new CourseRecentLearnFragment());
        adapter = new NewViewPagerAdapter(getSupportFragmentManager(), list);
        askPager.setAdapter(adapter);
        // Custom tab views are set after this call because it rebuilds the tabs from the adapter
        // and would drop any views set earlier.
        askTb.setupWithViewPager(askPager);
        // A limit equal to the page count (2) keeps both fragments alive while switching, so
        // neither is rebuilt.
        askPager.setOffscreenPageLimit(list.size());
        askPager.setCurrentItem(selectIndex);
        // The listener is added only after this loop, so the tab that starts selected gets its
        // bold 15sp look and visible marker here; other tabs are left as the layout inflates them.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = askTb.getTabAt(i);
            tab.setCustomView(R.layout.tab_feedback);
            if (i == selectIndex) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }
        askTb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView setTextSize = ((TextView) tab.getCustomView().findViewById(R.id.tab_tx));
                setTextSize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                setTextSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                setTextSize.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
                // Position 1 is the second page. The filter and search icons are hidden there with
                // INVISIBLE, which keeps their space in the layout.
                if (tab.getPosition() == 1) {
                    filter_img.setVisibility(View.INVISIBLE);
                    search_img.setVisibility(View.INVISIBLE);
                } else {
                    filter_img.setVisibility(View.VISIBLE);
                    search_img.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView setTextSize = ((TextView) tab.getCustomView().findViewById(R.id.tab_tx));
                setTextSize.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                setTextSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                setTextSize.setTextColor(Color.parseColor("#82889C"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    public void search(View view) {
        CourseSearchActivity.start(this, ClassID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the filter screen's sure action matches. Pressing back there finishes
        // without setting a result, so nothing changes here.
        if (requestCode == 1704 && resultCode == 1703) {
            ArrayList<String> labels = data.getStringArrayListExtra("labels");
            if (courseAllFragment!=null){
                courseAllFragment.setLabelList(labels);
            }
        }
    }
}

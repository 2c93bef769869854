/*
 * Shows a class's courses in two tabs, all courses and recently learned, using a ViewPager paired
 * with a TabLayout that has custom tab views. initView reads ClassID from the hosting
 * ClassroomActivity. That id is passed to both child fragments when lazyLoad calls showTab, and to
 * the search screen. A selected tab is drawn with bold 15sp dark text and a visible indicator
 * view; an unselected tab uses normal 13sp grey text with the indicator hidden. The search icon is
 * hidden while the second tab is selected.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.classroom.ClassroomActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseSearchActivity;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NewViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends LazyLoadFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Matched by index to the fragments showTab adds: 0 is all courses, 1 is recent learning.
     */
    private String[] titles = new String[]{"全部课程", "最近学习"};
    private List<Fragment> list = new ArrayList<>();

    private NewViewPagerAdapter adapter;
    /**
     * The tab selected first. Its look is applied by hand in showTab.
     */
    int selectIndex = 0;
    private String ClassID;//班级ID

    public static CourseFragment newInstance(String param1, String param2) {
        CourseFragment fragment = new CourseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected void lazyLoad() {
        showTab();
    }

    @Override
    public void initView() {
        // Assumes the host activity is a ClassroomActivity; any other host makes this cast throw a
        // ClassCastException.
        ClassID = ((ClassroomActivity) mActivity).ClassID;
        //返回
        back_img.setOnClickListener(view -> mActivity.finish());
        //搜课程
        search_img.setOnClickListener(view -> {
            CourseSearchActivity.start(getActivity(), ClassID);
        });
    }

    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.search_img)
    ImageView search_img;
    @BindView(R.id.ask_tb)
    TabLayout askTb;
    @BindView(R.id.ask_pager)
    ViewPager askPager;

    /**
     * Builds the pages and tabs. It relies on ClassID having been set in initView.
     */
    private void showTab() {
        list.add(CourseAllFragment.newInstance(ClassID));

        list.add(CourseRecentLearnFragment.newInstance(ClassID));


        adapter = new NewViewPagerAdapter(getChildFragmentManager(), list);

        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // A limit equal to the page count (2) keeps both child fragments alive instead of
        // recreating them when the user swipes.
        askPager.setOffscreenPageLimit(list.size());//预处理所有tab页签
        askPager.setCurrentItem(selectIndex);
        // setupWithViewPager has already created one tab per adapter page, so getTabAt(i) is valid
        // for every i below getCount.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = askTb.getTabAt(i);
            //绑定自定义页签布局
            tab.setCustomView(R.layout.tab_feedback);

            // The initial selection is styled here because the listener is added after
            // setCurrentItem and does not fire for it.
            if (i == selectIndex) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }

        askTb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tx = tab.getCustomView().findViewById(R.id.tab_tx);
                tx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tx.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
                // Position 1 is the recent-learning tab. INVISIBLE hides the search icon but keeps
                // its space, so the toolbar layout does not shift.
                if (tab.getPosition() == 1) {
                    search_img.setVisibility(View.INVISIBLE);

                } else {
                    search_img.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // This reverses the selected style: normal 13sp grey text with the indicator
                // hidden.
                TextView tx = tab.getCustomView().findViewById(R.id.tab_tx);
                tx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tx.setTextColor(Color.parseColor("#82889C"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course;
    }
}

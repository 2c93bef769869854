/*
 * Shows keyword search results as three tabs, 动态, 话题 and 用户, each a list fragment inside a
 * ViewPager. Every page receives the keyword and search type taken from this fragment's arguments.
 * The pager opens on the CurrentItemPosition argument, and a page listener keeps
 * currentItemPosotion in step. The activity reads that value through getCurrentItemPosition before
 * replacing this fragment with the next search's results.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.utils.DensityUtil;
import com.norvolix.studyapp.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

//有数据的搜索页
public class AlumniCircleSearchedByKeyFragment extends Fragment {

    @BindView(R.id.alumniCircleSearchedTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.alumniCircleSearchedViewPager)
    ViewPager mViewPager;

    List<Fragment> fragmentList;
    AlumniCircleListFragment alumniCircleListFragment;        //搜索动态fragment
    AlumniCircleTopicListFragment alumniCircleTopicListFragment;         //搜索话题fragment
    AlumniCircleUserListFragment alumniCircleUserListFragment;          //搜索用户fragment

    String searchKeyWord;
    String searchType;
    /**
     * Starts at 0 and is replaced in onCreate by the CurrentItemPosition argument.
     */
    int currentItemPosotion = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The activity sets all three keys. A missing CurrentItemPosition would read as 0, the
        // first tab.
        searchKeyWord = getArguments().getString("AlumniCircleSearchKeyWord");
        searchType = getArguments().getString("SearchType");
        currentItemPosotion = getArguments().getInt("CurrentItemPosition");


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alumni_circle_searched_by_key, container, false);
        ButterKnife.bind(this, view);
        initViewPager();
        initLister();
        return view;
    }

    //初始化ViewPager
    private void initViewPager() {

        fragmentList = new ArrayList<>();
        alumniCircleListFragment = new AlumniCircleListFragment();
        alumniCircleTopicListFragment = new AlumniCircleTopicListFragment();
        alumniCircleUserListFragment = new AlumniCircleUserListFragment();

        fragmentList.add(alumniCircleListFragment);
        fragmentList.add(alumniCircleTopicListFragment);
        fragmentList.add(alumniCircleUserListFragment);

        List<String> titleList = new ArrayList<>();
        titleList.add("动态");
        titleList.add("话题");
        titleList.add("用户");

        mViewPager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragmentList));
        // A limit of 2 with three pages keeps every page alive from any position, so switching
        // tabs does not destroy a list fragment.
        mViewPager.setOffscreenPageLimit(2);
        // Set before setupWithViewPager, so the tab strip starts on the same page.
        mViewPager.setCurrentItem(currentItemPosotion);
        mTabLayout.setupWithViewPager(mViewPager);

        // Titles are set after setupWithViewPager, which builds the tabs from the adapter; this
        // adapter supplies no page titles.
        for (int i = 0; i < titleList.size(); i++) {
            mTabLayout.getTabAt(i).setText(titleList.get(i));
        }
        ViewUtil.setTabWidth(mTabLayout, DensityUtil.dip2px(getContext(), 30));

    }

    private void initLister() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Updated on every selection, by tap or swipe, so getCurrentItemPosition returns
                // the last tab shown.
                currentItemPosotion = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public int getCurrentItemPosition() {
        return currentItemPosotion;
    }

    /**
     * FragmentStatePagerAdapter over a prebuilt list. getItem returns the existing instance for a
     * position instead of creating one.
     */
    private class MyViewPagerAdapter extends FragmentStatePagerAdapter {

        FragmentManager fragmentManager;
        List<Fragment> fragmentList;

        public MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentManager = fm;
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragmentList.get(position);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putString("AlumniCircleSearchKeyWord", searchKeyWord);
            bundle.putString("SearchType", searchType);
            // Every page gets the same keyword and search type, set on the fragment before the
            // adapter adds it.
            fragment.setArguments(bundle);
            ft.commit();

            return fragmentList.get(position);
        }


        @Override
        public int getCount() {
            // Three, matching the three titles applied in initViewPager.
            return fragmentList.size();
        }
    }

}

/*
 * Hosts two swipeable tab pages, community first and news second, plus a back button that closes
 * the screen. onCreate sets the layout and finds the views, then builds the fragments and pager
 * adapter and links the tabs to the pager; this order matters because showTablayout uses the views
 * found in initView. As the NewsDCommenter, it forwards refreshList to the second page's fragment.
 */
package com.norvolix.studyapp.ui.mine.mycomment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.news.details.NewsDCommenter;

import java.util.ArrayList;
import java.util.List;

public class MyCommentsActivity extends AppCompatActivity implements NewsDCommenter{

    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Tab titles, read by the same position as the fragment list, so both lists must be filled in
     * the same order.
     */
    List<String> tabList;
    ToCommunityFragment toCommunityFragment;
    ToOtherFragment toOtherFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycomment_activity);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        initView();
        showTablayout();


    }

    private void initView(){
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.new_frag_ViewPager);

        // Fixed mode lays out both tabs across the bar at once instead of scrolling them.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        TextView left_icon = findViewById(R.id.left_icon);
        left_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void showTablayout(){


        tabList=new ArrayList<>();
        tabList.add("社区");
        tabList.add("资讯");
        List<Fragment> fragmentList = new ArrayList<>();
        toCommunityFragment = new ToCommunityFragment();
        toOtherFragment = new ToOtherFragment();
        fragmentList.add(toCommunityFragment);
        fragmentList.add(toOtherFragment);
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        // A limit of 2 covers both pages, so neither fragment's view is torn down while the other
        // is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // Tabs are created from the adapter's page count and titles.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void swichContent() {

    }

    @Override
    public void swichComment() {

    }

    @Override
    public void refreshList() {
        // Relies on showTablayout having run in onCreate; only the second page reloads, not the
        // community page.
        toOtherFragment.refreshList();
    }


    /**
     * Serves fragments from the fixed list built in showTablayout; getPageTitle reads the
     * activity's tabList, so the two lists must have equal length.
     */
    class MyViewPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragmentList = null;

        public MyViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.fragmentList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }
    }

}

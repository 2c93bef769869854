/*
 * Supplies pages to a ViewPager from a fixed list of fragments, one page per list entry. As a
 * FragmentStatePagerAdapter it may destroy pages that leave view and call getItem again when they
 * return.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.norvolix.studyapp.ui.TabFragment;

import java.util.List;

public class CourseViewPagerAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragmentList;
    private final int flag;

    public CourseViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
        flag = 0;
    }

    @Override
    public Fragment getItem(int position) {
        // The constructor sets flag to 0, so each page is the list's fragment at the same index.
        if (flag == 0)
            return fragmentList.get(position);
        else return TabFragment.newInstance(position + "");
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}

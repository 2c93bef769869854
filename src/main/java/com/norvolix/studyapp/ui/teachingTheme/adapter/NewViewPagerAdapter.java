/*
 * Supplies a ViewPager with pages taken from a fragment list, one page per entry, through
 * FragmentStatePagerAdapter.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.norvolix.studyapp.ui.TabFragment;

import java.util.List;

public class NewViewPagerAdapter extends FragmentStatePagerAdapter {

    List<Fragment> fragmentList;
    /**
     * Set to 0 by the only constructor, so getItem returns fragmentList.get(position).
     */
    private final int flag;

    public NewViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
        flag = 0;
    }

    @Override
    public Fragment getItem(int position) {
        if (flag == 0)
            return fragmentList.get(position);
        else {
            return TabFragment.newInstance("" + position);
        }
    }

    @Override
    public int getCount() {
        // The page count follows the list size.
        return fragmentList.size();
    }

    /**
     * The empty body replaces the superclass behaviour, so a page leaving the pager is not removed
     * from the FragmentManager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}

/*
 * Pages through a fixed list of fragments with FragmentStatePagerAdapter. The page count is the
 * list size. flag is set to 0 in the constructor, so getItem returns the list entry at the
 * requested position.
 */
package com.norvolix.studyapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.norvolix.studyapp.ui.TabFragment;

import java.util.List;

public class MyViewPagerAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragmentList;
    private final int flag;

    public MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
        flag = 0;
    }

    @Override
    public Fragment getItem(int position) {
        if (flag == 0) {
            return fragmentList.get(position);
        } else {
            return TabFragment.newInstance("" + position);
        }
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}

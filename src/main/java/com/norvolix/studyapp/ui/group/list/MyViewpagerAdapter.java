/*
 * Serves the supplied GroupListFragment list as pager pages. The count is the list size, and
 * because the constructor fixes flag at 0, getItem returns the list entry at each position.
 */
package com.norvolix.studyapp.ui.group.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.norvolix.studyapp.ui.TabFragment;

import java.util.List;

public class MyViewpagerAdapter extends FragmentStatePagerAdapter {

    List<GroupListFragment> fragmentList;
    private final int flag;

    public MyViewpagerAdapter(FragmentManager fm, List<GroupListFragment> fragmentList) {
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

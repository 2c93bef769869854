/*
 * Supplies a FragmentPagerAdapter from a list of fragments and a parallel array of titles. Page n
 * shows list entry n with title n. A null list gives zero pages.
 */
package com.norvolix.studyapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 公用的ViewPager的Apapter,加入Fragment集合和标题集合即可使用
 *
 */
public class BaseViewPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> list;
    String[] titles;

    public BaseViewPagerAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int index) {
        return list.get(index);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array needs at least as many entries as the list, since each page index reads
        // the same index here.
        return titles[position];
    }
}

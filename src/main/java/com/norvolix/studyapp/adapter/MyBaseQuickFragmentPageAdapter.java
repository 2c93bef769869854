/*
 * Pages through a caller-supplied list of fragments with a state-saving pager adapter, returning
 * the list's own instances from getItem and taking the page count from the list size. Titles come
 * from an optional parallel string array.
 */
package com.norvolix.studyapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.List;

public class MyBaseQuickFragmentPageAdapter<T extends Fragment> extends FragmentStatePagerAdapter {


    private List<T> mList;
    private String[] mStrings;

    public MyBaseQuickFragmentPageAdapter(FragmentManager fm, final List<T> list) {
        super(fm);
        mList = list;
    }

    public MyBaseQuickFragmentPageAdapter(FragmentManager fm, final List<T> list, String[] strings) {
        super(fm);
        mList = list;
        mStrings = strings;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {  //刷新数据时重新创建所有页面
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without a title array the base adapter's default title is used; with one, it needs an
        // entry for every page.
        return mStrings == null ? super.getPageTitle(position) : mStrings[position];
    }
}

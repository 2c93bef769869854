package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.norvolix.studyapp.adapter.BaseViewPagerAdapter;

import java.util.List;

/**
 * Classroom task tabs: page i shows list.get(i) under titles[i].
 */
public class ClassFragmentAdapter extends BaseViewPagerAdapter {

    public ClassFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> list) {
        super(fm, list, titles);
    }
}

package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.norvolix.studyapp.adapter.BaseViewPagerAdapter;

import java.util.List;

/**
 * Tabs of the task, test and work detail screens: page i shows list.get(i) under titles[i].
 */
public class TeacherFragmentAdapter extends BaseViewPagerAdapter {

    public TeacherFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> list) {
        super(fm, list, titles);
    }
}

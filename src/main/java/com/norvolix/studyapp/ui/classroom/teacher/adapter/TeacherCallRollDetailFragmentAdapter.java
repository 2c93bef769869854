/*
 * Serves a fixed list of detail fragments to a pager. Each time the pager requests a page, the
 * fragment at that position gets a new bundle holding the roll-call id and its page index. The
 * page count follows the size of the fragment list.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norvolix.studyapp.ui.classroom.teacher.fragment.NewTeacherCallRollDetailFragment;

import java.util.List;

public class TeacherCallRollDetailFragmentAdapter extends FragmentPagerAdapter {
    String[] titles;
    List<NewTeacherCallRollDetailFragment> fragmentList;
    String myRollCallRecondId;

    public TeacherCallRollDetailFragmentAdapter(FragmentManager fm, String[] titles, List<NewTeacherCallRollDetailFragment> fragments, String myRollCallRecondId) {
        super(fm);
        this.titles = titles;
        this.fragmentList = fragments;
        this.myRollCallRecondId = myRollCallRecondId;
    }

    @Override
    public Fragment getItem(int position) {
        // A new bundle is built on each call, and it replaces the arguments under the keys
        // "RollCallId" and "Postion", spelled exactly as here.
        Bundle bundle = new Bundle();
        bundle.putString("RollCallId", myRollCallRecondId);
        bundle.putInt("Postion", position);
        fragmentList.get(position).setArguments(bundle);
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}

/*
 * Hosts a two-page pager, independent practice and course knowledge, for the classroom whose id
 * initView reads from ClassroomActivity. The pages and tabs are built in lazyLoadOnce from the
 * ClassID that initView stored, so they rely on initView having run first. Tab styling uses size,
 * boldness and alpha. courseTabText points at the second tab's label so setCourseTabText can
 * relabel it from outside.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyViewPagerAdapter;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.classroom.ClassroomActivity;
import com.norvolix.studyapp.ui.independentStudy.frag.CourseKnowledgeFragment;
import com.norvolix.studyapp.ui.independentStudy.frag.IndependentStudyFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassIndependentStudyFragment extends LazyLoadFragment {

    private OnFragmentInteractionListener mListener;
    LinearLayout barBack;
    TextView barTitle;
    LinearLayout barSure;
    Unbinder unbinder;
    TabLayout study_tab;
    ViewPager study_pager;
    /**
     * 课堂id
     **/
    private String ClassID;
    /**
     * The titles follow the order in which initFragments adds pages to list.
     */
    private String[] titles = new String[]{"自主练习", "课程知识点"};
    // 用来展示的Fragment集合
    private List<Fragment> list = new ArrayList<>();
    public TextView courseTabText;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public ClassIndependentStudyFragment() {
    }
@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        // Pages must be added before initTab, because the adapter and the offscreen limit both
        // read list.
        initFragments();
        initTab();
    }

    @Override
    public void initView() {
        ClassID = ((ClassroomActivity) mActivity).ClassID;
        // INVISIBLE keeps the button's space in the title bar while hiding it.
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("自主练习");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

    }

    private void initTab() {
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), list);
        study_pager.setAdapter(myViewPagerAdapter);
        study_tab.setupWithViewPager(study_pager);
        // The offscreen limit equals the page count (2), so both pages stay alive.
        study_pager.setOffscreenPageLimit(list.size());
        for (int i = 0; i < myViewPagerAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = study_tab.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_independent_study_obj_work);
            // Tab 0 is styled as selected by hand because the selection listener is added only
            // after this loop.
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setAlpha(1.0f);
                (tabAt.getCustomView().findViewById(R.id.tab_view)).setVisibility(View.VISIBLE);
            }
            TextView tab_tx = ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx));
            tab_tx.setText(titles[i]);
            // Only the label of tab index 1 is kept, for later changes through setCourseTabText.
            if (i == 1) {
                courseTabText = tab_tx;
            }
        }
        study_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_tx);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setAlpha(1.0f);
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // An unselected label drops to normal 13sp at 0.65 alpha with its indicator
                // hidden, reversing onTabSelected.
                TextView textView = tab.getCustomView().findViewById(R.id.tab_tx);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
                textView.setAlpha(0.65f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * courseTabText is null until initTab runs, so any call made before the tabs exist is silently
     * dropped.
     */
    public void setCourseTabText(String p) {
        if (courseTabText!=null) {
            courseTabText.setText(p);
        }
    }

    /**
     * Each page receives ClassID. list is only appended to, so a second call would double the
     * pages.
     */
    private void initFragments() {
        list.add(IndependentStudyFragment.newInstance(ClassID));
        list.add(CourseKnowledgeFragment.newInstance(ClassID));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // The unbinder is set to null after unbinding so a later detach does not unbind twice,
        // which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public int getLayoutId(){
        return R.layout.fragment_class_independent_study;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}

/*
 * Holds a ViewPager of two LiveCourseFragment pages under a TabLayout with custom tab views, plus
 * a search icon. liveType comes from the arguments in onCreate. initView wires the search icon to
 * open LiveSearchActivity. lazyLoad first builds the page list and then the adapter and tabs that
 * read it. The selected tab is shown in bold 18sp text at full opacity with its indicator view
 * visible; unselected tabs use normal 14sp text at 0.65 alpha with the indicator hidden.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyViewPagerAdapter;
import com.norvolix.studyapp.newbase.BaseLazyLoadFragment;
import com.norvolix.studyapp.ui.ibsLive.LiveSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two course-list tabs that share the same type argument. Pages and tabs are built on first
 * lazy load.
 */
public class LiveFragment extends BaseLazyLoadFragment {

    private static final String ARG_PARAM1 = "state";
    /**
     * Passed unchanged as the second argument to both LiveCourseFragment pages.
     */
    private int liveType;
    private static final String TAG = LiveFragment.class.getName();

    @BindView(R.id.live_frag_tab)
    TabLayout live_tab;
    @BindView(R.id.live_frag_pager)
    ViewPager live_pager;
    @BindView(R.id.search_img)
    ImageView search_img;

    /**
     * Indexed by tab position in initTab, so it needs at least as many entries as the adapter has
     * pages.
     */
    private String[] titles = {"未结课", "已结课"};
    private OnFragmentInteractionListener mListener;
    /**
     * initFragments appends to this list without clearing it; the adapter reads it directly.
     */
    private List<Fragment> list=new ArrayList<>();

    public LiveFragment() {}

    public static LiveFragment newInstance(int liveType) {
        LiveFragment fragment = new LiveFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, liveType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            liveType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected void lazyLoad() {
        // Order matters: the list must hold both pages before initTab hands it to the adapter.
        initFragments();
        initTab();
    }

    @Override
    protected void initView() {
        search_img.setOnClickListener(view->{
            LiveSearchActivity.start(getActivity());
        });
    }

    public void onButtonPressed(Uri uri) {
        // Does nothing while mListener is null.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void initTab(){
        //设置viewpager
        MyViewPagerAdapter adapter=new MyViewPagerAdapter(getChildFragmentManager(),list);
        live_pager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below returns a tab
        // for every i under getCount().
        live_tab.setupWithViewPager(live_pager);
        // A limit of 2 covers both pages, so neither is destroyed when the user switches tabs.
        live_pager.setOffscreenPageLimit(2);
        for (int i=0;i<adapter.getCount();i++){
            //初始化自定义view
            TabLayout.Tab tab=live_tab.getTabAt(i);
            tab.setCustomView(R.layout.tab_chang_live_course);
            // Tab 0 is styled as selected by hand, because the selection listener is added after
            // this loop and only reacts to later changes.
            if(i==0){
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setAlpha(1.0f);
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
            Log.d(TAG, "initTab: "+"设置tabcustomview");
        }

        // Keeps the custom views in step with selection; these sizes and alphas must match the
        // ones set for tab 0 above.
        live_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_tx);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                tv.setAlpha(1);
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = ((TextView)tab.getCustomView().findViewById(R.id.tab_tx));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
                // Unselected tabs drop to 0.65 alpha; onTabSelected sets it back to 1.
                tv.setAlpha(0.65f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

    }

    private void initFragments() {
        // Both pages get the same live type; only the first argument differs between them.
        list.add(LiveCourseFragment.newInstance(1,liveType));
        list.add(LiveCourseFragment.newInstance(2,liveType));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}

/*
 * Shows one teaching theme in four tabs backed by a ViewPager. The first and third pages are
 * TeachingLinkActFragment, and the second and fourth are TeachingLinkKnowledgeAndActFragment with
 * Link 1 and Link 3. Pages and tabs are built on lazy load, starting on the tab that initView
 * picks from State. Each tab gets a custom text view that is restyled when the selection changes.
 * The first tab's view is kept so setAllText can update its count.
 */
package com.norvolix.studyapp.ui.teachingTheme.frag;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.newbase.BaseLazyLoadFragment;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NewViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeachingLinksFragment extends BaseLazyLoadFragment {
    @BindView(R.id.ask_tb)
    TabLayout ask_tb;

    @BindView(R.id.ask_pager)
    ViewPager ask_pager;

    //全部(数量)
    TextView allText;

    /**
     * Matched by index to the pages added in initFragments, so there must be at least as many
     * titles as pages or initTab indexes past the end. setAllText later replaces the first title.
     */
    private String[] titles = {"全部(0)", "课前", "课中", "课后"};

    /**
     * Filled by initFragments before initTab gives it to the pager adapter.
     */
    private List<Fragment> list = new ArrayList<>();

    private static final String ARG_PARAM1 = "ThemeID";
    private static final String ARG_PARAM2 = "State";
    private String ThemeID;
    private int State;
    String ClassID;
    String ClassName;
    String ThemeClassNum;
    boolean isT;
    private String ThemeName;
    String TeachersID;

    private OnFragmentInteractionListener mListener;

    public TeachingLinksFragment() {
        // Required empty public constructor
    }

    public static TeachingLinksFragment newInstance(String ThemeID, String themeName, String classID, String className, String ThemeClassNum, int State, boolean isT, String TeachersID) {
        TeachingLinksFragment fragment = new TeachingLinksFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, ThemeID);
        args.putString("ClassID", classID);
        args.putString("ClassName", className);
        args.putBoolean("isT", isT);
        args.putInt(ARG_PARAM2, State);
        args.putString("ThemeName", themeName);
        args.putString("ThemeClassNum", ThemeClassNum);
        args.putString("TeachersID", TeachersID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ThemeID = getArguments().getString(ARG_PARAM1);
            State = getArguments().getInt(ARG_PARAM2);
            ClassID = getArguments().getString("ClassID");
            ClassName = getArguments().getString("ClassName");
            ThemeClassNum = getArguments().getString("ThemeClassNum");
            ThemeName = getArguments().getString("ThemeName");
            isT = getArguments().getBoolean("isT");
            TeachersID = getArguments().getString("TeachersID");
        }
    }

    @Override
    protected void lazyLoad() {
        // The fragments are created first so that the adapter and the offscreen limit see all four
        // pages.
        initFragments();
        initTab();
    }

    @Override
    protected void initView() {
        // Maps State to the starting tab: State 0 or 2 opens tab 1, State 1 opens tab 2, and any
        // other value opens tab 0.
        if (State == 0 || State == 2) {
            selectIndex = 1;
        } else if (State == 1) {
            selectIndex = 2;
        } else {
            selectIndex = 0;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teaching_links;
    }

    public void onButtonPressed(Uri uri) {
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

    /**
     * Does nothing until initTab has stored the first tab's view. For example, num 7 shows
     * "全部(7)".
     */
    public void setAllText(int num) {
        if (allText != null) {
            allText.setText("全部(" + num + ")");
        }
    }

    /**
     * Set by initView from State; initTab reads it for both the starting page and the initial tab
     * styling.
     */
    int selectIndex = 0;

    private void initTab() {
        NewViewPagerAdapter newViewPagerAdapter = new NewViewPagerAdapter(getChildFragmentManager(), list);
        ask_pager.setAdapter(newViewPagerAdapter);
        ask_tb.setupWithViewPager(ask_pager);
        // The limit equals the page count, so all four pages stay alive while switching tabs.
        ask_pager.setOffscreenPageLimit(list.size());
        ask_pager.setCurrentItem(selectIndex);
        for (int i = 0; i < newViewPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = ask_tb.getTabAt(i);
            // The custom layout's tab_tx view carries the title and the styling; the listener
            // below finds it again by the same id.
            tab.setCustomView(R.layout.tab_teaching_link);
            TextView tabTv = tab.getCustomView().findViewById(R.id.tab_tx);
            // This initial styling must match the styles the listener applies: blue at 14sp with a
            // background when selected, grey at 13sp without one otherwise.
            if (i == selectIndex) {
                tabTv.setBackgroundResource(R.drawable.bg_teaching_link);
                tabTv.setTextColor(Color.parseColor("#448BFF"));
                tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                tabTv.setBackground(null);
                tabTv.setTextColor(Color.parseColor("#82889C"));
                tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }
            if (i == 0) {
                allText = tabTv;
            }
            tabTv.setText(titles[i]);
        }

        // The listener is added only after the loop, so the starting selection is styled by the
        // loop and later changes by these callbacks.
        ask_tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_tx);
                tv.setBackgroundResource(R.drawable.bg_teaching_link);
                tv.setTextColor(Color.parseColor("#448BFF"));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_tx);
                tv.setBackground(null);
                tv.setTextColor(Color.parseColor("#82889C"));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Appends without clearing, so list holds exactly four pages only if it starts empty.
     */
    private void initFragments() {
            // The two factories order their arguments differently: TeachingLinkActFragment takes
            // ThemeID first, while TeachingLinkKnowledgeAndActFragment takes ThemeName first.
            list.add(TeachingLinkActFragment.newInstance(ThemeID, ClassID, ClassName, ThemeName,ThemeClassNum,5, isT, TeachersID));
            list.add(TeachingLinkKnowledgeAndActFragment.newInstance(ThemeName, ThemeID, ClassID,1, isT, TeachersID));
            list.add(TeachingLinkActFragment.newInstance(ThemeID, ClassID, ClassName,ThemeName, ThemeClassNum,2, isT, TeachersID));
            list.add(TeachingLinkKnowledgeAndActFragment.newInstance(ThemeName, ThemeID, ClassID, 3, isT, TeachersID));
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}

/*
 * Hosts two tabbed fragments for one major plan: the first, for choosing majors, is built with the
 * plan ID and state, and the second, introducing majors, gets the plan ID only. start packs the ID
 * and state into the intent. onCreate inflates the layout and binds views through ButterKnife,
 * then initView reads the extras, builds the fragments and wires the tabs. Tab labels come from
 * titles by position, so titles and the fragment list must keep the same length and order.
 */
package com.norvolix.studyapp.ui.major.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherFragmentAdapter;
import com.norvolix.studyapp.ui.major.frag.ChooseMajorFragment;
import com.norvolix.studyapp.ui.major.frag.MajorIntroduceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择专业
 */
public class MajorChooseActivity extends AppCompatActivity {
    /**
     * Filled by ButterKnife.bind in onCreate through MajorChooseActivity_ViewBinding.
     */
    ImageView back;
    TabLayout askTb;
    ViewPager askPager;

    private String[] titles = new String[]{"专业预选", "专业介绍"};
    private List<Fragment> list = new ArrayList<>();
    private TeacherFragmentAdapter adapter;
    /**
     * Kept so the bindings can be released; unbind clears these view fields.
     */
    public Unbinder unbinder;
    String SpecialtyPlanID;
    int SpecialtyState;
    /**
     * Index of the tab opened first; 0 is the choose-majors fragment, which is also the tab given
     * the selected styling in showTab.
     */
    int selectIndex = 0;

    public static void start(Context context, String SpecialtyPlanID, int SpecialtyState) {
        Intent intent = new Intent(context, MajorChooseActivity.class);
        intent.putExtra("SpecialtyPlanID", SpecialtyPlanID);
        intent.putExtra("SpecialtyState", SpecialtyState);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_choose);
        // Binding must run after setContentView and before initView, which dereferences back,
        // askTb and askPager.
        unbinder= ButterKnife.bind(this);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        initView();
    }

    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        SpecialtyPlanID = getIntent().getStringExtra("SpecialtyPlanID");
        // A missing SpecialtyState extra reads as 1; start always puts one, so the default applies
        // only when the activity is launched another way.
        SpecialtyState = getIntent().getIntExtra("SpecialtyState", 1);
        back.setOnClickListener((v) -> {
            finish();
        });
        initFrag();
        showTab();
    }

    private void initFrag() {
        // The order here sets the tab order: index 0 pairs with titles[0] and index 1 with
        // titles[1].
        list.add(ChooseMajorFragment.newInstance(SpecialtyPlanID, SpecialtyState));
        list.add(MajorIntroduceFragment.newInstance(SpecialtyPlanID));
    }

    private void showTab() {
        adapter = new TeacherFragmentAdapter(getSupportFragmentManager(), titles, list);
        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // Keeps both fragments alive off screen (limit 2 for a two-item list), so switching tabs
        // does not recreate them.
        askPager.setOffscreenPageLimit(list.size());
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = askTb.getTabAt(i);
            // Custom tab views are set after setupWithViewPager, which creates the tabs that
            // getTabAt returns.
            tab.setCustomView(R.layout.tab_tea_obj_work);
            // Tab 0 gets the selected style up front because the listener registered below reacts
            // only to later selection changes, not to the initial selection.
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }
        // Selected and unselected tabs swap weight, size (15sp vs 13sp), color and the visibility
        // of the tab_view marker; INVISIBLE keeps the marker's space, so the tab does not shift.
        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView mTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                mTextView.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView mTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                mTextView.setTextColor(Color.parseColor("#82889C"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With selectIndex at 0 this stays on the first tab, matching the style preset in the
        // loop.
        askPager.setCurrentItem(selectIndex);
    }
}

/*
 * Hosts two tabbed pages for one teaching activity: a web page fragment, and a topic fragment
 * built from the activity id, workName and the topic flag passed in through start. initView reads
 * the extras, then initFrag fills the fragment list, and showTab binds that list to the pager and
 * the tab bar. Each tab uses a custom view, which is styled as selected or unselected once during
 * setup and by a listener afterwards.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherFragmentAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.WebToSeeFragment;
import com.norvolix.studyapp.ui.community.frag.TeachingTopicFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class TeacherExperimentActivity extends BaseMvpActivity {


    @BindView(R.id.ask_tb)
    TabLayout askTb;
    @BindView(R.id.ask_pager)
    ViewPager askPager;
    @BindView(R.id.back)
    ImageView back;
    private String[] titles = {"实验", "话题"};
    private TeacherFragmentAdapter adapter;
    /**
     * Read from the intent in initView before the fragments are built, because the topic fragment
     * takes it as an argument.
     */
    public String TeachingActivityID;
    private List<Fragment> list = new ArrayList<>();


    WebToSeeFragment webToSeeFragment;

    TeachingTopicFragment teachingTopicFragment;
    boolean isCanTopic;
    String workName;

    /**
     * Builds the intent with the three extras that initView reads back, then starts the activity
     * from the given context.
     */
    public static void start(Context context, String teachingActivityID, String workName,boolean isCanTopic) {
        Intent starter = new Intent(context, TeacherExperimentActivity.class);
        starter.putExtra("TeachingActivityID", teachingActivityID);
        starter.putExtra("workName", workName);
        starter.putExtra("isCanTopic", isCanTopic);

        context.startActivity(starter);
    }

    /**
     * No presenter is created, and the loading and error callbacks below are left empty.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));

        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        workName= getIntent().getStringExtra("workName");
        // Defaults to true when the extra is absent.
        isCanTopic = getIntent().getBooleanExtra("isCanTopic", true);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initFrag must run before showTab, because the pager adapter is built from the list that
        // initFrag fills.
        initFrag();
        showTab();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_experiment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(MyError e) {

    }

    private void initFrag() {

        webToSeeFragment = WebToSeeFragment.newInstance();

        // The second argument is the fixed label 实验, not a value taken from the intent.
        teachingTopicFragment = TeachingTopicFragment.newInstance(TeachingActivityID,"实验",workName,isCanTopic);

        list.add(webToSeeFragment);
        list.add(teachingTopicFragment);
    }

    private void showTab() {

        adapter = new TeacherFragmentAdapter(getSupportFragmentManager(), titles, list);
        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // The limit equals the fragment count of 2, so both pages stay alive when the user
        // switches between them.
        askPager.setOffscreenPageLimit(list.size());
        // Opens on the topic tab at index 1. This happens before the listener below is attached,
        // so the loop styles that tab by hand.
        askPager.setCurrentItem(1);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = askTb.getTabAt(i);
            tab.setCustomView(R.layout.tab_tea_obj_work);
            // Index 1 gets the selected style directly (14sp, bold, dark text, indicator view
            // shown) to match setCurrentItem(1).
            if (i == 1) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);

        }
        // A selected tab gets 14sp bold dark text and a visible indicator. An unselected tab goes
        // back to 12sp normal grey text, and its indicator is set to INVISIBLE, so it keeps its
        // space in the layout.
        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabtx = tab.getCustomView().findViewById(R.id.tab_tx);
                tabtx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabtx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tabtx.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                TextView tabtx = tab.getCustomView().findViewById(R.id.tab_tx);
                tabtx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabtx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tabtx.setTextColor(Color.parseColor("#82889C"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}

/*
 * Shows a two-page teacher screen for one teaching activity, with tabs above a ViewPager. The
 * static start() packs the activity id, a work name and a topic flag into an Intent, and
 * initView() reads them back, builds the fragments and links the pager to the tab strip.
 * initFrag() must fill the fragment list before showTab() hands it to the adapter. The order of
 * that list must match the titles array. Each tab uses a custom layout whose text and indicator
 * are restyled whenever the selection changes.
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

public class TeacherProjectActivity extends BaseMvpActivity {
    /**
     * Assigned by TeacherProjectActivity_ViewBinding; initView() dereferences all three, so the
     * binding has to run before it.
     */
    ImageView back;
    TabLayout askTb;
    ViewPager askPager;
    /**
     * Entry i labels page i of list, so the two arrays must keep the same order and length.
     */
    private String[] titles = {"项目成果", "话题"};
    private TeacherFragmentAdapter adapter;
    private List<Fragment> list = new ArrayList<>();
    WebToSeeFragment webToSeeFragment;
    TeachingTopicFragment teachingTopicFragment;
    public String TeachingActivityID;
    String workName;
    boolean isCanTopic;

    /**
     * The extra keys written here are the ones initView() reads back; renaming one side only
     * leaves TeachingActivityID and workName null and isCanTopic at its default.
     */
    public static void start(Context context, String teachingActivityID, String workname,boolean isCanTopic) {
        Intent intent = new Intent(context, TeacherProjectActivity.class);
        intent.putExtra("TeachingActivityID", teachingActivityID);
        intent.putExtra("workName", workname);
        intent.putExtra("isCanTopic",isCanTopic);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_project;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        workName = getIntent().getStringExtra("workName");
        // A missing extra yields true, so the topic fragment receives true unless the caller
        // passes false.
        isCanTopic = getIntent().getBooleanExtra("isCanTopic",true);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initFrag() comes first because showTab() builds the adapter from the list it fills.
        initFrag();
        showTab();
    }

    private void initFrag() {
        webToSeeFragment = WebToSeeFragment.newInstance();
        // The second argument is the same literal as titles[0]; the id, work name and flag are
        // passed on exactly as read from the Intent.
        teachingTopicFragment = TeachingTopicFragment.newInstance(TeachingActivityID, "项目成果", workName,isCanTopic);
        list.add(webToSeeFragment);
        list.add(teachingTopicFragment);
    }

    private void showTab() {
        adapter = new TeacherFragmentAdapter(getSupportFragmentManager(), titles, list);
        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // list.size() is 2 here, so both pages stay alive instead of being torn down when off
        // screen.
        askPager.setOffscreenPageLimit(list.size());
        // The pager opens on page 1, the topic fragment. This runs before the custom tab views
        // exist and before the listener below is attached, so the loop applies the selected look
        // to tab 1 by hand; tab 0 keeps the layout's default look until it is first selected.
        askPager.setCurrentItem(1);
        // titles[i] is read for every tab, so adapter.getCount() must not exceed titles.length.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = askTb.getTabAt(i);
            tab.setCustomView(R.layout.tab_tea_obj_work);
            if (i == 1) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }
        // Selecting a tab sets 14sp bold #161C25 text and shows tab_view; losing the selection
        // reverts to 12sp normal #82889C. Reselecting changes nothing.
        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#82889C"));
                // INVISIBLE rather than GONE keeps the indicator's space, so the tab's layout size
                // stays the same in both states.
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The loading and error callbacks are empty: no indicator is shown, and any MyError passed to
     * onError is dropped.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(MyError e) {

    }
}

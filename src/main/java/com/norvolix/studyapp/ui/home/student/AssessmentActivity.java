/*
 * Hosts a two-page student screen: a ViewPager holds a test-result fragment and an accomplishment
 * fragment, and a TabLayout with custom tab views sits above it. initView sets a white light-mode
 * status bar and then calls showTab, which builds the fragment list, attaches the adapter, links
 * the tabs to the pager and styles them. The tab styling is kept in step by hand: the loop in
 * showTab styles the starting tab, and the listener restyles tabs as the selection changes. The
 * page order in list and the caption order in titles must match.
 */
package com.norvolix.studyapp.ui.home.student;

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
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.home.fragment.StuAccomplishmentFragment;
import com.norvolix.studyapp.ui.home.fragment.StuTestResultFragment;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NewViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试成绩
 *
 */
public class AssessmentActivity extends BaseMvpActivity {

    @BindView(R.id.ask_tb)
    TabLayout askTb;
    @BindView(R.id.ask_pager)
    ViewPager askPager;

    public static void start(Context context){
        Intent intent = new Intent(context,AssessmentActivity.class);
        context.startActivity(intent);
    }


    /**
     * Tab captions by page index. showTab reads titles[i] for every adapter page, so this array
     * needs at least as many entries as there are pages in list.
     */
    private String[] titles = {"考试成绩","素养测评"};

    private NewViewPagerAdapter adapter;
    private List<Fragment> list = new ArrayList<>();
    /**
     * Index of the page shown first. It drives both setCurrentItem and which tab gets the selected
     * style in the loop, so it must stay below the page count.
     */
    int selectIndex = 0;

    /**
     * No presenter is created here, and the loading and error callbacks do nothing on this screen.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(MyError myError) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assessment;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        showTab();
    }

    public void goBack(View v){
        finish();
    }

    private void showTab(){
        list.add(StuTestResultFragment.newInstance());
        list.add(StuAccomplishmentFragment.newInstance());
        adapter = new NewViewPagerAdapter(getSupportFragmentManager(),list);
        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // A limit equal to the page count keeps both fragments alive while swiping, so neither is
        // rebuilt when the tab changes.
        askPager.setOffscreenPageLimit(list.size());
        askPager.setCurrentItem(selectIndex);
        // This runs after setupWithViewPager, which creates the tabs from the adapter; before
        // that, getTabAt would find no tab. The selected style is set here because the listener
        // below is attached afterwards and so never sees the starting selection.
        for (int i = 0; i < adapter.getCount() ;i++){
            TabLayout.Tab tab = askTb.getTabAt(i);
            tab.setCustomView(R.layout.tab_feedback);
            if (i == selectIndex){
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }
        // A selected tab gets 15sp bold text, the selected color and a visible indicator view. An
        // unselected tab goes back to 13sp normal text, the other color and an INVISIBLE
        // indicator, which still keeps its space.
        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#82889C"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}

/*
 * Hosts three feedback list pages behind a tab strip, and lets the user open the screen for
 * writing new feedback. When the view is set up, showTab builds three FeedBackListFragment
 * instances for indexes 0 to 2 and hands them to the pager adapter. It links the TabLayout to the
 * ViewPager and gives each tab a custom view whose text weight, size, color and underline view are
 * switched by a selection listener. When the add-feedback screen returns the matching request and
 * result codes, only the first page's fragment is told to refresh.
 */
package com.norvolix.studyapp.ui.feedback.act;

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

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.feedback.frag.FeedBackListFragment;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NewViewPagerAdapter;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAndHelpActivity extends BaseMvpActivity {
    TabLayout askTb;
    ViewPager askPager;
    /**
     * Titles are matched to tabs by position, so this array must stay in step with the fragments
     * added in showTab (index i labels tab i).
     */
    private String[] titles = {"全部", "热门", "我的"};
    private List<Fragment> list = new ArrayList<>();
    private NewViewPagerAdapter adapter;
    /**
     * The page shown first, used both to pick the pager's start item and to style that one tab as
     * selected before any listener exists.
     */
    int selectIndex = 0;

    public static void start(Context context) {
        Intent starter = new Intent(context, FeedbackAndHelpActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feeaback_and_help;
    }



    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(FeedbackAndHelpActivity.this, ContextCompat.getColor(FeedbackAndHelpActivity.this, R.color.white));
        showTab();
    }

    @Override
    protected void initPresenter() {

    }

    public void goBack(View view) {
        finish();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(FeedbackAndHelpActivity.this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    /**
     * The steps run in order: fill the fragment list, attach the adapter, build the tabs from it,
     * then replace each tab's view and finally install the selection listener.
     */
    private void showTab() {
        list.add(FeedBackListFragment.newInstance(0));
        list.add(FeedBackListFragment.newInstance(1));
        list.add(FeedBackListFragment.newInstance(2));

        adapter = new NewViewPagerAdapter(getSupportFragmentManager(), list);
        askPager.setAdapter(adapter);
        // The tabs are built from the adapter's pages, so custom views can only be set after this
        // call, and the tabs must exist before getTabAt is used below.
        askTb.setupWithViewPager(askPager);
        // With three pages, a limit of 3 keeps every fragment alive, so the fragment refreshed
        // from the list in onActivityResult stays attached.
        askPager.setOffscreenPageLimit(list.size());
        askPager.setCurrentItem(selectIndex);
        // The selected style is applied by hand here because the listener is installed only after
        // this loop, so setCurrentItem above produced no styling callback; without it the first
        // tab would look unselected.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tabAt = askTb.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_feedback);
            if (i == selectIndex) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tabAt.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }
        // Selected tabs get bold 15sp text, one color and a visible underline view; unselected
        // tabs get normal 13sp text, another color and an invisible underline (invisible rather
        // than gone, so the space is kept).
        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTx = tab.getCustomView().findViewById(R.id.tab_tx);
                tabTx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tabTx.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTx = tab.getCustomView().findViewById(R.id.tab_tx);
                tabTx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tabTx.setTextColor(Color.parseColor("#82889C"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onError(MyError errMsg) {

    }

    /**
     * Request code 788 must match the check in onActivityResult, or the list will not refresh
     * after a new submission.
     */
    public void editFeedback(View view) {
        AddFeedbackActivity.start(FeedbackAndHelpActivity.this, 788);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 789 for request 788 triggers a refresh, and only the fragment at index
        // 0 reloads; the other two pages keep their data.
        if (requestCode == 788 && resultCode == 789) {
            if (list != null && list.size() > 0) {
                ((FeedBackListFragment) list.get(0)).refresh();
            }
        }
    }

}

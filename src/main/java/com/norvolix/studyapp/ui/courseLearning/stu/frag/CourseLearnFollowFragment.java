/*
 * Shows a follow-up item as a tab strip of steps, with one CourseLearnFollowStepFragment page per
 * step in a ViewPager. The steps and follow ID either come in the arguments from the first factory
 * or are fetched. lazyLoad builds the tabs directly when both are present and otherwise asks the
 * presenter for the work context. setInfo then takes the follow ID and steps from that context and
 * builds the same tabs. A tab listener restyles the labels so the selected step is bold and
 * larger, with its indicator shown.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseStep;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWorkContext;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnChapterContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseLearnChapterPresenter;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseLearnActivity;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NewViewPagerAdapter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目题
 */
public class CourseLearnFollowFragment extends BaseLazyloadMvpFragment<CourseLearnChapterPresenter> implements CourseLearnChapterContract.View {

    /**
     * Follow ID handed to every step page; it comes from the arguments or from the context's
     * MyFllow object ID.
     */
    String FllowID;
    private String ClassID;
    private String CourseID;
    private String WorkContextID;
    private String WorkID;
    /**
     * Step pages handed to the adapter; showTab appends one entry per step.
     */
    private List<Fragment> list = new ArrayList<Fragment>();
    List<CourseStep> courseSteps;
    @BindView(R.id.step_tb)
    TabLayout step_tb;
    @BindView(R.id.ask_pager)
    ViewPager askPager;
    private NewViewPagerAdapter adapter;
    private String[] titles;
    CourseWorkContext workContext;
    /**
     * Tab that is selected and given the bold style when the tabs are built; it starts at 0, so
     * the first step opens.
     */
    int selectIndex = 0;

    /**
     * For callers that already have the steps and follow ID. The cast requires courseSteps to be
     * an ArrayList of Parcelable items, or it throws.
     */
    public static CourseLearnFollowFragment newInstance(List<CourseStep> courseSteps, String FllowID, String CourseID, String ClassID) {
        CourseLearnFollowFragment fragment = new CourseLearnFollowFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("courseSteps", (ArrayList<? extends Parcelable>) courseSteps);
        args.putString("FllowID", FllowID);
        args.putString("CourseID", CourseID);
        args.putString("ClassID", ClassID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For callers that know only the IDs; lazyLoad then gets the steps and follow ID from the
     * fetched work context.
     */
    public static CourseLearnFollowFragment newInstance(String CourseID, String WorkID, String WorkContextID, String ClassID) {
        CourseLearnFollowFragment fragment = new CourseLearnFollowFragment();
        Bundle args = new Bundle();
        args.putString("CourseID", CourseID);
        args.putString("WorkContextID", WorkContextID);
        args.putString("WorkID", WorkID);
        args.putString("ClassID", ClassID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courseSteps = getArguments().getParcelableArrayList("courseSteps");
            FllowID = getArguments().getString("FllowID");
            CourseID = getArguments().getString("CourseID");
            WorkID = getArguments().getString("WorkID");
            ClassID = getArguments().getString("ClassID");
            WorkContextID = getArguments().getString("WorkContextID");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_learn_follow;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseLearnChapterPresenter();
    }

    @Override
    protected void lazyLoad() {

        // Shows a long toast on every lazy load, telling the user to study this item type on the
        // web and that it may be skipped in the app.
        TSUtil.showLong("项目题请至WEB端学习，APP端可以先跳过");
        Log.d("sjf", "CourseLearnFollowFragment lazyLoad: ");
        // The request is skipped only when there is both a non-empty step list and a non-empty
        // follow ID; if either is missing, the context is fetched.
        if (courseSteps != null && courseSteps.size() != 0 && !TextUtils.isEmpty(FllowID)) {
            showTab(courseSteps);
        } else {
            mPresenter.GetWorkContext(CourseID, WorkContextID, WorkID);
        }
        // The host must be a CourseLearnActivity or this cast throws; it turns on right scrolling
        // in the host.
        CourseLearnActivity courseLearnActivity = (CourseLearnActivity) getActivity();
        courseLearnActivity.setCanRightScroll(true);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity(), false);
    }

    @Override
    public void onError(MyError error) {

    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setInfo(CourseWorkContext workContext) {
        this.workContext = workContext;
        // Without a MyFllow object nothing is built and the pager stays empty.
        if (workContext != null && workContext.getMyFllow() != null) {
            FllowID = workContext.getMyFllow().getObjectID();
            courseSteps = workContext.getSteps();
            showTab(courseSteps);
        }
    }

    @Override
    public void getFailed(String error) {

    }

    /**
     * A null or empty list leaves the pager and tabs untouched.
     */
    private void showTab(List<CourseStep> courseSteps) {
        if (courseSteps != null && courseSteps.size() != 0) {
            List<String> titleName = new ArrayList<>();
            for (int i = 0; i < courseSteps.size(); i++) {
                // Labels count from 1, so three steps give 步骤1, 步骤2 and 步骤3.
                titleName.add("步骤" + (i + 1));
                list.add(CourseLearnFollowStepFragment.newInstance(courseSteps.get(i).getQuestionID(), FllowID, CourseID));
            }
            titles = titleName.toArray(new String[titleName.size()]);
            adapter = new NewViewPagerAdapter(getChildFragmentManager(), list);
            askPager.setAdapter(adapter);
            // setupWithViewPager creates the tabs from the adapter, so the custom views below can
            // be attached only after this call.
            step_tb.setupWithViewPager(askPager);
            // Sets the page limit to the number of steps, so the pager keeps every step page alive
            // and does not destroy pages far from the current one.
            askPager.setOffscreenPageLimit(list.size());
            askPager.setCurrentItem(selectIndex);
            // Only the tab at selectIndex gets the selected style here, because the listener is
            // added afterwards and misses this first selection. The other tabs keep the layout's
            // defaults. The loop relies on the adapter count matching the number of titles.
            for (int i = 0; i < adapter.getCount(); i++) {//设置tab的自定义标题
                TabLayout.Tab tab = step_tb.getTabAt(i);
                tab.setCustomView(R.layout.tab_course_follow_step);
                if (i == selectIndex) {
                    ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                    tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
            }
            // Selected tabs get bold 15sp dark text and a visible indicator. Unselected tabs go
            // back to normal 13sp grey text, and their indicator is set INVISIBLE, which keeps its
            // layout space.
            step_tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView tab_tx = tab.getCustomView().findViewById(R.id.tab_tx);
                    tab_tx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tab_tx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tab_tx.setTextColor(Color.parseColor("#161C25"));
                    tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tab_tx = tab.getCustomView().findViewById(R.id.tab_tx);
                    tab_tx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tab_tx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    tab_tx.setTextColor(Color.parseColor("#82889C"));
                    tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }
}

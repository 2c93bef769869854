/*
 * Shows one course's detail screen: five fragment pages under a styled tab strip, the course name
 * as the title, and a red dot on the second tab that the presenter controls. start packs the class
 * ID, course ID and course name into the intent. initView reads them back, builds the tabs, then
 * asks CourseDetailPresenter whether the dot should show. The presenter answers through setHave or
 * getFailed, and wraps the request in a blocking loading dialog through showLoading and
 * hideLoading.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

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
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseDetailContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseDetailPresenter;
import com.norvolix.studyapp.ui.courseLearning.stu.frag.CourseCatalogueFragment;
import com.norvolix.studyapp.ui.courseLearning.stu.frag.CourseEvalFragment;
import com.norvolix.studyapp.ui.courseLearning.stu.frag.CourseIntroduceFragment;
import com.norvolix.studyapp.ui.courseLearning.stu.frag.CourseMoreFragment;
import com.norvolix.studyapp.ui.courseLearning.stu.frag.CourseTaskFragment;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NewViewPagerAdapter;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/*
 * 课程详情页
 * */
public class CourseDetailActivity extends BaseMvpActivity<CourseDetailPresenter> implements CourseDetailContract.View {
    @BindView(R.id.ask_tb)
    TabLayout askTb;
    @BindView(R.id.ask_pager)
    ViewPager askPager;
    @BindView(R.id.title_tv)
    TextView title_tv;
    /**
     * Not bound by annotation: it is taken from the second tab's custom view in showTab and stays
     * null until then.
     */
    View second_red_view;
    String ClassID;
    String CourseID;
    String CourseName;
    /**
     * One caption per page, indexed by tab position in showTab, so its five entries must stay in
     * step with the five fragments added there.
     */
    private String[] titles = {"目录", "任务", "简介","评价","更多"};
    private NewViewPagerAdapter adapter;
    private List<Fragment> list = new ArrayList<>();
    int selectIndex = 0;

    /**
     * initView reads the three values back under the same keys; a missing key yields null there.
     */
    public static void start(Context context, String ClassID, String CourseID, String CourseName) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("ClassID", ClassID);
        intent.putExtra("CourseID", CourseID);
        intent.putExtra("CourseName", CourseName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseDetailPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        ClassID = getIntent().getStringExtra("ClassID");
        CourseID = getIntent().getStringExtra("CourseID");
        CourseName = getIntent().getStringExtra("CourseName");
        // Extras are read before showTab because every fragment is created with CourseID and
        // ClassID.
        title_tv.setText(CourseName);
        showTab();
        // Must follow showTab: the reply lands in setHave or getFailed, which use second_red_view,
        // and that view is set only inside showTab.
        mPresenter.GetRedDotByCourseTask(ClassID,CourseID);
    }

    public void back(View view) {
        finish();
    }



    @Override
    public void showLoading() {
        MLoadingDialog.show(CourseDetailActivity.this, false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError myError) {
    }

    @Override
    public void setHave(boolean isHave) {
        // GONE rather than INVISIBLE, so the hidden dot takes no room on the tab.
        if (isHave) {
            second_red_view.setVisibility(View.VISIBLE);
        } else {
            second_red_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFailed(String msg) {
        // A failed check hides the dot, the same as a negative answer.
        second_red_view.setVisibility(View.GONE);
    }

    private void showTab() {
        // Each factory takes the course ID first and the class ID second, which is the reverse of
        // start's parameter order.
        list.add(CourseCatalogueFragment.newInstance(CourseID,ClassID));
        list.add(CourseTaskFragment.newInstance(CourseID,ClassID));
        list.add(CourseIntroduceFragment.newInstance(CourseID,ClassID));
        list.add(CourseEvalFragment.newInstance(CourseID,ClassID));
        list.add(CourseMoreFragment.newInstance(CourseID,ClassID));
        adapter = new NewViewPagerAdapter(getSupportFragmentManager(), list);
        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // A limit of 5, the page count, keeps every page alive once created, so swiping back never
        // rebuilds a fragment.
        askPager.setOffscreenPageLimit(list.size());
        askPager.setCurrentItem(selectIndex);
        // The tabs exist only after setupWithViewPager, and the listener is added after this loop,
        // so the initially selected tab gets its bold 15sp look and visible marker here.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = askTb.getTabAt(i);
            tab.setCustomView(R.layout.tab_course_detail);
            if (i == selectIndex) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
            // Position 1 is the second tab; its red_view is kept so setHave can toggle it.
            if (i==1){
                second_red_view = tab.getCustomView().findViewById(R.id.red_view);
            }
        }
        askTb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected style is bold, 15sp, dark text, marker shown; onTabUnselected restores
                // normal weight, 13sp, grey text, marker hidden.
                TextView setTextSize = ((TextView) tab.getCustomView().findViewById(R.id.tab_tx));
                setTextSize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                setTextSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                setTextSize.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView setTextSize = ((TextView) tab.getCustomView().findViewById(R.id.tab_tx));
                setTextSize.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                setTextSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                setTextSize.setTextColor(Color.parseColor("#82889C"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}

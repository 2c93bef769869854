/*
 * Shows a student one experiment as two swipeable pages: a web page fragment and a topic fragment
 * that gets the teaching activity ID and work name passed in through start. initView reads those
 * extras. initFrag then fills the shared fragment list, and showTab hands that list and the
 * matching titles to the pager adapter, so initFrag must run first. The tabs use a custom layout.
 * Their text style and indicator line are set by hand for the page shown first, and a tab listener
 * keeps them in step after that.
 */
package com.norvolix.studyapp.ui.classroom.activity;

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

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherFragmentAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.WebToSeeFragment;
import com.norvolix.studyapp.ui.community.frag.TeachingTopicFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生端展示实验
 * */
public class StuExperimentActivity extends BaseMvpActivity{

    /**
     * StuExperimentActivity_ViewBinding assigns these fields directly, so they must not be private
     * and must keep these view IDs.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ask_tb)
    TabLayout askTb;
    @BindView(R.id.ask_pager)
    ViewPager askPager;
    private TeacherFragmentAdapter adapter;

    public String TeachingActivityID;
    String workName;
    /**
     * Entry i is the title of page i in list: 0 is the experiment web page and 1 is the topic
     * page. Titles and list must keep the same order and length.
     */
    private String[] titles = new String[]{"实验", "话题"};
    private List<Fragment> list = new ArrayList<>();
    WebToSeeFragment webToSeeFragment;
    TeachingTopicFragment teachingTopicFragment;
    /**
     *教程中的实验
     * @param id
     * @param work
     */
    public static void start(Context mContext, String id,String work) {
        Intent intent = new Intent(mContext, StuExperimentActivity.class);
        intent.putExtra("TeachingActivityID", id);
        intent.putExtra("workName", work);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

        // getStringExtra gives null when the activity was started without these extras, and the
        // topic fragment then receives that null as it is.
        TeachingActivityID=getIntent().getStringExtra("TeachingActivityID");
        workName=getIntent().getStringExtra("workName");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // initFrag must come first, because showTab builds the adapter from the list it fills.
        initFrag();
        showTab();
    }


    /**
     * 创建课时网址Frag,话题frag
     */
    private void initFrag() {
        webToSeeFragment = WebToSeeFragment.newInstance();
        teachingTopicFragment = TeachingTopicFragment.newInstance(TeachingActivityID, "实验", workName,false);


        // The order of adding sets page positions: web page at 0 and topic at 1, matching titles.
        list.add(webToSeeFragment);
        list.add(teachingTopicFragment);

    }

    /**
     * 初始化tab
     */
    private void showTab() {
        adapter = new TeacherFragmentAdapter(getSupportFragmentManager(), titles, list);
        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // With two pages and a limit of two, neither fragment is torn down when the user swipes
        // away from it.
        askPager.setOffscreenPageLimit(list.size());//直接加载两个Fragmgment
        // The custom listener is attached only further down, so it never sees this first
        // selection. The loop below styles index 1 by hand instead, and both places must change
        // together.
        askPager.setCurrentItem(1);//默认显示话题页

        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = askTb.getTabAt(i);
            tab.setCustomView(R.layout.tab_tea_obj_work);
            // Only the page selected above gets the selected look here (14sp, bold, dark text,
            // indicator shown); tab 0 keeps what tab_tea_obj_work defines.
            if (i == 1) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }
        // These sizes and colors must match the loop above: selected tabs get 14sp bold text with
        // the indicator shown, and unselected tabs get 12sp normal text with it hidden.
        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setTextColor(Color.parseColor("#161C25"));
                //选中状态显示底部指示线
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv.setTextColor(Color.parseColor("#82889C"));
                //未选中状态隐藏底部指示线
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_experiment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(MyError error) {

    }
}

/*
 * Hosts two pages for one survey id, questions first and students second, in a pager driven by a
 * bottom tab bar. onCreate reads the id, sets the layout and binds views. initData then builds the
 * tabs and pager, and setListener adds the title listener. Both fragments get the same argument
 * bundle. The page order in getFragList must match the order in which the tab items are added.
 */
package com.norvolix.studyapp.ui.class_research.tea.rcord_dtails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.norvolix.library.NoTouchViewPager;
import com.norvolix.library.pagerbottomtabstrip.NavigationController;
import com.norvolix.library.pagerbottomtabstrip.PageBottomTabLayout;
import com.norvolix.library.pagerbottomtabstrip.item.NormalItemView;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyViewPagerAdapter;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.config.Contants;

import java.util.ArrayList;
import java.util.List;

/**
 * 调研记录详情：题目与学生两个页签
 */
public class RecordDtailsActivity extends BaseActivity {

    NoTouchViewPager viewPager;
    PageBottomTabLayout mianNormalTab;
    NavigationController mNavigationController;
    String surveyId;
    int selectIndex = 0;
    Context context;
    public static void start(Context context,String surveyId){
        Intent intent = new Intent(context,RecordDtailsActivity.class);
        intent.putExtra(Contants.SURVEYPAPERID,surveyId);
        context.startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        context = this ;
        super.onCreate(savedInstanceState);
        try {
            surveyId = getIntent().getStringExtra(Contants.SURVEYPAPERID);
            setContentView(R.layout.class_research);
            ButterKnife.bind(this);
            initToolsBar();
            initData();
            setListener();

        } catch (Exception e) {
            // On any failure only the error layout is set, and the exception is dropped.
            setContentView(R.layout.err_pager);
        }


    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setTitle("题目详情");
    }

    @Override
    protected void initData() {
        // Tabs are added question first, then student, matching getFragList. Tab 0 shows
        // SubjectRecordFragment and tab 1 shows StuRecordFragment.
        mNavigationController = mianNormalTab.custom()
                .addItem(newItem(R.drawable.record_question, R.drawable.record_question_clicked, "题目"))
                .addItem(newItem(R.drawable.record_stu, R.drawable.record_stu_clicked, "学生"))

                .build();

        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(),getFragList()));
        // A limit of 3 exceeds the two pages, so once both fragments are created they stay alive.
        viewPager.setOffscreenPageLimit(3);

        mNavigationController.setupWithViewPager(viewPager);
        // selectIndex is 0 and nothing here changes it, so the question page always opens first.
        viewPager.setCurrentItem(selectIndex);
    }

    @Override
    protected void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the question page. Any other position, which with two pages means
                // the student page, gets the student title.
                if(position == 0){
                    setTitle("题目详情",R.color.white);
                }else setTitle("学生详情",R.color.white);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private NormalItemView newItem(int drawable, int checkedDrawable, String text){
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(Color.GRAY);
        normalItemView.setTextCheckedColor(0xff009688);
        return normalItemView;
    }



    private List<Fragment> getFragList() {

        List<Fragment> list = new ArrayList<>();
        // One bundle is shared by both fragments, so each reads the same survey id under
        // Contants.SURVEYPAPERID.
        Bundle bundle = new Bundle();
        bundle.putString(Contants.SURVEYPAPERID,surveyId);
        StuRecordFragment stuRecordFragment = new StuRecordFragment();
        stuRecordFragment.setArguments(bundle);

        SubjectRecordFragment subjectRecordFragment = new SubjectRecordFragment();
        subjectRecordFragment.setArguments(bundle);

        list.add(subjectRecordFragment);
        list.add(stuRecordFragment);
        return list;
    }



}

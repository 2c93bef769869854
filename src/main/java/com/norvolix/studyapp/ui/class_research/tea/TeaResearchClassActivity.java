/*
 * Hosts the teacher's in-class survey screen: a non-swipeable ViewPager with two fragments driven
 * by a two-item bottom tab bar. Page 0 is TeaTemplateFragment and page 1 is TeaRecordFragment. A
 * page-change listener swaps the toolbar title and shows the add icon only on page 0. Clicking
 * that icon starts AddPaperActivity.
 */
package com.norvolix.studyapp.ui.class_research.tea;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.norvolix.library.NoTouchViewPager;
import com.norvolix.library.pagerbottomtabstrip.NavigationController;
import com.norvolix.library.pagerbottomtabstrip.PageBottomTabLayout;
import com.norvolix.library.pagerbottomtabstrip.item.NormalItemView;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyViewPagerAdapter;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.ui.class_research.tea.create_pager.AddPaperActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 随堂调查
 */
public class TeaResearchClassActivity extends BaseActivity {

    NoTouchViewPager viewPager;
    PageBottomTabLayout mianNormalTab;
    int selectIndex = 0;
    /**
     * Holds this activity for use inside the add-icon click listener.
     */
    Context context;
    NavigationController mNavigationController;

    public static void start(Context context){
        context.startActivity(new Intent(context, TeaResearchClassActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it is already set when any later step uses it.
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_research);
        // Fills viewPager and mianNormalTab, which initData needs, so binding must come before
        // initData.
        ButterKnife.bind(this);
        initToolsBar();
        initData();
        setListener();
    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setLeftIconBack();
        setTitle("随堂调查", R.color.white);
        // The add icon is shown at startup because the pager opens on page 0.
        rightIcon.setVisibility(View.VISIBLE);
        setRightIcon(R.drawable.class_research_add);
    }

    @Override
    protected void initData() {

        // The tab order must match the fragment order from getFragList: the first tab is
        // templates, the second is history. Both tabs have empty labels.
        mNavigationController=mianNormalTab.custom()
        .addItem(newItem(R.drawable.class_research_ed,R.drawable.class_research,""))
        .addItem(newItem(R.drawable.class_research_record_ed,R.drawable.class_research_record,""))
                .build();

        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), getFragList()));
        // A limit of 3 exceeds the two pages, so both fragments stay alive and switching tabs does
        // not rebuild their views.
        viewPager.setOffscreenPageLimit(3);
        // Links the tab bar to the pager so that selecting a tab changes the page and paging
        // updates the tab.
        mNavigationController.setupWithViewPager(viewPager);
        // selectIndex is 0, so the activity starts on the template page.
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
                // Page 0 restores the survey title and the add icon. Any other page shows the
                // history title and hides the icon, so the add action is available only on the
                // template page.
                if (position == 0){
                    setTitle("随堂调查",R.color.white);
                    rightIcon.setVisibility(View.VISIBLE);
                    setRightIcon(R.drawable.class_research_add);
                }else {
                    rightIcon.setVisibility(View.GONE);
                    setTitle("历史记录", R.color.white);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //创建随堂调查
                AddPaperActivity.start(context);

            }
        });
    }

    /**
     * Builds one tab item from its normal and checked drawables and its text. The text is grey by
     * default and uses a fixed ARGB colour when checked.
     */
    private NormalItemView newItem(int drawable,int checkedDrawable,String text){
        NormalItemView normalItemView=new NormalItemView(this);
        normalItemView.initialize(drawable,checkedDrawable,text);
        normalItemView.setTextDefaultColor(Color.GRAY);
        normalItemView.setTextCheckedColor(0xFF009688);
        return normalItemView;

    }

    /**
     * 获取fragmentlist
     */
    private List<Fragment> getFragList() {
        // List position decides the page: 0 is templates and 1 is history, matching the tab order
        // and the onPageSelected check.
        List<Fragment> fragments = new ArrayList<>();
        TeaTemplateFragment templateFragment = new TeaTemplateFragment();
        TeaRecordFragment recordFragment = new TeaRecordFragment();
        fragments.add(templateFragment);
        fragments.add(recordFragment);
        return fragments;
    }
}

/*
 * Hosts the study-status screen: a title bar whose back button finishes the activity, and a
 * ViewPager with a fixed TabLayout holding a ranking page and a real-time page. afterInflated
 * builds everything once, guarded by the cached root view, so a repeated call does not create a
 * second set of pages. For both the student and teacher login types, the pager gets
 * StuRankFragment at position 0 and StuRealTimeFragment at position 1. getPageTitle maps those
 * same positions to the tab labels.
 */
package com.norvolix.studyapp.ui.mine.mystudent;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyViewPagerAdapter;
import com.norvolix.studyapp.base.HaruFragment;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.utils.AutoInjecter;

import java.util.ArrayList;
import java.util.List;

public class StudentFragment extends HaruFragment {

    @AutoInjecter.ViewInject(R.id.stu_viewpager)
    ViewPager viewPager;                   //学生首页


    @AutoInjecter.ViewInject(R.id.selectTab)
    private TabLayout selectTab;

    List<Fragment> fragmentList;

    View view;
    // -----------------学生----------------------

    StuRealTimeFragment stuRealTimeFragment;            //实时


    StuRankFragment stuRankFragment;                //排行

    StuStutasFragment stuStutasFragment;                //情况



    /**
     * 登录类型
     */
    interface LoginType {
        /**
         * Values matched against MyAccount's type in initView.
         */
        int STU = 0;
        int TEA = 1;
    }


    @Override
    protected void afterInflated() {
        // view is null only on the first call; later calls keep the existing pages and listeners.
        if(view==null) {
            view = getContentView();
            initView();
        }
    }


    /**
     * 初始化控件
     */
    private void initView() {

        MyViewPagerAdapter haruFragmentPagerAdapter = null;
        // Both cases run the same code, so students and teachers see identical tabs.
        switch (MyAccount.getAccount().getType()) {
                case LoginType.STU:
                case LoginType.TEA:
                    //实例化viewPager与fragment的适配器
                    fragmentList = new ArrayList<Fragment>();

                    stuRankFragment = new StuRankFragment();
                    stuRealTimeFragment = new StuRealTimeFragment();

                    // The list order fixes the tab order, and getPageTitle below must stay in step
                    // with it.
                    fragmentList.add(stuRankFragment);
                    fragmentList.add(stuRealTimeFragment);

                    // The child fragment manager is used because the pages are nested inside this
                    // fragment.
                    haruFragmentPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(),fragmentList) {
                        @Override
                        public CharSequence getPageTitle(int position) {
                            // Any position other than 0 or 1 gets an empty title.
                            String tabTittle = "";
                            switch (position) {
                                case 0:
                                    tabTittle = "排行榜";
                                    break;
                                case 1:
                                    tabTittle = "实况";
                                    break;
                            }
                            return tabTittle;
                        }
                    };
                    break;
            }

            //添加适配器以及与tabLayout绑定
        viewPager.setAdapter(haruFragmentPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        selectTab.setupWithViewPager(viewPager);
        selectTab.setTabMode(TabLayout.MODE_FIXED);
        //-----------------------------------------------------------------------

        //标题等其他控件初始化

        TextView title = (TextView) view.findViewById(R.id.bar_title);
        TextView bar_back_tx = (TextView) view.findViewById(R.id.bar_back_tx);
        LinearLayout bar_back = (LinearLayout) view.findViewById(R.id.bar_back);
        // The confirm area is made INVISIBLE rather than GONE, so it still takes its space in the
        // bar.
        LinearLayout bar_sure = (LinearLayout) view.findViewById(R.id.bar_sure);

        //右边确定不显示
        bar_sure.setVisibility(View.INVISIBLE);

        title.setText("学习情况");
        bar_back_tx.setText("返回");
        //返回事件的监听
        bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public int getContentViewID() {
        return R.layout.stu_fragment;
    }
}

/*
 * Shows the live-teaching lists as swipeable pages under a bottom tab bar, with a title bar whose
 * text and history icon follow the selected page. onCreate binds the views and picks two or three
 * tab titles from the account type, then initBottomTab builds the tab items and the fragment pages
 * in the same order so tab positions and page positions match. The page-change listener keeps
 * selectIndex, the title and the history icon in step. The history button reads selectIndex to
 * choose which history screen to open, and onDestroy releases the view bindings.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norvolix.library.pagerbottomtabstrip.NavigationController;
import com.norvolix.library.pagerbottomtabstrip.PageBottomTabLayout;
import com.norvolix.library.pagerbottomtabstrip.item.NormalItemView;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyViewPagerAdapter;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCommon;
import com.norvolix.studyapp.ui.ibsLive.frag.LiveFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播教学
 */
public class LiveActivity extends AppCompatActivity {

    private static final String TAG = LiveActivity.class.getName();
    public Unbinder unbinder;
    public NavigationController mNavigationController;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure_img)
    ImageView bar_sure;
    @BindView(R.id.live_viewPager)
    ViewPager live_viewPager;
    @BindView(R.id.live_tab)
    PageBottomTabLayout live_tab;
    /**
     * The initial value is always replaced in onCreate before anything reads it.
     */
    private  String[] tabTitle={"全部直播","必修直播客","我的直播"};
    List<Fragment> fragmentList=new ArrayList<>();
    List<NormalItemView> itemViews=new ArrayList<>();
    /**
     * Position of the page on screen: it starts at 0, onPageSelected updates it, and the history
     * button reads it.
     */
    int selectIndex=0;

    /**
     * Convenience launcher; the screen needs no extras, so callers only pass a context.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,LiveActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        unbinder= ButterKnife.bind(this);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
        // Account type 0 gets two tabs and any other type gets three; the array length later
        // decides how many tab items and fragments are created.
        if(MyAccount.getAccount().getType()==0){
            tabTitle=new String[]{"全部直播","必修直播课"};
        }else {
            tabTitle=new String[]{"全部直播","必修直播课","我的直播"};
        }
        // The first title is shown because selectIndex starts at 0 and the pager opens on page 0.
        barTitle.setText(tabTitle[0]);
        // This must run after tabTitle is chosen, since the tab labels and the page count both
        // come from it.
        initBottomTab();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields and the click listeners, so the views are not
        // held after the activity is gone.
        if(unbinder!=null)
            unbinder.unbind();
    }

    @OnClick({R.id.bar_back, R.id.bar_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                this.finish();
                break;
            case R.id.bar_sure:
                BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.live_history);
                // Position 2 exists only with three tabs, so only non-zero account types can reach
                // the personal history screen; every other page opens the general history.
                if(selectIndex==2){
                    LiveMyHistoryActivity.start(this);
                }else
                LiveHistoryActivity.start(this);
                break;
        }
    }
    // 初始化底部导航栏
    private void initBottomTab(){
        // The item order here must match the fragment order in getFragList, or a tab would select
        // the wrong page.
        if(MyAccount.getAccount().getType()==0){
            mNavigationController=live_tab.custom()
                    .addItem(newItem(R.drawable.live_all_course_gray, R.drawable.live_course_all_select, tabTitle[0]))
                    .addItem(newItem(R.drawable.live_course_gray, R.drawable.live_course_select, tabTitle[1]))
                    .build();
        }else{
            mNavigationController=live_tab.custom()
                    .addItem(newItem(R.drawable.live_all_course_gray, R.drawable.live_course_all_select, tabTitle[0]))
                    .addItem(newItem(R.drawable.live_course_gray, R.drawable.live_course_select, tabTitle[1]))
                    .addItem(newItem(R.drawable.live_mine_gray, R.drawable.live_mine_select, tabTitle[2]))
                    .build();
        }
        // getFragList appends to the fragmentList field and returns that same list, so this is the
        // single place that fills it.
        live_viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(),getFragList()));
        // With at most three pages, a limit of 3 keeps every page alive, so switching tabs does
        // not recreate the fragments.
        live_viewPager.setOffscreenPageLimit(3);
        // Links the tab bar and the pager, so tapping a tab changes the page and swiping changes
        // the checked tab.
        mNavigationController.setupWithViewPager(live_viewPager);
        live_viewPager.setCurrentItem(selectIndex);
        live_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page count equals tabTitle length, so i is always a valid index into the titles.
                selectIndex=i;
                barTitle.setText(tabTitle[i]);
                // Page 2 gets its own history icon; switching back to page 0 or 1 restores the
                // default one.
                if(i==2){
                    bar_sure.setBackgroundResource(R.drawable.icon_live_history);
                }else
                    bar_sure.setBackgroundResource(R.drawable.ic_history);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds one tab item with gray and checked icons and two text colours, and records it in
     * itemViews.
     */
    private NormalItemView newItem(int drawable, int checkedDrawable, String text){
        NormalItemView normalItemView =  new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(getResources().getColor(R.color.Text_Black_5));
        normalItemView.setTextCheckedColor(getResources().getColor(R.color.Text_Black_3));
        itemViews.add(normalItemView);
        return normalItemView;
    }

    private  List<Fragment> getFragList(){
        // The arguments 0, 1 and 2 line up with the tab positions; page 2 only where its tab exists.
        fragmentList.add(LiveFragment.newInstance(LiveCommon.All_LIVE));
        fragmentList.add(LiveFragment.newInstance(LiveCommon.COMPUL_LIVE));
        if (tabTitle.length > 2)
            fragmentList.add(LiveFragment.newInstance(LiveCommon.MY_LIVE));

        return fragmentList;
    }

}

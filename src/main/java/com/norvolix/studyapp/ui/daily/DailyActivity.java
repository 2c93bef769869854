/*
 * Hosts the daily report screens in a ViewPager with a bottom tab strip, choosing the pages by the
 * current account's type. A student gets a page to write a report and a history page; a teacher
 * gets two record pages. initData builds the tab items and the fragment list in matching order,
 * then links the strip to the pager. The page-change listener keeps the toolbar title and
 * right-hand button in step with the selected page. An optional selected account arrives through
 * the intent and is held for getSelectAccount.
 */
package com.norvolix.studyapp.ui.daily;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.library.pagerbottomtabstrip.NavigationController;
import com.norvolix.library.pagerbottomtabstrip.PageBottomTabLayout;
import com.norvolix.library.pagerbottomtabstrip.item.NormalItemView;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyViewPagerAdapter;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.SysAccount;
import com.norvolix.studyapp.ui.daily.stu.CreatDailyFragment;
import com.norvolix.studyapp.ui.daily.stu.RecordStuFragment;
import com.norvolix.studyapp.ui.daily.tea.AllRecordFragment;
import com.norvolix.studyapp.ui.daily.tea.RecordTeaFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 类：DailyActivity
 * 说明：日报的入口界面
 */

public class DailyActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.mian_normal_tab)
    PageBottomTabLayout mianNormalTab;

    /**
     * Links the tab items to the pager once initData has built both.
     */
    NavigationController mNavigationController;

    /**
     * Account passed by the two-argument start or by onNewIntent; it is null when the activity was
     * opened with the one-argument start.
     */
    SysAccount selectAccount;
    /**
     * Set only by getFragList for a teacher account; teaAllforClass relies on it.
     */
    AllRecordFragment allRecordFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, DailyActivity.class);
        context.startActivity(intent);
    }

    /**
     * The account is wrapped in a Bundle under the key SYSACCOUNT, and that bundle is stored in
     * the intent under the same key; onCreate and onNewIntent unwrap both levels.
     */
    public static void start(Context context, SysAccount selectAccount) {
        Intent intent = new Intent(context, DailyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("SYSACCOUNT", selectAccount);
        intent.putExtra("SYSACCOUNT", bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Pan mode makes the window shift instead of resizing when the soft keyboard appears over
        // a page.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_activity);
        // Binding must come after setContentView so the pager and tab strip fields are filled
        // before initData uses them.
        ButterKnife.bind(this);
        // getBundleExtra returns null when the extra is absent, as after the one-argument start,
        // which leaves selectAccount null.
        Bundle accountBundle = getIntent().getBundleExtra("SYSACCOUNT");
        if (accountBundle != null) {
            selectAccount = accountBundle.getParcelable("SYSACCOUNT");
        }
        initToolsBar();
        initData();
        setListener();
    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setLeftIconBack();
        // The title and right button match page 0 of each account type, which is the page initData
        // selects; onPageSelected repeats these settings when the user returns to that page.
        switch (MyAccount.getAccount().getType()){
            case MyAccount.MYACCOUNTTYPE.STU:
                setTitle("填写日报", R.color.white);
                rightIcon.setVisibility(View.VISIBLE);
                setRightIconTitle("提交");
                rightIcon.setTextColor(Color.WHITE);
                break;
            case MyAccount.MYACCOUNTTYPE.TEA:
                setTitle("待回复", R.color.white);
                rightIcon.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

        // Each branch adds two tab items whose order matches the two fragments that getFragList
        // returns for the same type, so tab index i selects page i.
        switch (MyAccount.getAccount().getType()){
            case MyAccount.MYACCOUNTTYPE.STU:
                mNavigationController = mianNormalTab.custom()
                        .addItem(newItem(R.drawable.daily, R.drawable.daily_select, ""))
                        .addItem(newItem(R.drawable.daily_record, R.drawable.daily_record_select, ""))
                        .build();
                break;
            case MyAccount.MYACCOUNTTYPE.TEA:
                mNavigationController = mianNormalTab.custom()
                        .addItem(newItem(R.drawable.daily_tea_2_, R.drawable.daily_tea_2_ed, ""))
                        .addItem(newItem(R.drawable.daily_tea_1, R.drawable.daily_tea_1_ed, ""))
                        .build();
                break;
            default:
                break;
        }
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(),getFragList()));
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(2);
        // Called after the adapter is set so the strip follows the pager's pages and selection.
        mNavigationController.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Position 0 gets the same settings as initToolsBar. Position 1 shows a second
                // title and hides the right button for both account types.
                switch (MyAccount.getAccount().getType()){
                    case MyAccount.MYACCOUNTTYPE.STU:
                        switch (position) {
                            case 0:
                                setTitle("填写日报", R.color.white);
                                rightIcon.setVisibility(View.VISIBLE);
                                setRightIconTitle("提交");
                                rightIcon.setTextColor(Color.WHITE);
                                break;
                            case 1:
                                setTitle("历史记录", R.color.white);
                                rightIcon.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                        break;
                    case MyAccount.MYACCOUNTTYPE.TEA:
                        switch (position) {
                            case 0:
                                setTitle("待回复", R.color.white);
                                rightIcon.setVisibility(View.GONE);
                                break;
                            case 1:
                                setTitle("待参与", R.color.white);
                                rightIcon.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the selected account with the one packed by the two-argument start; a reused
        // instance keeps its pages, and only this field changes.
        selectAccount = intent.getBundleExtra("SYSACCOUNT").getParcelable("SYSACCOUNT");

    }

    /**
     * 创建底部导航的一个标签项
     *
     * @return view
     */
    private NormalItemView newItem(int drawable, int checkedDrawable, String text) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        //noinspection deprecation
        normalItemView.setTextDefaultColor(Color.GRAY);
        //noinspection deprecation
        normalItemView.setTextCheckedColor(0xff009688);
        return normalItemView;
    }

    /**
     * Builds the pages in tab order: for a student, the report form and then the student's record
     * list; for a teacher, the teacher record list and then the all-records page, which is also
     * kept in allRecordFragment. Any other type yields an empty list.
     */
    private List<Fragment> getFragList() {
        List<Fragment> list = new ArrayList<>();
        switch (MyAccount.getAccount().getType()){
            case MyAccount.MYACCOUNTTYPE.STU:
                CreatDailyFragment creatDailyFragment = new CreatDailyFragment();
                RecordStuFragment recordStuFragment = new RecordStuFragment();
                list.add(creatDailyFragment);
                list.add(recordStuFragment);
                break;
            case MyAccount.MYACCOUNTTYPE.TEA:
                RecordTeaFragment recordTeaFragment = new RecordTeaFragment();
                allRecordFragment = new AllRecordFragment();
                list.add(recordTeaFragment);
                list.add(allRecordFragment);
                break;
            default:
                break;
        }
        return list;
    }

    /**
     * May return null; see selectAccount.
     */
    public SysAccount getSelectAccount() {
        return selectAccount;
    }

    /**
     * Resets the all-records page to its first page before loading the records of the given class,
     * so the result starts from the beginning. This works only with a teacher account, the only
     * case in which allRecordFragment is set.
     */
    public void teaAllforClass(String classname){
        allRecordFragment.setPageIndex(0);
        allRecordFragment.getTeaRecrdListByClass(classname);
    }
}

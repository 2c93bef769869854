/*
 * Shows the attendance screen as a bottom tab bar linked to a two-page ViewPager, with both tabs
 * and pages picked by the account type from MyAccount. Type 0 uses the Stu roll-call and records
 * fragments, and type 1 uses the Tea ones. onCreate binds the views, builds tabs and pages in
 * initToolsBar, then asks for location, storage and phone-state permissions through initData. The
 * rollCallStuFragment field is set only on the type 0 path. refreshStuState and setStuStateSuccess
 * work through that field: each cancels its countdown timer before reloading state or resetting
 * date selection.
 */
package com.norvolix.studyapp.ui.rollCall;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.library.pagerbottomtabstrip.NavigationController;
import com.norvolix.library.pagerbottomtabstrip.PageBottomTabLayout;
import com.norvolix.library.pagerbottomtabstrip.item.NormalItemView;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyViewPagerAdapter;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.ui.rollCall.record.stu.RCStuRecordsFragment;
import com.norvolix.studyapp.ui.rollCall.record.tea.RCTeaRecordsFragment;
import com.norvolix.studyapp.ui.rollCall.rollCall.stu.RollCallStuFragment;
import com.norvolix.studyapp.ui.rollCall.rollCall.tea.RollCallTeaFragment;

import java.util.ArrayList;
import java.util.List;

public class RollCallActivity extends BaseActivity {


    /**
     * Filled by ButterKnife in onCreate; initToolsBar looks the same views up again into locals
     * and works on those.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.mian_normal_tab)
    PageBottomTabLayout mianNormalTab;
    /**
     * Assigned in initToolsBar only for account types 0 and 1, and then linked to the pager.
     */
    NavigationController mNavigationController;


    /**
     * Launches this screen with no extras, so all setup comes from the stored account.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RollCallActivity.class));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rollcall_activity);
        // Must follow setContentView so the ids resolve in the inflated layout.
        ButterKnife.bind(this);
        initToolsBar();
        initData();
    }

    /**
     * Passed to requestPermissions; onRequestPermissionsResult forwards to super without checking
     * it.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    /**
     * Appended to once for each storage or phone-state permission for which addPermission returns
     * true.
     */
    private String permissionInfo;

    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permission checks exist only from Android 6.0, so older devices skip the whole
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            /***
             * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
             */
            // 定位精确位置
            if(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            // Coarse location is added as soon as it is missing, with no rationale check, unlike
            // the storage and phone-state permissions.
            if(checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // 读写权限
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // addPermission returns true both when the permission is already granted and when
                // a rationale should be shown, so this line is appended in either case.
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            // 读取电话状态权限
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }

            // All missing permissions go into a single request, and none is made when the list is
            // empty.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        // Returns false only when the permission is missing and no rationale is due, and then it
        // is queued. For example, a missing READ_PHONE_STATE with no rationale is added and yields
        // false.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The results are not inspected here; the location permissions are requested again on the
        // next entry through initData.
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }


    @Override
    protected void initToolsBar() {
        setTitle("考勤",R.color.white);
        setBackBtn();
        setLeftIconBack();
        PageBottomTabLayout pageBottomTabLayout = findViewById(R.id.mian_normal_tab);
        ViewPager viewPager=findViewById(R.id.viewPager);

        // Decides the tab icons here; getFragList reads the same type again, so the tab order and
        // the page order match.
        int  type=MyAccount.getAccount().getType();
        switch (type){
            case 0:
                mNavigationController = pageBottomTabLayout.custom()
                        .addItem(newItem(R.drawable.rollcall_stu, R.drawable.rollcall_stu_select, ""))
                        .addItem(newItem(R.drawable.record, R.drawable.record_select, ""))
                        .build();
                break;
            case 1:
                mNavigationController = pageBottomTabLayout.custom()
                        .addItem(newItem(R.drawable.rollcall, R.drawable.rollcall_select, ""))
                        .addItem(newItem(R.drawable.record, R.drawable.record_select, ""))
                        .build();
                break;
        }

        MyViewPagerAdapter  myViewPagerAdapter=new MyViewPagerAdapter(getSupportFragmentManager(),getFragList());
        viewPager.setAdapter(myViewPagerAdapter);
        // With only two pages, this keeps both fragments attached instead of recreating them on
        // swipe.
        viewPager.setOffscreenPageLimit(2);
        // Links tab taps and page swipes so each follows the other.
        mNavigationController.setupWithViewPager(viewPager);

        viewPager.setCurrentItem(0);



    }

    @Override
    protected void setListener() {

    }


    @Override
    protected void initData() {
        getPersimmions();

    }

    /**
     * Assigned only for account type 0; the two state methods at the end call into it.
     */
    RollCallStuFragment rollCallStuFragment;

    private List<Fragment> getFragList() {
        List<Fragment> fragments=new ArrayList<>();
        int  type=MyAccount.getAccount().getType();
        switch (type){
            case 0:
                 // Reuses a fragment the manager already holds, for example after the activity is
                 // recreated, so this field points at the instance actually shown.
                 rollCallStuFragment=findStuFragment();
                RCStuRecordsFragment rcStuRecordsFragment=new RCStuRecordsFragment();
                fragments.add(rollCallStuFragment);
                fragments.add(rcStuRecordsFragment);
                break;
            case 1:
                RollCallTeaFragment  rollCallTeaFragment=new RollCallTeaFragment();
                RCTeaRecordsFragment  rcTeaRecordsFragment=new RCTeaRecordsFragment();
                fragments.add(rollCallTeaFragment);
                fragments.add(rcTeaRecordsFragment);
                break;
        }
        return fragments;
    }

    /**
     * Returns the student roll-call fragment already held by the fragment manager, or a new one.
     */
    private RollCallStuFragment findStuFragment() {
        // Checked for null before iterating, and the first RollCallStuFragment found is returned.
        List<Fragment> added = getSupportFragmentManager().getFragments();
        if (added != null) {
            for (Fragment f : added) {
                if (f instanceof RollCallStuFragment) {
                    return (RollCallStuFragment) f;
                }
            }
        }
        return new RollCallStuFragment();
    }

    /**
     * create an {@link NormalItemView}
     * @param drawable      icon
     * @param checkedDrawable   checked icon
     * @param text          text
     * @return {@link NormalItemView}
     */
    private NormalItemView newItem(int drawable, int checkedDrawable, String text) {
        // Unchecked tab text is gray and checked text uses a fixed ARGB color.
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(Color.GRAY);
        normalItemView.setTextCheckedColor(0xff009688);
        return normalItemView;
    }

    /**
     * 刷新签到状态
     */
    public void refreshStuState() {
        // Cancels any running countdown first so it cannot fire alongside the fresh state request.
        CountDownTimer timer = rollCallStuFragment.getTimer();
        if (timer!=null){
            timer.cancel();
        }
        rollCallStuFragment.getState4Stu();

    }

    public void setStuStateSuccess() {
        // Stops the countdown before resetting the date selection, in the same way as
        // refreshStuState.
        CountDownTimer timer = rollCallStuFragment.getTimer();
        if (timer!=null){
            timer.cancel();
        }

        rollCallStuFragment.initDateSelect4Stu();
    }
}

/*
 * Hosts a classroom screen with a five-tab bottom bar, where each tab shows one of five fragments
 * declared in the layout. iniViews reads the class id, Teacher, Ta and Name from the intent, using
 * an empty string when one is absent. It then collects the fragments into fragmentList in tab
 * order, styles the bar, resizes each tab through reflection and shows the first fragment.
 * Selecting a tab hides every fragment and shows the one at the tab's index, sending a tracking
 * event for two of the positions. onDestroy stops the popup's location listener.
 */
package com.norvolix.studyapp.ui.classroom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.home.NewHomeSinglePopupWindow;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 课堂activity
 */
public class ClassroomActivity extends BaseActivity {

    @BindView(R.id.class_rl)
    RelativeLayout classRl;
    @BindView(R.id.classroom_bottom_navigation)
    public BottomNavigationBar classroomBottomNavigation;
    /**
     * Reassigned with a fresh transaction on every tab switch, because a committed transaction
     * cannot be reused.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * The list index must equal the tab position: fragmentList.get(position) picks what the
     * selected tab shows, so this list and the addItem calls need the same count and order.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    public NewHomeSinglePopupWindow singlePopupWindow;//单品弹窗
    public String ClassID;
    public String Teacher;
    public String Ta;
    public String Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is created in iniViews, so it is still null here if iniViews never ran.
        if (singlePopupWindow != null) {
            singlePopupWindow.stopLoctionLister();
        }
    }

    @Override
    public void iniViews() {

        // Each extra is read twice and a missing one becomes an empty string, so these four fields
        // are never null afterwards.
        ClassID = getIntent().getStringExtra("ClassID") == null ? "" : getIntent().getStringExtra("ClassID");
        Teacher = getIntent().getStringExtra("Teacher") == null ? "" : getIntent().getStringExtra("Teacher");
        Ta = getIntent().getStringExtra("Ta") == null ? "" : getIntent().getStringExtra("Ta");
        Name = getIntent().getStringExtra("Name") == null ? "" : getIntent().getStringExtra("Name");
        singlePopupWindow = new NewHomeSinglePopupWindow(ClassroomActivity.this);
        fragmentManager = getSupportFragmentManager();
        // Fragments are added in the order fragment1, fragment3, fragment2, fragment4, fragment5,
        // which is the tab order; for example, tab index 1 shows fragment3 and tab index 2 shows
        // fragment2.
        fragmentList.add(fragmentManager.findFragmentById(R.id.fragment1));
        fragmentList.add(fragmentManager.findFragmentById(R.id.fragment3));
        fragmentList.add(fragmentManager.findFragmentById(R.id.fragment2));
        fragmentList.add(fragmentManager.findFragmentById(R.id.fragment4));
        fragmentList.add(fragmentManager.findFragmentById(R.id.fragment5));

        classroomBottomNavigation.setMode(BottomNavigationBar.MODE_FIXED);
        classroomBottomNavigation.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        classroomBottomNavigation.setBarBackgroundColor(R.color.white).setActiveColor("#24354E");
        classroomBottomNavigation.setAutoHideEnabled(true);

        classroomBottomNavigation.addItem(new BottomNavigationItem(R.drawable.ic_class_class1, "课堂活动").setInactiveIcon(getResources().getDrawable(R.drawable.ic_class_class)).
                setInActiveColor(getResources().getColor(R.color.Text_Black_5)));
        classroomBottomNavigation.addItem(new BottomNavigationItem(R.drawable.ic_class_video1, "课堂实录").setInactiveIcon(getResources().getDrawable(R.drawable.ic_class_video)).
                setInActiveColor(getResources().getColor(R.color.Text_Black_5)));
        classroomBottomNavigation.addItem(new BottomNavigationItem(R.drawable.ic_class_arrage1, "课表计划").setInactiveIcon(getResources().getDrawable(R.drawable.ic_class_arrage)).
                setInActiveColor(getResources().getColor(R.color.Text_Black_5)));
        classroomBottomNavigation.addItem(new BottomNavigationItem(R.drawable.ic_class_course, "课程").setInactiveIcon(getResources().getDrawable(R.drawable.ic_class_course_gray)).
                setInActiveColor(getResources().getColor(R.color.Text_Black_5)));
        classroomBottomNavigation.addItem(new BottomNavigationItem(R.drawable.icon_practice_selected, "自主练习").setInactiveIcon(getResources().getDrawable(R.drawable.icon_practice_default)).
                setInActiveColor(getResources().getColor(R.color.Text_Black_5)));


        // initialise() builds the tab views from the items added above, so it must come before
        // setBottomNavigationItem, which edits those views.
        classroomBottomNavigation.initialise();
        // Arguments: 5 is the gap between icon and text, 20 the icon size in dp and 12 the label
        // text size in dp.
        setBottomNavigationItem(classroomBottomNavigation, 5, 20, 12);
        Log.d("当前是否隐藏", "iniViews: " + classroomBottomNavigation.isAutoHideEnabled());
        // Start state: every fragment is hidden and then the first is shown, so only the first
        // tab's page is visible.
        fragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentList) {
            fragmentTransaction.hide(fragment);
        }
        fragmentTransaction.show(fragmentList.get(0));
        // commitAllowingStateLoss does not throw if state was already saved, but this change may
        // then be lost when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();

        classroomBottomNavigation.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {

                // Positions 1 and 2 each send a student tracking event through BuriedPointService;
                // the other positions send none.
                switch (position) {
                    case 1:
                        BuriedPointService.request(BuriedPointService.TYPE_STU,BuriedPointCode.student.classroom_course_detail_plan);
                        break;
                    case 2:
                        BuriedPointService.request(BuriedPointService.TYPE_STU,BuriedPointCode.student.classroom_course_detail_video);
                        break;
                    default:

                }
                // Hiding every fragment before showing one leaves exactly one visible, whichever
                // was shown before.
                fragmentTransaction = fragmentManager.beginTransaction();
                for (Fragment fragment : fragmentList) {
                    fragmentTransaction.hide(fragment);
                }
                fragmentTransaction.show(fragmentList.get(position));
                fragmentTransaction.commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * 设置底部导航的参数
     */
    @SuppressLint("RestrictedApi")
    private void setBottomNavigationItem(BottomNavigationBar bar, int marginBottom, int height, int space) {
        // Scans the bar's declared fields for one named mTabContainer; if no field has that name,
        // nothing is changed and the tabs keep their default layout.
        Field[] Declaredfields = bar.getClass().getDeclaredFields();
        for (int j = 0; j < Declaredfields.length; j++) {
            Field field = Declaredfields[j];
            field.setAccessible(true);
            if (field.getName().equals("mTabContainer")) {
                try {
                    LinearLayout tabContainer = (LinearLayout) field.get(bar);
                    // Every tab is reshaped the same way: a 56dp-high container with 12dp side
                    // padding, a square icon and a resized label.
                    for (int i = 0; i < tabContainer.getChildCount(); i++) {
                        View tabView = tabContainer.getChildAt(i);
                        //tab总体
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(56));
                        FrameLayout fixedBottomNavigationContainer = tabView.findViewById(R.id.fixed_bottom_navigation_container);
                        fixedBottomNavigationContainer.setLayoutParams(params);
                        fixedBottomNavigationContainer.setPadding(dip2px(12), dip2px(0), dip2px(12), dip2px(0));

                        //设置文字相关
                        TextView title = tabView.findViewById(R.id.fixed_bottom_navigation_title);
                        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, space);
                        title.setIncludeFontPadding(false);
                        //文字的底部内边距,marginBottom为icon和文字间的距离
                        title.setPadding(0, 0, 0, dip2px(20 - space - marginBottom / 2));


                        //设置icon相关
                        ImageView iconView = tabView.findViewById(R.id.fixed_bottom_navigation_icon);
                        //icon的layoutParams
                        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(dip2px(height), dip2px(height));
                        //marginBottom为icon和文字间的距离
                        iconLp.setMargins(0, 0, 0, marginBottom / 2);
                        iconLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        iconView.setLayoutParams(iconLp);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: at density 2.0, 56 dp gives (int)(112
     * + 0.5) = 112, and 6.3 dp gives (int)(12.6 + 0.5) = 13.
     */
    public int dip2px(float dpValue) {
        final float scale = getApplication().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classroom;
    }
}

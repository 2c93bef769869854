/*
 * Checks the launching intent before anything else: a token-timeout code sends the user to login
 * and ends the activity before any layout is set. Otherwise it builds the four pages and the four
 * bottom items in the same order and ties them with setupWithViewPager, so a tab tap and a swipe
 * select the same page. Later intents arrive through onNewIntent and get the same token check.
 */
package com.norvolix.studyapp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.norvolix.library.pagerbottomtabstrip.NavigationController;
import com.norvolix.library.pagerbottomtabstrip.PageBottomTabLayout;
import com.norvolix.library.pagerbottomtabstrip.item.NormalItemView;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyViewPagerAdapter;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.ui.classroom.ClassroomFragment;
import com.norvolix.studyapp.ui.community.frag.CommunityFragment;
import com.norvolix.studyapp.ui.home.fragment.NewHomeStuFrag;
import com.norvolix.studyapp.ui.home.fragment.NewHomeTeacherFrag;
import com.norvolix.studyapp.ui.login.LoginActivity;
import com.norvolix.studyapp.ui.login.LoginUtil;
import com.norvolix.studyapp.ui.mine.MineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: one page per tab of the bottom bar (home, classroom, community, mine). The
 * home page is the teachers' for accounts of Type 1, the students' otherwise.
 */
public class MainActivity extends AppCompatActivity implements NewHomeTeacherFrag.OnFragmentInteractionListener {
    /**
     * Null when onCreate returned early on a token timeout.
     */
    public NavigationController mNavigationController;
    /**
     * ClientID of the scan login that opened this screen (tokenOut 112).
     */
    public String client;
    /**
     * Kept so moreClick can switch pages.
     */
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here leaves viewPager and mNavigationController null, but the activity is
        // already finishing.
        if (tokenOut(getIntent())) {
            return;
        }
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.main_viewPager);
        PageBottomTabLayout tab = findViewById(R.id.main_tab);
        List<Fragment> pages = new ArrayList<>();
        // With no saved account the students' home page is used.
        MyAccount account = MyAccount.getAccount();
        // Page order must match the order of the tab items below; moreClick depends on the
        // classroom being index 1.
        pages.add(account != null && account.getType() == 1 ? NewHomeTeacherFrag.newInstance("", "") : NewHomeStuFrag.newInstance("", ""));
        pages.add(new ClassroomFragment());
        pages.add(CommunityFragment.newInstance());
        pages.add(new MineFragment());
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), pages));
        // Four items, added in the same order as the pages.
        mNavigationController = tab.custom()
                .addItem(newItem(R.drawable.main_tab_home, R.drawable.main_tab_home_select, "首页"))
                .addItem(newItem(R.drawable.main_tab_classroom, R.drawable.main_tab_classroom_select, "课堂"))
                .addItem(newItem(R.drawable.main_tab_community, R.drawable.main_tab_community_select, "社区"))
                .addItem(newItem(R.drawable.main_tab_mine, R.drawable.main_tab_mine_select, "我的"))
                .build();
        // After this the controller and the pager each update the other's selection.
        mNavigationController.setupWithViewPager(viewPager);
    }

    /**
     * The teachers' home page asks for more courses: they are on the classroom tab.
     */
    @Override
    public void moreClick() {
        // The classroom page was added second, so it is index 1.
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls return this intent and not the one that first
        // started the activity.
        setIntent(intent);
        // The result is ignored here; on code 102 tokenOut has already finished the activity.
        tokenOut(intent);
    }

    /**
     * 102: the token timed out or is empty, so the login screen opens with its warning.
     * 112: a scan login succeeded for the ClientID it carries.
     */
    private boolean tokenOut(Intent intent) {
        // An intent without the extra gives 0, which matches neither case and leaves the screen as
        // it is.
        int tokenOut = intent.getIntExtra("tokenOut", 0);
        if (tokenOut == 102) {
            LoginUtil.getInstance().startLogin(this, LoginActivity.ENTANCETYPE.TOKENTIMEOUT);
            finish();
            return true;
        }
        if (tokenOut == 112) {
            // Each 112 intent replaces the stored ClientID, which is null if the extra is missing.
            client = intent.getStringExtra("ClientID");
        }
        return false;
    }

    /**
     * Builds one bottom-bar item from its normal and selected icons, with gray text that changes
     * colour when selected.
     */
    private NormalItemView newItem(int drawable, int checkedDrawable, String text) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(Color.GRAY);
        normalItemView.setTextCheckedColor(0xff009688);
        return normalItemView;
    }
}

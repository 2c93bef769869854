/*
 * Builds the community screen: it inflates a drawer layout, binds its views with ButterKnife and
 * puts a FlameFragment child in the content frame. It fills the drawer header with the current
 * account's avatar, nickname and points, and asks the server for a reward rate to show there.
 * Choosing a drawer item changes the title and resets the child to one list mode, and
 * showGroupList passes refresh requests to the same child. The child, the bindings and headerView
 * are all set in onCreateView, so the click handlers, the network callback and showGroupList
 * depend on it having run. onDestroyView unbinds the views and cancels requests tagged with this
 * fragment.
 */
package com.norvolix.studyapp.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.Lable;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.ui.group.list.FlameFragment;
import com.norvolix.studyapp.ui.group.publish.GroupPublishActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 群组
 */

public class GroupFragment extends Fragment implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Bundle key that onSaveInstanceState writes the hidden flag under and onCreate reads it back
     * from.
     */
    private static String STATE_SAVE_IS_HIDDEN = "state_save_is_hidden";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.app_bar_drawer_fragment)
    FrameLayout appBarDrawerFragment;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.showMenu)
    ImageView showMenu;

    /**
     * Child list fragment in the content frame; onCreateView either finds it again in the child
     * fragment manager or adds a new one.
     */
    FlameFragment flameFragment;
    Unbinder unbinder;
    /**
     * Kept after setUserInfo so the getReward callback can find the points and reward labels
     * later.
     */
    View headerView;

    View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start and nothing is done; on recreation the saved flag is
        // reapplied, so a fragment saved while hidden (true) is hidden again and otherwise shown.
        if (savedInstanceState != null) {
            boolean isHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (isHidden)
                ft.hide(this);
            else
                ft.show(this);
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current isHidden() value for onCreate to restore.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());// 保存状态
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_drawer, container, false);
        unbinder = ButterKnife.bind(this, view);

        iniToolsBar();
        FragmentManager manager = getChildFragmentManager();
        // After recreation the child manager may already hold the restored FlameFragment in this
        // container; reusing it means a second copy is not added on top.
        flameFragment = (FlameFragment) manager.findFragmentById(R.id.app_bar_drawer_fragment);
        if (flameFragment == null) {
            flameFragment = new FlameFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.app_bar_drawer_fragment, flameFragment);
            transaction.commit();
        }

        // These three steps need the views bound at this point, and setUserInfo must set
        // headerView before the getReward response reads it.
        setUserInfo();
        getReward();
        setListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 设置title
     */
    private void iniToolsBar() {
        title.setText("社区首页");
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        //显示菜单
        showMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every open and close here targets the edge returned by setDrawerGravity.
                drawerLayout.openDrawer(setDrawerGravity());
                if (drawerLayout.isDrawerOpen(setDrawerGravity())) {
                    drawerLayout.closeDrawer(setDrawerGravity());
                }
            }
        });
        //  右下角的按钮去发布话题
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GroupPublishActivity.class);
                startActivity(intent);
            }
        });

        // 侧滑栏 item 点击事件
        navView.setNavigationItemSelectedListener(this);
    }

    /**
     * 设置头像 用户名 积分
     */
    private void setUserInfo() {
        //  侧滑栏头部
        headerView = navView.getHeaderView(0);
        ImageView imgVw_userHeadPic = (ImageView) headerView.findViewById(R.id.imgVw_userHeadPic);
        TextView userNameLabel = (TextView) headerView.findViewById(R.id.userNameLabel);
        TextView pointsLabel = (TextView) headerView.findViewById(R.id.pointsLabel);

        //  设置头像
        RequestOptions options = new RequestOptions().centerInside();
        // The avatar is centred inside and circle-cropped, and test_head_pic is shown until the
        // photo loads.
        options.optionalCircleCrop();
        GlideApp.with(this).load(MyAccount.getAccount().getPhoto()).placeholder(R.drawable.test_head_pic).apply(options).into(imgVw_userHeadPic);

        userNameLabel.setText(MyAccount.getAccount().getNickName());
        // Points come from the cached account; getReward's response later writes the same text
        // again.
        pointsLabel.setText("积分：" + MyAccount.getAccount().getIntegrationCount());
    }

    /**
     * 侧滑栏item 点击事件
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Menu ids map to switchMenu indexes as follows: home 0, fromMe 1, joinIn 2, class 3. Each
        // of them also resets the position to 0, the state to 1 and the label list to null. Any
        // other id changes nothing, but the drawer still closes.
        switch (item.getItemId()) {
            case R.id.nav_home:
                title.setText("首页");
                flameFragment.switchMenu(0);
                flameFragment.setCurrentPosition(0);
                flameFragment.setCurrentState(1);
                flameFragment.setLableList(null);
                break;
            case R.id.nav_joinIn:
                title.setText("我参与的话题");
                flameFragment.switchMenu(2);
                flameFragment.setCurrentPosition(0);
                flameFragment.setCurrentState(1);
                flameFragment.setLableList(null);
                break;
            case R.id.nav_fromMe:
                title.setText("我发起的话题");
                flameFragment.switchMenu(1);
                flameFragment.setCurrentPosition(0);
                flameFragment.setCurrentState(1);
                flameFragment.setLableList(null);
                break;
            case R.id.nav_class:
                title.setText("我班级的话题");
                flameFragment.switchMenu(3);
                flameFragment.setCurrentPosition(0);
                flameFragment.setCurrentState(1);
                flameFragment.setLableList(null);
                break;

        }
        drawerLayout.closeDrawer(setDrawerGravity());
        // Returning true marks the selection as handled.
        return true;
    }

    /**
     * 获取打赏率与积分
     */
    private void getReward() {
        // Posts the account token and user id; tag(this) lets onDestroyView cancel the call.
        OkHttpUtils.post()
                .url("https://push.bbs-service.example:60002/api/BBS/GetPayRate")
                .tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        String json = MyHttpMessage.parseJsonToClass(response);
                        // Keeps only the text before the first dot and parses it as an int, so the
                        // value must contain a dot. For example "12.50" becomes "12", which is
                        // shown as a 12% rate.
                        int loca = json.indexOf(".");
                        json = json.substring(0, loca);
                        int reward = Integer.parseInt(json);
                        TextView pointsLabel = (TextView) headerView.findViewById(R.id.pointsLabel);

                        // Rewrites the points label with the same cached account value that
                        // setUserInfo used.
                        pointsLabel.setText("积分：" + MyAccount.getAccount().getIntegrationCount());
                        TextView reward_rate = (TextView) headerView.findViewById(R.id.reward);
                        reward_rate.setText("打赏率：" + reward + "%");
                    }

                    // Errors are ignored, and the reward label keeps its layout text.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Passes all four arguments unchanged to the child's refleshList; this works only once
     * onCreateView has set flameFragment.
     */
    public void showGroupList(int currentView, int currentPosition, int toastMessageWhat, List<Lable> lableList) {
        flameFragment.refleshList(currentView, currentPosition, toastMessageWhat, lableList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancels any call still pending under this fragment's tag, including the getReward
        // request.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Always LEFT, so the menu button and the item handler both act on the left drawer.
     */
    private int setDrawerGravity() {
        return Gravity.LEFT;
    }
}

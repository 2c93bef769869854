/*
 * Hosts a tabbed ViewPager of GroupListFragment pages and a label-filter popup for the group list
 * screen. Each list kind is described by a two-row int array: row 0 holds the kind code, and row 1
 * holds one type code per page. showGroupList builds one child fragment per type code and an
 * adapter whose titles depend on the kind. switchMenu swaps the whole page set, while page changes
 * and label choices reload a single page through refleshList. Labels are fetched once over HTTP
 * and cached in lableList until the page changes, and currentArr, currentState and currentPosition
 * are handed to the popup when it opens.
 */
package com.norvolix.studyapp.ui.group.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Lable;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.utils.HttpUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class FlameFragment extends Fragment implements ViewPager.OnPageChangeListener {

    View groupHomeView;
    /**
     * Type code of the selected page, passed to refleshList and the popup; it starts at 1 to match
     * the first page of homeArr.
     */
    int currentState =1;
    @BindView(R.id.drawer_tabLayout)
    TabLayout drawerTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.more)
    CardView more;
    Unbinder unbinder;

    /**
     * viewpager 分页查看
     **/
    //首页 分页列表
    int[][] homeArr = {{0}, {1, 2, 4, 3}};
    //我的发帖
    int[][] myTieArr = {{1}, {1, 2}};
    //我的回帖
    int[][] myReplyArr = {{2}, {1, 2, 4, 3}};
    //我的班级
    int[][] myClssArr = {{3}, {1, 2}};
    /**
     * The array currently shown; switchMenu and onCreateView keep it in step with showGroupList so
     * the popup and onPageSelected read the same kind.
     */
    int[][] currentArr;
    String[] homeTitles = new String[]{"待解决", "已解决", "面试专区", "系统专区"};
    String[] myTieTitles = new String[]{"待解决", "已解决"};
    String[] myReplyTitles = new String[]{"待解决", "已解决", "面试专区", "系统专区"};
    String[] myClssTitles = new String[]{"待解决", "已解决"};

    /**
     * Rebuilt by every buildFragList call; refleshList indexes it by page position, so it must
     * belong to the page set now on screen.
     */
    List<GroupListFragment> fragmentList;
    /**
     * Null means the next showLabelList call fetches labels from the server instead of reusing
     * this list.
     */
    List<Lable> lableList;//发帖标签
    int currentPosition=0;
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        groupHomeView = inflater.inflate(R.layout.group_home, container, false);
        // Binding must come before showGroupList, which uses viewPager and drawerTabLayout.
        unbinder = ButterKnife.bind(this, groupHomeView);
        showGroupList(homeArr);
        currentArr = homeArr;
        return groupHomeView;
    }

       @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so the page listener is attached exactly once per
        // visible cycle.
        setListener();
    }

    private void setListener() {
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLabelList();
            }
        });
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        viewPager.removeOnPageChangeListener(this);
    }

    /**
     * Replaces the adapter, so every earlier page fragment is dropped and a fresh set is shown for
     * typeArr.
     */
    private void showGroupList(final int[][] typeArr) {
        final List<GroupListFragment> fragmentList = buildFragList(typeArr);
        FragmentManager fragmentManager = getChildFragmentManager();
        MyViewpagerAdapter myViewpagerAdapter = new MyViewpagerAdapter(fragmentManager, fragmentList) {
            @Override
            public CharSequence getPageTitle(int position) {
                List<String> titles = new ArrayList<>();
                // The title array is chosen by the kind code; its length matches typeArr[1] (four
                // for kinds 0 and 2, two for kinds 1 and 3), so every position has a title.
                switch (typeArr[0][0]) {
                    case 0:
                        titles = Arrays.asList(homeTitles);
                        break;
                    case 1:
                        titles = Arrays.asList(myTieTitles);
                        break;
                    case 2:
                        titles = Arrays.asList(myReplyTitles);

                        break;
                    case 3:
                        titles = Arrays.asList(myClssTitles);
                        break;
                }
                return titles.get(position);
            }

        };
        viewPager.setAdapter(myViewpagerAdapter);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        // The tabs take their text from getPageTitle of the adapter set just above.
        drawerTabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Indexes 0 to 3 map to the four arrays; any other index leaves the screen unchanged.
     */
    public void switchMenu(int index) {
        switch (index) {
            case 0:
                showGroupList(homeArr);
                currentArr=homeArr;
                break;
            case 1:
                showGroupList(myTieArr);
                currentArr=myTieArr;
                break;
            case 2:
                showGroupList(myReplyArr);
                currentArr=myReplyArr;
                break;
            case 3:
                showGroupList(myClssArr);
                currentArr=myClssArr;
                break;
        }

    }

    /**
     * 按列表类型为每个分页创建对应的 fragment
     */
    private List<GroupListFragment> buildFragList(int[][] typeArr) {
        fragmentList = new ArrayList<>();
        // For homeArr this creates four fragments with arguments (0,1), (0,2), (0,4) and (0,3), in
        // page order.
        for (int i = 0; i < typeArr[1].length; i++) {
            GroupListFragment groupListFragment = GroupListFragment.newInstance(typeArr[0][0], typeArr[1][i], null);
            fragmentList.add(groupListFragment);
        }
        return fragmentList;
    }

    /**
     * 刷新具体的groupfragment
     */
    public void refleshList(int fgno, int router, int type,List<Lable> lableList) {
        // Stays an empty string when no label list is given or nothing is selected, which the page
        // receives as "no label filter".
        String lables="";
        if (lableList != null&&lableList.size()!=0) {
            // A non-empty list replaces the cache, so the next popup shows these selections.
            this.lableList=lableList;
            List<Lable> selects = new ArrayList<>();
            for (Lable lable : lableList) {
                if (lable.isSelect()) {
                    selects.add(lable);
                }
            }

            lables = "[";
            for (Lable lable : selects) {
                lables += "\"" + lable.getId() + "\",";
            }
            // Drops the trailing comma before closing the bracket: selected ids 5 and 7 give
            // ["5","7"]; with no selection the result is "".
            lables = selects.isEmpty() ? "" : lables.substring(0, lables.length() - 1) + "]";
        }
        // fgno must be a valid index into the current fragmentList; the final 0 is passed
        // unchanged to showList.
        fragmentList.get(fgno).showList(router,type,lables,0);
    }


    /**
     * 弹出标签浮窗
     */
    public void showLabelList() {
        // The first call fetches labels; later calls reuse the cache until onPageSelected clears
        // it.
        if (lableList == null) {
            OkHttpUtils.post()
                    .url("https://push.studyhost.example:60002/api/BBS/GetLabelList")
                    .addParams("Token", MyAccount.getAccount().getToken())
                    .tag(this)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Cancelled calls and a detached fragment get no network message.
                            if (call.isCanceled() || getActivity() == null) {
                                return;
                            }
                            HttpUtils.hasNetWork(getActivity(), e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // After onDestroyView the binder has nulled viewPager, so a late
                            // response is dropped instead of building a popup on dead views.
                            if (viewPager == null || getActivity() == null) {
                                return;
                            }
                            lableList= Lable.getLable(response);
                            GroupPopWindow popWindow=new GroupPopWindow(lableList,getActivity(),viewPager,currentArr,currentState,currentPosition);
                            popWindow.setBackgroundAlpha(0.3f);//activity 透明度
                            popWindow.setAnimationStyle(R.style.PopupAnimation);
                            popWindow.showPopupWindow(drawerTabLayout);
                        }
                    });
        } else {
            // Same popup set-up as the response path, using the cached labels.
            GroupPopWindow popWindow=new GroupPopWindow(lableList,getActivity(),viewPager,currentArr,currentState,currentPosition);
            popWindow.setBackgroundAlpha(0.3f);//activity 透明度
            popWindow.setAnimationStyle(R.style.PopupAnimation);
            popWindow.showPopupWindow(drawerTabLayout);
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancels any label request still in flight for this fragment.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Clears cached labels so the popup reloads them for the new page.
        lableList=null;
        currentPosition=position;
        // Maps position to type code in the same order as homeArr[1]: position 2 gives 4 and
        // position 3 gives 3.
        switch (currentPosition) {
            case 0:
                currentState= 1;
                break;
            case 1:
                currentState= 2;
                break;
            case 2:
                currentState= 4;
                break;
            case 3:
                currentState= 3;
                break;
        }
        // With null labels the page is reloaded with an empty label filter.
        refleshList(currentPosition, currentArr[0][0], currentState,null);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /**
     * Replaces the cached labels that the next popup will show.
     */
    public void setLableList(List<Lable> lableList) {
        this.lableList = lableList;
    }

    /**
     * Overwrites the type code used by the next popup.
     */
    public void setCurrentState(int type) {
        this.currentState=type;
    }
}

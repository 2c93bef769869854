/*
 * Hosts the alumni circle screen: two list pages in a ViewPager, switched by tapping two tab
 * headers or by swiping, plus buttons that close the screen, open the user's own page, open search
 * or open the posting screen. Views are bound in onCreateView and released in onDestroyView, so
 * code running after that finds null view fields. Each onResume posts the user ID, token and the
 * last saved fetch time to a news endpoint, shows or hides two badges from the reply, then saves
 * the current time for the next request. The first created list fragment is refreshed when the
 * fragment becomes visible or after a successful post.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyBaseQuickFragmentPageAdapter;
import com.norvolix.studyapp.bean.AlumniCircleNews;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.DebugLog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class AlumniCircleFragment extends Fragment {
    @BindView(R.id.alumniCircleTab1)
    View tab1;
    @BindView(R.id.alumniCircleTabTitle1)
    TextView tabTitle1;
    @BindView(R.id.alumniCircleTabIndicator1)
    View tabIndicator1;
    @BindView(R.id.alumniCircleTab2)
    View tab2;
    @BindView(R.id.alumniCircleTabTitle2)
    TextView tabTitle2;
    @BindView(R.id.alumniCircleTabNews)
    TextView tabNews;
    @BindView(R.id.alumniCircleTabIndicator2)
    View tabIndicator2;

    @BindView(R.id.alumniCircleViewPager)
    ViewPager mViewPager;

    @BindView(R.id.alumniCirclePersonalCenterView)
    ImageView personalCenter;
    @BindView(R.id.alumniCircleUserNews)
    TextView userNewsView;
    @BindView(R.id.alumniCircleSearchView)
    ImageView search;
    @BindView(R.id.alumniCircleReleaseView)
    ImageView release;
    @BindView(R.id.back_circle)
    ImageView backCircle;
    TextView tv_tab_title;

    /**
     * Filled only by the adapter's getItem, in the order the adapter asks for pages; the refresh
     * calls below always address index 0, the first page it built.
     */
    List<AlumniCircleListFragment> alumniCircleListFragmentList = new ArrayList<>();

    public AlumniCircleFragment(){}

    /**
     * Handle returned by ButterKnife.bind; onDestroyView releases it, which sets every bound view
     * field back to null.
     */
    Unbinder unbinder;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a switch to visible triggers a refresh, and it needs the adapter to have created at
        // least one page already, because the list is filled nowhere else.
        if (isVisibleToUser){
            alumniCircleListFragmentList.get(0).mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alumni_cricle,container,false);
        // Binding must come before the two init calls, since both use the bound view fields.
        unbinder = ButterKnife.bind(this,view);
        initViewPagr();
        initLister();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen, so the badges are fetched again each time, for
        // example after coming back from the posting or search screen.
        super.onResume();
        // 获得消息通知信息
        getAlumniCircleNews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RELEASE_OK is handled; the release button passes this
        // fragment to the posting screen's start method, and a missing ReleaseSuccess extra counts
        // as false, so no refresh happens.
        if (requestCode == 200 && resultCode == AlumniCircleReleaseActivity.RELEASE_OK){
            boolean isSuccess = data.getBooleanExtra("ReleaseSuccess",false);
            if (isSuccess){
                alumniCircleListFragmentList.get(0).mSmartRefreshLayout.autoRefresh();
            }
        }
    }

    //初始化Viewpager(两个列表)
    private void initViewPagr(){
        final List<String> listTypes = new ArrayList<>();
        listTypes.add("最新");
        listTypes.add("关注");
        // The same two titles are also handed to the adapter as an array of exactly two entries.
        String[] typeArray = new String[2];
        listTypes.toArray(typeArray);
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        MyBaseQuickFragmentPageAdapter adapter = new MyBaseQuickFragmentPageAdapter(
                fragmentManager,
                listTypes,
                typeArray
        ){
            @Override
            public Fragment getItem(int position) {

                // Each call builds a new list fragment and records it; its argument
                // alumniCircleListType carries the page title, e.g. position 1 yields
                // listTypes.get(1), which is 关注.
                AlumniCircleListFragment fragment = new AlumniCircleListFragment();
                alumniCircleListFragmentList.add(fragment);

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("alumniCircleListType",listTypes.get(position));
                fragment.setArguments(bundle);

                transaction.commit();

                return fragment;
            }
        };

        mViewPager.setAdapter(adapter);
    }

    private void initLister(){
        backCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Tab clicks restyle the headers directly and move the pager; the page listener below
        // applies the same styling so that swiping keeps the headers in step.
        tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabTitle1.setTextColor(getResources().getColor(R.color.Text_Blue_3));
                tabIndicator1.setVisibility(View.VISIBLE);
                tabTitle2.setTextColor(getResources().getColor(R.color.Text_Black));
                tabIndicator2.setVisibility(View.INVISIBLE);
                mViewPager.setCurrentItem(0);
            }
        });
        tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabTitle1.setTextColor(getResources().getColor(R.color.Text_Black));
                tabIndicator1.setVisibility(View.INVISIBLE);
                tabTitle2.setTextColor(getResources().getColor(R.color.Text_Blue_3));
                tabIndicator2.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(1);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the second tab, matching the two titles
                // given to the adapter.
                if (position == 0){
                    tabTitle1.setTextColor(getResources().getColor(R.color.Text_Blue_3));
                    tabIndicator1.setVisibility(View.VISIBLE);
                    tabTitle2.setTextColor(getResources().getColor(R.color.Text_Black));
                    tabIndicator2.setVisibility(View.INVISIBLE);
                }else {
                    tabTitle1.setTextColor(getResources().getColor(R.color.Text_Black));
                    tabIndicator1.setVisibility(View.INVISIBLE);
                    tabTitle2.setTextColor(getResources().getColor(R.color.Text_Blue_3));
                    tabIndicator2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        personalCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the personal page for the logged-in account's user ID.
                AlumniCircleMineActivity.start(getContext(), MyAccount.getAccount().getUserID());
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AlumniCircleSearchActivity.class);
                intent.putExtra("SearchType", AlumniCircleSearchActivity.ALL);
                getContext().startActivity(intent);
            }
        });
        release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlumniCircleReleaseActivity.start(AlumniCircleFragment.this);
            }
        });
    }


    public void getAlumniCircleNews() {
        // The OldTime sent is whatever the last applied reply stored through addOldTime, so each
        // request carries the time of the previous successful fetch.
        OkHttpUtils.post()
                .url(new API().SCHOOLFRIENDSGETSCHOOLFRIENDSNEWS)
                .addParams("UserID",MyAccount.getAccount().getUserID())
                .addParams("OldTime", queryOldTime())
                .addParams("Token", MyAccount.getAccount().getToken())
                .build()
                .execute(new NorvolixCallback<AlumniCircleNews>() {
                    @Override
                    protected boolean onSuccess(AlumniCircleNews alumniCircleNews, String message) {
                        // The reply can arrive after the fragment is detached or its views are
                        // unbound (unbind sets them to null), so it is dropped without saving a
                        // new time.
                        if (getActivity() == null || tabNews == null || userNewsView == null) {
                            return true;
                        }
                        // The time is saved only after the guard passes, so a dropped reply leaves
                        // the previous OldTime in place.
                        addOldTime();
                        // 关注的人有最新动态
                        if (alumniCircleNews.getIsFollowNews()){
                            tabNews.setVisibility(View.VISIBLE);
                        }else {
                            tabNews.setVisibility(View.GONE);
                        }
                        // 自己有最新动态
                        if (alumniCircleNews.getIsUserNews()){
                            userNewsView.setVisibility(View.VISIBLE);
                        }else {
                            userNewsView.setVisibility(View.GONE);
                        }
                        return true;
                    }

                    @Override
                    protected boolean onNotSuccess(AlumniCircleNews alumniCircleNews, String message) {
                        // Not-success replies and transport errors are only logged; the badges and
                        // the saved time stay unchanged.
                        DebugLog.e(message);
                        return true;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugLog.e(e.getMessage());
                    }
                });
    }
    /**
     * 保存本次获取消息通知的时间，下次请求时作为OldTime传给服务器
     */
    private void addOldTime(){
        // Stores Date.toString() of the current device time under key oldTime in a private
        // preferences file; commit writes synchronously on the calling thread.
        SharedPreferences oldTimeSP = getActivity().getSharedPreferences("alumniCircleReadNewsTimeSP", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = oldTimeSP.edit();
        editor.putString("oldTime",new Date().toString());
        editor.commit();
    }

    private String queryOldTime(){
        // Reads the same file and key as addOldTime, returning the empty default when nothing has
        // been stored yet.
        SharedPreferences oldTimeSP = getActivity().getSharedPreferences("alumniCircleReadNewsTimeSP", Activity.MODE_PRIVATE);
        return oldTimeSP.getString("oldTime", "");
    }

}

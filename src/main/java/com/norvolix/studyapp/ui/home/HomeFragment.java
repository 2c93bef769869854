/*
 * Drives the home screen: a banner carousel, an eight-tile module grid and a paged,
 * pull-to-refresh list of pushed news items. onCreateView binds the views, builds the grid and the
 * list adapter, requests list page 0 and the banner list, then wires the listeners. Each request
 * posts the account's token and user ID, and its success callback returns early once the views
 * have been unbound or the fragment detached. The pageIndex field is shared: setData advances it
 * after each received page, pull-to-refresh resets it to 0, and load-more requests whatever page
 * it currently holds.
 */
package com.norvolix.studyapp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.listener.OnItemClickListener;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.ModularAdapter;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.bean.GroupAsk;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyBanner;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.ui.class_research.stu.StuResearchClassActivity;
import com.norvolix.studyapp.ui.class_research.tea.TeaResearchClassActivity;
import com.norvolix.studyapp.ui.daily.DailyActivity;
import com.norvolix.studyapp.ui.group.detail.GroupDtailsActivity;
import com.norvolix.studyapp.ui.live.LiveCourseDetailsActivity;
import com.norvolix.studyapp.ui.live.LiveCourseHomeActivity;
import com.norvolix.studyapp.ui.mine.MyMessageActivity;
import com.norvolix.studyapp.ui.mine.mystudent.MyStuActivity;
import com.norvolix.studyapp.ui.news.NewsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsPicActivity;
import com.norvolix.studyapp.ui.news.list.NewsListAdapter;
import com.norvolix.studyapp.ui.news.search.NewsSearchActivity;
import com.norvolix.studyapp.ui.rollCall.RollCallActivity;
import com.norvolix.studyapp.ui.topic.TopicActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Returned by ButterKnife.bind in onCreateView; unbinding in onDestroyView sets every bound
     * view field to null, which is what the null checks in the network callbacks test for.
     */
    Unbinder unbinder;
    //首页页面的搜索框
    @BindView(R.id.rc_search_layout)
    LinearLayout newFragSearch;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.newsList)
    RecyclerView newsList;
    @BindView(R.id.home_msg)
    ImageView homeMsg;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Created over myNewsList in initAdapter and then used by the load-more listener, both
     * showRecommendList callbacks and setData.
     */
    NewsListAdapter adapter;
    View view;
    /**
     * Holds the banners in carousel order, so a click at position n maps to myBannerList.get(n);
     * it is replaced only when a non-empty banner list arrives.
     */
    List<MyBanner> myBannerList;
    /**
     * Mirrors the loaded news items by position for item clicks: a page-0 reply clears it, and
     * each non-null reply appends to it.
     */
    List<MyNews> myNewsList;
    View notDataView;// 没有内容时显示的View
    //分页的参数
    int pageSize = 5;
    /**
     * Next page to request, starting at 0; setData increments it once per non-null reply, so after
     * the first page of 5 arrives, the next load-more asks for page 1.
     */
    int pageIndex = 0;

    String KEY = "lableId";//键
    String lableID = "";//值

    /**
     * Tile icons for the grid; index i pairs with modularsNames[i], and the click switch in
     * setListen depends on this same order of eight tiles, positions 0 through 7.
     */
    private int[] modulars = {
            R.drawable.modular_clocking,
            R.drawable.modular_daily,
            R.drawable.modular_class,
            R.drawable.modular_study_situation,
            R.drawable.modular_live_streaming,
            R.drawable.modular_special,
            R.drawable.modular_message,
            R.drawable.modular_more
    };
    private String[] modularsNames = {
            "考勤",
            "日报",
            "随堂调查",
            "学习情况",
            "直播",
            "专题",
            "资讯",
            "更多"
    };

    /**
     * Public no-argument constructor, which the platform needs in order to recreate the fragment.
     */
    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.homepage_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must run before setListen, because initView creates the news adapter that setListen
        // registers the load-more listener on.
        initView();
        // Page 0 is treated as a refresh; its reply moves pageIndex to 1 through setData.
        showRecommendList(0);
        showBannerList();

        setListen();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Carousel autoplay runs only while the fragment is started; onStop pauses it.
        banner.startAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //ButterKnife.bind初始化后会返回Unbinder对象 ，在onDestroyView方法中必须要调用它的unbind方法
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    private void initView() {

        myBannerList = new ArrayList<>();
        banner.setImageLoader(new GlideImageLoader());

        // This local ModularAdapter is separate from the news adapter field.
        ModularAdapter adapter = new ModularAdapter(getActivity(), modulars, modularsNames);
        gridview.setAdapter(adapter);

        myNewsList = new ArrayList<>();
        // Inflated with the list's parent for layout parameters but not attached; setData hands it
        // to the adapter when page 0 comes back empty.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_page, (ViewGroup) newsList.getParent(), false);

        initAdapter();
    }

    private void initAdapter() {
        newsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsList.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        adapter = new NewsListAdapter(getActivity(), myNewsList);
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);

        newsList.setAdapter(adapter);
    }

    private void setListen() {
        newFragSearch.setOnClickListener(this);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes myBannerList, which has the same order as the image list
                // built in showBannerList.
                bannerGotoActivity(myBannerList.get(position));
            }
        });

        homeMsg.setOnClickListener(this);
        //九宫格的点击事件
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // Cases follow the order of modulars and modularsNames; position 7 only shows a
                // toast.
                switch (position) {
                    case 0:
                        // 考勤
                        RollCallActivity.start(getActivity());
                        break;
                    case 1:
                        // 日报
                        DailyActivity.start(getActivity());
                        break;
                    case 2:
                        // 随堂调查
                        switch (MyAccount.getAccount().getType()) {
                            case 1:
                                // 老师
                                TeaResearchClassActivity.start(getActivity());
                                break;
                            case 0:
                                // 学生
                                StuResearchClassActivity.start(getActivity());
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        // 学习情况 -- 我的学生
                        intent = new Intent(getActivity(), MyStuActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        // 直播
                        intent = new Intent(getActivity(), LiveCourseHomeActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        // 专题
                        intent = new Intent(getActivity(), TopicActivity.class);
                        startActivity(intent);
                        break;
                    case 6:
                        // 资讯
                        intent = new Intent(getActivity(), NewsActivity.class);
                        startActivity(intent);
                        break;
                    case 7:
                        // 更多
                        TSUtil.showShort("敬请期待");
                        break;
                }

            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the reply replace the list instead of appending to it, and
                // restarts paging.
                pageIndex = 0;
                showRecommendList(pageIndex);
                showBannerList();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page that pageIndex points to, which setData has already moved past
                // the last page received.
                showRecommendList(pageIndex);
            }
        }, newsList);

        newsList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, final View view, int position) {
                // The position indexes myNewsList, which each reply fills alongside the adapter.
                MyNews mn = myNewsList.get(position);
                // Types 2 and 4 open the picture details screen; every other type opens the
                // standard details screen.
                if (mn.getType() == 2 || mn.getType() == 4) {
                    // 图片
                    NewsDetailsPicActivity.start(getContext(), mn);
                } else {
                    // 其他类型
                    NewsDetailsActivity.start(getContext(), mn);
                }
            }
        });
    }

    /**
     * 点击Banner页跳转逻辑
     */
    private void bannerGotoActivity(MyBanner myBanner) {
        // Type 1 first fetches the ask by business ID and then opens group details with the
        // returned object ID; type 2 opens live-course details only when the account has a
        // non-empty token; other types do nothing.
        switch (myBanner.getType()) {
            case 1:
                OkHttpUtils.post()
                        .url("https://push.example:60002/api/BBS/GetAsk")
                        .addParams("Token", MyAccount.getAccount().getToken())
                        .addParams("UserID", MyAccount.getAccount().getUserID())
                        .addParams("AskID", myBanner.getBusinessID())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                DebugLog.e(e.getMessage());
                                HttpUtils.hasNetWork(getActivity(), e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                //跳转到话题详情
                                if (getActivity() == null) {
                                    // The reply can arrive after the fragment has left its
                                    // activity, when there is nothing to start the screen from.
                                    return;
                                }
                                GroupAsk mGroupAsk = GroupAsk.getGroupAsk(response);
                                GroupDtailsActivity.start(getActivity(), mGroupAsk.getObjectID());
                            }
                        });
                break;
            case 2:
                //跳转到*直播*详情
                if (!TextUtils.isEmpty(MyAccount.getAccount().getToken())) {
                    LiveCourseDetailsActivity.start(myBanner.getBusinessID(), getActivity());
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Both handled views slide the new screen in from the right with the same animation pair,
        // applied right after startActivity.
        switch (v.getId()) {
            //点击热搜搜索框
            case R.id.rc_search_layout:
                startActivity(new Intent(getActivity(), NewsSearchActivity.class));
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
                break;
            case R.id.home_msg:
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
                break;

        }
    }

    /**
     * Banner模块
     */
    private void showBannerList() {
        OkHttpUtils.post()
                .url("https://push.example:60002/api/Home/GetBannerList")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("Type", String.valueOf(MyAccount.getAccount().getType()))
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(getContext(), e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // banner is set to null by unbind, so a reply that arrives after
                        // onDestroyView is dropped.
                        if (banner == null) {
                            return;
                        }
                        List<MyBanner> list = MyBanner.getMyBannerList(response);
                        // A null or empty list keeps the current banners instead of clearing the
                        // carousel.
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        myBannerList.clear();
                        myBannerList.addAll(list);

                        // URLs are collected in myBannerList order so that click positions line up
                        // with the banners.
                        List<String> iamgeurl = new ArrayList<>();
                        for (MyBanner banner : myBannerList) {
                            iamgeurl.add(banner.getUrl());
                        }

                        banner.setImages(iamgeurl);

                        // These settings are reapplied on every successful reply, including each
                        // pull-to-refresh.
                        banner.setBannerAnimation(Transformer.DepthPage);
                        banner.isAutoPlay(true);
                        banner.setDelayTime(3000);
                        banner.setIndicatorGravity(6);
                        banner.start();
                    }
                });

    }

    /**
     * The parameter shadows the pageIndex field, so each callback sees the page it asked for even
     * if the field changes meanwhile; page 0 means a refresh that replaces the list, and any other
     * page appends to it.
     */
    private void showRecommendList(final int pageIndex) {
        OkHttpUtils
                .post()
                .url("https://push.example:60002/api/Screen/GetPushList")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("PageSize", String.valueOf(pageSize))
                .addParams("PageIndex", String.valueOf(pageIndex))
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .addParams("ColumnID", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        // A failed first page only stops the refresh spinner and re-enables
                        // load-more; a failed later page marks the adapter's load-more as failed.
                        if (pageIndex == 0) {
                            adapter.setEnableLoadMore(true);
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // swipeRefreshLayout is set to null by unbind, so this drops replies that
                        // arrive after onDestroyView.
                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        List<MyNews> list = MyNews.jsonToNewsContentList(response);
                        if (adapter == null) {
                            adapter = new NewsListAdapter(getActivity(), (ArrayList<MyNews>) list);
                        }
                        // A null list changes only the spinner or load-more state, and pageIndex
                        // stays where it is. Example: a refresh that returns 5 items clears
                        // myNewsList, setData puts them in the adapter and sets pageIndex to 1,
                        // and then the 5 items are appended to myNewsList.
                        if (list != null) {
                            if (pageIndex == 0) {
                                myNewsList.clear();
                                //请求下来有数据
                                setData(true, (ArrayList<MyNews>) list);
                                adapter.setEnableLoadMore(true);
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                setData(false, list);
                            }

                            // Runs after setData for both refreshes and later pages, so myNewsList
                            // keeps the same items in the same order as the adapter.
                            myNewsList.addAll(list);

                        } else {
                            //请求下来没有数据
                            if (pageIndex == 0) {
                                //第一页
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                //第二页以后的下拉，加载更多
                                adapter.loadMoreComplete();
                            }
                        }
                    }
                });
    }

    /**
     * Advances pageIndex for every reply it receives, then either replaces the adapter data
     * (isRefresh) or appends to it. A page shorter than pageSize ends load-more: with pageSize 5,
     * a refresh of 3 items sets them and calls loadMoreEnd(false), while a later page of 5 items
     * is appended and loadMoreComplete lets another page be requested.
     */
    private void setData(boolean isRefresh, List data) {
        pageIndex++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            // An empty first page shows the empty-state view prepared in initView.
            if (size == 0) {
                adapter.setEmptyView(notDataView);
            }
            if (size < pageSize) {
                adapter.loadMoreEnd(!isRefresh);
            } else {
                adapter.loadMoreComplete();
            }

        } else {
            if (size > 0) {
                adapter.addData(data);
            }

            if (size < pageSize) {
                // 最后一页
                adapter.loadMoreEnd(isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

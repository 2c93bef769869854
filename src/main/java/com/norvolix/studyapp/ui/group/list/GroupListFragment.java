/*
 * Shows one paged list of group questions fetched from the server, with pull-to-refresh, load-more
 * paging, an empty-page view and a button that scrolls back to the top. The arguments from
 * newInstance fix the menu type, the state and an optional label filter. onCreateView builds the
 * adapter and starts the first request through showList, which routes to getGroupList when there
 * is no filter and to getGroupListByCondition otherwise. Both post the same request, differing
 * only in the LabelStr parameter, and hand each parsed page to setData, which fills the adapter
 * and advances pageIndex. groupAskList keeps a parallel copy of the rows so item clicks can be
 * resolved by position, and requests tagged with the fragment are cancelled in onDestroyView.
 */
package com.norvolix.studyapp.ui.group.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.listener.OnItemClickListener;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.bean.GroupAsk;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.listener.VisibilityAnimationListener;
import com.norvolix.studyapp.ui.group.detail.GroupDtailsActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GroupListFragment extends Fragment {


    /**
     * Inflated in onCreateView and set as the adapter's empty view when a refresh returns no rows;
     * tapping it reloads from page 0.
     */
    View notDataView;

    /**
     * Rows requested per page; setData treats a shorter page as the end of the list.
     */
    int pageSize = 5;
    /**
     * Index of the next page to request; it is reset to 0 on refresh and incremented by setData
     * after each successful response.
     */
    int pageIndex = 0;
    GroupListAdapter adapter;
    /**
     * Set together with mToPosition by smoothMoveToPosition when the target row lies below the
     * visible rows.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * Holds the same rows, in the same order, as the adapter so a click position maps back to its
     * GroupAsk; it is cleared on each page-0 response.
     */
    List<GroupAsk> groupAskList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private static String GROUP_MENU = "group_menu";
    private static String GROUP_STATE = "group_state";
    private static String GROUP_LABLEJSON = "group_lablejson";

    private static String STATE_SAVE_IS_HIDDEN = "state_save_is_hidden";
    //加号跳转顶部
    @BindView(R.id.goto_top)
    ImageView gotoTop;

    /**
     * state, menu and lableJson describe the current query; -1 comes from a missing argument and
     * blocks the initial load.
     */
    int state;
    int menu;
    String lableJson;
    /**
     * True after a label-filtered request and false after a plain one.
     */
    boolean isConditionList = false;

    View view;
    Unbinder unbinder;

    /**
     * The label JSON is stored only when it is non-null, so onCreate reads null for an unfiltered
     * list.
     */
    public static GroupListFragment newInstance(int menu, int state, String lableJson) {
        GroupListFragment fragment = new GroupListFragment();
        if (lableJson == null) {
            Bundle bundle = new Bundle();//创建Bundle对象
            bundle.putInt(GROUP_MENU, menu);
            bundle.putInt(GROUP_STATE, state);
            fragment.setArguments(bundle);//设置参数
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt(GROUP_MENU, menu);
            bundle.putInt(GROUP_STATE, state);
            bundle.putString(GROUP_LABLEJSON, lableJson);
            fragment.setArguments(bundle);//设置参数
        }
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments default to -1, which onCreateView treats as "do not load yet".
        menu = getArguments().getInt(GROUP_MENU, -1);
        state = getArguments().getInt(GROUP_STATE, -1);
        lableJson = getArguments().getString(GROUP_LABLEJSON);
        groupAskList = new ArrayList<>();
        // After recreation, re-applies the saved hidden flag in a transaction so the fragment
        // keeps the visibility it had before.
        if (savedInstanceState != null) {
            //恢复保存的状态
            boolean isHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Registers the load-more listener only once the fragment is visible and its adapter
        // exists. Each request asks for the current pageIndex, which setData has already moved
        // past the last loaded page.
        if (isVisibleToUser && adapter != null) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    showList(menu, state, lableJson, pageIndex);
                }
            }, recyclerView);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the hidden flag that onCreate reads back.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.group_content_newlist, container, false);
        // Reset so a rebuilt view starts again from the first page.
        pageIndex = 0;
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        // Both menu and state must differ from -1 for the first request to go out.
        boolean isInit = menu != -1 & state != -1;
        if (isInit) {
            showList(menu, state, lableJson, pageIndex);
        }
        //无数据时显示的视图
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_page, (ViewGroup) recyclerView.getParent(), false);
        // Shows the spinner while the first request is pending; the page-0 paths of the callbacks
        // turn it off.
        swipeRefreshLayout.setRefreshing(true);
        setListener();
        return view;
    }


    /**
     * 初始化adapter
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Lists in the END state build the adapter with its flag set to true; every other state
        // passes false.
        if (state == GroupListFragment.STATE.END) {
            adapter = new GroupListAdapter(getActivity(), true);
        } else {
            adapter = new GroupListAdapter(getActivity(), false);
        }
        adapter.openLoadAnimation(1);
        // Load-more is requested when 3 rows remain before the end of the list.
        adapter.setPreLoadNumber(3);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Needs notDataView to be inflated already, which onCreateView does before calling this.
     */
    private void setListener() {
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // position indexes groupAskList, so that list must stay in step with the adapter's
                // data.
                GroupDtailsActivity.start(getActivity(), groupAskList.get(position).getObjectID());
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from page 0 with the current filter.
                showList(menu, state, lableJson, 0);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the top button when the list cannot scroll further up, that is when the
                // first row is already at the top.
                if (recyclerView.canScrollVertically(-1) == false) {
                    gotoTop.setVisibility(View.GONE);
                } else {
                    gotoTop.setVisibility(View.VISIBLE);
                }
            }
        });
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showList(menu, state, lableJson, 0);
            }
        });
        gotoTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Plays the rocket animation on the button, with VisibilityAnimationListener given
                // the button, while the list scrolls back to row 0.
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rocket);
                animation.setAnimationListener(new VisibilityAnimationListener(gotoTop));
                gotoTop.startAnimation(animation);
                smoothMoveToPosition(recyclerView, 0);
            }
        });
    }


    /**
     * 刷新或追加一页数据
     *
     * @param isRefresh
     * @param list
     */
    private void setData(boolean isRefresh, List list) {
        // Runs before the branch, so every response passed in moves the index on, even an empty
        // one. For example, a refresh at 0 leaves 1, and the next load-more asks for page 1.
        pageIndex++;
        // A null list counts as zero rows.
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
            if (size == 0)
                adapter.setEmptyView(notDataView);
            // With pageSize 5, a refresh returning 3 rows ends load-more at once, while 5 rows
            // leaves it open for the next page.
            if (size < pageSize) {
                adapter.loadMoreEnd(!isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // Only non-empty pages are appended; a short page, such as 2 of 5, is appended and
            // then ends load-more.
            if (size > 0) {
                adapter.addData(list);
            }

            if (size < pageSize) {
                adapter.loadMoreEnd(isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * get GroupList from network
     */
    private void getGroupList(int menu, int state, int pageIndex) {
        // Records the query and clears the label filter so later refreshes and load-more calls
        // stay unfiltered.
        this.state = state;
        this.menu = menu;
        isConditionList = false;
        lableJson = null;
        this.pageIndex = pageIndex;
        // Load-more is switched off during a refresh so the two cannot overlap; the page-0
        // callbacks switch it back on.
        if (this.pageIndex == 0) {
            adapter.setEnableLoadMore(false);
        }

        // Tagged with the fragment so onDestroyView can cancel it.
        OkHttpUtils.post().url("https://api.example:60002/api/BBS/GetAskList").tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("PageSize", String.valueOf(pageSize))
                .addParams("PageIndex", String.valueOf(this.pageIndex))
                .addParams("Type", String.valueOf(menu))
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .addParams("State", String.valueOf(state))
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Cancelled calls are ignored, because cancelling happens as the views are being
                // released.
                if (call.isCanceled()) return;
                // A failed refresh re-enables load-more, and a failed page shows the adapter's
                // load-more failure state; the spinner stops in both cases.
                if (GroupListFragment.this.pageIndex == 0) {
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                }
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                List<GroupAsk> moreList = GroupAsk.getGroupAskList(response);
                try {
                    if (moreList != null) {

                        // pageIndex is tested before setData increments it, so this branch
                        // identifies a refresh response.
                        if (GroupListFragment.this.pageIndex == 0) {
                            groupAskList.clear();
                            setData(true, moreList);
                            adapter.setEnableLoadMore(true);
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            setData(false, moreList);
                        }
                        // Appended after setData so groupAskList ends up with the same rows as the
                        // adapter.
                        groupAskList.addAll(moreList);
                    } else {
                        // A null list leaves the data unchanged; it only stops the spinner or the
                        // load-more state.
                        if (GroupListFragment.this.pageIndex == 0) {
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 按照标签get GroupList from network
     *
     * @param menu
     * @param state
     * @param lableJson
     * @param pageIndex
     */
    private void getGroupListByCondition(int menu, int state, String lableJson, int pageIndex) {
        // Same flow as getGroupList, but it keeps lableJson and sends it as LabelStr; on failure
        // it stops the spinner only for page 0.
        this.state = state;
        this.menu = menu;
        isConditionList = true;
        this.pageIndex = pageIndex;
        if (this.pageIndex == 0) {
            adapter.setEnableLoadMore(false);
        }
        OkHttpUtils.post().url("https://api.example:60002/api/BBS/GetAskList").tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("PageSize", String.valueOf(pageSize))
                .addParams("PageIndex", String.valueOf(this.pageIndex))
                .addParams("Type", String.valueOf(menu))
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .addParams("State", String.valueOf(state))
                .addParams("LabelStr", lableJson)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (call.isCanceled()) return;
                if (GroupListFragment.this.pageIndex == 0) {
                    adapter.setEnableLoadMore(true);
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Parsing sits inside the try here, so an exception from it is logged rather
                    // than thrown.
                    List<GroupAsk> moreList = GroupAsk.getGroupAskList(response);
                    if (moreList != null) {
                        if (GroupListFragment.this.pageIndex == 0) {
                            groupAskList.clear();

                            setData(true, moreList);
                            adapter.setEnableLoadMore(true);
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            setData(false, moreList);
                        }

                        groupAskList.addAll(moreList);
                    } else {
                        if (GroupListFragment.this.pageIndex == 0) {
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound and in-flight requests tagged with this fragment are cancelled, so no
        // response reaches the released views.
        unbinder.unbind();
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Scrolls so the target row ends at the top. If the target is above the first visible row, it
     * uses smoothScrollToPosition. If it is visible, say rows 3 to 9 with target 5, it scrolls by
     * the top of child 2 so row 5 lands at the top. If it is below, it uses smoothScrollToPosition
     * and records mToPosition and mShouldScroll.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * A null lableJson makes equals throw NullPointerException, which is caught and sends the
     * plain request, so null and "" both give the unfiltered list; any other value is sent as the
     * label filter.
     */
    public void showList(int menu, int state, String lableJson, int pageIndex) {
        this.pageIndex = pageIndex;
        this.menu = menu;
        this.state = state;
        this.lableJson = lableJson;
        try {
            if (lableJson.equals("")) {
                getGroupList(menu, state, pageIndex);
            } else {
                getGroupListByCondition(menu, state, lableJson, pageIndex);
                this.lableJson = lableJson;
            }
        } catch (NullPointerException e) {
            getGroupList(menu, state, pageIndex);
        }

    }

    /**
     * Codes sent as the State parameter; END also sets the adapter's flag in initAdapter.
     */
    public interface STATE {
        int PLAYING = 1;
        int END = 2;
        int INTERVIEW = 4;
        int SYSTEM = 3;
    }

    /**
     * Codes sent as the Type parameter.
     */
    public interface MENU {
        int GROUP_HOME = 0;

        int GROUP_MYTIE = 1;
        int GROUP_MYREPLTY = 2;
        int GROUP_MTCLASS = 3;
    }

}

/*
 * Shows one tab of a class's teaching activities as a paged, pull-to-refresh RecyclerView list
 * fetched from the server. The tab index given to getInstance is kept in pos and sent as
 * TeachingActivityState. index counts the pages loaded so far and is the next PageIndex for
 * load-more. The first lazy load, pull refresh, the retry button and the adapter callback all
 * request page 0 with page size 10. After each success with non-null data, the unfinished count
 * from the response is stored in TeacherClassroomActivity.unfinishNum and broadcast, so the parent
 * fragment can update its tab title.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
import com.norvolix.studyapp.ui.classroom.adapter.ClassroomTeaTaskAdapter;
import com.norvolix.studyapp.ui.classroom.bean.TeacherTaskInfo;
import com.norvolix.studyapp.ui.classroom.callback.ViewRefreshCallback;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class TeacherClassRoomTaskFragment extends LazyLoadFragment implements ViewRefreshCallback {
    @BindView(R.id.fragment_rv)
    RecyclerView fragmentRv;
    Unbinder unbinder;
    @BindView(R.id.fragment_sr)
    SmartRefreshLayout fragmentSr;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;

    private ClassroomTeaTaskAdapter adapter; // 适配器
    private List<TeacherTaskInfo.TeachingactivitiesBean> list = new ArrayList<>(); // 数据源
    /**
     * Number of pages appended since the last page-0 load; it is used as the PageIndex of the next
     * load-more.
     */
    private int index; // 角标
    private String ClassID; // 班级ID
    /**
     * Static and shared by all instances, so it holds whichever position was set last;
     * per-instance code uses pos instead.
     */
    public static int position; // 当前位置
    /**
     * This instance's own tab index, copied from its arguments in initView.
     */
    private int pos;
    public boolean isLoading; // 网络请求是否结束

    /**
     * 创建指定位置的Fragment实例
     */
    public static TeacherClassRoomTaskFragment getInstance(int position) {
        //用静态变量记录当前位置
        TeacherClassRoomTaskFragment.position = position;
        // 创建Fragment
        TeacherClassRoomTaskFragment fragment = new TeacherClassRoomTaskFragment();
        Bundle bundle = new Bundle(); // 用于传值
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // 获取班级ID
        ClassID = ((TeacherClassroomActivity) mActivity).ClassID;
        // 创建Adapter
        adapter = new ClassroomTeaTaskAdapter(list, mActivity, this::refreshViewCallback);
        // RecyclerView加载数据
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(mActivity);
        fragmentRv.setLayoutManager(myLinearLayoutManager);
        ((SimpleItemAnimator) fragmentRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Wraps the adapter so items scale in from half size.
        fragmentRv.setAdapter(new ScaleInAnimationAdapter(adapter, 0.5f));
        // 读取位置参数
        position = getArguments().getInt("position");
        pos = position;
        // 设置刷新头部
        fragmentSr.setRefreshHeader(new ClassicsHeader(mActivity));
        // 设置刷新底部
        fragmentSr.setRefreshFooter(new ClassicsFooter(mActivity));
        // 设置刷新头部监听
        fragmentSr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting index makes a pull refresh always ask for page 0; the old rows are
                // cleared only when the response brings new ones.
                index = 0;
                GetTeachingActivityList("0", "10", MyAccount.getAccount().getUserID(), ClassID, "" + pos);
            }
        });
        fragmentSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after the first load and one load-more, index is 2, so this asks for
                // page 2.
                GetTeachingActivityList(index + "", "10", MyAccount.getAccount().getUserID(), ClassID, "" + pos);
            }
        });
    }

    /**
     * 获取课堂活动列表
     */
    public void GetTeachingActivityList(final String PageIndex, String pageSize, String userId, String classId, String state) {
        // Builds the JSON body from the page, size, class and tab state; the reply is handled
        // asynchronously in the callback below.
        JSONObject json = new JSONObject();
        json.put("PageIndex", PageIndex);
        json.put("PageSize", pageSize);
        json.put("ClassID", classId);
        json.put("TeachingActivityState", state);
        MyOkHttpUtils.post(json.toJSONString(), new API().GETTEACHINGACTIVITYLISTNEW).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String msg) {
                dismissCommitProgressLoading();
                // The reply can arrive after the activity is finishing or after the views are
                // unbound, which nulls fragmentRv; in both cases all view work is skipped.
                if (mActivity != null && mActivity.isFinishing() == false && fragmentRv != null) {
                    fragmentRv.setVisibility(View.VISIBLE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.GONE);
                    isLoading = true;
                    if (data != null) {
                        TeacherTaskInfo teacherTaskInfo = JSONObject.parseObject(data, TeacherTaskInfo.class);
                        List<TeacherTaskInfo.TeachingactivitiesBean> teachingactivities = teacherTaskInfo.getTeachingactivities();
                        if (teachingactivities.size() > 0) {
                            // A page-0 reply with rows replaces the list. For example, a refresh
                            // that returns 10 rows clears the old rows, adds the 10 and sets index
                            // to 1. A later page only appends and increments index.
                            if (PageIndex.equals("0") && list.size() > 0) {
                                index = 0;
                                //清空原有的数据
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            //添加数据
                            list.addAll(teachingactivities);
                            adapter.notifyDataSetChanged();
                            index++;
                        } else {
                            // An empty page 0 switches to the no-data layout; an empty later page
                            // leaves the current list as it is.
                            if (PageIndex.equals("0")) {
                                fragmentRv.setVisibility(View.GONE);
                                noDataLl.setVisibility(View.VISIBLE);
                                noNetworkLl.setVisibility(View.GONE);
                            }
                        }
                        // Both finish calls are made whichever action started the request, so
                        // whichever header or footer was spinning stops.
                        if (fragmentSr != null) {
                            //刷新成功
                            fragmentSr.finishRefresh();
                            //加载更多成功
                            fragmentSr.finishLoadMore();
                        }

                        if (mActivity == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(teacherTaskInfo.getUndoneNum() + "")) {
                            return;
                        }
                        //发布通知 未完成数量刷新
                        TeacherClassroomActivity.unfinishNum = teacherTaskInfo.getUndoneNum() + "";
                        Intent intent = new Intent();
                        intent.setAction("com.norvolix.unfinish.refresh");
                        mActivity.sendBroadcast(intent);
                    } else if (fragmentSr != null) {
                        fragmentSr.finishRefresh();
                        fragmentSr.finishLoadMore();
                    }
                }

            }

            @Override
            protected void onFailure(String data, String msg) {
                dismissCommitProgressLoading();
                // On failure the spinners stop and, if the views are still bound, the no-data
                // layout is shown rather than the no-network one.
                if (fragmentSr != null) {
                    //结束刷新
                    fragmentSr.finishRefresh();
                    //结束加载更多
                    fragmentSr.finishLoadMore();
                }
                if (fragmentRv == null) {
                    return;
                }
                fragmentRv.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                noNetworkLl.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom_couser;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void lazyLoadOnce() {
        // Shows a progress dialog and fetches page 0; both callbacks dismiss the dialog.
        showProgressLoading(mActivity, true);
        index = 0;
        GetTeachingActivityList("0", "10", MyAccount.getAccount().getUserID(), ClassID, "" + pos);
    }

    /**
     * 刷新Fragment
     */
    public void refreshFragment() {
        // Unlike a pull refresh, this empties the list before the request, so the list stays blank
        // until the reply arrives.
        index = 0;
        list.clear();
        adapter.notifyDataSetChanged();
        showProgressLoading(mActivity, true);
        GetTeachingActivityList("0", "10", MyAccount.getAccount().getUserID(), ClassID, "" + pos);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Stops the adapter's timer when the fragment is destroyed.
            adapter.stopTimer();
        }
    }

    @OnClick(R.id.refresh)
    public void onViewClicked() {
        // Retry button: reloads page 0 behind a progress dialog.
        showProgressLoading(mActivity);
        index = 0;
        GetTeachingActivityList("0", "10", MyAccount.getAccount().getUserID(), ClassID, "" + pos);
    }

    @Override
    public void refreshViewCallback(int refreshCode, String refreshId) {
        refreshFragment();
    }
}

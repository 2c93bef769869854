/*
 * Shows a live session's viewers in a pull-to-refresh list and reports viewer counts to the host
 * activity. initView starts a Handler loop that asks the presenter for the viewer list and the
 * counts at once and again every 60 seconds, and a pull-to-refresh clears the list and sends the
 * same two requests. Presenter callbacks refill the list, stop the refresh animation, update the
 * not-joined badge and pass a count string to the host through LiveViewerListener. Tapping the
 * not-joined row loads the not-joined names and opens them in a dialog, with getNoJoin keeping it
 * to one request at a time.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.LiveVideoCustomInfo;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.ibsLive.adapter.LiveViewerAdapter;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCommon;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveNoJoinNameInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveViewerNum;
import com.norvolix.studyapp.ui.ibsLive.dialog.LiveViewerNoJoinDialog;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveViewerContract;
import com.norvolix.studyapp.ui.ibsLive.newPresenter.LiveViewerPresenter;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LiveViewerFragment extends BaseLazyloadMvpFragment<LiveViewerPresenter> implements LiveViewerContract.View {

    /**
     * The two values are stored in the arguments Bundle under ARG_PARAM1 and ARG_PARAM2, where
     * onCreate reads them back.
     */
    public static LiveViewerFragment newInstance(String liveID, int courseType) {
        LiveViewerFragment fragment = new LiveViewerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, liveID);
        args.putInt(ARG_PARAM2, courseType);
        fragment.setArguments(args);
        return fragment;
    }

    private String LiveID;
    private int courseType;   // 1班级直播（有学生管理） 0直播（学生管理公开，用户自主订阅）
    private static final String ARG_PARAM1 = "LiveID";
    private static final String ARG_PARAM2 = "courseType";
    boolean isShowMyLive = false;//是否显示“我听的”tab
    /**
     * Runs the 60-second polling loop; it is set to null once polling is stopped in onDestroyView
     * or onDetach.
     */
    private MyHandler myHandler;
    /**
     * Set to the host activity in onAttach and cleared in onDetach, so setLiveNum checks it for
     * null before reporting.
     */
    private LiveViewerListener mListener;

    @BindView(R.id.custom_rv)
    RecyclerView customRv;
    @BindView(R.id.custom_refresh)
    SmartRefreshLayout customRefresh;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.no_join_layout)
    LinearLayout no_join_layout;
    @BindView(R.id.no_join_tv)
    TextView no_join_tv;

    LiveViewerNoJoinDialog liveViewerNoJoinDialog;

    private LiveViewerAdapter adapter;

    /**
     * Handed to the adapter in initView; after that it is only cleared and refilled, each time
     * followed by notifyDataSetChanged.
     */
    private List<LiveVideoCustomInfo> list = new ArrayList<>();
    /**
     * True while a not-joined request is pending; setNoJoin and getNoJoinFail set it back to false
     * so the row can be tapped again.
     */
    private boolean getNoJoin = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments LiveID stays null and courseType stays 0.
        if (getArguments() != null) {
            LiveID = getArguments().getString(ARG_PARAM1);
            courseType = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_viewer;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (myHandler != null) {
            // Removing the pending messages stops the polling loop, so dispatchMessage no longer
            // calls the presenter after the views are gone.
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    @Override
    protected void initView() {
        no_join_layout.setVisibility(View.GONE);
        adapter = new LiveViewerAdapter(getActivity(), list);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity());
        customRv.setLayoutManager(layoutManager);
        customRv.setAdapter(adapter);

        customRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Only pull-down refresh is used; every request reloads the whole viewer list.
        customRefresh.setEnableLoadMore(false);
        customRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is empty until setLiveCourses returns. setLiveCourses ignores an empty
                // result and getFail only stops the animation, so in either case the list stays
                // cleared.
                list.clear();
                adapter.notifyDataSetChanged();

                mPresenter.getLiveViewer(LiveID);
                mPresenter.getViewerNum(LiveID);
            }
        });

        no_join_layout.setOnClickListener(view -> {
            if (ClickUtils.isNotFastClick()) {
                // A tap sends a request only when none is pending; further taps before the answer
                // arrives do nothing.
                if (!getNoJoin)
                    mPresenter.getLiveViewerNoJoin(LiveID);
                getNoJoin = true;
            }
        });

        // The row is visible only when isShowMyLive is true and courseType is not 0; for example,
        // courseType 1 with isShowMyLive true shows it. setShowMyLive applies the same rule.
        if (isShowMyLive) {
            if (courseType == 0) {
                no_join_layout.setVisibility(View.GONE);
            } else
                no_join_layout.setVisibility(View.VISIBLE);
        } else
            no_join_layout.setVisibility(View.GONE);

        myHandler = new MyHandler(getActivity());
        // The first message is sent with no delay, so the viewers load right away. lazyLoad is
        // empty, so this is where loading starts.
        myHandler.sendEmptyMessage(LiveCommon.HANDLER_UPDATE_VIEWER);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LiveViewerPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement LiveViewerListener; otherwise attaching throws.
        if (context instanceof LiveViewerFragment.LiveViewerListener) {
            mListener = (LiveViewerFragment.LiveViewerListener) context;
        } else throw new RuntimeException(context.toString() + " must implement LiveViewerListener");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(MyError error) {

    }

    @Override
    public void setLiveCourses(List<LiveVideoCustomInfo> lists) {
        if (lists != null && lists.size() > 0) {
            list.clear();
            list.addAll(lists);
            adapter.notifyDataSetChanged();
        }
        customRefresh.finishRefresh();
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Sets no_join_layout's visibility directly, so call it only after the views are bound in
     * initView. The flag it stores also controls the count format in setLiveNum.
     */
    public void setShowMyLive(boolean showMyLive) {
        isShowMyLive = showMyLive;
        if (isShowMyLive) {
            if (courseType == 0) {
                no_join_layout.setVisibility(View.GONE);
            } else
                no_join_layout.setVisibility(View.VISIBLE);
        } else
            no_join_layout.setVisibility(View.GONE);
    }

    @Override
    public void getFail(String msg) {
        customRefresh.finishRefresh();
    }

    @Override
    public void setNoJoin(List<LiveNoJoinNameInfo> liveNoJoinNameInfoList, String nowTime) {
        if (liveNoJoinNameInfoList != null) {
            if (liveNoJoinNameInfoList.size() > 99)
                no_join_tv.setText("99+");
            else
                no_join_tv.setText(liveNoJoinNameInfoList.size() + "");
            liveViewerNoJoinDialog = new LiveViewerNoJoinDialog(getActivity(), liveNoJoinNameInfoList, nowTime);
            liveViewerNoJoinDialog.show();
        } else {
            TSUtil.showLong("获取未到观众列表失败");
        }
        getNoJoin = false;
    }

    @Override
    public void getNoJoinFail(String msg) {
        TSUtil.showLong("获取未到观众列表失败");
        getNoJoin = false;
    }

    @Override
    public void setLiveNum(LiveViewerNum viewerNum) {
        if (mListener != null) {
            String num = "";
            if (courseType == 1) {
                if (isShowMyLive)
                    num = viewerNum.getOnlineNum() + "/" + viewerNum.getAllNum();
                else
                    num = viewerNum.getOnlineNum() + "";
            } else
                num = viewerNum.getOnlineNum() + "";
            mListener.onSetLiveviewerNum(num, viewerNum.getAllNum());
            int aw = viewerNum.getAllNum() - viewerNum.getOnlineNum();

            if (aw > 99)
                no_join_tv.setText("99+");
            else
                no_join_tv.setText(aw + "");

        }
    }

    @Override
    public void setLiveNum(int num) {

    }

    /**
     * num is the display string built in setLiveNum, and allNum is the raw total count.
     */
    public interface LiveViewerListener {
        void onSetLiveviewerNum(String num, int allNum);
    }


    /**
     * As an inner class it reads the fragment's mPresenter and LiveID. It is created in initView
     * on the main thread, so its messages run on that thread's Looper.
     */
    private class MyHandler extends Handler {

        private WeakReference<FragmentActivity> activity;

        private MyHandler(FragmentActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == LiveCommon.HANDLER_UPDATE_VIEWER) {
                mPresenter.getLiveViewer(LiveID);
                mPresenter.getViewerNum(LiveID);
                sendEmptyMessageDelayed(LiveCommon.HANDLER_UPDATE_VIEWER, 60000L);
            }
        }
    }
}

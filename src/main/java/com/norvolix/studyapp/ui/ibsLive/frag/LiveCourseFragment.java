/*
 * Lists live courses for one state and category in a two-column grid with pull-to-refresh and
 * paging. onCreate fixes LiveState and Type from the arguments; lazyLoad triggers autoRefresh,
 * whose listener resets Offset to 1 and asks LiveCoursePresenter for a page, while load-more asks
 * for the page at the current Offset. Results arrive in setLiveCourses, which replaces or extends
 * the list the adapter was given and advances Offset, or in getLiveCourseFail. Both of these end
 * the refresh and load-more animations.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.ibsLive.adapter.LiveCourseAdapter;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCommon;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCourseInfo;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveCourseContract;
import com.norvolix.studyapp.ui.ibsLive.newPresenter.LiveCoursePresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播课程界面
 */
public class LiveCourseFragment extends BaseLazyloadMvpFragment<LiveCoursePresenter> implements LiveCourseContract.View {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "LiveState";
    private static final String ARG_PARAM2 = "Type";


    private String TAG = LiveCourseFragment.class.getName();


    @BindView(R.id.live_course_rv)
    RecyclerView live_course_rv;
    @BindView(R.id.live_course_sr)
    SmartRefreshLayout live_course_sr;

    @BindView(R.id.no_data_no_top_ll)
    LinearLayout noDataLl;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;

    LiveCourseAdapter adapter;

    private OnFragmentInteractionListener mListener;

    //直播状态
    int LiveState;
    //直播分类
    int Type;

    //搜索关键字，默认为空
    String SelectStr = "";
    //每页条数
    int Limit = 10;
    //默认第一页
    int Offset = 1;

    /**
     * Passed to the adapter in initView and changed in setLiveCourses, each change followed by
     * notifyDataSetChanged.
     */
    List<LiveCourseInfo> list = new ArrayList<>();

    public LiveCourseFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param LiveState 直播状态
     * @param Type      直播分类
     * @return A new instance of fragment LiveCourseFragment.
     */
    public static LiveCourseFragment newInstance(int LiveState, int Type) {
        LiveCourseFragment fragment = new LiveCourseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, LiveState);
        args.putInt(ARG_PARAM2, Type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments LiveState and Type stay 0, and those zeros are sent with every
        // request.
        if (getArguments() != null) {
            LiveState = getArguments().getInt(ARG_PARAM1);
            Type = getArguments().getInt(ARG_PARAM2);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_course;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LiveCoursePresenter();
    }

    @Override
    protected void lazyLoad() {
        Log.d(TAG, "lazyLoad: " + Type + "   " + LiveState);


        // autoRefresh shows the header and fires the OnRefreshListener registered in initView, so
        // the first page is requested here.
        live_course_sr.autoRefresh();
    }


    @Override
    protected void initView() {
        // The loading layout stays visible until setLiveCourses or getLiveCourseFail hides it.
        loading_layout.setVisibility(View.VISIBLE);

        // The adapter's third argument is true only for the MY_LIVE category.
        adapter = new LiveCourseAdapter(getActivity(), list, Type == LiveCommon.MY_LIVE);
        //默认竖
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        live_course_rv.setLayoutManager(layoutManager);
        live_course_rv.setAdapter(adapter);
        live_course_rv.setNestedScrollingEnabled(false);

        live_course_sr.setRefreshHeader(new ClassicsHeader(getActivity()));
        live_course_sr.setRefreshFooter(new ClassicsFooter(getActivity()));
        live_course_sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting Offset to 1 makes setLiveCourses treat the answer as a first page and
                // replace the list rather than append to it.
                Offset = 1;
                loading_layout.setVisibility(View.VISIBLE);

                mPresenter.getLiveCourseList(LiveState, Type, SelectStr, Limit, Offset);
            }
        });

        live_course_sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more reuses Offset, which setLiveCourses has already advanced past the last
                // non-empty page: once page 1 arrives, Offset is 2.
                mPresenter.getLiveCourseList(LiveState, Type, SelectStr, Limit, Offset);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity(), false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();

    }

    @Override
    public void onError(MyError myError) {

    }

    @Override
    public void setLiveCourses(List<LiveCourseInfo> lists) {
        loading_layout.setVisibility(View.GONE);
        if (lists != null && lists.size() > 0) {
            noDataLl.setVisibility(View.GONE);
            live_course_rv.setVisibility(View.VISIBLE);
            live_course_sr.setEnableLoadMore(true);
            // Offset 1 means a refresh, so old items are cleared before the new page is added;
            // later pages are appended.
            if (Offset == 1) {
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(lists);
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(lists);
                adapter.notifyDataSetChanged();
            }
            // Offset advances only for a non-empty page, so after an empty page the next load-more
            // asks for the same page again.
            ++Offset;
        } else {
            //第一页无数据的时候才显示无数据布局
            if (Offset == 1) {
                // An empty later page keeps the items already shown and leaves load-more enabled.
                live_course_rv.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                live_course_sr.setEnableLoadMore(false);
            }
        }
        // Both finish calls run whichever action started the request, since refresh and load-more
        // answer through this same method.
        live_course_sr.finishRefresh();
        live_course_sr.finishLoadMore();


    }

    @Override
    public void getLiveCourseFail(String toastStr) {
        loading_layout.setVisibility(View.GONE);
        // A failed first page shows the no-data layout and disables load-more but leaves the grid
        // and list untouched; a failed later page changes neither.
        if (Offset == 1) {
            noDataLl.setVisibility(View.VISIBLE);
            live_course_sr.setEnableLoadMore(false);
        }
        live_course_sr.finishRefresh();
        live_course_sr.finishLoadMore();

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}

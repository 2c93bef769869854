/*
 * Lists feedback entries for one feedback state in a pull-to-refresh, paged RecyclerView, loading
 * pages through FeedbackListPresenter and receiving results through the FeedbackListContract.View
 * callbacks. The state comes from the arguments set by newInstance. Offset is the page number
 * shared by the request listeners and setList. Refresh resets it to 1, load-more requests the
 * current Offset, and each non-empty result advances it by one. Page 1 results replace the list
 * and later pages append to it. The adapter holds the same list instance, so changes appear after
 * notifyDataSetChanged.
 */
package com.norvolix.studyapp.ui.feedback.frag;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.feedback.act.FeedbackDetailActivity;
import com.norvolix.studyapp.ui.feedback.adapter.FeedbackAdapter;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackBean;
import com.norvolix.studyapp.ui.feedback.newContract.FeedbackListContract;
import com.norvolix.studyapp.ui.feedback.newPresenter.FeedbackListPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListFragment extends BaseLazyloadMvpFragment<FeedbackListPresenter> implements FeedbackListContract.View {


    private static final String ARG_PARAM1 = "feedBackState";

    /**
     * Page size sent with each request. Offset is the 1-based page number of the next request.
     */
    int Limit = 10;
    int Offset = 1;
    /**
     * Shared with the adapter by reference, so it must be changed in place rather than reassigned.
     */
    List<FeedbackBean> list = new ArrayList<>();
    RecyclerView live_course_rv;
    SmartRefreshLayout live_course_sr;
    LinearLayout noDataLl;
    LinearLayout loading_layout;
    private int feedBackState;
    FeedbackAdapter adapter;

    public FeedBackListFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment for the given feedback state.
     *
     * @param feedBackState the feedback state to list.
     * @return A new instance of fragment FeedBackListFragment.
     */
    public static FeedBackListFragment newInstance(int feedBackState) {
        FeedBackListFragment fragment = new FeedBackListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, feedBackState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, feedBackState stays 0.
        if (getArguments() != null) {
            feedBackState = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new FeedbackListPresenter();
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh runs the refresh listener set in initView, so the first load follows the
        // same reset-to-page-1 path as a manual pull.
        live_course_sr.autoRefresh();
    }

    @Override
    protected void initView() {
        loading_layout.setVisibility(View.VISIBLE);
        // The adapter receives a flag that is true only for state 2. The click handler looks up
        // the tapped row in list by position to open its detail screen.
        adapter = new FeedbackAdapter(getActivity(), list,feedBackState==2);
        adapter.setonItemClickListener((view, position) ->
                FeedbackDetailActivity.start(getActivity(), list.get(position).getObjectID()));
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        live_course_rv.setLayoutManager(manager);
        live_course_rv.setAdapter(adapter);
        live_course_rv.setNestedScrollingEnabled(false);
        live_course_sr.setRefreshFooter(new ClassicsFooter(getContext()));
        live_course_sr.setRefreshHeader(new ClassicsHeader(getContext()));
        // Load-more stays off until setList receives a first non-empty page.
        live_course_sr.setEnableLoadMore(false);
        live_course_sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes setList replace the list rather than append to it.
                Offset = 1;
                loading_layout.setVisibility(View.VISIBLE);
                mPresenter.getFeedbackList(feedBackState, Offset, Limit);
            }
        });
        live_course_sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getFeedbackList(feedBackState, Offset, Limit);
            }
        });
    }

    @Override
    public void onError(MyError e) {

    }

    public void refresh(){
        live_course_sr.autoRefresh();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setList(List<FeedbackBean> data) {
        loading_layout.setVisibility(View.GONE);
        // Trace: a refresh returning 10 items has Offset 1, so the list is replaced and Offset
        // becomes 2. A load-more returning 5 items then appends them and Offset becomes 3.
        if (data != null && data.size() > 0) {
            noDataLl.setVisibility(View.GONE);
            live_course_rv.setVisibility(View.VISIBLE);
            live_course_sr.setEnableLoadMore(true);
            if (Offset == 1) {
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }
            Offset++;
        } else {
            // Only an empty first page shows the no-data view. An empty later page leaves the
            // existing rows, Offset and load-more unchanged, and only ends the animation.
            if (Offset == 1) {
                live_course_rv.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                live_course_sr.setEnableLoadMore(false);
            }
        }
        // Both finish calls run on every path, so whichever gesture started the request stops its
        // indicator.
        live_course_sr.finishRefresh();
        live_course_sr.finishLoadMore();
    }

    @Override
    public void getFailed(String text) {
        loading_layout.setVisibility(View.GONE);
        // A failure on page 1 shows the no-data view. A failed later page keeps the rows and
        // Offset, so the next load-more asks for the same page again.
        if (Offset == 1) {
            noDataLl.setVisibility(View.VISIBLE);
            live_course_rv.setVisibility(View.GONE);
            live_course_sr.setEnableLoadMore(false);
        }
        live_course_sr.finishRefresh();
        live_course_sr.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_back_list;
    }
}

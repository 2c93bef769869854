/*
 * Shows one class's recently studied courses, with pull-to-refresh as the only way to reload. The
 * class ID comes from the bundle written by newInstance. lazyLoad calls sl.autoRefresh, whose
 * refresh listener asks RecentCourseListPresenter for the list, and the presenter answers through
 * setList or getFailed. The field list is the same instance handed to CourseAdapter, so results
 * are copied into it in place. Either reply ends the refresh animation, and the loading dialog is
 * shown and dismissed through MLoadingDialog.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseBean;
import com.norvolix.studyapp.ui.courseLearning.newContract.RecentCourseListContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.RecentCourseListPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 课程最近学习
 */

public class CourseRecentLearnFragment extends BaseLazyloadMvpFragment<RecentCourseListPresenter> implements RecentCourseListContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;

    private static final String ARG_PARAM1 = "ClassID";
    /**
     * Stays empty only when no arguments bundle exists; with a bundle that lacks the key,
     * Bundle.getString returns null and replaces it.
     */
    private String ClassID = "";
    CourseAdapter adapter;
    /**
     * Shared with the adapter; assigning a new list here would leave the adapter showing the old
     * one.
     */
    List<CourseBean> list = new ArrayList<>();

    public CourseRecentLearnFragment() {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param ClassID        ClassID
     * @return A new instance of fragment CourseRecentLearnFragment.
     */
    public static CourseRecentLearnFragment newInstance(String ClassID) {
        CourseRecentLearnFragment fragment = new CourseRecentLearnFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, ClassID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ClassID = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RecentCourseListPresenter();
    }

    @Override
    protected void lazyLoad() {
        sl.autoRefresh();
    }

    @Override
    protected void initView() {
        adapter = new CourseAdapter(getActivity(), list, 2, ClassID);
        // Taps on a course item do nothing here.
        adapter.setonItemClickListener((view, i) -> {
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        sl.setRefreshFooter(new ClassicsFooter(getContext()));
        sl.setRefreshHeader(new ClassicsHeader(getContext()));
        // Load-more is never switched on in this fragment, so the footer set above is not used and
        // each refresh reloads the whole list.
        sl.setEnableLoadMore(false);//是否启用上拉加载功能
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every pull asks again for the full list for ClassID; there is no paging state.
                mPresenter.GetRecentCourseList(ClassID);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_recent_learn;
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
    public void onError(MyError error) {

    }

    @Override
    public void setList(List<CourseBean> list) {
        // A null or empty result only swaps in the no-data view; the previous items stay in the
        // list while hidden.
        if (list != null && list.size() > 0) {
            no_data_ll.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);

            // Clearing before adding replaces the old rows instead of appending duplicates on each
            // refresh.
            this.list.clear();
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            rv.setVisibility(View.GONE);
            no_data_ll.setVisibility(View.VISIBLE);

        }
        // Finishing both refresh and load-more stops whichever indicator is running, whichever
        // branch ran.
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    @Override
    public void getFailed(String msg) {
        // A failure hides the list even if it showed data from an earlier refresh.
        rv.setVisibility(View.GONE);
        no_data_ll.setVisibility(View.VISIBLE);
        sl.finishRefresh();
        sl.finishLoadMore();
    }
}

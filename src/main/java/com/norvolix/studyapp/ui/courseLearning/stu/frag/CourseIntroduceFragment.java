/*
 * Shows a course's introduction as HTML in a WebView, with pull-to-refresh as the only reload
 * path. The lazy load calls autoRefresh, whose listener asks the presenter for the course info
 * using CourseID. setInfo renders a non-empty introduction after wrapping it with
 * HtmlUtils.getHtmlData, and shows the no-data placeholder for empty text. getFailed also shows
 * the placeholder. Both callbacks end the refresh animation.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseIntroContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseIntroPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 介绍
 */
public class CourseIntroduceFragment extends BaseLazyloadMvpFragment<CourseIntroPresenter>  implements CourseIntroContract.View {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "CourseID";
    private static final String ARG_PARAM2 = "ClassID";
    private String CourseID,ClassID;//	课程代码    班级代码
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;

    public static CourseIntroduceFragment newInstance(String CourseID,String ClassID) {
        CourseIntroduceFragment fragment = new CourseIntroduceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, CourseID);
        args.putString(ARG_PARAM2, ClassID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_introduce;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            CourseID = getArguments().getString(ARG_PARAM1);
            ClassID = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseIntroPresenter();
    }

    @Override
    protected void lazyLoad() {
        sl.autoRefresh();
    }

    @Override
    protected void initView() {
        sl.setRefreshFooter(new ClassicsFooter(getContext()));
        sl.setRefreshHeader(new ClassicsHeader(getContext()));
        // The introduction is a single document with no paging, so only pull-to-refresh is
        // offered.
        sl.setEnableLoadMore(false);
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only CourseID is sent; the result arrives through setInfo or getFailed.
                mPresenter.GetCourseInfo(CourseID);
            }
        });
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
    public void setInfo(String intro) {
        // TextUtils.isEmpty is true for both null and "", so either value shows the placeholder.
        if (!TextUtils.isEmpty(intro)){
            web.setVisibility(View.VISIBLE);
            no_data_ll.setVisibility(View.GONE);
            // Loaded as data with no base URL. Declaring utf-8 lets non-ASCII text in the
            // introduction render correctly.
            web.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(intro), "text/html", "utf-8",null);
        }else {
            web.setVisibility(View.GONE);
            no_data_ll.setVisibility(View.VISIBLE);
        }

        sl.finishRefresh();
    }

    @Override
    public void getFailed(String msg) {
        // On failure the page is hidden and the placeholder shown.
        web.setVisibility(View.GONE);
        no_data_ll.setVisibility(View.VISIBLE);
        sl.finishRefresh();
    }
}

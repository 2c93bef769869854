/*
 * Shows a course resource page in a WebView and, while the page is visible to the user, reports
 * study time to the presenter on a repeating 15-second timer. lazyLoad asks the presenter for the
 * work context, and setInfo stores it and either loads the page at API.ASPX_URL plus the resource
 * URL or shows the empty-state layout. The timer is a MyHandler that keeps sending message 1 to
 * itself. It is started by initHandler and stopped by removing its messages whenever the fragment
 * is hidden, paused while visible, or loses its view. UserVisible decides whether onResume and
 * setInfo restart it.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWorkContext;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnChapterContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseLearnChapterPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;

public class CourseLearnFileFragment extends BaseLazyloadMvpFragment<CourseLearnChapterPresenter> implements CourseLearnChapterContract.View {

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;
    private String CourseID;
    String ClassID;
    private String WorkContextID;
    private String WorkID;
    //Handler
    MyHandler myHandler;
    /**
     * Last context passed to setInfo; the timer reads it and skips the report while it is null.
     */
    CourseWorkContext workContext;
    int selectIndex = 0;
    /**
     * Mirrors the last setUserVisibleHint value, so a page that sits off screen in a pager never
     * runs the timer after onResume or setInfo.
     */
    boolean UserVisible = false;

    /**
     * Replaces any running timer with a new one and fires message 1 at once, so one report goes
     * out immediately and then every 15 seconds; clearing the old handler first keeps two loops
     * from running side by side.
     */
    private void initHandler() {//初始化
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        myHandler = new MyHandler();
        myHandler.sendEmptyMessage(1);
    }

    /**
     * Starts the timer when the page becomes visible and drops it when hidden, so time is reported
     * only for the page the user is looking at.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        UserVisible = isVisibleToUser;
        if (isVisibleToUser) {
            initHandler();
        } else {
            if (myHandler != null) {
                myHandler.removeCallbacksAndMessages(null);
                myHandler = null;
            }
        }
    }

    @Override
    public void onPause() {
        // Only a visible page has a timer to stop; a hidden one already dropped it in
        // setUserVisibleHint.
        if (UserVisible) {
            if (myHandler != null) {
                myHandler.removeCallbacksAndMessages(null);
                myHandler = null;
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // onPause discarded the handler, so a visible page needs a fresh one to resume reporting.
        if (UserVisible) {
            initHandler();
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops the timer in every case here, because the handler reschedules itself and would
        // keep firing after the views are gone.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroyView();
    }

    /**
     * Packs the four IDs into the arguments bundle; onCreate reads them back under the same keys,
     * so any key left out becomes a null field.
     */
    public static CourseLearnFileFragment newInstance(String CourseID, String WorkID, String WorkContextID, String ClassID) {
        CourseLearnFileFragment fragment = new CourseLearnFileFragment();
        Bundle args = new Bundle();
        args.putString("CourseID", CourseID);
        args.putString("WorkContextID", WorkContextID);
        args.putString("WorkID", WorkID);
        args.putString("ClassID", ClassID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ClassID = getArguments().getString("ClassID");
            CourseID = getArguments().getString("CourseID");
            WorkID = getArguments().getString("WorkID");
            WorkContextID = getArguments().getString("WorkContextID");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_learn_file;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseLearnChapterPresenter();
    }

    @Override
    protected void lazyLoad() {
        // Requests the work context for this item; setInfo renders the result and getFailed
        // handles a failure.
        mPresenter.GetWorkContext(CourseID, WorkContextID, WorkID);
    }

    @Override
    protected void initView() {
        // Returning true stops links tapped inside the page from navigating the WebView; the
        // loadUrl call in setInfo is a direct load, not a link tap, so it still works.
        web.setWebViewClient(new WebViewClient() {//拦截页面内的跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity(), false);
    }

    @Override
    public void onError(MyError error) {

    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setInfo(CourseWorkContext workContext) {
        this.workContext = workContext;
        // Restarting the timer sends the first report for the newly arrived context at once
        // instead of up to 15 seconds later.
        if (UserVisible) {
            initHandler();
        }
        // The page is shown only when the context, its resource page and a non-empty URL all
        // exist; if any of them is missing the empty-state layout is shown instead.
        if (workContext != null && workContext.getResourcePage() != null && !TextUtils.isEmpty(workContext.getResourcePage().getUrl())) {
            web.setVisibility(View.VISIBLE);
            no_data_ll.setVisibility(View.GONE);
            web.getSettings().setSupportZoom(true);
            web.getSettings().setBuiltInZoomControls(true);
            web.getSettings().setUseWideViewPort(true);
            // Zoom support and the wide viewport let the user pinch-scale the page; the initial
            // scale of 100 opens it at 100 percent.
            web.setInitialScale(100);
            web.getSettings().setJavaScriptEnabled(true);
            // The resource URL is appended to the API.ASPX_URL prefix unchanged, so it has to be a
            // path relative to that prefix.
            web.loadUrl(API.ASPX_URL + workContext.getResourcePage().getUrl());
        } else {
            web.setVisibility(View.GONE);
            no_data_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getFailed(String error) {
        // A failed request shows the same empty-state layout as a context that has no URL.
        web.setVisibility(View.GONE);
        no_data_ll.setVisibility(View.VISIBLE);
    }

    /**
     * Each message 1 reports time for the context's object ID and ClassID with a fixed argument of
     * 1, then schedules the next message 1 in 15000 ms. A page visible for 40 seconds, for
     * example, reports at 0, 15 and 30 seconds. The loop ends only when its messages are removed.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (workContext != null) {
                        mPresenter.startTaskTime(CourseID, workContext.getObjectID(), ClassID, 1);
                    }
                    myHandler.sendEmptyMessageDelayed(1, 15000);
                    break;
            }
        }
    }
}

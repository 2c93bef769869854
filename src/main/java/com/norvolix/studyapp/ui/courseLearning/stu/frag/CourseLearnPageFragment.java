/*
 * Shows one course page as HTML in a WebView and reports study time while that page is visible.
 * The IDs come from the argument bundle, lazyLoad asks the presenter for the work context, and the
 * presenter answers through setInfo or getFailed. A Handler loop calls startTaskTime at once and
 * then every 15 seconds. Visibility changes, onPause, onResume and onDestroyView stop or restart
 * that loop, and UserVisible keeps the latest visibility hint so that only the page in view
 * restarts it.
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
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWorkContext;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnChapterContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseLearnChapterPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;

public class CourseLearnPageFragment extends BaseLazyloadMvpFragment<CourseLearnChapterPresenter> implements CourseLearnChapterContract.View {

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;

    private String CourseID;
    String ClassID;
    private String WorkContextID;
    private String WorkID;

    CourseWorkContext workContext;

    /**
     * Holds the handler that runs the timing loop. It is null whenever no loop is running.
     */
    MyHandler myHandler;
    /**
     * Last value passed to setUserVisibleHint. onResume and setInfo check it before they restart
     * the loop.
     */
    boolean UserVisible = false;


    /**
     * Removes the old handler's pending messages before it creates a new one, so repeated calls
     * from visibility, resume or setInfo leave just one loop. The first tick is sent with no
     * delay.
     */
    private void initHandler() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        myHandler = new MyHandler();
        myHandler.sendEmptyMessage(1);
    }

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
        // Only the visible page stops its loop here. An invisible page has already stopped it in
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
        if (UserVisible) {
            // Mirrors onPause: the loop restarts only if this page was the visible one.
            initHandler();
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops the loop whatever the visibility, so no tick fires after the views are gone.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroyView();
    }

    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Until setInfo stores a work context, a tick sends nothing and only reschedules
            // itself. Reporting therefore begins on the first tick after the data arrives.
            if (msg.what == 1) {
                // report study time every 15 seconds
                if (workContext != null) {
                    mPresenter.startTaskTime(CourseID, workContext.getObjectID(), ClassID, 1);
                }
                // Re-arms the loop. It ends only when this handler's messages are removed.
                myHandler.sendEmptyMessageDelayed(1, 15000);
            }
        }
    }


    /**
     * Puts the four IDs into the bundle under the same keys that onCreate reads back.
     */
    public static CourseLearnPageFragment newInstance(String CourseID, String WorkID, String WorkContextID, String ClassID) {
        CourseLearnPageFragment fragment = new CourseLearnPageFragment();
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
        // With no arguments, all four IDs stay null and are passed to the presenter as null.
        if (getArguments() != null) {
            CourseID = getArguments().getString("CourseID");
            WorkID = getArguments().getString("WorkID");
            WorkContextID = getArguments().getString("WorkContextID");
            ClassID = getArguments().getString("ClassID");
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseLearnChapterPresenter();
    }

    @Override
    protected void lazyLoad() {
        // The reply comes back later through setInfo on success or getFailed on failure.
        mPresenter.GetWorkContext(CourseID, WorkContextID, WorkID);
    }

    @Override
    protected void initView() {
        // Returning true cancels the WebView's own navigation when a link is followed, so the view
        // stays on the course HTML.
        web.setWebViewClient(new WebViewClient() {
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
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setInfo(CourseWorkContext workContext) {
        CourseLearnPageFragment.this.workContext = workContext;

        // Restarting here sends the first report with the new context at once, rather than on the
        // next 15-second tick.
        if (UserVisible) {
            initHandler();
        }

        // Content appears only when the page object exists and its text is non-empty. Otherwise
        // the no-data layout takes the WebView's place.
        if (workContext != null && workContext.getCoursePage() != null && !TextUtils.isEmpty(workContext.getCoursePage().getContext())) {
            web.setVisibility(View.VISIBLE);
            no_data_ll.setVisibility(View.GONE);
            web.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(workContext.getCoursePage().getContext()), "text/html", "utf-8", null);
        } else {
            web.setVisibility(View.GONE);
            no_data_ll.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getFailed(String message) {
        // A failed load shows the same no-data layout as empty content, and the message itself is
        // not displayed.
        web.setVisibility(View.GONE);
        no_data_ll.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_page;
    }

    @Override
    public void onError(MyError myError) {

    }
}

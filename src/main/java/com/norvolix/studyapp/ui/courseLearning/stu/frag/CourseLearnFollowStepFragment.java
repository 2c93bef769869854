/*
 * Shows one step of a follow-up item. lazyLoad asks the presenter for the step content by question
 * ID, follow ID and course ID, and setFollowContent renders the returned HTML in a WebView. Empty
 * content or a failed request replaces the WebView with the empty-state layout.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.os.Bundle;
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
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnFollowStepContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseLearnFollowStepPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;

public class CourseLearnFollowStepFragment extends BaseLazyloadMvpFragment<CourseLearnFollowStepPresenter> implements CourseLearnFollowStepContract.View {
    private String QuestionID;
    private String MyFllowID;
    private String CourseID;
    @BindView(R.id.content_web)
    WebView content_web;
    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;

    /**
     * The follow ID is stored under the MyFllowID key, and onCreate reads it back from there.
     */
    public static CourseLearnFollowStepFragment newInstance(String QuestionID, String MyFllowID, String CourseID) {
        CourseLearnFollowStepFragment fragment = new CourseLearnFollowStepFragment();
        Bundle args = new Bundle();
        args.putString("QuestionID", QuestionID);
        args.putString("MyFllowID", MyFllowID);
        args.putString("CourseID", CourseID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            CourseID = getArguments().getString("CourseID");
            MyFllowID = getArguments().getString("MyFllowID");
            QuestionID = getArguments().getString("QuestionID");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_follow_step;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseLearnFollowStepPresenter();
    }

    @Override
    protected void lazyLoad() {
        mPresenter.GetFllowStep(QuestionID, MyFllowID, CourseID);
    }

    @Override
    protected void initView() {
        // Taps on links inside the step content are swallowed, so the WebView stays on the
        // rendered content.
        content_web.setWebViewClient(new WebViewClient() {//拦截页面内的跳转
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
    public void setFollowContent(String Content) {
        if (!TextUtils.isEmpty(Content)) {
            // The content is wrapped by HtmlUtils.getHtmlData and loaded with a null base URL. The
            // WebView then uses about:blank as its base, so relative links in the content do not
            // resolve against any server.
            content_web.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(Content), "text/html", "utf-8", null);
        } else {
            content_web.setVisibility(View.GONE);
            no_data_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getFollowContentFailed(String error) {
        // A failed request shows the same empty state as empty content.
        content_web.setVisibility(View.GONE);
        no_data_ll.setVisibility(View.VISIBLE);
    }
}

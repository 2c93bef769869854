/*
 * Shows one question's content in a WebView, wrapped by HtmlUtils.getHtmlData, with a tip text for
 * two groups of type codes. The question comes in as a serializable argument from newInstance and
 * is read in onCreate; lazyLoad then fills the views. It creates no presenter. It lets the hosting
 * CourseLearnActivity scroll right when it loads and each time the parent shows it again.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseQuestion;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseLearnActivity;
import com.norvolix.studyapp.utils.TSUtil;

public class CourseLearnTestIDEAndProgramFragment extends BaseLazyloadMvpFragment {
    WebView content_webView;
    TextView tip_tv;

    /**
     * Null when there are no arguments. In that case lazyLoad only enables right scroll and leaves
     * both views empty.
     */
    CourseQuestion courseQuestion;

    public CourseLearnTestIDEAndProgramFragment() {
        // Required empty public constructor
    }


    public static CourseLearnTestIDEAndProgramFragment newInstance(CourseQuestion courseQuestion) {
        CourseLearnTestIDEAndProgramFragment fragment = new CourseLearnTestIDEAndProgramFragment();
        Bundle bundle = new Bundle();
        // putSerializable needs CourseQuestion to implement Serializable; onCreate reads the
        // question back under the same key.
        bundle.putSerializable("courseQuestion", courseQuestion);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courseQuestion = (CourseQuestion) getArguments().getSerializable("courseQuestion");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((CourseLearnActivity) getActivity()).setCanRightScroll(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_learn_i_d_eand_program;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void lazyLoad() {
        Log.d("sjf", "CourseLearnFollowFragment lazyLoad: ");
        ((CourseLearnActivity) getActivity()).setCanRightScroll(true);
        if (courseQuestion == null) return;
        // Codes 4, 32, 41, 42 and 51 get one tip and the IDE group gets another, each also passed
        // to TSUtil.showLong. Any other code loads only the content and leaves tip_tv untouched.
        switch (courseQuestion.getType()) {
            case 4:
            case 32:
            case 51:
            case 41:
            case 42:
                tip_tv.setText("编程题请至WEB端学习，APP端可以先跳过");
                TSUtil.showLong("编程题请至WEB端学习，APP端可以先跳过");
                content_webView.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(courseQuestion.getContent()),
                        "text/html", "utf-8", null);
                break;
            case 11:
            case 12:
            case 13:
            case 21:
            case 22:
            case 23:
            case 81:
            case 82:
            case 83:
            case 84:
                tip_tv.setText("IDE题请至WEB端学习，APP端可以先跳过");
                TSUtil.showLong("IDE题请至WEB端学习，APP端可以先跳过");
                content_webView.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(courseQuestion.getContent()),
                        "text/html", "utf-8", null);
                break;
            default:
                content_webView.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(courseQuestion.getContent()),
                        "text/html", "utf-8", null);
                break;

        }
    }

    @Override
    protected void initPresenter() {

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
}

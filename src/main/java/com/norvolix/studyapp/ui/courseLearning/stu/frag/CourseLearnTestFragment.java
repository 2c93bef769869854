/*
 * Hosts one piece of course work. On lazy load it asks the presenter for the work context, and
 * setInfo puts a child fragment, chosen by the question's type code, into content_rl, or shows the
 * no-data layout when there is no context or question. While the page is visible to the user, a
 * MyHandler loop calls the presenter's startTaskTime every 15 seconds for some work types.
 * Visibility changes, onPause, onResume and onDestroyView start and stop that loop. Visibility
 * also shows or hides the child fragment and, for the listed type codes, lets the hosting
 * CourseLearnActivity scroll right.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseQuestion;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWorkContext;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnChapterContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseLearnChapterPresenter;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseLearnActivity;
import com.norvolix.studyapp.widget.MLoadingDialog;

public class CourseLearnTestFragment extends BaseLazyloadMvpFragment<CourseLearnChapterPresenter> implements CourseLearnChapterContract.View {
    /**
     * Set by CourseLearnTestFragment_ViewBinding and null until the view exists, which is why
     * setUserVisibleHint checks content_rl before touching child fragments.
     */
    RelativeLayout content_rl;
    LinearLayout no_data_ll;

    /**
     * Read from the arguments in onCreate. CourseID, WorkID and WorkContextID feed GetWorkContext,
     * and CourseID with ClassID feed startTaskTime and the type 9 child.
     */
    private String CourseID;
    private String WorkID;
    private String WorkContextID;
    private String ClassID;

    /**
     * Last value passed to setInfo, null until then. The scroll switch and the timer tick both
     * skip their work while it is null.
     */
    CourseWorkContext workContext;
    /**
     * Mirrors the last setUserVisibleHint value, so onPause, onResume and setInfo touch the timer
     * only for the visible page.
     */
    boolean UserVisible = false;


    /**
     * Restarts the timer loop. Pending messages of any old handler are dropped first so two loops
     * never tick together, then message 1 is sent at once, so the first tick runs immediately
     * rather than after 15 seconds.
     */
    private void initHandler() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        myHandler = new MyHandler();
        myHandler.sendEmptyMessage(1);
    }

    MyHandler myHandler;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        UserVisible = isVisibleToUser;
        if (content_rl != null) {
            // The child is found by its container id, so it exists only after setInfo has added
            // one. Until then the method returns early here, which also skips the handler start
            // below.
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (fm.findFragmentById(R.id.content_rl) == null) {
                return;
            }
            if (isVisibleToUser) {
                transaction.show(fm.findFragmentById(R.id.content_rl));
            } else {
                transaction.hide(fm.findFragmentById(R.id.content_rl));
            }
            transaction.commit();
        }
        // Each time the page becomes visible the loop starts over; when it becomes hidden the loop
        // is stopped and the handler dropped.
        if (isVisibleToUser) {
            initHandler();
            if (workContext != null && workContext.getMyQuestion() != null) {
                // Codes not in this list, such as 5, leave the activity's scroll setting as it is.
                switch (workContext.getMyQuestion().getType()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 11:
                    case 12:
                    case 13:
                    case 21:
                    case 22:
                    case 23:
                    case 32:
                    case 41:
                    case 42:
                    case 51:
                    case 81:
                    case 82:
                    case 83:
                    case 84:
                    case 9:
                        ((CourseLearnActivity) getActivity()).setCanRightScroll(true);
                        break;
                }
            }
        } else {
            if (myHandler != null) {
                myHandler.removeCallbacksAndMessages(null);
                myHandler = null;
            }
        }
    }

    @Override
    public void onPause() {
        // Only the visible page has a running loop; a hidden page already stopped its loop in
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
        // Matches onPause: the loop comes back after a pause only on the visible page.
        if (UserVisible) {
            initHandler();
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops the loop whatever the visibility, so no tick stays queued once the views are gone.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroyView();
    }

    public CourseLearnTestFragment() {
        // Required empty public constructor
    }


    /**
     * The ids go into the arguments Bundle so a fragment rebuilt through the empty constructor
     * gets them back in onCreate.
     */
    public static CourseLearnTestFragment newInstance(String CourseID, String WorkID, String WorkContextID,
                                                      String ClassID) {
        CourseLearnTestFragment fragment = new CourseLearnTestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CourseID", CourseID);
        bundle.putString("WorkContextID", WorkContextID);
        bundle.putString("WorkID", WorkID);
        bundle.putString("ClassID", ClassID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            CourseID = getArguments().getString("CourseID");
            WorkID = getArguments().getString("WorkID");
            WorkContextID = getArguments().getString("WorkContextID");
            ClassID = getArguments().getString("ClassID");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_learn_test;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseLearnChapterPresenter();
    }

    @Override
    protected void lazyLoad() {
        // Asks the presenter for this page's work context; setInfo and getFailed below are the
        // View callbacks that take the outcome.
        mPresenter.GetWorkContext(CourseID, WorkContextID,
                WorkID);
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
    public void onError(MyError error) {

    }

    @Override
    public void setInfo(CourseWorkContext workInfo) {
        workContext = workInfo;
        // Restarts the loop, because earlier ticks may have run with a null workContext and
        // skipped startTaskTime.
        if (UserVisible) {
            initHandler();
        }
        if (workInfo != null) {
            if (workInfo.getMyQuestion() == null) {
                content_rl.setVisibility(View.GONE);
                no_data_ll.setVisibility(View.VISIBLE);
                return;
            }
            CourseQuestion courseQuestion = workInfo.getMyQuestion();
            content_rl.setVisibility(View.VISIBLE);
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction =fm.beginTransaction();
            // Type 1, 2, 3 or 5 goes to the select-and-read page, 9 to the follow page with the
            // steps and object id, and the other listed codes to the IDE and program page. An
            // unlisted code commits an empty transaction and leaves content_rl blank.
            switch (courseQuestion.getType()) {
                case 1:
                case 2:
                case 3:
                    transaction.add(R.id.content_rl, CourseLearnTestSelectAndReadFragment.newInstance(courseQuestion));
                    break;
                case 4:
                case 32:
                case 51:
                case 41:
                case 42:
                    transaction.add(R.id.content_rl, CourseLearnTestIDEAndProgramFragment
                            .newInstance(courseQuestion));
                    break;
                case 5:
                    transaction.add(R.id.content_rl, CourseLearnTestSelectAndReadFragment
                            .newInstance(courseQuestion));
                    break;
                case 9:
                    transaction.add(R.id.content_rl, CourseLearnFollowFragment
                            .newInstance(workInfo.getSteps(), workInfo.getObjectID(), CourseID, ClassID));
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
                    transaction.add(R.id.content_rl, CourseLearnTestIDEAndProgramFragment
                            .newInstance(courseQuestion));
                    break;
            }
            transaction.commit();
        } else {
            content_rl.setVisibility(View.GONE);
            no_data_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getFailed(String errMsg) {
        // Any failure hides the content and shows the no-data layout; errMsg is not displayed.
        content_rl.setVisibility(View.GONE);
        no_data_ll.setVisibility(View.VISIBLE);
    }


    /**
     * A non-static inner class, so each tick reads this fragment's current workContext, presenter
     * and ids.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Only work types 1, 2, 3 and 5 report time. Other types skip the call but keep
                // the loop running.
                if (workContext != null && (workContext.getType() == 1 || workContext.getType() == 2 || workContext
                        .getType() == 3 || workContext.getType() == 5)) {//只统计选择题
                    mPresenter.startTaskTime(CourseID, workContext.getObjectID(), ClassID, 1);
                }
                // Re-posts itself through the field, so ticks repeat every 15 000 ms until a stop
                // removes pending messages and sets myHandler to null.
                myHandler.sendEmptyMessageDelayed(1, 1000 * 15);
            }
        }
    }


}

package com.norvolix.studyapp.ui.ibsLive.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveCourseContract;

import java.util.List;

public class LiveCoursePresenter extends BasePresenter<LiveCourseContract.View> implements LiveCourseContract.Presenter {
    /** Requests sent so far; only the answer to the last one reaches the view. */
    private int requests = 0;

    @Override
    public void getLiveCourseList(int liveCourseState, int type, String selectStr, int limit, int offset) {
        // An answer to a request that a later one has replaced is dropped, in whatever order
        // the answers arrive.
        final int request = ++requests;
        // This is a raw OnGetListListener, so the list given to setLiveCourses has no element
        // type. A wrong element type only shows up where the view reads it.
        mDataManager.getLiveCourseList(liveCourseState, type, selectStr, limit, offset, new CommonCallBack.OnGetListListener() {
            @Override
            public void showLoading() {
                if (mView != null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(List list) {
                if (mView != null && request == requests) {
                    mView.setLiveCourses(list);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null && request == requests) {
                    mView.getLiveCourseFail(msg);
                }
            }
        });
    }
}

/*
 * Fetches a course's introduction as a single String from the data manager and forwards it to the
 * view's setInfo, along with the loading start, loading end and failure callbacks.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseIntroContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

public class CourseIntroPresenter extends BasePresenter<CourseIntroContract.View>
        implements CourseIntroContract.Presenter{

    @Override
    public void GetCourseInfo(String CourseID) {
        // Each callback checks mView first, so a reply that comes after the view is gone is
        // dropped.
        mDataManager.GetCourseInfo(CourseID, new CommonCallBack.OnGetObjectListener<String>() {
            @Override
            public void showLoading() {
                if (mView != null) mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null) mView.hideLoading();
            }

            @Override
            public void getSuccess(String data) {
                // The String reaches the view untouched; any parsing is left to setInfo.
                if (mView != null) mView.setInfo(data);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) mView.getFailed(msg);
            }
        });
    }
}

/*
 * Fetches the recent-course list for one class and passes each stage of the request to the
 * attached view. GetRecentCourseList hands the class ID to mDataManager together with a listener.
 * Its four callbacks map one-to-one onto the view's showLoading, hideLoading, setList and
 * getFailed.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseBean;
import com.norvolix.studyapp.ui.courseLearning.newContract.RecentCourseListContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

public class RecentCourseListPresenter extends BasePresenter<RecentCourseListContract.View> implements RecentCourseListContract.Presenter {


    @Override
    public void GetRecentCourseList(String ClassID) {
        // Each callback checks mView first, so an event that arrives when no view is attached is
        // dropped instead of throwing.
        mDataManager.GetRecentCourseList(ClassID, new CommonCallBack.OnGetListListener<CourseBean>() {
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
            public void getSuccess(List<CourseBean> data) {
                if (mView != null) {
                    mView.setList(data);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    mView.getFailed(msg);
                }
            }
        });
    }
}

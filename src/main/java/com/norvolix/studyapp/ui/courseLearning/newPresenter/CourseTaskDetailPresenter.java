/*
 * Forwards MyActivityID to mDataManager and relays the outcome to the view. A failure message goes
 * to getFailed, and showLoading and hideLoading are passed through as they arrive. Each callback
 * does nothing when mView is null.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseTaskDetail;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseTaskDetailContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

/**
 * Loads one CourseTaskDetail for the given MyActivityID and hands it to the view through setInfo.
 */
public class CourseTaskDetailPresenter extends BasePresenter<CourseTaskDetailContract.View> implements CourseTaskDetailContract.Presenter {

    /**
     * The result is a single object rather than a list, so an activity ID that matches nothing can
     * only surface through getFailed or whatever object the data layer returns.
     */
    @Override
    public void GetCourseTaskDetail(String MyActivityID) {
        mDataManager.GetCourseTaskDetail(MyActivityID, new CommonCallBack.OnGetObjectListener<CourseTaskDetail>() {
            @Override
            public void getFailed(String msg) {
                if(mView!=null){
                    mView.getFailed(msg);
                }
            }

            @Override
            public void getSuccess(CourseTaskDetail data) {
                if(mView!=null){
                    mView.setInfo(data);
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }
        });
    }
}

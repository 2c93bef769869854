/*
 * Requests the radar-chart analysis for one course within a class and passes the single
 * CourseStudyAnalysis reply to the view's setInfo. Failures and loading signals go to the matching
 * view methods, and only while a view is attached.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseStudyAnalysis;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseStudyAnalysisContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

public class CourseStudyAnalysisPresenter extends BasePresenter<CourseStudyAnalysisContract.View> implements CourseStudyAnalysisContract.Presenter {

    /**
     * ClassID and CourseID are passed in that order. Swapping them would ask for the wrong
     * class/course pair without any local error.
     */
    @Override
    public void GetCourseRadarChart(String ClassID, String CourseID) {
        mDataManager.GetCourseRadarChart(ClassID, CourseID, new CommonCallBack.OnGetObjectListener<CourseStudyAnalysis>() {
            @Override
            public void getFailed(String msg) {
                if(mView!=null){
                    mView.getFailed(msg);
                }
            }

            @Override
            public void getSuccess(CourseStudyAnalysis data) {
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

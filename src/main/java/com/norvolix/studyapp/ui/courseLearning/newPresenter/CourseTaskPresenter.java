/*
 * Loads the task list of one course within a class, one page at a time, and hands the result to
 * the view. Every callback first checks that a view is attached, so a late reply is dropped
 * instead of failing. Loading and failure signals are forwarded as they come.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseTaskInfo;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseTaskContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

public class CourseTaskPresenter extends BasePresenter<CourseTaskContract.View> implements CourseTaskContract.Presenter {

    @Override
    public void GetCourseTaskList(String ClassID, String CourseID, int Offset, int PageSize) {
        // Although the request is paged by Offset and PageSize, the reply arrives as one
        // CourseTaskInfo object rather than a list, so setInfo receives that whole object.
        mDataManager.GetCourseTaskList(ClassID, CourseID, Offset, PageSize, new CommonCallBack.OnGetObjectListener<CourseTaskInfo>() {
            @Override
            public void getFailed(String msg) {
                // A failed page load goes to getFailed. No retry is made here, so the view decides
                // whether to ask again with the same Offset.
                if(mView!=null){
                    mView.getFailed(msg);
                }
            }

            @Override
            public void getSuccess(CourseTaskInfo data) {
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
